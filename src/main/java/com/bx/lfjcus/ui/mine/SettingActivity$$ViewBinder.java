/*
 * Binds SettingActivity's back icon and five setting rows to their views by resource id, after the
 * base binder has bound its own fields. On unbind it clears all six fields so the activity stops
 * holding its views.
 */
package com.bx.lfjcus.ui.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity$$ViewBinder;

public class SettingActivity$$ViewBinder<T extends SettingActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
        target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
        view = finder.findRequiredView(source, R.id.help, "field 'help'");
        target.help = finder.castView(view, R.id.help, "field 'help'");
        // The field is aboutUs but the id is setting_about_us. The quoted description names the
        // field, and it is what a missing-view error reports.
        view = finder.findRequiredView(source, R.id.setting_about_us, "field 'aboutUs'");
        target.aboutUs = finder.castView(view, R.id.setting_about_us, "field 'aboutUs'");
        view = finder.findRequiredView(source, R.id.change_pass, "field 'change_pass'");
        target.change_pass = finder.castView(view, R.id.change_pass, "field 'change_pass'");
        view = finder.findRequiredView(source, R.id.change_phone, "field 'change_phone'");
        target.change_phone = finder.castView(view, R.id.change_phone, "field 'change_phone'");
        view = finder.findRequiredView(source, R.id.mine_attention, "field 'mine_attention'");
        target.mine_attention = finder.castView(view, R.id.mine_attention, "field 'mine_attention'");
    }

    @Override
    public void unbind(T target) {
        // The base unbind runs first, then these six fields are cleared; any field added to bind
        // needs clearing here too.
        super.unbind(target);
        target.ivFunction = null;
        target.help = null;
        target.aboutUs = null;
        target.change_pass = null;
        target.change_phone = null;
        target.mine_attention = null;
    }
}
