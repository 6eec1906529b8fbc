/*
 * Stand-in for the maker's framework com.bx.frame: the base screen. onCreate sets the layout
 * (setRootView), binds the views (ButterKnife), then initData, initWidget, and initDataFromThread
 * on a worker thread; clicks go to widgetClick.
 */
package com.bx.frame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;

public class BxBaseActivity extends FragmentActivity implements View.OnClickListener {
	protected Activity aty;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		aty = this;
		setRootView();
		ButterKnife.bind(this);
		initData();
		initWidget();
		new Thread(new Runnable() {
			@Override
			public void run() {
				initDataFromThread();
			}
		}).start();
	}

	public void setRootView() {
	}

	public void initData() {
	}

	public void initWidget() {
	}

	public void initDataFromThread() {
	}

	public void widgetClick(View v) {
	}

	@Override
	public void onClick(View v) {
		widgetClick(v);
	}

	/** Opens cls and closes from; safe from any thread. */
	public void skipActivity(final Activity from, final Class<?> cls) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				from.startActivity(new Intent(from, cls));
				from.finish();
			}
		});
	}
}
