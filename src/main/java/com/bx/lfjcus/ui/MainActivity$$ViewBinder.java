/*
 * Binds MainActivity's pager, layout and four tab buttons by resource id, after the base class's
 * binder has bound its own fields. bind looks each view up as required and casts it to the field's
 * type. unbind nulls the same six fields after the base unbind, so the activity no longer holds
 * those views.
 */
package com.bx.lfjcus.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bx.frame.widget.MyViewPager;
import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity$$ViewBinder;

public class MainActivity$$ViewBinder<T extends MainActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binder runs first, so BaseActivity's fields are bound before these.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the id is absent from the source, and the message names the field
    // being bound.
    view = finder.findRequiredView(source, R.id.vpMain, "field 'vpMain'");
    target.vpMain = finder.castView(view, R.id.vpMain, "field 'vpMain'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.rbHome, "field 'rbHome'");
    target.rbHome = finder.castView(view, R.id.rbHome, "field 'rbHome'");
    view = finder.findRequiredView(source, R.id.rbMeiyue, "field 'rbMeiyue'");
    target.rbMeiyue = finder.castView(view, R.id.rbMeiyue, "field 'rbMeiyue'");
    view = finder.findRequiredView(source, R.id.rbDesign, "field 'rbDesign'");
    target.rbDesign = finder.castView(view, R.id.rbDesign, "field 'rbDesign'");
    view = finder.findRequiredView(source, R.id.rbMine, "field 'rbMine'");
    target.rbMine = finder.castView(view, R.id.rbMine, "field 'rbMine'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clears each reference bound above, in the same order.
    target.vpMain = null;
    target.rl = null;
    target.rbHome = null;
    target.rbMeiyue = null;
    target.rbDesign = null;
    target.rbMine = null;
  }
}
