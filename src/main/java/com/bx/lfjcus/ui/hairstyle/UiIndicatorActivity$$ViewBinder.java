/*
 * Wires UiIndicatorActivity's seven view fields to the views in its layout and later releases
 * them. bind hands the inherited fields to the base binder first, then fills each field from its
 * id. unbind nulls the same seven fields after the base cleanup, so bind must have run before the
 * fields are used.
 */
package com.bx.lfjcus.ui.hairstyle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity$$ViewBinder;

public class UiIndicatorActivity$$ViewBinder<T extends UiIndicatorActivity> extends BaseActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails when the id is absent and uses the quoted text to name the field;
        // plain View fields skip castView because no narrowing is needed.
        view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view1 = view;
        view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
        target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
        view = finder.findRequiredView(source, R.id.tvFunction, "field 'tvFunction'");
        target.tvFunction = finder.castView(view, R.id.tvFunction, "field 'tvFunction'");
        view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
        target.rl = finder.castView(view, R.id.rl, "field 'rl'");
        view = finder.findRequiredView(source, R.id.VIEW, "field 'VIEW'");
        target.VIEW = view;
        view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
        target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
        view = finder.findRequiredView(source, R.id.VIEW2, "field 'VIEW2'");
        target.VIEW2 = view;
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // Nulling these drops the activity's references to its view tree.
        target.view1 = null;
        target.ivFunction = null;
        target.tvFunction = null;
        target.rl = null;
        target.VIEW = null;
        target.rl2 = null;
        target.VIEW2 = null;
    }
}
