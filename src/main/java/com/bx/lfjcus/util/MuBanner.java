package com.bx.lfjcus.util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.bx.lfjcus.entity.sorte.StoreBannerItem;

import java.util.List;

/**
 * The banner of a store's detail screen: the same pager, dots and taps as the home banner.
 */
public class MuBanner extends MyBanner {
	public MuBanner(ViewPager viewPager, RadioGroup radioGroup, List<StoreBannerItem> banners, Context context) {
		super(viewPager, radioGroup, banners, context);
	}
}
