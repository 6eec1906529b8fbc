package com.bx.lfjcus.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bx.lfjcus.util.LfjcuApplication;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments: onCreateView inflates (inflaterView), binds the views, then runs
 * initData, initWidget, and initDataFromThread on a worker thread; clicks go to widgetClick.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
	public LfjcuApplication app;

	protected abstract View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		app = (LfjcuApplication) getActivity().getApplication();
		View view = inflaterView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, view);
		initData();
		initWidget(view);
		new Thread(new Runnable() {
			@Override
			public void run() {
				initDataFromThread();
			}
		}).start();
		return view;
	}

	protected void initData() {
	}

	protected void initWidget(View parentView) {
	}

	protected void initDataFromThread() {
	}

	protected void widgetClick(View v) {
	}

	@Override
	public void onClick(View v) {
		widgetClick(v);
	}

	/** The support library of this app's time has no Fragment.getContext(). */
	public Context getContext() {
		return getActivity();
	}

	public void showMessage(String message) {
		Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
	}
}
