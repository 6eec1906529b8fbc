/*
 * Edits one profile text value in a dialog and submits it to the server. The constructor keeps the
 * title, initial text, the flag, funcFlag and uid values sent with the request, an optional
 * TextView to refresh, and the application object. onCreate fills the editor and puts the cursor
 * at its end; the confirm view triggers onClick, which for funcFlag 0 passes text longer than 8
 * bytes through BxUtil.subStr with a limit of 8, then calls change. change posts a
 * ChangePersonInfoClient and, only when the parsed response carries the expected status, updates
 * the TextView, closes the dialog and, for funcFlag 0, the nickname cached in the application
 * entity.
 */
package com.bx.lfjcus.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.FontUtils;
import com.bx.lfjcus.R;
import com.bx.lfjcus.entity.member.ChangePersonInfoClient;
import com.bx.lfjcus.entity.member.ChangePersonInfoService;
import com.bx.lfjcus.util.BxUtil;
import com.bx.lfjcus.util.LfjcuApplication;
import com.bx.lfjcus.util.MyBxHttp;

import java.io.UnsupportedEncodingException;

/**
 * 修改用户昵称的dialog
 *
 */

public class NickName extends AlertDialog implements View.OnClickListener {
    ImageView btnBack;
    TextView ivFuncMore, tvTitle;
    EditText tvKeyWord;
    String title;
    String content;
    /**
     * Sent as is as the request's flag; not read anywhere else in this class.
     */
    int flag;
    int funcFlag;//0-修改用户昵称
    int uid;
    /**
     * May be null; when set, it shows the new text after a successful save.
     */
    TextView textView;
    Context context;
    LfjcuApplication app;

    public NickName(Context context, String title, String content, int flag, int funcFlag, int uid, TextView textView, LfjcuApplication app) {
        super(context);
        this.title = title;
        this.content = content;
        this.flag = flag;
        this.funcFlag = funcFlag;
        this.uid = uid;
        this.textView = textView;
        this.context=context;
        this.app = app;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_modify_info);
        FontUtils.logingViewFont(getWindow().getDecorView());
        tvKeyWord = (EditText) findViewById(R.id.tvKeyWord);
        ivFuncMore = (TextView) findViewById(R.id.ivFuncMore);
        btnBack = (ImageView) findViewById(R.id.btnBack);
        tvTitle = (TextView) findViewById(R.id.tvTitle);

        btnBack.setOnClickListener(this);
        ivFuncMore.setOnClickListener(this);

        tvTitle.setText(title);
        tvKeyWord.setText(content);
        // Moves the cursor after the preset text; an EditText normally returns Editable, which is
        // Spannable.
        CharSequence text = tvKeyWord.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnBack:
                dismiss();
                break;
            case R.id.ivFuncMore:
                // Empty input sends nothing and leaves the dialog open.
                if (!TextUtils.isEmpty(tvKeyWord.getText().toString())) {
                    content = tvKeyWord.getText().toString();
                    if (funcFlag == 0) {
                        // getBytes uses the platform default charset, so the limit counts encoded
                        // bytes: eight ASCII letters give 8 and are sent whole, while three
                        // characters of 3 bytes each give 9 and go through subStr.
                        byte buf[] = content.getBytes();
                        if (buf.length > 8) {
                            try {                               
                                String text = BxUtil.subStr(tvKeyWord.getText().toString(), 8);
                                content = text;
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // For other funcFlag values the text is sent as typed; the length filter
                        // only limits later edits in the field.
                        tvKeyWord.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                    }
                    change(content, flag, uid, funcFlag);
                }
                break;
            default:
                break;
        }
    }

    /**
     * content1 and funcFlag are final because the anonymous callback reads them after the post
     * returns.
     */
    private void change(final String content1, int flag, int uId,
            final int funcFlag) {
        ChangePersonInfoClient client = new ChangePersonInfoClient();
        client.setFlag(flag);
        client.setFuncFlag(funcFlag);
        client.setUid(uId);
        client.setContent(content1);
        MyBxHttp.getBXhttp().post("http://203.0.113.1:8082/commonAction/iosService.do",
                client.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                ChangePersonInfoService ser = (ChangePersonInfoService) Parser.getSingleton().getParserServiceEntity(ChangePersonInfoService.class, t);
                // A null parse or any other status leaves the dialog open and changes nothing
                // locally.
                if (ser != null && ser.getStatus().equals("2600203")) {
                    if (textView != null) {
                        textView.setText(content1);
                    }				
                    dismiss();

                    // Updates the cached profile only for the funcFlag 0 case.
                    if (funcFlag == 0) {
                        app.getMyEntity().setNickName(content1);
                    }
                }

                // The parent callback runs after the handling above, whatever the status was.
                super.onSuccess(t);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);

            }

        });
    }
}
