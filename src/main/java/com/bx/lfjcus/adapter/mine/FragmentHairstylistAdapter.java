/*
 * Lists followed hairstylists, one row each: head picture, nickname, job, store and follower
 * count. setData replaces the rows with the caller's list, addData appends a further batch to it,
 * and getData hands out the list in use.
 */
package com.bx.lfjcus.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.frame.utils.FontUtils;
import com.bx.lfjcus.R;
import com.bx.lfjcus.entity.attention.HaircutMyFocusItem;
import com.bx.lfjcus.util.BxUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 关注的美发师list的adapter
 */
public class FragmentHairstylistAdapter extends BaseAdapter {

	Context context;
	List<HaircutMyFocusItem> list;
	LayoutInflater layoutInflater;

	public FragmentHairstylistAdapter(Context context) {
		this.context = context;
		list = new ArrayList<HaircutMyFocusItem>();
		layoutInflater = LayoutInflater.from(context);
	}

	/**
	 * Keeps the caller's list itself, so later addData calls append to that same list.
	 */
	public void setData(List<HaircutMyFocusItem> data) {
		list = data;
		notifyDataSetChanged();
	}

	/**
	 * Appends to whatever list is current: the caller's after setData, the adapter's own empty one
	 * before it; neither list may be null.
	 */
	public void addData(List<HaircutMyFocusItem> data) {
		list.addAll(data);
		notifyDataSetChanged();
	}

	public List<HaircutMyFocusItem> getData() {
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
			convertView = layoutInflater.inflate(R.layout.item_attention_hairstylist, null);
			FontUtils.logingViewFont(convertView);
		}
		// Example: a focus number of 12 shows as 关注(12).
		HaircutMyFocusItem item = list.get(position);
		CircleImageView head = (CircleImageView) convertView.findViewById(R.id.stylist_head);
		// A null or empty address shows the built-in s01, which also replaces a picture left on a
		// reused row; any other address goes to BxUtil.myBitMap.
		if (item.getHeadimgurl() != null && !item.getHeadimgurl().equals("")) {
			BxUtil.myBitMap(item.getHeadimgurl(), head);
		} else {
			head.setImageResource(R.mipmap.s01);
		}
		((TextView) convertView.findViewById(R.id.stylist_name)).setText(item.getNickname());
		((TextView) convertView.findViewById(R.id.stylist_job)).setText(item.getJobposition());
		((TextView) convertView.findViewById(R.id.stylist_store)).setText(item.getStoreName());
		((TextView) convertView.findViewById(R.id.stylist_focus)).setText("关注(" + item.getFocusNum() + ")");
		return convertView;
	}
}
