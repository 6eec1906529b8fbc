/*
 * Binds the screen's six views by resource id onto the activity's fields, after the base class
 * binding, and clears those same fields on unbind.
 */
package com.bx.lfjcus.ui.home;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;

public class UiWorksWeiHuActivity$$ViewBinder<T extends com.bx.lfjcus.ui.home.UiWorksWeiHuActivity> extends com.bx.lfjcus.base.BaseActivity$$ViewBinder<T> {
  /**
   * Each view is looked up with findRequiredView, so a layout without any of these ids fails here
   * instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.lv_zuopinweihu, "field 'lv_zuopinweihu'");
    target.lv_zuopinweihu = finder.castView(view, R.id.lv_zuopinweihu, "field 'lv_zuopinweihu'");
    view = finder.findRequiredView(source, R.id.text_zuopinweihu_title, "field 'title'");
    target.title = finder.castView(view, R.id.text_zuopinweihu_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
    view = finder.findRequiredView(source, R.id.btn_attention, "field 'attention'");
    target.attention = finder.castView(view, R.id.btn_attention, "field 'attention'");
    view = finder.findRequiredView(source, R.id.rl_zpwh, "field 'rl_zpwh'");
    target.rl_zpwh = finder.castView(view, R.id.rl_zpwh, "field 'rl_zpwh'");
    // view1 is stored as a plain View, so it needs no castView step.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
  }

  /**
   * Nulls every field bound above, after the base unbind, so the activity holds no view
   * references.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.lv_zuopinweihu = null;
    target.title = null;
    target.ivFunction = null;
    target.attention = null;
    target.rl_zpwh = null;
    target.view1 = null;
  }
}
