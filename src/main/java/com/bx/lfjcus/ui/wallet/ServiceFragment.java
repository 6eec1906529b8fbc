/*
 * Lists the service items attached to the member card. initData creates a new request client and
 * an empty result list, then get_service fills the client with user flag 2, the logged-in user id
 * and City's card and store ids and posts it. When a parsed response carries the expected status,
 * its items are appended to serviceResult and initService binds a new ServiceAdapter over that
 * list. Nothing is shown until that callback succeeds.
 */
package com.bx.lfjcus.ui.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.mywellect.ServiceAdapter;
import com.bx.lfjcus.base.BaseFragment;
import com.bx.lfjcus.entity.mywellect.HaircutViewCardServiceItem;
import com.bx.lfjcus.entity.mywellect.HaircutViewCardServiceItemClinet;
import com.bx.lfjcus.entity.mywellect.HaircutViewCardServiceItemService;
import com.bx.lfjcus.util.City;
import com.bx.lfjcus.util.MyBxHttp;

import java.util.ArrayList;
import java.util.List;

public class ServiceFragment extends BaseFragment {

	private ListView listView;
	ServiceAdapter serviceAdapter;
	HaircutViewCardServiceItemClinet servieClient;
	HaircutViewCardServiceItemService serviceService;
	List<HaircutViewCardServiceItem> serviceResult;
	int page;

	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater
				.inflate(R.layout.item_customer_mywellectinfo1, null);
		listView = (ListView) view.findViewById(R.id.list_service);

		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	protected void initWidget(View parentView) {
		super.initWidget(parentView);
	}

	@Override
	protected void initData() {
		super.initData();
		servieClient = new HaircutViewCardServiceItemClinet();
		serviceResult = new ArrayList<HaircutViewCardServiceItem>();
		get_service();
	}

	private void get_service() {
		servieClient.setUserfalg(2);
		// The logged-in user's id is sent as both the vip id and the user id.
		servieClient.setVipId(app.getMyEntity().getUserid());
		servieClient.setUserId(app.getMyEntity().getUserid());
		servieClient.setCardId(City.getCardId());
		servieClient.setStoreId(City.getStoreId());

		MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", servieClient.getHttpParams(),
				new HttpCallBack() {

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						serviceService = (HaircutViewCardServiceItemService) Parser
								.getSingleton().getParserServiceEntity(
										HaircutViewCardServiceItemService.class,
										t);
						// A different status or an unparsable body leaves the list without an
						// adapter; onFailure does nothing beyond the base callback.
						if (serviceService != null
								&& serviceService.getStatus().equals("2600806")) {
							// Items are appended, so calling get_service again would duplicate
							// them in the list.
							serviceResult.addAll(serviceService.getResults());
							initService();
						}
					}

					@Override
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);
					}
				});

	}

	private void initService() {
		// A new adapter is created on each successful response and given the accumulated
		// serviceResult list.
		serviceAdapter = new ServiceAdapter(getActivity());
		serviceAdapter.setData(serviceResult);
		listView.setAdapter(serviceAdapter);
	}

}
