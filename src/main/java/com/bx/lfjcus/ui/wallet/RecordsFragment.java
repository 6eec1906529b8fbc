/*
 * Shows the card's top-up log. initWidget attaches a RecordAdapter to the bound list view first,
 * and initData then posts a request built from the user id, user flag 2 and City's store and card
 * ids. A parsed response with the expected status hands its results to the adapter. The callback
 * uses adapter, so initWidget must have run before the response arrives.
 */
package com.bx.lfjcus.ui.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.RecordAdapter;
import com.bx.lfjcus.base.BaseFragment;
import com.bx.lfjcus.entity.mywellect.VipTopupLog;
import com.bx.lfjcus.entity.mywellect.VipTopupLogClient;
import com.bx.lfjcus.entity.mywellect.VipTopupLogService;
import com.bx.lfjcus.util.City;
import com.bx.lfjcus.util.MyBxHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值记录
 */
public class RecordsFragment extends BaseFragment {
	/**
	 * Filled by the view binder from the inflated layout; it must be set before initWidget, which
	 * calls setAdapter on it.
	 */
	@Bind(R.id.list_recoid)
	ListView list_recoid;
	RecordAdapter adapter;
	VipTopupLogClient client;
	VipTopupLogService service;
	List<VipTopupLog> list;

	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.ui_customer_records, null);
		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	protected void initWidget(View parentView) {
		super.initWidget(parentView);
		adapter = new RecordAdapter(getActivity());
		list_recoid.setAdapter(adapter);
	}

	@Override
	protected void initData() {
		super.initData();
		client = new VipTopupLogClient();
		list = new ArrayList<VipTopupLog>();
		client.setUserid(app.getMyEntity().getUserid());
		client.setUserflag(2);
		client.setStoreid(City.getStoreId());
		client.setVipcardid(City.getCardId());
		MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", client.getHttpParams(),
				new HttpCallBack() {

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						service = (VipTopupLogService) Parser.getSingleton()
								.getParserServiceEntity(VipTopupLogService.class,
										t);
						// Any other status, or an unparsed body, leaves the adapter with no data.
						if (service != null
								&& service.getStatus().equals("2601104")) {

							// Unlike the other wallet tabs, the response list replaces the field
							// instead of being appended to it, so a repeated request shows only
							// the latest results.
							list = service.getResults();
							adapter.setData(list);
						}
					}

					@Override
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);
					}
				});
	}

}
