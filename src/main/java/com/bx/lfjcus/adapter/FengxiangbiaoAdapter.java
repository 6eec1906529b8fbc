/*
 * Feeds a list or grid one text cell per string, in list order: the string at a position is both
 * the item and the cell's text, and the position is its id. Cells are inflated once and reused
 * after.
 */
package com.bx.lfjcus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.frame.utils.FontUtils;
import com.bx.lfjcus.R;

import java.util.List;

/**
 * The options of a filter dialog (FengxiangbiaoDialog, MyDialog), one text cell each.
 */
public class FengxiangbiaoAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;

    public FengxiangbiaoAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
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
            // Passing parent with attach false lets the cell take layout params from the parent
            // while the adapter view does the attaching itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fengxiangbiao_option, parent, false);
            // Runs only on a new cell; a reused cell has already been through it.
            FontUtils.logingViewFont(convertView);
        }
        ((TextView) convertView.findViewById(R.id.tv_option)).setText(list.get(position));
        return convertView;
    }
}
