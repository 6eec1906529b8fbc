/*
 * Binds the two-work row's views for WeiHuAdapter.ViewHolder2. bind fills ten holder fields from
 * the views found by id in source: five for the left work and five for the right. unbind sets the
 * same ten fields back to null.
 */
package com.bx.lfjcus.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class WeiHuAdapter$ViewHolder2$$ViewBinder<T extends WeiHuAdapter.ViewHolder2>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // Every lookup is required, so both halves of the row must be present in the inflated
        // layout even when the adapter later hides the right-hand frame. A missing id, or a view
        // of the wrong class, fails here with the quoted field name.
        View view;
        view = finder.findRequiredView(source, R.id.demand_ivHead1, "field 'demandIvHead1'");
        target.demandIvHead1 = finder.castView(view, R.id.demand_ivHead1, "field 'demandIvHead1'");
        view = finder.findRequiredView(source, R.id.demand_text_loved1, "field 'demandTextLoved1'");
        target.demandTextLoved1 = finder.castView(view, R.id.demand_text_loved1, "field 'demandTextLoved1'");
        view = finder.findRequiredView(source, R.id.demand_little_head1, "field 'demandLittleHead1'");
        target.demandLittleHead1 = finder.castView(view, R.id.demand_little_head1, "field 'demandLittleHead1'");
        view = finder.findRequiredView(source, R.id.demand_text_id1, "field 'demandTextId1'");
        target.demandTextId1 = finder.castView(view, R.id.demand_text_id1, "field 'demandTextId1'");
        view = finder.findRequiredView(source, R.id.fl1_zpzslvitem, "field 'fl1Zpzslvitem'");
        target.fl1Zpzslvitem = finder.castView(view, R.id.fl1_zpzslvitem, "field 'fl1Zpzslvitem'");
        // The right-hand image id follows a different pattern from the left one (demand_imageView2
        // rather than demand_ivHead2). Renaming ids in the layout means changing this line and the
        // matching annotation on the holder together.
        view = finder.findRequiredView(source, R.id.demand_imageView2, "field 'demandImageView2'");
        target.demandImageView2 = finder.castView(view, R.id.demand_imageView2, "field 'demandImageView2'");
        view = finder.findRequiredView(source, R.id.demand_text_loved2, "field 'demandTextLoved2'");
        target.demandTextLoved2 = finder.castView(view, R.id.demand_text_loved2, "field 'demandTextLoved2'");
        view = finder.findRequiredView(source, R.id.demand_little_head2, "field 'demandLittleHead2'");
        target.demandLittleHead2 = finder.castView(view, R.id.demand_little_head2, "field 'demandLittleHead2'");
        view = finder.findRequiredView(source, R.id.demand_text_id2, "field 'demandTextId2'");
        target.demandTextId2 = finder.castView(view, R.id.demand_text_id2, "field 'demandTextId2'");
        view = finder.findRequiredView(source, R.id.fl2_zpzslvitem, "field 'fl2Zpzslvitem'");
        target.fl2Zpzslvitem = finder.castView(view, R.id.fl2_zpzslvitem, "field 'fl2Zpzslvitem'");
    }

    @Override
    public void unbind(T target) {
        // Nulling mirrors the assignments in bind one for one, leaving the holder without view
        // references once it is unbound.
        target.demandIvHead1 = null;
        target.demandTextLoved1 = null;
        target.demandLittleHead1 = null;
        target.demandTextId1 = null;
        target.fl1Zpzslvitem = null;
        target.demandImageView2 = null;
        target.demandTextLoved2 = null;
        target.demandLittleHead2 = null;
        target.demandTextId2 = null;
        target.fl2Zpzslvitem = null;
    }
}
