/*
 * Main screen that pages through four fragments in a pager and switches between them with four
 * radio tabs. setRootView installs the layout, and initWidget builds the fragments in the order
 * home, meiyue, design and mine, which fixes pager indexes 0 to 3. widgetClick maps each tab to
 * its index and sends the meiyue tab to the login screen when no user is set. The @Bind fields
 * must be bound before initWidget uses them.
 */
package com.bx.lfjcus.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.widget.MyViewPager;
import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.MyPageAdapter;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.base.BaseFragment;
import com.bx.lfjcus.ui.fragment.BeautityFagment;
import com.bx.lfjcus.ui.fragment.DesignFagment;
import com.bx.lfjcus.ui.fragment.HomeFagment;
import com.bx.lfjcus.ui.fragment.MineFragment;
import com.bx.lfjcus.ui.login.UiLoginAndRegistAty;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    /**
     * These six fields are filled by MainActivity$$ViewBinder when ButterKnife.bind runs and
     * cleared by its unbind.
     */
    @Bind(R.id.vpMain)
    MyViewPager vpMain;
    @Bind(R.id.rl)
    RelativeLayout rl;
    @Bind(R.id.rbHome)
    RadioButton rbHome;
    @Bind(R.id.rbMeiyue)
    RadioButton rbMeiyue;
    @Bind(R.id.rbDesign)
    RadioButton rbDesign;
    @Bind(R.id.rbMine)
    RadioButton rbMine;

    MyPageAdapter myPageAdapter;
    List<BaseFragment> list;
    PopupWindow popupWindow;
    HomeFagment homeFagment;
    BeautityFagment beautityFagment;
    DesignFagment designFagment;
    MineFragment mineFragment;


    @Override
    public void setRootView() {
        // The activity layout is set before the base class's setRootView runs.
        setContentView(R.layout.activity_main);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        // Created with no content and not shown anywhere in this class.
        popupWindow=new PopupWindow();
        // The activity itself is the click listener for all four tabs.
        rbMeiyue.setOnClickListener(this);
        rbDesign.setOnClickListener(this);
        rbHome.setOnClickListener(this);
        rbMine.setOnClickListener(this);
        list = new ArrayList<>();
        homeFagment = new HomeFagment();
        beautityFagment = new BeautityFagment();
        designFagment = new DesignFagment();
        mineFragment = new MineFragment();
        // Adding the fragments in this order makes the pages 0 home, 1 meiyue, 2 design and 3
        // mine, which widgetClick relies on.
        list.add(homeFagment);
        list.add(beautityFagment);
        list.add(designFagment);
        list.add(mineFragment);
        myPageAdapter = new MyPageAdapter(list, getSupportFragmentManager());
        vpMain.setAdapter(myPageAdapter);
        vpMain.setOffscreenPageLimit(0);


        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.rbHome:
                vpMain.setCurrentItem(0);
                break;
            case R.id.rbDesign:
                vpMain.setCurrentItem(2);
                break;
            case R.id.rbMeiyue:
                // A userid of -1 opens the login screen instead of switching tabs, so the current
                // page stays as it was, and so does the checked tab.
                if (app.getMyEntity().getUserid()==-1)
                {
                    startActivity(new Intent(this, UiLoginAndRegistAty.class));
                    // The array follows page order, so the current index picks the tab of the
                    // visible page; on page 2, for example, rbDesign is checked again.
                    new RadioButton[]{rbHome, rbMeiyue, rbDesign, rbMine}[vpMain.getCurrentItem()].setChecked(true);
                }else {
                    vpMain.setCurrentItem(1);
                }
                break;
            case R.id.rbMine:
                vpMain.setCurrentItem(3);
                break;
        }
        // The base class handles every click after the tab switch.
        super.widgetClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, filling the @Bind fields from the layout.
        ButterKnife.bind(this);



    }


}
