/*
 * Screen for setting a new password by phone: the user asks for an SMS code, then submits phone,
 * code and a repeated password. Clicks and keyboard actions lead into the same two requests,
 * get_register for the code and find_pass for the password, which reuse client objects built in
 * initDataFromThread. The clickable state of getAuthCode doubles as a busy flag. It is switched
 * off while a code request is pending or the TimeCount countdown runs, and back on by a failed
 * request, a rejected status or the timer's end.
 */
package com.bx.lfjcus.ui.login;

import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import butterknife.Bind;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.entity.login.HaircutAuthCode;
import com.bx.lfjcus.entity.login.HaircutAuthCodeClient;
import com.bx.lfjcus.entity.login.HaircutAuthCodeService;
import com.bx.lfjcus.entity.login.HaircutFindPasswordClient;
import com.bx.lfjcus.entity.login.HaircutFindPasswordService;
import com.bx.lfjcus.util.MyBxHttp;

/**
 * 修改或找回密码页面
 *
 */
public class FindPass extends BaseActivity implements OnEditorActionListener {
    @Bind(R.id.ivFunction)
    ImageView ivFunction;
    @Bind(R.id.registUerName)
    EditText registUerName;
    @Bind(R.id.etAuthCode)
    EditText etAuthCode;
    @Bind(R.id.getAuthCode)
    TextView getAuthCode;
    @Bind(R.id.registPass1)
    EditText registPass1;
    @Bind(R.id.registPass2)
    EditText registPass2;
    @Bind(R.id.registbtn)
    TextView registbtn;

