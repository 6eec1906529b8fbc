/*
 * Lists the stores attached to one banner and opens a store's details when a row is tapped.
 * initData reads the banner id and title from the intent, creates the client and the shared item
 * list, and requests the first results. get_bannerList appends a successful reply to item and
 * rebuilds the adapter through initList. Tapping a row needs a logged-in user.
 */
package com.bx.lfjcus.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.home.BannerListAdapter;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.entity.banner.BannerStoreClient;
import com.bx.lfjcus.entity.banner.BannerStoreItem;
import com.bx.lfjcus.entity.banner.BannerStoreService;
import com.bx.lfjcus.ui.login.UiLoginAndRegistAty;
import com.bx.lfjcus.ui.weigt.XListView;
import com.bx.lfjcus.util.MyBxHttp;

import java.util.ArrayList;
import java.util.List;

public class BannerActionActivity extends BaseActivity implements AdapterView.OnItemClickListener{
	@Bind(R.id.banner_store_list) XListView listView;
	@Bind(R.id.ivFunction) ImageView ivFunction;
	@Bind(R.id.titles) TextView titles;
	BannerStoreService service;
	BannerStoreClient client;
	BannerListAdapter adpater;
	List<BannerStoreItem> item;
	int page = 1;
	/**
	 * The banner whose stores are listed; -1 when the intent carries no bannerId extra.
	 */
	int bannerId;

	@Override
	public void setRootView() {
		super.setRootView();
		setContentView(R.layout.ui_banner_action);
	}
	@Override
	public void initWidget() {
		super.initWidget();
		ivFunction.setOnClickListener(this);
		listView.setOnItemClickListener(this);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(new XListView.IXListViewListener() {
			
			@Override
			public void onRefresh() {
				// Refresh restarts at page 1 and clears the list (the list is told at once) so the
				// new results are not appended to the old ones.
				page = 1;
				item.clear();
				initList();
				get_bannerList();
				// The request is asynchronous, so both indicators stop before its response
				// arrives.
				listView.stopLoadMore();
				listView.stopRefresh();
			}
			
			@Override
			public void onLoadMore() {
				// Load-more clears the list and refetches exactly like refresh; the request sends
				// no page value.
				item.clear();
				initList();
				get_bannerList();
				listView.stopLoadMore();
				listView.stopRefresh();
			}
		});
	}
	@Override
	public void initData() {
		super.initData();
		bannerId = getIntent().getIntExtra("bannerId", -1);
		String title = getIntent().getStringExtra("title");
		titles.setText(title);
		client = new BannerStoreClient();
		// item must exist before get_bannerList runs, because its success handler appends into
		// this list.
		item = new ArrayList<BannerStoreItem>();
		get_bannerList();
	}
	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
			switch (v.getId()) {
			case R.id.ivFunction:
				this.finish();
				break;

			default:
				break;
			}
	}
	private void get_bannerList() {
		client.setBid(bannerId);
		client.setUid(app.getMyEntity().getUserid());
		MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do",
				client.getHttpParams(), new HttpCallBack() {

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						service = (BannerStoreService) Parser.getSingleton()
								.getParserServiceEntity(BannerStoreService.class,
										t);
						// Results are added only when the response parses and its status equals
						// the expected code; any other reply, and onFailure, leave the list
						// unchanged.
						if (service != null
								&& service.getStatus().equals("2600103")) {
							item.addAll(service.getResults());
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
		// Each call builds a new adapter over the same item list and passes it the user's
		// coordinates.
		adpater = new BannerListAdapter(this, item,app.getMyEntity().getLatitude(),app.getMyEntity().getLongitude());
		listView.setAdapter(adpater);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// A user id of -1 is treated as not logged in, so the tap opens the login screen instead.
		if (app.getMyEntity().getUserid()==-1) {
			startActivity(new Intent(this, UiLoginAndRegistAty.class));
		} else {
			// Row positions run one ahead of the adapter's data, so position 1 maps to the first
			// item.
			BannerStoreItem bannerStoreItem = (BannerStoreItem) adpater
					.getData().get(position-1);
			Intent intent = new Intent(this, UiStoreDetailsActivity.class);
			intent.putExtra("sid", bannerStoreItem.getStid());
			intent.putExtra("focusFlag", bannerStoreItem.getFocusFlag());
			startActivity(intent);
		}
		
	}

}
