/*
 * Collects feedback text and an optional contact and posts them, with the user's id and a fixed
 * user flag, to the common service. The click handler checks only that the text is not empty
 * before calling feed. feed fills the request object built in initDataFromThread. On the accepted
 * status it shows the server's message and disables the submit control, so the feedback cannot be
 * submitted again from this screen.
 */
package com.bx.lfjcus.ui.mine;

import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.entity.feed.UserFeedbackClinet;
import com.bx.lfjcus.entity.feed.UserFeedbackService;
import com.bx.lfjcus.util.MyBxHttp;

/**
 * 意见反馈
 *
 */
public class FeedBackActivity extends BaseActivity implements
		TextView.OnEditorActionListener {
	@Bind(R.id.ivFunction)
	ImageView ivFunction;
	@Bind(R.id.commmitBtn)
	TextView commmitBtn;
	@Bind(R.id.etFeedBack_contact)
	EditText etFeedBack_contact;
	@Bind(R.id.etFeedBack)
	EditText etFeedBack;
	int uid;
	String content, contact;
	/**
	 * User flag sent with every request; it is never changed here.
	 */
	int userflag = 2;

	UserFeedbackClinet userFeedbackClinet;// 上传意见请求类
	UserFeedbackService userFeedbackService;// 上传意见返回信息

	@Override
	public void setRootView() {
		super.setRootView();
		setContentView(R.layout.ui_feedback);
		// Pan mode shifts the window so the focused input stays visible when the keyboard opens,
		// instead of resizing the layout.
		getWindow()
				.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
	}

	@Override
	public void initDataFromThread() {
		super.initDataFromThread();
		userFeedbackClinet = new UserFeedbackClinet();

	}

	@Override
	public void initWidget() {
		super.initWidget();
		ivFunction.setOnClickListener(this);
		commmitBtn.setOnClickListener(this);
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
		case R.id.ivFunction:
			finish();
			break;
		case R.id.commmitBtn:
			content = etFeedBack.getText().toString();
			contact = etFeedBack_contact.getText().toString();
			uid = app.getMyEntity().getUserid();
			// Only emptiness is checked: whitespace-only text passes, and an empty contact is
			// allowed.
			if (content.length() == 0) {
				showMessage("请输入反馈内容");
			} else {

				feed(userflag, uid, content, contact);
			}
			break;
		}
	}

	/**
	 * 提交反馈
	 */
	private void feed(int userflag, int uid, String content, String contact) {
		// Values are written into the one shared request object, so each submit overwrites the
		// previous ones.
		userFeedbackClinet.setUid(uid);
		userFeedbackClinet.setUserflag(userflag);
		userFeedbackClinet.setContact(contact);
		userFeedbackClinet.setContent(content);
		MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do",
				userFeedbackClinet.getHttpParams(), new HttpCallBack() {
					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						userFeedbackService = (UserFeedbackService) Parser.getSingleton()
								.getParserServiceEntity(
										UserFeedbackService.class, t);
						if (userFeedbackService != null
								&& userFeedbackService.getStatus().equals(
										"2600202")) {
							showMessage(userFeedbackService.getMessage());
							commmitBtn.setEnabled(false);
						} else {
							// Falls back to a fixed text when the reply did not parse or carried
							// no message.
							showMessage(userFeedbackService != null
									&& userFeedbackService.getMessage() != null
									? userFeedbackService.getMessage() : "反馈提交失败");
						}
					}

					@Override
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);
					}
				});
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Returning false leaves editor actions to their default handling.
		return false;
	}
}
