/*
 * Fills the view fields of DesignAdapter.ViewHolder for ButterKnife. bind looks up each of the
 * eighteen views by its resource id in source and stores it in the matching field. unbind sets the
 * same eighteen fields back to null. Each lookup takes two steps: findRequiredView locates the
 * view, and castView turns it into the field's type. Both steps are given a description that names
 * the field, for use in error messages. The ViewHolder constructor reaches this class by calling
 * ButterKnife.bind(this, view).
 */
package com.bx.lfjcus.adapter.design;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type bound lets this binder fill any subtype of the holder, since it only touches fields
 * declared on DesignAdapter.ViewHolder.
 */
public class DesignAdapter$ViewHolder$$ViewBinder<T extends DesignAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {

        // First the eight views of the left cell, from demand_ivHead1 through fl1_zpzslvitem.
        // DesignAdapter fills the picture, the avatar, the view-count text and the name of this
        // cell.
        View view = (View) finder.findRequiredView(source, R.id.demand_ivHead1, "field 'demandIvHead1'");
        // castView does the cast to the field's class and reports the field name if the view found
        // is of another class.
        target.demandIvHead1 = (RoundedImageView) finder.castView(view, R.id.demand_ivHead1, "field 'demandIvHead1'");
        view = (View) finder.findRequiredView(source, R.id.img1_love_zpwhlvitem, "field 'img1LoveZpwhlvitem'");
        target.img1LoveZpwhlvitem = (ImageView) finder.castView(view, R.id.img1_love_zpwhlvitem, "field 'img1LoveZpwhlvitem'");
        view = (View) finder.findRequiredView(source, R.id.demand_text_loved1, "field 'demandTextLoved1'");
        target.demandTextLoved1 = (TextView) finder.castView(view, R.id.demand_text_loved1, "field 'demandTextLoved1'");
        view = (View) finder.findRequiredView(source, R.id.img_state1, "field 'imgState1'");
        target.imgState1 = (ImageView) finder.castView(view, R.id.img_state1, "field 'imgState1'");
        view = (View) finder.findRequiredView(source, R.id.demand_little_head1, "field 'demandLittleHead1'");
        target.demandLittleHead1 = (CircleImageView) finder.castView(view, R.id.demand_little_head1, "field 'demandLittleHead1'");
        view = (View) finder.findRequiredView(source, R.id.desgin_name, "field 'desginName'");
        target.desginName = (TextView) finder.castView(view, R.id.desgin_name, "field 'desginName'");
        view = (View) finder.findRequiredView(source, R.id.demand_text_km, "field 'demandTextKm'");
        target.demandTextKm = (TextView) finder.castView(view, R.id.demand_text_km, "field 'demandTextKm'");
        view = (View) finder.findRequiredView(source, R.id.fl1_zpzslvitem, "field 'fl1Zpzslvitem'");
        target.fl1Zpzslvitem = (FrameLayout) finder.castView(view, R.id.fl1_zpzslvitem, "field 'fl1Zpzslvitem'");
        // Next the eight matching views of the right cell, from demand_imageView2 through
        // fl2_zpzslvitem. bindData2 hides this cell through fl2Zpzslvitem when a row has only one
        // entry.
        view = (View) finder.findRequiredView(source, R.id.demand_imageView2, "field 'demandImageView2'");
        target.demandImageView2 = (RoundedImageView) finder.castView(view, R.id.demand_imageView2, "field 'demandImageView2'");
        view = (View) finder.findRequiredView(source, R.id.img2_love_zpwhlvitem, "field 'img2LoveZpwhlvitem'");
        target.img2LoveZpwhlvitem = (ImageView) finder.castView(view, R.id.img2_love_zpwhlvitem, "field 'img2LoveZpwhlvitem'");
        view = (View) finder.findRequiredView(source, R.id.demand_text_loved2, "field 'demandTextLoved2'");
        target.demandTextLoved2 = (TextView) finder.castView(view, R.id.demand_text_loved2, "field 'demandTextLoved2'");
        view = (View) finder.findRequiredView(source, R.id.img_state2, "field 'imgState2'");
        target.imgState2 = (ImageView) finder.castView(view, R.id.img_state2, "field 'imgState2'");
        view = (View) finder.findRequiredView(source, R.id.demand_little_head2, "field 'demandLittleHead2'");
        target.demandLittleHead2 = (CircleImageView) finder.castView(view, R.id.demand_little_head2, "field 'demandLittleHead2'");
        view = (View) finder.findRequiredView(source, R.id.desgin_name2, "field 'desginName2'");
        target.desginName2 = (TextView) finder.castView(view, R.id.desgin_name2, "field 'desginName2'");
        view = (View) finder.findRequiredView(source, R.id.demand_text_km2, "field 'demandTextKm2'");
        target.demandTextKm2 = (TextView) finder.castView(view, R.id.demand_text_km2, "field 'demandTextKm2'");
        view = (View) finder.findRequiredView(source, R.id.fl2_zpzslvitem, "field 'fl2Zpzslvitem'");
        target.fl2Zpzslvitem = (FrameLayout) finder.castView(view, R.id.fl2_zpzslvitem, "field 'fl2Zpzslvitem'");
        // Last the two RelativeLayouts whose backgrounds bindData2 sets to alpha 100 on every
        // bind.
        view = (View) finder.findRequiredView(source, R.id.desgin_layout1, "field 'desgin_layout1'");
        target.desgin_layout1 = (RelativeLayout) finder.castView(view, R.id.desgin_layout1, "field 'desgin_layout1'");
        view = (View) finder.findRequiredView(source, R.id.desgin_layout, "field 'desgin_layout'");
        target.desgin_layout = (RelativeLayout) finder.castView(view, R.id.desgin_layout, "field 'desgin_layout'");
    }

    /**
     * Clears every field that bind filled, all eighteen, so the holder no longer refers to the
     * row's views after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.demandIvHead1 = null;
        target.img1LoveZpwhlvitem = null;
        target.demandTextLoved1 = null;
        target.imgState1 = null;
        target.demandLittleHead1 = null;
        target.desginName = null;
        target.demandTextKm = null;
        target.fl1Zpzslvitem = null;
        target.demandImageView2 = null;
        target.img2LoveZpwhlvitem = null;
        target.demandTextLoved2 = null;
        target.imgState2 = null;
        target.demandLittleHead2 = null;
        target.desginName2 = null;
        target.demandTextKm2 = null;
        target.fl2Zpzslvitem = null;
        target.desgin_layout1 = null;
        target.desgin_layout = null;
    }
}
