/*
 * Tests the hairstyle vane and the hair-style change. On the vane side it covers paging, the
 * filters, picking a city, stepping through a city's works in the detail screen, and collecting.
 * On the change side it covers the style grid with its filters and face-type dialog, and the
 * camera screen that composes, keeps and shares a picture. PhoneCamera and PhoneFaceDetector are
 * installed as Robolectric shadows for these tests. Expected counts are worked out from
 * backend.store through works(), and the vane shows two works per row, so n works give (n + 1) / 2
 * rows.
 */
package com.bx.lfjcus;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.lfjcus.city_list.citylist.CityListT;
import com.bx.lfjcus.ui.changehead.ChangedHairStyle;
import com.bx.lfjcus.ui.changehead.MyCameraHeadActivity;
import com.bx.lfjcus.ui.changehead.UiHeadChangeActivity;
import com.bx.lfjcus.ui.fenxiangbiao.PictureDetailActivity;
import com.bx.lfjcus.ui.fenxiangbiao.UiIndicatorAty;
import com.bx.lfjcus.ui.weigt.XinDeImageSelectActivity;
import com.bx.lfjcus.util.City;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.umeng.socialize.ShareAction;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import phone.PhoneCamera;
import phone.PhoneFaceDetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The hairstyle vane and the hair-style change, against the backend stand-in. */
@Config(shadows = {PhoneCamera.class, PhoneFaceDetector.class})
public class VaneTest extends AppTest {

	@Before
	public void freshChoices() {
		// City keeps the vane's city and choice in static fields, which last between tests, so
		// both are reset before each test.
		City.setFengxiangbiaocityname("");
		City.setFengxiangbiao("");
	}

