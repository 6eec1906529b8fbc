/*
 * Robolectric tests for the collection, follow, appointment, review and wallet screens, run
 * against an in-memory backend store that each test can seed and later read back. A test logs in
 * with the inherited loginAs, may insert or edit rows in backend.store, starts a screen, and waits
 * with waitFor until an adapter reaches an expected count. It then clicks views and checks the
 * started intents, toasts, dialogs and the store rows the app wrote. Rows are built through the
 * adapter, so list positions count header rows. Some tests edit the store after a screen has
 * loaded, so the screen shows one state while the server answers from another.
 */
package com.bx.lfjcus;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bx.lfjcus.entity.mine.HaircutMyMake;
import com.bx.lfjcus.ui.MyWebViewActivity;
import com.bx.lfjcus.ui.home.HotActivityDetail;
import com.bx.lfjcus.ui.home.TimeOrderActivity;
import com.bx.lfjcus.ui.home.UiStoreDetailsActivity;
import com.bx.lfjcus.ui.home.UiWorksWeiHuActivity;
import com.bx.lfjcus.ui.mine.AttentionActivity;
import com.bx.lfjcus.ui.mine.MineContactDetailActivity;
import com.bx.lfjcus.ui.mine.UiCollectionActivity;
import com.bx.lfjcus.ui.mine.UiCollectionDetailActivity;
import com.bx.lfjcus.ui.mine.UiMyOrderActivity;
import com.bx.lfjcus.ui.mine.WodeshoucangActivity;
import com.bx.lfjcus.ui.wallet.UiEvaluateActivity;
import com.bx.lfjcus.ui.wallet.UiMyWellectActivity;
import com.bx.lfjcus.ui.wallet.UiMyWellectInfoActivity;
import com.bx.lfjcus.util.City;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Collections, follows, appointments, reviews and the card wallet, against the backend stand-in. */
public class WalletTest extends AppTest {

	/** Row position of list (header rows included), made by its adapter as the list would. */
	private static View row(AbsListView list, int position) {
		// A null convertView makes the adapter build a fresh view each call, so clicks reach the
		// listeners bound at that moment. Two calls for the same position give two separate views.
		return list.getAdapter().getView(position, null, list);
	}

