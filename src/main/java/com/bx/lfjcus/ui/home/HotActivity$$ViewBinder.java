/*
 * Binds HotActivity's back image and pull-to-refresh list to the views in its layout and later
 * clears them. bind lets the base binder fill the inherited fields first, then finds each id with
 * findRequiredView and casts the view to the field's type. The listView field comes from the
 * list_hot_activity id. unbind nulls both fields after the base cleanup.
 */
package com.bx.lfjcus.ui.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity$$ViewBinder;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class HotActivity$$ViewBinder<T extends HotActivity> extends BaseActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
        target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
        view = finder.findRequiredView(source, R.id.list_hot_activity, "field 'listView'");
        target.listView = finder.castView(view, R.id.list_hot_activity, "field 'listView'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.ivFunction = null;
        target.listView = null;
    }
}
