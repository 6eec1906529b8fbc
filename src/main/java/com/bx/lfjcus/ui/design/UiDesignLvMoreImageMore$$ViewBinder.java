/*
 * Binds the image viewer's status bar spacer, banner pager, indicator radio group and the two
 * containers to UiDesignLvMoreImageMore's fields. Each lookup is required and typed, so a missing
 * id or a wrong view class makes binding fail. unbind clears the base class's fields first, then
 * nulls these five.
 */
package com.bx.lfjcus.ui.design;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity$$ViewBinder;

public class UiDesignLvMoreImageMore$$ViewBinder<T extends UiDesignLvMoreImageMore> extends BaseActivity$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    // view1 is kept as a plain View, so it needs no cast.
    View view1;
    view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view1;

    View view;
    view = finder.findRequiredView(source, R.id.vpHomeBanner, "field 'vpHomeBanner'");
    target.vpHomeBanner = (ViewPager) finder.castView(view, R.id.vpHomeBanner, "field 'vpHomeBanner'");

    view = finder.findRequiredView(source, R.id.rgHomeBanner, "field 'rgHomeBanner'");
    target.rgHomeBanner = (RadioGroup) finder.castView(view, R.id.rgHomeBanner, "field 'rgHomeBanner'");

    view = finder.findRequiredView(source, R.id.fm, "field 'fm'");
    target.fm = (FrameLayout) finder.castView(view, R.id.fm, "field 'fm'");

    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = (LinearLayout) finder.castView(view, R.id.rl, "field 'rl'");
  }

  /**
   * Nulls the same five fields that bind set.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.view1 = null;
    target.vpHomeBanner = null;
    target.rgHomeBanner = null;
    target.fm = null;
    target.rl = null;
  }
}
