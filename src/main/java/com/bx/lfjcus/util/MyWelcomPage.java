/*
 * Sets up a welcome pager over a list of drawable resource ids. It makes a fresh ImageView for
 * each page when the pager asks for one and removes it when the pager destroys it. initMyBanner
 * first adds one dot per image. show then keeps the checked dot and the enter button in step with
 * the page, both on each page change and once at setup.
 */
package com.bx.lfjcus.util;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.List;

/**
 * The welcome pages: one full-screen picture a page, a dot a page in the radio group that follows
 * the page shown, and the enter button shown on the last page.
 */
public class MyWelcomPage {
	private final ViewPager viewPager;
	private final RadioGroup dots;
	private final List<Integer> images;
	private final Context context;
	private final TextView enter;

	public MyWelcomPage(ViewPager viewPager, RadioGroup dots, List<Integer> images, Context context, TextView enter) {
		this.viewPager = viewPager;
		this.dots = dots;
		this.images = images;
		this.context = context;
		this.enter = enter;
	}

	public void initMyBanner() {
		dots.removeAllViews();
		for (int i = 0; i < images.size(); i++) {
			RadioButton dot = new RadioButton(context);
			// Dot ids start at 1 so that page 0 maps to id 1, matching show's position + 1.
			dot.setId(i + 1);
			dot.setClickable(false);
			dots.addView(dot);
		}
		viewPager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return images.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView page = new ImageView(context);
				page.setScaleType(ImageView.ScaleType.CENTER_CROP);
				page.setImageResource(images.get(position));
				container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				return page;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				show(position);
			}
		});
		// Called once here because setting the listener does not report the page already showing.
		// Without this call, neither the dot nor the button would be set at startup.
		show(viewPager.getCurrentItem());
	}

	private void show(int position) {
		dots.check(position + 1);
		// With three images, only position 2 shows the button. With an empty list, size() - 1 is
		// -1, no position matches, and the button stays hidden.
		enter.setVisibility(position == images.size() - 1 ? View.VISIBLE : View.GONE);
	}
}
