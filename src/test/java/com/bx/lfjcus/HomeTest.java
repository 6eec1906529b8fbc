/*
 * Robolectric tests that drive the home tab of MainActivity, the banner's store list, the store
 * list screen with its district, city and type dialogs and its map, and a store's detail screen,
 * all against a backend whose data the assertions name. Each test starts its screens through the
 * inherited start helpers and uses waitFor wherever a reply arrives later. It then checks either
 * view contents or the Intent the screen last started. The @Before step resets static City state,
 * so a location set in one test never reaches the next. Private helpers read view text, find grid
 * cells by their text, build AMapLocation fixes and send synthetic touch gestures.
 */
package com.bx.lfjcus;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;
import com.bx.lfjcus.city_list.citylist.CityList;
import com.bx.lfjcus.ui.MainActivity;
import com.bx.lfjcus.ui.MyWebViewActivity;
import com.bx.lfjcus.ui.changehead.UiHeadChangeActivity;
import com.bx.lfjcus.ui.fenxiangbiao.UiIndicatorAty;
import com.bx.lfjcus.ui.fragment.HomeFagment;
import com.bx.lfjcus.ui.home.BannerActionActivity;
import com.bx.lfjcus.ui.home.HotActivity;
import com.bx.lfjcus.ui.home.PictureDetailActivity;
import com.bx.lfjcus.ui.home.UiStoreActivity;
import com.bx.lfjcus.ui.home.UiStoreDetailsActivity;
import com.bx.lfjcus.ui.login.UiLoginAndRegistAty;
import com.bx.lfjcus.ui.weigt.XListView;
import com.bx.lfjcus.ui.wallet.UiMyWellectActivity;
import com.bx.lfjcus.util.City;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab, its banners and shortcuts, the store list with its dialogs and map, a store's details. */
public class HomeTest extends AppTest {

	/**
	 * City holds static state that outlives any activity; clearing the tag and the city name
	 * before each test puts the store list in the not-located case, which the city-switching test
	 * expects when it waits for 青岛 first.
	 */
	@Before
	public void freshRun() {
		City.setDignweiTag(0);
		City.setCityname("");
	}

	@Test
	public void homeShowsTheBannersAndCountersAndTakesTheUsersLocation() throws Exception {
		// The user is logged in before MainActivity starts, so the counters that load with the
		// home tab belong to user 1.
		loginAs(1);
		MainActivity main = start(MainActivity.class);
		HomeFagment home = home(main);
		RadioGroup dots = (RadioGroup) main.findViewById(R.id.rgHomeBanner);
		// The dot group gets one radio button per banner, so four children means the banner reply
		// has been applied.
		waitFor("the banners", () -> dots.getChildCount() == 4);
		ViewPager banners = (ViewPager) main.findViewById(R.id.vpHomeBanner);
		assertEquals(4, banners.getAdapter().getCount());
		assertTrue(((RadioButton) dots.getChildAt(0)).isChecked());
		// Moving the pager to page 2 must move the checked dot to index 2 as well, so this checks
		// that the dots follow the page.
		banners.setCurrentItem(2);
		assertTrue(((RadioButton) dots.getChildAt(2)).isChecked());
		TextView collect = (TextView) main.findViewById(R.id.home_collect);
		waitFor("the counters", () -> collect.getText().toString().equals("收藏(1)"));
		assertEquals("喜欢(1)", text(main, R.id.home_like));
		assertEquals("积分(120)", text(main, R.id.home_integral));

		// AMap's client was started; the fix it would give goes to the fragment's listener.
		AMapLocation failed = fix(0, 0);
		// Any nonzero error code marks a failed fix; after it the register city must still be
		// empty.
		failed.setErrorCode(12);
		home.onLocationChanged(failed);
		assertEquals("", app().getMyEntity().getRegisterCity());
		// A fix with error code 0 fills the city, the district and the latitude, and the latitude
		// is kept as the string "39.9088".
		home.onLocationChanged(fix(39.9088, 116.459));
		assertEquals("北京市", app().getMyEntity().getRegisterCity());
		assertEquals("朝阳区", app().getMyEntity().getRegisterDistrict());
		assertEquals("39.9088", app().getMyEntity().getLatitude());
	}

