/*
 * Lists who received a voucher, one row each with a round head picture, nickname and receive date,
 * in the order of the given list, which the adapter keeps by reference.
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
import com.bx.lfjcus.entity.hotactivity.ViewStoreTicketVipInfo;
import com.bx.lfjcus.util.BxUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 领取详情: who received a voucher and when, one row each.
 */
public class LingquDetarils extends BaseAdapter {
	private List<ViewStoreTicketVipInfo> list;
	private LayoutInflater inflater;

	public LingquDetarils(Context context, List<ViewStoreTicketVipInfo> list) {
		this.list = list;
		inflater = LayoutInflater.from(context);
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
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = inflater.inflate(R.layout.item_lingqu_detail, parent, false);
			// FontUtils.logingViewFont runs only on a new row; a reused row has already been
			// through it.
			FontUtils.logingViewFont(view);
		}
		ViewStoreTicketVipInfo vip = list.get(position);
		// The head picture goes through BxUtil.myBitMap on every bind, reused row or not, so each
		// row asks for its own member's picture.
		BxUtil.myBitMap(vip.getHeadimgabb(), (CircleImageView) view.findViewById(R.id.img_lingqu_head));
		((TextView) view.findViewById(R.id.tv_lingqu_name)).setText(vip.getNickname());
		((TextView) view.findViewById(R.id.tv_lingqu_date)).setText(vip.getReceiveDate());
		return view;
	}
}
