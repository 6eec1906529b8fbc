/*
 * Screen for "my attention" that switches between a hair salon list and a hairstylist list inside
 * one container using two radio buttons. setRootView sets the layout and takes the support
 * fragment manager, which setTabSelection needs. onCreate then opens the salon tab and checks its
 * radio button. Clicks on the radio buttons reach widgetClick through the listeners set in
 * initWidget, and the function icon closes the screen. Each fragment is created once, on its first
 * selection, and afterwards only hidden or shown, so its state survives tab switches.
 */
package com.bx.lfjcus.ui.mine;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Bind;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.ui.fragment.HairSalonFragment;
import com.bx.lfjcus.ui.fragment.HairstylistFragment;

/**
 * 类描述：我的关注（美发店 / 美发师）
 */
public class AttentionActivity extends BaseActivity{

    @Bind(R.id.rb1)  RadioButton rb1;
    @Bind(R.id.rb2)  RadioButton rb2;
    @Bind(R.id.ivFunction) ImageView ivFunction;
    private FragmentManager fragmentManager;
    HairSalonFragment hairSalonFragment;
    HairstylistFragment hairstylistFragment;

    int page = 1;

    @Override
    public void setRootView() {
        super.setRootView();
        // The translucent status flag is added before the content view is set, so the layout can
        // draw under the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.ui_attention);
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Relies on fragmentManager having been assigned in setRootView; if it is still null,
        // beginTransaction throws here.
        setTabSelection(0);
        rb1.setChecked(true);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        ivFunction.setOnClickListener(this);
        rb1.setOnClickListener(this);
        rb2.setOnClickListener(this);
    }

    @Override
    public void initDataFromThread() {
        super.initDataFromThread();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        // The radio buttons only report clicks, so re-tapping the current tab runs setTabSelection
        // again, which hides and re-shows the same fragment.
        switch (v.getId()) {
            case R.id.ivFunction:
                finish();
                break;
            case R.id.rb1:
                setTabSelection(0);
                break;
            case R.id.rb2:
                setTabSelection(1);
                break;
            default:
                break;
        }
    }

    /**
     * Builds one transaction that hides every fragment that exists and then adds or shows the
     * chosen one. For example, choosing index 1 for the first time hides the salon fragment and
     * adds a new hairstylist fragment to the container. An index other than 0 or 1 leaves
     * everything hidden.
     */
    private void setTabSelection(int index) {
        // 开启一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上的情况
        hideFragments(transaction);
        switch (index) {
            case 0:
                if (hairSalonFragment == null) {
                    hairSalonFragment = new HairSalonFragment();
                    transaction.add(R.id.fragment_attention, hairSalonFragment);
                } else {
                    transaction.show(hairSalonFragment);
                }
                break;
            case 1:
                if (hairstylistFragment == null) {
                    hairstylistFragment = new HairstylistFragment();
                    transaction.add(R.id.fragment_attention, hairstylistFragment);
                } else {
                    transaction.show(hairstylistFragment);
                }
                break;
        }
        transaction.commit();
    }
    /**
     * Fragments not yet created are skipped, so the first call on a fresh screen hides nothing.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (hairSalonFragment != null) {
            transaction.hide(hairSalonFragment);
        }
        if (hairstylistFragment != null) {
            transaction.hide(hairstylistFragment);
        }
    }
}
