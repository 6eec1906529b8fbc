/*
 * Attaches the personal-center screen's views to the activity's fields, and detaches them again.
 * bind looks up each view by resource id in the source, casts it to the field's declared type and
 * stores it on the target, after the base binder has handled its own fields. unbind clears the
 * same eighteen fields after the base unbind. bind must run before any code reads these fields,
 * and they hold null again after unbind.
 */
package com.bx.lfjcus.ui.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;

// Generated code from Butter Knife. Do not modify!
public class UiPersionCenterAty$$ViewBinder<T extends com.bx.lfjcus.ui.mine.UiPersionCenterAty> extends com.bx.lfjcus.base.BaseActivity$$ViewBinder<T> {
  /**
   * Each of the eighteen views is fetched with findRequiredView, so a layout that lacks any of
   * these ids fails here. It does not leave a null field for later code to trip over.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binds first, so fields declared in BaseActivity are ready before this class's
    // fields.
    super.bind(finder, target, source);

    // One scratch reference is reused for every lookup. Its value only matters between a find call
    // and the cast that follows it.
    View view;
    view = finder.findRequiredView(source, R.id.change_nickname, "field 'change_nickname'");
    target.change_nickname = finder.castView(view, R.id.change_nickname, "field 'change_nickname'");
    view = finder.findRequiredView(source, R.id.change_name, "field 'change_name'");
    target.change_name = finder.castView(view, R.id.change_name, "field 'change_name'");
    view = finder.findRequiredView(source, R.id.change_sex, "field 'change_sex'");
    target.change_sex = finder.castView(view, R.id.change_sex, "field 'change_sex'");
    view = finder.findRequiredView(source, R.id.change_phone, "field 'change_phone'");
    target.change_phone = finder.castView(view, R.id.change_phone, "field 'change_phone'");
    view = finder.findRequiredView(source, R.id.change_birthday, "field 'change_birthday'");
    target.change_birthday = finder.castView(view, R.id.change_birthday, "field 'change_birthday'");
    // The field name and the id differ here: ivHead is bound from img_detail_ivHead, and the
    // quoted description uses the field name.
    view = finder.findRequiredView(source, R.id.img_detail_ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.img_detail_ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
    view = finder.findRequiredView(source, R.id.linear_head, "field 'linear_head'");
    target.linear_head = finder.castView(view, R.id.linear_head, "field 'linear_head'");
    view = finder.findRequiredView(source, R.id.linear_real_name, "field 'linear_real_name'");
    target.linear_real_name = finder.castView(view, R.id.linear_real_name, "field 'linear_real_name'");
    view = finder.findRequiredView(source, R.id.linear_name, "field 'linear_name'");
    target.linear_name = finder.castView(view, R.id.linear_name, "field 'linear_name'");
    view = finder.findRequiredView(source, R.id.linear_sex, "field 'linear_sex'");
    target.linear_sex = finder.castView(view, R.id.linear_sex, "field 'linear_sex'");
    view = finder.findRequiredView(source, R.id.linear_birthday, "field 'linear_birthday'");
    target.linear_birthday = finder.castView(view, R.id.linear_birthday, "field 'linear_birthday'");
    view = finder.findRequiredView(source, R.id.linear_phone, "field 'linear_phone'");
    target.linear_phone = finder.castView(view, R.id.linear_phone, "field 'linear_phone'");
    view = finder.findRequiredView(source, R.id.linear_about, "field 'linear_about'");
    target.linear_about = finder.castView(view, R.id.linear_about, "field 'linear_about'");
    view = finder.findRequiredView(source, R.id.linear_address, "field 'linear_address'");
    target.linear_address = finder.castView(view, R.id.linear_address, "field 'linear_address'");
    view = finder.findRequiredView(source, R.id.btn_exit, "field 'btn_exit'");
    target.btn_exit = finder.castView(view, R.id.btn_exit, "field 'btn_exit'");
    view = finder.findRequiredView(source, R.id.change_about, "field 'change_about'");
    target.change_about = finder.castView(view, R.id.change_about, "field 'change_about'");
    view = finder.findRequiredView(source, R.id.change_address, "field 'change_address'");
    target.change_address = finder.castView(view, R.id.change_address, "field 'change_address'");
  }

  /**
   * Releases the view references so the activity no longer holds them after teardown.
   */
  @Override public void unbind(T target) {
    // The base fields are cleared first, the mirror of bind, which runs the base class first.
    super.unbind(target);

    target.change_nickname = null;
    target.change_name = null;
    target.change_sex = null;
    target.change_phone = null;
    target.change_birthday = null;
    target.ivHead = null;
    target.ivFunction = null;
    target.linear_head = null;
    target.linear_real_name = null;
    target.linear_name = null;
    target.linear_sex = null;
    target.linear_birthday = null;
    target.linear_phone = null;
    target.linear_about = null;
    target.linear_address = null;
    target.btn_exit = null;
    target.change_about = null;
    target.change_address = null;
  }
}
