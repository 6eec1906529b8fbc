/*
 * Shows one store's entries page by page: pull down to reload, pull up to fetch the next page.
 * initWidget builds the adapter, reads the store id from the intent and requests page 1. getList
 * posts the current page, and its reply goes to initList on success or to onLoadFailed otherwise.
 * The shared page field decides whether a reply replaces or extends the adapter's data.
 */
package com.bx.lfjcus.ui.home;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.home.HotActivityAdapter;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.entity.hotactivity.ViewStoreTicket;
import com.bx.lfjcus.entity.hotactivity.ViewStoreTicketClient;
import com.bx.lfjcus.entity.hotactivity.ViewStoreTicketService;
import com.bx.lfjcus.util.MyBxHttp;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class HotActivity extends BaseActivity implements AdapterView.OnItemClickListener{
	@Bind(R.id.ivFunction) ImageView ivFunction;
	@Bind(R.id.list_hot_activity) PullToRefreshListView listView;
	/**
	 * -1 when the launching intent has no storeId extra.
	 */
	int storeId;
	ViewStoreTicketService service;
	ViewStoreTicketClient client;
	List<ViewStoreTicket> results;
	HotActivityAdapter adapter;
	int page = 1;
	@Override
	public void setRootView() {
		setContentView(R.layout.ui_hot_activity);
		super.setRootView();
	}
	@Override
	public void initWidget() {
		super.initWidget();
		adapter = new HotActivityAdapter(this, app.getMyEntity().getUserid());
		listView.setAdapter(adapter);
		ivFunction.setOnClickListener(this);
		listView.setOnItemClickListener(this);
		storeId = getIntent().getIntExtra("storeId", -1);
		client = new ViewStoreTicketClient();
		results = new ArrayList<ViewStoreTicket>();
		getList();
		//实现刷新功能
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				page = 1;
				getList();
				// getList is asynchronous, so the indicator is cleared here before the reply
				// arrives; initList clears it again once results come in.
				listView.onRefreshComplete();
			}
			
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// The page is advanced before the request, and onLoadFailed steps it back if the
				// request fails.
				page++;
				getList();
			}
		});
	}
	private void getList() {
		//参数
		client.setUserId(app.getMyEntity().getUserid());
		client.setUserfalg(2);
		client.setPages(page);
		client.setStoreId(storeId);
		//访问网络
		MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				service = (ViewStoreTicketService) Parser.getSingleton().getParserServiceEntity(ViewStoreTicketService.class, t);
				if (service!=null) {
					if (service.getStatus().equals("2600822")) {
						// results is replaced, not merged; initList decides whether it replaces or
						// extends the adapter's data.
						results = service.getResults();
						initList();
						return;
					}
				}
				onLoadFailed();
			}
			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
				onLoadFailed();
			}
		});
	}
	private void onLoadFailed() {
		// Undoes the pull-up increment so that the next pull-up retries the same page: a failed
		// page 3 leaves page at 2, and the next pull-up asks for 3 again. Page 1 is never lowered.
		if (page > 1) {
			page--;
		}
		listView.onRefreshComplete();
	}
	@Override
	public void initData() {
		super.initData();
	}
	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
		case R.id.ivFunction:
			finish();
			break;

		default:
			break;
		}
	}
	private void initList(){
		// Page 1 replaces the adapter contents and later pages append. A null result on a later
		// page leaves the list as it is.
		if (results!=null&&page!=1) {
			adapter.addData(results);
		} else if (page==1) {
			adapter.setData(results);
		}
		listView.onRefreshComplete();
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}
	

}
