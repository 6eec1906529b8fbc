/*
 * Connects each view field of the store-detail row holder to its view in an inflated row, and
 * clears those fields again. bind looks up each id in the source with findRequiredView, then
 * castView converts it to the field's declared type before assigning it. unbind sets the same
 * fifteen fields back to null, so the holder no longer points at that row's views.
 */
package com.bx.lfjcus.adapter.home;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;

/**
 * The type bound to StoreDetailAdapter.ViewHolder lets this binder write that holder's
 * package-private fields directly, because both classes share a package.
 */
public class StoreDetailAdapter$ViewHolder$$ViewBinder<T extends StoreDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is resolved in two steps. findRequiredView throws if the id is absent from the source,
   * and castView throws if the view is not of the field's type. In both cases the quoted field
   * description appears in the error, so a layout that lacks one of these ids fails here instead
   * of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.demand_ivHead1, "field 'demandIvHead1'");
    target.demandIvHead1 = finder.castView(view, R.id.demand_ivHead1, "field 'demandIvHead1'");
    view = finder.findRequiredView(source, R.id.demand_text_loved1, "field 'demandTextLoved1'");
    target.demandTextLoved1 = finder.castView(view, R.id.demand_text_loved1, "field 'demandTextLoved1'");
    view = finder.findRequiredView(source, R.id.demand_little_head1, "field 'demandLittleHead1'");
    target.demandLittleHead1 = finder.castView(view, R.id.demand_little_head1, "field 'demandLittleHead1'");
    view = finder.findRequiredView(source, R.id.demand_text_id1, "field 'demandTextId1'");
    target.demandTextId1 = finder.castView(view, R.id.demand_text_id1, "field 'demandTextId1'");
    view = finder.findRequiredView(source, R.id.fl1_zpzslvitem, "field 'fl1Zpzslvitem'");
    target.fl1Zpzslvitem = finder.castView(view, R.id.fl1_zpzslvitem, "field 'fl1Zpzslvitem'");
    view = finder.findRequiredView(source, R.id.demand_imageView2, "field 'demandImageView2'");
    target.demandImageView2 = finder.castView(view, R.id.demand_imageView2, "field 'demandImageView2'");
    view = finder.findRequiredView(source, R.id.demand_text_loved2, "field 'demandTextLoved2'");
    target.demandTextLoved2 = finder.castView(view, R.id.demand_text_loved2, "field 'demandTextLoved2'");
    view = finder.findRequiredView(source, R.id.demand_little_head2, "field 'demandLittleHead2'");
    target.demandLittleHead2 = finder.castView(view, R.id.demand_little_head2, "field 'demandLittleHead2'");
    view = finder.findRequiredView(source, R.id.demand_text_id2, "field 'demandTextId2'");
    target.demandTextId2 = finder.castView(view, R.id.demand_text_id2, "field 'demandTextId2'");
    view = finder.findRequiredView(source, R.id.fl2_zpzslvitem, "field 'fl2Zpzslvitem'");
    target.fl2Zpzslvitem = finder.castView(view, R.id.fl2_zpzslvitem, "field 'fl2Zpzslvitem'");
    // The two overlay layouts and the row container are bound like the image and text views,
    // because the adapter changes their backgrounds on every bind.
    view = finder.findRequiredView(source, R.id.test_layout1, "field 'test_layout1'");
    target.test_layout1 = finder.castView(view, R.id.test_layout1, "field 'test_layout1'");
    view = finder.findRequiredView(source, R.id.test_layout, "field 'test_layout'");
    target.test_layout = finder.castView(view, R.id.test_layout, "field 'test_layout'");
    view = finder.findRequiredView(source, R.id.the_linearLayout, "field 'the_linearLayout'");
    target.the_linearLayout = finder.castView(view, R.id.the_linearLayout, "field 'the_linearLayout'");
    view = finder.findRequiredView(source, R.id.zhiwei2, "field 'zhiwei2'");
    target.zhiwei2 = finder.castView(view, R.id.zhiwei2, "field 'zhiwei2'");
    view = finder.findRequiredView(source, R.id.zhiwei1, "field 'zhiwei1'");
    target.zhiwei1 = finder.castView(view, R.id.zhiwei1, "field 'zhiwei1'");
  }

  /**
   * unbind nulls the same fifteen fields that bind assigns, so any field added to bind needs a
   * matching line here.
   */
  @Override public void unbind(T target) {
    target.demandIvHead1 = null;
    target.demandTextLoved1 = null;
    target.demandLittleHead1 = null;
    target.demandTextId1 = null;
    target.fl1Zpzslvitem = null;
    target.demandImageView2 = null;
    target.demandTextLoved2 = null;
    target.demandLittleHead2 = null;
    target.demandTextId2 = null;
    target.fl2Zpzslvitem = null;
    target.test_layout1 = null;
    target.test_layout = null;
    target.the_linearLayout = null;
    target.zhiwei2 = null;
    target.zhiwei1 = null;
  }
}
