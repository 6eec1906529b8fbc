/*
 * Contract for dialogs that show a titled adapter-backed list and report clicks to an
 * OnDialogClickListener.
 */
package com.bx.lfjcus.ui.dialog;

import android.widget.Adapter;

import com.bx.lfjcus.event.OnDialogClickListener;

public interface IDialog {

    public void show();

    public String getTitle();

    public void setTitle(String title);

    public void setAdapter(Adapter adapter);

    public void setOnDialogClickListener(OnDialogClickListener listener);

}
