/*
 * Binds the six views of a WodexuqiuAdapter.ViewHolder from a row view and releases them again. It
 * works the same way as the collection binder, but has the design-finished image in place of the
 * head, text and layout views. Each lookup goes through findRequiredView, so a missing id throws
 * with the quoted field name instead of leaving the field null.
 */
package com.bx.lfjcus.adapter.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;

public class WodexuqiuAdapter$ViewHolder$$ViewBinder<T extends WodexuqiuAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.demand_ivHead1, "field 'demandIvHead1'");
    target.demandIvHead1 = finder.castView(view, R.id.demand_ivHead1, "field 'demandIvHead1'");
    view = finder.findRequiredView(source, R.id.img1_love_zpwhlvitem, "field 'img1LoveZpwhlvitem'");
    target.img1LoveZpwhlvitem = finder.castView(view, R.id.img1_love_zpwhlvitem, "field 'img1LoveZpwhlvitem'");
    view = finder.findRequiredView(source, R.id.demand_text_loved1, "field 'demandTextLoved1'");
    target.demandTextLoved1 = finder.castView(view, R.id.demand_text_loved1, "field 'demandTextLoved1'");
    view = finder.findRequiredView(source, R.id.img_state1, "field 'imgState1'");
    target.imgState1 = finder.castView(view, R.id.img_state1, "field 'imgState1'");
    view = finder.findRequiredView(source, R.id.img_design_finish1, "field 'imgDesignFinish1'");
    target.imgDesignFinish1 = finder.castView(view, R.id.img_design_finish1, "field 'imgDesignFinish1'");
    view = finder.findRequiredView(source, R.id.fl1_zpzslvitem, "field 'fl1Zpzslvitem'");
    target.fl1Zpzslvitem = finder.castView(view, R.id.fl1_zpzslvitem, "field 'fl1Zpzslvitem'");
  }

  /**
   * Nulls each field that bind set, so the holder no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.demandIvHead1 = null;
    target.img1LoveZpwhlvitem = null;
    target.demandTextLoved1 = null;
    target.imgState1 = null;
    target.imgDesignFinish1 = null;
    target.fl1Zpzslvitem = null;
  }
}
