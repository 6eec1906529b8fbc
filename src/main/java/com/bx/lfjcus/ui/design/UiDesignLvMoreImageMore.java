/*
 * Full-screen pager for a set of image URLs, opened by UiDesignLvMoreActivity when a photo is
 * tapped. initData rebuilds the URL list from the numbered extras and wraps each URL in a
 * BannerModel. It then hands the list, the pager and the radio group to MyBanners, which starts at
 * the tapped position. Tapping the fm container closes the screen.
 */
package com.bx.lfjcus.ui.design;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.entity.banner.BannerModel;
import com.bx.lfjcus.util.MyBanners;

import java.util.ArrayList;
import java.util.List;

public class UiDesignLvMoreImageMore extends BaseActivity {

    @Bind(R.id.view1)
    View view1;
    private List<BannerModel> list;
    @Bind(R.id.vpHomeBanner)
    ViewPager vpHomeBanner;
    @Bind(R.id.rgHomeBanner)
    RadioGroup rgHomeBanner;
    private int position;
    @Bind(R.id.fm)
    FrameLayout fm;
    @Bind(R.id.rl)
    LinearLayout rl;

    @Override public void setRootView() {
        super.setRootView();
        setContentView(R.layout.ui_staff_design_imagemore);
    }

    @Override public void initWidget() {
        super.initWidget();
        // API 19 and up get a translucent status bar with view1 kept as a spacer; older versions
        // hide view1.
        if (Integer.parseInt(Build.VERSION.SDK) >= 19) {
            getWindow()
                    .addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            view1.setVisibility(View.GONE);
        }
        fm.setOnClickListener(this);
    }

    @Override public void initData() {
        // With no "num" extra the count is 0, so the list stays empty and MyBanners gets no pages.
        // A missing "position" extra starts at 0.
        int num = getIntent().getIntExtra("num", 0);
        this.position = getIntent().getIntExtra("position", 0);
        this.list = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            // Keys "0" to num-1 match the keys the sender used, so each model's index equals the
            // photo's place in the grid.
            String img = getIntent().getStringExtra(i + "");
            list.add(new BannerModel(i, img, 1, "", ""));
        }
        initBanner();
        super.initData();
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
        case R.id.fm:
            finish();
            break;
        }
        super.onClick(v);
    }

    /**
     * list is set in initData before this call, so the banner is built whenever initData has run.
     */
    public void initBanner() {
        if (list != null) {
            MyBanners banner = new MyBanners(vpHomeBanner, rgHomeBanner, list, UiDesignLvMoreImageMore.this, 1,
                    position);
            banner.initMyBanner();
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
