/*
 * Drives a stylist's page, the work viewers, the booking screen and a store's voucher screens
 * under Robolectric, and checks what they show against rows of backend.store. Each test logs in as
 * a seeded user (or -1), starts an activity from an Intent and waits with waitFor until the screen
 * has the data from the HTTP backend. Clicks that change data (follow, collect, book, receive) are
 * then checked both on screen and as row counts in the store's tables. The helpers stylist, row
 * and book are shared: stylist opens the page, row inflates list rows, and book fills in and
 * commits the booking form.
 */
package com.bx.lfjcus;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bx.lfjcus.entity.mine.HaircutMyMake;
import com.bx.lfjcus.entity.sorte.EmployeeViewWorkBaseInfo;
import com.bx.lfjcus.entity.sorte.EmployeeViewWorkItem;
import com.bx.lfjcus.ui.dialog.TimeTypeDialog;
import com.bx.lfjcus.ui.home.HotActivity;
import com.bx.lfjcus.ui.home.HotActivityDetail;
import com.bx.lfjcus.ui.home.Picture2;
import com.bx.lfjcus.ui.home.PictureDetailActivity;
import com.bx.lfjcus.ui.home.TimeOrderActivity;
import com.bx.lfjcus.ui.home.UiWorksWeiHuActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A stylist's page and works, booking, and a store's vouchers, against the backend stand-in. */
public class WorksTest extends AppTest {