	/** Picks option of the filter dialog that tapping filter opens. */
	private static void filter(Activity screen, int filter, int option) {
		// Opens the filter dialog and clicks the option at that position in gridAbout, passing the
		// position as the id too.
		screen.findViewById(filter).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		AdapterView<?> grid = (AdapterView<?>) dialog.findViewById(R.id.gridAbout);
		grid.performItemClick(null, option, option);
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private UiIndicatorAty vane(final int works) throws InterruptedException {
		UiIndicatorAty vane = start(UiIndicatorAty.class);
		final ListView list = vaneList(vane);
		// Waits until an adapter exists and the row count matches, for example 10 works give 5
		// rows and 7 works give 4.
		waitFor(works + " works", () -> list.getAdapter() != null && rows(list) == (works + 1) / 2);
		return vane;
	}

	private static ListView vaneList(Activity vane) {
		return (ListView) ((PullToRefreshBase<?>) vane.findViewById(R.id.plv)).getRefreshableView();
	}

	private static int rows(ListView list) {
		// Header rows are left out, so the count is only the rows holding works.
		return list.getAdapter().getCount() - list.getHeaderViewsCount();
	}

	private void addWorks(int count) throws Exception {
		// Adds count identical works for staff 1 and store 1, all in 北京市.
		for (int i = 0; i < count; i++) {
			backend.store.insert("works", "worksId", new JSONObject().put("staffId", 1).put("storeId", 1).put("title", "新作品")
					.put("length", "长发直").put("type", "时尚").put("feature", "瓜子脸").put("city", "北京市"));
		}
	}

	/** The seeded works whose own key, else their store's, holds value, in the vane's order. */
	private List<JSONObject> works(String key, String value) {
		// A work's own value is used when it has the key or when its store is not found; otherwise
		// the store's value is compared, and value must not be null.
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (JSONObject work : backend.store.table("works")) {
			JSONObject shop = backend.store.find("stores", "storeId", work.optInt("storeId"));
			if (value.equals(work.has(key) || shop == null ? work.optString(key) : shop.optString(key))) {
				found.add(work);
			}
		}
		return found;
	}

	@Test
	public void vaneListsMoreAndFiltersFromTheFirstPage() throws Exception {
		// Adds works until there are at least 12; all is capped at 20, the two pages of 10 that
		// the first page and one pull can show.
		addWorks(Math.max(0, 12 - backend.store.table("works").size()));
		final int all = Math.min(20, backend.store.table("works").size());
		UiIndicatorAty vane = vane(10);
		final ListView list = vaneList(vane);
		pullUp((PullToRefreshBase<?>) vane.findViewById(R.id.plv));
		waitFor("page 2", () -> rows(list) == (all + 1) / 2);
		// a filter after paging shows the first page of the filtered works alone
		filter(vane, R.id.ll4, 4);
		assertEquals("脸型", text(vane, R.id.tv_feature));
		waitFor("all works, first page", () -> rows(list) == 5);
		filter(vane, R.id.ll2, 7);
		// Option 7 of the length filter selects the works whose length is "男士"; the label then
		// shows "男    士".
		final int men = works("length", "男士").size();
		waitFor("men's works", () -> rows(list) == (men + 1) / 2);
		assertEquals("男    士", text(vane, R.id.tv_length));
		// Option 8 clears the length filter: the label goes back to "发型" and the first page
		// returns.
		filter(vane, R.id.ll2, 8);
		waitFor("all works, first page", () -> rows(list) == 5);
		assertEquals("发型", text(vane, R.id.tv_length));
	}

	@Test
	public void vanePicksCityAndStepsThroughItsWorks() throws Exception {
		// The controller is kept so the vane can be stopped while the city list runs and brought
		// back afterwards.
		ActivityController<UiIndicatorAty> controller = Robolectric.buildActivity(UiIndicatorAty.class).setup();
		final UiIndicatorAty vane = controller.get();
		final ListView list = vaneList(vane);
		waitFor("all works", () -> list.getAdapter() != null && rows(list) == 5);
		// The Shanghai works are collected before the city is picked, in the order the vane is
		// expected to show them.
		final List<JSONObject> shanghai = works("city", "上海市");
		vane.findViewById(R.id.layout_city).performClick();
		Intent pickCity = started(vane);
		assertEquals(CityListT.class.getName(), pickCity.getComponent().getClassName());
		controller.pause().stop();
		CityListT cities = start(CityListT.class, pickCity);
		AdapterView<?> hot = (AdapterView<?>) cities.findViewById(R.id.city_hot_grid);
		// Hot city 1 picks 上海市 and finishes the city list.
		hot.performItemClick(null, 1, 1);
		assertTrue(cities.isFinishing());
		// restart, start and resume bring the vane back, which makes it reload for the picked
		// city.
		controller.restart().start().resume();
		waitFor("the works of 上海市", () -> rows(list) == (shanghai.size() + 1) / 2);
		assertEquals("上海市", text(vane, R.id.city));

		// the first of them, then the next one under the same city
		View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
		row.findViewById(R.id.fl1_zpzslvitem).performClick();
		Intent open = started(vane);
		assertEquals(shanghai.get(0).getInt("worksId"), open.getIntExtra("workId", 0));
		// The vane is paused before the detail starts and stopped after it, the order a real
		// switch between activities takes.
		controller.pause();
		final PictureDetailActivity detail = start(PictureDetailActivity.class, open);
		controller.stop();
		waitFor("the first work", () -> text(detail, R.id.tv_zuopin_name).equals(shanghai.get(0).optString("title")));
		detail.findViewById(R.id.layout_next).performClick();
		// At the first work layout_next gives "已经是第一组", and layout_down then steps through the
		// Shanghai works in the same order as works().
		assertEquals("已经是第一组", ShadowToast.getTextOfLatestToast());
		for (final JSONObject next : shanghai.subList(1, shanghai.size())) {
			detail.findViewById(R.id.layout_down).performClick();
			waitFor("the next work", () -> text(detail, R.id.tv_zuopin_name).equals(next.optString("title")));
		}
		detail.findViewById(R.id.layout_down).performClick();
		assertEquals("已经是最后一组", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void detailCollectsForUsersOnlyAndWaitsForItsWork() throws Exception {
		// The detail is opened logged out with workId 3 and position 3.
		Intent open = new Intent(RuntimeEnvironment.getApplication(), PictureDetailActivity.class).putExtra("workId", 3).putExtra("position", 3);
		final PictureDetailActivity detail = start(PictureDetailActivity.class, open);
		waitFor("work 3", () -> text(detail, R.id.tv_zuopin_name).equals("齐肩波波头"));
		detail.findViewById(R.id.layout_shoucang).performClick();
		assertEquals("收藏失败，请登录", ShadowToast.getTextOfLatestToast());

		loginAs(1);
		// The count of existing collections of work 3 is taken first; collecting raises the shown
		// number to loves + 1, and layout_shoucang takes it back to loves.
		final int loves = backend.store.where("collections", "worksId", 3).size();
		detail.findViewById(R.id.img_indicator_love).performClick();
		waitFor("collected", () -> text(detail, R.id.text_love_num).equals("" + (loves + 1)));
		assertTrue(backend.store.where("collections", "worksId", 3).stream().anyMatch(c -> c.optInt("userId") == 1));
		detail.findViewById(R.id.layout_shoucang).performClick();
		waitFor("uncollected", () -> text(detail, R.id.text_love_num).equals("" + loves));
		assertFalse(backend.store.where("collections", "worksId", 3).stream().anyMatch(c -> c.optInt("userId") == 1));

		// an unknown work leaves nothing to show or share
		open.putExtra("workId", 99);
		PictureDetailActivity unknown = start(PictureDetailActivity.class, open);
		// With no work loaded, both the side control and share answer "请耐心等待数据加载".
		unknown.findViewById(R.id.layout_side).performClick();
		assertEquals("请耐心等待数据加载", ShadowToast.getTextOfLatestToast());
		unknown.findViewById(R.id.img_fenxiang).performClick();
		assertEquals("请耐心等待数据加载", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void headChangeFiltersPagesAndOpensTheCameraWithAFaceType() throws Exception {
		for (int i = 0; i < 5; i++) {
			// Five extra styles are added, female and long straight, each with one head image and
			// headImg2 to headImg4 empty.
			backend.store.insert("hairstyles", "hairId", new JSONObject().put("sex", 2).put("hairLength", "长发").put("hairstyle", "直发")
					.put("logo", backend.baseUrl() + "/images/aaaaaa.png").put("logoadd", backend.baseUrl() + "/images/aaaaaa.png")
					.put("headImg1", backend.baseUrl() + "/images/bbbbbb.png").put("headImg2", "").put("headImg3", "").put("headImg4", ""));
		}
		loginAs(1);
		final UiHeadChangeActivity change = start(UiHeadChangeActivity.class);
		final PullToRefreshBase<?> pull = (PullToRefreshBase<?>) change.findViewById(R.id.prgvHead);
		final AbsListView grid = (AbsListView) pull.getRefreshableView();
		// The first page holds 10 styles, and the pull brings the total to 13.
		waitFor("the first page", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 10);
		pullUp(pull);
		waitFor("the second page", () -> grid.getAdapter().getCount() == 13);
		// a length picked after paging starts the next pull from its first page
		filter(change, R.id.llLength, 2);
		pullUp(pull);
		waitFor("the long styles", () -> grid.getAdapter().getCount() == 7);
		filter(change, R.id.llLength, 3);

		filter(change, R.id.llSex, 0);
		waitFor("men's styles", () -> grid.getAdapter().getCount() == 3);
		assertEquals("男", text(change, R.id.tvSex));

		// style 6 has all four face masks; the second face type opens the camera
		View cell = grid.getAdapter().getView(0, null, grid);
		// Tapping the first cell opens the face-type dialog.
		grid.performItemClick(cell, 0, 0);
		Dialog faces = ShadowDialog.getLatestDialog();
		assertTrue(((CheckBox) faces.findViewById(R.id.cb4)).isEnabled());
		faces.findViewById(R.id.cb2).performClick();
		// cb2 starts the camera with index 2 and the tapped style, then closes the dialog.
		Intent camera = started(change);
		assertEquals(MyCameraHeadActivity.class.getName(), camera.getComponent().getClassName());
		assertEquals(2, camera.getIntExtra("index", 0));
		assertEquals(6, ((ChangedHairStyle) camera.getSerializableExtra("item")).getHairId());
		assertFalse(faces.isShowing());
	}

	@Test
	public void headChangeOffersOnlyTheFaceTypesOfAStyle() throws Exception {
		loginAs(1);
		final UiHeadChangeActivity change = start(UiHeadChangeActivity.class);
		final AbsListView grid = (AbsListView) ((PullToRefreshBase<?>) change.findViewById(R.id.prgvHead)).getRefreshableView();
		// Without the five added styles the grid holds 8.
		waitFor("the styles", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 8);
		grid.performItemClick(grid.getAdapter().getView(3, null, grid), 3, 3);
		Dialog faces = ShadowDialog.getLatestDialog();
		// Style 3 offers face type 2 but not type 3, so its disabled boxes cannot be chosen.
		assertTrue(((CheckBox) faces.findViewById(R.id.cb2)).isEnabled());
		assertFalse(((CheckBox) faces.findViewById(R.id.cb3)).isEnabled());
		faces.findViewById(R.id.dissmissBtn).performClick();
		assertFalse(faces.isShowing());
	}

	private MyCameraHeadActivity camera(int hairId, int index) throws Exception {
		ChangedHairStyle style = new ChangedHairStyle();
		// new JSONObject built from toString gives a separate copy, so parserJson cannot change
		// the stored row.
		JSONObject row = new JSONObject(backend.store.find("hairstyles", "hairId", hairId).toString());
		style.parserJson(row);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCameraHeadActivity.class).putExtra("item", style).putExtra("index", index);
		return start(MyCameraHeadActivity.class, intent);
	}

	@Test
	public void photoTakenIsComposedKeptAndShared() throws Exception {
		loginAs(1);
		PhoneCamera.fit();
		final MyCameraHeadActivity shot = camera(1, 3);
		// The list of callbacks is copied before it is iterated, so a callback that changes the
		// registered callbacks cannot disturb the loop; each registered callback gets
		// surfaceCreated.
		for (SurfaceHolder.Callback callback : new ArrayList<SurfaceHolder.Callback>(((ShadowSurfaceView) org.robolectric.shadow.api.Shadow.extract(shot.findViewById(R.id.sv))).getFakeSurfaceHolder().getCallbacks())) {
			callback.surfaceCreated(((android.view.SurfaceView) shot.findViewById(R.id.sv)).getHolder());
		}
		// Taking the picture keeps a composed image for style 1; index 3 is stored as feature
		// "方形脸".
		shot.findViewById(R.id.pic).performClick();
		waitFor("the composed picture kept", () -> !backend.store.table("hairImages").isEmpty());
		JSONObject kept = backend.store.table("hairImages").get(0);
		assertEquals(1, kept.getInt("hairId"));
		assertEquals("方形脸", kept.getString("feature"));
		// After the shot the bottom bar is shown and the preview surface is hidden.
		assertEquals(View.VISIBLE, shot.findViewById(R.id.ll_bottom).getVisibility());
		assertEquals(View.GONE, shot.findViewById(R.id.sv).getVisibility());
		// The share dialog is made when the upload's reply comes.
		waitFor("the share link", () -> ReflectionHelpers.getField(shot, "shareDialog") != null);
		shot.findViewById(R.id.share).performClick();
		Dialog sheet = ShadowDialog.getLatestDialog();
		assertTrue(sheet instanceof com.bx.lfjcus.fenxiang.ShareDialog1);
		sheet.findViewById(R.id.sina).performClick();
		waitFor("shared", () -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
		List<ShareAction> shared = ShareAction.getShared();
		// The shared link names the user kind, uid 1 and the hid parameter.
		assertTrue(shared.get(shared.size() - 1).toString().contains("shareHairStyle.do?userflag=vip&uid=1&hid="));
	}

	@Test
	public void pickedPictureIsComposedAndARecommendedStyleTried() throws Exception {
		loginAs(1);
		final MyCameraHeadActivity shot = camera(1, 2);
		// Choosing a picture starts the picker with key 1; its result is handed back directly with
		// the path from me().
		shot.findViewById(R.id.tvSelectImg).performClick();
		Intent pick = started(shot);
		assertEquals(XinDeImageSelectActivity.class.getName(), pick.getComponent().getClassName());
		assertEquals(1, pick.getIntExtra("key", 0));
		shadowOf(shot).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", me()));
		waitFor("the composed picture kept", () -> backend.store.table("hairImages").size() == 1);
		final View tried = shot.findViewById(R.id.ll_bottom_img1);
		// A click listener on ll_bottom_img1 shows that the recommendations have arrived.
		waitFor("the recommendations", () -> tried.hasOnClickListeners());
		// style 1's likest (same sex, then same length or type) tried on the same photo
		tried.performClick();
		waitFor("the tried style kept", () -> backend.store.table("hairImages").size() == 2);
		List<JSONObject> kept = backend.store.table("hairImages");
		// The style tried second is hairId 2, and index 2 is stored as "圆形脸".
		assertEquals(2, kept.get(1).getInt("hairId"));
		assertEquals("圆形脸", kept.get(1).getString("feature"));
	}

	@Test
	public void aStylePictureThatCannotBeFetchedEndsTheWait() throws Exception {
		loginAs(1);
		// Style 1's logo is pointed at a missing picture, so fetching it fails, the toast "网络超时"
		// is shown and the waiting dialog closes.
		backend.store.find("hairstyles", "hairId", 1).put("logo", backend.baseUrl() + "/images/missing.png");
		final MyCameraHeadActivity shot = camera(1, 2);
		shot.findViewById(R.id.tvSelectImg).performClick();
		shadowOf(shot).receiveResult(started(shot), Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", me()));
		waitFor("the failure told", () -> "网络超时".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	private static ArrayList<String> me() throws Exception {
		// Writes a 600 by 800 PNG in one colour to the cache folder and returns its path as a
		// one-item list, the form "select_result" takes.
		File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
		android.graphics.Bitmap me = android.graphics.Bitmap.createBitmap(600, 800, android.graphics.Bitmap.Config.ARGB_8888);
		me.eraseColor(0xffd2a07a);
		FileOutputStream out = new FileOutputStream(picture);
		me.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		ArrayList<String> paths = new ArrayList<String>();
		paths.add(picture.getAbsolutePath());
		return paths;
	}
}
