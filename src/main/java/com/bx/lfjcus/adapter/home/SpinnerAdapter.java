/*
 * Rows of a spinner over store categories, each shown by its title; the list starts empty, so the
 * spinner has no rows until setSpinnerData.
 */
package com.bx.lfjcus.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.lfjcus.R;
import com.bx.lfjcus.entity.sorte.StoreCategoryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The store categories as the rows of a spinner, shown by their titles.
 */
public class SpinnerAdapter extends BaseAdapter {
	private List<StoreCategoryItem> items = new ArrayList<StoreCategoryItem>();
	private LayoutInflater inflater;

	public SpinnerAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Keeps the caller's list itself and redraws; it must not be null, since getCount reads its
	 * size.
	 */
	public void setSpinnerData(List<StoreCategoryItem> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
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
			// The same spiner_item_layout row as AbstractSpinerAdapter, with the text in
			// R.id.textView.
			view = inflater.inflate(R.layout.spiner_item_layout, parent, false);
		}
		((TextView) view.findViewById(R.id.textView)).setText(items.get(position).getTitle());
		return view;
	}
}
