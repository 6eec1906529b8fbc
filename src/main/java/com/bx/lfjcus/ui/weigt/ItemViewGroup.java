/*
 * Lays out a title row followed by a grid of items, three per row, sizing both from the screen
 * height. The title takes a twentieth of it and each item row a third. onMeasure reports the full
 * display width and a height of the title plus one row for each started group of three items.
 * onLayout places child 0 across the top with a 20-pixel left inset, then fills the cells left to
 * right and top to bottom.
 */
package com.bx.lfjcus.ui.weigt;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 每行固定3个LinearLayout，每个LinearLayout的第一个子控件为ImageView。
 * 特别地，第一个元素为标题，所以写子XML的时候，第一个LinearLayout热别写一下
 *
 */
public class ItemViewGroup extends ViewGroup {
	int lineNum = 1;
	int titleh = 40;
	int itemh = 250;

	public ItemViewGroup(Context context) {
		super(context);
	}

	public ItemViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ItemViewGroup(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = getWidth();
		int high = getHeight();
		
		WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);   
		int windowsWidth = wm.getDefaultDisplay().getWidth();  
		int windowsHeight = wm.getDefaultDisplay().getHeight();  

		//标题的长度
		titleh = windowsHeight / 20;
		//每一个item的长度
		itemh = windowsHeight / 3;

		// lineNum is a field that is incremented during layout, so it must restart at row 1 on
		// each pass.
		lineNum = 1;
		getChildAt(0).setBackgroundColor(Color.parseColor("#CDCDCD"));
		getChildAt(0).measure(MeasureSpec.makeMeasureSpec(width - 20, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(titleh, MeasureSpec.EXACTLY));
		// The title spans from x 20 to the full width and from y 0 to titleh.
		getChildAt(0).layout(20, 0, width, titleh);
		getChildAt(0).setPadding(0, 10, 0, 10);
		this.setBackgroundColor(Color.parseColor("#CDCDCD"));
		for(int i=1;i<getChildCount();i++ ){
			View v = getChildAt(i);
			// For a width of 320, w is 100. Items 1, 2 and 3 span 20 to 100, 120 to 200 and 220 to
			// 300, because i%3 of 0 maps to the third column.
			float w = 1.0F * (width - 20) / 3.0F;
			int left = (int) (w*((i%3-1)==-1?2:i%3-1))+20;
			int right = (int) (w*((i%3==0)?3:i%3));

			// For a screen height of 800, titleh is 40 and itemh is 266, so row 1 spans 40 to 306
			// and row 2 spans 306 to 572.
			int top = (lineNum-1)*itemh+titleh;
			int bottom = (lineNum-1)*itemh+titleh+itemh;
			
		
			
			// Each item must be a LinearLayout whose first child is an ImageView, or these casts
			// throw. It is measured to its cell before it is laid out in it.
			LinearLayout l1 = (LinearLayout) getChildAt(i);
			ImageView img = (ImageView) l1.getChildAt(0);
			// The image may use at most five sixths of the item height.
			img.setMaxHeight(itemh*5/6);
			if(getChildAt(i) instanceof ViewGroup){
				((ViewGroup)getChildAt(i)).measure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(itemh, MeasureSpec.EXACTLY));
			}
			v.layout(left, top, right, bottom);

			// The row advances after the third item of each row, that is items 3, 6 and so on.
			if(i%3==0){
				lineNum++;
			}
		}
		
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		//让父控件做一次测量工作
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		// The width is always the full display width, whatever the parent's spec says.
		int width = this.getResources().getDisplayMetrics().widthPixels;
		// The title and item heights come from the screen height, as in onLayout.
		WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
		titleh = wm.getDefaultDisplay().getHeight() / 20;
		itemh = wm.getDefaultDisplay().getHeight() / 3;
		// Rows round up, so 7 children give 6 items and 2 rows.
		int high = titleh+itemh*((this.getChildCount()-1)/3)+((this.getChildCount()-1)%3==0?0:itemh);
		this.setMeasuredDimension(width, high);
	}

}
