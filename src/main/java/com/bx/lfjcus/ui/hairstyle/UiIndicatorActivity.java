/*
 * Shows the ui_customer_indicator layout and closes when its ivFunction image is tapped.
 * setRootView sets the layout before the base hook runs, and initWidget makes the activity the
 * image's click listener. widgetClick finishes the activity for that id, and passes every click,
 * that one included, on to the base class.
 */
package com.bx.lfjcus.ui.hairstyle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity;

public class UiIndicatorActivity extends BaseActivity {
	@Bind(R.id.view1) View view1;
	@Bind(R.id.ivFunction) ImageView ivFunction;
	@Bind(R.id.tvFunction) TextView tvFunction;
	@Bind(R.id.rl) RelativeLayout rl;
	@Bind(R.id.VIEW) View VIEW;
	@Bind(R.id.rl2) LinearLayout rl2;
	@Bind(R.id.VIEW2) View VIEW2;

	@Override
	public void setRootView() {
		setContentView(R.layout.ui_customer_indicator);
		super.setRootView();
	}

	@Override
	public void initWidget() {
		ivFunction.setOnClickListener(this);
		super.initWidget();
	}

	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
			case R.id.ivFunction:
				finish();
				break;
			default:
				break;
		}
		super.widgetClick(v);
	}
}
