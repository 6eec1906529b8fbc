/*
 * Drives the design screens with Robolectric against the backend that AppTest starts for each
 * test, then checks both what the screens show and what the backend's store holds. Each test sets
 * a user on the shared entity, opens screens with start, follows the intents they fire with
 * started, and waits for server replies with waitFor. Helpers map adapter positions to on-screen
 * rows past header views, tap entries of the design tab's popup menu, and answer the about-me
 * dialogs. Expected numbers come from the backend's starting data, such as demand 11 with two
 * photos and two proposals.
 */
package com.bx.lfjcus;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bx.lfjcus.entity.MyEntity;
import com.bx.lfjcus.entity.mydesige.OnLineDesingItem;
import com.bx.lfjcus.ui.MainActivity;
import com.bx.lfjcus.ui.design.MyDesignActivity;
import com.bx.lfjcus.ui.design.UiDesignLvMoreActivity;
import com.bx.lfjcus.ui.design.UiDesignLvMoreImageMore;
import com.bx.lfjcus.ui.design.UiDesignWantDesignActivity;
import com.bx.lfjcus.ui.login.UiLoginAndRegistAty;
import com.bx.lfjcus.ui.mine.MineContactDetailActivity;
import com.bx.lfjcus.ui.mine.MineDemandActivity;
import com.bx.lfjcus.ui.mine.MineDemandActivity2;
import com.bx.lfjcus.ui.mine.WodexuqiuActivity;
import com.bx.lfjcus.ui.weigt.XinDeImageSelectActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A new backend is started before every test, so each one begins from the same data; that is why
 * both publishing tests expect the new demand to get id 13.
 */
public class DesignTest extends AppTest {

	/** The design tab of the main screen, once its list shows. */
	private MainActivity designTab() throws InterruptedException {
		MainActivity main = start(MainActivity.class);
		main.findViewById(R.id.rbDesign).performClick();
		// Waits for the adapter and at least one row, not just the view, because the list fills
		// only after the server replies.
		waitFor("the demands", () -> main.findViewById(R.id.list_design) != null && designList(main).getAdapter() != null
				&& rows(designList(main)) > 0);
		return main;
	}

	private static ListView designList(Activity main) {
		return ((PullToRefreshListView) main.findViewById(R.id.list_design)).getRefreshableView();
	}

	/** The rows of a list under its header rows. */
	private static int rows(AbsListView list) {
		// A ListView with header or footer views wraps its adapter, so getCount includes them. A
		// GridView's count is taken as it is.
		return list.getAdapter().getCount() - (list instanceof ListView ? ((ListView) list).getHeaderViewsCount() + ((ListView) list).getFooterViewsCount() : 0);
	}

	/** The row view of a list's adapter position (it must be on screen). */
	private static View row(AbsListView list, int position) {
		shadowOf(Looper.getMainLooper()).idle();
		// getChildAt counts only the views on screen, so the position is shifted by the headers
		// and by the first visible position: with one header and the list at the top, position 0
		// is child 1. Idling first lets a pending layout create the children.
		return list.getChildAt(position + (list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0) - list.getFirstVisiblePosition());
	}


	/** Taps an entry of the design tab's menu and gives the screen it opens. */
	private Intent menu(MainActivity main, int entry) {
		// The three-point button opens the menu popup, which is the latest popup Robolectric
		// knows. The entry's click opens either the login screen or the chosen one, and started
		// returns that intent.
		main.findViewById(R.id.threepoint).performClick();
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
		return started(main);
	}

	/** A user who may publish: picture, nickname, sex and a place. */
	private void profile(int userId) {
		MyEntity me = app().getMyEntity();
		me.setUserid(userId);
		me.setAvatar(true);
		me.setNickName("小美");
		me.setSex("2");
		// The coordinates let the detail show a distance; aDemandOpensForAUserWithoutALocation
		// clears them again.
		me.setLatitude("39.91");
		me.setLongitude("116.41");
	}

	/** Answers every "about me" category with its first option. */
	private void answerAboutMe(MyDesignActivity publish) throws InterruptedException {
		GridView about = (GridView) publish.findViewById(R.id.gridAbout);
		waitFor("the about-me categories", () -> about.getCount() == 3);
		for (int i = 0; i < 3; i++) {
			// Each of the three category taps opens a dialog, and its first option is picked. This
			// yields the aboutMy string "发质:细软;脸型:圆脸;发量:少" checked after publishing.
			about.performItemClick(row(about, i), i, i);
			Dialog dialog = ShadowDialog.getLatestDialog();
			((AdapterView<?>) dialog.findViewById(R.id.gridAbout)).performItemClick(null, 0, 0);
		}
	}

