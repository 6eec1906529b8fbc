package com.bx.lfjcus.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.bx.lfjcus.R;

/** A waiting dialog with a message; dismiss is safe when it is not showing or its screen has ended. */
public class LoadingDialog extends Dialog {

	public LoadingDialog(Context context, String message) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_loading);
		((TextView) findViewById(R.id.tvLoading)).setText(message);
	}

	@Override
	public void dismiss() {
		Activity owner = getOwnerActivity();
		if (!isShowing() || (owner != null && owner.isFinishing())) {
			return;
		}
		super.dismiss();
	}
}
