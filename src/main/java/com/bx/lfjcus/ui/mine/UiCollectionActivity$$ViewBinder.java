/*
 * Connects UiCollectionActivity's seven view fields to the layout views with matching ids, after
 * the BaseActivity binder has handled the inherited fields, and clears those fields again on
 * unbind.
 */
package com.bx.lfjcus.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity$$ViewBinder;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class UiCollectionActivity$$ViewBinder<T extends UiCollectionActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * Each field is looked up with findRequiredView and then cast to its declared type; the quoted
   * field description names the field if the id is missing or the cast fails. super.bind runs
   * first, so the base-class fields are set before these.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = (View) finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    target.ivFunction = (ImageView) finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
    view = (View) finder.findRequiredView(source, R.id.text_editor, "field 'editor'");
    target.editor = (TextView) finder.castView(view, R.id.text_editor, "field 'editor'");
    view = (View) finder.findRequiredView(source, R.id.list_collection, "field 'listView'");
    target.listView = (PullToRefreshListView) finder.castView(view, R.id.list_collection, "field 'listView'");
    view = (View) finder.findRequiredView(source, R.id.layout_zpwh, "field 'layout'");
    target.layout = (LinearLayout) finder.castView(view, R.id.layout_zpwh, "field 'layout'");
    view = (View) finder.findRequiredView(source, R.id.tvdelete_zpwh, "field 'delete'");
    target.delete = (TextView) finder.castView(view, R.id.tvdelete_zpwh, "field 'delete'");
    view = (View) finder.findRequiredView(source, R.id.tvok_zpwh, "field 'ok'");
    target.ok = (TextView) finder.castView(view, R.id.tvok_zpwh, "field 'ok'");
    view = (View) finder.findRequiredView(source, R.id.cb_zpwh, "field 'all'");
    target.all = (CheckBox) finder.castView(view, R.id.cb_zpwh, "field 'all'");
  }

  /**
   * Nulls the same seven fields that bind set, so the activity stops holding these views;
   * super.unbind clears the inherited fields first.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.ivFunction = null;
    target.editor = null;
    target.listView = null;
    target.layout = null;
    target.delete = null;
    target.ok = null;
    target.all = null;
  }
}
