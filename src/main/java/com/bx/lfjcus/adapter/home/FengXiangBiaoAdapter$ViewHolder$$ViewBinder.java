/*
 * Connects each field of the two-item row holder to the widget with the matching id in the row's
 * layout, and later clears those fields again. bind looks up every required view in source through
 * the Finder, casts it to the field's declared type and stores it on the target. unbind sets the
 * same eighteen fields back to null. bind must run before any holder field is read; after unbind
 * the holder no longer holds any of the row's views.
 */
package com.bx.lfjcus.adapter.home;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;

/**
 * Typed on the holder so that target's package-visible fields can be assigned directly. Each
 * quoted "field '...'" string is only a description, used to name the field when a lookup or cast
 * fails.
 */
public class FengXiangBiaoAdapter$ViewHolder$$ViewBinder<T extends FengXiangBiaoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T>  {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup; each lookup result is cast and stored before the
        // next lookup replaces it.
        View view;
        // findRequiredView fails, naming the field, when source has no view with this id. A layout
        // missing any of these ids stops binding at the first missing one.
        view = finder.findRequiredView(source, R.id.demand_imageHead1, "field 'demandImageView1'");
        // castView converts the found view to the field's declared type. If the layout uses a
        // different widget class for this id, binding fails here.
        target.demandImageView1 = finder.castView(view, R.id.demand_imageHead1, "field 'demandImageView1'");
        view = finder.findRequiredView(source, R.id.demand_text_loved1, "field 'demandTextLoved1'");
        target.demandTextLoved1 = finder.castView(view, R.id.demand_text_loved1, "field 'demandTextLoved1'");
        view = finder.findRequiredView(source, R.id.ivHead1, "field 'ivHead1'");
        target.ivHead1 = finder.castView(view, R.id.ivHead1, "field 'ivHead1'");
        view = finder.findRequiredView(source, R.id.tvname1, "field 'tvname1'");
        target.tvname1 = finder.castView(view, R.id.tvname1, "field 'tvname1'");
        view = finder.findRequiredView(source, R.id.tvcity1, "field 'tvcity1'");
        target.tvcity1 = finder.castView(view, R.id.tvcity1, "field 'tvcity1'");
        view = finder.findRequiredView(source, R.id.tvdian1, "field 'tvdian1'");
        target.tvdian1 = finder.castView(view, R.id.tvdian1, "field 'tvdian1'");
        // Lookups for the left item come first and end with its clickable frame; the right item's
        // lookups below repeat the same pattern with the "2" ids.
        view = finder.findRequiredView(source, R.id.fl1_zpzslvitem, "field 'fl1Zpzslvitem'");
        target.fl1Zpzslvitem = finder.castView(view, R.id.fl1_zpzslvitem, "field 'fl1Zpzslvitem'");
        view = finder.findRequiredView(source, R.id.demand_imageView2, "field 'demandImageView2'");
        target.demandImageView2 = finder.castView(view, R.id.demand_imageView2, "field 'demandImageView2'");
        view = finder.findRequiredView(source, R.id.demand_text_loved2, "field 'demandTextLoved2'");
        target.demandTextLoved2 = finder.castView(view, R.id.demand_text_loved2, "field 'demandTextLoved2'");
        view = finder.findRequiredView(source, R.id.ivHead2, "field 'ivHead2'");
        target.ivHead2 = finder.castView(view, R.id.ivHead2, "field 'ivHead2'");
        view = finder.findRequiredView(source, R.id.tvname2, "field 'tvname2'");
        target.tvname2 = finder.castView(view, R.id.tvname2, "field 'tvname2'");
        view = finder.findRequiredView(source, R.id.tvcity2, "field 'tvcity2'");
        target.tvcity2 = finder.castView(view, R.id.tvcity2, "field 'tvcity2'");
        view = finder.findRequiredView(source, R.id.tvdian2, "field 'tvdian2'");
        target.tvdian2 = finder.castView(view, R.id.tvdian2, "field 'tvdian2'");
        view = finder.findRequiredView(source, R.id.fl2_zpzslvitem, "field 'fl2Zpzslvitem'");
        target.fl2Zpzslvitem = finder.castView(view, R.id.fl2_zpzslvitem, "field 'fl2Zpzslvitem'");
        // The two RelativeLayouts whose backgrounds the adapter makes translucent on every bind.
        view = finder.findRequiredView(source, R.id.fenxiangbiao_layout1, "field 'fenxiangbiao_layout1'");
        target.fenxiangbiao_layout1 = finder.castView(view, R.id.fenxiangbiao_layout1, "field 'fenxiangbiao_layout1'");
        view = finder.findRequiredView(source, R.id.fenxiangbiao_layout, "field 'fenxiangbiao_layout'");
        target.fenxiangbiao_layout = finder.castView(view, R.id.fenxiangbiao_layout, "field 'fenxiangbiao_layout'");
        view = finder.findRequiredView(source, R.id.zhiwei1, "field 'zhiwei1'");
        target.zhiwei1 = finder.castView(view, R.id.zhiwei1, "field 'zhiwei1'");
        view = finder.findRequiredView(source, R.id.zhiwei2, "field 'zhiwei2'");
        target.zhiwei2 = finder.castView(view, R.id.zhiwei2, "field 'zhiwei2'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields that bind set, so every reference taken from the row's layout
        // is dropped.
        target.demandImageView1 = null;
        target.demandTextLoved1 = null;
        target.ivHead1 = null;
        target.tvname1 = null;
        target.tvcity1 = null;
        target.tvdian1 = null;
        target.fl1Zpzslvitem = null;
        target.demandImageView2 = null;
        target.demandTextLoved2 = null;
        target.ivHead2 = null;
        target.tvname2 = null;
        target.tvcity2 = null;
        target.tvdian2 = null;
        target.fl2Zpzslvitem = null;
        target.fenxiangbiao_layout1 = null;
        target.fenxiangbiao_layout = null;
        target.zhiwei1 = null;
        target.zhiwei2 = null;
    }
}
