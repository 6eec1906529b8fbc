/*
 * Binds the two-list demand screen's views onto the annotated fields of the activity and clears
 * them again. bind runs the base binder first, then looks up each required id, casts the view to
 * the field's declared type (image, radio group, radio buttons, text views, the pull-to-refresh
 * list, the XListView, the edit bar layout and the checkbox) and assigns it. unbind nulls the same
 * eleven fields after the base unbinds. Several fields take a different name from their id:
 * bianji, delete, ok and all.
 */
package com.bx.lfjcus.ui.mine;

import android.view.View;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity$$ViewBinder;

public class MineDemandActivity2$$ViewBinder<T extends com.bx.lfjcus.ui.mine.MineDemandActivity2> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so that the inherited fields are bound before these ones.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
    view = finder.findRequiredView(source, R.id.demand_radioGroup, "field 'demand_radioGroup'");
    target.demand_radioGroup = finder.castView(view, R.id.demand_radioGroup, "field 'demand_radioGroup'");
    view = finder.findRequiredView(source, R.id.radio_demand_over, "field 'radio_demand_over'");
    target.radio_demand_over = finder.castView(view, R.id.radio_demand_over, "field 'radio_demand_over'");
    view = finder.findRequiredView(source, R.id.radio_demand_finish, "field 'radio_demand_finish'");
    target.radio_demand_finish = finder.castView(view, R.id.radio_demand_finish, "field 'radio_demand_finish'");
    view = finder.findRequiredView(source, R.id.ivFunction2, "field 'bianji'");
    target.bianji = finder.castView(view, R.id.ivFunction2, "field 'bianji'");
    // castView converts the view to the field's declared type. If the layout holds a view of a
    // different class under this id, the binding fails.
    view = finder.findRequiredView(source, R.id.loading_listView, "field 'loading_listView'");
    target.loading_listView = finder.castView(view, R.id.loading_listView, "field 'loading_listView'");
    view = finder.findRequiredView(source, R.id.over_listView, "field 'over_listView'");
    target.over_listView = finder.castView(view, R.id.over_listView, "field 'over_listView'");
    view = finder.findRequiredView(source, R.id.layout_zpwh, "field 'layout_zpwh'");
    target.layout_zpwh = finder.castView(view, R.id.layout_zpwh, "field 'layout_zpwh'");
    // The ids of the edit bar map onto the short field names delete, ok and all.
    view = finder.findRequiredView(source, R.id.tvdelete_zpwh, "field 'delete'");
    target.delete = finder.castView(view, R.id.tvdelete_zpwh, "field 'delete'");
    view = finder.findRequiredView(source, R.id.tvok_zpwh, "field 'ok'");
    target.ok = finder.castView(view, R.id.tvok_zpwh, "field 'ok'");
    view = finder.findRequiredView(source, R.id.cb_zpwh, "field 'all'");
    target.all = finder.castView(view, R.id.cb_zpwh, "field 'all'");
  }

  @Override public void unbind(T target) {
    // Only the fields bound above are cleared here. The base unbind clears its own fields.
    super.unbind(target);
    target.ivFunction = null;
    target.demand_radioGroup = null;
    target.radio_demand_over = null;
    target.radio_demand_finish = null;
    target.bianji = null;
    target.loading_listView = null;
    target.over_listView = null;
    target.layout_zpwh = null;
    target.delete = null;
    target.ok = null;
    target.all = null;
  }
}
