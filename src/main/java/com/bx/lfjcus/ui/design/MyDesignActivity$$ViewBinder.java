/*
 * Copies five views from the activity's layout into the matching MyDesignActivity fields and
 * clears them again on unbind. bind calls the base binder first so inherited fields are set before
 * these. findRequiredView fails at bind time when an id is missing from the layout, so every id
 * used here must exist in ui_design. castView then types each view to the field's declared class.
 */
package com.bx.lfjcus.ui.design;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity$$ViewBinder;
import com.bx.lfjcus.ui.weigt.PicGairdView;

public class MyDesignActivity$$ViewBinder<T extends MyDesignActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        
        View view;
        view = finder.findRequiredView(source, R.id.design_release, "field 'design_release'");
        target.design_release = finder.castView(view, R.id.design_release, "field 'design_release'");
        view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
        target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
        view = finder.findRequiredView(source, R.id.etFeedBack, "field 'etFeedBack'");
        target.etFeedBack = finder.castView(view, R.id.etFeedBack, "field 'etFeedBack'");
        view = finder.findRequiredView(source, R.id.gridPhoto, "field 'gridPhoto'");
        target.gridPhoto = finder.castView(view, R.id.gridPhoto, "field 'gridPhoto'");
        view = finder.findRequiredView(source, R.id.gridAbout, "field 'gridAbout'");
        target.gridAbout = finder.castView(view, R.id.gridAbout, "field 'gridAbout'");
    }

    @Override
    public void unbind(T target) {
        // The base binder clears its own fields first, then these five are nulled so the views are
        // not kept reachable from the activity after unbinding.
        super.unbind(target);

        target.design_release = null;
        target.ivFunction = null;
        target.etFeedBack = null;
        target.gridPhoto = null;
        target.gridAbout = null;
    }
}
