/*
 * Shows one staff member's works in a pull-to-refresh list and lets the user follow or unfollow
 * that staff member. initWidget reads the staff id from the intent and calls get_info. When that
 * response has the expected status, get_info records the follow state, starts get_pictureList and
 * posts a message that sets the title. The list response then builds a fresh adapter. get_info and
 * attention share flag and loveFlag, setting both to the same 0 or 1 to name the follow action to
 * send next, and a scroll listener fades the title bar in as the list scrolls past the adapter's
 * header.
 */
package com.bx.lfjcus.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.home.WorksWeiHuAdapter;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.entity.sorte.EmployeeViewWorkBaseInfo;
import com.bx.lfjcus.entity.sorte.EmployeeViewWorkBaseInfoClient;
import com.bx.lfjcus.entity.sorte.EmployeeViewWorkBaseInfoService;
import com.bx.lfjcus.entity.sorte.EmployeeViewWorkItem;
import com.bx.lfjcus.entity.sorte.EmployeeViewWorkItemClient;
import com.bx.lfjcus.entity.sorte.EmployeeViewWorkItemService;
import com.bx.lfjcus.entity.sorte.FocusSharingClient;
import com.bx.lfjcus.entity.sorte.FocusSharingService;
import com.bx.lfjcus.entity.sorte.StoreWorksInfoItem;
import com.bx.lfjcus.ui.dialog.LoadingDialog;
import com.bx.lfjcus.ui.weigt.XListView;
import com.bx.lfjcus.util.MyBxHttp;

import java.util.ArrayList;
import java.util.List;

public class UiWorksWeiHuActivity extends BaseActivity {
	@Bind(R.id.lv_zuopinweihu)
	XListView lv_zuopinweihu;
	@Bind(R.id.text_zuopinweihu_title)
	TextView title;
	@Bind(R.id.ivFunction)
	ImageView ivFunction;
	@Bind(R.id.btn_attention)
	TextView attention;

	@Bind(R.id.rl_zpwh)
	RelativeLayout rl_zpwh;
	@Bind(R.id.view1)
	View view1;

	WorksWeiHuAdapter adapter;
	StoreWorksInfoItem intentlist;
	EmployeeViewWorkItemService result;
	EmployeeViewWorkItemClient params;
	EmployeeViewWorkBaseInfoService resultService;
	EmployeeViewWorkBaseInfoClient paramsClient;
	FocusSharingService attentionService;
	FocusSharingClient attentionClient;
	EmployeeViewWorkBaseInfo info_result;
	LoadingDialog loadingDialog;
	/**
	 * Read from the "items" extra, with -1 when it is absent, and sent both as the staff id and as
	 * the focus id.
	 */
	int staffid;
	/**
	 * Only passed on to the adapter.
	 */
	int yuyue;
	/**
	 * Nothing here advances this past 1; refresh resets it and load-more is disabled.
	 */
	int page = 1;
	int loveFlag;
	int flag = 1;

