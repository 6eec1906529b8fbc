/*
 * Binds the feedback screen's four view fields (back icon, submit control, contact field and
 * feedback text) by id after the superclass binding, casting each one to its declared type. Unbind
 * nulls the same four fields after the base unbind.
 */
package com.bx.lfjcus.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity$$ViewBinder;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity>
		extends
			BaseActivity$$ViewBinder<T> {

	public FeedBackActivity$$ViewBinder() {
	}

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		super.bind(finder, target, source);

		View view;

		view = (View) finder.findRequiredView(source, R.id.ivFunction,
				"field 'ivFunction'");
		target.ivFunction = (ImageView) finder.castView(view, R.id.ivFunction,
				"field 'ivFunction'");

		view = (View) finder.findRequiredView(source, R.id.commmitBtn,
				"field 'commmitBtn'");
		// The submit control is cast to TextView to match its field type, so any view of that type
		// or a subclass is accepted.
		target.commmitBtn = (TextView) finder.castView(view, R.id.commmitBtn,
				"field 'commmitBtn'");

		view = (View) finder.findRequiredView(source, R.id.etFeedBack_contact,
				"field 'etFeedBack_contact'");
		target.etFeedBack_contact = (EditText) finder.castView(view,
				R.id.etFeedBack_contact, "field 'etFeedBack_contact'");

		view = (View) finder.findRequiredView(source, R.id.etFeedBack,
				"field 'etFeedBack'");
		target.etFeedBack = (EditText) finder.castView(view, R.id.etFeedBack,
				"field 'etFeedBack'");

	}

	@Override
	public void unbind(T target) {
		super.unbind(target);

		// Clears exactly the fields that bind set, so both methods must list the same fields.
		target.ivFunction = null;
		target.commmitBtn = null;
		target.etFeedBack_contact = null;
		target.etFeedBack = null;

	}
}
