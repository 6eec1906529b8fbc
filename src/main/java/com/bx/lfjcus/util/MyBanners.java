package com.bx.lfjcus.util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.bx.lfjcus.entity.banner.BannerModel;

import java.util.List;

/**
 * Banners opening at startIndex. Mode 1 is the full-screen viewer: pages fit the screen and a tap
 * on them does nothing, so it reaches the frame around the pager.
 */
public class MyBanners extends MyBanner {
	private final int mode;
	private final int startIndex;

	public MyBanners(ViewPager viewPager, RadioGroup dots, List<BannerModel> list, Context context, int mode, int startIndex) {
		super(viewPager, dots, list, context);
		this.mode = mode;
		this.startIndex = startIndex;
	}

	@Override
	public void initMyBanner() {
		super.initMyBanner();
		if (mode == 1) {
			for (ImageView page : pages) {
				page.setScaleType(ImageView.ScaleType.FIT_CENTER);
				page.setOnClickListener(null);
				page.setClickable(false);
			}
		}
		if (startIndex >= 0 && startIndex < pages.size()) {
			viewPager.setCurrentItem(startIndex);
		}
	}
}
