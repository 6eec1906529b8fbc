/*
 * Stand-in for the phone (a device is not rebuilt): starts the backend stand-in, then the app
 * under Robolectric from its launcher activity, and takes the steps a user takes, given in the
 * system property "steps" (separated by ';'):
 *   tap ID [N]       tap the shown, enabled view with that id name (R.id.ID), looking in the
 *                    window on top (a dialog, a popup) first; with N (from 0): row N of a list or
 *                    grid (headers left out), page N of a pager, child N of another group, or the
 *                    N-th of several shown views with that id (a button in each row)
 *   type ID TEXT     put TEXT into that view
 *   sms ID           type into that view the last code that the backend stand-in sent as an SMS
 *   back             the back key: closes the dialog or popup on top, else goes back a screen
 *   pull ID up|down  drag the list to its end and past it (up: more), or past its top (down: refresh)
 *   swipe ID         swipe a pager from right to left
 *   wait SECONDS     let the app run that long (its clock keeps in step with the wall clock)
 *   start CLASS      start an activity by class name (com.bx.lfjcus. may be left out)
 *   locate LAT LNG [PROVINCE CITY DISTRICT]  give the app a location fix (this machine has none)
 *   zoom LEVEL       set the shown map's zoom, as a pinch does
 *   marker TITLE     tap the shown map's marker with that title, then its info window
 *   picture FILE     put a picture file into the phone's Pictures folder (where pickers look)
 *   push TITLE MESSAGE  deliver a custom push message, as the push service does
 *   shot FILE        save a picture of the screen with its dialogs and popups (PNG)
 * After each step it prints the current activity, the shown texts on it and on the windows over
 * it, and any new toast, notification, or intent that opens no screen of the app. The phone's
 * system part (launching what the app starts in Android's order, handing results back, finishing
 * what it ends, a display's surfaces) is done here; the app's classes do the rest.
 * Run: mvn -q test -Dtest=Phone -Dsteps="wait 3; swipe vp; swipe vp; swipe vp; tap tv; wait 2"
 */
package phone;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.Backend;
import cn.jpush.android.api.JPushInterface;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = {PhoneCamera.class, PhoneFaceDetector.class})
public class Phone {
	private Backend backend;
	private Bitmap screen;
	private final List<ActivityController<? extends Activity>> stack = new ArrayList<ActivityController<? extends Activity>>();
	/** A screen started for a result: the screen that started it, and the intent it started it with. */
	private final Map<Activity, Activity> callers = new HashMap<Activity, Activity>();
	private final Map<Activity, Intent> requests = new HashMap<Activity, Intent>();
	private final Set<SurfaceView> surfaces = new HashSet<SurfaceView>();
	private final Set<Notification> notified = new HashSet<Notification>();
	private final List<String> news = new ArrayList<String>();
	private int toasts;
	private long wallStart, appStart;

	@Test
	public void run() throws Exception {
		PhoneCamera.fit();
		backend = Backend.start(Integer.getInteger("port", 0));
		System.setProperty("lfjcus.server", backend.baseUrl());
		System.out.println("backend stand-in at " + backend.baseUrl());
		wallStart = System.currentTimeMillis();
		appStart = SystemClock.uptimeMillis();
		Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
		open(launch, null);
		report("start");
		for (String step : System.getProperty("steps", "wait 3").split(";")) {
			step = step.trim();
			if (!step.isEmpty()) {
				try {
					take(step);
				} catch (Exception e) {
					System.out.println("step failed: " + step + ": " + e);
				}
				report(step);
			}
		}
		backend.stop();
	}

	private static Context app() {
		return RuntimeEnvironment.getApplication();
	}

