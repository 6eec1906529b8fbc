/*
 * Screen that only shows its layout; the ivFunction icon closes it, and every click is also passed
 * on to the base class's widgetClick.
 */
package com.bx.lfjcus.ui.meiyu;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity;

public class UiMyConnectPersonActivity extends BaseActivity {

    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.ivFunction)
    ImageView ivFunction;
    @Bind(R.id.rl)
    RelativeLayout rl;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_customer_meiyue_two);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        // Only ivFunction gets a listener, so it is the one id widgetClick handles.
        ivFunction.setOnClickListener(this);
        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ivFunction:
                finish();
                break;
        }
        super.widgetClick(v);
    }
}
