/*
 * Binds each view field of HotActivityDetail to the view with the matching resource id, and clears
 * those fields again on unbind. bind first lets the BaseActivity binder fill the inherited fields.
 * It then looks up each id with findRequiredView and casts the result to the field's declared type
 * with castView. unbind first runs the parent's unbind and then sets the same fields back to null,
 * so the two methods must always cover the same set of fields.
 */
package com.bx.lfjcus.ui.home;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;

public class HotActivityDetail$$ViewBinder<T extends com.bx.lfjcus.ui.home.HotActivityDetail> extends com.bx.lfjcus.base.BaseActivity$$ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids makes binding fail
   * with an error quoting the description string, instead of leaving the field null. castView
   * likewise fails with that description when the found view's class does not match the field
   * type, for example a view under R.id.picker that is not a HoloCircleSeekBar.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent's bindings run first, so fields declared in BaseActivity are already set before
    // this class's fields are assigned.
    super.bind(finder, target, source);

    // One local is reused for every lookup; it only carries the found view from findRequiredView
    // to castView.
    View view;
    // The description names the field, not the id, so ids such as img_background_left are reported
    // as imgBackgroundLeft in a failure message.
    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.img_background_left, "field 'imgBackgroundLeft'");
    target.imgBackgroundLeft = finder.castView(view, R.id.img_background_left, "field 'imgBackgroundLeft'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.voucher_textView3, "field 'voucher_textView3'");
    target.voucher_textView3 = finder.castView(view, R.id.voucher_textView3, "field 'voucher_textView3'");
    view = finder.findRequiredView(source, R.id.voucher_textView4, "field 'voucher_textView4'");
    target.voucher_textView4 = finder.castView(view, R.id.voucher_textView4, "field 'voucher_textView4'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.text_validity, "field 'textValidity'");
    target.textValidity = finder.castView(view, R.id.text_validity, "field 'textValidity'");
    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
    target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
    view = finder.findRequiredView(source, R.id.img_background_right, "field 'imgBackgroundRight'");
    target.imgBackgroundRight = finder.castView(view, R.id.img_background_right, "field 'imgBackgroundRight'");
    view = finder.findRequiredView(source, R.id.img_has_get, "field 'imgHasGet'");
    target.imgHasGet = finder.castView(view, R.id.img_has_get, "field 'imgHasGet'");
    view = finder.findRequiredView(source, R.id.img_yishiyong, "field 'imgYishiyong'");
    target.imgYishiyong = finder.castView(view, R.id.img_yishiyong, "field 'imgYishiyong'");
    // The picker field is typed HoloCircleSeekBar, so castView checks for that widget class here
    // rather than for a plain View.
    view = finder.findRequiredView(source, R.id.picker, "field 'picker'");
    target.picker = finder.castView(view, R.id.picker, "field 'picker'");
    // getNow is a Button, so the view under get_now must be a Button or binding fails.
    view = finder.findRequiredView(source, R.id.get_now, "field 'getNow'");
    target.getNow = finder.castView(view, R.id.get_now, "field 'getNow'");
    view = finder.findRequiredView(source, R.id.title1, "field 'title1'");
    target.title1 = finder.castView(view, R.id.title1, "field 'title1'");
    view = finder.findRequiredView(source, R.id.activity_time, "field 'activityTime'");
    target.activityTime = finder.castView(view, R.id.activity_time, "field 'activityTime'");
    view = finder.findRequiredView(source, R.id.quanbu_huiyuan, "field 'quanbuHuiyuan'");
    target.quanbuHuiyuan = finder.castView(view, R.id.quanbu_huiyuan, "field 'quanbuHuiyuan'");
    view = finder.findRequiredView(source, R.id.activity_content, "field 'activityContent'");
    target.activityContent = finder.castView(view, R.id.activity_content, "field 'activityContent'");
    view = finder.findRequiredView(source, R.id.activity_guize, "field 'activityGuize'");
    target.activityGuize = finder.castView(view, R.id.activity_guize, "field 'activityGuize'");
    view = finder.findRequiredView(source, R.id.lignqu_num, "field 'lignquNum'");
    target.lignquNum = finder.castView(view, R.id.lignqu_num, "field 'lignquNum'");
    view = finder.findRequiredView(source, R.id.llBilling, "field 'llBilling'");
    target.llBilling = finder.castView(view, R.id.llBilling, "field 'llBilling'");
    view = finder.findRequiredView(source, R.id.list_lingqu, "field 'listLingqu'");
    target.listLingqu = finder.castView(view, R.id.list_lingqu, "field 'listLingqu'");
    view = finder.findRequiredView(source, R.id.voucher_textView8, "field 'voucher_textView8'");
    target.voucher_textView8 = finder.castView(view, R.id.voucher_textView8, "field 'voucher_textView8'");
    view = finder.findRequiredView(source, R.id.voucher_textView9, "field 'voucher_textView9'");
    target.voucher_textView9 = finder.castView(view, R.id.voucher_textView9, "field 'voucher_textView9'");
    view = finder.findRequiredView(source, R.id.fenxiang, "field 'fenxiang'");
    target.fenxiang = finder.castView(view, R.id.fenxiang, "field 'fenxiang'");
    // ivHead is a CircleImageView, so the view under this id must be of that class.
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.img_yiguoqi, "field 'img_yiguoqi'");
    target.img_yiguoqi = finder.castView(view, R.id.img_yiguoqi, "field 'img_yiguoqi'");
    view = finder.findRequiredView(source, R.id.img_yijieshu, "field 'img_yijieshu'");
    target.img_yijieshu = finder.castView(view, R.id.img_yijieshu, "field 'img_yijieshu'");
    view = finder.findRequiredView(source, R.id.tyq, "field 'tyq'");
    target.tyq = finder.castView(view, R.id.tyq, "field 'tyq'");
    view = finder.findRequiredView(source, R.id.yhq, "field 'yhq'");
    target.yhq = finder.castView(view, R.id.yhq, "field 'yhq'");
  }

  /**
   * Nulls exactly the fields that bind sets, in the same order, so the activity keeps no
   * references to these views after unbinding. The parent's fields are released first by
   * super.unbind.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.ivFunction = null;
    target.title = null;
    target.rl = null;
    target.imgBackgroundLeft = null;
    target.textView2 = null;
    target.voucher_textView3 = null;
    target.voucher_textView4 = null;
    target.time = null;
    target.textValidity = null;
    target.rl2 = null;
    target.imgBackgroundRight = null;
    target.imgHasGet = null;
    target.imgYishiyong = null;
    target.picker = null;
    target.getNow = null;
    target.title1 = null;
    target.activityTime = null;
    target.quanbuHuiyuan = null;
    target.activityContent = null;
    target.activityGuize = null;
    target.lignquNum = null;
    target.llBilling = null;
    target.listLingqu = null;
    target.voucher_textView8 = null;
    target.voucher_textView9 = null;
    target.fenxiang = null;
    target.ivHead = null;
    target.img_yiguoqi = null;
    target.img_yijieshu = null;
    target.tyq = null;
    target.yhq = null;
  }
}
