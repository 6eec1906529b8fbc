/*
 * Drives the 美约 tab and the screens reached from it: the chat list and a chat, the appointment,
 * contact and time pages, push broadcasts that schedule a local notification, a voucher given to a
 * friend, and a work shared to a platform. Tests act through Robolectric clicks and read results
 * from views, the latest toast or dialog, the intents an activity started, and rows in
 * backend.store. Results that arrive later are polled with waitFor; results of a synchronous click
 * are asserted right after it. The chat test logs into JMessageClient directly, and the @After
 * method logs out so that session cannot reach the next test.
 */
package com.bx.lfjcus;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushLocalNotification;
import cn.jpush.im.android.api.JMessageClient;

import com.bx.lfjcus.ui.MainActivity;
import com.bx.lfjcus.ui.dialog.ShareDialog;
import com.bx.lfjcus.ui.home.PictureDetailActivity;
import com.bx.lfjcus.ui.login.UiLoginAndRegistAty;
import com.bx.lfjcus.ui.meiyu.ChatLogActivity;
import com.bx.lfjcus.ui.meiyu.UiMyConnectPersonActivity;
import com.bx.lfjcus.ui.meiyu.UiMyYuyueActivity;
import com.bx.lfjcus.ui.meiyu.UiTimeWatchActivity;
import com.umeng.socialize.ShareAction;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 美约 tab with its chats and pages, push messages and sharing, against the backend stand-in. */
public class MeiyueTest extends AppTest {

