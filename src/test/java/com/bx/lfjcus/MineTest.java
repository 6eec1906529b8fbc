/*
 * Exercises the Mine tab and the screens it opens: the logged-out header, the profile after
 * loginAs, the personal centre's edits to nickname, sex, age and area, the head-image picker and
 * upload, logout, the paged message list with read marks, and the stylist contacts. Assertions
 * read views, the latest toast or dialog, the intent an activity started, and rows in
 * backend.store, so a change on screen is checked against what the server side saved. The helpers
 * mineTab and centre rebuild the path a user takes. centre waits for the profile before opening
 * the centre, so the centre's fields are already filled.
 */
package com.bx.lfjcus;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.lfjcus.entity.member.HaircutMessage;
import com.bx.lfjcus.ui.MainActivity;
import com.bx.lfjcus.ui.home.UiWorksWeiHuActivity;
import com.bx.lfjcus.ui.login.UiLoginAndRegistAty;
import com.bx.lfjcus.ui.meiyu.ChatLogActivity;
import com.bx.lfjcus.ui.mine.AttentionActivity;
import com.bx.lfjcus.ui.mine.MessageDetailsActivity;
import com.bx.lfjcus.ui.mine.MineContactActivity;
import com.bx.lfjcus.ui.mine.MineContactDetailActivity;
import com.bx.lfjcus.ui.mine.MineMessageActivity;
import com.bx.lfjcus.ui.mine.SettingActivity;
import com.bx.lfjcus.ui.mine.UiMyOrderActivity;
import com.bx.lfjcus.ui.mine.UiPersionCenterAty;
import com.bx.lfjcus.ui.mine.WodeshoucangActivity;
import com.bx.lfjcus.ui.mine.WodexuqiuActivity;
import com.bx.lfjcus.ui.wallet.UiMyWellectActivity;
import com.bx.lfjcus.ui.weigt.XinDeImageSelectActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends AppTest {

	private MainActivity mineTab() {
		// A new MainActivity is built on every call, so a test that logs in between two calls gets
		// a screen that started in the logged-in state.
		MainActivity main = start(MainActivity.class);
		main.findViewById(R.id.rbMine).performClick();
		return main;
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * Returns View.VISIBLE, INVISIBLE or GONE for the view with this id.
	 */
	private static int shown(Activity screen, int id) {
		return screen.findViewById(id).getVisibility();
	}

	/**
	 * Clicks the view and returns the class name of the activity it started, or null when nothing
	 * was started; an intent without a component would make getComponent return null and throw
	 * here.
	 */
	private String opened(Activity from, int id) {
		from.findViewById(id).performClick();
		Intent next = started(from);
		return next == null ? null : next.getComponent().getClassName();
	}

	@Test
	public void theMineTabAsksForTheLoginThenShowsTheProfileAndOpensEachRow() throws Exception {
		MainActivity main = mineTab();
		// relativeLayout2 shown with relativeLayout hidden is the logged-out header; after login
		// the test expects relativeLayout2 to be GONE.
		assertEquals(View.VISIBLE, shown(main, R.id.relativeLayout2));
		assertEquals(View.GONE, shown(main, R.id.relativeLayout));
		main.findViewById(R.id.btnRegist).performClick();
		// The -1 default shows up when btnRegist omits the loginflag extra; the login screen is
		// expected to receive 1.
		assertEquals(1, started(main).getIntExtra("loginflag", -1));
		// While logged out, rows such as contacts lead to the login screen instead of their own
		// pages.
		assertEquals(UiLoginAndRegistAty.class.getName(), opened(main, R.id.mine_contact));

		loginAs(1);
		// A new MainActivity is built after login, so the profile is loaded when the screen is
		// created.
		MainActivity in = mineTab();
		waitFor("the profile", () -> "小美".equals(text(in, R.id.tvNickName)));
		// The phone number keeps its first three and last four digits, with the middle four shown
		// as asterisks: 13800000001 becomes 138****0001.
		assertEquals("138****0001", text(in, R.id.persion_phone));
		assertEquals("女", text(in, R.id.persion_sex));
		assertEquals("爱美发", text(in, R.id.tvMySign));
		assertEquals(View.GONE, shown(in, R.id.relativeLayout2));
		// unread messages and an open appointment, no follow news
		assertEquals(View.VISIBLE, shown(in, R.id.message_yuan));
		assertEquals(View.VISIBLE, shown(in, R.id.order_yuan));
		assertEquals(View.GONE, shown(in, R.id.attention_yuan));
		// Tapping the header opens the personal centre.
		assertEquals(UiPersionCenterAty.class.getName(), opened(in, R.id.relativeLayout));
		// rows[i] must open screens[i]; a new row is added at the same index in both arrays.
		int[] rows = {R.id.mine_message, R.id.myfav, R.id.shopManger, R.id.layout_mine_demand, R.id.mine_attention,
				R.id.layout_mine_like, R.id.mine_contact, R.id.mine_setting};
		Class<?>[] screens = {MineMessageActivity.class, UiMyWellectActivity.class, UiMyOrderActivity.class, WodexuqiuActivity.class,
				AttentionActivity.class, WodeshoucangActivity.class, MineContactActivity.class, SettingActivity.class};
		for (int i = 0; i < rows.length; i++) {
			assertEquals(screens[i].getName(), opened(in, rows[i]));
		}
	}

	@Test
	public void aRefusedProfileIsToldAndLeavesTheHeaderEmpty() throws Exception {
		// No profile exists for user 99, so the backend refuses, the toast "用户不存在" is shown and
		// the nickname stays an empty string.
		loginAs(99);
		MainActivity main = mineTab();
		waitFor("the refusal", () -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("", text(main, R.id.tvNickName));
	}

	/** The personal centre as the Mine tab opens it, once the profile is in. */
	private UiPersionCenterAty centre() throws Exception {
		loginAs(1);
		MainActivity main = mineTab();
		waitFor("the profile", () -> "小美".equals(text(main, R.id.tvNickName)));
		// The head image opens the centre; the test starts the centre from the intent MainActivity
		// started, so that intent's extras reach it.
		main.findViewById(R.id.img_detail_ivHead).performClick();
		return start(UiPersionCenterAty.class, started(main));
	}

	private static ListView list(Dialog dialog, int id) {
		return (ListView) dialog.findViewById(id);
	}

	private static void pick(ListView list, int position) {
		// Builds the row view and clicks it, passing position as both the position and the id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	@Test
	public void theCentreChangesNicknameSexAgeAndArea() throws Exception {
		UiPersionCenterAty centre = centre();
		// Before any edit the area shows only the district, and the phone is masked the same way
		// as on the Mine tab.
		assertEquals("朝阳区", text(centre, R.id.change_address));
		assertEquals("138****0001", text(centre, R.id.change_phone));

		centre.findViewById(R.id.linear_real_name).performClick();
		Dialog nick = ShadowDialog.getLatestDialog();
		((EditText) nick.findViewById(R.id.tvKeyWord)).setText("Lily美美");
		nick.findViewById(R.id.ivFuncMore).performClick();
		waitFor("the nickname", () -> "Lily美".equals(text(centre, R.id.change_nickname)));
		JSONObject user = backend.store.find("users", "userId", 1);
		assertEquals("Lily美", user.getString("nickName"));
		// A successful save closes the nickname dialog.
		assertFalse(nick.isShowing());

		centre.findViewById(R.id.linear_sex).performClick();
		// Position 1 in the sex list shows "男" and is stored as sex 1; position 2 is stored as sex
		// 2.
		pick(list(ShadowDialog.getLatestDialog(), R.id.lvSex), 1);
		assertEquals("男", text(centre, R.id.change_sex));
		centre.findViewById(R.id.linear_birthday).performClick();
		// The age dialog reuses the lvSex list id; position 2 is "90后".
		pick(list(ShadowDialog.getLatestDialog(), R.id.lvSex), 2);
		assertEquals("90后", text(centre, R.id.change_birthday));
		waitFor("sex and age", () -> user.optInt("sex") == 1 && "90后".equals(user.optString("birthday")));
		centre.findViewById(R.id.linear_sex).performClick();
		pick(list(ShadowDialog.getLatestDialog(), R.id.lvSex), 2);
		waitFor("the sex again", () -> user.optInt("sex") == 2);
		// A second sex change must not overwrite the age kept in the app's model.
		assertEquals("90后", app().getHaircutInfoModel().getBirthday());

		centre.findViewById(R.id.linear_address).performClick();
		Dialog area = ShadowDialog.getLatestDialog();
		// Province 1, city 1 and district 2 give "浙江省 宁波市 鄞州区"; the names are joined by single
		// spaces, the district goes to the app's model and the city to the user's row.
		pick(list(area, R.id.lvProvince), 1);
		pick(list(area, R.id.lvCity), 1);
		pick(list(area, R.id.lvDistrict), 2);
		assertEquals("浙江省 宁波市 鄞州区", text(centre, R.id.change_address));
		waitFor("the area", () -> "鄞州区".equals(app().getHaircutInfoModel().getDistrict()));
		assertEquals("宁波市", user.getString("city"));
	}

	@Test
	public void anEmptyNicknameChangesNothing() throws Exception {
		UiPersionCenterAty centre = centre();
		centre.findViewById(R.id.linear_real_name).performClick();
		Dialog nick = ShadowDialog.getLatestDialog();
		((EditText) nick.findViewById(R.id.tvKeyWord)).setText("");
		nick.findViewById(R.id.ivFuncMore).performClick();
		assertTrue(nick.isShowing());
		assertEquals("小美", text(centre, R.id.change_nickname));
	}

	@Test
	public void theHeadImageIsPickedAndUploadedAndLogOutLeaves() throws Exception {
		// An 8 by 8 PNG is written to the public DCIM folder before the centre opens, so the
		// picker has a picture to list at grid position 0.
		File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
		dcim.mkdirs();
		File photo = new File(dcim, "head.png");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		UiPersionCenterAty centre = centre();
		centre.findViewById(R.id.linear_head).performClick();
		// The head image is asked for with startActivityForResult, with key 1.
		Intent ask = shadowOf(centre).getNextStartedActivityForResult().intent;
		assertEquals(1, ask.getIntExtra("key", 0));
		XinDeImageSelectActivity picker = start(XinDeImageSelectActivity.class, ask);
		picker.findViewById(R.id.image_select_done).performClick();
		// Tapping done before choosing a picture gives the toast "请选择图片" and keeps the picker
		// open.
		assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
		assertFalse(picker.isFinishing());
		GridView grid = (GridView) picker.findViewById(R.id.image_select_grid);
		// Choosing position 0 without a row view is enough for the picker to select the photo.
		grid.performItemClick(null, 0, 0);
		picker.findViewById(R.id.image_select_done).performClick();
		assertTrue(picker.isFinishing());
		Intent result = shadowOf(picker).getResultIntent();
		// The result carries the chosen file's absolute path in "select_result".
		assertEquals(Arrays.asList(photo.getAbsolutePath()), result.getStringArrayListExtra("select_result"));

		// The picker's result is handed to the centre as if the picker had returned, which starts
		// the upload.
		shadowOf(centre).receiveResult(ask, Activity.RESULT_OK, result);
		JSONObject user = backend.store.find("users", "userId", 1);
		// Both the stored headImg path and the app's avatar flag must change before the upload
		// counts as answered.
		waitFor("the upload and its reply", () -> user.optString("headImg").contains("/images/upload")
				&& app().getMyEntity().isAvatar());

		// Logout asks for confirmation first; its positive button clears the user, which the app
		// shows as userid -1, and finishes the centre.
		centre.findViewById(R.id.btn_exit).performClick();
		AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor("logged out", () -> app().getMyEntity().getUserid() == -1);
		assertTrue(centre.isFinishing());
	}


	@Test
	public void messagesPageAndAReadOneLosesItsMarkEvenAfterPaging() throws Exception {
		loginAs(1);
		MineMessageActivity messages = start(MineMessageActivity.class);
		PullToRefreshListView view = (PullToRefreshListView) messages.findViewById(R.id.message_list);
		ListView list = view.getRefreshableView();
		// The adapter counts one row beyond the 10 messages of page 1, which is why the first
		// message is at position 1 below; page 2 brings the messages to 12.
		waitFor("page 1", () -> list.getAdapter().getCount() == 1 + 10);
		pullUp(view);

		waitFor("page 2", () -> list.getAdapter().getCount() == 1 + 12);

		// the newest, unread, from page 1
		list.performItemClick(null, 1, 1);
		Intent open = started(messages);
		HaircutMessage item = (HaircutMessage) open.getSerializableExtra("haircutMessageService");
		assertEquals("预约提醒", item.getMsgTitle());
		// The list item's viewflag is 1 right after the click, while the store's row changes later
		// and is polled.
		assertEquals(1, ((HaircutMessage) list.getAdapter().getItem(1)).getViewflag());
		JSONObject stored = backend.store.find("messages", "messageId", 12);
		waitFor("marked read", () -> stored.optInt("viewflag") == 1);
		MessageDetailsActivity details = start(MessageDetailsActivity.class, open);
		assertEquals("预约提醒", text(details, R.id.details_title));
		// The details show the time as year-month-day and hour:minute.
		assertEquals("2024-05-12 10:00", text(details, R.id.details_time));
	}

	@Test
	public void contactsAreTheUsersStylistsByLetterAndOpenTheirPage() throws Exception {
		loginAs(1);
		MineContactActivity contacts = start(MineContactActivity.class);
		ListView list = (ListView) contacts.findViewById(R.id.contact_list);
		// There are three stylists, and the first text of row 0 is the letter "A", so the rows
		// carry their initial letter.
		waitFor("the stylists", () -> list.getAdapter().getCount() == 3);
		assertEquals("A", texts(list.getAdapter().getView(0, null, list)).get(0));
		// Names come in letter order: Amy, Kevin, Tony.
		assertEquals(Arrays.asList("Amy", "Kevin", "Tony"), Arrays.asList(name(list, 0), name(list, 1), name(list, 2)));
		list.performItemClick(null, 0, 0);
		Intent open = started(contacts);
		// Row 0, Amy, carries staffId 3, and the chat opened from her page targets "staff_3".
		assertEquals(3, open.getIntExtra("staffId", 0));

		MineContactDetailActivity detail = start(MineContactDetailActivity.class, open);
		waitFor("the stylist", () -> "Amy".equals(text(detail, R.id.contact_detail_name)));
		assertEquals("张敏", text(detail, R.id.contact_detail_realname));
		assertEquals(UiWorksWeiHuActivity.class.getName(), opened(detail, R.id.contact_detail_works));
		detail.findViewById(R.id.contact_detail_chat).performClick();
		Intent chat = started(detail);
		assertEquals(ChatLogActivity.class.getName(), chat.getComponent().getClassName());
		assertEquals("staff_3", chat.getStringExtra("targetId"));

		// from an order: no chat
		MineContactDetailActivity fromOrder = start(MineContactDetailActivity.class,
				new Intent(app(), MineContactDetailActivity.class).putExtra("staffId", 1).putExtra("type", 0));
		assertEquals(View.GONE, shown(fromOrder, R.id.contact_detail_chat));
	}

	private static String name(ListView list, int position) {
		// Builds the row at position and reads its contact_name text.
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.contact_name)).getText().toString();
	}
}
