/*
 * Binds each view field of the design-request activity to the view with its resource id, and
 * clears those fields again when unbinding. bind lets the base binder run first, then for each of
 * the fourteen fields looks the view up in source and casts it to the field's declared type.
 * unbind likewise calls the base first and then sets the same fourteen fields to null.
 */
package com.bx.lfjcus.ui.design;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity$$ViewBinder;
import com.bx.lfjcus.ui.weigt.PicGairdView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * T is bounded by the activity, so every target field assigned below must exist on it or on a
 * subclass.
 */
public class UiDesignWantDesignActivity$$ViewBinder<T extends UiDesignWantDesignActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base fields are bound before this activity's own, so a failure there stops binding
    // before any field here is set.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description when the layout has no view with
    // this id. castView then casts the view to the field's type, so a view of the wrong class also
    // fails here.
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tvname_yuyue, "field 'tvnameYuyue'");
    target.tvnameYuyue = finder.castView(view, R.id.tvname_yuyue, "field 'tvnameYuyue'");
    view = finder.findRequiredView(source, R.id.tvcontent, "field 'tvcontent'");
    target.tvcontent = finder.castView(view, R.id.tvcontent, "field 'tvcontent'");
    view = finder.findRequiredView(source, R.id.pgv, "field 'pgv'");
    target.pgv = finder.castView(view, R.id.pgv, "field 'pgv'");
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.ll3, "field 'll3'");
    target.ll3 = finder.castView(view, R.id.ll3, "field 'll3'");
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.ll4, "field 'll4'");
    target.ll4 = finder.castView(view, R.id.ll4, "field 'll4'");
    view = finder.findRequiredView(source, R.id.rl1_yuyue, "field 'rl1Yuyue'");
    target.rl1Yuyue = finder.castView(view, R.id.rl1_yuyue, "field 'rl1Yuyue'");
    view = finder.findRequiredView(source, R.id.imgfinish, "field 'imgfinish'");
    target.imgfinish = finder.castView(view, R.id.imgfinish, "field 'imgfinish'");
    view = finder.findRequiredView(source, R.id.etv_startmoney, "field 'etvStartmoney'");
    target.etvStartmoney = finder.castView(view, R.id.etv_startmoney, "field 'etvStartmoney'");
    view = finder.findRequiredView(source, R.id.etv_endmoney, "field 'etvEndmoney'");
    target.etvEndmoney = finder.castView(view, R.id.etv_endmoney, "field 'etvEndmoney'");
    view = finder.findRequiredView(source, R.id.etv_time, "field 'etvTime'");
    target.etvTime = finder.castView(view, R.id.etv_time, "field 'etvTime'");
    view = finder.findRequiredView(source, R.id.tv_upload, "field 'tvUpload'");
    target.tvUpload = finder.castView(view, R.id.tv_upload, "field 'tvUpload'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Dropping every view reference after unbinding keeps the activity from holding views of a
    // layout it no longer uses.
    target.ivHead = null;
    target.tvnameYuyue = null;
    target.tvcontent = null;
    target.pgv = null;
    target.ll1 = null;
    target.ll3 = null;
    target.ll2 = null;
    target.ll4 = null;
    target.rl1Yuyue = null;
    target.imgfinish = null;
    target.etvStartmoney = null;
    target.etvEndmoney = null;
    target.etvTime = null;
    target.tvUpload = null;
  }
}
