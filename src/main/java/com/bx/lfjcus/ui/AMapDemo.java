/*
 * Activity that shows the aamap layout and implements the AMap location callback. It declares a
 * location client and option, both null and never created in this code. The BaseActivity hooks it
 * overrides only call the superclass, and location updates are ignored.
 */
package com.bx.lfjcus.ui;

import android.os.Bundle;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity;

public class AMapDemo extends BaseActivity implements AMapLocationListener {
	//声明AMapLocationClient类对象
	public AMapLocationClient mLocationClient = null;
	//声明AMapLocationClientOption对象
	public AMapLocationClientOption mLocationOption = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aamap);
	}

	@Override
	public void setRootView() {
		super.setRootView();
	}

	@Override
	public void initWidget() {
		super.initWidget();
	}

	@Override
	public void initDataFromThread() {
		super.initDataFromThread();
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
	}

	/**
	 * The callback is empty, so every location update is discarded.
	 */
	@Override
	public void onLocationChanged(AMapLocation amapLocation) {
	}

}
