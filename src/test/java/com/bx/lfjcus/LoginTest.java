/*
 * Robolectric tests that drive the login and register screen, password recovery, the settings
 * page, password and phone changes and feedback, then check the backend's stored rows after each
 * action. Input is set straight on text views, taps go through performClick, and replies are
 * awaited on a toast, a label, a field or isFinishing. SMS codes are read from the backend's
 * authcodes rows by phone and flag, so a code can be read only after the screen has asked for it.
 * Some screens create their request object on a worker thread; ready() waits for that field so a
 * tap never runs before it exists.
 */
package com.bx.lfjcus;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bx.lfjcus.ui.MyWebViewActivity;
import com.bx.lfjcus.ui.login.FindPass;
import com.bx.lfjcus.ui.login.UiLoginAndRegistAty;
import com.bx.lfjcus.ui.mine.ChangePassActivity;
import com.bx.lfjcus.ui.mine.ChangePhoneActivity;
import com.bx.lfjcus.ui.mine.FeedBackActivity;
import com.bx.lfjcus.ui.mine.SettingActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {

	@Test
	public void opensOnTheAskedTabAndSwitches() {
		// loginflag 1 opens the register tab; rbLogin switches to login and ivFunction closes the
		// screen.
		Activity login = start(UiLoginAndRegistAty.class, new Intent(app(), UiLoginAndRegistAty.class).putExtra("loginflag", 1));
		assertEquals(View.VISIBLE, view(login, R.id.layoutRegist).getVisibility());
		assertEquals(View.GONE, view(login, R.id.layoutLogin).getVisibility());
		tap(login, R.id.rbLogin);
		assertEquals(View.GONE, view(login, R.id.layoutRegist).getVisibility());
		assertEquals(View.VISIBLE, view(login, R.id.layoutLogin).getVisibility());
		tap(login, R.id.ivFunction);
		assertTrue(login.isFinishing());
	}

	@Test
	public void registersWithTheSmsCode() throws Exception {
		Activity login = loginScreen(1);
		type(login, R.id.register_phone, "13912345678");
		tap(login, R.id.get_register);
		// While counting down, the code button's label ends in 秒.
		waitFor("countdown", () -> text(login, R.id.get_register).endsWith("秒"));
		// The register button stays disabled until check_box is ticked.
		assertFalse(view(login, R.id.register_btn).isEnabled());
		tap(login, R.id.check_box);
		assertTrue(view(login, R.id.register_btn).isEnabled());
		// Flag 0 marks the registration code.
		type(login, R.id.register_yzm_edit, code("13912345678", 0));
		type(login, R.id.register_password, "abc123");
		type(login, R.id.register_password2, "abc123");
		tap(login, R.id.register_btn);
		// A finishing screen means the registration reply was accepted.
		waitFor("registered", login::isFinishing);
		JSONObject user = backend.store.find("users", "phone", "13912345678");
		assertEquals("abc123", user.getString("password"));
		assertEquals(user.getInt("userId"), app().getMyEntity().getUserid());
		// The IM user name is "vip_" plus the new user id.
		assertEquals("vip_" + user.getInt("userId"), JMessageClient.getMyInfo().getUserName());
	}

	@Test
	public void registrationRefusesTakenPhonesWrongCodesAndUnequalPasswords() throws Exception {
		Activity login = loginScreen(1);
		// This phone already belongs to a user, so the code request is refused.
		type(login, R.id.register_phone, "13800000001");
		tap(login, R.id.get_register);
		waitFor("refusal", () -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
		type(login, R.id.register_phone, "13912345678");
		tap(login, R.id.get_register);
		// The code is only waited for; the wrong code "x" is typed instead.
		waitFor("code", () -> code("13912345678", 0) != null);
		tap(login, R.id.check_box);
		type(login, R.id.register_yzm_edit, "x");
		type(login, R.id.register_password, "abc123");
		type(login, R.id.register_password2, "abc124");
		tap(login, R.id.register_btn);
		// The mismatch is caught on the device: the toast shows at once and no progress dialog
		// stays open.
		assertEquals("两次输入的密码不同", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		type(login, R.id.register_password2, "abc123");
		tap(login, R.id.register_btn);
		waitFor("wrong code", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		// The server's refusal keeps the screen open and creates no user.
		assertFalse(login.isFinishing());
		assertEquals(null, backend.store.find("users", "phone", "13912345678"));
	}

	@Test
	public void logsInWithPhoneAndPassword() throws Exception {
		Activity login = loginScreen(0);
		// User 2's credentials; after login the push alias and IM name are both "vip_2".
		type(login, R.id.login_username, "13800000002");
		type(login, R.id.login_password, "654321");
		tap(login, R.id.login_btn);
		waitFor("logged in", login::isFinishing);
		assertEquals(2, app().getMyEntity().getUserid());
		assertEquals("13800000002", app().getMyEntity().getLoginAccount());
		assertEquals("vip_2", JPushInterface.getAlias());
		assertEquals("vip_2", JMessageClient.getMyInfo().getUserName());
	}

	@Test
	public void loginShowsTheServersRefusalAndTheLocalCheck() throws Exception {
		Activity login = loginScreen(0);
		type(login, R.id.login_username, "13800000002");
		type(login, R.id.login_password, "1234");
		tap(login, R.id.login_btn);
		// A 4-character password is refused locally, before any request.
		assertEquals("请完整输入账号密码", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		type(login, R.id.login_password, "123456");
		tap(login, R.id.login_btn);
		// A 6-character wrong password reaches the server, whose refusal shows as a toast.
		waitFor("refusal", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(login.isFinishing());
		// A user id of -1 means no one is logged in.
		assertEquals(-1, app().getMyEntity().getUserid());
	}

	@Test
	public void showsTheTermsInTheWebPage() {
		Activity login = start(UiLoginAndRegistAty.class);
		tap(login, R.id.fwtk);
		// The Intent that the terms link started is fed into MyWebViewActivity, which must show
		// the 服务协议 title and load the terms address.
		Activity page = start(MyWebViewActivity.class, started(login));
		assertEquals("服务协议", text(page, R.id.tvTitle));
		assertEquals("http://iml.example/contentAction/index.do?action=10002", shadowOf((android.webkit.WebView) view(page, R.id.webView)).getLastLoadedUrl());
	}

	@Test
	public void resetsAForgottenPassword() throws Exception {
		Activity login = start(UiLoginAndRegistAty.class);
		tap(login, R.id.pass_find);
		Activity find = start(FindPass.class, started(login));
		// FindPass builds haircutFindPasswordClient on a worker thread; tapping before it exists
		// would have nothing to send with.
		ready(find, "haircutFindPasswordClient");
		type(find, R.id.registUerName, "13800000001");
		tap(find, R.id.getAuthCode);
		waitFor("countdown", () -> text(find, R.id.getAuthCode).endsWith("秒"));
		// Flag 1 marks the reset code.
		type(find, R.id.etAuthCode, code("13800000001", 1));
		type(find, R.id.registPass1, "12345");
		type(find, R.id.registPass2, "12345");
		tap(find, R.id.registbtn);
		// Five characters break the 6-12 length rule even with a valid code.
		waitFor("length refused", () -> "密码应为6-12位".equals(ShadowToast.getTextOfLatestToast()));
		type(find, R.id.registPass1, "newpass1");
		type(find, R.id.registPass2, "newpass1");
		tap(find, R.id.registbtn);
		waitFor("reset", find::isFinishing);
		assertEquals("newpass1", backend.store.find("users", "userId", 1).getString("password"));
	}

	@Test
	public void codeButtonComesBackAfterANetworkError() throws Exception {
		Activity find = start(FindPass.class);
		ready(find, "haircutFindPasswordClient");
		// With the backend stopped, the code request fails.
		backend.stop();
		type(find, R.id.registUerName, "13800000001");
		tap(find, R.id.getAuthCode);
		// The button is made unclickable at once and must become clickable again after the
		// failure.
		assertFalse(view(find, R.id.getAuthCode).isClickable());
		waitFor("button back", () -> view(find, R.id.getAuthCode).isClickable());
	}

	@Test
	public void settingsClearTheCacheAndOpenTheirPages() throws Exception {
		loginAs(1);
		Activity settings = start(SettingActivity.class);
		File cached = new File(settings.getCacheDir(), "old.png");
		// A file placed in the cache dir must be gone after tapping mine_attention.
		assertTrue(cached.createNewFile());
		tap(settings, R.id.mine_attention);
		assertFalse(cached.exists());
		assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
		tap(settings, R.id.setting_about_us);
		assertEquals("关于我们", started(settings).getStringExtra("title"));
		tap(settings, R.id.change_pass);
		assertEquals(ChangePassActivity.class.getName(), started(settings).getComponent().getClassName());
		tap(settings, R.id.change_phone);
		assertEquals(ChangePhoneActivity.class.getName(), started(settings).getComponent().getClassName());
		tap(settings, R.id.help);
		assertEquals(FeedBackActivity.class.getName(), started(settings).getComponent().getClassName());
	}

	@Test
	public void changesThePasswordOnlyWithTheOldOne() throws Exception {
		loginAs(1);
		Activity change = start(ChangePassActivity.class);
		type(change, R.id.etOldPass, "wrong1");
		type(change, R.id.etNewPass, "abcdef");
		type(change, R.id.etNewPass2, "abcdeg");
		tap(change, R.id.btnSureBtn);
		// The two new passwords differ, so the screen refuses before sending anything.
		assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
		type(change, R.id.etNewPass2, "abcdef");
		tap(change, R.id.btnSureBtn);
		// After the tap with the wrong old password, the screen's service field must exist; the
		// screen must then still be open.
		ready(change, "service");
		assertFalse(change.isFinishing());
		// 123456 is user 1's current password, so this change succeeds.
		type(change, R.id.etOldPass, "123456");
		tap(change, R.id.btnSureBtn);
		waitFor("changed", change::isFinishing);
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		assertEquals("abcdef", backend.store.find("users", "userId", 1).getString("password"));
	}

	@Test
	public void changesTheBoundPhoneInTwoSteps() throws Exception {
		loginAs(1);
		// The screen reads the old phone from HaircutInfoModel, so it is set before the screen
		// starts.
		app().getHaircutInfoModel().setPhone("13800000001");
		Activity change = start(ChangePhoneActivity.class);
		assertEquals("13800000001", text(change, R.id.etOldPhone));
		tap(change, R.id.btnRelplaceNext);
		// Next with no code requested yet is refused locally.
		assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());
		tap(change, R.id.btnGetAutoCode);
		waitFor("countdown", () -> text(change, R.id.btnGetAutoCode).endsWith("秒"));
		type(change, R.id.etOldPhoneAutoCode, "x");
		tap(change, R.id.btnRelplaceNext);
		assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
		// Flag 3 marks the old-phone code; a valid code reveals the new-phone step.
		type(change, R.id.etOldPhoneAutoCode, code("13800000001", 3));
		tap(change, R.id.btnRelplaceNext);
		assertEquals(View.VISIBLE, view(change, R.id.layout_new).getVisibility());
		assertEquals(View.GONE, view(change, R.id.layout_old).getVisibility());
		type(change, R.id.etNewPhone, "13800000002");
		tap(change, R.id.btnGetAutoCode1);
		// 13800000002 already belongs to user 2.
		waitFor("taken", () -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
		type(change, R.id.etNewPhone, "13700000007");
		tap(change, R.id.btnGetAutoCode1);
		waitFor("countdown", () -> text(change, R.id.btnGetAutoCode1).endsWith("秒"));
		// Flag 4 marks the new-phone code.
		type(change, R.id.etNewPhoneAutoCode1, code("13700000007", 4));
		tap(change, R.id.btnRelplaceFinish1);
		waitFor("changed", change::isFinishing);
		// Both the app's model and the backend row must hold the new phone.
		assertEquals("13700000007", app().getHaircutInfoModel().getPhone());
		assertEquals("13700000007", backend.store.find("users", "userId", 1).getString("phone"));
	}

	@Test
	public void sendsFeedback() throws Exception {
		loginAs(2);
		Activity feed = start(FeedBackActivity.class);
		ready(feed, "userFeedbackClinet");
		tap(feed, R.id.commmitBtn);
		// An empty message is refused locally.
		assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
		type(feed, R.id.etFeedBack, "预约时间希望更灵活");
		tap(feed, R.id.commmitBtn);
		// The send button is disabled once the feedback is sent.
		waitFor("sent", () -> !view(feed, R.id.commmitBtn).isEnabled());
		assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
		assertEquals("预约时间希望更灵活", backend.store.find("feedback", "uid", 2).getString("content"));
	}

	private Activity loginScreen(int tab) throws Exception {
		Activity login = start(UiLoginAndRegistAty.class, new Intent(app(), UiLoginAndRegistAty.class).putExtra("loginflag", tab));
		// The login screen's request object must exist before any tap on it.
		ready(login, "haircutLoginClient");
		return login;
	}

	/** Waits for the request entity that the screen makes on its worker thread. */
	private void ready(Activity screen, String name) throws Exception {
		// getDeclaredField looks only at the screen's own class and throws NoSuchFieldException if
		// the field is absent; the wait ends once the field is non-null.
		Field field = screen.getClass().getDeclaredField(name);
		field.setAccessible(true);
		waitFor(name, () -> {
			try {
				return field.get(screen) != null;
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		});
	}

	/** The code the backend issued to phone for flag (the SMS the user would read). */
	private String code(String phone, int flag) {
		// Returns the code of the first row for this phone with a matching flag, or null if none
		// was issued yet.
		for (JSONObject row : backend.store.where("authcodes", "phone", phone)) {
			if (row.optInt("flag") == flag) {
				return row.optString("authCode");
			}
		}
		return null;
	}

	private static View view(Activity screen, int id) {
		return screen.findViewById(id);
	}

	private static String text(Activity screen, int id) {
		return ((TextView) view(screen, id)).getText().toString();
	}

	/**
	 * setText bypasses the keyboard, but TextWatchers on the view still fire.
	 */
	private static void type(Activity screen, int id, String text) {
		((TextView) view(screen, id)).setText(text);
	}

	private static void tap(Activity screen, int id) {
		view(screen, id).performClick();
	}
}
