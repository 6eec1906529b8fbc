/*
 * Binds UiMyConnectPersonActivity's three annotated fields after the BaseActivity binder has bound
 * its own, and clears them again on unbind. Each id is required, so a layout missing one makes
 * binding fail.
 */
package com.bx.lfjcus.ui.meiyu;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity$$ViewBinder;

public class UiMyConnectPersonActivity$$ViewBinder<T extends UiMyConnectPersonActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    // view1 is declared as a plain View, so it is stored without a cast.
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.view1 = null;
    target.ivFunction = null;
    target.rl = null;
  }
}
