package com.bx.lfjcus;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.bx.lfjcus.ui.MainActivity;
import com.bx.lfjcus.ui.design.UiDesignLvMoreActivity;
import com.bx.lfjcus.ui.login.UiLoginAndRegistAty;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DesignTest extends AppTest {

	/** The design tab of the main screen, once its list shows. */
	private MainActivity designTab() throws InterruptedException {
		MainActivity main = start(MainActivity.class);
		main.findViewById(R.id.rbDesign).performClick();
		waitFor("the demands", () -> main.findViewById(R.id.list_design) != null && designList(main).getAdapter() != null
				&& designList(main).getCount() > 0);
		return main;
	}

	private static ListView designList(Activity main) {
		return ((PullToRefreshListView) main.findViewById(R.id.list_design)).getRefreshableView();
	}

	/** Drags the list up past its end, as a finger does. */
	private static void pullUp(PullToRefreshBase<?> view) {
		AbsListView list = (AbsListView) view.getRefreshableView();
		list.setSelection(list.getCount() - 1);
		list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
		long t = SystemClock.uptimeMillis();
		int x = view.getWidth() / 2;
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, view.getHeight() * 0.8f, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, view.getHeight() * 0.2f, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, view.getHeight() * 0.2f, 0));
	}

	@Test
	public void theDesignTabListsTheDemandsAndLoadsMoreOnPullUp() throws Exception {
		MainActivity main = designTab();
		ListView list = designList(main);
		assertEquals(5, list.getAdapter().getCount());
		assertTrue(texts(list).toString(), texts(list).contains("小美"));
		pullUp((PullToRefreshBase<?>) main.findViewById(R.id.list_design));
		waitFor("page 2", () -> list.getAdapter().getCount() == 6);

		// Logged out, a demand asks for the login.
		list.getChildAt(0).findViewById(R.id.demand_ivHead1).performClick();
		assertEquals(UiLoginAndRegistAty.class.getName(), started(main).getComponent().getClassName());
	}
}
