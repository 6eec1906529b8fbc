package com.bx.lfjcus.ui.weigt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.bx.lfjcus.R;

/**
 * A ring that shows a share from 0 to 100: the grey track and, over it, the arc of the value
 * with the percentage in the middle. It only shows; it takes no touches.
 */
public class HoloCircleSeekBar extends View {
	private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();
	private float value;

	public HoloCircleSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		float stroke = 4 * getResources().getDisplayMetrics().density;
		track.setStyle(Paint.Style.STROKE);
		track.setStrokeWidth(stroke);
		track.setColor(getResources().getColor(R.color.divider_line));
		arc.setStyle(Paint.Style.STROKE);
		arc.setStrokeWidth(stroke);
		arc.setColor(getResources().getColor(R.color.system_color));
		text.setTextAlign(Paint.Align.CENTER);
		text.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
		text.setColor(getResources().getColor(R.color.text_blank));
	}

	/** Sets the share shown, 0 to 100; anything else (NaN from an empty count too) is held to it. */
	public void setValue(float value) {
		this.value = Float.isNaN(value) ? 0 : Math.max(0, Math.min(100, value));
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float half = track.getStrokeWidth() / 2;
		float size = Math.min(getWidth(), getHeight());
		oval.set(half, half, size - half, size - half);
		canvas.drawArc(oval, 0, 360, false, track);
		canvas.drawArc(oval, -90, 360 * value / 100, false, arc);
		canvas.drawText(Math.round(value) + "%", size / 2, size / 2 - (text.ascent() + text.descent()) / 2, text);
	}
}
