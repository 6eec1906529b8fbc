/*
 * Connects the six view fields of the adapter's two-work row holder to views in a source by
 * resource id, and releases them again. bind does a required lookup and a cast for each id, so a
 * row layout that lacks any of these ids cannot be bound. unbind nulls the same six fields.
 */
package com.bx.lfjcus.adapter.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class WorksWeiHuAdapter$ViewHolder2$$ViewBinder<T extends WorksWeiHuAdapter.ViewHolder2> implements ButterKnife.ViewBinder<T> {
  /**
   * The ids run in a fixed order: the first work's image, love count and frame, then the same
   * three for the second work. bindData2 later fills exactly these views for the left and right
   * halves of a row.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.demand_ivHead1, "field 'demandIvHead1'");
    target.demandIvHead1 = finder.castView(view, R.id.demand_ivHead1, "field 'demandIvHead1'");
    view = finder.findRequiredView(source, R.id.demand_text_loved1, "field 'demandTextLoved1'");
    target.demandTextLoved1 = finder.castView(view, R.id.demand_text_loved1, "field 'demandTextLoved1'");
    view = finder.findRequiredView(source, R.id.fl1_zpzslvitem, "field 'fl1Zpzslvitem'");
    target.fl1Zpzslvitem = finder.castView(view, R.id.fl1_zpzslvitem, "field 'fl1Zpzslvitem'");
    view = finder.findRequiredView(source, R.id.demand_imageView2, "field 'demandImageView2'");
    target.demandImageView2 = finder.castView(view, R.id.demand_imageView2, "field 'demandImageView2'");
    view = finder.findRequiredView(source, R.id.demand_text_loved2, "field 'demandTextLoved2'");
    target.demandTextLoved2 = finder.castView(view, R.id.demand_text_loved2, "field 'demandTextLoved2'");
    view = finder.findRequiredView(source, R.id.fl2_zpzslvitem, "field 'fl2Zpzslvitem'");
    target.fl2Zpzslvitem = finder.castView(view, R.id.fl2_zpzslvitem, "field 'fl2Zpzslvitem'");
  }

  /**
   * Clears the six fields that bind set, so a recycled holder keeps no view from the row it was
   * last bound to.
   */
  @Override public void unbind(T target) {
    target.demandIvHead1 = null;
    target.demandTextLoved1 = null;
    target.fl1Zpzslvitem = null;
    target.demandImageView2 = null;
    target.demandTextLoved2 = null;
    target.fl2Zpzslvitem = null;
  }
}
