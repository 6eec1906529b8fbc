/*
 * Wires the change-phone screen's eleven view fields to views found by id in the given source, and
 * clears them again on unbind. The superclass binds its own fields first. Each field here is then
 * looked up as a required view and cast to its declared widget type. Unbind calls the superclass
 * and then nulls the same eleven fields, so the activity no longer holds references to the views.
 */
package com.bx.lfjcus.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity$$ViewBinder;

/**
 * The type parameter is bounded by ChangePhoneActivity so the binder can assign that activity's
 * package-private view fields directly.
 */
public class ChangePhoneActivity$$ViewBinder<T extends ChangePhoneActivity>
		extends
			BaseActivity$$ViewBinder<T> {

	public ChangePhoneActivity$$ViewBinder() {
	}

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// Runs before the lookups here so the base-class views are bound first.
		super.bind(finder, target, source);

		View view;

		// findRequiredView rejects an id missing from the source, and the quoted text names the
		// field in that error.
		view = (View) finder.findRequiredView(source, R.id.layout_old,
				"field 'layout_old'");
		// castView checks the found view against the field's widget type and reuses the same
		// description if the cast fails.
		target.layout_old = (RelativeLayout) finder.castView(view, R.id.layout_old,
				"field 'layout_old'");

		view = (View) finder.findRequiredView(source, R.id.etOldPhone,
				"field 'etOldPhone'");
		target.etOldPhone = (EditText) finder.castView(view, R.id.etOldPhone,
				"field 'etOldPhone'");

		view = (View) finder.findRequiredView(source, R.id.btnGetAutoCode,
				"field 'btnGetAutoCode'");
		target.btnGetAutoCode = (Button) finder.castView(view, R.id.btnGetAutoCode,
				"field 'btnGetAutoCode'");

		view = (View) finder.findRequiredView(source, R.id.etOldPhoneAutoCode,
				"field 'etOldPhoneAutoCode'");
		target.etOldPhoneAutoCode = (EditText) finder.castView(view,
				R.id.etOldPhoneAutoCode, "field 'etOldPhoneAutoCode'");

		view = (View) finder.findRequiredView(source, R.id.btnRelplaceNext,
				"field 'btnRelplaceNext'");
		target.btnRelplaceNext = (Button) finder.castView(view, R.id.btnRelplaceNext,
				"field 'btnRelplaceNext'");

		view = (View) finder.findRequiredView(source, R.id.layout_new,
				"field 'layout_new'");
		target.layout_new = (RelativeLayout) finder.castView(view, R.id.layout_new,
				"field 'layout_new'");

		view = (View) finder.findRequiredView(source, R.id.etNewPhone,
				"field 'etNewPhone'");
		target.etNewPhone = (EditText) finder.castView(view, R.id.etNewPhone,
				"field 'etNewPhone'");

		view = (View) finder.findRequiredView(source, R.id.btnGetAutoCode1,
				"field 'btnGetAutoCode1'");
		target.btnGetAutoCode1 = (Button) finder.castView(view, R.id.btnGetAutoCode1,
				"field 'btnGetAutoCode1'");

		view = (View) finder.findRequiredView(source, R.id.etNewPhoneAutoCode1,
				"field 'etNewPhoneAutoCode1'");
		target.etNewPhoneAutoCode1 = (EditText) finder.castView(view,
				R.id.etNewPhoneAutoCode1, "field 'etNewPhoneAutoCode1'");

		view = (View) finder.findRequiredView(source, R.id.btnRelplaceFinish1,
				"field 'btnRelplaceFinish1'");
		target.btnRelplaceFinish1 = (Button) finder.castView(view,
				R.id.btnRelplaceFinish1, "field 'btnRelplaceFinish1'");

		view = (View) finder.findRequiredView(source, R.id.ivFunction,
				"field 'ivFunction'");
		target.ivFunction = (ImageView) finder.castView(view, R.id.ivFunction,
				"field 'ivFunction'");

	}

	@Override
	public void unbind(T target) {
		super.unbind(target);

		// Every field set in bind is nulled here, so a field added to bind needs a matching line
		// in this method.
		target.layout_old = null;
		target.etOldPhone = null;
		target.btnGetAutoCode = null;
		target.etOldPhoneAutoCode = null;
		target.btnRelplaceNext = null;
		target.layout_new = null;
		target.etNewPhone = null;
		target.btnGetAutoCode1 = null;
		target.etNewPhoneAutoCode1 = null;
		target.btnRelplaceFinish1 = null;
		target.ivFunction = null;

	}
}
