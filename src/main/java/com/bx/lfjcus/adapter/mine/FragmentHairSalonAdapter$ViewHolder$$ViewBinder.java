/*
 * Looks up each view of a list row by its resource id and stores it in the matching field of the
 * adapter's row holder, then clears those fields again on unbind. bind must run before any holder
 * field is read, and unbind sets all fifteen fields back to null.
 */
package com.bx.lfjcus.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FragmentHairSalonAdapter$ViewHolder$$ViewBinder<T extends FragmentHairSalonAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which fails with the quoted field name in its
   * message if the id is absent from source, so a layout lacking any of these ids stops binding at
   * that field; castView then casts the found view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageView1, "field 'imageView1'");
    target.imageView1 = finder.castView(view, R.id.imageView1, "field 'imageView1'");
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
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    view = finder.findRequiredView(source, R.id.km, "field 'km'");
    target.km = finder.castView(view, R.id.km, "field 'km'");
    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
    target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
    view = finder.findRequiredView(source, R.id.rll, "field 'rll'");
    target.rll = finder.castView(view, R.id.rll, "field 'rll'");
    // The view field is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.store_yuan, "field 'store_yuan'");
    target.store_yuan = finder.castView(view, R.id.store_yuan, "field 'store_yuan'");
  }

  /**
   * Nulls every field that bind set, so the holder no longer refers to the row's views and must be
   * bound again before its fields are used.
   */
  @Override public void unbind(T target) {
    target.imageView1 = null;
    target.title = null;
    target.cut = null;
    target.hair_coloring = null;
    target.perm = null;
    target.sculpt = null;
    target.open_time = null;
    target.rl = null;
    target.iv = null;
    target.cancel = null;
    target.km = null;
    target.rl2 = null;
    target.rll = null;
    target.view = null;
    target.store_yuan = null;
  }
}
