/*
 * Binds a month cell's textMouth label and its plain marker view by id in bind and nulls both
 * fields in unbind. The marker is stored uncast because its field is typed as View, and bind fails
 * if either id is missing.
 */
package com.bx.lfjcus.adapter.meiyue;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;

public class MouthAdapter$ViewHolder$$ViewBinder<T extends MouthAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textMouth, "field 'textMouth'");
    target.textMouth = finder.castView(view, R.id.textMouth, "field 'textMouth'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
  }

  @Override public void unbind(T target) {
    target.textMouth = null;
    target.view = null;
  }
}
