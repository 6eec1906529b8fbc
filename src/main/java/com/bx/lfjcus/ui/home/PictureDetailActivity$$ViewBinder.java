/*
 * Wires the activity's layout views into the fields of a PictureDetailActivity. bind looks up each
 * view by its resource id and casts it to the field's type, and unbind sets the same fields back
 * to null. Both call the BaseActivity binder first, so the base class's fields are handled before
 * these. bind has to run after the layout is set, because every lookup here is required.
 */
package com.bx.lfjcus.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity$$ViewBinder;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class PictureDetailActivity$$ViewBinder<T extends PictureDetailActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * Runs once the content view exists. source is the view tree being searched, and finder turns
   * each id into a view of the type the matching field declares.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Hands the base class's own fields to its binder before binding the fields declared on
    // PictureDetailActivity.
    super.bind(finder, target, source);

    // One local view is reused for every lookup, and each result is kept only through the cast
    // into its field.
    View view;
    // findRequiredView fails at once, with an error naming the field, when the id is not in the
    // layout; a removed or renamed view breaks bind rather than leaving a null field. The "field
    // 'ivFunction'" text is only that error's label.
    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    // castView hands the found view over as the field's declared type, so a layout view of another
    // class fails here rather than at its later use.
    target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
    view = finder.findRequiredView(source, R.id.img_fenxiang, "field 'img_fenxiang'");
    target.img_fenxiang = finder.castView(view, R.id.img_fenxiang, "field 'img_fenxiang'");
    // The field name differs from the id here: the view with id text_indicatorinfo_title is stored
    // as title, and the label names the field, not the id.
    view = finder.findRequiredView(source, R.id.text_indicatorinfo_title, "field 'title'");
    target.title = finder.castView(view, R.id.text_indicatorinfo_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.img_indicator_love, "field 'img_indicator_love'");
    target.img_indicator_love = finder.castView(view, R.id.img_indicator_love, "field 'img_indicator_love'");
    // Likewise text_love_num lands in the field num, which the activity uses to show lovecount.
    view = finder.findRequiredView(source, R.id.text_love_num, "field 'num'");
    target.num = finder.castView(view, R.id.text_love_num, "field 'num'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'img_head'");
    target.img_head = finder.castView(view, R.id.img_head, "field 'img_head'");
    view = finder.findRequiredView(source, R.id.imageView1, "field 'imageView1'");
    target.imageView1 = finder.castView(view, R.id.imageView1, "field 'imageView1'");
    // The layout_* containers bound from here on are the activity's click targets, and the img_*
    // and text_* views beside them hold each entry's thumbnail and label.
    view = finder.findRequiredView(source, R.id.layout_next, "field 'layout_next'");
    target.layout_next = finder.castView(view, R.id.layout_next, "field 'layout_next'");
    view = finder.findRequiredView(source, R.id.img_next, "field 'img_next'");
    target.img_next = finder.castView(view, R.id.img_next, "field 'img_next'");
    view = finder.findRequiredView(source, R.id.text_next, "field 'text_next'");
    target.text_next = finder.castView(view, R.id.text_next, "field 'text_next'");
    view = finder.findRequiredView(source, R.id.layout_side, "field 'layout_side'");
    target.layout_side = finder.castView(view, R.id.layout_side, "field 'layout_side'");
    view = finder.findRequiredView(source, R.id.img_side, "field 'img_side'");
    target.img_side = finder.castView(view, R.id.img_side, "field 'img_side'");
    view = finder.findRequiredView(source, R.id.text_side, "field 'text_side'");
    target.text_side = finder.castView(view, R.id.text_side, "field 'text_side'");
    view = finder.findRequiredView(source, R.id.layout_front, "field 'layout_front'");
    target.layout_front = finder.castView(view, R.id.layout_front, "field 'layout_front'");
    view = finder.findRequiredView(source, R.id.img_front, "field 'img_front'");
    target.img_front = finder.castView(view, R.id.img_front, "field 'img_front'");
    view = finder.findRequiredView(source, R.id.text_front, "field 'text_front'");
    target.text_front = finder.castView(view, R.id.text_front, "field 'text_front'");
    view = finder.findRequiredView(source, R.id.layout_back, "field 'layout_back'");
    target.layout_back = finder.castView(view, R.id.layout_back, "field 'layout_back'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.text_back, "field 'text_back'");
    target.text_back = finder.castView(view, R.id.text_back, "field 'text_back'");
    view = finder.findRequiredView(source, R.id.layout_down, "field 'layout_down'");
    target.layout_down = finder.castView(view, R.id.layout_down, "field 'layout_down'");
    view = finder.findRequiredView(source, R.id.img_down, "field 'img_down'");
    target.img_down = finder.castView(view, R.id.img_down, "field 'img_down'");
    view = finder.findRequiredView(source, R.id.text_down, "field 'text_down'");
    target.text_down = finder.castView(view, R.id.text_down, "field 'text_down'");
    // layout_shoucang is the tap area that makes the activity send the collect request.
    view = finder.findRequiredView(source, R.id.layout_shoucang, "field 'layout_shoucang'");
    target.layout_shoucang = finder.castView(view, R.id.layout_shoucang, "field 'layout_shoucang'");
    view = finder.findRequiredView(source, R.id.tv_zuopin_name, "field 'tv_zuopin_name'");
    target.tv_zuopin_name = finder.castView(view, R.id.tv_zuopin_name, "field 'tv_zuopin_name'");
    // These views are hidden in initWidget but are still required here, so the layout must keep
    // them.
    view = finder.findRequiredView(source, R.id.yuyuetishi, "field 'yuyuetishi'");
    target.yuyuetishi = finder.castView(view, R.id.yuyuetishi, "field 'yuyuetishi'");
    view = finder.findRequiredView(source, R.id.yuangongzhiwei, "field 'yuangongzhiwei'");
    target.yuangongzhiwei = finder.castView(view, R.id.yuangongzhiwei, "field 'yuangongzhiwei'");
  }

  /**
   * Clears the same fields bound above, after the base class does its own. From then on these
   * fields are null, so code that still touches them through target gets null.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // Leaves no view of the torn-down layout reachable through these fields; the activity must not
    // read them again until bind runs.
    target.ivFunction = null;
    target.img_fenxiang = null;
    target.title = null;
    target.img_indicator_love = null;
    target.num = null;
    target.img_head = null;
    target.imageView1 = null;
    target.layout_next = null;
    target.img_next = null;
    target.text_next = null;
    target.layout_side = null;
    target.img_side = null;
    target.text_side = null;
    target.layout_front = null;
    target.img_front = null;
    target.text_front = null;
    target.layout_back = null;
    target.img_back = null;
    target.text_back = null;
    target.layout_down = null;
    target.img_down = null;
    target.text_down = null;
    target.layout_shoucang = null;
    target.tv_zuopin_name = null;
    target.yuyuetishi = null;
    target.yuangongzhiwei = null;
  }
}
