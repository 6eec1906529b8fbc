/*
 * Shows the details of one store ticket activity and lets the user claim it. initWidget reads the
 * intent extras, sets up click handling and calls getData. getData posts a query, and when the
 * reply parses with the expected status it stores the reply in result and calls init, which fills
 * in texts, images, the progress picker, the state badges and the list of vips. Clicking get_now
 * runs get, which posts a claim request with the same store, user and ticket id choice; on the
 * expected status it swaps the button and picker for the has-got image.
 */
package com.bx.lfjcus.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.home.LingquDetarils;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.entity.hotactivity.StoreTicketReceiveClient;
import com.bx.lfjcus.entity.hotactivity.StoreTicketReceiveService;
import com.bx.lfjcus.entity.hotactivity.ViewStoreTicketInfo;
import com.bx.lfjcus.entity.hotactivity.ViewStoreTicketInfoClient;
import com.bx.lfjcus.entity.hotactivity.ViewStoreTicketInfoService;
import com.bx.lfjcus.entity.hotactivity.ViewStoreTicketVipInfo;
import com.bx.lfjcus.ui.dialog.ShareDialog;
import com.bx.lfjcus.ui.weigt.HoloCircleSeekBar;
import com.bx.lfjcus.util.BxUtil;
import com.bx.lfjcus.util.MyBxHttp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HotActivityDetail extends BaseActivity {
	@Bind(R.id.ivFunction)
	ImageView ivFunction;
	@Bind(R.id.title)
	TextView title;
	@Bind(R.id.rl)
	RelativeLayout rl;
	@Bind(R.id.img_background_left)
	ImageView imgBackgroundLeft;
	@Bind(R.id.textView2)
	TextView textView2;
	@Bind(R.id.voucher_textView3)
	TextView voucher_textView3;
	@Bind(R.id.voucher_textView4)
	TextView voucher_textView4;
	@Bind(R.id.time)
	TextView time;
	@Bind(R.id.text_validity)
	TextView textValidity;
	@Bind(R.id.rl2)
	RelativeLayout rl2;
	@Bind(R.id.img_background_right)
	ImageView imgBackgroundRight;
	@Bind(R.id.img_has_get)
	ImageView imgHasGet;
	@Bind(R.id.img_yishiyong)
	ImageView imgYishiyong;
	@Bind(R.id.picker)
	HoloCircleSeekBar picker;
	@Bind(R.id.get_now)
	Button getNow;
	@Bind(R.id.title1)
	TextView title1;
	@Bind(R.id.activity_time)
	TextView activityTime;
	@Bind(R.id.quanbu_huiyuan)
	TextView quanbuHuiyuan;
	@Bind(R.id.activity_content)
	TextView activityContent;
	@Bind(R.id.activity_guize)
	TextView activityGuize;
	@Bind(R.id.lignqu_num)
	TextView lignquNum;
	@Bind(R.id.llBilling)
	LinearLayout llBilling;
	@Bind(R.id.list_lingqu)
	ListView listLingqu;
	@Bind(R.id.voucher_textView8)
	TextView voucher_textView8;
	@Bind(R.id.voucher_textView9)
	TextView voucher_textView9;
	@Bind(R.id.fenxiang)
	TextView fenxiang;
	@Bind(R.id.ivHead)
	CircleImageView ivHead;
	@Bind(R.id.img_yiguoqi)
	ImageView img_yiguoqi;
	@Bind(R.id.img_yijieshu)
	ImageView img_yijieshu;
	@Bind(R.id.tyq)
	ImageView tyq;
	@Bind(R.id.yhq)
	ImageView yhq;
	/**
	 * The query request, its parsed reply and the ticket it carries; result is only set by a
	 * successful getData reply, and init reads it, so init must not run before that.
	 */
	ViewStoreTicketInfoService service;
	ViewStoreTicketInfoClient client;
	ViewStoreTicketInfo result;
	/**
	 * Rows shown in listLingqu; init appends the reply's vips to this list.
	 */
	List<ViewStoreTicketVipInfo> list;
	LingquDetarils adapter;
	/**
	 * Intent extras read in initWidget, each -1 when absent; integral is sent as the ticket id
	 * whenever intentflag is not 2.
	 */
	int integral;
	int storeId;
	int ticketId;
	/**
	 * num1 holds the surplus count and num2 the published count from the reply; num is their
	 * ratio, used to set the picker.
	 */
	int num1, num2;
	float num;
	/**
	 * Request and parsed reply for the claim call made by get.
	 */
	StoreTicketReceiveService serviceT;
	StoreTicketReceiveClient clientT;
	/**
	 * A value of 2 selects ticketId as the id to send; any other value, including -1 when the
	 * extra is missing, selects integral.
	 */
	int intentflag;
	int useflag;// 1: sharing allowed
	int type;// 1: show share button, 0: hide it

	@Override
	public void setRootView() {
		// The layout is set before the base class's own root-view step runs.
		setContentView(R.layout.ui_hot_activity_detail);
		super.setRootView();
	}

	@Override
	public void initWidget() {
		super.initWidget();
		ivFunction.setOnClickListener(this);
		getNow.setOnClickListener(this);
		fenxiang.setOnClickListener(this);
		client = new ViewStoreTicketInfoClient();
		list = new ArrayList<ViewStoreTicketVipInfo>();
		storeId = getIntent().getIntExtra("storeId", -1);
		ticketId = getIntent().getIntExtra("ticketId", -1);
		integral = getIntent().getIntExtra("integral", -1);
		intentflag = getIntent().getIntExtra("intentflag", -1);
		useflag = getIntent().getIntExtra("useflag", -1);
		// Only 0 and 1 are handled, so an intent without a type extra (-1) leaves fenxiang at the
		// layout's own visibility.
		type = getIntent().getIntExtra("type", -1);
		if (type == 0) {
			fenxiang.setVisibility(View.GONE);
		} else if (type == 1) {
			fenxiang.setVisibility(View.VISIBLE);
		}
		// Called last, after client and list exist, because the reply path fills list.
		getData();

	}

	@Override
	public void initData() {
		super.initData();
	}

	private void getData() {
		// For example, with ticketId 15 and integral 40, intentflag 2 sends 15, while intentflag 1
		// or a missing flag sends 40.
		if (intentflag == 2) {
			client.setTicketId(ticketId);
		} else {
			client.setTicketId(integral);
		}
		client.setUserId(app.getMyEntity().getUserid());
		client.setStoreId(storeId);
		client.setUserfalg(2);
		MyBxHttp.getBXhttp().post("http://203.0.113.1:8082/commonAction/iosService.do",
				client.getHttpParams(), new HttpCallBack() {

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						service = (ViewStoreTicketInfoService) Parser.getSingleton()
								.getParserServiceEntity(
										ViewStoreTicketInfoService.class, t);
						// Only a non-null parse with this exact status reaches init; any other
						// status, or a failed request, leaves the views unfilled.
						if (service != null
								&& service.getStatus().equals("2600823")) {
							result = service.getResults();
							init();
						}
					}

					@Override
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);
					}
				});
	}

	private void init() {
		// "1".equals accepts a null typename; any value other than "1" hides tyq instead, so
		// exactly one of yhq and tyq is hidden.
		if ("1".equals(result.getTypename())) {
			yhq.setVisibility(View.GONE);
		} else {
			tyq.setVisibility(View.GONE);
		}
		title.setText(result.getAtytheme());
		title1.setText(result.getAtytheme());
		textView2.setText(result.getAtytheme() + "");
		voucher_textView4.setText(result.getMoney() + "");
		voucher_textView9.setText(result.getPresentprice() + "");
		textValidity.setText("有效期:" + result.getStarttime() + "-"
				+ result.getEndtime());
		activityTime.setText(result.getStarttime() + "-" + result.getEndtime());
		activityContent.setText(result.getAtycontent());
		activityGuize.setText(result.getAtyrule());
		num1 = result.getSurplusnum();
		num2 = result.getPubNum();
		// With 30 surplus and 120 published, the label ends with (30/120).
		lignquNum.setText("已领取(" + num1 + "/" + num2 + ")");
		BxUtil.myBitMap(result.getStoreicketimg(), imgBackgroundLeft);
		BxUtil.myBitMap(result.getRightImage(), imgBackgroundRight);
		BxUtil.myBitMap(result.getStoreLogo(), ivHead);
		// ticketflag picks what is shown. 1 shows the claim button and picker. Each of 2 to 5
		// shows one badge (img_yijieshu, imgHasGet, imgYishiyong, img_yiguoqi) and hides the
		// button and picker. Any other value keeps the layout's visibility, and branch 1 leaves
		// imgYishiyong untouched.
		int i = result.getTicketflag();
		if (i == 1) {
			img_yijieshu.setVisibility(View.GONE);
			img_yiguoqi.setVisibility(View.GONE);
			imgHasGet.setVisibility(View.GONE);
			getNow.setVisibility(View.VISIBLE);
			picker.setVisibility(View.VISIBLE);
			// The float casts avoid integer division: 30 of 120 gives 0.25, so the picker gets 25.
			// With num2 at 0 the division yields Infinity, or NaN if num1 is also 0, and that
			// value is passed to setValue.
			num = ((float) num1) / ((float) num2);
			picker.setValue(num * 100);
		} else if (i == 2) {
			img_yijieshu.setVisibility(View.VISIBLE);
			imgYishiyong.setVisibility(View.GONE);
			imgHasGet.setVisibility(View.GONE);
			getNow.setVisibility(View.GONE);
			picker.setVisibility(View.GONE);
			img_yiguoqi.setVisibility(View.GONE);

		} else if (i == 3) {
			imgHasGet.setVisibility(View.VISIBLE);
			getNow.setVisibility(View.GONE);
			picker.setVisibility(View.GONE);
			imgYishiyong.setVisibility(View.GONE);
			img_yijieshu.setVisibility(View.GONE);
			img_yiguoqi.setVisibility(View.GONE);

		} else if (i == 4) {
			imgYishiyong.setVisibility(View.VISIBLE);
			imgHasGet.setVisibility(View.GONE);
			getNow.setVisibility(View.GONE);
			picker.setVisibility(View.GONE);
			img_yijieshu.setVisibility(View.GONE);
			img_yiguoqi.setVisibility(View.GONE);

		} else if (i == 5) {
			img_yiguoqi.setVisibility(View.VISIBLE);
			imgYishiyong.setVisibility(View.GONE);
			imgHasGet.setVisibility(View.GONE);
			getNow.setVisibility(View.GONE);
			picker.setVisibility(View.GONE);
			img_yijieshu.setVisibility(View.GONE);
		}
		// addAll appends rather than replaces; getData is only called from initWidget, so this
		// normally runs once.
		list.addAll(result.getVips());
		adapter = new LingquDetarils(this, list);
		listLingqu.setAdapter(adapter);
		// Runs after setAdapter, so the list already has its rows when its height is set.
		BxUtil.setListViewHeightBasedOnChildren(listLingqu);
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
		case R.id.ivFunction:
			finish();
			break;
		case R.id.get_now:
			get();
			break;
		case R.id.fenxiang:
			// Sharing is only offered when useflag is 1, and the dialog always receives ticketId,
			// not the integral-based id that getData and get may send.
			if (useflag == 1) {
				ShareDialog shareDialog = new ShareDialog(this,
						R.style.MyDialog, ticketId, app.getMyEntity()
								.getUserid(), 1);
				shareDialog.show();
			} else {
				showMessage("已使用无法分享");
			}

			break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills the @Bind fields through HotActivityDetail$$ViewBinder against this activity's
		// content view.
		ButterKnife.bind(this);
	}

	/**
	 * Builds a fresh request on each click, using the same id choice as getData.
	 */
	private void get() {
		clientT = new StoreTicketReceiveClient();
		clientT.setStoreId(storeId);
		clientT.setUserfalg(2);
		clientT.setUserId(app.getMyEntity().getUserid());
		if (intentflag == 2) {
			clientT.setTicketId(ticketId);
		} else {
			clientT.setTicketId(integral);
		}

		MyBxHttp.getBXhttp().post("http://203.0.113.1:8082/commonAction/iosService.do",
				clientT.getHttpParams(), new HttpCallBack() {

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						serviceT = (StoreTicketReceiveService) Parser.getSingleton()
								.getParserServiceEntity(
										StoreTicketReceiveService.class, t);
						// On the expected status only these three views change; lignquNum and the
						// list keep the counts that init showed.
						if (serviceT != null
								&& serviceT.getStatus().equals("2600824")) {
							imgHasGet.setVisibility(View.VISIBLE);
							getNow.setVisibility(View.GONE);
							picker.setVisibility(View.GONE);
						}
					}

					@Override
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);
					}
				});
	}
}
