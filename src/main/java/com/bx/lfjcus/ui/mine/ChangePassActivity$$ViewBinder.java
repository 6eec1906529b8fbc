/*
 * Generated ButterKnife binder for the password change screen. It binds the base views first and
 * then looks up, casts and assigns the back icon, the three password fields and the confirm
 * button. unbind clears them in the same set.
 */
package com.bx.lfjcus.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity$$ViewBinder;

public class ChangePassActivity$$ViewBinder<T extends com.bx.lfjcus.ui.mine.ChangePassActivity> extends com.bx.lfjcus.base.BaseActivity$$ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // A missing id makes findRequiredView fail with the quoted field name. castView fails if the
    // view is not of the field's declared type.
    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
    view = finder.findRequiredView(source, R.id.etOldPass, "field 'etOldPass'");
    target.etOldPass = finder.castView(view, R.id.etOldPass, "field 'etOldPass'");
    view = finder.findRequiredView(source, R.id.etNewPass, "field 'etNewPass'");
    target.etNewPass = finder.castView(view, R.id.etNewPass, "field 'etNewPass'");
    view = finder.findRequiredView(source, R.id.btnSureBtn, "field 'btnSureBtn'");
    target.btnSureBtn = finder.castView(view, R.id.btnSureBtn, "field 'btnSureBtn'");
    // The repeat field is bound last, but the order only matters for which missing view is
    // reported first.
    view = finder.findRequiredView(source, R.id.etNewPass2, "field 'etNewPass2'");
    target.etNewPass2 = finder.castView(view, R.id.etNewPass2, "field 'etNewPass2'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing after the base unbind drops the view references once the screen is torn down.
    target.ivFunction = null;
    target.etOldPass = null;
    target.etNewPass = null;
    target.btnSureBtn = null;
    target.etNewPass2 = null;
  }
}