	private void take(String step) throws Exception {
		String[] words = step.split("\\s+", 3);
		if (stack.isEmpty()) {
			throw new IllegalStateException("the app has ended");
		}
		Activity top = top();
		switch (words[0]) {
			case "tap":
				tap(words[1], words.length > 2 ? Integer.parseInt(words[2].trim()) : -1);
				settle(300);
				break;
			case "type":
				type(words[1], words.length > 2 ? words[2] : "");
				break;
			case "sms":
				List<JSONObject> sent = backend.store.table("authcodes");
				if (sent.isEmpty()) {
					throw new IllegalStateException("no SMS has come");
				}
				type(words[1], sent.get(sent.size() - 1).getString("authCode"));
				break;
			case "back":
				List<View> windows = windowsOnTop();
				if (windows.isEmpty()) {
					top.onBackPressed();
				} else {
					View window = windows.get(windows.size() - 1);
					window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
					window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
				}
				settle(300);
				break;
			case "pull":
				View pulled = shown(words[1]).get(0);
				View list = pulled instanceof PullToRefreshBase ? ((PullToRefreshBase<?>) pulled).getRefreshableView() : pulled;
				boolean up = !(words.length > 2 && words[2].trim().equals("down"));
				if (list instanceof AbsListView) {
					for (int i = 0; i < 200 && ((AbsListView) list).canScrollList(up ? 1 : -1); i++) {
						((AbsListView) list).scrollListBy(up ? list.getHeight() / 2 : -list.getHeight() / 2);
					}
				}
				int x = pulled.getWidth() / 2, h = pulled.getHeight();
				drag(pulled, x, up ? h * 0.8f : h * 0.2f, x, up ? h * 0.2f : h * 0.8f);
				settle(300);
				break;
			case "swipe":
				View pager = shown(words[1]).get(0);
				drag(pager, pager.getWidth() * 0.8f, pager.getHeight() / 2f, pager.getWidth() * 0.2f, pager.getHeight() / 2f);
				settle(600);
				break;
			case "wait":
				settle((long) (Double.parseDouble(words[1]) * 1000));
				break;
			case "start":
				String name = words[1].startsWith("com.") ? words[1] : "com.bx.lfjcus." + words[1];
				open(new Intent(app(), Class.forName(name)), null);
				settle(300);
				break;
			case "locate":
				// The location service's part: a fix for the app's own AMap listeners on screen.
				String[] place = step.split("\\s+");
				AMapLocation fix = new AMapLocation("gps");
				fix.setErrorCode(0);
				fix.setLatitude(Double.parseDouble(place[1]));
				fix.setLongitude(Double.parseDouble(place[2]));
				fix.setProvince(place.length > 3 ? place[3] : "");
				fix.setCity(place.length > 4 ? place[4] : "");
				fix.setDistrict(place.length > 5 ? place[5] : "");
				List<Object> listeners = new ArrayList<Object>();
				listeners.add(top);
				if (top instanceof FragmentActivity) {
					List<?> fragments = ReflectionHelpers.getField(((FragmentActivity) top).getSupportFragmentManager(), "mActive");
					if (fragments != null) {
						listeners.addAll(fragments);
					}
				}
				for (Object listener : listeners) {
					if (listener instanceof AMapLocationListener) {
						((AMapLocationListener) listener).onLocationChanged(fix);
					}
				}
				settle(300);
				break;
			case "zoom":
				map().getMap().moveCamera(CameraUpdateFactory.zoomTo(Float.parseFloat(words[1])));
				settle(600);
				break;
			case "marker":
				marker(step.substring("marker".length()).trim());
				break;
			case "picture":
				File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
				pictures.mkdirs();
				File picture = new File(words[1]);
				Files.copy(picture.toPath(), new File(pictures, picture.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
				break;
			case "push":
				app().sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app().getPackageName())
						.addCategory(app().getPackageName()).putExtra(JPushInterface.EXTRA_TITLE, words[1])
						.putExtra(JPushInterface.EXTRA_MESSAGE, words.length > 2 ? words[2] : ""));
				settle(300);
				break;
			case "shot":
				FileOutputStream out = new FileOutputStream(words[1]);
				frame().compress(Bitmap.CompressFormat.PNG, 100, out);
				out.close();
				break;
			default:
				System.out.println("unknown step: " + step);
		}
	}

	/** The shown views with that id name in the topmost window that has any, the screen last. */
	private List<View> shown(String idName) {
		int id = app().getResources().getIdentifier(idName, "id", app().getPackageName());
		List<View> windows = windowsOnTop();
		windows.add(0, top().getWindow().getDecorView());
		List<View> found = new ArrayList<View>();
		for (int i = windows.size() - 1; i >= 0 && found.isEmpty() && id != 0; i--) {
			find(windows.get(i), id, true, found);
			List<View> out = new ArrayList<View>();
			if (found.isEmpty()) {
				find(windows.get(i), id, false, out);
			}
			if (!out.isEmpty()) {
				// Out of sight in a scrolling view: a finger scrolls it into sight first.
				out.get(0).requestRectangleOnScreen(new Rect(0, 0, out.get(0).getWidth(), out.get(0).getHeight()), true);
				find(windows.get(i), id, true, found);
			}
		}
		if (found.isEmpty()) {
			throw new IllegalArgumentException("no shown view " + idName + " on " + top().getClass().getSimpleName());
		}
		return found;
	}

