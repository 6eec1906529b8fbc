/*
 * Binds DesignGlvAdapter.ViewHolder's only image field to the view with id itemimg in a row.
 * unbind clears the field so the holder lets go of that view.
 */
package com.bx.lfjcus.adapter.design;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;

public class DesignGlvAdapter$ViewHolder$$ViewBinder<T extends DesignGlvAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is missing, and castView fails if the view is not of
        // the field's type.
        view = finder.findRequiredView(source, R.id.itemimg, "field 'itemimg'");
        target.itemimg = finder.castView(view, R.id.itemimg, "field 'itemimg'");
    }

    @Override
    public void unbind(T target) {
        target.itemimg = null;
    }
}
