package com.bx.lfjcus.base;

import android.os.Bundle;
import android.widget.Toast;

import com.bx.frame.BxBaseActivity;
import com.bx.lfjcus.util.LfjcuApplication;

/**
 * Base of the app's screens: the application is at hand as app before the lifecycle
 * (setRootView, bind, initData, initWidget) runs.
 */
public class BaseActivity extends BxBaseActivity {
	public LfjcuApplication app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		app = (LfjcuApplication) getApplication();
		super.onCreate(savedInstanceState);
	}

	public void showMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}
}
