/*
 * Wraps a list of strings in a focusable popup. The constructor inflates the layout, attaches an
 * anonymous AbstractSpinerAdapter to the list view and passes item clicks on to the listener from
 * setItemListener. refreshData gives the adapter new items and the selected index. The
 * three-argument form also fills and shows the title view; otherwise the title stays as the layout
 * leaves it.
 */
package com.bx.lfjcus.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.myspinner.AbstractSpinerAdapter;

import java.util.List;

/**
 * A drop-down list of words under a view (showAsDropDown), with an optional title. A tap tells the
 * item listener the position; the caller dismisses the window.
 */
public class SpinerPopWindow extends PopupWindow implements AdapterView.OnItemClickListener {
	private AbstractSpinerAdapter.IOnItemSelectListener itemListener;
	private AbstractSpinerAdapter<String> adapter;
	private TextView title;

	public SpinerPopWindow(Context context) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.spiner_window_layout, null);
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// Being focusable, together with the background drawable set next, lets a touch outside
		// the popup or the back key dismiss it.
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
		title = (TextView) view.findViewById(R.id.spiner_title);
		ListView listView = (ListView) view.findViewById(R.id.spiner_listview);
		// An empty anonymous subclass is enough because this adapter class declares no abstract
		// methods left to fill.
		adapter = new AbstractSpinerAdapter<String>(context) {
		};
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	public void setItemListener(AbstractSpinerAdapter.IOnItemSelectListener listener) {
		itemListener = listener;
	}

	public void refreshData(List<String> list, int selIndex) {
		adapter.refreshData(list, selIndex);
	}

	public void refreshData(List<String> list, int selIndex, String title) {
		this.title.setText(title);
		this.title.setVisibility(View.VISIBLE);
		refreshData(list, selIndex);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// With no listener set, a tap does nothing, and the window never dismisses itself either
		// way.
		if (itemListener != null) {
			itemListener.onItemClick(pos);
		}
	}
}
