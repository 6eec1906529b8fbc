package com.bx.lfjcus.util;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bx.lfjcus.R;
import com.bx.lfjcus.entity.banner.BannerModel;

import java.util.List;

/**
 * A pager of pictures from URLs, one page a banner and one dot a page in the radio group, opening
 * at startIndex. Mode 1 is the full-screen viewer: pages fit the screen and a tap on them does
 * nothing, so it reaches the frame around the pager.
 */
public class MyBanners {
	private final ViewPager viewPager;
	private final RadioGroup dots;
	private final List<BannerModel> list;
	private final Context context;
	private final int mode;
	private final int startIndex;

	public MyBanners(ViewPager viewPager, RadioGroup dots, List<BannerModel> list, Context context, int mode, int startIndex) {
		this.viewPager = viewPager;
		this.dots = dots;
		this.list = list;
		this.context = context;
		this.mode = mode;
		this.startIndex = startIndex;
	}

	public void initMyBanner() {
		dots.removeAllViews();
		for (int i = 0; i < list.size(); i++) {
			RadioButton dot = new RadioButton(context);
			dot.setId(i + 1);
			dot.setClickable(false);
			dots.addView(dot);
		}
		viewPager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return list.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView page = new ImageView(context);
				page.setScaleType(mode == 1 ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
				page.setImageResource(R.mipmap.zanweitigongtupian);
				BxUtil.myBitMap(list.get(position).getImgUrl(), page);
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
				dots.check(position + 1);
			}
		});
		if (startIndex >= 0 && startIndex < list.size()) {
			viewPager.setCurrentItem(startIndex);
		}
		dots.check(viewPager.getCurrentItem() + 1);
	}
}
