/*
 * Runs a two-step phone number change: the user first confirms the current number with a
 * verification code, then enters a new number, gets a second code and submits both number-and-code
 * pairs. Two stacked layouts share the screen, and the int type records which one is showing (0
 * for the old number, 1 for the new). The back icon, the countdown timer and the HTTP callbacks
 * all read type to decide which code button to act on. get_code posts flag and phone, stores the
 * returned code and starts a countdown sized by the returned endtime. chang_phone sends both
 * numbers and codes, and on the accepted status it saves the new number into the app model and
 * closes the screen.
 */
package com.bx.lfjcus.ui.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.entity.login.HaircutAuthCode;
import com.bx.lfjcus.entity.login.HaircutAuthCodeClient;
import com.bx.lfjcus.entity.login.HaircutAuthCodeService;
import com.bx.lfjcus.entity.mine.ChangePhoneClient;
import com.bx.lfjcus.entity.mine.ChangePhoneService;
import com.bx.lfjcus.util.MyBxHttp;

public class ChangePhoneActivity extends BaseActivity implements
		TextView.OnEditorActionListener {

	@Bind(R.id.layout_old)
	RelativeLayout layout_old;// 获取旧手机验证
	@Bind(R.id.etOldPhone)
	EditText etOldPhone;// 旧手机号
	@Bind(R.id.btnGetAutoCode)
	Button btnGetAutoCode;// 获取验证码1
	@Bind(R.id.etOldPhoneAutoCode)
	EditText etOldPhoneAutoCode;// 验证码输入框
	@Bind(R.id.btnRelplaceNext)
	Button btnRelplaceNext;// 下一步
	@Bind(R.id.layout_new)
	RelativeLayout layout_new;// 获取新手机验证
	@Bind(R.id.etNewPhone)
	EditText etNewPhone;// 新手机号
	@Bind(R.id.btnGetAutoCode1)
	Button btnGetAutoCode1;// 获取验证码2
	@Bind(R.id.etNewPhoneAutoCode1)
	EditText etNewPhoneAutoCode1;// 验证码输入框1
	@Bind(R.id.btnRelplaceFinish1)
	Button btnRelplaceFinish1;// 完成
	@Bind(R.id.ivFunction)
	ImageView ivFunction;// 返回
	String SetOldPhone = "", SetNewPhone = "";// 设置的新旧手机
	String OldCodde = "", NewCode = "";// 设置的新旧验证码
	/**
	 * Countdown for the active code button; on each successful code fetch, any previous one is
	 * cancelled and a new one is created.
	 */
	private TimeCount time;
	/**
	 * Sent with each code request. Its initial value 3 is used for the current number, and it is
	 * set to 4 before requesting a code for the new number.
	 */
	int flag = 3;// 获取验证码接口中输入的值
	int type = 0;// 第二个页面隐藏显示标志
	/**
	 * Number passed to get_code, taken from whichever step's field belongs to the pressed button.
	 */
	String phone = "";
	int timeTag = 0;
	/**
	 * Code from the last successful fetch. It stays empty until then, which is how step one knows
	 * that no code has been requested yet.
	 */
	String code = "";
	HaircutAuthCodeClient client1;// 获取验证码请求参数实体类
	HaircutAuthCodeService service1;// 获取验证码返回值实体类
	HaircutAuthCode result1;// 获取验证码信息实体类
	ChangePhoneClient client2;// 更改绑定手机请求参数实体类
	ChangePhoneService service2;// 更改绑定手机返回值实体类

	@Override
	public void setRootView() {
		super.setRootView();
		setContentView(R.layout.ui_change_phone);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void initWidget() {
		super.initWidget();
		// Prefills the current number from the app's stored profile and makes the field
		// non-focusable so it cannot be typed over.
		SetOldPhone = app.getHaircutInfoModel().getPhone();

		btnGetAutoCode.setOnClickListener(this);
		btnRelplaceNext.setOnClickListener(this);
		btnRelplaceFinish1.setOnClickListener(this);
		ivFunction.setOnClickListener(this);

		// Editor actions on this code field go to onEditorAction, which consumes every action.
		etOldPhoneAutoCode.setOnEditorActionListener(this);

		etOldPhone.setText(SetOldPhone);
		etOldPhone.setFocusable(false);
	}
	
	@Override
	public void initData() {
		super.initData();
		client1 = new HaircutAuthCodeClient();
		client2 = new ChangePhoneClient();
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
		case R.id.ivFunction:
			// On the second step, the back icon returns to the first step instead of closing the
			// screen.
			if (type == 0) {
				finish();
			} else if (type == 1) {
				layout_new.setVisibility(View.GONE);
				layout_old.setVisibility(View.VISIBLE);
				type = 0;
			}
			break;
		case R.id.btnGetAutoCode:
			SetOldPhone = etOldPhone.getText().toString();
			phone = SetOldPhone;
			// Only the length after trimming the ends is checked, e.g. " 13800000000 " passes with
			// 11 characters; the digits themselves are not validated.
			if (SetOldPhone.trim().length() != 11) {
				showMessage("请完整输入手机号");
			} else {
				// Made unclickable before the request; the callbacks make it clickable again on a
				// rejected reply or a failure, and the timer does so when it finishes.
				btnGetAutoCode.setClickable(false);
				get_code();
			}
			break;
		case R.id.btnRelplaceNext:
			OldCodde = etOldPhoneAutoCode.getText().toString();
			SetOldPhone = etOldPhone.getText().toString();
			// An empty code means no fetch has succeeded, so the typed code cannot be compared
			// yet.
			if (!"".equals(code)) {
				if (!"".equals(OldCodde) && !"".equals(SetOldPhone)
						&& OldCodde.equals(code)) {
					// A non-empty code means get_code also created the timer, so time is set here.
					// Cancelling stops the first button's countdown before the view switches.
					time.cancel();
					// The second code button gets its listener only now, so it cannot fire before
					// the old number has been verified.
					btnGetAutoCode1.setOnClickListener(this);
					btnGetAutoCode.setEnabled(false);
					type = 1;
					layout_old.setVisibility(View.GONE);
					layout_new.setVisibility(View.VISIBLE);
				} else if (!"".equals(OldCodde) && !"".equals(SetOldPhone)
						&& !OldCodde.equals(code)) {
					showMessage("验证码错误");
				} else {
					showMessage("请填写完整信息");
				}
			} else {
				showMessage("请先获取验证码");
			}
			break;
		case R.id.btnGetAutoCode1:
			SetNewPhone = etNewPhone.getText().toString();
			phone = SetNewPhone;
			if (SetNewPhone.trim().length() != 11) {
				showMessage("请完整输入手机号");
			} else {
				type = 1;
				// Marks this request as one for the new number; type is already 1 on this step.
				flag = 4;
				btnGetAutoCode1.setClickable(false);
				get_code();
			}
			break;
		case R.id.btnRelplaceFinish1:
			NewCode = etNewPhoneAutoCode1.getText().toString();
			SetNewPhone = etNewPhone.getText().toString();
			// Checks run in order: missing number, then missing code, then equality with the old
			// number. The new code is not compared with code here; it is only sent by chang_phone.
			if("".equals(SetNewPhone)){
				showMessage("请输入新手机号");
			}else if ("".equals(NewCode)) {
				showMessage("请输入验证码");
			} else if (SetOldPhone.equals(SetNewPhone)) {
				showMessage("新手机号与旧手机号不能相同");
			} else {
				chang_phone();
			}
			break;
		}
	}

	/**
	 * 获取验证码
	 */
	private void get_code() {
		// Reads flag and phone from fields, so callers must set both before calling.
		client1.setFlag(flag);
		client1.setPhone(phone);
		MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/haircutAction/iosService.do",
				client1.getHttpParams(), new HttpCallBack() {
					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						service1 = (HaircutAuthCodeService) Parser.getSingleton()
								.getParserServiceEntity(
										HaircutAuthCodeService.class, t);
						// Only this status string counts as a delivered code. Any other reply
						// makes the current step's button clickable again and shows the server
						// message if one was parsed.
						if (service1 != null
								&& service1.getStatus().equals("2100104")) {
							result1 = service1.getResults();
							code = result1.getAuthCode();
							int endtime = result1.getEndtime();
							// endtime is treated as seconds: e.g. 60 gives 60000 ms, so the button
							// counts down once per second from about 60.
							long endTime = endtime * 1000;
							// Cancels a running countdown so that two timers never update the
							// button at the same time.
							if (time != null) {
								time.cancel();
							}
							time = new ChangePhoneActivity.TimeCount(endTime,
									1000);
							time.start();
						}else{
							(type == 0 ? btnGetAutoCode : btnGetAutoCode1).setClickable(true);
							if (service1 != null) {
								showMessage(service1.getMessage());
							}
						}
					}
					@Override
					public void onFailure(int errorNo, String strMsg) {
						(type == 0 ? btnGetAutoCode : btnGetAutoCode1).setClickable(true);
						super.onFailure(errorNo, strMsg);
					}
				});
	}

	/**
	 * 改绑手机号
	 */
	private void chang_phone() {
		// Fixed flag value sent with every change request.
		client2.setFlag(2);
		client2.setUid(app.getMyEntity().getUserid());
		client2.setLaoPhone(SetOldPhone);
		client2.setLaoAuthCode(OldCodde);
		client2.setXinAuthCode(NewCode);
		client2.setXinPhone(SetNewPhone);
		MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do",
				client2.getHttpParams(), new HttpCallBack() {
					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						service2 = (ChangePhoneService) Parser.getSingleton()
								.getParserServiceEntity(
										ChangePhoneService.class, t);
						// On this status the new number replaces the stored one in the app model;
						// any other reply, including one that did not parse, shows a fixed failure
						// text.
						if (service2 != null
								&& service2.getStatus().equals("2600404")) {
							showMessage("修改成功");
							app.getHaircutInfoModel().setPhone(SetNewPhone);
							// Stops the countdown before the screen finishes, so no further ticks
							// reach its views.
							if (time != null) {
								time.cancel();
							}
							finish();
						} else {
							showMessage("修改失败");
						}
					}

					@Override
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);
					}
				});
	}

	/**
	 * 定时器
	 */
	class TimeCount extends CountDownTimer {

		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			// When the countdown ends, the current step's button is relabelled and becomes
			// clickable again so a new code can be requested.
			if (type == 0) {
				btnGetAutoCode.setText("重新验证");
				btnGetAutoCode.setClickable(true);
			} else if (type == 1) {
				btnGetAutoCode1.setText("重新验证");
				btnGetAutoCode1.setClickable(true);
			}
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Shows whole seconds left, e.g. 45300 ms reads "45秒", and keeps the button
			// unclickable on every tick.
			if (type == 0) {
				btnGetAutoCode.setClickable(false);
				btnGetAutoCode.setText(millisUntilFinished / 1000 + "秒");
			} else if (type == 1) {
				btnGetAutoCode1.setClickable(false);
				btnGetAutoCode1.setText(millisUntilFinished / 1000 + "秒");
			}

		}
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Every action falls to default, and returning true marks it as handled.
		switch (actionId) {
		default:
			break;
		}
		return true;
	}
}
