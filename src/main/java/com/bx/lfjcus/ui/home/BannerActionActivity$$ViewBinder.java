/*
 * Binds BannerActionActivity's list, back image and title text to the views in its layout and
 * later clears them. bind lets the base binder fill the inherited fields first, then finds each id
 * with findRequiredView and casts the view to the field's type. The listView field comes from the
 * banner_store_list id, so the field names and ids differ here.
 */
package com.bx.lfjcus.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity$$ViewBinder;
import com.bx.lfjcus.ui.weigt.XListView;

public class BannerActionActivity$$ViewBinder<T extends BannerActionActivity> extends BaseActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.banner_store_list, "field 'listView'");
        target.listView = finder.castView(view, R.id.banner_store_list, "field 'listView'");
        view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
        target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
        view = finder.findRequiredView(source, R.id.titles, "field 'titles'");
        target.titles = finder.castView(view, R.id.titles, "field 'titles'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // unbind nulls all three fields after the base cleanup.
        target.listView = null;
        target.ivFunction = null;
        target.titles = null;
    }
}
