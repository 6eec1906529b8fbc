/*
 * Binds the demand screen's views onto the annotated fields of the activity and clears them again.
 * bind runs the base binder first, then looks up each required id, casts the view to the field's
 * declared type and assigns it; unbind nulls the same five fields after the base unbinds. The
 * field bianji is filled from the ivFunction2 id, so its name and id differ.
 */
package com.bx.lfjcus.ui.mine;

import android.view.View;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity$$ViewBinder;

public class MineDemandActivity$$ViewBinder<T extends com.bx.lfjcus.ui.mine.MineDemandActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails when the id is missing from the layout, so every id listed here must
    // exist in the inflated view.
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
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.ivFunction = null;
    target.demand_radioGroup = null;
    target.radio_demand_over = null;
    target.radio_demand_finish = null;
    target.bianji = null;
  }
}
