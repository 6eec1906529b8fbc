/*
 * Stand-in for the phone (a device is not rebuilt): starts the backend stand-in, then the app
 * under Robolectric from its launcher activity, and takes the steps a user takes, given in the
 * system property "steps" (separated by ';'):
 *   tap ID           tap the view with that id name (R.id.ID) on the current screen
 *   type ID TEXT     put TEXT into that view
 *   back             press back
 *   wait SECONDS     let the app run that long
 *   start CLASS      start an activity by class name (com.bx.lfjcus. may be left out)
 *   locate LAT LNG [PROVINCE CITY DISTRICT]  give the app a location fix (this machine has none)
 *   shot FILE        save a picture of the screen (PNG)
 * After each step it prints the current activity and the texts on screen. The phone's system part
 * (launching what the app starts, finishing what it ends) is done here; the app's classes do the rest.
 * Run: mvn -q test -Dtest=Phone -Dsteps="wait 3; tap tv; wait 2"
 */
package phone;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = {PhoneCamera.class, PhoneFaceDetector.class})
public class Phone {
	private Bitmap screen;
	private final List<ActivityController<? extends Activity>> stack = new ArrayList<ActivityController<? extends Activity>>();

	@Test
	public void run() throws Exception {
		PhoneCamera.fit();
		Backend backend = Backend.start(Integer.getInteger("port", 0));
		System.setProperty("lfjcus.server", backend.baseUrl());
		System.out.println("backend stand-in at " + backend.baseUrl());
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		open(launch);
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

	private void take(String step) throws Exception {
		String[] words = step.split("\\s+", 3);
		Activity top = stack.isEmpty() ? null : top();
		switch (words[0]) {
			case "tap":
				view(top, words[1]).performClick();
				settle(300);
				break;
			case "type":
				((TextView) view(top, words[1])).setText(words.length > 2 ? words[2] : "");
				settle(100);
				break;
			case "back":
				top.onBackPressed();
				settle(300);
				break;
			case "wait":
				settle((long) (Double.parseDouble(words[1]) * 1000));
				break;
			case "start":
				String name = words[1].startsWith("com.") ? words[1] : "com.bx.lfjcus." + words[1];
				open(new Intent(RuntimeEnvironment.getApplication(), Class.forName(name)));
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
			case "shot":
				FileOutputStream out = new FileOutputStream(words[1]);
				frame().compress(Bitmap.CompressFormat.PNG, 100, out);
				out.close();
				break;
			default:
				System.out.println("unknown step: " + step);
		}
	}

	private View view(Activity activity, String idName) {
		int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
		View found = id == 0 ? null : activity.getWindow().getDecorView().findViewById(id);
		if (found == null) {
			throw new IllegalArgumentException("no view " + idName + " on " + activity.getClass().getSimpleName());
		}
		return found;
	}

	private void open(Intent intent) {
		if (!stack.isEmpty()) {
			stack.get(stack.size() - 1).pause().stop();
		}
		stack.add(Robolectric.buildActivity(activityClass(intent), intent).setup());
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
			// The app's clock goes on with the wall clock, so its delayed work and animations run.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			for (int i = 0; i < stack.size(); i++) {
				Intent next = shadowOf(stack.get(i).get()).getNextStartedActivity();
				if (next != null && next.getComponent() != null) {
					open(next);
				}
			}
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (next != null && next.getComponent() != null) {
				open(next);
			}
			for (int i = stack.size() - 1; i >= 0; i--) {
				if (stack.get(i).get().isFinishing()) {
					boolean wasTop = i == stack.size() - 1;
					stack.remove(i).pause().stop().destroy();
					if (wasTop && !stack.isEmpty()) {
						stack.get(stack.size() - 1).restart().start().resume();
					}
				}
			}
			if (!stack.isEmpty()) {
				frame();
			}
			Thread.sleep(10);
		} while (System.currentTimeMillis() < end);
	}

	/** Draws the screen as the phone's display does, which also moves its animations on. */
	private Bitmap frame() {
		View root = top().getWindow().getDecorView();
		if (screen == null) {
			screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		}
		screen.eraseColor(0xFFFFFFFF);
		root.draw(new Canvas(screen));
		return screen;
	}

	private void report(String step) {
		if (stack.isEmpty()) {
			System.out.println("[" + step + "] no screen (the app has ended)");
			return;
		}
		List<String> texts = new ArrayList<String>();
		collect(top().getWindow().getDecorView(), texts);
		System.out.println("[" + step + "] " + top().getClass().getName() + " " + texts);
	}

	private static void collect(View view, List<String> texts) {
		if (!view.getGlobalVisibleRect(new Rect())) {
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
