/*
 * Connects the nine widget fields of AroundStoreAdapter's row holder to the views of one row and
 * later releases them. bind looks up each view by its resource id under the given source, casts it
 * to the field's declared type and stores it in the holder. unbind sets every field back to null.
 * The holder's views are usable only between a bind and the matching unbind.
 */
package com.bx.lfjcus.adapter.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AroundStoreAdapter$ViewHolder$$ViewBinder<T extends com.bx.lfjcus.adapter.home.AroundStoreAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. If an id is missing under source, the finder fails with the quoted
   * field text naming the field, and no field after it gets assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.cut, "field 'cut'");
    target.cut = finder.castView(view, R.id.cut, "field 'cut'");
    view = finder.findRequiredView(source, R.id.hair_coloring, "field 'hair_coloring'");
    target.hair_coloring = finder.castView(view, R.id.hair_coloring, "field 'hair_coloring'");
    view = finder.findRequiredView(source, R.id.perm, "field 'perm'");
    target.perm = finder.castView(view, R.id.perm, "field 'perm'");
    view = finder.findRequiredView(source, R.id.sculpt, "field 'sculpt'");
    target.sculpt = finder.castView(view, R.id.sculpt, "field 'sculpt'");
    view = finder.findRequiredView(source, R.id.open_time, "field 'open_time'");
    target.open_time = finder.castView(view, R.id.open_time, "field 'open_time'");
    view = finder.findRequiredView(source, R.id.km, "field 'km'");
    target.km = finder.castView(view, R.id.km, "field 'km'");
    view = finder.findRequiredView(source, R.id.attention_num, "field 'attention_num'");
    target.attention_num = finder.castView(view, R.id.attention_num, "field 'attention_num'");
    view = finder.findRequiredView(source, R.id.imageView1, "field 'imageView1'");
    target.imageView1 = finder.castView(view, R.id.imageView1, "field 'imageView1'");
  }

  /**
   * Nulling all nine references stops the holder from keeping the row's views reachable after the
   * row is gone.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.cut = null;
    target.hair_coloring = null;
    target.perm = null;
    target.sculpt = null;
    target.open_time = null;
    target.km = null;
    target.attention_num = null;
    target.imageView1 = null;
  }
}
