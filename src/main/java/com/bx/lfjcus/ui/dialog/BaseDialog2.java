/*
 * AlertDialog base holding one OnClickDialogListener2 for subclasses; setListener replaces it, and
 * it stays null until set.
 */
package com.bx.lfjcus.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class BaseDialog2 extends AlertDialog {

    protected OnClickDialogListener2 listener;

    protected BaseDialog2(Context context) {
        super(context);
    }

    public void setListener(OnClickDialogListener2 listener) {
        this.listener = listener;
    }
}
