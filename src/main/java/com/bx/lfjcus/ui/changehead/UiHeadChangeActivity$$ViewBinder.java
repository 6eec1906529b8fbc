/*
 * Connects each view field of UiHeadChangeActivity to the view with its resource id, after the
 * base binder has handled the inherited fields. bind looks up each required view in source, casts
 * it to the field's declared type and stores it on the target. unbind runs the base unbind and
 * then sets the same thirteen fields back to null.
 */
package com.bx.lfjcus.ui.changehead;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity$$ViewBinder;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public class UiHeadChangeActivity$$ViewBinder<T extends UiHeadChangeActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * super.bind runs first so the base-class fields are set before these. findRequiredView fails
   * with the quoted description if an id is absent from the layout, so every id here must exist in
   * the inflated view tree. Some fields take other ids: rl comes from rlMake and gridview from
   * prgvHead.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    target.ivFunction = (ImageView) finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
    view = finder.findRequiredView(source, R.id.rlMake, "field 'rl'");
    target.rl = (RelativeLayout) finder.castView(view, R.id.rlMake, "field 'rl'");
    // VIEW, VIEW2 and view1 are declared as plain View, so they are stored without a castView
    // call.
    view = finder.findRequiredView(source, R.id.VIEW, "field 'VIEW'");
    target.VIEW = view;
    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
    target.rl2 = (LinearLayout) finder.castView(view, R.id.rl2, "field 'rl2'");
    view = finder.findRequiredView(source, R.id.VIEW2, "field 'VIEW2'");
    target.VIEW2 = view;
    view = finder.findRequiredView(source, R.id.prgvHead, "field 'gridview'");
    target.gridview = (PullToRefreshGridView) finder.castView(view, R.id.prgvHead, "field 'gridview'");
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.llSex, "field 'llSex'");
    target.llSex = (LinearLayout) finder.castView(view, R.id.llSex, "field 'llSex'");
    view = finder.findRequiredView(source, R.id.llLength, "field 'llLength'");
    target.llLength = (LinearLayout) finder.castView(view, R.id.llLength, "field 'llLength'");
    view = finder.findRequiredView(source, R.id.llType, "field 'llType'");
    target.llType = (LinearLayout) finder.castView(view, R.id.llType, "field 'llType'");
    view = finder.findRequiredView(source, R.id.tvSex, "field 'tvSex'");
    target.tvSex = (TextView) finder.castView(view, R.id.tvSex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.tvLengty, "field 'tvLengty'");
    target.tvLengty = (TextView) finder.castView(view, R.id.tvLengty, "field 'tvLengty'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = (TextView) finder.castView(view, R.id.tvType, "field 'tvType'");
  }

  /**
   * The fields are cleared in the same set that bind filled, which drops the target's references
   * to its views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.ivFunction = null;
    target.rl = null;
    target.VIEW = null;
    target.rl2 = null;
    target.VIEW2 = null;
    target.gridview = null;
    target.view1 = null;
    target.llSex = null;
    target.llLength = null;
    target.llType = null;
    target.tvSex = null;
    target.tvLengty = null;
    target.tvType = null;
  }
}
