/*
 * Lists a card's consume log, one row each: service item and staff name, time, amount taken and
 * balance after. It starts empty; setDatas swaps in the caller's list and redraws.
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
import com.bx.lfjcus.entity.mywellect.HaircutViewCardConsumeLog;

import java.util.ArrayList;
import java.util.List;

/** 卡的消费记录的adapter */
public class BalanceAdapter extends BaseAdapter {
	Context context;
	List<HaircutViewCardConsumeLog> list;
	LayoutInflater layoutInflater;

	public BalanceAdapter(Context context) {
		this.context = context;
		list = new ArrayList<HaircutViewCardConsumeLog>();
		layoutInflater = LayoutInflater.from(context);
	}

	/**
	 * Keeps the caller's list itself; it must not be null, as getCount reads its size.
	 */
	public void setDatas(List<HaircutViewCardConsumeLog> list) {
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
			convertView = layoutInflater.inflate(R.layout.item_wallet_balance, null);
			FontUtils.logingViewFont(convertView);
		}
		// Example: an entry with price 30 and card balance 170 shows -30元 and 余额:170元; the service
		// item and staff name are joined by two spaces.
		HaircutViewCardConsumeLog log = list.get(position);
		((TextView) convertView.findViewById(R.id.balance_item)).setText(log.getServiceItem() + "  " + log.getStraffName());
		((TextView) convertView.findViewById(R.id.balance_time)).setText(log.getConsumeTime());
		((TextView) convertView.findViewById(R.id.balance_price)).setText("-" + log.getPrice() + "元");
		((TextView) convertView.findViewById(R.id.balance_left)).setText("余额:" + log.getCardbalance() + "元");
		return convertView;
	}
}
