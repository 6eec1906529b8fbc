/*
 * Binds the eight view fields of WodexuqiuActivity, including the grid xuqiuGrid, to the views
 * with matching ids in the source, after the base binder's own binding. unbind sets the same
 * fields back to null. Each view is looked up as required and then cast to the field's type, with
 * the quoted field name used in any error.
 */
package com.bx.lfjcus.ui.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity$$ViewBinder;

public class WodexuqiuActivity$$ViewBinder<T extends WodexuqiuActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * The base fields are bound first. Any id missing from the source makes findRequiredView fail
   * instead of leaving a field null.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
    view = finder.findRequiredView(source, R.id.ivFunction2, "field 'ivFunction2'");
    target.ivFunction2 = finder.castView(view, R.id.ivFunction2, "field 'ivFunction2'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.xuqiu_grid, "field 'xuqiuGrid'");
    target.xuqiuGrid = finder.castView(view, R.id.xuqiu_grid, "field 'xuqiuGrid'");
    view = finder.findRequiredView(source, R.id.cb_zpwh, "field 'cbZpwh'");
    target.cbZpwh = finder.castView(view, R.id.cb_zpwh, "field 'cbZpwh'");
    view = finder.findRequiredView(source, R.id.tvok_zpwh, "field 'tvokZpwh'");
    target.tvokZpwh = finder.castView(view, R.id.tvok_zpwh, "field 'tvokZpwh'");
    view = finder.findRequiredView(source, R.id.tvdelete_zpwh, "field 'tvdeleteZpwh'");
    target.tvdeleteZpwh = finder.castView(view, R.id.tvdelete_zpwh, "field 'tvdeleteZpwh'");
    view = finder.findRequiredView(source, R.id.layout_zpwh, "field 'layoutZpwh'");
    target.layoutZpwh = finder.castView(view, R.id.layout_zpwh, "field 'layoutZpwh'");
  }

  /**
   * Nulls exactly the fields that bind set, after the base binder has cleared its own.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.ivFunction = null;
    target.ivFunction2 = null;
    target.rl = null;
    target.xuqiuGrid = null;
    target.cbZpwh = null;
    target.tvokZpwh = null;
    target.tvdeleteZpwh = null;
    target.layoutZpwh = null;
  }
}
