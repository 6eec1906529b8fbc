/*
 * Wires the eleven views of an OverFragmentAdapter.ViewHolder: bind looks up each one in the
 * source by resource id, casts it to its field's type and stores it, and unbind sets the same
 * eleven fields back to null. The views form two item slots per row, and each slot has a
 * RoundedImageView, two ImageViews, a TextView and a FrameLayout. The last view is the row's
 * LinearLayout geren_item.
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

public class OverFragmentAdapter$ViewHolder$$ViewBinder<T extends OverFragmentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run slot one, then slot two, then geren_item; if an id is missing or a view has the
   * wrong type, ButterKnife raises an error carrying the quoted field description, and fields
   * bound before it stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.demand_ivHead1, "field 'demandIvHead1'");
    target.demandIvHead1 = finder.castView(view, R.id.demand_ivHead1, "field 'demandIvHead1'");
    view = finder.findRequiredView(source, R.id.img1_love_zpwhlvitem, "field 'img1LoveZpwhlvitem'");
    target.img1LoveZpwhlvitem = finder.castView(view, R.id.img1_love_zpwhlvitem, "field 'img1LoveZpwhlvitem'");
    view = finder.findRequiredView(source, R.id.demand_text_loved1, "field 'demandTextLoved1'");
    target.demandTextLoved1 = finder.castView(view, R.id.demand_text_loved1, "field 'demandTextLoved1'");
    view = finder.findRequiredView(source, R.id.img_state1, "field 'imgState1'");
    target.imgState1 = finder.castView(view, R.id.img_state1, "field 'imgState1'");
    view = finder.findRequiredView(source, R.id.fl1_zpzslvitem, "field 'fl1Zpzslvitem'");
    target.fl1Zpzslvitem = finder.castView(view, R.id.fl1_zpzslvitem, "field 'fl1Zpzslvitem'");
    view = finder.findRequiredView(source, R.id.demand_imageView2, "field 'demandImageView2'");
    target.demandImageView2 = finder.castView(view, R.id.demand_imageView2, "field 'demandImageView2'");
    view = finder.findRequiredView(source, R.id.img2_love_zpwhlvitem, "field 'img2LoveZpwhlvitem'");
    target.img2LoveZpwhlvitem = finder.castView(view, R.id.img2_love_zpwhlvitem, "field 'img2LoveZpwhlvitem'");
    view = finder.findRequiredView(source, R.id.demand_text_loved2, "field 'demandTextLoved2'");
    target.demandTextLoved2 = finder.castView(view, R.id.demand_text_loved2, "field 'demandTextLoved2'");
    view = finder.findRequiredView(source, R.id.img_state2, "field 'imgState2'");
    target.imgState2 = finder.castView(view, R.id.img_state2, "field 'imgState2'");
    view = finder.findRequiredView(source, R.id.fl2_zpzslvitem, "field 'fl2Zpzslvitem'");
    target.fl2Zpzslvitem = finder.castView(view, R.id.fl2_zpzslvitem, "field 'fl2Zpzslvitem'");
    view = finder.findRequiredView(source, R.id.geren_item, "field 'geren_item'");
    target.geren_item = finder.castView(view, R.id.geren_item, "field 'geren_item'");
  }

  /**
   * Clears exactly the eleven fields bind set, geren_item included, so the holder no longer
   * references the row's views.
   */
  @Override public void unbind(T target) {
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
  }
}
