/*
 * Covers launch and the main tabs: a first start goes from the splash screen through the welcome
 * pages into MainActivity, a later start skips the welcome pages, and the tab bar switches
 * vpMain's pages. The 美约 tab sends a logged-out user to the login screen and leaves the current
 * tab selected, and after loginAs it switches to its page without starting anything.
 */
package com.bx.lfjcus;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bx.lfjcus.ui.MainActivity;
import com.bx.lfjcus.ui.login.UiLoginAndRegistAty;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {

	@Test
	public void firstRunGoesThroughTheWelcomePagesIntoTheMainScreen() throws Exception {
		// The start time is recorded so the test can check that the splash screen stays for at
		// least 2000 ms before it finishes.
		long opened = System.currentTimeMillis();
		UStartActivity start = start(UStartActivity.class);
		assertTrue(start.findViewById(R.id.iv).isShown());
		waitFor("the welcome pages", () -> start.isFinishing());
		assertTrue(System.currentTimeMillis() - opened >= 2000);
		Intent next = started(start);
		assertEquals(UiWlcomActivity.class.getName(), next.getComponent().getClassName());

		UiWlcomActivity welcome = start(UiWlcomActivity.class, next);
		ViewPager pages = (ViewPager) welcome.findViewById(R.id.vp);
		RadioGroup dots = (RadioGroup) welcome.findViewById(R.id.rg);
		// There are four pages and four dots, and moving the pager to page 3 checks dot 3, so the
		// dots follow the pager.
		assertEquals(4, pages.getAdapter().getCount());
		assertEquals(4, dots.getChildCount());
		pages.setCurrentItem(3);
		assertTrue(((RadioButton) dots.getChildAt(3)).isChecked());
		welcome.findViewById(R.id.tv).performClick();
		waitFor("the main screen", () -> welcome.isFinishing());
		assertEquals(MainActivity.class.getName(), started(welcome).getComponent().getClassName());

		// A later run goes straight into the main screen.
		UStartActivity again = start(UStartActivity.class);
		// This start relies on the state the first run left earlier in the same test.
		waitFor("the main screen", () -> again.isFinishing());
		assertEquals(MainActivity.class.getName(), started(again).getComponent().getClassName());
	}

	@Test
	public void eachTabShowsItsPageAndTheBeautyTabAsksALoggedOutUserToLogIn() throws Exception {
		MainActivity main = start(MainActivity.class);
		// Pager pages: 0 home, 1 美约, 2 design, 3 mine.
		ViewPager pager = (ViewPager) main.findViewById(R.id.vpMain);
		main.findViewById(R.id.rbDesign).performClick();
		assertEquals(2, pager.getCurrentItem());
		main.findViewById(R.id.rbMine).performClick();
		assertEquals(3, pager.getCurrentItem());

		RadioButton meiyue = (RadioButton) main.findViewById(R.id.rbMeiyue);
		meiyue.performClick();
		assertEquals(UiLoginAndRegistAty.class.getName(), started(main).getComponent().getClassName());
		// The refused tab leaves the pager on page 3 and keeps Mine checked.
		assertEquals(3, pager.getCurrentItem());
		assertTrue(((RadioButton) main.findViewById(R.id.rbMine)).isChecked());

		loginAs(1);
		meiyue.performClick();
		assertEquals(1, pager.getCurrentItem());
		// After login the tab starts no activity, so started returns null.
		assertNull(started(main));
		main.findViewById(R.id.rbHome).performClick();
		assertEquals(0, pager.getCurrentItem());
	}
}
