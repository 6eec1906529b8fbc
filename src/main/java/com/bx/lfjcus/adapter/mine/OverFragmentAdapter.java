/*
 * Shows a list of MyDesignItem two per row: getCount is the number of pairs rounded up, and row p
 * shows items 2p and 2p+1. getView inflates or reuses an item_geren row and calls bindData2 to
 * fill both slots, hiding the second slot when it has no item. Each slot's image then opens
 * UiDesignLvMoreActivity with that item's hid and a type taken from tag. The list is the
 * constructor's list object, not a copy.
 */
package com.bx.lfjcus.adapter.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.utils.FontUtils;
import com.bx.lfjcus.R;
import com.bx.lfjcus.entity.mydesige.MyDesignItem;
import com.bx.lfjcus.ui.design.UiDesignLvMoreActivity;
import com.bx.lfjcus.util.BxUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class OverFragmentAdapter extends BaseAdapter {

	Context context;

	int tag;
	List<MyDesignItem> list;

	LayoutInflater layoutInflater;

	/**
	 * Shared by all getView calls; each call reassigns it before use, and the click listeners read
	 * only list and tag.
	 */
	OverFragmentAdapter.ViewHolder viewHolder;

	public OverFragmentAdapter(Context context, List<MyDesignItem> list, int tag) {
		this.context = context;
		this.list = list;
		layoutInflater = LayoutInflater.from(context);
		this.tag = tag;
	}

	@Override
	public int getCount() {
		// Size 5 gives 5/2 + 5%2 = 2 + 1 = 3 rows; size 4 gives 2; size 0 gives 0.
		return list.size() / 2 + list.size() % 2; // 分2列显示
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
	public View getView(final int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.item_geren, null);
			FontUtils.logingViewFont(convertView);
			viewHolder = new OverFragmentAdapter.ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (OverFragmentAdapter.ViewHolder) convertView.getTag();

		}

		bindData2(convertView, viewHolder, position);

		// 监听

		viewHolder.demandIvHead1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context,
						UiDesignLvMoreActivity.class);
				// The first slot of row p is item 2p; tag 1 sends type 1, and any other tag, 0
				// included, sends type 0.
				intent.putExtra("designid", list.get(position * 2).getHid());
				if (tag == 0) {
					intent.putExtra("type", 0);
				} else if (tag == 1) {
					intent.putExtra("type", 1);
				} else {
					intent.putExtra("type", 0);
				}
				context.startActivity(intent);
			}
		});

		viewHolder.demandImageView2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context,
						UiDesignLvMoreActivity.class);
				// The second slot is item 2p+1; bindData2 hides this slot on the last row of an
				// odd-size list.
				intent.putExtra("designid", list.get(position * 2 + 1)
						.getHid());
				if (tag == 0) {
					intent.putExtra("type", 0);
				} else if (tag == 1) {
					intent.putExtra("type", 1);
				} else {
					intent.putExtra("type", 0);
				}
				context.startActivity(intent);
			}
		});
		return convertView;
	}

	static class ViewHolder {
		@Bind(R.id.geren_item)
		LinearLayout geren_item;

		@Bind(R.id.demand_ivHead1)
		RoundedImageView demandIvHead1;
		@Bind(R.id.img1_love_zpwhlvitem)
		ImageView img1LoveZpwhlvitem;
		@Bind(R.id.demand_text_loved1)
		TextView demandTextLoved1;
		@Bind(R.id.img_state1)
		ImageView imgState1;
		@Bind(R.id.fl1_zpzslvitem)
		FrameLayout fl1Zpzslvitem;
		@Bind(R.id.demand_imageView2)
		RoundedImageView demandImageView2;
		@Bind(R.id.img2_love_zpwhlvitem)
		ImageView img2LoveZpwhlvitem;
		@Bind(R.id.demand_text_loved2)
		TextView demandTextLoved2;
		@Bind(R.id.img_state2)
		ImageView imgState2;
		@Bind(R.id.fl2_zpzslvitem)
		FrameLayout fl2Zpzslvitem;
		
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Only used to reach myBitMap, which is static (it is also called as BxUtil.myBitMap), so the
	 * calls need no instance and this field is never assigned.
	 */
	BxUtil bxUtil;

	private void bindData2(View convertView,
			OverFragmentAdapter.ViewHolder viewHolder, int position) {
		viewHolder.geren_item
				.setBackgroundResource(R.color.divider_bar);
		// Slot one always has an item, since every row index is below the rounded-up pair count.
		bxUtil.myBitMap(list.get(position * 2).getNeedsimgurl(),
				viewHolder.demandIvHead1);

		viewHolder.demandTextLoved1.setText(list.get(position * 2).getViews()
				+ "");

		// Made visible first because a reused row may have been an odd last row whose second slot
		// was hidden.
		viewHolder.fl2Zpzslvitem.setVisibility(View.VISIBLE);

		// the last row has no second item when the list size is odd
		if (list.size() < (position + 1) * 2) {
			// With 5 items, row 2 needs index 5 but 5 < 6, so slot two is hidden; row 1 has 5 >= 4
			// and shows items 2 and 3.
			viewHolder.fl2Zpzslvitem.setVisibility(View.INVISIBLE);
		} else {

			bxUtil.myBitMap(list.get(position * 2 + 1).getNeedsimgurl(),
					viewHolder.demandImageView2);

			viewHolder.demandTextLoved2.setText(list.get(position * 2 + 1)
					.getViews() + "");
		}

	}

}
