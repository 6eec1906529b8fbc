package com.bx.lfjcus.ui.weigt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** A grid as tall as all its rows, for dialogs and scroll views: it never scrolls itself. */
public class PicGairdView extends GridView {

	public PicGairdView(Context context) {
		super(context);
	}

	public PicGairdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PicGairdView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
