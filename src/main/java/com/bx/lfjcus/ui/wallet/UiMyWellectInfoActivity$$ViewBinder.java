/*
 * Binds the wallet activity's views once the base binder has run. For each field it looks up a
 * required view by id in the source and, except for the plain View field, casts it to the field's
 * type before assigning it. unbind nulls the same fields after the base unbind, so they are only
 * usable between the two calls.
 */
package com.bx.lfjcus.ui.wallet;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity$$ViewBinder;

public class UiMyWellectInfoActivity$$ViewBinder<T extends UiMyWellectInfoActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so the inherited fields are bound before this class's own fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws with the given description if the id is missing, so the layout must
    // contain every id listed here.
    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
    view = finder.findRequiredView(source, R.id.map, "field 'map'");
    target.map = finder.castView(view, R.id.map, "field 'map'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // The field is declared as a plain View, so no cast is needed.
    target.view = view;
    view = finder.findRequiredView(source, R.id.tvService, "field 'tvService'");
    target.tvService = finder.castView(view, R.id.tvService, "field 'tvService'");
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tvScore, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tvScore, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.tvTic, "field 'tvTic'");
    target.tvTic = finder.castView(view, R.id.tvTic, "field 'tvTic'");
    // The id text_storeName feeds the field storeName, and the description names the field.
    view = finder.findRequiredView(source, R.id.text_storeName, "field 'storeName'");
    target.storeName = finder.castView(view, R.id.text_storeName, "field 'storeName'");
    view = finder.findRequiredView(source, R.id.fragment_wallet, "field 'fragment_wallet'");
    target.fragment_wallet = finder.castView(view, R.id.fragment_wallet, "field 'fragment_wallet'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.ivFunction = null;
    target.map = null;
    target.rl = null;
    target.view = null;
    target.tvService = null;
    target.tvMoney = null;
    target.tvScore = null;
    target.tvTic = null;
    target.storeName = null;
    target.fragment_wallet = null;
  }
}
