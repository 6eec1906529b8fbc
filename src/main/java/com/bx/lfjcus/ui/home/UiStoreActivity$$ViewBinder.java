/*
 * Copies the views of UiStoreActivity's layout into its fields at bind time and clears those
 * fields at unbind time. Both methods let the base binder handle inherited fields first. bind
 * looks up each view by id through the Finder and casts it to the field's declared type. unbind
 * sets the same eleven fields back to null.
 */
package com.bx.lfjcus.ui.home;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity$$ViewBinder;

public class UiStoreActivity$$ViewBinder<T extends UiStoreActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binds its fields before this class binds its own, and unbind follows the same
    // order.
    super.bind(finder, target, source);
    View view;
    // findRequiredView treats a missing id as an error that carries the given description, so each
    // of these ids must exist in the layout. castView then converts the found view to the type of
    // the target field.
    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
    view = finder.findRequiredView(source, R.id.map, "field 'map'");
    target.map = finder.castView(view, R.id.map, "field 'map'");
    view = finder.findRequiredView(source, R.id.content_layout, "field 'content_layout'");
    target.content_layout = finder.castView(view, R.id.content_layout, "field 'content_layout'");
    view = finder.findRequiredView(source, R.id.map_layout, "field 'map_layout'");
    target.map_layout = finder.castView(view, R.id.map_layout, "field 'map_layout'");
    view = finder.findRequiredView(source, R.id.linear_type, "field 'linear_type'");
    target.linear_type = finder.castView(view, R.id.linear_type, "field 'linear_type'");
    view = finder.findRequiredView(source, R.id.spinner_type, "field 'spinner_type'");
    target.spinner_type = finder.castView(view, R.id.spinner_type, "field 'spinner_type'");
    view = finder.findRequiredView(source, R.id.around_store_list, "field 'around_store_list'");
    target.around_store_list = finder.castView(view, R.id.around_store_list, "field 'around_store_list'");
    view = finder.findRequiredView(source, R.id.text_store_city, "field 'text_store_city'");
    target.text_store_city = finder.castView(view, R.id.text_store_city, "field 'text_store_city'");
    view = finder.findRequiredView(source, R.id.linear_choose_city, "field 'linear_choose_city'");
    target.linear_choose_city = finder.castView(view, R.id.linear_choose_city, "field 'linear_choose_city'");
    view = finder.findRequiredView(source, R.id.layout_attention, "field 'layout_attention'");
    target.layout_attention = finder.castView(view, R.id.layout_attention, "field 'layout_attention'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_view = finder.castView(view, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    // Nulling each field drops the activity's references to its views. A field added to bind must
    // also be cleared here.
    target.ivFunction = null;
    target.map = null;
    target.content_layout = null;
    target.map_layout = null;
    target.linear_type = null;
    target.spinner_type = null;
    target.around_store_list = null;
    target.text_store_city = null;
    target.linear_choose_city = null;
    target.layout_attention = null;
    target.empty_view = null;
  }
}
