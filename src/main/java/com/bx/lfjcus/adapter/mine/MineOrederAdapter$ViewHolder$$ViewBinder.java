/*
 * Wires the five views of a MineOrederAdapter.ViewHolder: bind looks up each one in the source by
 * resource id with findRequiredView, casts it to its field's type with castView and stores it in
 * the holder, and unbind sets the same five fields back to null.
 */
package com.bx.lfjcus.adapter.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineOrederAdapter$ViewHolder$$ViewBinder<T extends MineOrederAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted string names the field for the error ButterKnife raises when an id is missing or
   * the view has the wrong type, such as a non-CircleImageView under ivStore; fields bound before
   * that error stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivStore, "field 'ivStore'");
    target.ivStore = finder.castView(view, R.id.ivStore, "field 'ivStore'");
    view = finder.findRequiredView(source, R.id.tvStoreName, "field 'tvStoreName'");
    target.tvStoreName = finder.castView(view, R.id.tvStoreName, "field 'tvStoreName'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.tvStoreAdress, "field 'tvStoreAdress'");
    target.tvStoreAdress = finder.castView(view, R.id.tvStoreAdress, "field 'tvStoreAdress'");
    view = finder.findRequiredView(source, R.id.text_choose, "field 'textChoose'");
    target.textChoose = finder.castView(view, R.id.text_choose, "field 'textChoose'");
  }

  /**
   * Clears exactly the fields bind set, so the holder no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.ivStore = null;
    target.tvStoreName = null;
    target.time = null;
    target.tvStoreAdress = null;
    target.textChoose = null;
  }
}
