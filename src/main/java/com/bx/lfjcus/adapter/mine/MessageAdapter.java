/*
 * Lists the member's messages, one row each: title, time, content and a read mark. setData
 * replaces the rows with a copy of the given list; addData appends to that copy.
 */
package com.bx.lfjcus.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bx.lfjcus.R;
import com.bx.lfjcus.entity.member.HaircutMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息列表: title, time and content of each message, with the unread mark while viewflag is 0.
 */
public class MessageAdapter extends BaseAdapter {
	LayoutInflater layoutInflater;
	List<HaircutMessage> list;

	public MessageAdapter(Context context) {
		this.layoutInflater = LayoutInflater.from(context);
		this.list = new ArrayList<HaircutMessage>();
	}

	public void setData(List<HaircutMessage> list) {
		// Copying keeps later appends out of the caller's list; null becomes empty, so
		// setData(null) leaves no rows.
		this.list = list == null ? new ArrayList<HaircutMessage>() : new ArrayList<HaircutMessage>(list);
		this.notifyDataSetChanged();
	}

	public void addData(List<HaircutMessage> list) {
		// Appends to the adapter's own list; the given list must not be null.
		this.list.addAll(list);
		this.notifyDataSetChanged();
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
			convertView = layoutInflater.inflate(R.layout.item_mine_message, parent, false);
		}
		// viewflag 0 shows message1, any other value shows message2; the icon is set on every
		// bind, so a reused row never keeps an old mark.
		HaircutMessage item = list.get(position);
		((TextView) convertView.findViewById(R.id.message_title)).setText(item.getMsgTitle());
		((TextView) convertView.findViewById(R.id.message_time)).setText(item.getTime());
		((TextView) convertView.findViewById(R.id.message_content)).setText(item.getContent());
		((ImageView) convertView.findViewById(R.id.message_read)).setImageResource(item.getViewflag() == 0 ? R.mipmap.message1 : R.mipmap.message2);
		return convertView;
	}
}