	/** The views with that id under view: shown ones, and in sight too where inSight. */
	private static void find(View view, int id, boolean inSight, List<View> found) {
		if (!view.isShown() || inSight && !view.getGlobalVisibleRect(new Rect())) {
			return;
		}
		if (view.getId() == id) {
			found.add(view);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				find(((ViewGroup) view).getChildAt(i), id, inSight, found);
			}
		}
	}

	private void tap(String idName, int n) {
		List<View> found = shown(idName);
		View view = found.get(found.size() > 1 && n > 0 ? n : 0);
		if (found.size() > 1 || n < 0) {
			click(view);
			return;
		}
		if (view instanceof PullToRefreshBase) {
			view = ((PullToRefreshBase<?>) view).getRefreshableView();
		}
		if (view instanceof AdapterView) {
			AdapterView<?> rows = (AdapterView<?>) view;
			int position = n + (rows instanceof ListView ? ((ListView) rows).getHeaderViewsCount() : 0);
			if (rows instanceof AbsListView) {
				AbsListView scrolled = (AbsListView) rows;
				for (int i = 0; i < 200 && position > scrolled.getLastVisiblePosition() && scrolled.canScrollList(1); i++) {
					scrolled.scrollListBy(scrolled.getHeight() / 2);
				}
				for (int i = 0; i < 200 && position < scrolled.getFirstVisiblePosition() && scrolled.canScrollList(-1); i++) {
					scrolled.scrollListBy(-scrolled.getHeight() / 2);
				}
			}
			View row = rows.getChildAt(position - rows.getFirstVisiblePosition());
			if (row == null || position >= rows.getCount()) {
				throw new IllegalArgumentException(idName + " has no row " + n);
			}
			rows.performItemClick(row, position, rows.getItemIdAtPosition(position));
		} else if (view instanceof ViewPager) {
			ViewPager pager = (ViewPager) view;
			pager.setCurrentItem(n, false);
			pager.measure(View.MeasureSpec.makeMeasureSpec(pager.getWidth(), View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(pager.getHeight(), View.MeasureSpec.EXACTLY));
			pager.layout(pager.getLeft(), pager.getTop(), pager.getRight(), pager.getBottom());
			for (int i = 0; i < pager.getChildCount(); i++) {
				View page = pager.getChildAt(i);
				if (page.getLeft() <= pager.getScrollX() && pager.getScrollX() < page.getRight()) {
					click(page);
				}
			}
		} else if (view instanceof ViewGroup && n < ((ViewGroup) view).getChildCount()) {
			click(((ViewGroup) view).getChildAt(n));
		} else if (n == 0) {
			click(view);
		} else {
			throw new IllegalArgumentException(idName + " has no child " + n);
		}
	}

	/** A finger reaches only a shown, enabled view. */
	private static View reachable(View view) {
		if (!view.isShown() || !view.isEnabled()) {
			throw new IllegalStateException("the view is not " + (view.isShown() ? "enabled" : "shown"));
		}
		return view;
	}

	private static void click(View view) {
		reachable(view).performClick();
	}

	private void type(String idName, String text) throws InterruptedException {
		((TextView) reachable(shown(idName).get(0))).setText(text);
		settle(100);
	}

	/** A finger drawn over the view from one point to another. */
	private static void drag(View view, float fromX, float fromY, float toX, float toY) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
		for (int i = 1; i <= 5; i++) {
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE,
					fromX + (toX - fromX) * i / 5, fromY + (toY - fromY) * i / 5, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, toX, toY, 0));
	}

	private MapView map() {
		List<View> maps = new ArrayList<View>();
		findAll(top().getWindow().getDecorView(), MapView.class, maps);
		if (maps.isEmpty()) {
			throw new IllegalStateException("no map on screen");
		}
		return (MapView) maps.get(0);
	}

	/** Taps the marker, then the info window it shows, as a finger on the map does (the map library takes the touches). */
	private void marker(String title) throws InterruptedException {
		MapView map = map();
		AMap amap = map.getMap();
		Marker marker = null;
		for (Marker shown : amap.getMapScreenMarkers()) {
			if (title.equals(shown.getTitle())) {
				marker = shown;
			}
		}
		if (marker == null) {
			throw new IllegalArgumentException("no marker " + title + " on the shown map");
		}
		List<View> before = new ArrayList<View>();
		findAll(map, null, before);
		Point at = amap.getProjection().toScreenLocation(marker.getPosition());
		tapAt(map, at.x, at.y - 10);
		settle(300);
		List<View> after = new ArrayList<View>();
		findAll(map, null, after);
		for (View window : after) {
			if (!before.contains(window) && before.contains(window.getParent())) {
				int[] place = new int[2], origin = new int[2];
				window.getLocationInWindow(place);
				map.getLocationInWindow(origin);
				tapAt(map, place[0] - origin[0] + window.getWidth() / 2f, place[1] - origin[1] + window.getHeight() / 2f);
				settle(300);
				return;
			}
		}
		throw new IllegalStateException("marker " + title + " showed no info window");
	}

	private static void tapAt(View view, float x, float y) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** The shown views of that type under view (with no type: all of them). */
	private static void findAll(View view, Class<?> type, List<View> found) {
		if (!view.isShown()) {
			return;
		}
		if (type == null || type.isInstance(view)) {
			found.add(view);
		}
		if (view instanceof ViewGroup && (type == null || !type.isInstance(view))) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				findAll(((ViewGroup) view).getChildAt(i), type, found);
			}
		}
	}

	/** Opens a screen in Android's order: the old one pauses, the new one starts and resumes, the old one stops. */
	private void open(Intent intent, Activity caller) {
		ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
		if (below != null) {
			below.pause();
		}
		ActivityController<? extends Activity> opened = Robolectric.buildActivity(activityClass(intent), intent).setup();
		stack.add(opened);
		if (caller != null) {
			callers.put(opened.get(), caller);
			requests.put(opened.get(), intent);
		}
		if (below != null) {
			below.stop();
		}
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> activityClass(Intent intent) {
		try {
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private Activity top() {
		return stack.get(stack.size() - 1).get();
	}

	/** Runs the app for ms milliseconds, launching what it starts and ending what it finishes. */
	private void settle(long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		do {
			// The app's clock keeps in step with the wall clock, so its delayed work and animations run.
			long behind = appStart + System.currentTimeMillis() - wallStart - SystemClock.uptimeMillis();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, behind)));
			launch();
			for (int i = stack.size() - 1; i >= 0; i--) {
				if (stack.get(i).get().isFinishing()) {
					close(i);
				}
			}
			surfaces();
			if (!stack.isEmpty()) {
				frame();
			}
			Thread.sleep(10);
		} while (System.currentTimeMillis() < end);
	}

	/** Opens the screens that the app started; other intents are what the phone would open. */
	private void launch() {
		Intent next;
		while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			Activity caller = null;
			if (!stack.isEmpty()) {
				ShadowActivity.IntentForResult forResult = shadowOf(top()).peekNextStartedActivityForResult();
				if (forResult != null && forResult.intent.filterEquals(next)) {
					shadowOf(top()).getNextStartedActivityForResult();
					caller = top();
				}
			}
			if (next.getComponent() == null) {
				ResolveInfo screen = app().getPackageManager().resolveActivity(next, 0);
				if (screen != null && screen.activityInfo.packageName.equals(app().getPackageName())) {
					next.setClassName(app(), screen.activityInfo.name);
				}
			}
			if (next.getComponent() != null && next.getComponent().getPackageName().equals(app().getPackageName())) {
				open(next, caller);
			} else {
				news.add("the phone opens: " + next.getAction() + (next.getData() != null ? " " + next.getData() : ""));
			}
		}
	}

	/** Ends a finishing screen; the one below comes back, with the result if it asked for one. */
	private void close(int i) {
		ActivityController<? extends Activity> ended = stack.remove(i);
		Activity activity = ended.get();
		Activity caller = callers.remove(activity);
		Intent request = requests.remove(activity);
		if (i < stack.size()) {
			ended.destroy();
			return;
		}
		ended.pause();
		if (!stack.isEmpty()) {
			ActivityController<? extends Activity> back = stack.get(stack.size() - 1);
			back.restart();
			if (caller != null) {
				shadowOf(caller).receiveResult(request, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
			}
			back.resume();
		}
		ended.stop().destroy();
	}

	/** A display's part: a shown SurfaceView gets its surface, one no longer shown loses it. */
	private void surfaces() {
		List<View> shown = new ArrayList<View>();
		if (!stack.isEmpty()) {
			findAll(top().getWindow().getDecorView(), SurfaceView.class, shown);
		}
		for (SurfaceView view : new ArrayList<SurfaceView>(surfaces)) {
			if (!shown.contains(view)) {
				surfaces.remove(view);
				for (SurfaceHolder.Callback callback : new ArrayList<SurfaceHolder.Callback>(shadowOf(view).getFakeSurfaceHolder().getCallbacks())) {
					callback.surfaceDestroyed(view.getHolder());
				}
			}
		}
		for (View view : shown) {
			SurfaceView surface = (SurfaceView) view;
			if (surface.getWidth() > 0 && surfaces.add(surface)) {
				List<SurfaceHolder.Callback> callbacks = new ArrayList<SurfaceHolder.Callback>(shadowOf(surface).getFakeSurfaceHolder().getCallbacks());
				for (SurfaceHolder.Callback callback : callbacks) {
					callback.surfaceCreated(surface.getHolder());
				}
				for (SurfaceHolder.Callback callback : callbacks) {
					callback.surfaceChanged(surface.getHolder(), PixelFormat.RGB_565, surface.getWidth(), surface.getHeight());
				}
			}
		}
	}

	/** The shown windows over the current screen (its dialogs and popups), lowest first. */
	private List<View> windowsOnTop() {
		List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
		List<View> windows = new ArrayList<View>();
		if (stack.isEmpty()) {
			return windows;
		}
		View screen = top().getWindow().getDecorView();
		for (int i = roots.indexOf(screen) + 1; i < roots.size(); i++) {
			View root = roots.get(i);
			Context owner = root.getContext();
			while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
				owner = ((ContextWrapper) owner).getBaseContext();
			}
			if (root.isShown() && (!(owner instanceof Activity) || owner == top())) {
				windows.add(root);
			}
		}
		return windows;
	}

	/** Draws the screen and the windows over it as the phone's display does, which also moves their animations on. */
	private Bitmap frame() {
		View root = top().getWindow().getDecorView();
		if (screen == null) {
			screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		}
		screen.eraseColor(0xFFFFFFFF);
		Canvas canvas = new Canvas(screen);
		root.draw(canvas);
		for (View window : windowsOnTop()) {
			WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
			if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
				canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
			}
			Rect place = new Rect(), display = new Rect(0, 0, screen.getWidth(), screen.getHeight());
			Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), display, params.x, params.y, place);
			if ((params.flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) == 0) {
				Gravity.applyDisplay(params.gravity, display, place); // kept on the screen, as the window manager does
			}
			canvas.save();
			canvas.translate(place.left, place.top);
			window.draw(canvas);
			canvas.restore();
		}
		return screen;
	}

	private void report(String step) {
		if (stack.isEmpty()) {
			System.out.println("[" + step + "] no screen (the app has ended)");
			return;
		}
		List<String> texts = new ArrayList<String>();
		collect(top().getWindow().getDecorView(), texts);
		StringBuilder line = new StringBuilder("[" + step + "] " + top().getClass().getName() + " " + texts);
		for (View window : windowsOnTop()) {
			List<String> over = new ArrayList<String>();
			collect(window, over);
			line.append(" + window ").append(over);
		}
		System.out.println(line);
		if (ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			news.add("toast: " + ShadowToast.getTextOfLatestToast());
		}
		NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
		for (Notification notification : shadowOf(manager).getAllNotifications()) {
			if (notified.add(notification)) {
				news.add("notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
						+ ": " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
			}
		}
		for (String item : news) {
			System.out.println("  " + item);
		}
		news.clear();
	}

	private static void collect(View view, List<String> texts) {
		if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