	/**
	 * Opens the stylist page for staffId passed as "items", with "yuyue" set to 1, and returns it
	 * once its works list has loaded.
	 */
	private UiWorksWeiHuActivity stylist(int staffId) throws InterruptedException {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), UiWorksWeiHuActivity.class).putExtra("items", staffId).putExtra("yuyue", 1);
		UiWorksWeiHuActivity page = start(UiWorksWeiHuActivity.class, intent);
		final ListView list = (ListView) page.findViewById(R.id.lv_zuopinweihu);
		// Five works give 1 + 1 + 3 + 1 rows, of which 3 hold works, so a count above 3 means at
		// least one works row has arrived.
		waitFor("the works", () -> list.getAdapter() != null && list.getAdapter().getCount() > 3);
		return page;
	}

	/** Row position of list (header rows included), made by its adapter as the list would. */
	private static View row(ListView list, int position) {
		// A null convertView makes the adapter build a fresh row, so the row shows the adapter's
		// current data rather than a recycled view.
		return list.getAdapter().getView(position, null, list);
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private void waitForToast(final String text) throws InterruptedException {
		// Matches the latest toast exactly, so an older toast with other text keeps the wait
		// going.
		waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void stylistPageShowsHeaderAndWorksAndFollows() throws Exception {
		loginAs(1);
		UiWorksWeiHuActivity page = stylist(1);
		ListView list = (ListView) page.findViewById(R.id.lv_zuopinweihu);
		// The stylist's header is at position 1, not 0.
		View header = row(list, 1);
		JSONObject staff = backend.store.find("staff", "staffId", 1);
		assertEquals(staff.optString("nickname"), text(header, R.id.tv_name_zpwhlvitem));
		// The seeded stylist 1 has five works and one follower, which is why following adds a
		// second focusStaff row and unfollowing returns to one.
		assertEquals("作品:5", text(header, R.id.worksNum_zpwhlvitem));
		assertEquals("粉丝:1", text(header, R.id.fansNum_zpwhlvitem));
		assertEquals("Ta的作品", text(page.getWindow().getDecorView(), R.id.text_zuopinweihu_title));
		// five works, two a row: the last row shows one
		assertEquals(1 + 1 + 3 + 1, list.getAdapter().getCount());
		// Position 4 is the third works row and holds only the fifth work, so its second slot is
		// hidden but still takes its space.
		assertEquals(View.INVISIBLE, row(list, 4).findViewById(R.id.fl2_zpzslvitem).getVisibility());

		TextView follow = (TextView) page.findViewById(R.id.btn_attention);
		assertEquals("关注", follow.getText().toString());
		follow.performClick();
		waitFor("followed", () -> "已关注".equals(follow.getText().toString()));
		assertEquals(2, backend.store.where("focusStaff", "staffId", 1).size());
		follow.performClick();
		waitFor("unfollowed", () -> "关注".equals(follow.getText().toString()));
		assertEquals(1, backend.store.where("focusStaff", "staffId", 1).size());
	}

	@Test
	public void followWithoutLoginShowsTheServerMessage() throws Exception {
		// With user -1 the server refuses the follow; the app shows the server's message as a
		// toast and the button keeps its text.
		loginAs(-1);
		UiWorksWeiHuActivity page = stylist(1);
		page.findViewById(R.id.btn_attention).performClick();
		waitForToast("关注失败，请登录");
		assertEquals("关注", ((TextView) page.findViewById(R.id.btn_attention)).getText().toString());
	}

	@Test
	public void workOpensAndStepsAndIsCollected() throws Exception {
		loginAs(1);
		UiWorksWeiHuActivity page = stylist(1);
		ListView list = (ListView) page.findViewById(R.id.lv_zuopinweihu);
		row(list, 1);
		// Slot 1 of the first works row opens work 1; started returns the Intent the page
		// launched, and the test starts Picture2 from it.
		row(list, 2).findViewById(R.id.demand_ivHead1).performClick();
		Intent intent = started(page);
		assertEquals(Picture2.class.getName(), intent.getComponent().getClassName());

		final Picture2 work = start(Picture2.class, intent);
		final TextView name = (TextView) work.findViewById(R.id.tv_zuopin_name);
		final TextView loves = (TextView) work.findViewById(R.id.text_love_num);
		waitFor("work 1", () -> "清爽短发".equals(name.getText().toString()));
		// Work 1 is seeded with one collection, so collecting it raises both the shown count and
		// the collections rows to 2.
		assertEquals("1", loves.getText().toString());
		work.findViewById(R.id.layout_shoucang).performClick();
		waitFor("collected", () -> "2".equals(loves.getText().toString()));
		assertEquals(2, backend.store.where("collections", "worksId", 1).size());

		work.findViewById(R.id.layout_down).performClick();
		waitFor("work 2", () -> "法式慵懒卷".equals(name.getText().toString()));
		// Going to work 2 and back reloads work 1 from the server, so a count still at 2 shows
		// that the collection was stored.
		work.findViewById(R.id.layout_next).performClick();
		waitFor("work 1 again", () -> "清爽短发".equals(name.getText().toString()));
		assertEquals("2", loves.getText().toString());
	}

	@Test
	public void storeWorkStepsThroughTheStoresWorks() throws Exception {
		loginAs(1);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureDetailActivity.class).putExtra("detail", 5).putExtra("worksId", 1);
		PictureDetailActivity work = start(PictureDetailActivity.class, intent);
		final TextView name = (TextView) work.findViewById(R.id.tv_zuopin_name);
		// Opened with "detail" 5, the viewer shows work 5, and the down arrow moves through store
		// 1's works, not one stylist's.
		waitFor("work 5", () -> "空气刘海".equals(name.getText().toString()));
		// the next work of store 1 is another stylist's
		work.findViewById(R.id.layout_down).performClick();
		waitFor("work 6", () -> "复古大波浪".equals(name.getText().toString()));
		assertEquals("1", ((TextView) work.findViewById(R.id.text_love_num)).getText().toString());
	}

	/** Picks the service (type 0), the first open day after today and its first slot, and commits. */
	private TimeOrderActivity book(Intent intent, boolean service) throws Exception {
		final TimeOrderActivity order = start(TimeOrderActivity.class, intent);
		final RadioGroup days = (RadioGroup) order.findViewById(R.id.rg_order_date);
		// The date group always has seven day buttons once built; index 0 is today.
		waitFor("the days", () -> days.getChildCount() == 7);
		if (service) {
			// The click sits inside the condition, so it is repeated on each check until a
			// TimeTypeDialog is showing, even if the first clicks come before the services have
			// loaded.
			waitFor("the services", () -> {
				order.findViewById(R.id.tv_order_service).performClick();
				return ShadowDialog.getLatestDialog() instanceof TimeTypeDialog && ShadowDialog.getLatestDialog().isShowing();
			});
			AdapterView<?> grid = (AdapterView<?>) ShadowDialog.getLatestDialog().findViewById(R.id.gridAbout);
			grid.performItemClick(null, 0, 0);
			assertEquals("洗剪吹", ((TextView) order.findViewById(R.id.tv_order_service)).getText().toString());
		}
		// Starts at day 1 and skips disabled days, so this needs at least one of days 1 to 6 to be
		// enabled.
		int day = 1;
		while (!days.getChildAt(day).isEnabled()) {
			day++;
		}
		days.getChildAt(day).performClick();
		AdapterView<?> times = (AdapterView<?>) order.findViewById(R.id.grid_order_time);
		// The first slot of the day is the one at 10:00, as the stored appointment's time shows.
		times.performItemClick(null, 0, 0);
		order.findViewById(R.id.btn_order_commit).performClick();
		return order;
	}

	@Test
	public void bookingCommitsAndATakenSlotIsRefused() throws Exception {
		loginAs(1);
		UiWorksWeiHuActivity page = stylist(1);
		row((ListView) page.findViewById(R.id.lv_zuopinweihu), 1).findViewById(R.id.btn_order).performClick();
		Intent intent = started(page);
		// Counted before booking, so the test can check that exactly one appointment row was
		// added.
		int before = backend.store.table("appointments").size();

		final TimeOrderActivity first = book(intent, true);
		waitForToast("预约成功");
		assertTrue(first.isFinishing());
		List<JSONObject> rows = backend.store.table("appointments");
		// New appointments are appended, so the last row is the one just made.
		JSONObject made = rows.get(rows.size() - 1);
		assertEquals(before + 1, rows.size());
		assertEquals(1, made.getInt("straffid"));
		assertEquals("洗剪吹", made.getString("serviceitem"));
		assertTrue(made.getString("time").endsWith(" 10:00"));

		// The same Intent picks the same day and slot again; the server refuses it, and the screen
		// stays open.
		final TimeOrderActivity second = book(intent, true);
		waitForToast("该时间已被预约");
		assertTrue(!second.isFinishing());
	}

	@Test
	public void commitNeedsAService() throws Exception {
		loginAs(1);
		EmployeeViewWorkBaseInfo info = new EmployeeViewWorkBaseInfo();
		info.parserJson(new JSONObject().put("staffid", 1).put("storeId", 1));
		TimeOrderActivity order = start(TimeOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), TimeOrderActivity.class).putExtra("type", 0).putExtra("staffId", info));
		// The check for a missing service runs before any request, so the toast is there right
		// after the click and needs no wait.
		order.findViewById(R.id.btn_order_commit).performClick();
		assertEquals("请选择服务项目", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rescheduleMovesTheAppointment() throws Exception {
		loginAs(1);
		HaircutMyMake make = new HaircutMyMake();
		make.parserJson(backend.store.find("appointments", "makeId", 1));
		// Type 1 reschedules the seeded appointment 1, passed as "items"; book is called with
		// false because this form has no service choice.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimeOrderActivity.class).putExtra("type", 1).putExtra("items", make);
		TimeOrderActivity order = book(intent, false);
		waitForToast("修改成功");
		assertTrue(order.isFinishing());
		assertTrue(backend.store.find("appointments", "makeId", 1).getString("time").endsWith(" 10:00"));
		// The seeded date is 2030-06-03, and the first open day after today is a different date,
		// so the row's date must have changed.
		assertTrue(!backend.store.find("appointments", "makeId", 1).getString("date").equals("2030-06-03"));
	}

	@Test
	public void storeVouchersAreReceived() throws Exception {
		loginAs(1);
		HotActivity screen = start(HotActivity.class, new Intent(RuntimeEnvironment.getApplication(), HotActivity.class).putExtra("storeId", 1));
		final ListView list = ((PullToRefreshListView) screen.findViewById(R.id.list_hot_activity)).getRefreshableView();
		// One row before the vouchers plus store 1's three vouchers.
		waitFor("the vouchers", () -> list.getAdapter().getCount() == 1 + 3);
		final View first = row(list, 1);
		assertEquals("新客立减券", text(first, R.id.textView2));
		// The third voucher has ended, so its expired badge shows.
		assertEquals(View.VISIBLE, row(list, 3).findViewById(R.id.img_yiguoqi).getVisibility());
		first.findViewById(R.id.get_now).performClick();
		// The "received" mark shows on the same row view that was clicked, and one cards row now
		// matches integral 1.
		waitFor("received", () -> first.findViewById(R.id.img_has_get).getVisibility() == View.VISIBLE);
		assertEquals(1, backend.store.where("cards", "integral", 1).size());
		// a row made again keeps the receipt
		assertEquals(View.GONE, row(list, 1).findViewById(R.id.get_now).getVisibility());
		row(list, 1).findViewById(R.id.img_background_left).performClick();
		assertEquals(HotActivityDetail.class.getName(), started(screen).getComponent().getClassName());
	}

	@Test
	public void voucherDetailReceivesUntilNoneIsLeft() throws Exception {
		loginAs(1);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotActivityDetail.class)
				.putExtra("storeId", 1).putExtra("ticketId", 2).putExtra("intentflag", 2).putExtra("type", 0);
		final HotActivityDetail detail = start(HotActivityDetail.class, intent);
		// 0/1 means no receipts yet out of one voucher to give.
		waitFor("voucher 2", () -> "已领取(0/1)".equals(text(detail.getWindow().getDecorView(), R.id.lignqu_num)));
		detail.findViewById(R.id.get_now).performClick();
		waitFor("received", () -> detail.findViewById(R.id.img_has_get).getVisibility() == View.VISIBLE);

		loginAs(2);
		final HotActivityDetail other = start(HotActivityDetail.class, intent);
		// After user 1 takes the only voucher, user 2 sees it as ended, with 1/1 received and user
		// 1 as the one receiver listed.
		waitFor("none left", () -> other.findViewById(R.id.img_yijieshu).getVisibility() == View.VISIBLE);
		assertEquals("已领取(1/1)", text(other.getWindow().getDecorView(), R.id.lignqu_num));
		ListView receivers = (ListView) other.findViewById(R.id.list_lingqu);
		assertEquals(1, receivers.getAdapter().getCount());
		assertEquals("小美", text(row(receivers, 0), R.id.tv_lingqu_name));
	}
}
