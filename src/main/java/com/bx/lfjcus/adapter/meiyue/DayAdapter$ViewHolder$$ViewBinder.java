/*
 * Binds the single textMouth label of a day cell by id in bind and nulls it in unbind; bind fails
 * if the layout lacks that id.
 */
package com.bx.lfjcus.adapter.meiyue;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;

public class DayAdapter$ViewHolder$$ViewBinder<T extends DayAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textMouth, "field 'textMouth'");
    target.textMouth = finder.castView(view, R.id.textMouth, "field 'textMouth'");
  }

  @Override public void unbind(T target) {
    target.textMouth = null;
  }
}
