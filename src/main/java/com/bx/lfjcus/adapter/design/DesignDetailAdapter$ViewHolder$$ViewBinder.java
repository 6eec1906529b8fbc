/*
 * Binds a design-detail row's ViewHolder fields to the views of an inflated row and later releases
 * them. bind looks up each of the 22 ids in the source, checks it, casts it to the field's type
 * and stores it on the target. unbind clears the same fields in the same order.
 * DesignDetailAdapter.ViewHolder relies on bind having filled every field before its constructor
 * reads the xihuan and buxihuan text colors.
 */
package com.bx.lfjcus.adapter.design;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;

/**
 * The type bound T lets the same binder serve DesignDetailAdapter.ViewHolder or any subclass of
 * it, with fields reached directly because ViewHolder and this class share a package.
 */
public class DesignDetailAdapter$ViewHolder$$ViewBinder<T extends DesignDetailAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_yuangong_head, "field 'itemYuangongHead'");
        target.itemYuangongHead = finder.castView(view, R.id.item_yuangong_head, "field 'itemYuangongHead'");
        view = finder.findRequiredView(source, R.id.tvname2, "field 'tvname2'");
        target.tvname2 = finder.castView(view, R.id.tvname2, "field 'tvname2'");
        view = finder.findRequiredView(source, R.id.tv_lifashiloves, "field 'tvLifashiloves'");
        target.tvLifashiloves = finder.castView(view, R.id.tv_lifashiloves, "field 'tvLifashiloves'");
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
        view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
        target.tvtitle = finder.castView(view, R.id.tvtitle, "field 'tvtitle'");
        view = finder.findRequiredView(source, R.id.tvcontent2, "field 'tvcontent2'");
        target.tvcontent2 = finder.castView(view, R.id.tvcontent2, "field 'tvcontent2'");
        view = finder.findRequiredView(source, R.id.tvothers, "field 'tvothers'");
        target.tvothers = finder.castView(view, R.id.tvothers, "field 'tvothers'");
        view = finder.findRequiredView(source, R.id.pgv, "field 'pgv'");
        target.pgv = finder.castView(view, R.id.pgv, "field 'pgv'");
        view = finder.findRequiredView(source, R.id.text_huifu_num, "field 'textHuifuNum'");
        target.textHuifuNum = finder.castView(view, R.id.text_huifu_num, "field 'textHuifuNum'");
        view = finder.findRequiredView(source, R.id.rl1, "field 'rl1'");
        target.rl1 = finder.castView(view, R.id.rl1, "field 'rl1'");
        // diver is declared as a plain View, so the found view is stored as is, with no castView
        // step.
        view = finder.findRequiredView(source, R.id.diver, "field 'diver'");
        target.diver = view;
        view = finder.findRequiredView(source, R.id.item_guke_head, "field 'itemGukeHead'");
        target.itemGukeHead = finder.castView(view, R.id.item_guke_head, "field 'itemGukeHead'");
        view = finder.findRequiredView(source, R.id.tvname3, "field 'tvname3'");
        target.tvname3 = finder.castView(view, R.id.tvname3, "field 'tvname3'");
        view = finder.findRequiredView(source, R.id.tvcontent3, "field 'tvcontent3'");
        target.tvcontent3 = finder.castView(view, R.id.tvcontent3, "field 'tvcontent3'");
        view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
        target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
        view = finder.findRequiredView(source, R.id.item_yuangong_head2, "field 'itemYuangongHead2'");
        target.itemYuangongHead2 = finder.castView(view, R.id.item_yuangong_head2, "field 'itemYuangongHead2'");
        view = finder.findRequiredView(source, R.id.tvcontent4, "field 'tvcontent4'");
        target.tvcontent4 = finder.castView(view, R.id.tvcontent4, "field 'tvcontent4'");
        view = finder.findRequiredView(source, R.id.rl3, "field 'rl3'");
        target.rl3 = finder.castView(view, R.id.rl3, "field 'rl3'");
        view = finder.findRequiredView(source, R.id.xihuan, "field 'xihuan'");
        target.xihuan = finder.castView(view, R.id.xihuan, "field 'xihuan'");
        view = finder.findRequiredView(source, R.id.buxihuan, "field 'buxihuan'");
        target.buxihuan = finder.castView(view, R.id.buxihuan, "field 'buxihuan'");
        view = finder.findRequiredView(source, R.id.tv_shejishijian, "field 'tv_shejishijian'");
        target.tv_shejishijian = finder.castView(view, R.id.tv_shejishijian, "field 'tv_shejishijian'");
        view = finder.findRequiredView(source, R.id.miaoshu, "field 'miaoshu'");
        target.miaoshu = finder.castView(view, R.id.miaoshu, "field 'miaoshu'");
    }

    @Override
    public void unbind(T target) {
        target.itemYuangongHead = null;
        target.tvname2 = null;
        target.tvLifashiloves = null;
        target.ll = null;
        target.tvtitle = null;
        target.tvcontent2 = null;
        target.tvothers = null;
        target.pgv = null;
        target.textHuifuNum = null;
        target.rl1 = null;
        target.diver = null;
        target.itemGukeHead = null;
        target.tvname3 = null;
        target.tvcontent3 = null;
        target.rl2 = null;
        target.itemYuangongHead2 = null;
        target.tvcontent4 = null;
        target.rl3 = null;
        target.xihuan = null;
        target.buxihuan = null;
        target.tv_shejishijian = null;
        target.miaoshu = null;
    }
}
