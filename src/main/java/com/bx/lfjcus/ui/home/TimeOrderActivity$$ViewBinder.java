/*
 * Binds the booking screen's header, service label, date group, slot grid and commit button into a
 * TimeOrderActivity, after the BaseActivity binder does its own fields. unbind sets the same
 * fields back to null.
 */
package com.bx.lfjcus.ui.home;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity$$ViewBinder;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class TimeOrderActivity$$ViewBinder<T extends TimeOrderActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * Every lookup is required, so a layout without any of these ids makes bind fail with the
   * field's name in the error instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
    view = finder.findRequiredView(source, R.id.img_order_head, "field 'img_order_head'");
    target.img_order_head = finder.castView(view, R.id.img_order_head, "field 'img_order_head'");
    view = finder.findRequiredView(source, R.id.tv_order_name, "field 'tv_order_name'");
    target.tv_order_name = finder.castView(view, R.id.tv_order_name, "field 'tv_order_name'");
    view = finder.findRequiredView(source, R.id.tv_order_job, "field 'tv_order_job'");
    target.tv_order_job = finder.castView(view, R.id.tv_order_job, "field 'tv_order_job'");
    view = finder.findRequiredView(source, R.id.tv_order_city, "field 'tv_order_city'");
    target.tv_order_city = finder.castView(view, R.id.tv_order_city, "field 'tv_order_city'");
    view = finder.findRequiredView(source, R.id.tv_order_service, "field 'tv_order_service'");
    target.tv_order_service = finder.castView(view, R.id.tv_order_service, "field 'tv_order_service'");
    // Cast to RadioGroup here; the activity fills it with one button per day at run time.
    view = finder.findRequiredView(source, R.id.rg_order_date, "field 'rg_order_date'");
    target.rg_order_date = finder.castView(view, R.id.rg_order_date, "field 'rg_order_date'");
    // Cast to PicGairdView, the type the activity's field declares and hands the TimeAdapter.
    view = finder.findRequiredView(source, R.id.grid_order_time, "field 'grid_order_time'");
    target.grid_order_time = finder.castView(view, R.id.grid_order_time, "field 'grid_order_time'");
    view = finder.findRequiredView(source, R.id.btn_order_commit, "field 'btn_order_commit'");
    target.btn_order_commit = finder.castView(view, R.id.btn_order_commit, "field 'btn_order_commit'");
  }

  /**
   * Clears the fields after the base class has cleared its own; the activity must not touch them
   * again until the next bind.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.ivFunction = null;
    target.img_order_head = null;
    target.tv_order_name = null;
    target.tv_order_job = null;
    target.tv_order_city = null;
    target.tv_order_service = null;
    target.rg_order_date = null;
    target.grid_order_time = null;
    target.btn_order_commit = null;
  }
}