	@Override
	public void setRootView() {
		super.setRootView();
		setContentView(R.layout.ui_customer_home_zuopinweihu);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void initWidget() {
		super.initWidget();
		// Shown before any request; only a successful list response or a failure callback from
		// get_info or get_pictureList dismisses it.
		loadingDialog = new LoadingDialog(UiWorksWeiHuActivity.this, "数据加载中...");
		loadingDialog.show();
		ivFunction.setOnClickListener(this);
		attention.setOnClickListener(this);

		attentionClient = new FocusSharingClient();

		staffid = getIntent().getIntExtra("items", -1);
		yuyue = getIntent().getIntExtra("yuyue", -1);
		params = new EmployeeViewWorkItemClient();
		paramsClient = new EmployeeViewWorkBaseInfoClient();
		list = new ArrayList<EmployeeViewWorkItem>();
		// get_info also triggers the list request, so this one call loads the whole screen.
		get_info();
		listRefresh();
		lv_zuopinweihu.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Fade the title bar in as the list header scrolls away
				if (adapter != null) {
					// The adapter is null until the first list response, so the bar does not
					// change before then.
					int heigh = adapter.getHeadHeight();
					// Once scrolled past the header the bar is fully opaque gray.
					if (heigh < getScrollY()) {
						rl_zpwh.setBackgroundColor(Color.argb((int) 255, 128, 128, 128));
						view1.setBackgroundColor(Color.argb((int) 255, 128, 128, 128));
					} else {
						Log.i("scl", getScrollY() + "");
						// Alpha grows linearly with scroll, e.g. header 200 and scroll 100 gives
						// 255/200*100 = 127.5, cast to 127.
						float alpha = 255 / (float) heigh;
						alpha = alpha * getScrollY();
						if (alpha > 255) {
							alpha = 255;
						} else if (alpha < 0) {
							alpha = 0;
						}
						rl_zpwh.setBackgroundColor(Color.argb((int) alpha, 128, 128, 128));
						view1.setBackgroundColor(Color.argb((int) alpha, 128, 128, 128));
					}
				}
			}
		});

	}

	/**
	 * Estimates the list's scroll offset from child 1, assuming the rows above it share its
	 * height. For example, top -30, first visible position 2 and height 100 give 30 + 200 = 230.
	 */
	public int getScrollY() {
		View c = lv_zuopinweihu.getChildAt(1);
		// Returns 0 when fewer than two children are laid out.
		if (c == null) {
			return 0;
		}
		int firstVisiblePosition = lv_zuopinweihu.getFirstVisiblePosition();
		int top = c.getTop();
		return -top + firstVisiblePosition * c.getHeight();
	}


	private void listRefresh() {
		lv_zuopinweihu.setPullLoadEnable(false);
		lv_zuopinweihu.setPullRefreshEnable(true);
		lv_zuopinweihu.setXListViewListener(new XListView.IXListViewListener() {
			@Override
			public void onRefresh() {
				// A refresh restarts at page 1 and reloads the base info, which in turn reloads
				// the list.
				page = 1;
				get_info();
				// The indicators stop at once, not when the responses arrive.
				lv_zuopinweihu.stopLoadMore();
				lv_zuopinweihu.stopRefresh();
			}

			@Override
			public void onLoadMore() {
				showMessage("没有更多作品");
				lv_zuopinweihu.stopLoadMore();
				lv_zuopinweihu.stopRefresh();
			}
		});
	}

	@Override
	public void initDataFromThread() {
		super.initDataFromThread();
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
			case R.id.btn_attention://关注
				attention();
				break;
		}
	}

	/**
	 * Requests the staff member's base info as user type 2, and only a response with the expected
	 * status updates anything.
	 */
	private void get_info() {
		paramsClient.setStaffId(staffid);
		paramsClient.setUserId(app.getMyEntity().getUserid());
		paramsClient.setUserfalg(2);
		MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", paramsClient.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String response) {
				super.onSuccess(response);
				resultService = (EmployeeViewWorkBaseInfoService) Parser.getSingleton().getParserServiceEntity(EmployeeViewWorkBaseInfoService.class, response);
				if (resultService != null) {
					if (resultService.getStatus().equals("2600810")) {
						info_result = resultService.getResults();
						loveFlag = info_result.getFollowflag();
						// Example: followflag 1 labels the button as followed and sets flag 0, so
						// the next tap sends 0.
						if (loveFlag == 1) {
							flag = 0;
							loveFlag = 0;
							attention.setText("已关注");
						} else if (loveFlag == 0) {
							flag = 1;
							loveFlag = 1;
							attention.setText("关注");
						} else {
							attention.setText("未知");
						}
						// The list is requested only after info_result is set, because initAdapter
						// hands it to the adapter.
						get_pictureList();
						// The title is set through the handler, with arg1 1000 selecting
						// initViews.
						Message message = new Message();
						message.arg1 = 1000;
						handeler.sendMessage(message);
					}
				}
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
				if (loadingDialog != null) {
					loadingDialog.dismiss();
				}
				showMessage("数据加载失败");
			}
		});
	}

	List<EmployeeViewWorkItem> list;

	/**
	 * The response replaces the whole list. The loading dialog is dismissed after a successful
	 * list response, or when either request fails.
	 */
	private void get_pictureList() {
		// page is 1 on every call shown here.
		params.setPages(page);
		params.setUserfalg(2);
		params.setUserId(app.getMyEntity().getUserid());
		params.setStaffId(staffid);
		MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", params.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String response) {
				super.onSuccess(response);
				result = (EmployeeViewWorkItemService) Parser.getSingleton().getParserServiceEntity(EmployeeViewWorkItemService.class, response);
				if (result != null) {
					if (result.getStatus().equals("2600811")) {
						list = result.getResults();
						if (loadingDialog != null) {
							loadingDialog.dismiss();
						}
						// A new adapter is created for each successful response instead of
						// updating the old one.
						initAdapter();
					}
				}
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
				if (loadingDialog != null) {
					loadingDialog.dismiss();
				}
				showMessage("数据加载失败");
			}
		});
	}

	private void initAdapter() {
		adapter = new WorksWeiHuAdapter(UiWorksWeiHuActivity.this);
		adapter.setData(list, info_result,yuyue);
		lv_zuopinweihu.setAdapter(adapter);
	}

	/**
	 * Only arg1 1000 does anything, by calling initViews; other messages are passed to the base
	 * handler unchanged.
	 */
	Handler handeler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.arg1) {
				case 1000:
					initViews();
					break;
				default:
			}
			super.handleMessage(msg);
		}
	};

	private void initViews() {
		title.setText("Ta的作品");
	}

	/**
	 * Sends the current flag as the follow action. On the expected status both fields flip and the
	 * label follows; any other status shows the server's message, and a failure adds nothing
	 * beyond the base callback.
	 */
	private void attention() {
		attentionClient.setFlag(flag);
		attentionClient.setUserId(app.getMyEntity().getUserid());
		attentionClient.setFocusId(staffid);
		attentionClient.setUserflag(2);
		MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", attentionClient.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String response) {
				super.onSuccess(response);
				attentionService = (FocusSharingService) Parser.getSingleton().getParserServiceEntity(FocusSharingService.class, response);
				if (attentionService != null) {
					if (attentionService.getStatus().equals("2600505")) {
						// Example: after unfollowing succeeds from loveFlag 0, both fields become
						// 1, so the next tap sends 1.
						if (loveFlag == 0) {
							loveFlag = 1;
							flag = 1;
							attention.setText("关注");
						} else if (loveFlag == 1) {
							loveFlag = 0;
							flag = 0;
							attention.setText("已关注");
						}
					} else {
						showMessage(attentionService.getMessage());
					}
				}
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
			}
		});
	}
}
