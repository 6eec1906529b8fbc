/*
 * Binds the fourteen view fields of UiEvaluateActivity from the inflated layout and clears them
 * again. bind looks up each id, casts the view to the field's declared type and assigns it. unbind
 * nulls the same fields after the base binder has cleared its own.
 */
package com.bx.lfjcus.ui.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity$$ViewBinder;

import de.hdodenhof.circleimageview.CircleImageView;

public class UiEvaluateActivity$$ViewBinder<T extends UiEvaluateActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * The base binder runs first so inherited fields are bound. For each id, findRequiredView fails
   * with an exception naming the quoted field when the view is missing, and castView checks the
   * view against the field type. A layout without R.id.picer, for example, stops binding at that
   * point.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
    // The layout id img_evaluate_head fills the field named head. The quoted text names the field,
    // not the id, and appears only in error messages.
    view = finder.findRequiredView(source, R.id.img_evaluate_head, "field 'head'");
    target.head = finder.castView(view, R.id.img_evaluate_head, "field 'head'");
    view = finder.findRequiredView(source, R.id.look, "field 'look'");
    target.look = finder.castView(view, R.id.look, "field 'look'");
    view = finder.findRequiredView(source, R.id.tv_nickName, "field 'nickName'");
    target.nickName = finder.castView(view, R.id.tv_nickName, "field 'nickName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'time'");
    target.time = finder.castView(view, R.id.tv_time, "field 'time'");
    view = finder.findRequiredView(source, R.id.tv_project, "field 'project'");
    target.project = finder.castView(view, R.id.tv_project, "field 'project'");
    view = finder.findRequiredView(source, R.id.tv_love_num, "field 'love'");
    target.love = finder.castView(view, R.id.tv_love_num, "field 'love'");
    view = finder.findRequiredView(source, R.id.tv_hate_num, "field 'hate'");
    target.hate = finder.castView(view, R.id.tv_hate_num, "field 'hate'");
    view = finder.findRequiredView(source, R.id.btn_pingjia, "field 'btn_pingjia'");
    target.btn_pingjia = finder.castView(view, R.id.btn_pingjia, "field 'btn_pingjia'");
    view = finder.findRequiredView(source, R.id.picer, "field 'picer'");
    target.picer = finder.castView(view, R.id.picer, "field 'picer'");
    view = finder.findRequiredView(source, R.id.bad, "field 'bad'");
    target.bad = finder.castView(view, R.id.bad, "field 'bad'");
    view = finder.findRequiredView(source, R.id.medium, "field 'medium'");
    target.medium = finder.castView(view, R.id.medium, "field 'medium'");
    view = finder.findRequiredView(source, R.id.good, "field 'good'");
    target.good = finder.castView(view, R.id.good, "field 'good'");
  }

  /**
   * Clears every field that bind set, so the activity no longer holds its views. The base binder
   * runs first and clears its own fields.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.ratingBar = null;
    target.ivFunction = null;
    target.head = null;
    target.look = null;
    target.nickName = null;
    target.time = null;
    target.project = null;
    target.love = null;
    target.hate = null;
    target.btn_pingjia = null;
    target.picer = null;
    target.bad = null;
    target.medium = null;
    target.good = null;
  }
}
