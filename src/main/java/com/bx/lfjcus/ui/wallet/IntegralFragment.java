/*
 * Shows the member card's points log together with the current points total, read from City.
 * initData creates a new request client and an empty list, then get_integtal fills the client from
 * City's card and store ids and the logged-in user and posts it. On a parsed response with the
 * expected status, the entries are appended to result and initList binds a new IntegralAdapter
 * over it. Tapping the lll row opens a web page titled with the points rules.
 */
package com.bx.lfjcus.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.mywellect.IntegralAdapter;
import com.bx.lfjcus.base.BaseFragment;
import com.bx.lfjcus.entity.mywellect.HaircutViewCardIntegralLog;
import com.bx.lfjcus.entity.mywellect.HaircutViewCardIntegralLogClient;
import com.bx.lfjcus.entity.mywellect.HaircutViewCardIntegralLogService;
import com.bx.lfjcus.ui.MyWebViewActivity;
import com.bx.lfjcus.util.City;
import com.bx.lfjcus.util.MyBxHttp;

import java.util.ArrayList;
import java.util.List;

public class IntegralFragment extends BaseFragment {

	private ListView listView;
	private TextView number;
	IntegralAdapter adapter;
	HaircutViewCardIntegralLogClient client;
	HaircutViewCardIntegralLogService service;
	List<HaircutViewCardIntegralLog> result;
	private LinearLayout programs;
	int page = 1;

	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.ui_customer_mywellectinfo3, null);
		listView = (ListView) view.findViewById(R.id.list_integral);
		number = (TextView) view.findViewById(R.id.text_integral_number);
		programs = (LinearLayout) view.findViewById(R.id.lll);
		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initWidget(View parentView) {
		super.initWidget(parentView);
		// Passing this relies on BaseFragment being a View.OnClickListener; the id switch in
		// widgetClick only acts on lll.
		programs.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		super.initData();
		// Concatenating with an empty string passes text to setText rather than an int, which
		// Android would read as a resource id.
		number.setText(City.getIntegral() + "");
		client = new HaircutViewCardIntegralLogClient();
		result = new ArrayList<HaircutViewCardIntegralLog>();
		get_integtal();
	}

	@Override
	protected void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
		case R.id.lll:
			Intent intent = new Intent(getActivity(), MyWebViewActivity.class);
			intent.putExtra("url",
					"http://content.example/contentAction/index.do?action=10004");
			intent.putExtra("title", "积分规则");
			startActivity(intent);
			break;

		}

	}

	private void get_integtal() {
		client.setCardId(City.getCardId());
		client.setStoreId(City.getStoreId());
		client.setUserId(app.getMyEntity().getUserid());
		// The logged-in user's id is used for both the user id and the vip id, and user flag 2 is
		// set.
		client.setVipId(app.getMyEntity().getUserid());
		client.setUserfalg(2);
		MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", client.getHttpParams(),
				new HttpCallBack() {

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						service = (HaircutViewCardIntegralLogService) Parser
								.getSingleton().getParserServiceEntity(
										HaircutViewCardIntegralLogService.class,
										t);
						// Any other status, or a body the parser cannot read, leaves the list
						// unbound; onFailure only defers to the base callback.
						if (service != null
								&& service.getStatus().equals("2600808")) {
							// Appending means a repeated request would duplicate rows.
							result.addAll(service.getResults());
							initList();
						}
					}

					@Override
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);
					}
				});
	}

	private void initList() {
		adapter = new IntegralAdapter(getActivity());
		adapter.setDatas(result);
		listView.setAdapter(adapter);

	}

}
