/*
 * Copies the fourteen views a CollectionAdapter.ViewHolder needs out of an inflated row into its
 * fields, and later clears them again. ButterKnife.bind, called from the holder's constructor,
 * resolves to this class and calls bind with the row view as the source. The unbind method then
 * lets go of those same fields.
 */
package com.bx.lfjcus.adapter.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CollectionAdapter$ViewHolder$$ViewBinder<T extends CollectionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two calls: findRequiredView looks the id up under the source view and fails
   * when it is missing, naming the field in the message. castView then converts the found View to
   * the field's declared type, so a layout widget of the wrong kind fails here and not later in
   * the adapter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local is reused for every lookup, because each view is only needed until it is
    // cast and stored.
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
    // The badge and overlay fields keep their underscored names, so the message strings repeat
    // those names unchanged.
    view = finder.findRequiredView(source, R.id.img_state1, "field 'img_state1'");
    target.img_state1 = finder.castView(view, R.id.img_state1, "field 'img_state1'");
    view = finder.findRequiredView(source, R.id.img_state2, "field 'img_state2'");
    target.img_state2 = finder.castView(view, R.id.img_state2, "field 'img_state2'");
    view = finder.findRequiredView(source, R.id.test_layout, "field 'test_layout'");
    target.test_layout = finder.castView(view, R.id.test_layout, "field 'test_layout'");
    view = finder.findRequiredView(source, R.id.test_layout1, "field 'test_layout1'");
    target.test_layout1 = finder.castView(view, R.id.test_layout1, "field 'test_layout1'");
  }

  /**
   * Sets the same fourteen fields back to null so that the holder stops referring to the row's
   * views. The order does not matter, because no field depends on another.
   */
  @Override public void unbind(T target) {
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
    target.img_state1 = null;
    target.img_state2 = null;
    target.test_layout = null;
    target.test_layout1 = null;
  }
}
