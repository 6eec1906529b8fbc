/*
 * Lists a card's service items, one row each: name, uses left, price and note. It starts empty;
 * setData swaps in the caller's list and redraws.
 */
package com.bx.lfjcus.adapter.mywellect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.frame.utils.FontUtils;
import com.bx.lfjcus.R;
import com.bx.lfjcus.entity.mywellect.HaircutViewCardServiceItem;

import java.util.ArrayList;
import java.util.List;

/** 卡的服务项目的adapter */
public class ServiceAdapter extends BaseAdapter {
	Context context;
	List<HaircutViewCardServiceItem> list;
	LayoutInflater layoutInflater;

	public ServiceAdapter(Context context) {
		this.context = context;
		list = new ArrayList<HaircutViewCardServiceItem>();
		layoutInflater = LayoutInflater.from(context);
	}

	/**
	 * Keeps the caller's list itself; it must not be null, as getCount reads its size.
	 */
	public void setData(List<HaircutViewCardServiceItem> list) {
		this.list = list;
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.item_wallet_service, null);
			FontUtils.logingViewFont(convertView);
		}
		// Example: an item with 3 uses left at price 50 shows 剩余3次 and 50元.
		HaircutViewCardServiceItem item = list.get(position);
		((TextView) convertView.findViewById(R.id.service_name)).setText(item.getServiceName());
		((TextView) convertView.findViewById(R.id.service_num)).setText("剩余" + item.getServiceNum() + "次");
		((TextView) convertView.findViewById(R.id.service_price)).setText(item.getPrice() + "元");
		((TextView) convertView.findViewById(R.id.service_note)).setText(item.getNote());
		return convertView;
	}
}
