/*
 * Binds the message detail screen's back icon and its time, title and content text views by id,
 * casting each one to its declared type after the base binding. Unbind clears all four fields.
 */
package com.bx.lfjcus.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity$$ViewBinder;

public class MessageDetailsActivity$$ViewBinder<T extends MessageDetailsActivity>
		extends
			BaseActivity$$ViewBinder<T> {

	public MessageDetailsActivity$$ViewBinder() {
	}

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		super.bind(finder, target, source);

		View view;

		view = (View) finder.findRequiredView(source, R.id.ivFunction,
				"field 'ivFunction'");
		target.ivFunction = (ImageView) finder.castView(view, R.id.ivFunction,
				"field 'ivFunction'");

		// The layout id differs from the field name here: details_time fills the field time, and
		// title and content follow the same pattern.
		view = (View) finder.findRequiredView(source, R.id.details_time,
				"field 'time'");
		target.time = (TextView) finder.castView(view, R.id.details_time, "field 'time'");

		view = (View) finder.findRequiredView(source, R.id.details_title,
				"field 'title'");
		target.title = (TextView) finder.castView(view, R.id.details_title,
				"field 'title'");

		view = (View) finder.findRequiredView(source, R.id.details_content,
				"field 'content'");
		target.content = (TextView) finder.castView(view, R.id.details_content,
				"field 'content'");

	}

	@Override
	public void unbind(T target) {
		super.unbind(target);

		target.ivFunction = null;
		target.time = null;
		target.title = null;
		target.content = null;

	}
}
