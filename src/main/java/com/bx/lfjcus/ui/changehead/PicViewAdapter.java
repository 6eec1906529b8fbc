/*
 * Grid adapter for hair-style templates. setData replaces the list and addData appends another
 * page. getView shows each template's logoadd picture and stores the ChangedHairStyle as the
 * cell's tag for click handlers to read.
 */
package com.bx.lfjcus.ui.changehead;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bx.lfjcus.R;
import com.bx.lfjcus.util.BxUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The style templates of the hair-style change grid, one picture (logoadd) a cell. Each cell's
 * tag is its ChangedHairStyle, which the grid's click reads.
 */
public class PicViewAdapter extends BaseAdapter {
    private Context context;
    private List<ChangedHairStyle> list = new ArrayList<ChangedHairStyle>();

    public PicViewAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ChangedHairStyle> list) {
        // Copies the given list, so later changes to the caller's list do not reach the grid until
        // setData or addData is called again; a null list throws.
        this.list = new ArrayList<ChangedHairStyle>(list);
        notifyDataSetChanged();
    }

    public void addData(List<ChangedHairStyle> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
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
        // The position serves as the id, so ids do not stay with a template across setData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_head_change, parent, false);
        }
        ImageView image = (ImageView) convertView.findViewById(R.id.img_head_change);
        // The placeholder goes in first because convertView may be a reused cell still showing
        // another template's picture.
        image.setImageResource(R.mipmap.s02);
        BxUtil.myBitMap(list.get(position).getLogoadd(), image);
        convertView.setTag(list.get(position));
        return convertView;
    }
}
