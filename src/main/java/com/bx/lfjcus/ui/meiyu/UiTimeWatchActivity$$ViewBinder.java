/*
 * Binds UiTimeWatchActivity's seven annotated views. Unlike the other binders it implements
 * ButterKnife.ViewBinder directly with no parent binder to call, so bind and unbind touch only
 * these seven fields.
 */
package com.bx.lfjcus.ui.meiyu;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bx.frame.widget.HorizontaiListView;
import com.bx.lfjcus.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UiTimeWatchActivity$$ViewBinder<T extends UiTimeWatchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required and the cast follows the field's declared type, such as
    // HorizontaiListView for mouth and day.
    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
    // The id img_detail_ivHead fills the field ivHead; the description names the field, so a
    // failure message shows ivHead rather than the id.
    view = finder.findRequiredView(source, R.id.img_detail_ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.img_detail_ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.fm, "field 'fm'");
    target.fm = finder.castView(view, R.id.fm, "field 'fm'");
    view = finder.findRequiredView(source, R.id.mouth, "field 'mouth'");
    target.mouth = finder.castView(view, R.id.mouth, "field 'mouth'");
    view = finder.findRequiredView(source, R.id.switchAll, "field 'switchAll'");
    target.switchAll = finder.castView(view, R.id.switchAll, "field 'switchAll'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.day, "field 'day'");
    target.day = finder.castView(view, R.id.day, "field 'day'");
  }

  @Override public void unbind(T target) {
    // unbind nulls the same seven fields so the activity no longer holds the views.
    target.ivFunction = null;
    target.ivHead = null;
    target.fm = null;
    target.mouth = null;
    target.switchAll = null;
    target.rl = null;
    target.day = null;
  }
}
