/*
 * Supplies district names to an AdapterView as one text row each and marks the row whose index is
 * in selectedItems as the current choice. The choice starts at index 0 and is moved with
 * setSelectedItems. The setter does not redraw anything, so the new highlight shows only when
 * getView next builds the rows.
 */
package com.bx.lfjcus.adapter.area;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.frame.utils.FontUtils;
import com.bx.lfjcus.R;
import com.bx.lfjcus.area.DistrictEntity;

import java.util.List;

public class DistrictAdapter extends BaseAdapter {
	protected List<DistrictEntity> items; // 文字数组

	private LayoutInflater mInflater; // 视图容器

	private Context context;

	/**
	 * Index of the highlighted row, compared with each row's position; a value at or past the list
	 * size highlights nothing.
	 */
	private int selectedItems;

	/**
	 * items 是数组容器
	 * 
	 * 
	 */
	public DistrictAdapter(Context context, List<DistrictEntity> items) {
		this.items = items;
		this.context = context;
		this.mInflater = LayoutInflater.from(context);
		selectedItems = 0;
	}

	@Override
	public int getCount() {
		// 有items时，就显示items数量的行数，否则不显示
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		// 有items时显示实体类，否则返回null
		return items == null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position is used as the id, so an id does not follow a district when the list is
		// changed.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		DistrictEntity entity = items.get(position);

		// 初始化
		if (view == null) {
			view = View.inflate(context, R.layout.ui_district_item, null);
			FontUtils.logingViewFont(view);
		}

		TextView tv = (TextView) view.findViewById(R.id.tvDistrictItem);
		tv.setText(entity.getName());
		// The row's tag holds its entity, so a click handler can get the district back with
		// getTag.
		view.setTag(entity);
		// The chosen row differs only by 18 sp text in systemcolor against 16 sp in text_blank;
		// the background is the same in both branches.
		if (selectedItems == position) {
			view.setBackgroundColor(context.getResources().getColor(
					R.color.whilt));
			tv.setTextSize(18);
			tv.setTextColor(context.getResources().getColor(R.color.systemcolor));
		} else {
			view.setBackgroundColor(context.getResources().getColor(
					R.color.whilt));
			tv.setTextSize(16);
			tv.setTextColor(context.getResources().getColor(R.color.text_blank));
		}
		return view;
	}

	public int getSelectedItems() {
		return selectedItems;
	}

	public void setSelectedItems(int selectedItems) {
		this.selectedItems = selectedItems;
	}
}
