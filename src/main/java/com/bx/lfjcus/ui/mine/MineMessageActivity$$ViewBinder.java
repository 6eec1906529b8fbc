/*
 * Binds MineMessageActivity's message list and back icon to their views by resource id after the
 * base binder has run. On unbind it clears both fields so the activity no longer holds the views.
 */
package com.bx.lfjcus.ui.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity$$ViewBinder;

public class MineMessageActivity$$ViewBinder<T extends MineMessageActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails, using the quoted field description in its message, if the layout
        // has no view with this id.
        view = finder.findRequiredView(source, R.id.message_list, "field 'message_list'");
        target.message_list = finder.castView(view, R.id.message_list, "field 'message_list'");
        view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
        target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.message_list = null;
        target.ivFunction = null;
    }
}
