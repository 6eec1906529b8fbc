/*
 * Binds the back button and the card list view of UiMyWellectActivity from the layout. Both are
 * cleared on unbind, after the base binder handles its own fields.
 */
package com.bx.lfjcus.ui.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity$$ViewBinder;

public class UiMyWellectActivity$$ViewBinder<T extends UiMyWellectActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
    // The id list_wellect is assigned to the field list. A missing view makes findRequiredView
    // fail with the quoted field name.
    view = finder.findRequiredView(source, R.id.list_wellect, "field 'list'");
    target.list = finder.castView(view, R.id.list_wellect, "field 'list'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.ivFunction = null;
    target.list = null;
  }
}
