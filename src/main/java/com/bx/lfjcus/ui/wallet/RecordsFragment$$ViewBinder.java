/*
 * Binds RecordsFragment's list_recoid field to the view with that id in a given source, and clears
 * the field on unbind.
 */
package com.bx.lfjcus.ui.wallet;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;

public class RecordsFragment$$ViewBinder<T extends RecordsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the field name is used in its error
    // message.
    view = finder.findRequiredView(source, R.id.list_recoid, "field 'list_recoid'");
    target.list_recoid = finder.castView(view, R.id.list_recoid, "field 'list_recoid'");
  }

  @Override public void unbind(T target) {
    target.list_recoid = null;
  }
}
