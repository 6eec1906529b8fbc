/*
 * Binds the order screen's back icon and its two tab RadioButtons to their layout views after the
 * base binder has run. unbind nulls those same three fields once the base fields are released.
 */
package com.bx.lfjcus.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity$$ViewBinder;

public class UiMyOrderActivity$$ViewBinder<T extends UiMyOrderActivity> extends BaseActivity$$ViewBinder<T> {
    
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
        target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
        // The field names differ from the ids: order_loading fills btn_loading, and order_finish
        // fills btn_finish.
        view = finder.findRequiredView(source, R.id.order_loading, "field 'btn_loading'");
        target.btn_loading = finder.castView(view, R.id.order_loading, "field 'btn_loading'");
        view = finder.findRequiredView(source, R.id.order_finish, "field 'btn_finish'");
        target.btn_finish = finder.castView(view, R.id.order_finish, "field 'btn_finish'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);


        target.ivFunction = null;
        target.btn_loading = null;
        target.btn_finish = null;
    }
}
