/*
 * Copies each view from the activity's layout into the matching @Bind field of
 * UiLoginAndRegistAty, and clears those fields again on unbind. bind first lets the BaseActivity
 * binder fill the inherited fields, then looks up every id as a required view and casts it to the
 * field's declared type. unbind mirrors this by calling the parent first and then nulling each
 * field. A field added to or removed from the activity needs a matching line in both methods, or
 * it stays unbound or keeps its view after unbind.
 */
package com.bx.lfjcus.ui.login;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;

public class UiLoginAndRegistAty$$ViewBinder<T extends com.bx.lfjcus.ui.login.UiLoginAndRegistAty> extends com.bx.lfjcus.base.BaseActivity$$ViewBinder<T> {
  /**
   * Each lookup reuses the single local view variable. findRequiredView fails with an error that
   * names the quoted field when the id is absent from source, so every view listed here must exist
   * in the layout.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so fields declared in BaseActivity are filled before this
    // activity's own fields.
    super.bind(finder, target, source);

    View view;
    // view and view1 are declared as plain View, so they are assigned without a cast.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.rbRegist, "field 'rbRegist'");
    // castView converts the found view to the field's declared type (RadioButton here). If the
    // layout uses an incompatible widget for this id, the failure message names the field.
    target.rbRegist = finder.castView(view, R.id.rbRegist, "field 'rbRegist'");
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.rbLogin, "field 'rbLogin'");
    target.rbLogin = finder.castView(view, R.id.rbLogin, "field 'rbLogin'");
    view = finder.findRequiredView(source, R.id.fm12, "field 'fm12'");
    target.fm12 = finder.castView(view, R.id.fm12, "field 'fm12'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.layoutRegist, "field 'layoutRegist'");
    target.layoutRegist = finder.castView(view, R.id.layoutRegist, "field 'layoutRegist'");
    view = finder.findRequiredView(source, R.id.layoutLogin, "field 'layoutLogin'");
    target.layoutLogin = finder.castView(view, R.id.layoutLogin, "field 'layoutLogin'");
    view = finder.findRequiredView(source, R.id.get_register, "field 'get_register'");
    target.get_register = finder.castView(view, R.id.get_register, "field 'get_register'");
    view = finder.findRequiredView(source, R.id.register_phone, "field 'register_phone'");
    target.register_phone = finder.castView(view, R.id.register_phone, "field 'register_phone'");
    view = finder.findRequiredView(source, R.id.register_password2, "field 'register_password2'");
    target.register_password2 = finder.castView(view, R.id.register_password2, "field 'register_password2'");
    view = finder.findRequiredView(source, R.id.register_password, "field 'register_password'");
    target.register_password = finder.castView(view, R.id.register_password, "field 'register_password'");
    view = finder.findRequiredView(source, R.id.register_btn, "field 'register_btn'");
    target.register_btn = finder.castView(view, R.id.register_btn, "field 'register_btn'");
    view = finder.findRequiredView(source, R.id.register_yzm_edit, "field 'register_yzm_edit'");
    target.register_yzm_edit = finder.castView(view, R.id.register_yzm_edit, "field 'register_yzm_edit'");
    view = finder.findRequiredView(source, R.id.login_username, "field 'login_username'");
    target.login_username = finder.castView(view, R.id.login_username, "field 'login_username'");
    view = finder.findRequiredView(source, R.id.login_password, "field 'login_password'");
    target.login_password = finder.castView(view, R.id.login_password, "field 'login_password'");
    view = finder.findRequiredView(source, R.id.login_btn, "field 'login_btn'");
    target.login_btn = finder.castView(view, R.id.login_btn, "field 'login_btn'");
    view = finder.findRequiredView(source, R.id.pass_find, "field 'pass_find'");
    target.pass_find = finder.castView(view, R.id.pass_find, "field 'pass_find'");
    view = finder.findRequiredView(source, R.id.check_box, "field 'check_box'");
    target.check_box = finder.castView(view, R.id.check_box, "field 'check_box'");
    view = finder.findRequiredView(source, R.id.user_know, "field 'user_know'");
    target.user_know = finder.castView(view, R.id.user_know, "field 'user_know'");
    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
    view = finder.findRequiredView(source, R.id.fwtk, "field 'fwtk'");
    target.fwtk = finder.castView(view, R.id.fwtk, "field 'fwtk'");
    // The field registerText1 is bound to the id register_text1, and the quoted name follows the
    // field, not the id.
    view = finder.findRequiredView(source, R.id.register_text1, "field 'registerText1'");
    target.registerText1 = finder.castView(view, R.id.register_text1, "field 'registerText1'");
    view = finder.findRequiredView(source, R.id.rlhead, "field 'rlhead'");
    target.rlhead = finder.castView(view, R.id.rlhead, "field 'rlhead'");
  }

  /**
   * Releases the activity's references to its views so they can be collected once the activity is
   * torn down.
   */
  @Override public void unbind(T target) {
    // The parent unbind runs first and clears the inherited fields before this class nulls its
    // own.
    super.unbind(target);

    target.view = null;
    target.rbRegist = null;
    target.view1 = null;
    target.rbLogin = null;
    target.fm12 = null;
    target.ll = null;
    target.layoutRegist = null;
    target.layoutLogin = null;
    target.get_register = null;
    target.register_phone = null;
    target.register_password2 = null;
    target.register_password = null;
    target.register_btn = null;
    target.register_yzm_edit = null;
    target.login_username = null;
    target.login_password = null;
    target.login_btn = null;
    target.pass_find = null;
    target.check_box = null;
    target.user_know = null;
    target.ivFunction = null;
    target.fwtk = null;
    target.registerText1 = null;
    target.rlhead = null;
  }
}
