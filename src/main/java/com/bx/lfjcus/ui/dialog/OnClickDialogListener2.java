/*
 * Callbacks for the cancel and confirm actions of a BaseDialog2, each receiving that dialog.
 */
package com.bx.lfjcus.ui.dialog;

public interface OnClickDialogListener2 {
    
    void cancleClick(BaseDialog2 dialog);
    void okClick(BaseDialog2 dialog);
    
}