	private JSONObject design(int id) {
		// Null once no design with that id remains, which the deletion checks rely on.
		return backend.store.find("designs", "designId", id);
	}

	@Test
	public void theDesignTabListsTheDemandsAndLoadsMoreOnPullUp() throws Exception {
		MainActivity main = designTab();
		ListView list = designList(main);
		// Five rows on the first page; the pull-up below brings the total to 6.
		assertEquals(5, rows(list));
		assertTrue(texts(list).toString(), texts(list).contains("小美"));
		// Logged out, a demand and the menu ask for the login.
		row(list, 0).findViewById(R.id.demand_ivHead1).performClick();
		// No user is set yet, so tapping the avatar leads to the login screen instead of the
		// detail.
		assertEquals(UiLoginAndRegistAty.class.getName(), started(main).getComponent().getClassName());
		pullUp((PullToRefreshBase<?>) main.findViewById(R.id.list_design));
		waitFor("page 2", () -> rows(list) == 6);
		// The menu's publish entry also needs a login.
		assertEquals(UiLoginAndRegistAty.class.getName(), menu(main, R.id.ll1_opencrad_pw).getComponent().getClassName());
		// The menu opens again after it was closed from outside.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
		main.findViewById(R.id.threepoint).performClick();
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
		// Logged in after the page was made, a demand opens its detail.
		loginAs(2);
		// On the wrapped adapter, the header count is the position of the first demand.
		list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.demand_ivHead1).performClick();
		assertEquals(UiDesignLvMoreActivity.class.getName(), started(main).getComponent().getClassName());
	}

	@Test
	public void aDemandShowsItsLabelsPhotosFullScreenAndTheProposals() throws Exception {
		profile(2);
		MainActivity main = designTab();
		// The first row is demand 11, which the intent's designid confirms.
		row(designList(main), 0).findViewById(R.id.demand_imageView2).performClick();
		Intent open = started(main);
		assertEquals(11, open.getIntExtra("designid", 0));
		UiDesignLvMoreActivity detail = start(UiDesignLvMoreActivity.class, open);
		ListView proposals = (ListView) detail.findViewById(R.id.listView_detail);
		// The adapter is set only after the reply arrives, so its presence means the screen has
		// loaded.
		waitFor("the demand", () -> proposals.getAdapter() != null);
		View screen = detail.getWindow().getDecorView();
		assertTrue(texts(screen).containsAll(Arrays.asList("想把黑长直换成有层次感的锁骨发", "Tony", "Kevin", "保留长度，打薄发尾做出层次")));
		// The label pager shows the owner's answers as "category:value" texts.
		assertTrue(texts(detail.findViewById(R.id.vp)).toString(), texts(detail.findViewById(R.id.vp)).contains("发质:细软"));
		// Only the form is checked, a number followed by km, so the exact coordinates don't
		// matter.
		assertTrue(((TextView) detail.findViewById(R.id.tv_juli)).getText().toString().matches("距离:[0-9.]+km"));
		// Not the owner: no end button, no likes.
		assertEquals(View.GONE, detail.findViewById(R.id.tvFunction).getVisibility());
		// User 2 does not own demand 11, so the like buttons are hidden.
		assertEquals(View.GONE, row(proposals, 0).findViewById(R.id.xihuan).getVisibility());

		GridView photos = (GridView) detail.findViewById(R.id.pgv_photos);
		assertEquals(2, photos.getCount());
		// Tapping the second photo (position 1) sends num 2. The viewer opens on page 1 with one
		// dot for each of the two photos.
		photos.performItemClick(row(photos, 1), 1, 1);
		Intent full = started(detail);
		assertEquals(2, full.getIntExtra("num", 0));
		UiDesignLvMoreImageMore viewer = start(UiDesignLvMoreImageMore.class, full);
		assertEquals(1, ((ViewPager) viewer.findViewById(R.id.vpHomeBanner)).getCurrentItem());
		assertEquals(2, ((RadioGroup) viewer.findViewById(R.id.rgHomeBanner)).getChildCount());
		viewer.findViewById(R.id.fm).performClick();
		assertTrue(viewer.isFinishing());
	}

	@Test
	public void theOwnerJudgesAProposalContactsTheStylistAndEndsTheDemand() throws Exception {
		// User 1 owns demand 11, so the like and end buttons appear.
		profile(1);
		Intent open = new Intent(RuntimeEnvironment.getApplication(), UiDesignLvMoreActivity.class).putExtra("designid", 11);
		UiDesignLvMoreActivity detail = start(UiDesignLvMoreActivity.class, open);
		ListView proposals = (ListView) detail.findViewById(R.id.listView_detail);
		waitFor("the demand", () -> proposals.getAdapter() != null);
		assertTrue(((TextView) detail.findViewById(R.id.tv_juli)).getText().toString().matches("距离:[0-9.]+km"));
		View tony = row(proposals, 0);
		// A visible buxihuan mark means the proposal is not liked yet.
		assertEquals(View.VISIBLE, tony.findViewById(R.id.buxihuan).getVisibility());
		// Kevin's was liked before.
		assertEquals(View.GONE, row(proposals, 1).findViewById(R.id.buxihuan).getVisibility());
		tony.findViewById(R.id.xihuan).performClick();
		waitFor("the like", () -> tony.findViewById(R.id.buxihuan).getVisibility() == View.GONE);
		// In the store, loveflag 1 marks a liked proposal; proposal 1 is Tony's.
		assertEquals(1, backend.store.find("designProposals", "myDesignId", 1).getInt("loveflag"));
		// drawn again, as after a scroll, the row keeps the like
		assertEquals(View.GONE, proposals.getAdapter().getView(0, null, proposals).findViewById(R.id.buxihuan).getVisibility());

		tony.findViewById(R.id.text_huifu_num).performClick();
		Intent contact = started(detail);
		assertEquals(MineContactDetailActivity.class.getName(), contact.getComponent().getClassName());
		// Tapping the reply count contacts the stylist of Tony's proposal, staff 1.
		assertEquals(1, contact.getIntExtra("staffId", 0));

		TextView end = (TextView) detail.findViewById(R.id.tvFunction);
		end.performClick();
		waitFor("the end", () -> "已结束".equals(end.getText().toString()));
		assertFalse(end.isEnabled());
		// needflag 1 is the ended state in the store, matching the disabled button with the ended
		// text.
		assertEquals(1, design(11).getInt("needflag"));
	}

	@Test
	public void aDemandOpensForAUserWithoutALocation() throws Exception {
		profile(1);
		// With both coordinates cleared, the detail must still load and print the unknown-distance
		// text.
		app().getMyEntity().setLatitude("");
		app().getMyEntity().setLongitude("");
		Intent open = new Intent(RuntimeEnvironment.getApplication(), UiDesignLvMoreActivity.class).putExtra("designid", 11);
		UiDesignLvMoreActivity detail = start(UiDesignLvMoreActivity.class, open);
		waitFor("the demand", () -> ((ListView) detail.findViewById(R.id.listView_detail)).getAdapter() != null);
		assertEquals("距离:未知", ((TextView) detail.findViewById(R.id.tv_juli)).getText().toString());
	}

	@Test
	public void publishingADemandUploadsItsPhotoAndRefreshesTheTab() throws Exception {
		profile(1);
		MainActivity main = designTab();
		// For a user with a full profile, the menu's first entry opens the publish screen instead
		// of the login.
		MyDesignActivity publish = start(MyDesignActivity.class, menu(main, R.id.ll1_opencrad_pw));
		answerAboutMe(publish);
		((EditText) publish.findViewById(R.id.etFeedBack)).setText("想要一个适合上班的清爽短发");

		GridView photos = (GridView) publish.findViewById(R.id.gridPhoto);
		// Tapping the first cell opens the image picker; its result returns as a list of paths
		// under "select_result".
		photos.performItemClick(row(photos, 0), 0, 0);
		Intent pick = started(publish);
		assertEquals(XinDeImageSelectActivity.class.getName(), pick.getComponent().getClassName());
		File picture = picture("hair.png");
		shadowOf(publish).receiveResult(pick, Activity.RESULT_OK,
				new Intent().putStringArrayListExtra("select_result", new ArrayList<String>(Arrays.asList(picture.getPath()))));
		// One picked photo brings the grid's count to 2, so the grid keeps one cell beside the
		// photos.
		assertEquals(2, photos.getAdapter().getCount());

		publish.findViewById(R.id.design_release).performClick();
		// The screen closes itself once the publication succeeds.
		waitFor("the publication", publish::isFinishing);
		// 13 follows the highest id in the starting data, 12.
		JSONObject made = design(13);
		// Answers join as "category:option" pairs separated by semicolons, in category order.
		assertEquals("发质:细软;脸型:圆脸;发量:少", made.getString("aboutMy"));
		assertEquals(1, made.getInt("vipId"));
		JSONArray images = made.getJSONArray("images");
		assertEquals(1, images.length());
		// The stored image URL must be served by the backend; reading its first byte shows the
		// upload landed.
		InputStream kept = new URL(images.getJSONObject(0).getString("needsimgurl")).openStream();
		assertTrue(kept.read() >= 0);
		kept.close();
		// Item 1 of the wrapped adapter is the first demand, after the header. The new demand at
		// the top shows that the tab was refreshed.
		waitFor("the refreshed tab", () -> ((OnLineDesingItem) designList(main).getAdapter().getItem(1)).getDesingId() == 13);
	}

	@Test
	public void publishingChecksTheAnswersAndTheTextAndShowsTheServersRefusal() throws Exception {
		// User 99 is unknown to the backend, which is what makes the server refuse later.
		profile(99);
		MainActivity main = designTab();
		MyDesignActivity publish = start(MyDesignActivity.class);
		View release = publish.findViewById(R.id.design_release);
		waitFor("the about-me categories", () -> ((GridView) publish.findViewById(R.id.gridAbout)).getCount() == 3);
		release.performClick();
		// With no answers, release stops at the about-me check before looking at the text.
		assertEquals("请选择关于我", ShadowToast.getTextOfLatestToast());
		answerAboutMe(publish);
		EditText text = (EditText) publish.findViewById(R.id.etFeedBack);
		text.setText("短发");
		release.performClick();
		// "短发" is 2 characters, under the 10 required.
		assertEquals("要求不能小于10个字符", ShadowToast.getTextOfLatestToast());

		// An unknown user is refused by the server; the button comes back.
		text.setText("想要一个适合上班的清爽短发");
		release.performClick();
		// The button is disabled while the request runs; becoming enabled again marks that the
		// reply arrived.
		waitFor("the refusal", release::isEnabled);
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		// A refused publication stores nothing.
		assertNull(design(13));

		// Without photos the demand is published at once and the tab shows it.
		app().getMyEntity().setUserid(1);
		// The same screen and answers, retried as user 1.
		release.performClick();
		waitFor("the publication", publish::isFinishing);
		// Published without photos, the demand has an empty images array.
		assertEquals(0, design(13).getJSONArray("images").length());
		waitFor("the refreshed tab", () -> ((OnLineDesingItem) designList(main).getAdapter().getItem(1)).getDesingId() == 13);
	}

	@Test
	public void myDemandsListTheOwnOnesAndDeleteTheTickedOrAll() throws Exception {
		loginAs(1);
		MainActivity main = designTab();
		// The menu's fourth entry opens the user's own demands.
		WodexuqiuActivity mine = start(WodexuqiuActivity.class, menu(main, R.id.ll4_opencrad_pw));
		GridView grid = ((PullToRefreshBase<GridView>) mine.findViewById(R.id.xuqiu_grid)).getRefreshableView();
		waitFor("my demands", () -> grid.getCount() == 6);
		// Newest first: 11, 9, 7, 5, 3 (ended), 1.
		assertEquals(View.VISIBLE, row(grid, 4).findViewById(R.id.img_design_finish1).getVisibility());
		assertEquals(View.GONE, row(grid, 3).findViewById(R.id.img_design_finish1).getVisibility());
		row(grid, 0).findViewById(R.id.demand_ivHead1).performClick();
		assertEquals(11, started(mine).getIntExtra("designid", 0));

		// The function button switches to edit mode and shows the delete bar.
		mine.findViewById(R.id.ivFunction2).performClick();
		assertEquals(View.VISIBLE, mine.findViewById(R.id.layout_zpwh).getVisibility());
		// Ticks the first row, demand 11.
		row(grid, 0).findViewById(R.id.img_state1).performClick();
		mine.findViewById(R.id.tvdelete_zpwh).performClick();
		waitFor("the deletion", () -> grid.getCount() == 5);
		assertNull(design(11));
		// Deleting a demand also removes its proposals from the store.
		assertTrue(backend.store.where("designProposals", "designId", 11).isEmpty());

		mine.findViewById(R.id.ivFunction2).performClick();
		// This box ticks every demand at once.
		mine.findViewById(R.id.cb_zpwh).performClick();
		mine.findViewById(R.id.tvdelete_zpwh).performClick();
		waitFor("all deleted", () -> grid.getCount() == 0);
		assertTrue(backend.store.where("designs", "vipId", 1).isEmpty());
		// Demand 12 has another owner and survives the delete-all.
		assertNotNull(design(12));
	}

	@Test
	public void theStylistsAnswerScreenSendsAProposal() throws Exception {
		loginAs(1);
		// The screen reads the demand id under "desingid" and the owner's name under "name".
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), UiDesignWantDesignActivity.class)
				.putExtra("name", "小美").putExtra("desingid", 12);
		UiDesignWantDesignActivity answer = start(UiDesignWantDesignActivity.class, intent);
		((EditText) answer.findViewById(R.id.tvcontent)).setText("柔顺直发，发尾内扣");
		((EditText) answer.findViewById(R.id.etv_startmoney)).setText("100");
		((EditText) answer.findViewById(R.id.etv_endmoney)).setText("200");
		((EditText) answer.findViewById(R.id.etv_time)).setText("60");
		GridView photos = (GridView) answer.findViewById(R.id.pgv);
		photos.performItemClick(row(photos, 0), 0, 0);
		shadowOf(answer).receiveResult(started(answer), Activity.RESULT_OK,
				new Intent().putStringArrayListExtra("select_result", new ArrayList<String>(Arrays.asList(picture("cut.png").getPath()))));
		assertEquals(2, photos.getAdapter().getCount());
		answer.findViewById(R.id.tv_upload).performClick();
		// Demand 12 had one proposal before, so a count of 2 means the new one was stored.
		waitFor("the proposal", () -> backend.store.where("designProposals", "designId", 12).size() == 2);
		// The new proposal is stored with myDesignId 4.
		JSONObject made = backend.store.find("designProposals", "myDesignId", 4);
		assertEquals("柔顺直发，发尾内扣", made.getString("content"));
		// A new proposal starts at loveflag 2, the unliked value, while a like sets 1.
		assertEquals(2, made.getInt("loveflag"));
		assertEquals("200", made.getString("endprice"));
		// The picture arrives after the proposal is stored, so it gets its own wait.
		waitFor("its picture", () -> made.optJSONArray("images").length() == 1);
	}

	private static File picture(String name) throws Exception {
		// Written to the cache folder so the picker result is a real file path; an 8x8 PNG is
		// enough to decode and upload.
		File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		FileOutputStream out = new FileOutputStream(picture);
		Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return picture;
	}

	@Test
	public void theOlderDemandScreensListOngoingAndFinishedAndDelete() throws Exception {
		loginAs(1);
		MineDemandActivity tabs = start(MineDemandActivity.class);
		ListView ongoing = (ListView) tabs.findViewById(R.id.list_loading_fragment);
		// The first tab lists ongoing demands, three here; the finished tab lists one.
		waitFor("the ongoing demands", () -> ongoing.getAdapter() != null && rows(ongoing) == 3);
		tabs.findViewById(R.id.radio_demand_finish).performClick();
		// Idling lets the tab switch create the finished list before it is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		ListView finished = (ListView) tabs.findViewById(R.id.list_finish);
		waitFor("the finished demands", () -> finished.getAdapter() != null && rows(finished) == 1);

		MineDemandActivity2 older = start(MineDemandActivity2.class);
		ListView list = ((PullToRefreshListView) older.findViewById(R.id.loading_listView)).getRefreshableView();
		waitFor("the ongoing demands", () -> rows(list) == 3);
		// Switches the older screen to edit mode so rows show their tick marks.
		older.findViewById(R.id.ivFunction2).performClick();
		View first = row(list, 0);
		first.findViewById(R.id.img_state2).performClick();
		// Tapping the unticked mark shows the ticked one, img_state1.
		assertEquals(View.VISIBLE, first.findViewById(R.id.img_state1).getVisibility());
		older.findViewById(R.id.tvdelete_zpwh).performClick();
		// On this screen the first row is demand 9, so the wait is on that id, and demand 11 must
		// remain.
		waitFor("the deletion", () -> design(9) == null);
		assertNotNull(design(11));
	}
}
