/*
 * Shows a wallet screen with four tabs whose pages are fragments stacked in one FrameLayout.
 * Selecting a tab first grays all four labels and hides every fragment created so far. It then
 * adds the chosen fragment with a tag on first use, or shows it again, all in one transaction. The
 * fragment fields are the shared state, and null means the fragment was never added.
 * fragmentManager is only set in setRootView, so that must have run before onCreate looks
 * fragments up by tag.
 */
package com.bx.lfjcus.ui.wallet;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.MyPageAdapter2;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.util.City;

import java.util.List;

@SuppressWarnings("deprecation")
public class UiMyWellectInfoActivity extends BaseActivity {
	@Bind(R.id.ivFunction)
	ImageView ivFunction;
	@Bind(R.id.map)
	ImageView map;
	@Bind(R.id.rl)
	RelativeLayout rl;
	@Bind(R.id.view)
	View view;

	@Bind(R.id.tvService)
	TextView tvService;
	@Bind(R.id.tvMoney)
	TextView tvMoney;
	@Bind(R.id.tvScore)
	TextView tvScore;
	@Bind(R.id.tvTic)
	TextView tvTic;
	@Bind(R.id.text_storeName)
	TextView storeName;
	List<View> list;
	MyPageAdapter2 myPageAdapter2;
	LayoutInflater layoutInflater;

	@Bind(R.id.fragment_wallet)
	FrameLayout fragment_wallet;

	private FragmentManager fragmentManager;
	/**
	 * These stay null until their tab is first selected or they are found again by tag after
	 * recreation.
	 */
	ServiceFragment serviceFragment;
	RecordsFragment recordsFragment;
	IntegralFragment integralFragment;
	BalanceFragment balanceFragment;
	@Override
	public void setRootView() {
		setContentView(R.layout.ui_customer_mywellectinfo);
		super.setRootView();
		// onCreate and setTabSelection both depend on this manager.
		fragmentManager = getSupportFragmentManager();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// After recreation the framework restores added fragments, so they are looked up by the
		// tags used in add. That keeps the fields non-null, and setTabSelection then shows or
		// hides them instead of adding a second copy.
		if (savedInstanceState != null) {
			serviceFragment = (ServiceFragment) fragmentManager.findFragmentByTag("service");
			balanceFragment = (BalanceFragment) fragmentManager.findFragmentByTag("balance");
			integralFragment = (IntegralFragment) fragmentManager.findFragmentByTag("integral");
			recordsFragment = (RecordsFragment) fragmentManager.findFragmentByTag("records");
		}
		// The service tab, index 0, is the starting page.
		setTabSelection(0);
	}

	public void initWidget() {
		tvService.setOnClickListener(this);
		tvMoney.setOnClickListener(this);
		tvScore.setOnClickListener(this);
		tvTic.setOnClickListener(this);
		ivFunction.setOnClickListener(this);
		super.initWidget();
	}

	@Override
	public void initData() {
		super.initData();
		String storeStr = City.getStoreName();
		// An empty store name leaves the layout's own text in place.
		if(!"".equals(storeStr)) {
			 storeName.setText(City.getStoreName());
		}
	}

	@Override
	public void widgetClick(View v) {
		// The tab indices are service 0, money 1, score 2 and tic 3, while ivFunction closes the
		// screen.
		switch (v.getId()) {
		case R.id.ivFunction:
			finish();
			break;
		case R.id.tvScore:
			// The highlight is set after setTabSelection, because that call resets every label to
			// back_gray.
			setTabSelection(2);
			tvScore.setBackgroundColor(getResources().getColor(R.color.white));
			break;
		case R.id.tvService:
			setTabSelection(0);
			tvService.setBackgroundColor(getResources().getColor(R.color.white));
			break;
		case R.id.tvMoney:
			setTabSelection(1);
			tvMoney.setBackgroundColor(getResources().getColor(R.color.white));
			break;
		case R.id.tvTic:
			setTabSelection(3);
			tvTic.setBackgroundColor(getResources().getColor(R.color.white));
		}
		// The base handler runs for every click, after the tab switch.
		super.widgetClick(v);
	}

	
	private void setTabSelection(int index) {
		// 每次选中之前先清楚掉上次的选中状态
		clearSelection();
		// 开启一个Fragment事务
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// 先隐藏掉所有Fragment，以防止有多个Fragment显示在界面上的情况
		hideFragments(transaction);
		
		// Any other index only clears the labels and hides the fragments, leaving the container
		// empty.
		switch (index) {
		case 0:
			if (serviceFragment == null) {
				serviceFragment = new ServiceFragment();
				// The tag must match the lookup in onCreate for restoration to find it.
				transaction.add(R.id.fragment_wallet, serviceFragment, "service");
			} else {
				transaction.show(serviceFragment);
			}
			// This tab is highlighted here as well. That covers the initial selection from
			// onCreate, where no click handler runs.
			tvService.setBackgroundColor(getResources().getColor(R.color.white));
			break;
		case 1:
			if (balanceFragment == null) {
				balanceFragment = new BalanceFragment();
				transaction.add(R.id.fragment_wallet, balanceFragment, "balance");
			} else {
				transaction.show(balanceFragment);
			}
			break;
		case 2:
			if (integralFragment == null) {
				integralFragment = new IntegralFragment();
				transaction.add(R.id.fragment_wallet, integralFragment, "integral");
			} else {
				transaction.show(integralFragment);
			}
			break;
		case 3:
			if (recordsFragment == null) {
			    recordsFragment = new RecordsFragment();
				transaction.add(R.id.fragment_wallet, recordsFragment, "records");
			} else {
				transaction.show(recordsFragment);
			}
			break;
			default:
				break;
		}
		// Hiding, adding and showing take effect together when this transaction is committed.
		transaction.commit();
	}

	/**
	 * 清除掉所有的选中状态。
	 */
	private void clearSelection() {
		// Every selection starts here, and the chosen tab is repainted white afterward.
		tvService.setBackgroundColor(getResources().getColor(R.color.back_gray));
		tvMoney.setBackgroundColor(getResources().getColor(R.color.back_gray));
		tvScore.setBackgroundColor(getResources().getColor(R.color.back_gray));
		tvTic.setBackgroundColor(getResources().getColor(R.color.back_gray));
	}
	
	/**
	 * 将所有的Fragment都置为隐藏状态。
	 * 
	 * @param transaction
	 *            用于对Fragment执行操作的事务
	 */
	private void hideFragments(FragmentTransaction transaction) {
		// Only fragments that were already added are hidden, since a null field has none.
		if (serviceFragment != null) {
			transaction.hide(serviceFragment);
		}
		if (balanceFragment != null) {
			transaction.hide(balanceFragment);
		}
		if (integralFragment != null) {
			transaction.hide(integralFragment);
		}
		if (recordsFragment != null) {
			transaction.hide(recordsFragment);
		}
	}

}
