/*
 * Binds the activity's annotated view fields: bind first lets the parent binder fill the base
 * class's fields, then looks up each id in source, casts it where the field is narrower than View,
 * and stores it on the target; unbind clears the same sixteen fields after the parent clears its
 * own. The field names in the description strings appear in ButterKnife's errors when a required
 * view is absent or of the wrong type, so they must match the fields.
 */
package com.bx.lfjcus.ui.fenxiangbiao;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity$$ViewBinder;

public class UiIndicatorAty$$ViewBinder<T extends UiIndicatorAty> extends BaseActivity$$ViewBinder<T> {
  /**
   * Each view is required, so a missing id fails here instead of leaving a null field for the
   * activity to hit later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // view1, VIEW and VIEW2 are plain View fields, so they are assigned without castView.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
    view = finder.findRequiredView(source, R.id.tvFunction, "field 'tvFunction'");
    target.tvFunction = finder.castView(view, R.id.tvFunction, "field 'tvFunction'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.VIEW, "field 'VIEW'");
    target.VIEW = view;
    view = finder.findRequiredView(source, R.id.city, "field 'city'");
    target.city = finder.castView(view, R.id.city, "field 'city'");
    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
    target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
    view = finder.findRequiredView(source, R.id.VIEW2, "field 'VIEW2'");
    target.VIEW2 = view;
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.ll3, "field 'll3'");
    target.ll3 = finder.castView(view, R.id.ll3, "field 'll3'");
    view = finder.findRequiredView(source, R.id.ll4, "field 'll4'");
    target.ll4 = finder.castView(view, R.id.ll4, "field 'll4'");
    view = finder.findRequiredView(source, R.id.plv, "field 'plv'");
    target.plv = finder.castView(view, R.id.plv, "field 'plv'");
    view = finder.findRequiredView(source, R.id.tv_length, "field 'tvLength'");
    target.tvLength = finder.castView(view, R.id.tv_length, "field 'tvLength'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_feature, "field 'tvFeature'");
    target.tvFeature = finder.castView(view, R.id.tv_feature, "field 'tvFeature'");
    view = finder.findRequiredView(source, R.id.layout_city, "field 'layout_city'");
    target.layout_city = finder.castView(view, R.id.layout_city, "field 'layout_city'");
  }

  /**
   * Drops the activity's references to the bound views; after this, every one of these fields
   * reads null until bind runs again.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.view1 = null;
    target.ivFunction = null;
    target.tvFunction = null;
    target.rl = null;
    target.VIEW = null;
    target.city = null;
    target.rl2 = null;
    target.VIEW2 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.plv = null;
    target.tvLength = null;
    target.tvType = null;
    target.tvFeature = null;
    target.layout_city = null;
  }
}
