/*
 * Order screen with two tabs, in-progress orders and finished orders, that share one fragment
 * container. setTabSelection first hides every fragment that exists, then adds the chosen one
 * under its tag on first use or shows it otherwise, and commits. onCreate recovers fragments by
 * tag when the activity is recreated, then selects the in-progress tab.
 */
package com.bx.lfjcus.ui.mine;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Bind;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity;

public class UiMyOrderActivity extends BaseActivity {
    @Bind(R.id.ivFunction)
    ImageView ivFunction;
    @Bind(R.id.order_loading)
    RadioButton btn_loading;
    @Bind(R.id.order_finish)
    RadioButton btn_finish;

    /**
     * 加载Fragment的管理器
     */
    private FragmentManager fragmentManager;


    OrderFinishFragment finish;
    /**
     * Each stays null until its tab is first chosen, or until it is recovered by tag after
     * recreation.
     */
    OrderLoadingFragment loading;


    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.ui_myorder);
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation, the manager already holds the fragments tagged "loading" and "finish".
        // Reattaching them here stops setTabSelection from adding a second copy into the
        // container.
        if (savedInstanceState != null) {
            loading = (OrderLoadingFragment) fragmentManager.findFragmentByTag("loading");
            finish = (OrderFinishFragment) fragmentManager.findFragmentByTag("finish");
        }
        setTabSelection(0);
        btn_loading.setChecked(true);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        ivFunction.setOnClickListener(this);
        btn_loading.setOnClickListener(this);
        btn_finish.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.ivFunction:
                finish();
                break;
            case R.id.order_loading:
                setTabSelection(0);
                break;
            case R.id.order_finish:
                setTabSelection(1);
                break;
        }
    }

    private void setTabSelection(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Both fragments are hidden first, so after the commit only the selected one is visible;
        // index 0 is in-progress and 1 is finished.
        hideFragments(transaction);
        switch (index) {
            case 0:
                if (loading == null) {
                    loading = new OrderLoadingFragment();
                    transaction.add(R.id.order_fragment_content, loading, "loading");
                } else {
                    transaction.show(loading);
                }
                break;
            case 1:
                if (finish == null) {
                    finish = new OrderFinishFragment();
                    transaction.add(R.id.order_fragment_content, finish, "finish");
                } else {
                    transaction.show(finish);
                }
                break;
        }
        transaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (finish != null) {
            transaction.hide(finish);
        }
        if (loading != null) {
            transaction.hide(loading);
        }
    }
}
