/*
 * Shows the signed-in user's collected items in a paged grid that loads more on pull-up, with an
 * edit mode for marking and deleting them. initWidget builds the adapter and routes clicks on the
 * back, edit, done and delete controls to widgetClick. Each pull-up raises page and calls
 * initData, which posts a request for that page and hands the parsed items to the adapter. The
 * fields page and bianjiTag hold the paging and edit state across these calls. initData relies on
 * initWidget having created the adapter and on ButterKnife having bound the grid.
 */
package com.bx.lfjcus.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.mine.WodeshoucangAdapter;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.entity.mine.HaircutViewCollectClient;
import com.bx.lfjcus.entity.mine.HaircutViewCollectItem;
import com.bx.lfjcus.entity.mine.HaircutViewCollectService;
import com.bx.lfjcus.util.MyBxHttp;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏的界面
 */
public class WodeshoucangActivity extends BaseActivity {

	@Bind(R.id.ivFunction)
	ImageView ivFunction;// 返回键

	@Bind(R.id.ivFunction2)
	TextView ivFunction2;// 编辑

	@Bind(R.id.rl)
	RelativeLayout rl;

	@Bind(R.id.grid_wodexuqiu)
	PullToRefreshGridView gridWodexuqiu;

	@Bind(R.id.cb_zpwh)
	CheckBox cbZpwh;//全选

	@Bind(R.id.tvok_zpwh)
	TextView tvokZpwh;//完成

	@Bind(R.id.tvdelete_zpwh)
	TextView tvdeleteZpwh;//删除

	@Bind(R.id.layout_zpwh)
	LinearLayout layoutZpwh;//三个按钮的父布局

	WodeshoucangAdapter adapter;

	List<HaircutViewCollectItem> result;

	HaircutViewCollectClient collectionClient;

	HaircutViewCollectService collectionService;

	/**
	 * 1-based page number sent with each request. A pull-up raises it before asking, and a failed
	 * load lowers it again, never below 1.
	 */
	int page = 1;

	@Override
	public void setRootView() {
		super.setRootView();
		setContentView(R.layout.ui_wodexuqiu);
	}

	@Override
	public void initWidget() {
		super.initWidget();
		adapter = new WodeshoucangAdapter(this, app.getMyEntity().getUserid());
		gridWodexuqiu.setAdapter(adapter);
		ivFunction.setOnClickListener(this);
		ivFunction2.setOnClickListener(this);
		tvokZpwh.setOnClickListener(this);
		tvdeleteZpwh.setOnClickListener(this);
		// Only pull-up triggers loading, so the empty onPullDownToRefresh has nothing to do.
		gridWodexuqiu.setMode(PullToRefreshBase.Mode.PULL_UP_TO_REFRESH);
		gridWodexuqiu.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
				page++;
				initData();
			}
		});
	}

	@Override
	public void widgetClick(View view) {
		super.widgetClick(view);
		switch (view.getId()) {
			case R.id.ivFunction:
				finish();
				break;
			case R.id.ivFunction2:
				// 0 enters edit mode: the edit label becomes 完成, the button row appears and the
				// adapter is told. The back button stays disabled until edit mode is left.
				if(bianjiTag == 0){
					ivFunction2.setText("完成");
					layoutZpwh.setVisibility(View.VISIBLE);
					bianjiTag = 1;
					adapter.setBianjiTag(1);
					ivFunction.setEnabled(false);
				}else{
					leaveEditMode();
				}
				break;
			case R.id.tvok_zpwh:
				leaveEditMode();
				break;
			case R.id.tvdelete_zpwh:
				// Unlike leaveEditMode, this path does not call adapter.clear() after the delete.
				adapter.delete();
				ivFunction2.setText("编辑");
				layoutZpwh.setVisibility(View.GONE);
				bianjiTag = 0;
				adapter.setBianjiTag(0);
				ivFunction.setEnabled(true);
				// The adapter drops the deleted works once the server has removed them; a reload
				// sent beside the delete could be answered first and bring them back.
				break;
		}
	}

	/**
	 * Edit state is 0 while browsing and 1 while editing; every change here is also passed to the
	 * adapter through setBianjiTag.
	 */
	int bianjiTag = 0;

	@Override
	public void initData() {
		super.initData();
		result = new ArrayList<HaircutViewCollectItem>();
		collectionClient = new HaircutViewCollectClient();
		// The request names the page and sends the user id both as the user id and as CId.
		collectionClient.setUserfalg(2);
		collectionClient.setPages(page);
		collectionClient.setUserId(app.getMyEntity().getUserid());
		collectionClient.setCId(app.getMyEntity().getUserid());
		MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", collectionClient.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String strMsg) {
				super.onSuccess(strMsg);

				collectionService = (HaircutViewCollectService) Parser.getSingleton().getParserServiceEntity(HaircutViewCollectService.class, strMsg);
				// Items are applied only for this status; other statuses and parse failures step the
				// page counter back. The pull-up indicator is released either way.
				if (collectionService != null && collectionService.getStatus().equals("2600805")) {
					result = collectionService.getResults();
					// Later pages go to addData and page 1 to setData; a null result on a later
					// page leaves the list as it is.
					if (result != null && page != 1) {
						adapter.addData(result);
					} else if (page == 1) {
						// On page 1 the list is replaced, even when the result is null.
						adapter.setData(result);
					}
					gridWodexuqiu.onRefreshComplete();
				} else {
					onLoadFailed();
				}
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
				onLoadFailed();
			}
		});
	}

	/** Ends edit mode through the toggle or 完成, with the marks cleared. */
	private void leaveEditMode() {
		ivFunction2.setText("编辑");
		layoutZpwh.setVisibility(View.GONE);
		bianjiTag = 0;
		adapter.setBianjiTag(0);
		adapter.clear();
		ivFunction.setEnabled(true);
	}

	/**
	 * Steps back the page that was raised for a failed pull-up. For example, a failed page 3
	 * leaves page at 2, so the next pull-up asks for 3 again; at page 1 nothing changes.
	 */
	private void onLoadFailed() {
		if (page > 1) {
			page--;
		}
		gridWodexuqiu.onRefreshComplete();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The @Bind fields stay null until this call returns.
		ButterKnife.bind(this);
	}


}
