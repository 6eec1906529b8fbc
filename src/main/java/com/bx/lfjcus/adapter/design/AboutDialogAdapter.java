/*
 * Lists one category's sub-options, one text cell each, in list order. The adapter only reads
 * isSelected: the caller marks the chosen sub-option and refreshes, and that cell is drawn white
 * on design_back1, every other one dark grey on back_gray.
 */
package com.bx.lfjcus.adapter.design;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.lfjcus.R;
import com.bx.lfjcus.entity.mydesige.AboutMySubItem;

import java.util.List;

/**
 * The options of one "about me" category, one cell each; the chosen one is highlighted.
 */
public class AboutDialogAdapter extends BaseAdapter {
    private List<AboutMySubItem> list;
    private LayoutInflater inflater;

    public AboutDialogAdapter(List<AboutMySubItem> list, Context context) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_about_dialog, null);
        }
        // The cell layout's root is the text view itself, so the inflated view is cast rather than
        // searched.
        TextView tv = (TextView) convertView;
        tv.setText(list.get(position).getItemName());
        // Both branches set colour and background, since a reused cell may still show the other
        // state.
        if (list.get(position).isSelected()) {
            tv.setTextColor(0xffffffff);
            tv.setBackgroundResource(R.drawable.design_back1);
        } else {
            tv.setTextColor(0xff222222);
            tv.setBackgroundResource(R.color.back_gray);
        }
        return convertView;
    }
}