	private static String text(View view, int id) {
		// The cast assumes the id names a TextView inside view; if the id is absent, findViewById
		// yields null and this throws NullPointerException.
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private static int count(AbsListView list) {
		// Returns -1 while no adapter is set, so count checks inside waitFor stay false instead of
		// throwing. No test expects a count below 2.
		return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
	}

	private static ListView list(PullToRefreshListView view) {
		// The inner ListView holds the adapter; pullUp is given the pull-to-refresh wrapper
		// instead.
		return view.getRefreshableView();
	}

	/** The view of the screen, once the tab's fragment is there. */
	private <T extends View> T find(final Activity screen, final int id) throws InterruptedException {
		// Tab fragments add their views later, so a plain findViewById right after start or after
		// a tab click could return null.
		waitFor("view " + id, () -> screen.findViewById(id) != null);
		return screen.findViewById(id);
	}


	private void waitForToast(final String text) throws InterruptedException {
		// Only the latest toast is compared, so if the latest toast already has this text, the
		// wait ends at once.
		waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	private void collect(int userId, int... worksIds) throws Exception {
		for (int worksId : worksIds) {
			// Each works id adds one row with a new collectId; a repeated id adds a second row for
			// the same work.
			backend.store.insert("collections", "collectId", new JSONObject().put("userId", userId).put("worksId", worksId));
		}
	}

	private static String title(int worksId, AppTest test) {
		// Static, taking the test as a parameter, so the lambdas below can pass this.
		return test.backend.store.find("works", "worksId", worksId).optString("title");
	}

	@Test
	public void collectionGridDeletesTheTickedWorks() throws Exception {
		loginAs(1);
		collect(1, 1, 2);
		WodeshoucangActivity screen = start(WodeshoucangActivity.class);
		final AbsListView grid = ((PullToRefreshGridView) screen.findViewById(R.id.grid_wodexuqiu)).getRefreshableView();
		// Three cells because the seeded store already holds a collection of work 6 for user 1,
		// and two more are added.
		waitFor("the collection", () -> count(grid) == 3);
		// newest first: works 2, 1, 6
		String nickname = backend.store.find("staff", "staffId", 1).optString("nickname");
		assertEquals(nickname, text(row(grid, 0), R.id.demand_text_id1));
		// The heart count is the number of collections of work 2 across all users, not only user
		// 1.
		assertEquals("" + backend.store.where("collections", "worksId", 2).size(), text(row(grid, 0), R.id.demand_text_loved1));

		// ivFunction2 toggles edit mode and shows the layout_zpwh bar. tvok_zpwh leaves edit mode
		// and re-enables ivFunction.
		screen.findViewById(R.id.ivFunction2).performClick();
		assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_zpwh).getVisibility());
		screen.findViewById(R.id.tvok_zpwh).performClick();
		assertEquals(View.GONE, screen.findViewById(R.id.layout_zpwh).getVisibility());
		assertTrue(screen.findViewById(R.id.ivFunction).isEnabled());
		screen.findViewById(R.id.ivFunction2).performClick();
		// Position 1 is work 1, the second newest, so ticking it marks work 1 for deletion.
		row(grid, 1).findViewById(R.id.img_state1).performClick();
		screen.findViewById(R.id.tvdelete_zpwh).performClick();
		// Waits for both the smaller grid and the removed store row, because the reload and the
		// delete reply may land in either order.
		waitFor("the grid without work 1", () -> count(grid) == 2 && collectId(1, 1) < 0);
		assertEquals("编辑", text(screen.getWindow().getDecorView(), R.id.ivFunction2));

		// After the delete, position 0 is work 2, and the detail screen gets that work's collectId
		// as "item".
		row(grid, 0).findViewById(R.id.demand_ivHead1).performClick();
		Intent detail = started(screen);
		assertEquals(UiCollectionDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(collectId(1, 2), detail.getIntExtra("item", 0));
	}

	/** The user's collect id of the work, -1 when none. */
	private int collectId(int userId, int worksId) {
		// Scans only this user's rows; with duplicates, the first match wins. The -1 lets callers
		// test for absence with < 0.
		for (JSONObject row : backend.store.where("collections", "userId", userId)) {
			if (row.optInt("worksId") == worksId) {
				return row.optInt("collectId");
			}
		}
		return -1;
	}

	/** Lets late replies arrive (such as a reload racing a delete). */
	private void shadowOfLooperIdle(long millis) throws InterruptedException {
		// The end time is fixed before waiting, so the method returns only after at least millis
		// of wall-clock time. Replies arriving in that span are then counted.
		long end = System.currentTimeMillis() + millis;
		waitFor("time", () -> System.currentTimeMillis() >= end);
	}

	@Test
	public void collectionDetailStepsThroughTheCollection() throws Exception {
		loginAs(1);
		collect(1, 2);
		// The detail screen starts at the collect id passed as "item" and steps through the user's
		// collection from there.
		int newest = collectId(1, 2);
		UiCollectionDetailActivity screen = start(UiCollectionDetailActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), UiCollectionDetailActivity.class).putExtra("item", newest));
		final TextView name = (TextView) screen.findViewById(R.id.tv_zuopin_name);
		waitFor("work 2", () -> title(2, this).equals(name.getText().toString()));
		assertEquals("我的收藏", text(screen.getWindow().getDecorView(), R.id.text_indicatorinfo_title));
		// layout_down moves to the next older item (work 6), and layout_next moves back to work 2.
		screen.findViewById(R.id.layout_down).performClick();
		waitFor("the next one, work 6", () -> title(6, this).equals(name.getText().toString()));
		screen.findViewById(R.id.layout_next).performClick();
		waitFor("back to work 2", () -> title(2, this).equals(name.getText().toString()));
		screen.findViewById(R.id.img_fenxiang).performClick();
		// The share icon opens a ShareDialog directly, without a server call.
		assertTrue(ShadowDialog.getLatestDialog() instanceof com.bx.lfjcus.fenxiang.ShareDialog);
	}

	@Test
	public void collectionListLoadsEachPageOnce() throws Exception {
		loginAs(2);
		// thirteen works: a full page and three more
		while (backend.store.where("collections", "userId", 2).size() < 13) {
			collect(2, backend.store.insert("works", "worksId", new JSONObject().put("staffId", 1).put("title", "作品")).getInt("worksId"));
		}
		UiCollectionActivity screen = start(UiCollectionActivity.class);
		PullToRefreshListView view = (PullToRefreshListView) screen.findViewById(R.id.list_collection);
		final ListView list = list(view);
		// one header row, then two works a row
		waitFor("page 1", () -> count(list) == 1 + 5);
		pullUp(view);
		// Thirteen works need seven rows (six full and one half), so the count is 1 + 7.
		waitFor("page 2", () -> count(list) == 1 + 7);
		// Row 7 holds only the thirteenth work, so its second slot is hidden with INVISIBLE rather
		// than removed.
		assertEquals(View.INVISIBLE, row(list, 7).findViewById(R.id.fl2_zpzslvitem).getVisibility());
		// Waiting 200 ms and seeing the count unchanged shows that page 2 was not appended a
		// second time.
		shadowOfLooperIdle(200);
		assertEquals(1 + 7, count(list));

		screen.findViewById(R.id.text_editor).performClick();
		// In edit mode, img_state2 ticks the right-hand work of row 1.
		row(list, 1).findViewById(R.id.img_state2).performClick();
		// the tick shows on its own badge only, also when the rows are made again
		assertEquals(R.mipmap.zpwh004, badge(row(list, 1), R.id.img_state1));
		assertEquals(R.mipmap.zpwh005, badge(row(list, 1), R.id.img_state2));
		assertEquals(R.mipmap.zpwh004, badge(row(list, 2), R.id.img_state1));
		row(list, 1).findViewById(R.id.demand_imageView2).performClick();
		// In edit mode, tapping a work image starts no screen.
		assertEquals(null, started(screen));
		screen.findViewById(R.id.tvdelete_zpwh).performClick();
		// Thirteen minus the one ticked work leaves twelve collections in the store.
		waitFor("one work fewer", () -> backend.store.where("collections", "userId", 2).size() == 12);
	}

	private static int badge(View row, int id) {
		// The drawable's shadow records which resource created it, which tells the two badge
		// images apart.
		return shadowOf(row.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void followedStoresAndStylistsOpen() throws Exception {
		loginAs(1);
		// Makes sure user 1 follows at least one store, adding a row straight into the table
		// without a generated id.
		if (backend.store.where("focusStores", "userId", 1).isEmpty()) {
			backend.store.table("focusStores").add(new JSONObject().put("userId", 1).put("storeId", 1));
		}
		List<JSONObject> follows = backend.store.where("focusStores", "userId", 1);
		// the newest follow comes first
		int storeId = follows.get(follows.size() - 1).getInt("storeId");
		AttentionActivity screen = start(AttentionActivity.class);
		final ListView stores = list(this.<PullToRefreshListView>find(screen, R.id.attention_list));
		// One header row plus one row per follow.
		waitFor("the stores", () -> count(stores) == 1 + follows.size());
		assertEquals(backend.store.find("stores", "storeId", storeId).optString("storeName"), text(row(stores, 1), R.id.title));
		// The button shows the number of users following that store, such as "关注(2)" for two
		// follows.
		assertEquals("关注(" + backend.store.where("focusStores", "storeId", storeId).size() + ")", text(row(stores, 1), R.id.cancel));
		stores.performItemClick(null, 1, 0);
		Intent store = started(screen);
		assertEquals(UiStoreDetailsActivity.class.getName(), store.getComponent().getClassName());
		assertEquals(storeId, store.getIntExtra("sid", 0));
		assertEquals(1, store.getIntExtra("focusFlag", 0));

		// rb2 switches to the stylist tab, whose list appears only after its fragment loads.
		screen.findViewById(R.id.rb2).performClick();
		final ListView stylists = list(this.<PullToRefreshListView>find(screen, R.id.hairstylist_list));
		// The header plus user 1's single followed stylist, staff 3.
		waitFor("the stylists", () -> count(stylists) == 2);
		assertEquals(backend.store.find("staff", "staffId", 3).optString("nickname"), text(row(stylists, 1), R.id.stylist_name));
		stylists.performItemClick(null, 1, 0);
		Intent stylist = started(screen);
		assertEquals(UiWorksWeiHuActivity.class.getName(), stylist.getComponent().getClassName());
		assertEquals(3, stylist.getIntExtra("items", 0));
	}

	@Test
	public void appointmentInProgressIsCancelledOrChanged() throws Exception {
		loginAs(1);
		UiMyOrderActivity screen = start(UiMyOrderActivity.class);
		final ListView list = list((PullToRefreshListView) screen.findViewById(R.id.list_orderloading_fragment));
		// The seeded store gives user 1 one appointment in progress, shown under a header row.
		waitFor("the appointment in progress", () -> count(list) == 2);
		View row = row(list, 1);
		assertEquals("时间:2030-06-03 10:00", text(row, R.id.time));
		assertEquals("服务项目:洗剪吹", text(row, R.id.tvStoreAdress));

		list.performItemClick(row, 1, 0);
		Intent change = started(screen);
		assertEquals(TimeOrderActivity.class.getName(), change.getComponent().getClassName());
		// type 1 opens the time screen to change an existing appointment, which is passed as a
		// serialized HaircutMyMake.
		assertEquals(1, change.getIntExtra("type", 0));
		assertEquals(1, ((HaircutMyMake) change.getSerializableExtra("items")).getMarkid());
		row.findViewById(R.id.ivStore).performClick();
		assertEquals(MineContactDetailActivity.class.getName(), started(screen).getComponent().getClassName());

		final TextView button = (TextView) row.findViewById(R.id.text_choose);
		assertEquals("取消预约", button.getText().toString());
		button.performClick();
		waitForToast("取消成功");
		// makeflag 3 marks the appointment as cancelled in the store.
		assertEquals(3, backend.store.find("appointments", "makeId", 1).getInt("makeflag"));
		assertEquals("已取消", button.getText().toString());
		assertFalse(button.isEnabled());
		// A freshly built row also shows the cancelled state, so the adapter's item changed, not
		// just the clicked button.
		assertEquals("已取消", text(row(list, 1), R.id.text_choose));
	}

	@Test
	public void cancelRefusedKeepsTheButton() throws Exception {
		loginAs(1);
		UiMyOrderActivity screen = start(UiMyOrderActivity.class);
		final ListView list = list((PullToRefreshListView) screen.findViewById(R.id.list_orderloading_fragment));
		waitFor("the appointment in progress", () -> count(list) == 2);
		// Set after the list loaded, so the screen still offers cancel but the server refuses it.
		backend.store.find("appointments", "makeId", 1).put("makeflag", 4);
		TextView button = (TextView) row(list, 1).findViewById(R.id.text_choose);
		button.performClick();
		waitForToast("该预约不能取消");
		assertEquals("取消预约", button.getText().toString());
		assertTrue(button.isEnabled());
	}

	@Test
	public void appointmentsOnTheSecondPageOpenThemselves() throws Exception {
		loginAs(2);
		// Twelve appointments on days 10 to 21, each with markid 500 + day.
		for (int day = 10; day < 22; day++) {
			backend.store.insert("appointments", "makeId", new JSONObject().put("userId", 2).put("straffid", 1).put("storeid", 1)
					.put("serviceitem", "洗剪吹").put("time", "2031-01-" + day + " 10:00").put("makeflag", 1).put("upflag", 0))
					.put("markid", 500 + day);
		}
		UiMyOrderActivity screen = start(UiMyOrderActivity.class);
		PullToRefreshListView view = (PullToRefreshListView) screen.findViewById(R.id.list_orderloading_fragment);
		final ListView list = list(view);
		waitFor("page 1", () -> count(list) == 1 + 10);
		pullUp(view);
		// Page 1 shows ten, and page 2 adds the other two, newest first. Position 12, the last, is
		// therefore day 10, with markid 510.
		waitFor("page 2", () -> count(list) == 1 + 12);
		list.performItemClick(null, 12, 0);
		assertEquals(510, ((HaircutMyMake) started(screen).getSerializableExtra("items")).getMarkid());
	}

	@Test
	public void finishedAppointmentIsReviewed() throws Exception {
		loginAs(1);
		UiMyOrderActivity screen = start(UiMyOrderActivity.class);
		// order_finish switches to the finished tab, whose list appears only once its fragment
		// exists.
		screen.findViewById(R.id.order_finish).performClick();
		final ListView list = list(this.<PullToRefreshListView>find(screen, R.id.list_orderfinish_fragment));
		waitFor("the finished appointment", () -> count(list) == 2);
		list.performItemClick(null, 1, 0);
		Intent intent = started(screen);
		// The finished row passes its order id, 2, as "itemId" to the review screen.
		assertEquals(2, intent.getIntExtra("itemId", 0));

		// Reuses the captured intent, so the review screen gets the same extras the list sent.
		final UiEvaluateActivity review = start(UiEvaluateActivity.class, intent);
		waitFor("the order", () -> "280元".equals(text(review.getWindow().getDecorView(), R.id.picer)));
		review.findViewById(R.id.look).performClick();
		Intent statement = started(review);
		assertEquals(MyWebViewActivity.class.getName(), statement.getComponent().getClassName());
		// The statement link is built from the order id, ending in orderid=2.
		assertTrue(statement.getStringExtra("url").endsWith("orderid=2"));
		assertEquals("烫发", text(review.getWindow().getDecorView(), R.id.tv_project));
		assertEquals("评价", text(review.getWindow().getDecorView(), R.id.btn_pingjia));
		// The "bad" choice sets the rating bar to one star.
		review.findViewById(R.id.bad).performClick();
		assertEquals(1, (int) ((RatingBar) review.findViewById(R.id.ratingBar)).getRating());
		review.findViewById(R.id.btn_pingjia).performClick();
		waitFor("posted", review::isFinishing);
		assertEquals(1, backend.store.find("orders", "orderId", 2).getInt("comflag"));
		// The review's comment value is the one-star rating, and the order's comflag becomes 1.
		assertEquals(1, backend.store.where("reviews", "orderId", 2).get(0).getInt("comment"));
	}

	@Test
	public void reviewedOrderTakesNoMoreReviews() throws Exception {
		loginAs(1);
		final UiEvaluateActivity done = start(UiEvaluateActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), UiEvaluateActivity.class).putExtra("itemId", 101));
		// Order 101 is already reviewed in the seeded store, so its button is disabled and reads
		// "已评价".
		waitFor("order 101", () -> "已评价".equals(text(done.getWindow().getDecorView(), R.id.btn_pingjia)));
		assertFalse(done.findViewById(R.id.btn_pingjia).isEnabled());
		assertEquals("1", text(done.getWindow().getDecorView(), R.id.tv_love_num));

		final UiEvaluateActivity open = start(UiEvaluateActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), UiEvaluateActivity.class).putExtra("itemId", 102));
		waitFor("order 102", () -> "30元".equals(text(open.getWindow().getDecorView(), R.id.picer)));
		// Marked as reviewed only after loading, so the button stays active and the server refusal
		// shows as a toast while the screen stays open.
		backend.store.find("orders", "orderId", 102).put("comflag", 2);
		open.findViewById(R.id.btn_pingjia).performClick();
		waitForToast("该订单已评价");
		assertFalse(open.isFinishing());
	}

	private UiMyWellectActivity wallet(final int rows) throws Exception {
		// Opens the wallet and waits until its list has exactly rows entries, the store header
		// rows included.
		UiMyWellectActivity screen = start(UiMyWellectActivity.class);
		final ListView list = (ListView) screen.findViewById(R.id.list_wellect);
		waitFor("the wallet", () -> count(list) == rows);
		return screen;
	}

	@Test
	public void walletListsCardsByStoreAndOpensThem() throws Exception {
		loginAs(1);
		// Five rows: the store 1 header, a gold card, a ticket card with 5 uses, the store 2
		// header and a voucher.
		UiMyWellectActivity screen = wallet(5);
		// The loading dialog is dismissed once the list has loaded.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		ListView list = (ListView) screen.findViewById(R.id.list_wellect);
		String store1 = backend.store.find("stores", "storeId", 1).optString("storeName");
		assertEquals(store1, text(row(list, 0), R.id.tv));
		assertEquals("金卡会员", text(row(list, 1), R.id.textView3));
		assertEquals("5", text(row(list, 2), R.id.tv_num_ticket));
		assertEquals(backend.store.find("stores", "storeId", 2).optString("storeName"), text(row(list, 3), R.id.tv));
		View voucher = row(list, 4);
		// Voucher rows show the yhq badge and hide tyq.
		assertEquals(View.VISIBLE, voucher.findViewById(R.id.yhq).getVisibility());
		assertEquals(View.GONE, voucher.findViewById(R.id.tyq).getVisibility());

		voucher.findViewById(R.id.img_background_right).performClick();
		Intent detail = started(screen);
		assertEquals(HotActivityDetail.class.getName(), detail.getComponent().getClassName());
		assertEquals(103, detail.getIntExtra("ticketId", 0));
		assertEquals(2, detail.getIntExtra("storeId", 0));
		// The voucher click passes ticket 103, its store 2 and an integral of 4 to the activity
		// detail screen.
		assertEquals(4, detail.getIntExtra("integral", 0));

		row(list, 1).findViewById(R.id.img_background).performClick();
		assertEquals(UiMyWellectInfoActivity.class.getName(), started(screen).getComponent().getClassName());
		// Before opening card details, the click stores the card's id, balance and store name in
		// the static City fields.
		assertEquals(101, City.getCardId());
		assertEquals("520.00", City.getCardbalance());
		assertEquals(store1, City.getStoreName());

		// a refused load is told and ends the wait
		loginAs(99);
		start(UiMyWellectActivity.class);
		waitForToast("请登录");
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void ticketUseIsGivenToAFriendByPhone() throws Exception {
		loginAs(1);
		UiMyWellectActivity screen = wallet(5);
		// Tapping the ticket card with uses left opens the share dialog.
		row((ListView) screen.findViewById(R.id.list_wellect), 2).findViewById(R.id.img_background).performClick();
		Dialog share = ShadowDialog.getLatestDialog();
		EditText phone = (EditText) share.findViewById(R.id.TagrePhone);
		phone.setText("1380000000");
		share.findViewById(R.id.share_affirm).performClick();
		// A ten-digit number is rejected on the device, so the toast is already there with no
		// wait.
		assertEquals("请输入完整手机号", ShadowToast.getTextOfLatestToast());
		phone.setText("13900000000");
		share.findViewById(R.id.share_affirm).performClick();
		// An eleven-digit number goes to the server, which answers that it is not registered.
		waitForToast("该手机号未注册");
		phone.setText(backend.store.find("users", "userId", 2).getString("phone"));
		share.findViewById(R.id.share_affirm).performClick();
		waitForToast("分享成功");
		// Sharing moves one use: card 102 drops from 5 to 4, and user 2 gets a new one-use card of
		// the same name.
		assertEquals(4, backend.store.find("cards", "cardId", 102).getInt("ticketNum"));
		JSONObject gift = backend.store.where("cards", "userId", 2).get(0);
		assertEquals(1, gift.getInt("ticketNum"));
		assertEquals("洗剪吹次卡", gift.getString("cardName"));
	}

	@Test
	public void usedUpTicketIsNotShared() throws Exception {
		loginAs(1);
		// Set before the wallet loads, so the screen shows the card with no uses left.
		backend.store.find("cards", "cardId", 102).put("ticketNum", 0);
		UiMyWellectActivity screen = wallet(5);
		Dialog before = ShadowDialog.getLatestDialog();
		row((ListView) screen.findViewById(R.id.list_wellect), 2).findViewById(R.id.img_background).performClick();
		assertEquals("次数已用完，无法分享", ShadowToast.getTextOfLatestToast());
		// No new dialog opens; the latest is still the loading dialog from before the click.
		assertEquals(before, ShadowDialog.getLatestDialog());
	}

	@Test
	public void cardDetailShowsServicesSpendingPointsAndTopUps() throws Exception {
		loginAs(1);
		// The detail screen reads card, store, balance and integral from the static City fields,
		// so they are set before start, as a wallet click would do.
		City.setCardId(101);
		City.setStoreId(1);
		City.setStoreName("本店");
		City.setCardbalance("520.00");
		City.setIntegral(120);
		Activity screen = start(UiMyWellectInfoActivity.class);
		assertEquals("本店", text(screen.getWindow().getDecorView(), R.id.text_storeName));
		final ListView services = this.<ListView>find(screen, R.id.list_service);
		// The services tab loads first: one service with eight uses left, plus one more row.
		waitFor("the services", () -> count(services) == 2);
		assertEquals("剩余8次", text(row(services, 0), R.id.service_num));

		// tvMoney switches to the spending tab, which shows the City balance above its list.
		screen.findViewById(R.id.tvMoney).performClick();
		final ListView spending = this.<ListView>find(screen, R.id.list_balance);
		waitFor("the spending", () -> count(spending) == 2);
		assertEquals("520.00", text(screen.getWindow().getDecorView(), R.id.text_balance_number));
		assertEquals("-30元", text(row(spending, 0), R.id.balance_price));
		spending.performItemClick(null, 0, 0);
		// The spending entry opens order 102, the 30元 order also used in the review test.
		assertEquals(102, started(screen).getIntExtra("itemId", 0));
		screen.findViewById(R.id.ll).performClick();
		assertEquals(MyWebViewActivity.class.getName(), started(screen).getComponent().getClassName());

		// tvScore switches to the points tab, whose total comes from the City integral of 120.
		screen.findViewById(R.id.tvScore).performClick();
		final ListView points = this.<ListView>find(screen, R.id.list_integral);
		waitFor("the points", () -> count(points) == 2);
		assertEquals("120", text(screen.getWindow().getDecorView(), R.id.text_integral_number));
		assertEquals("+90", text(row(points, 0), R.id.integral_num));

		// tvTic switches to the top-up records, each showing its payment method and type.
		screen.findViewById(R.id.tvTic).performClick();
		final ListView records = this.<ListView>find(screen, R.id.list_recoid);
		waitFor("the top-ups", () -> count(records) == 2);
		assertEquals("支付宝", text(row(records, 0), R.id.record_way));
		assertEquals("充值", text(row(records, 0), R.id.record_flag));
	}
}
