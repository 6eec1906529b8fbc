/*
 * Settings screen whose rows open the change-phone, change-password, about and feedback screens,
 * clear the internal cache, or close the page. initWidget registers this activity as the click
 * listener for all six views, and widgetClick picks the action by view id after the base handler
 * has run.
 */
package com.bx.lfjcus.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.ui.MyWebViewActivity;
import com.bx.lfjcus.util.DataCleanManager;

/**
 * 设置
 */

public class SettingActivity extends BaseActivity {
    @Bind(R.id.ivFunction)
    ImageView ivFunction;
    @Bind(R.id.help)
    RelativeLayout help;
    @Bind(R.id.setting_about_us)
    RelativeLayout aboutUs;
    @Bind(R.id.change_pass)
    RelativeLayout change_pass;
    @Bind(R.id.change_phone)
    RelativeLayout change_phone;
    @Bind(R.id.mine_attention)
    RelativeLayout mine_attention;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.ui_setting);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        ivFunction.setOnClickListener(this);
        help.setOnClickListener(this);
        aboutUs.setOnClickListener(this);
        change_pass.setOnClickListener(this);
        change_phone.setOnClickListener(this);
        mine_attention.setOnClickListener(this);
    }

    @Override
    public void initDataFromThread() {
        super.initDataFromThread();
    }

    @Override
    public void widgetClick(View v) {
        // The base handler runs before the switch here, while MineMessageActivity calls it after
        // its switch.
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.ivFunction:

                finish();
                break;
            case R.id.mine_attention:
                //清除缓存
                DataCleanManager.cleanInternalCache(this);
                showMessage("清除成功");
                break;
            case R.id.change_phone:
//                更改手机号页面连接
                Intent changePhoneIntent = new Intent(SettingActivity.this, ChangePhoneActivity.class);
                startActivity(changePhoneIntent);
                break;
            case R.id.change_pass:
//                更改密码页面连接
                Intent changePassIntent = new Intent(SettingActivity.this, ChangePassActivity.class);
                startActivity(changePassIntent);
                break;
            case R.id.setting_about_us:
//                关于我们连接
                Intent aboutUsIntent = new Intent(SettingActivity.this, MyWebViewActivity.class);
                aboutUsIntent.putExtra("url", "http://content.example/contentAction/index.do?action=10005");
                aboutUsIntent.putExtra("title", "关于我们");
                startActivity(aboutUsIntent);
                break;
            case R.id.help:
//                意见反馈页面
                Intent intent = new Intent(SettingActivity.this, FeedBackActivity.class);
                startActivity(intent);
                break;
        }
    }
}
