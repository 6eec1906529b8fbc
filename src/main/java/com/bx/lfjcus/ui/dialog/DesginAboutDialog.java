/*
 * Dialog that shows a titled grid of AboutMySubItem entries and records which one the user taps. A
 * tap clears the selected flag on every entry in the caller's list, flags the tapped one and
 * stores it as the current item. It then notifies the listener if one is set, and dismisses. Those
 * flags live on the caller's objects, so the choice stays marked after the dialog closes, and
 * getCurrentItem returns it.
 */
package com.bx.lfjcus.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bx.frame.ui.UiBaixunInterface;
import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.design.AboutDialogAdapter;
import com.bx.lfjcus.entity.mydesige.AboutMySubItem;
import com.bx.lfjcus.event.OnDialogClickListener;
import com.bx.lfjcus.ui.weigt.PicGairdView;

import java.util.List;

public class DesginAboutDialog extends AlertDialog implements AdapterView.OnItemClickListener, IDialog {

    private PicGairdView secondAboutGairdView;
    private AboutMySubItem currentItem;
    private OnDialogClickListener listener;
    List<AboutMySubItem> aboutMySubItem;
    String title ;
    AboutDialogAdapter adapter ;

    public DesginAboutDialog(Context context, List<AboutMySubItem> aboutMySubItem,String title) {
        super(context);
        this.aboutMySubItem = aboutMySubItem;
        this. title =  title ;
        // The adapter is built over the caller's list itself, sharing the entries whose flags
        // change on a tap.
        adapter = new AboutDialogAdapter(aboutMySubItem,context);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_about_dialog);
        TextView tv_about_title = (TextView) findViewById(R.id.tv_about_title);
        secondAboutGairdView = (PicGairdView) findViewById(R.id.gridAbout);
        tv_about_title.setText(title);
        secondAboutGairdView.setAdapter(adapter);
        secondAboutGairdView.setOnItemClickListener(this);
        // A colour of 0 is fully transparent, so pressed cells show no highlight.
        secondAboutGairdView.setSelector(new ColorDrawable(0));
        //设置全局字体样式
        boolean b = UiBaixunInterface.isEnableFontStyle();
        // Text is restyled only when the framework's font style switch is on.
        if (b == true) {
            //需要添加字体样式
            setFont(getWindow().getDecorView());
        }
    }
    /**
     * 设置字体样式
     *
     * @param view
     */
    private void setFont(View view) {
        if (view instanceof ViewGroup) {
            //设置字体样式
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                View v = group.getChildAt(i);
                // EditText and Button extend TextView, so the cast holds. Text views are not
                // searched further, while other groups are walked recursively.
                if (v instanceof TextView || v instanceof EditText || v instanceof Button) {
                    ((TextView) v).setTypeface(UiBaixunInterface.getFontStyle());
                    continue;
                }
                if (v instanceof ViewGroup) {
                    setFont(v);
                }
            }
        }
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used directly as an index into the caller's list.
        currentItem = aboutMySubItem.get(position);
        // After this loop and the next step, only the tapped entry is flagged. For example,
        // tapping index 1 after index 3 clears index 3.
        for (int i = 0; i < aboutMySubItem.size(); i++) {
            AboutMySubItem aboutMySubItem1 = aboutMySubItem.get(i);
            aboutMySubItem1.setIsSelected(false);
        }
        if (currentItem != null) {
            currentItem.setIsSelected(true);
        }
        // The listener is optional and runs before dismiss, so it can read getCurrentItem.
        if (listener != null) {
            listener.onClick(this);
        }
        dismiss();
    }


    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void setAdapter(Adapter adapter) {

    }

    @Override
    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public AboutMySubItem getCurrentItem()
    {
        return currentItem;
    }

    /**
     * Changing the stored item here leaves every selected flag as it is.
     */
    public void setCurrentItem(AboutMySubItem currentItem) {
        this.currentItem = currentItem;
    }
}
