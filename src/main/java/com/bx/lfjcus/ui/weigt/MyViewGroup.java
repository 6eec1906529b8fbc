/*
 * Places its children left to right and starts a new row when the next child would pass the padded
 * width. onMeasure and onLayout apply the same wrap rule, so the measured height matches the
 * laid-out rows. Children marked GONE are skipped in both passes.
 */
package com.bx.lfjcus.ui.weigt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Flow layout: children in a row, wrapped onto the next line when the row is full. It measures its
 * own height, so it can sit in a scroll view. Children stand a small gap apart.
 */
public class MyViewGroup extends ViewGroup {

	public MyViewGroup(Context context) {
		super(context);
	}

	public MyViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The horizontal gap in pixels is 12dp, or 24 px at density 2.0. It is added only between
	 * children in a row; rows stack with no vertical gap.
	 */
	private int gap() {
		return (int) (12 * getResources().getDisplayMetrics().density);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// An UNSPECIFIED width gives an unlimited row, so nothing wraps.
		int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : width - getPaddingLeft() - getPaddingRight();
		int x = 0, lineHeight = 0, height = 0, widest = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			child.measure(MeasureSpec.makeMeasureSpec(maxWidth == Integer.MAX_VALUE ? 0 : maxWidth, maxWidth == Integer.MAX_VALUE ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			// The x > 0 test keeps a child wider than the row from leaving an empty row before it.
			// With a 300 px row, a 24 px gap and children 120, 120 and 100 wide, x reaches 288,
			// and 288 + 100 > 300 puts the third child on a new row.
			if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
				height += lineHeight;
				x = 0;
				lineHeight = 0;
			}
			x += child.getMeasuredWidth() + gap();
			// Subtracts the trailing gap so the last child's gap does not widen the view.
			widest = Math.max(widest, x - gap());
			lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
		}
		height += lineHeight + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// This is the right content edge in local coordinates; it must match the width onMeasure
		// wrapped against.
		int maxWidth = r - l - getPaddingRight();
		int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxWidth) {
				y += lineHeight;
				x = getPaddingLeft();
				lineHeight = 0;
			}
			child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
			x += child.getMeasuredWidth() + gap();
			lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
		}
	}
}