    /**
     * Snapshots of the input fields, read again from the widgets on each code request or submit.
     */
    String phone;
    String AuthCode;
    String regist_pass;
    String regist_pass2;
    /**
     * Sent as the flag of the code request; both paths set it to 1 right before calling
     * get_register.
     */
    int loginflag;
    HaircutAuthCodeService haircutAuthCodeService;
    HaircutFindPasswordService haircutFindPasswordService;
    HaircutAuthCodeClient haircutAuthCodeClient;
    HaircutFindPasswordClient haircutFindPasswordClient;
    HaircutAuthCode haircutAuthCode;
    @Override
    public void setRootView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.ui_customer_passfind);
    }

    @Override
    public void initWidget() {
        // All three clickable widgets report to this activity, which sorts them by id in
        // widgetClick; the two edit fields send keyboard actions to onEditorAction.
        getAuthCode.setOnClickListener(this);
        registbtn.setOnClickListener(this);
        ivFunction.setOnClickListener(this);
        registPass2.setOnEditorActionListener(this);
        etAuthCode.setOnEditorActionListener(this);
        super.initWidget();
    }

    @Override
    public void initDataFromThread() {
        // These clients are refilled and reused for every request, so they must exist before any
        // click reaches get_register or find_pass.
        haircutAuthCodeClient = new HaircutAuthCodeClient();
        haircutFindPasswordClient = new HaircutFindPasswordClient();
        super.initDataFromThread();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ivFunction:
                finish();
                break;
            case R.id.getAuthCode:
                loginflag = 1;
                phone = registUerName.getText().toString();
                // Only an exact length of 11 passes; a 10-character entry shows the
                // incomplete-number message and sends nothing.
                if (phone.length() == 11) {
                    // Disabled before posting so repeated taps cannot fire a second request; the
                    // callback or the countdown re-enables it.
                    getAuthCode.setClickable(false);
                    get_register(loginflag, phone);
                } else {
                    showMessage("请完整输入手机号");
                }
                break;
            case R.id.registbtn:
                phone = registUerName.getText().toString();
                AuthCode = etAuthCode.getText().toString();
                regist_pass = registPass1.getText().toString();
                regist_pass2 = registPass2.getText().toString();
                // Equality is checked before emptiness, so two different passwords give the
                // mismatch message even when other fields are blank. Two empty passwords pass this
                // check and reach the incomplete-input message.
                if (!regist_pass.equals(regist_pass2)) {
                    showMessage("两次输入的密码不同");
                } else {
                    if (phone.length() != 0 && AuthCode.length() != 0
                            && regist_pass.length() != 0
                            && regist_pass2.length() != 0) {
                        find_pass(phone, regist_pass, AuthCode);
                    } else {
                        showMessage("请完整输入");
                    }
                }
                break;

            default:
                break;
        }
        super.widgetClick(v);
    }

    /**
     * 获取验证码
     *
     * @param loginflag 流程号
     * @param phone     手机号码
     */
    public void get_register(final int loginflag, String phone) {
        haircutAuthCodeClient.setPhone(phone);
        haircutAuthCodeClient.setFlag(loginflag);
        MyBxHttp.getBXhttp().post("http://203.0.113.1:8082/haircutAction/iosService.do",
                haircutAuthCodeClient.getHttpParams(), new HttpCallBack() {

                    @Override
                    public void onSuccess(String t) {
                        haircutAuthCodeService = Parser.getSingleton().
                                getParserServiceEntity(HaircutAuthCodeService.class, t);
                        // Success needs both a parsed object and this exact status string. A null
                        // parse only re-enables the button, while any other status also shows the
                        // server's message.
                        if (haircutAuthCodeService != null && haircutAuthCodeService.getStatus().equals("2100104")) {
                            haircutAuthCode = haircutAuthCodeService.getResults();
                            int endtime = haircutAuthCode.getEndtime();
                            // The end time is treated as seconds and turned into the milliseconds
                            // CountDownTimer takes: endtime 60 becomes 60000, ticking every 1000
                            // ms.
                            long endTime = endtime * 1000;
                            // A timer left from an earlier request is cancelled first so two
                            // countdowns never write to the same label.
                            if (time != null) {
                                time.cancel();
                            }
                            time = new TimeCount(endTime, 1000);
                            time.start();
                        } else {
                            if (haircutAuthCodeService != null) {
                                showMessage(haircutAuthCodeService.getMessage());
                            }
                            getAuthCode.setClickable(true);
                        }
                        super.onSuccess(t);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        // A network failure starts no countdown, so the button is re-enabled here
                        // or it would stay unclickable.
                        getAuthCode.setClickable(true);
                        super.onFailure(errorNo, strMsg);
                    }
                });
    }

    /**
     * 设置新密码
     *
     * @param phone
     * @param passWord
     * @param authCode
     */
    private void find_pass(String phone, String passWord, String authCode) {
        haircutFindPasswordClient.setPassWord(passWord);
        haircutFindPasswordClient.setAuthCode(authCode);
        haircutFindPasswordClient.setPhone(phone);
        MyBxHttp.getBXhttp().post("http://203.0.113.1:8082/haircutAction/iosService.do",
                haircutFindPasswordClient.getHttpParams(),
                new HttpCallBack() {

                    @Override
                    public void onSuccess(String t) {
                        haircutFindPasswordService = Parser.getSingleton().
                                getParserServiceEntity(HaircutFindPasswordService.class, t);
                        // On the success status the countdown is cancelled before finish() so its
                        // ticks stop changing this screen's label after it closes.
                        if (haircutFindPasswordService != null && haircutFindPasswordService.getStatus().equals("2100105")) {
                            showMessage(haircutFindPasswordService.getMessage());
                            if (time != null) {
                                time.cancel();
                            }
                            finish();
                        } else if (haircutFindPasswordService != null) {
                            showMessage(haircutFindPasswordService.getMessage());
                        }
                        super.onSuccess(t);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                    }
                });
    }

    /**
     * 获取短信倒计时
     */
    private TimeCount time;

    /**
     * Countdown that drives the label and clickability of getAuthCode after a code has been sent.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // At the end the label changes to the resend prompt and the button works again.
            getAuthCode.setText("重新验证");
            getAuthCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            getAuthCode.setClickable(false);
            // Integer division shows whole seconds left: 30500 ms remaining reads as 30秒.
            getAuthCode.setText(millisUntilFinished / 1000 + "秒");
        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEND:
                // A send action while the button is unclickable is ignored, since that state means
                // a request is pending or the countdown is running.
                if (!getAuthCode.isClickable()) {
                    break;
                }
                // Same code-request path as a getAuthCode click.
                loginflag = 1;
                phone = registUerName.getText().toString();
                if (phone.length() == 11) {
                    getAuthCode.setClickable(false);
                    get_register(loginflag, phone);
                } else {
                    showMessage("请完整输入手机号");
                }
                break;
            case EditorInfo.IME_ACTION_DONE:
                // Same validation and submit path as a registbtn click.
                phone = registUerName.getText().toString();
                AuthCode = etAuthCode.getText().toString();
                regist_pass = registPass1.getText().toString();
                regist_pass2 = registPass2.getText().toString();
                if (!regist_pass.equals(regist_pass2)) {
                    showMessage("两次输入的密码不同");
                } else {
                    if (phone.length() != 0 && AuthCode.length() != 0
                            && regist_pass.length() != 0
                            && regist_pass2.length() != 0) {
                        find_pass(phone, regist_pass, AuthCode);
                    } else {
                        showMessage("请完整输入");
                    }
                }
                break;
            default:
                break;
        }
        // Returning true consumes every editor action, unhandled ones included, so the keyboard's
        // default handling never runs for these fields.
        return true;
    }
}
