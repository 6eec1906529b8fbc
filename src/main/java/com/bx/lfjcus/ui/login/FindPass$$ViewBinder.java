/*
 * Connects FindPass's annotated widget fields to the views of its layout and releases them again.
 * bind first lets the BaseActivity binder fill the inherited fields, then fetches each id from the
 * source with findRequiredView and casts it to the field's declared type. unbind clears the same
 * fields after the parent has cleared its own.
 */
package com.bx.lfjcus.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity$$ViewBinder;

public class FindPass$$ViewBinder<T extends FindPass> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so all seven
    // of these views must exist in the layout FindPass sets.
    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
    view = finder.findRequiredView(source, R.id.registUerName, "field 'registUerName'");
    target.registUerName = finder.castView(view, R.id.registUerName, "field 'registUerName'");
    view = finder.findRequiredView(source, R.id.etAuthCode, "field 'etAuthCode'");
    target.etAuthCode = finder.castView(view, R.id.etAuthCode, "field 'etAuthCode'");
    view = finder.findRequiredView(source, R.id.getAuthCode, "field 'getAuthCode'");
    target.getAuthCode = finder.castView(view, R.id.getAuthCode, "field 'getAuthCode'");
    view = finder.findRequiredView(source, R.id.registPass1, "field 'registPass1'");
    target.registPass1 = finder.castView(view, R.id.registPass1, "field 'registPass1'");
    view = finder.findRequiredView(source, R.id.registPass2, "field 'registPass2'");
    target.registPass2 = finder.castView(view, R.id.registPass2, "field 'registPass2'");
    view = finder.findRequiredView(source, R.id.registbtn, "field 'registbtn'");
    target.registbtn = finder.castView(view, R.id.registbtn, "field 'registbtn'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the activity's references to the views once it is unbound.
    target.ivFunction = null;
    target.registUerName = null;
    target.etAuthCode = null;
    target.getAuthCode = null;
    target.registPass1 = null;
    target.registPass2 = null;
    target.registbtn = null;
  }
}
