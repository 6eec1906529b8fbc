/*
 * Dialog that edits a province, city and district, prefilled from its constructor arguments, and
 * saves them for the given uid. The back image dismisses it. The confirm text sends a change
 * request only when all three fields are non-empty. On a successful reply the dialog closes and
 * the same three values are written into the user entity held by the application, so the stored
 * address changes only after the server call succeeds.
 */
package com.bx.lfjcus.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.ui.UiBaixunInterface;
import com.bx.frame.utils.FontUtils;
import com.bx.lfjcus.R;
import com.bx.lfjcus.entity.member.ChangeAddressClient;
import com.bx.lfjcus.util.LfjcuApplication;
import com.bx.lfjcus.util.MyBxHttp;

public class AddressDialog extends AlertDialog implements View.OnClickListener {

    Context context;

    //标题
    String title;
    TextView tvTitle;

    int uid;
    LfjcuApplication app;

    //返回按钮
    ImageView btnBack;

    //右面更多按钮
    TextView ivFuncMore;

    //关键字
    EditText tvKeyWord;
    EditText tvKeyWord2;
    EditText tvKeyWord3;

    String district;
    String city;
    String province;

    public AddressDialog(Context context, String title, String district, String city, String province, int uid) {
        super(context);
        // The application context must be an LfjcuApplication, or this cast throws
        // ClassCastException.
        this.app = (LfjcuApplication) context.getApplicationContext();
        this.title = title;
        this.district = district;
        this.city = city;
        this.province = province;
        this.uid = uid;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_dialog);
        //设置全局字体
        FontUtils.logingViewFont(getWindow().getDecorView());
        //查找控件
        tvKeyWord = (EditText) findViewById(R.id.tvKeyWord);
        tvKeyWord2 = (EditText) findViewById(R.id.tvKeyWord2);
        tvKeyWord3 = (EditText) findViewById(R.id.tvKeyWord3);
        ivFuncMore = (TextView) findViewById(R.id.ivFuncMore);

        btnBack = (ImageView) findViewById(R.id.btnBack);
        tvTitle = (TextView) findViewById(R.id.tvTitle);

        btnBack.setOnClickListener(this);
        ivFuncMore.setOnClickListener(this);

        tvTitle.setText(title);

        // The fields fill in province, city, district order, and change_address reads them back in
        // that same order.
        tvKeyWord.setText(province);
        tvKeyWord2.setText(city);
        tvKeyWord3.setText(district);

        //设置全局字体样式
        boolean b = UiBaixunInterface.isEnableFontStyle();
        // Fonts are restyled only when the framework's font style switch is on.
        if (b == true) {
            //需要添加字体样式
            setFont(getWindow().getDecorView());
        }
    }

    /**
     * 设置字体样式
     *
     * @param view
     */
    private void setFont(View view) {
        //判断view是否为ViewGroup的子类
        if (view instanceof ViewGroup) {
            //设置字体样式
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            // Walks the view tree depth first. A root that is not a ViewGroup is left untouched.
            for (int i = 0; i < count; i++) {
                View v = group.getChildAt(i);
                // EditText and Button both extend TextView, so the cast below holds for all three
                // cases. The continue skips looking inside such views.
                if (v instanceof TextView || v instanceof EditText || v instanceof Button) {
                    ((TextView) v).setTypeface(UiBaixunInterface.getFontStyle());
                    continue;
                }
                if (v instanceof ViewGroup) {
                    setFont(v);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack://返回
                dismiss();
                break;
            case R.id.ivFuncMore://修改地址
                // If any of the three fields is empty, the click does nothing and the dialog stays
                // open without a message.
                if (TextUtils.isEmpty(tvKeyWord.getText().toString()) || TextUtils.isEmpty(tvKeyWord2.getText().toString()) || TextUtils.isEmpty(tvKeyWord3.getText().toString())) {

                } else {
                    change_address(uid);
                }

                break;
        }
    }

    private void change_address(int uid) {

        // The values are read at click time rather than taken from the constructor. They are final
        // so the callback can store exactly what was sent.
        final String province = tvKeyWord.getText().toString();
        final String city = tvKeyWord2.getText().toString();
        final String district = tvKeyWord3.getText().toString();
        ChangeAddressClient changeAddressClient = new ChangeAddressClient();
        changeAddressClient.setFlag(2);
        changeAddressClient.setUid(uid);
        changeAddressClient.setDistrict(district);
        changeAddressClient.setProvince(province);
        changeAddressClient.setCity(city);
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", changeAddressClient.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                // On failure none of this runs, so the dialog stays open and the stored address
                // keeps its old values.
                dismiss();
                app.getMyEntity().setRegisterProvince(province);
                app.getMyEntity().setRegisterCity(city);
                app.getMyEntity().setRegisterDistrict(district);
                super.onSuccess(t);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        });
    }

}
