/*
 * Supplies city name strings to a grid or list widget, one text cell per entry. The constructor
 * keeps the caller's list by reference, so the count and items follow whatever that list holds
 * when the widget asks for them. getView inflates a new cell only when the widget offers no
 * recycled view. It applies the app font to each new cell once and caches the cell's TextView in a
 * holder tag, so reused cells skip the findViewById lookup and only have their text reset.
 */
package com.bx.lfjcus.city_list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.frame.utils.FontUtils;
import com.bx.lfjcus.R;

import java.util.ArrayList;
import java.util.List;

public final class HotCityGridAdapter extends BaseAdapter {
	private Context context;
	private List<String> list = new ArrayList<String>();

	public HotCityGridAdapter(Context context, List<String> list) {
		this.list = list;
		this.context = context;
	}

	public final int getCount() {
		return list.size();
	}

	public final Object getItem(int position) {
		return list.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup arg2) {
		MyHolder myHolder = null;
		if (convertView == null) {
			myHolder = new MyHolder();
			convertView = ((LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.city_hot_item_layout, null);
			FontUtils.logingViewFont(convertView);
			convertView.setTag(myHolder);
			myHolder.textView = (TextView) convertView
					.findViewById(R.id.city_hot_text);
		} else {
			myHolder = (MyHolder) convertView.getTag();
		}

		myHolder.textView.setText(list.get(position));

		return convertView;
	}

	private final class MyHolder {
		TextView textView;

	}
}
