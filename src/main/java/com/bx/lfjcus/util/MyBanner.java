/*
 * Builds a pager of banner pictures, each with a matching dot, and sends taps to a web page, a
 * store list or the dialer. The constructor only stores its arguments; initMyBanner does the work
 * and can run again to rebuild, since it first clears the pages and dots. Subclasses can change
 * scale type, taps or the start page through pages and viewPager after calling super.initMyBanner.
 */
package com.bx.lfjcus.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bx.lfjcus.R;
import com.bx.lfjcus.entity.banner.BannerModel;
import com.bx.lfjcus.ui.MyWebViewActivity;
import com.bx.lfjcus.ui.home.BannerActionActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows banners in a pager, one picture a page, with one dot a picture in the radio group that
 * follows the page. A tap acts by the banner's actionType: 1 nothing, 2 opens actionUrl as a web
 * page, 3 lists the banner's stores, 4 dials actionUrl.
 */
public class MyBanner {
	protected ViewPager viewPager;
	private RadioGroup radioGroup;
	private List<? extends BannerModel> banners;
	private Context context;
	/**
	 * One ImageView per banner, in list order; pager position i and dot id i + 1 both stand for
	 * banner i.
	 */
	protected final List<ImageView> pages = new ArrayList<ImageView>();

	public MyBanner(ViewPager viewPager, RadioGroup radioGroup, List<? extends BannerModel> banners, Context context) {
		this.viewPager = viewPager;
		this.radioGroup = radioGroup;
		// A null list becomes an empty one, so initMyBanner then makes no pages and no dots
		// instead of throwing.
		this.banners = banners == null ? new ArrayList<BannerModel>() : banners;
		this.context = context;
	}

	public void initMyBanner() {
		pages.clear();
		radioGroup.removeAllViews();
		// 16dp converted to pixels: a density of 2.0 gives 32px dots.
		int size = (int) (16 * context.getResources().getDisplayMetrics().density);
		for (int i = 0; i < banners.size(); i++) {
			final BannerModel banner = banners.get(i);
			ImageView imageView = new ImageView(context);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setImageResource(R.mipmap.global_initpic);
			BxUtil.myBitMap(banner.getImgUrl(), imageView);
			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					open(banner);
				}
			});
			pages.add(imageView);
			RadioButton dot = new RadioButton(context);
			// Ids start at 1 because RadioGroup.check(-1) clears the selection and -1 is
			// View.NO_ID. onPageSelected maps page 0 to id 1.
			dot.setId(i + 1);
			dot.setButtonDrawable(R.drawable.home_banner_dot);
			// The dots only show which page is current; taps on them are ignored.
			dot.setClickable(false);
			radioGroup.addView(dot, new RadioGroup.LayoutParams(size, size));
		}
		viewPager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return pages.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				// The same ImageView objects come back each time a page returns. destroyItem must
				// take them out of the container first, because addView throws for a view that
				// still has a parent.
				container.addView(pages.get(position), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				return pages.get(position);
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				radioGroup.check(position + 1);
			}
		});
		// Checks the dot of the page shown now. With no banners this is skipped, since there is no
		// dot to check.
		if (!pages.isEmpty()) {
			radioGroup.check(viewPager.getCurrentItem() + 1);
		}
	}

	private void open(BannerModel banner) {
		// Type 1 and any unknown type reach default and do nothing.
		switch (banner.getActionType()) {
			case 2:
				Intent web = new Intent(context, MyWebViewActivity.class);
				web.putExtra("url", banner.getActionUrl());
				web.putExtra("title", banner.getTitle());
				context.startActivity(web);
				break;
			case 3:
				Intent stores = new Intent(context, BannerActionActivity.class);
				stores.putExtra("bannerId", banner.getBid());
				stores.putExtra("title", banner.getTitle());
				context.startActivity(stores);
				break;
			case 4:
				// ACTION_DIAL only fills the number into the dialer; the user still has to press
				// call.
				context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + banner.getActionUrl())));
				break;
			default:
				break;
		}
	}
}
