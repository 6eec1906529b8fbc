package com.bx.lfjcus.adapter.design;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bx.lfjcus.R;
import com.bx.lfjcus.util.BxUtil;

import java.util.List;

/**
 * Picture grid over a list of URLs, one picture a cell. flag is kept for the callers' form; they
 * always pass 1.
 */
public class ChatFindGlvAdapter extends BaseAdapter {
    private List<String> list;
    private LayoutInflater inflater;
    private int flag;

    public ChatFindGlvAdapter(Context context, List<String> list, int flag) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        this.flag = flag;
    }

    public List<String> getData() {
        return list;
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
            convertView = inflater.inflate(R.layout.item_image2, null);
        }
        ImageView itemimg = (ImageView) convertView.findViewById(R.id.itemimg);
        // The grid asks for its cells again on every measure: a cell keeps the picture it loads.
        if (!list.get(position).equals(itemimg.getTag())) {
            itemimg.setImageResource(R.mipmap.zanweitigongtupian);
            BxUtil.myBitMap(list.get(position), itemimg);
        }
        return convertView;
    }
}
