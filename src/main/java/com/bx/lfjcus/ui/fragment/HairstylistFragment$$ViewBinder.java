/*
 * Binds the view with id hairstylist_list to HairstylistFragment's hairstylist_list field, and
 * sets that field back to null in unbind.
 */
package com.bx.lfjcus.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class HairstylistFragment$$ViewBinder<T extends HairstylistFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A missing view makes findRequiredView fail instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.hairstylist_list, "field 'hairstylist_list'");
    target.hairstylist_list = finder.castView(view, R.id.hairstylist_list, "field 'hairstylist_list'");
  }

  @Override
  public void unbind(T target) {
    target.hairstylist_list = null;
  }
}
