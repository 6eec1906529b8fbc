/*
 * Shows a titled grid of strings and hands the tapped string to an OnMyDialogClickListener, then
 * closes. The constructor builds a FengxiangbiaoAdapter over the list and keeps the same list in
 * strList; onCreate inflates the layout, binds the adapter and routes grid clicks back to this
 * dialog. When the framework font style is enabled, setFont applies it across the window's view
 * tree. No shared state is written; the caller gets the raw string.
 */
package com.bx.lfjcus.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bx.frame.ui.UiBaixunInterface;
import com.bx.frame.utils.FontUtils;
import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.FengxiangbiaoAdapter;
import com.bx.lfjcus.ui.weigt.PicGairdView;

import java.util.List;

public class MyDialog extends AlertDialog implements AdapterView.OnItemClickListener {
    String title = "选择";
    private PicGairdView secondAboutGairdView;
    private FengxiangbiaoAdapter adapter;
    private OnMyDialogClickListener listener;
    /**
     * The same list the adapter shows, so grid positions index into it directly.
     */
    List<String> strList;

    public MyDialog(Context context, String title, List<String> list) {
        super(context);
        this.title = title;
        strList=list;
        adapter = new FengxiangbiaoAdapter(context,list);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_about_dialog);
        FontUtils.logingViewFont(getWindow().getDecorView());
        TextView tv_about_title = (TextView) findViewById(R.id.tv_about_title);
        secondAboutGairdView = (PicGairdView) findViewById(R.id.gridAbout);
        tv_about_title.setText(title);
        secondAboutGairdView.setAdapter(adapter);
        secondAboutGairdView.setOnItemClickListener(this);
        // A transparent selector, so tapped cells show no highlight.
        secondAboutGairdView.setSelector(new ColorDrawable(0));
        if (UiBaixunInterface.isEnableFontStyle()) {
            setFont(getWindow().getDecorView());
        }
    }

    /**
     * Recurses only into nested ViewGroups; TextView subclasses such as EditText and Button get
     * the framework typeface.
     */
    private void setFont(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup peant = (ViewGroup) view;
            int size = peant.getChildCount();
            for (int i = 0; i < size; i++) {
                View child = peant.getChildAt(i);
                if (child instanceof TextView || child instanceof EditText || child instanceof Button) {
                    ((TextView) child).setTypeface(UiBaixunInterface.getFontStyle());
                } else if (child instanceof ViewGroup) {
                    setFont(child);
                }
            }
        }
    }

    /**
     * onItemClick calls this listener unconditionally, so set it before the dialog can receive
     * taps.
     */
    public void setMyOnDialogClickListener(OnMyDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // Passes the string itself, not the position; the listener runs before the dialog is
        // dismissed.
        listener.getClickString(strList.get(position));
        dismiss();
    }
    
    /**
     * Callback that receives the tapped entry's text.
     */
    public interface OnMyDialogClickListener{
        void getClickString(String myString);
    }
}
