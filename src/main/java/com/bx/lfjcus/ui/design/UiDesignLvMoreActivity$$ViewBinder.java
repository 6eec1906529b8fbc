/*
 * Binds the views of UiDesignLvMoreActivity's layout to its fields, and clears them again on
 * unbind. bind first lets BaseActivity$$ViewBinder bind the base class's views. It then looks up
 * each id in the given source, casts the view to the field's declared type and assigns it. unbind
 * clears the base class's fields first, then sets each field bound here back to null. The two
 * methods cover the same fifteen fields, so a field added to one must be added to the other.
 */
package com.bx.lfjcus.ui.design;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity$$ViewBinder;
import com.bx.lfjcus.ui.weigt.MyViewGroup;
import com.bx.lfjcus.ui.weigt.PicGairdView;

import de.hdodenhof.circleimageview.CircleImageView;

public class UiDesignLvMoreActivity$$ViewBinder<T extends UiDesignLvMoreActivity> extends BaseActivity$$ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView, so a layout without one of these ids makes binding fail
     * instead of leaving a null field. castView fails the same way when the view's class doesn't
     * match the field. The quoted field name is used only in that error message.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    // view1 is declared as a plain View, so it is assigned directly with no castView step. The
    // typed fields below reuse one local for each lookup.
    View view1;
    view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view1;

    View view;
    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    target.ivFunction = (ImageView) finder.castView(view, R.id.ivFunction, "field 'ivFunction'");

    view = finder.findRequiredView(source, R.id.tvpopname, "field 'tvpopname'");
    target.tvpopname = (TextView) finder.castView(view, R.id.tvpopname, "field 'tvpopname'");

    view = finder.findRequiredView(source, R.id.tvFunction, "field 'tvFunction'");
    target.tvFunction = (TextView) finder.castView(view, R.id.tvFunction, "field 'tvFunction'");

    view = finder.findRequiredView(source, R.id.ivHead1, "field 'ivHead1'");
    target.ivHead1 = (CircleImageView) finder.castView(view, R.id.ivHead1, "field 'ivHead1'");

    view = finder.findRequiredView(source, R.id.tvname1, "field 'tvname1'");
    target.tvname1 = (TextView) finder.castView(view, R.id.tvname1, "field 'tvname1'");

    view = finder.findRequiredView(source, R.id.tvqianming, "field 'tvqianming'");
    target.tvqianming = (TextView) finder.castView(view, R.id.tvqianming, "field 'tvqianming'");

    view = finder.findRequiredView(source, R.id.views, "field 'views'");
    target.views = (TextView) finder.castView(view, R.id.views, "field 'views'");

    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = (TextView) finder.castView(view, R.id.content, "field 'content'");

    view = finder.findRequiredView(source, R.id.pgv_photos, "field 'pgvPhotos'");
    target.pgvPhotos = (PicGairdView) finder.castView(view, R.id.pgv_photos, "field 'pgvPhotos'");

    view = finder.findRequiredView(source, R.id.listView_detail, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.listView_detail, "field 'listView'");

    view = finder.findRequiredView(source, R.id.tvhuifunum, "field 'tvhuifunum'");
    target.tvhuifunum = (TextView) finder.castView(view, R.id.tvhuifunum, "field 'tvhuifunum'");

    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = (MyViewGroup) finder.castView(view, R.id.vp, "field 'vp'");

    view = finder.findRequiredView(source, R.id.tv_juli, "field 'tv_juli'");
    target.tv_juli = (TextView) finder.castView(view, R.id.tv_juli, "field 'tv_juli'");

    view = finder.findRequiredView(source, R.id.tv_fabu_time, "field 'tv_fabu_time'");
    target.tv_fabu_time = (TextView) finder.castView(view, R.id.tv_fabu_time, "field 'tv_fabu_time'");
  }

  /**
   * Clearing every field here lets the widgets go once the activity is unbound. Any use of them
   * after this point gets null.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.view1 = null;
    target.ivFunction = null;
    target.tvpopname = null;
    target.tvFunction = null;
    target.ivHead1 = null;
    target.tvname1 = null;
    target.tvqianming = null;
    target.views = null;
    target.content = null;
    target.pgvPhotos = null;
    target.listView = null;
    target.tvhuifunum = null;
    target.vp = null;
    target.tv_juli = null;
    target.tv_fabu_time = null;
  }
}
