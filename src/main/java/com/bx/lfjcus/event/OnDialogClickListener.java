/*
 * Callback with two methods, each handed the IDialog whose click is being reported.
 */
package com.bx.lfjcus.event;

import com.bx.lfjcus.ui.dialog.IDialog;

public interface OnDialogClickListener {

    void onClick(IDialog dialog);

    void onCancleClick(IDialog dialog);

}
