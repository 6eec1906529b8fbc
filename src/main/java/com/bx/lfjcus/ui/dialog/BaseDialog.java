package com.bx.lfjcus.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Adapter;

import com.bx.lfjcus.event.OnDialogClickListener;

/**
 * Base of the pick-one dialogs: show() builds the dialog once from layoutRid, with a title row
 * while isTitle holds; the subclass then finds its views in dialog and reports through listener.
 */
public class BaseDialog implements IDialog {
	protected Context context;
	protected int layoutRid;
	protected boolean isTitle = true;
	protected Dialog dialog;
	protected OnDialogClickListener listener;
	private String title = "";
	private Adapter adapter;

	public BaseDialog(Context context) {
		this.context = context;
	}

	@Override
	public void show() {
		if (dialog == null) {
			dialog = new Dialog(context);
			if (isTitle) {
				dialog.setTitle(title);
			} else {
				dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
			}
			dialog.setContentView(layoutRid);
		}
		dialog.show();
	}

	/** The OK of the dialog: tells the listener, then closes. */
	protected void dialogOk() {
		if (listener != null) {
			listener.onClick(this);
		}
		dialog.dismiss();
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public void setTitle(String title) {
		this.title = title;
		if (dialog != null) {
			dialog.setTitle(title);
		}
	}

	@Override
	public void setAdapter(Adapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void setOnDialogClickListener(OnDialogClickListener listener) {
		this.listener = listener;
	}
}
