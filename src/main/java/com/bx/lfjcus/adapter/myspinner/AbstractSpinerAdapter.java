/*
 * Base of drop-down adapters over any item type: each row shows String.valueOf of its item, and
 * the row at selectItem is marked through the text view's selected state. refreshData swaps the
 * list and the marked index together.
 */
package com.bx.lfjcus.adapter.myspinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.lfjcus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a drop-down list: each item shown by its text, the selected one marked.
 */
public abstract class AbstractSpinerAdapter<T> extends BaseAdapter {

	/** Told the position of the row the user tapped. */
	public interface IOnItemSelectListener {
		void onItemClick(int pos);
	}

	private LayoutInflater inflater;
	private List<T> objects = new ArrayList<T>();
	/**
	 * -1 marks no row until the first refreshData.
	 */
	private int selectItem = -1;

	public AbstractSpinerAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	public void refreshData(List<T> objects, int selIndex) {
		this.objects = objects;
		// A negative index becomes 0, so refreshData(list, -1) marks the first row; an index past
		// the end marks none.
		selectItem = selIndex < 0 ? 0 : selIndex;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return objects.size();
	}

	@Override
	public Object getItem(int pos) {
		return objects.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.spiner_item_layout, parent, false);
		}
		TextView textView = (TextView) convertView.findViewById(R.id.textView);
		textView.setText(String.valueOf(objects.get(pos)));
		// Set on every bind, since a reused row may still hold an old mark.
		textView.setSelected(pos == selectItem);
		return convertView;
	}
}
