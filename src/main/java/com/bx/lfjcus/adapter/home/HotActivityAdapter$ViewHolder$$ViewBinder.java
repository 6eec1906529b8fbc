/*
 * Fills the eighteen view fields of a HotActivityAdapter row holder from a row view, and clears
 * them again. ButterKnife.bind, called from the holder's constructor, reaches bind with the holder
 * as target and the row view as source. Each field is looked up by its resource id and then cast
 * to the field's declared type. unbind sets the same eighteen fields back to null, so the holder
 * stops referencing the row's views.
 */
package com.bx.lfjcus.adapter.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.bx.lfjcus.ui.weigt.HoloCircleSeekBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The bound type can be ViewHolder or any subclass of it, because the binder touches only fields
 * declared on ViewHolder.
 */
public class HotActivityAdapter$ViewHolder$$ViewBinder<T extends HotActivityAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. ButterKnife's findRequiredView throws if the id is absent from the
   * source view, and castView throws if the found view does not match the field type. The quoted
   * description is used only in those error messages, so a row layout that lacks any of these ids
   * fails at bind time instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; it holds the untyped view only until the cast into the target
    // field.
    View view;
    view = finder.findRequiredView(source, R.id.img_background_left, "field 'imgBackgroundLeft'");
    target.imgBackgroundLeft = finder.castView(view, R.id.img_background_left, "field 'imgBackgroundLeft'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
    // Here the id and the field name differ, and the description names the field, so an error
    // message points to textView3 rather than to the id.
    view = finder.findRequiredView(source, R.id.voucher_textView3, "field 'textView3'");
    target.textView3 = finder.castView(view, R.id.voucher_textView3, "field 'textView3'");
    view = finder.findRequiredView(source, R.id.voucher_textView4, "field 'textView4'");
    target.textView4 = finder.castView(view, R.id.voucher_textView4, "field 'textView4'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.text_validity, "field 'textValidity'");
    target.textValidity = finder.castView(view, R.id.text_validity, "field 'textValidity'");
    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
    target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
    view = finder.findRequiredView(source, R.id.img_background_right, "field 'imgBackgroundRight'");
    target.imgBackgroundRight = finder.castView(view, R.id.img_background_right, "field 'imgBackgroundRight'");
    view = finder.findRequiredView(source, R.id.img_has_get, "field 'imgHasGet'");
    target.imgHasGet = finder.castView(view, R.id.img_has_get, "field 'imgHasGet'");
    view = finder.findRequiredView(source, R.id.img_yishiyong, "field 'imgYishiyong'");
    target.imgYishiyong = finder.castView(view, R.id.img_yishiyong, "field 'imgYishiyong'");
    // picker is the HoloCircleSeekBar that the adapter fills with the surplus-to-published
    // percentage.
    view = finder.findRequiredView(source, R.id.picker, "field 'picker'");
    target.picker = finder.castView(view, R.id.picker, "field 'picker'");
    view = finder.findRequiredView(source, R.id.get_now, "field 'getNow'");
    target.getNow = finder.castView(view, R.id.get_now, "field 'getNow'");
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.voucher_textView9, "field 'voucher_textView9'");
    target.voucher_textView9 = finder.castView(view, R.id.voucher_textView9, "field 'voucher_textView9'");
    view = finder.findRequiredView(source, R.id.img_yiguoqi, "field 'img_yiguoqi'");
    target.img_yiguoqi = finder.castView(view, R.id.img_yiguoqi, "field 'img_yiguoqi'");
    view = finder.findRequiredView(source, R.id.img_yijieshu, "field 'img_yijieshu'");
    target.img_yijieshu = finder.castView(view, R.id.img_yijieshu, "field 'img_yijieshu'");
    view = finder.findRequiredView(source, R.id.tyq, "field 'tyq'");
    target.tyq = finder.castView(view, R.id.tyq, "field 'tyq'");
    view = finder.findRequiredView(source, R.id.yhq, "field 'yhq'");
    target.yhq = finder.castView(view, R.id.yhq, "field 'yhq'");
  }

  /**
   * Undoes bind one field at a time. After this, every one of these fields reads null through the
   * holder, so bindData must not run on an unbound holder.
   */
  @Override public void unbind(T target) {
    target.imgBackgroundLeft = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.time = null;
    target.textValidity = null;
    target.rl2 = null;
    target.imgBackgroundRight = null;
    target.imgHasGet = null;
    target.imgYishiyong = null;
    target.picker = null;
    target.getNow = null;
    target.ivHead = null;
    target.voucher_textView9 = null;
    target.img_yiguoqi = null;
    target.img_yijieshu = null;
    target.tyq = null;
    target.yhq = null;
  }
}