	@Test
	public void aBannerTapOpensItsWebPageOrItsStores() throws Exception {
		loginAs(1);
		MainActivity main = start(MainActivity.class);
		ViewPager banners = (ViewPager) main.findViewById(R.id.vpHomeBanner);
		// At least two pages must exist because the test clicks pages 0 and 1.
		waitFor("the banners", () -> banners.getChildCount() >= 2);
		banners.getChildAt(1).performClick();
		Intent web = started(main);
		assertEquals(MyWebViewActivity.class.getName(), web.getComponent().getClassName());
		assertEquals("会员须知", web.getStringExtra("title"));
		banners.getChildAt(0).performClick();
		Intent stores = started(main);
		assertEquals(BannerActionActivity.class.getName(), stores.getComponent().getClassName());

		// The screen is started with the very Intent the banner produced, so whatever extras the
		// banner set reach it unchanged.
		BannerActionActivity list = start(BannerActionActivity.class, stores);
		ListView rows = (ListView) list.findViewById(R.id.banner_store_list);
		waitFor("the banner's stores", () -> rows.getAdapter() != null && rows.getAdapter().getCount() == 5);
		assertEquals("新店开业", text(list, R.id.titles));
		List<String> shown = texts(rows.getAdapter().getView(1, null, rows));
		// No location was set in this test, so the row shows the unknown-distance text rather than
		// a km figure.
		assertTrue(shown.toString(), shown.contains("丝语美发(国贸店)") && shown.contains("关注(1)") && shown.contains("距离:未知"));
		// Loading more reloads the unpaged list rather than doubling it; the list is told of the
		// cleared rows before the reply comes.
		rows.getAdapter().getView(4, null, rows).performClick();
		// ListView.getCount returns the count cached at the last change notification, so this
		// equality shows the adapter reported the cleared rows.
		assertEquals(rows.getAdapter().getCount(), rows.getCount());
		waitFor("the list again", () -> rows.getAdapter().getCount() == 5);
		rows.performItemClick(null, 1, 1);
		Intent detail = started(list);
		assertEquals(UiStoreDetailsActivity.class.getName(), detail.getComponent().getClassName());
		// Position 1 is the first store row, which carries sid 1.
		assertEquals(1, detail.getIntExtra("sid", 0));
	}

