/*
 * Butter Knife binder for UiWlcomActivity. It first lets the base activity binder bind its own
 * views, then looks up the pager, radio group and text view by the ids vp, rg and tv and assigns
 * them to the matching fields. Unbinding reverses this, with the base binder releasing its fields
 * first.
 */
package com.bx.lfjcus;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfjcus.base.BaseActivity$$ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class UiWlcomActivity$$ViewBinder<T extends UiWlcomActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each required lookup throws if its id is absent, and castView casts the found view to the
    // field's declared type.
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
    target.rg = finder.castView(view, R.id.rg, "field 'rg'");
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling these fields lets the views be collected once the activity is unbound.
    target.vp = null;
    target.rg = null;
    target.tv = null;
  }
}
