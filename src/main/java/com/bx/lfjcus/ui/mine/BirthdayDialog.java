/*
 * Bottom dialog that lists five birth decades and records the chosen one. show() sizes the window
 * and fills the list on each call, and a tap stores the picked position and label through
 * SexEntity's static setters. The dialog is then closed and the listener, if set, is told.
 */
package com.bx.lfjcus.ui.mine;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bx.lfjcus.R;
import com.bx.lfjcus.entity.member.SexEntity;
import com.bx.lfjcus.ui.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：选择出生年代
 */
public class BirthdayDialog extends BaseDialog implements AdapterView.OnItemClickListener {

    /**
     * Backing data for the adapter; its index matches the list row position passed to onItemClick.
     */
    List<String> list;
    private ListView lvSex;

    public BirthdayDialog(Context context) {
        super(context);
        layoutRid = R.layout.dialog_birthday;
        list = new ArrayList<String>();
    }

    @Override
    public void show() {
        super.show();
        // Sizing and filling happen only when the base class produced a dialog, so lvSex stays
        // unset otherwise.
        if (dialog != null) {
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.dialog_anim2);
            WindowManager.LayoutParams params = window.getAttributes();
            WindowManager wm = (WindowManager) context.getApplicationContext()
                    .getSystemService(Context.WINDOW_SERVICE);
            params.width = wm.getDefaultDisplay().getWidth();
            // The vertical offset is half the display height, for example 960 on a 1920-pixel-high
            // screen.
            params.y = wm.getDefaultDisplay().getHeight() / 2;
            window.setAttributes(params);
            lvSex = (ListView) dialog.findViewById(R.id.lvSex);
            lvSex.setOnItemClickListener(this);
            // Clearing first keeps repeated show() calls from adding the five labels twice.
            list.clear();
            list.add("10后");
            list.add("00后");
            list.add("90后");
            list.add("80后");
            list.add("70后");
            ArrayAdapter<String> adpater = new ArrayAdapter<String>(
                    context, R.layout.item,list);
            lvSex.setAdapter(adpater);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both the index and its text are stored, for example position 2 stores "90后".
        SexEntity.setPosition(position);
        SexEntity.setSex(list.get(position).toString());
        dialog.dismiss();
        if (listener != null) {
            listener.onClick(this);
        }
    }

}