	@Test
	public void onePullAtTheEndOfABannersStoresIsOneLoad() throws Exception {
		// No login here: the banner id comes only from the extra.
		BannerActionActivity list = start(BannerActionActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), BannerActionActivity.class).putExtra("bannerId", 1));
		XListView rows = (XListView) list.findViewById(R.id.banner_store_list);
		waitFor("the banner's stores", () -> rows.getAdapter() != null && rows.getAdapter().getCount() == 5);
		// A one-element array lets the anonymous listener below change the counter.
		int[] loads = new int[1];
		// This replaces the screen's own listener, so only load requests are counted and no
		// request reaches the backend.
		rows.setXListViewListener(new XListView.IXListViewListener() {
			@Override
			public void onRefresh() {
			}

			@Override
			public void onLoadMore() {
				loads[0]++;
				rows.stopLoadMore(); // at once, as the screen does
			}
		});
		// Select a row near the end, then measure and lay out at the current size so the new
		// position takes effect before the gesture.
		rows.setSelection(rows.getCount() - 2);
		rows.measure(View.MeasureSpec.makeMeasureSpec(rows.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(rows.getHeight(), View.MeasureSpec.EXACTLY));
		rows.layout(rows.getLeft(), rows.getTop(), rows.getRight(), rows.getBottom());
		pullUp(rows);
		// Idling the main looper runs anything the gesture posted; exactly one call means a single
		// pull triggers a single load.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(1, loads[0]);
	}

	@Test
	public void theShortcutsOpenTheirScreensAndSendGuestsToLogIn() throws Exception {
		// No login yet: the first two shortcuts must lead to the login screen, while the other two
		// open directly.
		MainActivity main = start(MainActivity.class);
		assertEquals(UiLoginAndRegistAty.class, opens(main, R.id.storeManager));
		assertEquals(UiLoginAndRegistAty.class, opens(main, R.id.baibianfaxing));
		assertEquals(UiIndicatorAty.class, opens(main, R.id.fengxiangbiao));
		assertEquals(UiStoreActivity.class, opens(main, R.id.kaikachongzhi));
		loginAs(1);
		// Same activity, now logged in, so the login check is made at tap time, not when the tab
		// was built.
		assertEquals(UiHeadChangeActivity.class, opens(main, R.id.storeManager));
		assertEquals(UiMyWellectActivity.class, opens(main, R.id.baibianfaxing));
	}

	@Test
	public void theStoreListShowsTheUsersDistrictAndAnotherOneOnRequest() throws Exception {
		loginAs(1);
		// locate() sets 北京市 and 朝阳区, so the list asks for that district's stores.
		locate();
		UiStoreActivity stores = start(UiStoreActivity.class);
		ListView rows = rows(stores);
		waitFor("the district's stores", () -> rows.getAdapter().getCount() == 3);
		assertEquals("朝阳区", text(stores, R.id.text_store_city));
		List<String> first = texts(rows.getAdapter().getView(1, null, rows));
		assertTrue(first.toString(), first.contains("丝语美发(国贸店)") && first.contains("38元起") && first.contains("距离:0.0km"));

		// The choose-city dialog shows the current city and its districts; the 海淀区 cell is found
		// by its text.
		stores.findViewById(R.id.linear_choose_city).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("当前城市:北京市", text(dialog.findViewById(R.id.store_now_city)));
		AdapterView<?> districts = (AdapterView<?>) dialog.findViewById(R.id.gridAbout);
		districts.performItemClick(null, indexOf(districts, "海淀区"), 0);
		// The count stays 3 after the switch, so the wait is on a store name instead.
		waitFor("the other district's stores", () -> names(rows).contains("名匠造型(中关村店)"));
		assertEquals("海淀区", text(stores, R.id.text_store_city));
		assertEquals(3, rows.getAdapter().getCount());

		rows.performItemClick(null, 1, 1);
		// Row 1 of the 海淀区 list is the store with sid 4.
		assertEquals(4, started(stores).getIntExtra("sid", 0));
		stores.findViewById(R.id.layout_attention).performClick();
		assertEquals("com.bx.lfjcus.ui.mine.AttentionActivity", started(stores).getComponent().getClassName());
	}

	@Test
	public void theStoreListSwitchesCityPagesAndFiltersByType() throws Exception {
		loginAs(1);
		// The controller is kept so the screen can later be paused, stopped, restarted and resumed
		// by hand.
		ActivityController<UiStoreActivity> screen = Robolectric.buildActivity(UiStoreActivity.class).setup();
		UiStoreActivity stores = screen.get();
		ListView rows = rows(stores);
		// Not located: the stores of 青岛.
		waitFor("青岛's stores", () -> rows.getAdapter().getCount() == 3 && text(stores, R.id.text_store_city).equals("青岛"));
		assertTrue(names(rows).contains("海风美发(市南店)"));

		stores.findViewById(R.id.linear_choose_city).performClick();
		Dialog districts = ShadowDialog.getLatestDialog();
		// The result is not used; the call fails the test unless the dialog offers 崂山区, which
		// shows that the districts of 青岛 are listed.
		indexOf((AdapterView<?>) districts.findViewById(R.id.gridAbout), "崂山区");
		districts.findViewById(R.id.handover_city).performClick();
		Intent pick = started(stores);
		// The list is paused and stopped before the picker starts, the way real navigation would
		// leave it.
		screen.pause().stop();
		CityList cities = start(CityList.class, pick);
		AdapterView<?> hot = (AdapterView<?>) cities.findViewById(R.id.city_hot_grid);
		hot.performItemClick(null, 0, 0);
		// Tapping the first hot city must close the picker.
		assertTrue(cities.isFinishing());
		// Restarting and resuming the list is all that lets it load the picked city, which the
		// next assertions show to be 北京市.
		screen.restart().resume();
		// The list is drawn before the reply comes: it was told that its rows are gone.
		rows.draw(new Canvas(Bitmap.createBitmap(rows.getWidth(), rows.getHeight(), Bitmap.Config.ARGB_8888)));
		// Six entries make up 北京's first page.
		waitFor("北京's first page", () -> rows.getAdapter().getCount() == 6);
		assertEquals("北京市", text(stores, R.id.text_store_city));

		// The gesture goes to the PullToRefreshListView wrapper rather than the inner list,
		// because the wrapper handles the pull; one more entry means one more page.
		pullUp((View) rows.getParent());
		waitFor("the next page", () -> rows.getAdapter().getCount() == 7);

		stores.findViewById(R.id.linear_type).performClick();
		// The type dialog reuses the gridAbout id, so the latest dialog's grid holds the type
		// choices.
		AdapterView<?> types = (AdapterView<?>) ShadowDialog.getLatestDialog().findViewById(R.id.gridAbout);
		types.performItemClick(null, indexOf(types, "连锁店"), 0);
		waitFor("the chain stores", () -> rows.getAdapter().getCount() == 3);
		assertEquals("连锁店", text(stores, R.id.spinner_type));
		assertTrue(names(rows).contains("名匠造型(中关村店)"));
	}

	@Test
	public void theMapShowsTheStoresAroundTheUser() throws Exception {
		loginAs(1);
		locate();
		UiStoreActivity stores = start(UiStoreActivity.class);
		ListView rows = rows(stores);
		waitFor("the list", () -> rows.getAdapter().getCount() == 3);
		stores.findViewById(R.id.map).performClick();
		// The map button swaps the list for map_layout.
		assertEquals(View.VISIBLE, stores.findViewById(R.id.map_layout).getVisibility());
		// The fix the map's location source would give centres the map on the user.
		stores.onLocationChanged(fix(39.9088, 116.459));
		MapView map = (MapView) stores.findViewById(R.id.mapView);
		// The wait lasts until the map has placed at least one marker on screen.
		waitFor("a marker", () -> !map.getMap().getMapScreenMarkers().isEmpty());
		Marker marker = map.getMap().getMapScreenMarkers().get(0);
		assertTrue(texts(stores.getInfoWindow(marker)).contains("丝语美发(国贸店)"));
		// a user whose phone gave no fix still sees the store
		app().getMyEntity().setLatitude("");
		app().getMyEntity().setLongitude("");
		assertTrue(texts(stores.getInfoWindow(marker)).contains("丝语美发(国贸店)"));
		// Clicking the info window opens the store with sid 1.
		stores.onInfoWindowClick(marker);
		assertEquals(1, started(stores).getIntExtra("sid", 0));

		// A second tap on the map button swaps back to content_layout, and the list is loaded
		// again.
		stores.findViewById(R.id.map).performClick();
		assertEquals(View.VISIBLE, stores.findViewById(R.id.content_layout).getVisibility());
		waitFor("the list again", () -> rows.getAdapter().getCount() == 3);
	}

	@Test
	public void theStoreListSaysSoWhenTheServerCannotBeReached() throws Exception {
		// The server property points at port 1 on the loopback address before the screen starts,
		// so the store request fails and the screen must show its timeout toast.
		System.setProperty("lfjcus.server", "http://127.0.0.1:1");
		start(UiStoreActivity.class);
		waitFor("the toast", () -> "网络超时".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void aStoresDetailsShowItsVoucherFollowStateAndFilteredWorks() throws Exception {
		loginAs(1);
		UiStoreDetailsActivity store = start(UiStoreDetailsActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), UiStoreDetailsActivity.class).putExtra("sid", 1));
		ListView works = (ListView) store.findViewById(R.id.list_store_works);
		waitFor("the works", () -> works.getAdapter().getCount() == 4);
		assertEquals("丝语美发(国贸店)", text(store, R.id.tvTitle));
		assertEquals("剪发38起", text(store, R.id.text_detail_minPrice1));
		assertEquals("新客立减券", text(store, R.id.voucher_textView2));
		// This store offers two choices in group_detail.
		assertEquals(2, ((RadioGroup) store.findViewById(R.id.group_detail)).getChildCount());
		assertEquals("关注", text(store, R.id.tvFunction2));

		// Each tap flips the follow state; follows() then checks that the backend's focusStores
		// rows changed to match.
		store.findViewById(R.id.tvFunction2).performClick();
		waitFor("following", () -> text(store, R.id.tvFunction2).equals("已关注"));
		assertTrue(follows(1, 1));
		store.findViewById(R.id.tvFunction2).performClick();
		waitFor("not following", () -> text(store, R.id.tvFunction2).equals("关注"));
		assertFalse(follows(1, 1));

		store.findViewById(R.id.linear_length).performClick();
		// Position 1 in the length popup is long hair, which leaves one work.
		pickInPopup(1);
		waitFor("the long works", () -> works.getAdapter().getCount() == 1);
		assertEquals("    长发    ", text(store, R.id.text_length));
		store.findViewById(R.id.layout_style).performClick();
		pickInPopup(4);
		waitFor("the men's works", () -> works.getAdapter().getCount() == 1);
		// Picking a style resets the length label to its padded default while the men's filter
		// leaves one work.
		assertEquals("    长度    ", text(store, R.id.text_length));

		// The head image in the first work row opens that work's picture, with detail 4.
		works.getAdapter().getView(0, null, works).findViewById(R.id.demand_ivHead1).performClick();
		Intent work = started(store);
		assertEquals(PictureDetailActivity.class.getName(), work.getComponent().getClassName());
		assertEquals(4, work.getIntExtra("detail", 0));
		// The voucher icon opens HotActivity for store 1.
		store.findViewById(R.id.ivAtyTic).performClick();
		Intent voucher = started(store);
		assertEquals(HotActivity.class.getName(), voucher.getComponent().getClassName());
		assertEquals(1, voucher.getIntExtra("storeId", 0));
	}

	@Test
	public void aGuestCannotFollowAndAStoreWithoutVoucherHasNoneToOpen() throws Exception {
		// No login, and store 3 has no voucher.
		UiStoreDetailsActivity store = start(UiStoreDetailsActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), UiStoreDetailsActivity.class).putExtra("sid", 3));
		waitFor("the store", () -> text(store, R.id.tvTitle).equals("剪爱工作室"));
		// With no voucher the icon is disabled and the get-now view is gone.
		assertFalse(store.findViewById(R.id.ivAtyTic).isEnabled());
		assertEquals(View.GONE, store.findViewById(R.id.voucher_get_now).getVisibility());
		store.findViewById(R.id.tvFunction2).performClick();
		waitFor("the refusal", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
		// The refusal leaves the label at 关注.
		assertEquals("关注", text(store, R.id.tvFunction2));
	}

	/**
	 * Scans the backend's focusStores rows for the user and returns true at the first one with a
	 * matching storeId; with no rows or no match the result is false.
	 */
	private boolean follows(int userId, int storeId) {
		for (org.json.JSONObject row : backend.store.where("focusStores", "userId", userId)) {
			if (row.optInt("storeId") == storeId) {
				return true;
			}
		}
		return false;
	}

	private HomeFagment home(MainActivity main) {
		// FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
		// position 0 of vpMain is the home tab; the lookup gives null if that fragment is not
		// added yet.
		return (HomeFagment) main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vpMain + ":0");
	}

	private static AMapLocation fix(double latitude, double longitude) {
		// Province, city and district are fixed at 北京市 and 朝阳区 whatever the coordinates; callers
		// that need a failed fix change the error code afterwards.
		AMapLocation fix = new AMapLocation("gps");
		fix.setErrorCode(0);
		fix.setLatitude(latitude);
		fix.setLongitude(longitude);
		fix.setProvince("北京市");
		fix.setCity("北京市");
		fix.setDistrict("朝阳区");
		return fix;
	}

	/** What the home tab's location listener leaves for a user in 北京, 朝阳区. */
	private void locate() {
		// The coordinates are stored as strings, in the form the location listener leaves them.
		app().getMyEntity().setRegisterProvince("北京市");
		app().getMyEntity().setRegisterCity("北京市");
		app().getMyEntity().setRegisterDistrict("朝阳区");
		app().getMyEntity().setLatitude("39.9088");
		app().getMyEntity().setLongitude("116.459");
	}

	private Class<?> opens(MainActivity main, int cell) throws ClassNotFoundException {
		// The started Intent's class name is resolved to a Class, so callers compare classes; an
		// unknown name throws ClassNotFoundException.
		main.findViewById(cell).performClick();
		return Class.forName(started(main).getComponent().getClassName());
	}

	private static ListView rows(UiStoreActivity stores) {
		// The PullToRefreshListView wraps the real ListView, which holds the adapter and takes
		// item clicks.
		return ((PullToRefreshListView) stores.findViewById(R.id.around_store_list)).getRefreshableView();
	}

	/** The store names the list shows (row 0 is the list's header). */
	private static String names(ListView rows) {
		// Each row's first text is followed by a space, for example "丝语美发(国贸店) 名匠造型(中关村店) ", so
		// callers use contains checks only.
		StringBuilder names = new StringBuilder();
		for (int i = 1; i < rows.getAdapter().getCount(); i++) {
			names.append(texts(rows.getAdapter().getView(i, null, rows)).get(0)).append(' ');
		}
		return names.toString();
	}

	private static int indexOf(AdapterView<?> grid, String word) {
		// Returns the first position whose view shows the word, so with duplicate labels the
		// earlier cell wins.
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			if (texts(grid.getAdapter().getView(i, null, grid)).contains(word)) {
				return i;
			}
		}
		// Throwing AssertionError makes a missing option fail the test, not an index error later.
		throw new AssertionError(word + " is not offered");
	}

	private static void pickInPopup(int position) {
		// The popup is the application's latest popup window, so this must follow the tap that
		// opened it.
		View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		ListView list = (ListView) popup.findViewById(R.id.spiner_listview);
		list.performItemClick(null, position, position);
	}

	/** A finger drawn upwards over the list, past its end. */
	private static void pullUp(View pull) {
		// Down at y 300, then moves to 200 and 100, then up, spaced 50 ms apart at x 100, all
		// sharing one down time so they form a single gesture.
		long now = android.os.SystemClock.uptimeMillis();
		pull.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 100, 300, 0));
		pull.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_MOVE, 100, 200, 0));
		pull.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 100, android.view.MotionEvent.ACTION_MOVE, 100, 100, 0));
		pull.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 150, android.view.MotionEvent.ACTION_UP, 100, 100, 0));
	}

	private static String text(android.app.Activity activity, int id) {
		return text(activity.findViewById(id));
	}

	private static String text(View view) {
		// Throws ClassCastException if the view is not a TextView.
		return ((TextView) view).getText().toString();
	}
}
