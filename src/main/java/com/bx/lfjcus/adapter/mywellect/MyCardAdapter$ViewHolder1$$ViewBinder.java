/*
 * Fills the single TextView field tv of MyCardAdapter.ViewHolder1 from id R.id.tv inside the row,
 * failing if that id is absent, and clears it again in unbind.
 */
package com.bx.lfjcus.adapter.mywellect;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;

public class MyCardAdapter$ViewHolder1$$ViewBinder<T extends MyCardAdapter.ViewHolder1> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
        target.tv = (TextView) finder.castView(view, R.id.tv, "field 'tv'");
    }

    @Override
    public void unbind(T target) {
        target.tv = null;
    }
}