	/**
	 * Finds id under view and returns its text as a String; the cast throws ClassCastException if
	 * that view is not a TextView.
	 */
	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/**
	 * Polls until the newest toast has this text; calling equals on text rather than on the toast
	 * keeps a null result, when no toast has been shown yet, from throwing.
	 */
	private void waitForToast(final String text) throws InterruptedException {
		waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/**
	 * Returns the last entry of the list ShareAction.getShared gives, or null when it is empty, so
	 * a caller that calls toString on it needs at least one share to have happened.
	 */
	private static ShareAction lastShare() {
		List<ShareAction> shared = ShareAction.getShared();
		return shared.isEmpty() ? null : shared.get(shared.size() - 1);
	}

	@Test
	public void beautyTabListsTheChatsAfterLoginAndOpensOne() throws Exception {
		// The chat session and its one message to staff_1 exist before the screen is built, so the
		// empty list asserted below comes from the app's logged-out state and not from a missing
		// conversation.
		JMessageClient.login("vip_2", "123456", null);
		JMessageClient.sendMessage(JMessageClient.createSingleTextMessage("staff_1", "明天下午有空吗"));
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		final ListView chats = (ListView) main.findViewById(R.id.meiyue_chat_list);
		// a guest has no chats; the tab asks him to log in
		assertEquals(0, chats.getAdapter().getCount());
		// While logged out, tapping the tab starts the login screen instead of switching pages.
		main.findViewById(R.id.rbMeiyue).performClick();
		assertEquals(UiLoginAndRegistAty.class.getName(), started(main).getComponent().getClassName());
		loginAs(2);
		// The pause and resume cycle lets MainActivity's lifecycle callbacks run again after
		// loginAs(2), before the tab is tapped a second time.
		controller.pause().resume();
		main.findViewById(R.id.rbMeiyue).performClick();
		// Page 1 of vpMain is the 美约 page; StartTest shows 0 for home, 2 for design and 3 for
		// mine.
		assertEquals(1, ((ViewPager) main.findViewById(R.id.vpMain)).getCurrentItem());
		// The chat list fills asynchronously, so its count is polled rather than asserted.
		waitFor("the chat", () -> chats.getAdapter().getCount() == 1);
		View row = chats.getAdapter().getView(0, null, chats);
		assertEquals("明天下午有空吗", text(row, R.id.chat_text3));
		// The time is two two-digit groups around a colon, such as "14:05".
		assertTrue(text(row, R.id.chat_time).matches("\\d\\d:\\d\\d"));

		// Position 0 is the only row; the chat it opens targets staff_1, the user the message was
		// sent to.
		chats.performItemClick(row, 0, 0);
		Intent open = started(main);
		assertEquals(ChatLogActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("staff_1", open.getStringExtra("targetId"));
		ChatLogActivity chat = start(ChatLogActivity.class, open);
		ListView log = (ListView) chat.findViewById(R.id.chat_log_list);
		// The log starts with the one message sent before the screen was built.
		assertEquals(1, log.getAdapter().getCount());
		// Sending with the input empty shows the toast "请输入内容" and adds nothing; the next count
		// check relies on this.
		chat.findViewById(R.id.chat_log_send).performClick();
		assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
		((EditText) chat.findViewById(R.id.chat_log_input)).setText("好的，三点见");
		chat.findViewById(R.id.chat_log_send).performClick();
		// The count goes from 1 to 2 and the new text is item 1, so a sent message is added at the
		// end of the log.
		assertEquals(2, log.getAdapter().getCount());
		assertEquals("好的，三点见", log.getAdapter().getItem(1));
		// ivFunction works as the back control here and finishes the chat.
		chat.findViewById(R.id.ivFunction).performClick();
		assertTrue(chat.isFinishing());

		// back on the tab the chat shows its newest message
		controller.pause().resume();
		// getView is called again on every poll, because the row built earlier is a view of the
		// old data and is never updated.
		waitFor("the newest message", () -> "好的，三点见".equals(text(chats.getAdapter().getView(0, null, chats), R.id.chat_text3)));
	}

	/**
	 * Runs after every test in the class, including tests that never logged into chat.
	 */
	@After
	public void logOutOfChat() {
		JMessageClient.logout();
	}

	@Test
	public void beautyTabOpensTheAppointmentContactAndTimePages() throws Exception {
		// Logged in first, so the tab switches instead of sending the user to the login screen.
		loginAs(1);
		MainActivity main = start(MainActivity.class);
		main.findViewById(R.id.rbMeiyue).performClick();
		// pages and entries are parallel arrays: entries[i] must open pages[i], so a new page is
		// added at the same index in both.
		Class<?>[] pages = {UiMyYuyueActivity.class, UiMyConnectPersonActivity.class, UiTimeWatchActivity.class};
		int[] entries = {R.id.meiyue_yuyue, R.id.meiyue_contact, R.id.meiyue_time};
		for (int i = 0; i < pages.length; i++) {
			main.findViewById(entries[i]).performClick();
			Intent open = started(main);
			assertEquals(pages[i].getName(), open.getComponent().getClassName());
			// The page is built from the intent the tab started, so any extras the tab put on it
			// reach the page; asSubclass is needed because buildActivity takes a Class of an
			// Activity subtype.
			Activity page = Robolectric.buildActivity(pages[i].asSubclass(Activity.class), open).setup().get();
			page.findViewById(R.id.ivFunction).performClick();
			assertTrue(page.isFinishing());
		}
	}

	/** Cell i of a HorizontaiListView. */
	private static View cell(Activity page, int list, int i) {
		// The list's first child holds the cells, so i is a zero-based cell index: cell 2 of the
		// month list is the third month.
		return ((ViewGroup) ((ViewGroup) page.findViewById(list)).getChildAt(0)).getChildAt(i);
	}

	private static int dayColor(Activity page, int i) {
		// The cast fails if the day cell's background is anything other than a ColorDrawable.
		return ((ColorDrawable) cell(page, R.id.day, i).findViewById(R.id.textMouth).getBackground()).getColor();
	}

	@Test
	public void timePageMarksTheChosenMonthAndDay() throws Exception {
		UiTimeWatchActivity page = start(UiTimeWatchActivity.class);
		// The day list has 31 cells whatever month is chosen.
		assertEquals(12, ((ViewGroup) ((ViewGroup) page.findViewById(R.id.mouth)).getChildAt(0)).getChildCount());
		assertEquals(31, ((ViewGroup) ((ViewGroup) page.findViewById(R.id.day)).getChildAt(0)).getChildCount());
		assertEquals("三月", text(cell(page, R.id.mouth, 2), R.id.textMouth));
		assertEquals("31", text(cell(page, R.id.day, 30), R.id.textMouth));

		// Month 2, day 4 and then month 5 are chosen, to show that a later month moves the month
		// mark while the chosen day keeps its colour.
		cell(page, R.id.mouth, 2).findViewById(R.id.textMouth).performClick();
		cell(page, R.id.day, 4).findViewById(R.id.textMouth).performClick();
		cell(page, R.id.mouth, 5).findViewById(R.id.textMouth).performClick();
		for (int i = 0; i < 12; i++) {
			// Exactly the month at index 5 shows its mark; the other eleven are INVISIBLE, not
			// GONE, so the cells keep their size.
			assertEquals(i == 5 ? View.VISIBLE : View.INVISIBLE, cell(page, R.id.mouth, i).findViewById(R.id.view).getVisibility());
		}
		int chosen = page.getResources().getColor(R.color.divider_line);
		int other = page.getResources().getColor(R.color.back_gray);
		assertEquals(chosen, dayColor(page, 4));
		assertEquals(other, dayColor(page, 3));
		// Choosing day 9 gives day 4 back the other colour, so one day at a time carries the
		// chosen colour.
		cell(page, R.id.day, 9).findViewById(R.id.textMouth).performClick();
		assertEquals(other, dayColor(page, 4));
		assertEquals(chosen, dayColor(page, 9));
	}

	private static Intent push(String action) {
		// The package restricts the broadcast to the app's own receivers.
		return new Intent(action).setPackage(RuntimeEnvironment.getApplication().getPackageName());
	}

	@Test
	public void aCustomPushWithATitleBecomesANotificationTenMinutesLater() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// The count is taken first because the list may already hold entries, so only the increase
		// is checked.
		int before = JPushInterface.getLocalNotifications().size();
		// Three broadcasts that should add nothing come first: a message with no title, an opened
		// notification with an empty extra, and a connection change; the count check below allows
		// for one addition in all.
		app.sendBroadcast(push(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE, "没有标题"));
		app.sendBroadcast(push(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, "{}"));
		app.sendBroadcast(push(JPushInterface.ACTION_CONNECTION_CHANGE).putExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, true));
		app.sendBroadcast(push(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_TITLE, "预约提醒")
				.putExtra(JPushInterface.EXTRA_MESSAGE, "您明天10:00的预约"));
		// Idling the main looper delivers the queued broadcasts to their receivers before anything
		// is asserted.
		shadowOf(Looper.getMainLooper()).idle();

		List<JPushLocalNotification> added = JPushInterface.getLocalNotifications();
		assertEquals(before + 1, added.size());
		JPushLocalNotification local = added.get(added.size() - 1);
		assertEquals("预约提醒", local.getTitle());
		assertEquals("您明天10:00的预约", local.getContent());
		// The expected id is also the one used below to fetch the posted notification.
		assertEquals(11111111, local.getNotificationId());
		assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
		// Advancing the clock by 11 minutes passes the ten-minute delay, after which the scheduled
		// notification is posted under the same id.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
		assertEquals("预约提醒", shadowOf(shadowOf(notifications).getNotification(11111111)).getContentTitle().toString());
	}

