/*
 * Lists top-up log entries, one row each: card name, time, amount with 元, pay way and flag label.
 * It starts empty; setData swaps in the caller's list and redraws.
 */
package com.bx.lfjcus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.frame.utils.FontUtils;
import com.bx.lfjcus.R;
import com.bx.lfjcus.entity.mywellect.VipTopupLog;

import java.util.ArrayList;
import java.util.List;

/** 充值记录的adapter */
public class RecordAdapter extends BaseAdapter {
	/**
	 * Indexed by the log's flag; any flag outside 0 to 3 shows an empty label.
	 */
	private static final String[] FLAGS = {"充值", "冻结", "扣费", "恢复"};

	Context context;
	List<VipTopupLog> list;
	LayoutInflater layoutInflater;

	public RecordAdapter(Context context) {
		this.context = context;
		list = new ArrayList<VipTopupLog>();
		layoutInflater = LayoutInflater.from(context);
	}

	/**
	 * Keeps the caller's list itself, not a copy; it must not be null, as getCount reads its size.
	 */
	public void setData(List<VipTopupLog> list) {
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
			convertView = layoutInflater.inflate(R.layout.item_wallet_record, null);
			FontUtils.logingViewFont(convertView);
		}
		VipTopupLog log = list.get(position);
		// Example: flag 2 shows 扣费, and flag 4 or -1 shows nothing; pay way 1 shows 微信, 2 shows
		// 支付宝 and any other value nothing.
		int flag = log.getFlag();
		((TextView) convertView.findViewById(R.id.record_name)).setText(log.getCardName());
		((TextView) convertView.findViewById(R.id.record_time)).setText(log.getTopUpTime());
		((TextView) convertView.findViewById(R.id.record_price)).setText(log.getTopUpPrice() + "元");
		((TextView) convertView.findViewById(R.id.record_way)).setText(log.getPayway() == 1 ? "微信" : log.getPayway() == 2 ? "支付宝" : "");
		((TextView) convertView.findViewById(R.id.record_flag)).setText(flag >= 0 && flag < FLAGS.length ? FLAGS[flag] : "");
		return convertView;
	}
}
