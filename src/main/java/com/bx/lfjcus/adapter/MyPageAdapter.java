/*
 * Hands a view pager its pages from a list of fragments: page n is fragments.get(n) and the page
 * count is the list size.
 */
package com.bx.lfjcus.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bx.lfjcus.base.BaseFragment;

import java.util.List;

/** The pages of the main screen's pager, one fragment each. */
public class MyPageAdapter extends FragmentPagerAdapter {
	private final List<BaseFragment> fragments;

	public MyPageAdapter(List<BaseFragment> fragments, FragmentManager manager) {
		super(manager);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		// FragmentPagerAdapter asks only when its manager holds no fragment for the position yet.
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
}
