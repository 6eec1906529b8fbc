/*
 * Butter Knife binder for UStartActivity that runs the base activity binder first, then binds and
 * later clears the iv image view.
 */
package com.bx.lfjcus;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bx.lfjcus.base.BaseActivity$$ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class UStartActivity$$ViewBinder<T extends UStartActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The lookup fails at bind time if the layout has no R.id.iv view.
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Dropping the reference stops the unbound activity from holding the view.
    target.iv = null;
  }
}
