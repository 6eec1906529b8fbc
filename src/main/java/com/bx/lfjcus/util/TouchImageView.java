/*
 * Keeps a drag-and-pinch transform in one Matrix: onTouchEvent updates it and onDraw applies it on
 * top of the ImageView's own drawing. The last focus point and finger spread are stored after
 * every event, so each MOVE applies only the change since the previous event. setImageBitmap
 * clears the transform. CreatNewPhoto renders the view, transform included, into a new bitmap.
 */
package com.bx.lfjcus.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * A picture that one finger drags and two fingers pinch; CreatNewPhoto gives it as now shown.
 */
public class TouchImageView extends ImageView {
	private final Matrix touch = new Matrix();
	/**
	 * Focus point (the one finger, or the midpoint of the first two) and the spread between the
	 * first two fingers, as of the previous event; a spread of 0 means fewer than two fingers.
	 */
	private float lastX, lastY, lastSpan;

	public TouchImageView(Context context) {
		super(context);
	}

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		touch.reset();
		super.setImageBitmap(bm);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX(0), y = event.getY(0);
		if (event.getPointerCount() > 1) {
			x = (x + event.getX(1)) / 2;
			y = (y + event.getY(1)) / 2;
		}
		// The spread is 0 with one finger, so a move then only translates and never scales.
		float span = event.getPointerCount() > 1 ? (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)) : 0;
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_MOVE:
				touch.postTranslate(x - lastX, y - lastY);
				if (span > 0 && lastSpan > 0) {
					// Scales by the ratio of spreads around the midpoint: fingers going from 100
					// to 150 px apart scale the picture by 1.5.
					touch.postScale(span / lastSpan, span / lastSpan, x, y);
				}
				invalidate();
				break;
			case MotionEvent.ACTION_POINTER_UP:
				// During POINTER_UP the lifted finger is still counted, so the focus is taken from
				// the first two fingers that remain. Lifting index 0 of three uses 1 and 2,
				// lifting 1 uses 0 and 2, and lifting 2 uses 0 and 1. Without this, the next MOVE
				// would jump from the old focus to the new one.
				int lifted = event.getActionIndex(), first = lifted == 0 ? 1 : 0, second = lifted <= 1 ? 2 : 1;
				x = event.getX(first);
				y = event.getY(first);
				span = 0;
				if (event.getPointerCount() > 2) {
					x = (x + event.getX(second)) / 2;
					y = (y + event.getY(second)) / 2;
					span = (float) Math.hypot(event.getX(first) - event.getX(second), event.getY(first) - event.getY(second));
				}
				break;
		}
		// Stored for every action, ACTION_DOWN included, so the first MOVE after a touch starts
		// from the touch point instead of a stale one.
		lastX = x;
		lastY = y;
		lastSpan = span;
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.save();
		canvas.concat(touch);
		super.onDraw(canvas);
		canvas.restore();
	}

	/** The picture as now shown (the whole picture at its own size before the view is laid out). */
	public Bitmap CreatNewPhoto() {
		if (getWidth() > 0 && getHeight() > 0) {
			Bitmap shown = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
			// draw runs onDraw, so the result carries the current drag and zoom, cut to the view's
			// bounds.
			draw(new Canvas(shown));
			return shown;
		}
		Drawable picture = getDrawable();
		// Math.max(1, …) keeps a drawable with no intrinsic size (-1) from asking for a zero or
		// negative bitmap.
		Bitmap whole = Bitmap.createBitmap(Math.max(1, picture.getIntrinsicWidth()), Math.max(1, picture.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
		picture.setBounds(0, 0, whole.getWidth(), whole.getHeight());
		picture.draw(new Canvas(whole));
		return whole;
	}
}
