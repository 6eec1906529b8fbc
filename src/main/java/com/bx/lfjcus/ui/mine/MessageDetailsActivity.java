/*
 * Shows one message passed in by intent. initData reads the serialized HaircutMessage extra and
 * copies its time, title and content into text views, and the back icon closes the screen.
 */
package com.bx.lfjcus.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.entity.member.HaircutMessage;

public class MessageDetailsActivity extends BaseActivity {

    @Bind(R.id.ivFunction)
    ImageView ivFunction;
    @Bind(R.id.details_time)
    TextView time;
    @Bind(R.id.details_title)
    TextView title;
    @Bind(R.id.details_content)
    TextView content;
    HaircutMessage item;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.ui_message_details);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        ivFunction.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The extra is read under this exact key. Appending "" turns each value into text whatever
        // its type, so a null value shows as the text "null".
        item = (HaircutMessage) getIntent().getSerializableExtra("haircutMessageService");
        time.setText(item.getTime()+"");
        title.setText(item.getMsgTitle()+"");
        content.setText(item.getContent()+"");
    }

    @Override
    public void initDataFromThread() {
        super.initDataFromThread();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.ivFunction:
                finish();
                break;
        }
    }
}
