/*
 * Binds the view with id attention_list to HairSalonFragment's attention_list field and clears
 * that field again in unbind.
 */
package com.bx.lfjcus.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class HairSalonFragment$$ViewBinder<T extends HairSalonFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView makes a missing view an error rather than a null field.
    view = finder.findRequiredView(source, R.id.attention_list, "field 'attention_list'");
    target.attention_list = finder.castView(view, R.id.attention_list, "field 'attention_list'");
  }

  @Override
  public void unbind(T target) {
    target.attention_list = null;
  }
}
