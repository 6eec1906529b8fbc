/*
 * Binds the header row's views for WeiHuAdapter.ViewHolder1. bind looks up each of the twelve
 * views by resource id in source, casts it to the field's declared type and stores it on the
 * holder. unbind sets the same twelve fields back to null. ButterKnife.bind runs bind when the
 * holder is constructed, so the fields are filled before the adapter reads them.
 */
package com.bx.lfjcus.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * T is limited to ViewHolder1 so that every field assigned below exists on the target. ButterKnife
 * pairs this class with the holder by its name, the holder's name plus $$ViewBinder, so the name
 * must stay as it is.
 */
public class WeiHuAdapter$ViewHolder1$$ViewBinder<T extends WeiHuAdapter.ViewHolder1>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // Each pair of calls reuses this one local. findRequiredView fails with an error naming
        // the quoted field if the id is absent from source, and castView fails the same way if the
        // view is not of the field's type. A missing or retyped view in the layout therefore stops
        // binding at that field.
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
        view = finder.findRequiredView(source, R.id.btn_order, "field 'btn_order'");
        target.btn_order = finder.castView(view, R.id.btn_order, "field 'btn_order'");
    }

    @Override
    public void unbind(T target) {
        // This list must match the fields set in bind one for one, so a field added to one method
        // has to be added to the other as well.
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
    }
}
