/*
 * Shows one staff member whose id comes from the "staffId" extra, and links from there to that
 * member's works and, optionally, to a chat. initWidget reads the extras, wires the clicks and
 * then requests the member's details. The reply fills the head image, names and job line. The
 * staffId field is shared by the request and by both click targets.
 */
package com.bx.lfjcus.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.entity.sorte.StraffAppointmentBaseInfo;
import com.bx.lfjcus.entity.sorte.StraffAppointmentBaseInfoClinet;
import com.bx.lfjcus.entity.sorte.StraffAppointmentBaseInfoService;
import com.bx.lfjcus.ui.home.UiWorksWeiHuActivity;
import com.bx.lfjcus.ui.meiyu.ChatLogActivity;
import com.bx.lfjcus.util.BxUtil;
import com.bx.lfjcus.util.MyBxHttp;

/**
 * 联系人详情: one stylist (extra "staffId"), the way to his works, and, with "liaotianTag" 1, to a
 * chat with him.
 */
public class MineContactDetailActivity extends BaseActivity {

    ImageView ivFunction;
    ImageView ivHead;
    TextView tvName;
    TextView tvRealName;
    TextView tvJob;
    View works;
    View chat;
    /**
     * Set once in initWidget, and -1 when the launching intent carries no "staffId" extra.
     */
    int staffId;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.ui_mine_contact_detail);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Read before getInfo runs, because the request sends this id.
        staffId = getIntent().getIntExtra("staffId", -1);
        ivFunction = (ImageView) findViewById(R.id.ivFunction);
        ivHead = (ImageView) findViewById(R.id.contact_detail_head);
        tvName = (TextView) findViewById(R.id.contact_detail_name);
        tvRealName = (TextView) findViewById(R.id.contact_detail_realname);
        tvJob = (TextView) findViewById(R.id.contact_detail_job);
        works = findViewById(R.id.contact_detail_works);
        chat = findViewById(R.id.contact_detail_chat);
        // The chat row shows only when the extra equals exactly 1. A missing extra defaults to 0
        // and hides it; MineContactActivity passes 1.
        chat.setVisibility(getIntent().getIntExtra("liaotianTag", 0) == 1 ? View.VISIBLE : View.GONE);
        ivFunction.setOnClickListener(this);
        works.setOnClickListener(this);
        chat.setOnClickListener(this);
        getInfo();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.ivFunction:
                finish();
                break;
            case R.id.contact_detail_works:
                Intent intent = new Intent(this, UiWorksWeiHuActivity.class);
                // The works screen receives the staff id under the key "items".
                intent.putExtra("items", staffId);
                startActivity(intent);
                break;
            case R.id.contact_detail_chat:
                Intent chatIntent = new Intent(this, ChatLogActivity.class);
                // The chat target is the id with a "staff_" prefix, so staffId 42 gives
                // "staff_42".
                chatIntent.putExtra("targetId", "staff_" + staffId);
                startActivity(chatIntent);
                break;
        }
    }

    private void getInfo() {
        StraffAppointmentBaseInfoClinet client = new StraffAppointmentBaseInfoClinet();
        client.setUserfalg(2);
        client.setUserId(app.getMyEntity().getUserid());
        client.setStaffId(staffId);
        MyBxHttp.getBXhttp().post("http://203.0.113.1:8082/commonAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                StraffAppointmentBaseInfoService service = (StraffAppointmentBaseInfoService) Parser.getSingleton().getParserServiceEntity(StraffAppointmentBaseInfoService.class, t);
                // Only this status fills the views. Another parsed reply shows its message, and
                // the views then keep their layout defaults.
                if (service != null && service.getStatus().equals("2601011")) {
                    StraffAppointmentBaseInfo info = service.getResults();
                    BxUtil.myBitMap(info.getHeadimgurl(), ivHead);
                    tvName.setText(info.getNickname());
                    tvRealName.setText(info.getRealname());
                    // Job position and city are joined by two spaces on one line.
                    tvJob.setText(info.getJobposition() + "  " + info.getCity());
                } else if (service != null) {
                    showMessage(service.getMessage());
                }
                super.onSuccess(t);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // On failure the views keep their layout defaults and only a fixed message is
                // shown.
                showMessage("网络超时");
            }
        });
    }
}