	private ShareDialog ticketDialog(int cardId, int tag) {
		// A plain Activity is enough as the dialog's host; the dialog gets the card id and tag,
		// with 1 passed between them.
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		ShareDialog dialog = new ShareDialog(host, R.style.MyDialog, cardId, 1, tag);
		dialog.show();
		return dialog;
	}

	private static void give(Dialog dialog, String phone) {
		((EditText) dialog.findViewById(R.id.TagrePhone)).setText(phone);
		dialog.findViewById(R.id.share_affirm).performClick();
	}

	@Test
	public void anUnusedVoucherMovesToTheFriendOnce() throws Exception {
		// The test relies on insert returning the stored row itself, because it later reads the
		// new owner from voucher after the give.
		JSONObject voucher = backend.store.insert("cards", "cardId", new JSONObject().put("userId", 1).put("cardflag", 2).put("useflag", 1));
		ShareDialog dialog = ticketDialog(voucher.getInt("cardId"), 1);
		// With tag 1 the tv_yizhang line is hidden.
		assertEquals(View.GONE, dialog.findViewById(R.id.tv_yizhang).getVisibility());
		give(dialog, "13800000002");
		waitForToast("分享成功");
		// The card's userId changes from 1 to 2, so the voucher now belongs to the friend's
		// account.
		assertEquals(2, voucher.getInt("userId"));
		give(dialog, "13800000002");
		// Giving the same card a second time is refused with the toast "卡券不存在", so a voucher moves
		// only once.
		waitForToast("卡券不存在");
	}

	@Test
	public void aWorkIsSharedToTheChosenPlatform() throws Exception {
		loginAs(1);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureDetailActivity.class).putExtra("detail", 5).putExtra("worksId", 1);
		PictureDetailActivity work = start(PictureDetailActivity.class, intent);
		final TextView name = (TextView) work.findViewById(R.id.tv_zuopin_name);
		// The share text includes the work's name, so the name must be loaded before sharing.
		waitFor("the work", () -> name.getText().length() > 0);
		work.findViewById(R.id.img_fenxiang).performClick();
		Dialog sheet = ShadowDialog.getLatestDialog();
		// Fully qualified because the ShareDialog imported above is a different class from the
		// sheet the work page opens.
		assertTrue(sheet instanceof com.bx.lfjcus.fenxiang.ShareDialog);
		sheet.findViewById(R.id.qqfriend).performClick();
		// Choosing a platform closes the sheet before the share result arrives.
		assertFalse(sheet.isShowing());
		waitForToast("分享成功");
		String shared = lastShare().toString();
		// shared is passed as the assertion message, so a failure prints the whole text of the
		// share.
		assertTrue(shared, shared.startsWith("QQ title=[" + name.getText() + "]最美发型，点击查看 "));
		// wid=5 comes from the "detail" extra rather than worksId 1, and uid=1 is the user logged
		// in at the start of the test.
		assertTrue(shared, shared.contains("url=http://share.example/shareAction/shareWork.do?userflag=vip&uid=1&wid=5 image=iconshare"));
	}
}
