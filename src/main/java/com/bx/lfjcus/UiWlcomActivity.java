/*
 * Welcome pages shown when the login flag is -1. The screen sets the welcome layout and sets the
 * flag to 1, which is the value UStartActivity sends to MainActivity. It then passes four start
 * images, the pager, the radio group and the text view to MyWelcomPage, which builds the paging
 * banner.
 */
package com.bx.lfjcus;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.ui.MainActivity;
import com.bx.lfjcus.util.MyWelcomPage;

import java.util.ArrayList;
import java.util.List;

public class UiWlcomActivity extends BaseActivity {
	@Bind(R.id.vp) ViewPager vp;
	@Bind(R.id.rg) RadioGroup rg;
	@Bind(R.id.tv)TextView tv;
	@Override
	public void setRootView() {
		setContentView(R.layout.welcom);
		super.setRootView();
	}
	
	@Override
	public void initWidget() {
		// The flag changes as soon as the pages open, before the user reaches MainActivity.
		app.getMyEntity().setLoginFlag(1);
		final List<Integer> list=new ArrayList<Integer>();
		list.add(R.mipmap.start1);
		list.add(R.mipmap.start2);
		list.add(R.mipmap.start3);
		list.add(R.mipmap.start4);
		// Tapping the text view leaves the welcome pages and opens MainActivity.
		tv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				skipActivity(aty, MainActivity.class);
			}
		});
		
	    MyWelcomPage bp=new MyWelcomPage(vp, rg, list, this,tv);
	    bp.initMyBanner();
		super.initWidget();
	}
}
