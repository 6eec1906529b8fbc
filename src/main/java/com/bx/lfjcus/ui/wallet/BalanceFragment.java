/*
 * Shows the member card's consumption log together with its current balance. The balance text is
 * read straight from City, while the list comes from a single POST to the common service endpoint.
 * initData builds a fresh request client and an empty result list, then get_banlance fills the
 * client from the logged-in user and City's card and store ids and sends it. When a response
 * parses and carries the expected status, its entries are appended to result and initList binds a
 * new adapter over that list. Tapping a row opens the evaluation screen for that entry's order.
 */
package com.bx.lfjcus.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.mywellect.BalanceAdapter;
import com.bx.lfjcus.base.BaseFragment;
import com.bx.lfjcus.entity.mywellect.HaircutViewCardConsumeLog;
import com.bx.lfjcus.entity.mywellect.HaircutViewCardConsumeLogClient;
import com.bx.lfjcus.entity.mywellect.HaircutViewCardConsumeLogService;
import com.bx.lfjcus.ui.MyWebViewActivity;
import com.bx.lfjcus.util.City;
import com.bx.lfjcus.util.MyBxHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing OnItemClickListener lets the fragment itself take row taps, so onItemClick below
 * can use the same result list that fed the adapter.
 */
public class BalanceFragment extends BaseFragment implements
		AdapterView.OnItemClickListener {
	private ListView listView;
	private TextView number;
	private TextView problem;
	BalanceAdapter adapter;
	private LinearLayout program;
	HaircutViewCardConsumeLogClient client;
	/**
	 * Backs the adapter, so a list position maps directly to an index here.
	 */
	List<HaircutViewCardConsumeLog> result;
	HaircutViewCardConsumeLogService service;
	int page = 1;

	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.ui_customer_mywellectinfo2, null);
		listView = (ListView) view.findViewById(R.id.list_balance);
		problem = (TextView) view.findViewById(R.id.text_problem);
		number = (TextView) view.findViewById(R.id.text_balance_number);
		program = (LinearLayout) view.findViewById(R.id.ll);
		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initData() {
		super.initData();
		// Appending an empty string turns the balance into text, so setText is not called with an
		// int, which Android would treat as a string resource id.
		number.setText(City.getCardbalance() + "");
		client = new HaircutViewCardConsumeLogClient();
		result = new ArrayList<HaircutViewCardConsumeLog>();
		get_banlance();
	}

	@Override
	protected void initWidget(View parentView) {
		super.initWidget(parentView);
		// Passing this compiles only because BaseFragment is a View.OnClickListener, since this
		// class itself implements just the item listener.
		program.setOnClickListener(this);
		listView.setOnItemClickListener(this);
	}

	@Override
	protected void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
		case R.id.ll:
			Intent intent = new Intent(getActivity(), MyWebViewActivity.class);
			intent.putExtra("url",
					"http://content.example/contentAction/index.do?action=10003");
			intent.putExtra("title", "常见问题");
			startActivity(intent);
			break;

		}

	}

	private void get_banlance() {
		// User flag 2 is sent, and the logged-in user's id fills both the user id and the vip id.
		client.setUserfalg(2);
		client.setUserId(app.getMyEntity().getUserid());
		client.setVipId(app.getMyEntity().getUserid());
		client.setCardId(City.getCardId());
		client.setStoreId(City.getStoreId());
		MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", client.getHttpParams(),
				new HttpCallBack() {

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						service = (HaircutViewCardConsumeLogService) Parser
								.getSingleton().getParserServiceEntity(
										HaircutViewCardConsumeLogService.class,
										t);
						// Any other status, or a response that does not parse into a service
						// object, leaves result empty and no adapter set; failures only reach the
						// base callback.
						if (service != null
								&& service.getStatus().equals("2600807")) {
							// Entries are appended rather than replacing the list, so a second
							// call would show each entry twice.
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
		adapter = new BalanceAdapter(getActivity());
		adapter.setDatas(result);
		listView.setAdapter(adapter);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(getActivity(), UiEvaluateActivity.class);
		// The position indexes result directly, which holds because the adapter was given this
		// same list.
		intent.putExtra("itemId", result.get(position).getOrderId());

		startActivity(intent);

	}

}
