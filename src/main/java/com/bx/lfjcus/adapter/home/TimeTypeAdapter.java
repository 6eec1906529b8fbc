/*
 * One cell per store service item, showing its service name; the cell's text view takes the item's
 * isSelected as its selected state, which the layout can draw apart. The caller changes the flags
 * and refreshes.
 */
package com.bx.lfjcus.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.frame.utils.FontUtils;
import com.bx.lfjcus.R;
import com.bx.lfjcus.entity.sorte.StoreServiceItem;

import java.util.List;

/**
 * A store's service items, one cell each; the picked one stands out.
 */
public class TimeTypeAdapter extends BaseAdapter {
	private List<StoreServiceItem> items;
	private LayoutInflater inflater;

	public TimeTypeAdapter(Context context, List<StoreServiceItem> items) {
		this.items = items;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so no cell is asked for.
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = inflater.inflate(R.layout.item_home_choice, parent, false);
			FontUtils.logingViewFont(view);
		}
		TextView tv = (TextView) view.findViewById(R.id.tv_choice);
		tv.setText(items.get(position).getServiceName());
		// Set on every bind, since a reused cell still holds the state of the item it showed
		// before.
		tv.setSelected(items.get(position).isSelected());
		return view;
	}
}
