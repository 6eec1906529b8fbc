package com.bx.lfjcus.adapter.design;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.lfjcus.R;
import com.bx.lfjcus.entity.mydesige.AboutMyItem;
import com.bx.lfjcus.entity.mydesige.AboutMySubItem;

import java.util.List;

/**
 * The "about me" categories of a new demand, one cell each. The list is the caller's own, filled
 * after the adapter is made. A category the user has answered shows the chosen option in white on
 * design_back1, as MyDesignActivity draws it on the tap.
 */
public class AboutMeAdapter extends BaseAdapter {
    private List<AboutMyItem> list;
    private LayoutInflater inflater;

    public AboutMeAdapter(List<AboutMyItem> list, Context context) {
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
            convertView = inflater.inflate(R.layout.item_about_mine, null);
        }
        TextView about_mine = (TextView) convertView.findViewById(R.id.about_mine);
        AboutMyItem item = list.get(position);
        about_mine.setText(item.getItemName());
        about_mine.setTextColor(0xff222222);
        convertView.setBackgroundResource(R.color.back_gray);
        if (item.isSelected()) {
            for (AboutMySubItem sub : item.getSubItems()) {
                if (sub.isSelected()) {
                    about_mine.setText(sub.getItemName());
                }
            }
            about_mine.setTextColor(0xffffffff);
            convertView.setBackgroundResource(R.drawable.design_back1);
        }
        return convertView;
    }
}
