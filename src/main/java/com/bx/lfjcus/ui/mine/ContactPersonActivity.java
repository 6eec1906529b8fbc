package com.bx.lfjcus.ui.mine;

import android.view.View;

import com.bx.lfjcus.base.BaseActivity;

/**
 * 联系人
 * 
 */
public class ContactPersonActivity extends BaseActivity {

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

}
