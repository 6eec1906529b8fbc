/*
 * Connects each view field of a HomeFagment to its view in an inflated layout and later clears
 * those references. bind asks the ButterKnife Finder for each id under source, then casts the
 * found view to the field's declared type before assigning it. unbind nulls the same twelve fields
 * so the fragment keeps no view references once its view is gone. bind must run before any code
 * reads these fields, and unbind after the last such read.
 */
package com.bx.lfjcus.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;

/**
 * Typed on T so the same binder can serve HomeFagment or any subclass of it.
 */
public class HomeFagment$$ViewBinder<T extends HomeFagment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair reuses the local view variable: findRequiredView fails, citing the quoted field
   * name, if the id is absent under source, and castView fails if the view is not of the field's
   * type. Binding therefore stops at the first missing or mismatched view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vpHomeBanner, "field 'vpHomeBanner'");
    target.vpHomeBanner = finder.castView(view, R.id.vpHomeBanner, "field 'vpHomeBanner'");
    view = finder.findRequiredView(source, R.id.rgHomeBanner, "field 'rgHomeBanner'");
    target.rgHomeBanner = finder.castView(view, R.id.rgHomeBanner, "field 'rgHomeBanner'");
    view = finder.findRequiredView(source, R.id.storeManager, "field 'storeManager'");
    target.storeManager = finder.castView(view, R.id.storeManager, "field 'storeManager'");
    view = finder.findRequiredView(source, R.id.fengxiangbiao, "field 'fengxiangbiao'");
    target.fengxiangbiao = finder.castView(view, R.id.fengxiangbiao, "field 'fengxiangbiao'");
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.kaikachongzhi, "field 'kaikachongzhi'");
    target.kaikachongzhi = finder.castView(view, R.id.kaikachongzhi, "field 'kaikachongzhi'");
    view = finder.findRequiredView(source, R.id.baibianfaxing, "field 'baibianfaxing'");
    target.baibianfaxing = finder.castView(view, R.id.baibianfaxing, "field 'baibianfaxing'");
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.home_like, "field 'home_like'");
    target.home_like = finder.castView(view, R.id.home_like, "field 'home_like'");
    view = finder.findRequiredView(source, R.id.home_collect, "field 'home_collect'");
    target.home_collect = finder.castView(view, R.id.home_collect, "field 'home_collect'");
    view = finder.findRequiredView(source, R.id.home_integral, "field 'home_integral'");
    target.home_integral = finder.castView(view, R.id.home_integral, "field 'home_integral'");
    view = finder.findRequiredView(source, R.id.home_coupon, "field 'home_coupon'");
    target.home_coupon = finder.castView(view, R.id.home_coupon, "field 'home_coupon'");
  }

  /**
   * Clears exactly the fields bind set; the order does not matter because the nulls are
   * independent.
   */
  @Override public void unbind(T target) {
    target.vpHomeBanner = null;
    target.rgHomeBanner = null;
    target.storeManager = null;
    target.fengxiangbiao = null;
    target.ll1 = null;
    target.kaikachongzhi = null;
    target.baibianfaxing = null;
    target.ll2 = null;
    target.home_like = null;
    target.home_collect = null;
    target.home_integral = null;
    target.home_coupon = null;
  }
}
