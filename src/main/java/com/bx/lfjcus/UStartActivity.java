/*
 * Splash screen that sets the ui_start layout and opens the shared preference store named
 * "customer". After a two-second pause on a background thread, it sends the user to the welcome
 * pages or the main screen, depending on the login flag in the app entity.
 */
package com.bx.lfjcus;

import android.widget.ImageView;

import butterknife.Bind;

import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.chat.SharePreferenceManager;
import com.bx.lfjcus.ui.MainActivity;

public class UStartActivity extends BaseActivity {
	@Bind(R.id.iv)ImageView iv;
	
		@Override
	public void setRootView() {
			setContentView(R.layout.ui_start);
			super.setRootView();
		}

	@Override
	public void initWidget() {

		SharePreferenceManager.init(getApplicationContext(), "customer");

		// Show the start screen for two seconds, then continue by login flag
		new Thread(new Runnable() {

			@Override
			public void run() {

				try {
					// The pause runs on the worker thread, so the splash layout stays responsive
					// while it waits.
					Thread.sleep(2000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				// A flag of -1 opens the welcome pages and a flag of 1 opens MainActivity; any
				// other value causes no navigation, so the splash stays on screen.
				if (app.getMyEntity().getLoginFlag() == -1) {
					skipActivity(aty, UiWlcomActivity.class);
				} else if (app.getMyEntity().getLoginFlag() == 1) {
					skipActivity(aty, MainActivity.class);
				}
			}
		}).start();
		super.initWidget();
	}
}
