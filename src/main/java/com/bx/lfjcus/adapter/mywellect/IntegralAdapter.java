/*
 * Lists a card's points log, one row each: note, time and signed points. It starts empty; setDatas
 * swaps in the caller's list and redraws.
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
import com.bx.lfjcus.entity.mywellect.HaircutViewCardIntegralLog;

import java.util.ArrayList;
import java.util.List;

/** 卡的积分记录的adapter */
public class IntegralAdapter extends BaseAdapter {
	Context context;
	List<HaircutViewCardIntegralLog> list;
	LayoutInflater layoutInflater;

	public IntegralAdapter(Context context) {
		this.context = context;
		list = new ArrayList<HaircutViewCardIntegralLog>();
		layoutInflater = LayoutInflater.from(context);
	}

	/**
	 * Keeps the caller's list itself; it must not be null, as getCount reads its size.
	 */
	public void setDatas(List<HaircutViewCardIntegralLog> list) {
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
			convertView = layoutInflater.inflate(R.layout.item_wallet_integral, null);
			FontUtils.logingViewFont(convertView);
		}
		// Only positive points get a plus added, and negatives keep their own minus: 5 shows +5, 0
		// shows 0, -3 shows -3.
		HaircutViewCardIntegralLog log = list.get(position);
		((TextView) convertView.findViewById(R.id.integral_note)).setText(log.getNote());
		((TextView) convertView.findViewById(R.id.integral_time)).setText(log.getIntegralTime());
		((TextView) convertView.findViewById(R.id.integral_num)).setText((log.getIntegral() > 0 ? "+" : "") + log.getIntegral());
		return convertView;
	}
}
