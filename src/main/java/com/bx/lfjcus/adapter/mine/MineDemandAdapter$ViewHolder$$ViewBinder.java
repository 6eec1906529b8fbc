/*
 * Wires the thirteen widget fields of the adapter's row holder to the views of one inflated row,
 * and clears them again. bind looks up each id with findRequiredView, which throws if the layout
 * lacks that id. It then casts the view to the field's declared type. unbind sets the same
 * thirteen fields back to null.
 */
package com.bx.lfjcus.adapter.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.makeramen.roundedimageview.RoundedImageView;

/** ButterKnife 为 MineDemandAdapter.ViewHolder 生成的视图绑定类。 */
public class MineDemandAdapter$ViewHolder$$ViewBinder<T extends com.bx.lfjcus.adapter.mine.MineDemandAdapter.ViewHolder>
		implements ButterKnife.ViewBinder<T> {

	/**
	 * One view variable is reused for every lookup. The first five pairs fill the slot showing
	 * item 2*position, the next five the slot for item 2*position+1, and the last three the row
	 * container and the two finish markers.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The quoted field name is only used in the exception message when the id is not found in
		// the row.
		view = (View) finder.findRequiredView(source, R.id.demand_ivHead1,
				"field 'demandIvHead1'");
		// castView throws with the same field name if the found view is not a RoundedImageView, so
		// the layout and field types must agree.
		target.demandIvHead1 = (RoundedImageView) finder.castView(view, R.id.demand_ivHead1,
				"field 'demandIvHead1'");
		view = (View) finder.findRequiredView(source, R.id.img1_love_zpwhlvitem,
				"field 'img1LoveZpwhlvitem'");
		target.img1LoveZpwhlvitem = (ImageView) finder.castView(view,
				R.id.img1_love_zpwhlvitem, "field 'img1LoveZpwhlvitem'");
		view = (View) finder.findRequiredView(source, R.id.demand_text_loved1,
				"field 'demandTextLoved1'");
		target.demandTextLoved1 = (TextView) finder.castView(view,
				R.id.demand_text_loved1, "field 'demandTextLoved1'");
		view = (View) finder.findRequiredView(source, R.id.img_state1, "field 'imgState1'");
		target.imgState1 = (ImageView) finder.castView(view,
				R.id.img_state1, "field 'imgState1'");
		view = (View) finder.findRequiredView(source, R.id.fl1_zpzslvitem,
				"field 'fl1Zpzslvitem'");
		target.fl1Zpzslvitem = (FrameLayout) finder.castView(view, R.id.fl1_zpzslvitem,
				"field 'fl1Zpzslvitem'");

		// Same five lookups as above for the second slot, using the ids ending in 2.
		view = (View) finder.findRequiredView(source, R.id.demand_imageView2,
				"field 'demandImageView2'");
		target.demandImageView2 = (RoundedImageView) finder.castView(view,
				R.id.demand_imageView2, "field 'demandImageView2'");
		view = (View) finder.findRequiredView(source, R.id.img2_love_zpwhlvitem,
				"field 'img2LoveZpwhlvitem'");
		target.img2LoveZpwhlvitem = (ImageView) finder.castView(view,
				R.id.img2_love_zpwhlvitem, "field 'img2LoveZpwhlvitem'");
		view = (View) finder.findRequiredView(source, R.id.demand_text_loved2,
				"field 'demandTextLoved2'");
		target.demandTextLoved2 = (TextView) finder.castView(view,
				R.id.demand_text_loved2, "field 'demandTextLoved2'");
		view = (View) finder.findRequiredView(source, R.id.img_state2, "field 'imgState2'");
		target.imgState2 = (ImageView) finder.castView(view,
				R.id.img_state2, "field 'imgState2'");
		view = (View) finder.findRequiredView(source, R.id.fl2_zpzslvitem,
				"field 'fl2Zpzslvitem'");
		target.fl2Zpzslvitem = (FrameLayout) finder.castView(view, R.id.fl2_zpzslvitem,
				"field 'fl2Zpzslvitem'");
		
		
		// The container and both finish markers are also required, so a layout missing any of them
		// fails here rather than later in the adapter.
		view = (View) finder.findRequiredView(source, R.id.geren_item,
				"field 'geren_item'");
		target.geren_item = (LinearLayout) finder.castView(view, R.id.geren_item,
				"field 'geren_item'");
		view = (View) finder.findRequiredView(source, R.id.img_design_finish2,
				"field 'img_design_finish2'");
		target.img_design_finish2 = (ImageView) finder.castView(view, R.id.img_design_finish2,
				"field 'img_design_finish2'");
		view = (View) finder.findRequiredView(source, R.id.img_design_finish1,
				"field 'img_design_finish1'");
		target.img_design_finish1 = (ImageView) finder.castView(view, R.id.img_design_finish1,
				"field 'img_design_finish1'");
	}

	/**
	 * Receives the holder that bind filled. Nulling every field means the holder no longer
	 * references this row's views.
	 */
	@Override
	public void unbind(T target) {
		target.demandIvHead1 = null;
		target.img1LoveZpwhlvitem = null;
		target.demandTextLoved1 = null;
		target.imgState1 = null;
		target.fl1Zpzslvitem = null;
		target.demandImageView2 = null;
		target.img2LoveZpwhlvitem = null;
		target.demandTextLoved2 = null;
		target.imgState2 = null;
		target.fl2Zpzslvitem = null;
		target.geren_item = null;
		target.img_design_finish2 = null;
		target.img_design_finish1 = null;
	}
}
