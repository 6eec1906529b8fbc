/*
 * Connects each view field of the adapter's header-row holder to the view with the same resource
 * id inside a given source, and later releases them. bind pairs a required lookup with a cast for
 * each id, so every field ends up holding a view of its declared type. unbind sets the same
 * thirteen fields back to null, so the holder no longer references the row's views.
 */
package com.bx.lfjcus.adapter.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WorksWeiHuAdapter$ViewHolder1$$ViewBinder<T extends WorksWeiHuAdapter.ViewHolder1> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so if the layout lacks one of these ids, ButterKnife throws at that
   * id and the fields after it stay unset. The quoted string is used only to name the field in
   * that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.r2, "field 'r2'");
    target.r2 = finder.castView(view, R.id.r2, "field 'r2'");
    view = finder.findRequiredView(source, R.id.tv_name_zpwhlvitem, "field 'tvNameZpwhlvitem'");
    target.tvNameZpwhlvitem = finder.castView(view, R.id.tv_name_zpwhlvitem, "field 'tvNameZpwhlvitem'");
    view = finder.findRequiredView(source, R.id.tv_qianming_zpwhlvitem, "field 'tvQianmingZpwhlvitem'");
    target.tvQianmingZpwhlvitem = finder.castView(view, R.id.tv_qianming_zpwhlvitem, "field 'tvQianmingZpwhlvitem'");
    view = finder.findRequiredView(source, R.id.day_zpwhlvitem, "field 'dayZpwhlvitem'");
    target.dayZpwhlvitem = finder.castView(view, R.id.day_zpwhlvitem, "field 'dayZpwhlvitem'");
    view = finder.findRequiredView(source, R.id.worksNum_zpwhlvitem, "field 'worksNumZpwhlvitem'");
    target.worksNumZpwhlvitem = finder.castView(view, R.id.worksNum_zpwhlvitem, "field 'worksNumZpwhlvitem'");
    view = finder.findRequiredView(source, R.id.focusNum_zpwhlvitem, "field 'focusNumZpwhlvitem'");
    target.focusNumZpwhlvitem = finder.castView(view, R.id.focusNum_zpwhlvitem, "field 'focusNumZpwhlvitem'");
    view = finder.findRequiredView(source, R.id.fansNum_zpwhlvitem, "field 'fansNumZpwhlvitem'");
    target.fansNumZpwhlvitem = finder.castView(view, R.id.fansNum_zpwhlvitem, "field 'fansNumZpwhlvitem'");
    view = finder.findRequiredView(source, R.id.ll_zpzs, "field 'llZpzs'");
    target.llZpzs = finder.castView(view, R.id.ll_zpzs, "field 'llZpzs'");
    view = finder.findRequiredView(source, R.id.rl3, "field 'rl3'");
    target.rl3 = finder.castView(view, R.id.rl3, "field 'rl3'");
    view = finder.findRequiredView(source, R.id.rl_zpwhlvitem1, "field 'rlZpwhlvitem1'");
    target.rlZpwhlvitem1 = finder.castView(view, R.id.rl_zpwhlvitem1, "field 'rlZpwhlvitem1'");
    // getView attaches the booking listener to btn_order, and bindData1 writes to yuangognzhiwei,
    // so the header layout must contain both ids.
    view = finder.findRequiredView(source, R.id.btn_order, "field 'btn_order'");
    target.btn_order = finder.castView(view, R.id.btn_order, "field 'btn_order'");
        view = finder.findRequiredView(source, R.id.yuangognzhiwei, "field 'yuangognzhiwei'");
        target.yuangognzhiwei = finder.castView(view, R.id.yuangognzhiwei, "field 'yuangognzhiwei'");
  }

  /**
   * Must mirror bind: a field added there needs a matching null here, or the holder keeps a
   * reference to the old row's view after unbinding.
   */
  @Override public void unbind(T target) {
    target.ivHead = null;
    target.r2 = null;
    target.tvNameZpwhlvitem = null;
    target.tvQianmingZpwhlvitem = null;
    target.dayZpwhlvitem = null;
    target.worksNumZpwhlvitem = null;
    target.focusNumZpwhlvitem = null;
    target.fansNumZpwhlvitem = null;
    target.llZpzs = null;
    target.rl3 = null;
    target.rlZpwhlvitem1 = null;
    target.btn_order = null;
    target.yuangognzhiwei = null;

  }
}
