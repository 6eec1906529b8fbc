/*
 * Generated ButterKnife binder that finds the two radio tabs and the function icon in the source
 * view, casts them and writes them into the activity's fields, after letting the base binder bind
 * its own views first; unbind clears the same fields again.
 */
package com.bx.lfjcus.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity$$ViewBinder;

public class AttentionActivity$$ViewBinder<T extends com.bx.lfjcus.ui.mine.AttentionActivity> extends com.bx.lfjcus.base.BaseActivity$$ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each required lookup fails with the quoted field description if the id is missing from the
    // layout, so a layout change must keep these ids.
    view = finder.findRequiredView(source, R.id.rb1, "field 'rb1'");
    target.rb1 = finder.castView(view, R.id.rb1, "field 'rb1'");
    view = finder.findRequiredView(source, R.id.rb2, "field 'rb2'");
    target.rb2 = finder.castView(view, R.id.rb2, "field 'rb2'");
    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields after the base unbind drops the references to views of a finished screen.
    target.rb1 = null;
    target.rb2 = null;
    target.ivFunction = null;
  }
}
