/*
 * Password change screen that checks the entered passwords locally and then posts them to a fixed
 * service. The confirm click copies the three fields into the SetOldPass, SetNewPass and
 * SetNewPass2 strings and runs the checks in order, showing the first failing message. change_pass
 * then sends the copied values through the client built in initData. The reply is parsed, and only
 * one status value counts as success and closes the screen.
 */
package com.bx.lfjcus.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.entity.mine.ChangePasswordClient;
import com.bx.lfjcus.entity.mine.ChangePasswordService;
import com.bx.lfjcus.util.MyBxHttp;

/**
 * 类描述：修改密码
 */
public class ChangePassActivity extends BaseActivity {

    @Bind(R.id.ivFunction)
    ImageView ivFunction;
    @Bind(R.id.etOldPass)
    EditText etOldPass;
    @Bind(R.id.etNewPass)
    EditText etNewPass;
    @Bind(R.id.btnSureBtn)
    Button btnSureBtn;
    @Bind(R.id.etNewPass2)
    EditText etNewPass2;



    /**
     * Filled on each confirm click and read by change_pass, so they always hold the values from
     * the latest click.
     */
    String SetOldPass = "";
    String SetNewPass = "";
    String SetNewPass2 = "";
    ChangePasswordClient client;
    ChangePasswordService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.common_modify_pass);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        ivFunction.setOnClickListener(this);
        btnSureBtn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        client = new ChangePasswordClient();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.ivFunction:
                finish();
                break;
            case R.id.btnSureBtn:
                SetOldPass = etOldPass.getText().toString();
                SetNewPass = etNewPass.getText().toString();
                SetNewPass2 = etNewPass2.getText().toString();
                // The old password is checked only for emptiness, so a value of spaces passes.
                if ("".equals(SetOldPass)) {
                    showMessage("请填写旧密码");
                } else if ("".equals(SetNewPass)) {
                    showMessage("请填写新密码");
                } else if (SetNewPass.trim().length() < 6) {
                    showMessage("密码长度不能小于6位");
                } else if(!SetNewPass.equals(SetNewPass2)){
                    showMessage("两次输入密码不一致");
                }else {
                    change_pass();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Needs client to exist, which initData provides, and reads the user id from the app's stored
     * member entity.
     */
    private void change_pass(){
        client.setUserId(app.getMyEntity().getUserid());
        client.setUserflag(2);
        client.setLaopws(SetOldPass);
        client.setXinpws(SetNewPass);
        MyBxHttp.getBXhttp().post("http://203.0.113.1:8082/commonAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
            public void onSuccess(String t)
            {
                super.onSuccess(t);
                service = (ChangePasswordService) Parser.getSingleton().getParserServiceEntity(ChangePasswordService.class,t);
                // A null parse result or any other status code falls through to the failure
                // message, and the screen stays open.
                if (service != null && service.getStatus().equals("2600411")) {
                    showMessage("修改成功");
                    finish();
                } else {
                    showMessage("修改失败");
                }
            }
            // A transport failure gives the same message as a rejected change, so the user cannot
            // tell the two apart.
            public void onFailure(int errorNo, final String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage("修改失败");
            }
        });
    }
}
