/*
 * Hosts one screen with two switchable panels, login and registration, chosen at start by an int
 * extra and afterwards by two radio buttons. Registration takes two steps: get_register posts the
 * phone number to request a verification code and starts a TimeCount that locks the request button
 * for the number of seconds the server returns, then register posts the phone number, code,
 * password and the region cached in the application entity. A successful login or registration
 * stores the returned user id in the application entity, signs in to JMessageClient with an id
 * built from it, and finishes the activity. The click handler shows the shared loadingDialog
 * before each request, and each result path dismisses it. A global-layout listener measures the
 * window to cache the soft-keyboard height.
 */
package com.bx.lfjcus.ui.login;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.chat.SharePreferenceManager;
import com.bx.lfjcus.entity.login.HaircutAuthCode;
import com.bx.lfjcus.entity.login.HaircutAuthCodeClient;
import com.bx.lfjcus.entity.login.HaircutAuthCodeService;
import com.bx.lfjcus.entity.login.HaircutLoginClient;
import com.bx.lfjcus.entity.login.HaircutLoginService;
import com.bx.lfjcus.entity.login.HaircutRegistClient;
import com.bx.lfjcus.entity.login.HaircutRegistService;
import com.bx.lfjcus.ui.MyWebViewActivity;
import com.bx.lfjcus.ui.dialog.LoadingDialog;
import com.bx.lfjcus.util.MyBxHttp;

import java.lang.reflect.Field;
import java.util.Set;

public class UiLoginAndRegistAty extends BaseActivity implements TextView.OnEditorActionListener {
    @Bind(R.id.view)
    View view;
    @Bind(R.id.rbRegist)
    RadioButton rbRegist;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.rbLogin)
    RadioButton rbLogin;
    @Bind(R.id.fm12)
    FrameLayout fm12;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.layoutRegist)
    RelativeLayout layoutRegist;
    @Bind(R.id.layoutLogin)
    LinearLayout layoutLogin;
    @Bind(R.id.get_register)
    TextView get_register;   //获取验证码
    @Bind(R.id.register_phone)
    EditText register_phone;  //注册手机号
    @Bind(R.id.register_password2)
    EditText register_password2;
    @Bind(R.id.register_password)
    EditText register_password;
    @Bind(R.id.register_btn)
    TextView register_btn;
    @Bind(R.id.register_yzm_edit)
    EditText register_yzm_edit;
    @Bind(R.id.login_username)
    EditText login_username;
    @Bind(R.id.login_password)
    EditText login_password;
    @Bind(R.id.login_btn)
    TextView login_btn;
    @Bind(R.id.pass_find)
    TextView pass_find;
    @Bind(R.id.check_box)
    CheckBox check_box;
    @Bind(R.id.user_know)
    TextView user_know;
    @Bind(R.id.ivFunction)
    ImageView ivFunction;
    @Bind(R.id.fwtk)
    TextView fwtk;
    @Bind(R.id.register_text1)
    TextView registerText1;

    /**
     * Shared by all three requests. It is shown before a request starts and dismissed on
     * validation failure, on a rejected response, or on a network failure.
     */
    LoadingDialog loadingDialog;
    /**
     * Serves two roles. It first selects the initial panel from the intent extra, and it is later
     * reset to 0 and sent as the flag of the verification-code request.
     */
    int loginflag;
    HaircutAuthCodeClient haircutAuthCodeClient;
    HaircutAuthCodeService haircutAuthCodeService;
    HaircutAuthCode haircutAuthCode;
    HaircutRegistClient haircutRegistClient;
    HaircutRegistService haircutRegistService;
    HaircutLoginClient haircutLoginClient;
    HaircutLoginService haircutLoginService;
    /**
     * Stays null until the first verification-code request succeeds. Each success replaces it with
     * a new countdown, and onDestroy cancels it.
     */
    private TimeCount time;

    @Bind(R.id.rlhead)
    RelativeLayout rlhead;
    /**
     * Text captured from the input fields when a request is built. login() stores login_userName
     * and login_passWord in the application entity inside its success callback.
     */
    String phone, yzm, passWord, passWord2, login_userName, login_passWord, registerProvince, registerCity, registerDistrict;

    @Override
    public void setRootView() {
        // A translucent status bar lets the layout draw beneath the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.ui_customer_login);
        // Adjust-pan moves the window up to keep the focused field visible when the keyboard
        // opens, instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void initWidget() {
        // A missing extra gives -1, which falls through to the else branch. For example, no extra
        // or 0 opens the login panel, and only 1 opens the registration panel.
        loginflag = getIntent().getIntExtra("loginflag", -1);
        loadingDialog = new LoadingDialog(UiLoginAndRegistAty.this, "链接服务器");

        if (loginflag == 0) {
            rbLogin.setChecked(true);
            layoutLogin.setVisibility(View.VISIBLE);
            layoutRegist.setVisibility(View.GONE);
        } else if (loginflag == 1) {
            rbRegist.setChecked(true);
            layoutLogin.setVisibility(View.GONE);
            layoutRegist.setVisibility(View.VISIBLE);
        } else {
            rbLogin.setChecked(true);
            layoutLogin.setVisibility(View.VISIBLE);
            layoutRegist.setVisibility(View.GONE);
        }

        rbRegist.setOnClickListener(this);
        rbLogin.setOnClickListener(this);
        get_register.setOnClickListener(this);
        register_btn.setOnClickListener(this);
        login_btn.setOnClickListener(this);
        pass_find.setOnClickListener(this);
        fwtk.setOnClickListener(this);
        login_password.setOnEditorActionListener(this);
        register_password2.setOnEditorActionListener(this);
        register_yzm_edit.setOnEditorActionListener(this);
        user_know.setOnClickListener(this);
        ivFunction.setOnClickListener(this);
        // Only the check box state enables or disables the register button. The keyboard action
        // path checks check_box.isChecked() separately before calling register().
        check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    register_btn.setEnabled(true);
                } else {
                    register_btn.setEnabled(false);
                }
            }
        });

        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            int previousKeyboardHeight = -1;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int displayHeight = rect.bottom - rect.top;
                int height = decorView.getHeight();
                int keyboardHeight = height - displayHeight;
                if (previousKeyboardHeight != keyboardHeight) {
                    boolean hide = (double) displayHeight / height > 0.8;
                }

                previousKeyboardHeight = height;
                if (previousKeyboardHeight > 0) {
                }
            }
        });  //活动的rootView

        // The root layout's listener runs on every layout pass, including when the keyboard opens
        // or closes.
        final RelativeLayout myLayout = (RelativeLayout) findViewById(R.id.rlhead);//获取当前界面布局的主layout
        myLayout.getViewTreeObserver().addOnGlobalLayoutListener (new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                int statusBarHeight = 0;
                myLayout.getWindowVisibleDisplayFrame(r);
                int screenHeight = myLayout.getRootView().getHeight();
                // This is the part of the root view not covered by the visible frame: roughly the
                // keyboard plus the status bar when the keyboard is open, and about the status bar
                // alone when it is closed.
                int heightDiff = screenHeight- (r.bottom - r.top);
                Class<?> c = null;
                Object obj = null;
                Field field = null;
                int x = 0;
                if (heightDiff > 100) {
                    statusBarHeight = 0;
                }
                // The status bar height is read through reflection on the platform's internal
                // dimen class. If any step throws, the stack trace is printed and statusBarHeight
                // stays 0, so the whole difference counts as keyboard.
                try {
                    c = Class.forName("com.android.internal.R$dimen");
                    obj = c.newInstance();
                    field = c.getField("status_bar_height");
                    x = Integer.parseInt(field.get(obj).toString());
                    statusBarHeight= getResources().getDimensionPixelSize(x);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                heightDiff = heightDiff - statusBarHeight;
                // Example: a root of 1920 px and a visible frame of 1000 px give a difference of
                // 920. Subtracting a 60 px status bar leaves 860, which is above 300, so it is
                // cached. With the keyboard closed the difference is near 0, so the last cached
                // keyboard height is kept.
                if (heightDiff > 300) {
                    SharePreferenceManager.setCachedKeyboardHeight(heightDiff);
                }
            }
        });

        super.initWidget();

    }

    @Override
    public void initDataFromThread() {
        // get_register, register and login all dereference these request objects, so this must run
        // before any of them is triggered.
        haircutAuthCodeClient = new HaircutAuthCodeClient();
        haircutRegistClient = new HaircutRegistClient();
        haircutLoginClient = new HaircutLoginClient();
        super.initDataFromThread();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ivFunction:
                finish();
                break;
            case R.id.rbRegist:
                layoutRegist.setVisibility(View.VISIBLE);
                layoutLogin.setVisibility(View.GONE);
                break;
            case R.id.rbLogin:
                layoutRegist.setVisibility(View.GONE);
                layoutLogin.setVisibility(View.VISIBLE);
                break;
            case R.id.get_register:
                // The only check is exactly 11 characters, with no test of whether they are
                // digits. For example, an entry of 10 digits shows a prompt and sends nothing.
                phone = register_phone.getText().toString();
                loginflag = 0;
                if (phone.length() == 11) {
                    loadingDialog.show();
                    // The button is disabled until the response arrives. The response handlers
                    // either start TimeCount, which keeps it disabled, or re-enable it.
                    get_register.setClickable(false);
                    get_register(loginflag,phone);
                } else {
                    showMessage("请完整输入手机号");
                }
                break;
            case R.id.register_btn:
                // The dialog is shown before register() validates the input. Every register()
                // failure branch dismisses it again, and login follows the same pattern.
                loadingDialog.show();
                register();
                break;
            case R.id.fwtk:
                Intent protocolIntent = new Intent(this, MyWebViewActivity.class);
                protocolIntent.putExtra("url", "http://iml.example/contentAction/index.do?action=10002");
                protocolIntent.putExtra("title", "服务协议");
                startActivity(protocolIntent);
                break;
            case R.id.login_btn:
                loadingDialog.show();
                login();
                break;
            case R.id.user_know:
                Intent userNoticeIntent = new Intent(this, MyWebViewActivity.class);
                userNoticeIntent.putExtra("url", "http://iml.example/contentAction/index.do?action=10001");
                userNoticeIntent.putExtra("title", "用户须知");
                startActivity(userNoticeIntent);
                break;
            case R.id.pass_find:
                Intent intent = new Intent(this, FindPass.class);
                startActivity(intent);
                break;
        }
        // The base click handling runs after the case for this activity's own views.
        super.widgetClick(v);
    }
    /**
     * Sends the phone number and flag. On the expected status code, the response's endtime drives
     * the resend countdown. On any other status, an unparseable response, or a network failure,
     * the button is unlocked again.
     */
    public void get_register(int loginflag, String phone) {
        haircutAuthCodeClient.setPhone(phone);
        haircutAuthCodeClient.setFlag(loginflag);
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/haircutAction/iosService.do", haircutAuthCodeClient.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String response) {
                haircutAuthCodeService = Parser.getSingleton().getParserServiceEntity(HaircutAuthCodeService.class, response);
                if (haircutAuthCodeService != null && haircutAuthCodeService.getStatus().equals("2100104")) {
                    haircutAuthCode = haircutAuthCodeService.getResults();
                    int endtime = haircutAuthCode.getEndtime();
                    // endtime is treated as seconds and converted to milliseconds. For example, 60
                    // becomes 60000, which counts down in 1000 ms ticks.
                    long endTime = endtime * 1000;
                    time = new TimeCount(endTime, 1000);
                    time.start();
                    loadingDialog.dismiss();
                } else {
                    loadingDialog.dismiss();
                    // A null parse result shows no message, but the dialog is still dismissed and
                    // the button re-enabled.
                    if (haircutAuthCodeService != null) {
                        showMessage(haircutAuthCodeService.getMessage());
                    }
                    get_register.setClickable(true);
                }
                super.onSuccess(response);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                loadingDialog.dismiss();
                get_register.setClickable(true);
                showMessage("网络超时");
                super.onFailure(errorNo, strMsg);
            }


        });
    }

    /**
     * The checks run in order: the two passwords must match, then the code must be non-empty, the
     * phone must be exactly 11 characters and the password 6 to 12 characters. Any failure
     * dismisses the dialog the caller showed.
     */
    private void register() {
        phone = register_phone.getText().toString();
        yzm = register_yzm_edit.getText().toString();
        passWord = register_password.getText().toString();
        passWord2 = register_password2.getText().toString();
        if (passWord.equals(passWord2)) {
            // Example: phone 13800000000, code 1234 and a password of 5 characters fail the length
            // check. Passwords of 6 to 12 characters pass when both entries match.
            if (yzm.length() != 0 && passWord.length() != 0 && passWord2.length() != 0 && phone.length() == 11 && passWord.length() <= 12 && passWord.length() >= 6) {
                haircutRegistClient.setPassWord(passWord);
                haircutRegistClient.setUserName(phone);
                haircutRegistClient.setAuthCode(yzm);
                // The region comes from the application entity, not from the fields of this class.
                haircutRegistClient.setRegistProvince(app.getMyEntity().getRegisterProvince());
                haircutRegistClient.setRegistCity(app.getMyEntity().getRegisterCity());
                haircutRegistClient.setRegistDistrict(app.getMyEntity().getRegisterDistrict());
                MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/haircutAction/iosService.do", haircutRegistClient.getHttpParams(), new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        haircutRegistService = Parser.getSingleton().getParserServiceEntity(HaircutRegistService.class, response);
                        if (haircutRegistService != null && haircutRegistService.getStatus().equals("2100103")) {
                            // The user id has to be stored before the chat sign-in, because the
                            // chat account id is built from it.
                            app.getMyEntity().setUserid(haircutRegistService.getResults());
                            JMessageClient.login("vip_" + app.getMyEntity().getUserid(), "123456", new BasicCallback() {
                                @Override
                                public void gotResult(int responseCode, String message) {
                                    // Both outcomes dismiss the dialog and finish, so a chat
                                    // sign-in failure does not keep the user on this screen.
                                    if (responseCode == 0) {
                                        if (null != loadingDialog) {
                                            loadingDialog.dismiss();
                                        }
                                        finish();
                                    } else {
                                        if (null != loadingDialog) {
                                            loadingDialog.dismiss();
                                        }
                                        finish();
                                    }
                                }
                            });
                        } else {
                            if (null != loadingDialog) {
                                loadingDialog.dismiss();
                            }
                            if (haircutRegistService != null) {
                                showMessage(haircutRegistService.getMessage());
                            }
                        }
                        super.onSuccess(response);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        showMessage("网络超时");
                        if (null != loadingDialog) {
                            loadingDialog.dismiss();
                        }
                    }


                });
            } else {
                loadingDialog.dismiss();
                showMessage("请完整输入");
            }
        } else {
            loadingDialog.dismiss();
            showMessage("两次输入的密码不同");
        }


    }

    /**
     * Login requires an 11-character user name and a password of 6 to 12 characters. Otherwise it
     * dismisses the dialog and prompts.
     */
    private void login() {
        login_userName = login_username.getText().toString();
        login_passWord = login_password.getText().toString();
        if (login_userName.length() == 11 && login_passWord.length() >= 6 && login_passWord.length() <= 12) {
            haircutLoginClient.setUserName(login_userName);
            haircutLoginClient.setPassWord(login_passWord);
            MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/haircutAction/iosService.do", haircutLoginClient.getHttpParams(), new HttpCallBack() {
                @Override
                public void onSuccess(String response) {
                    haircutLoginService = Parser.getSingleton().getParserServiceEntity(HaircutLoginService.class, response);
                    if (haircutLoginService != null && haircutLoginService.getStatus().equals("2100101")) {
                        // Stores the returned user id and the entered credentials in the
                        // application entity before the push alias and chat sign-in, which both
                        // derive their id from the stored user id.
                        app.getMyEntity().setUserid(haircutLoginService.getResults());
                        app.getMyEntity().setLoginAccount(login_userName);
                        app.getMyEntity().setLoginPass(login_passWord);
                        // Registers the same derived id as the push alias. The callback ignores
                        // the result, so alias failures are silent.
                        JPushInterface.setAlias(getApplicationContext(), "vip_" + app.getMyEntity().getUserid(), new TagAliasCallback() {
                            @Override
                            public void gotResult(int i, String s, Set<String> set) {

                            }
                        });
                        JMessageClient.login("vip_" + app.getMyEntity().getUserid(), "123456", new BasicCallback() {
                            @Override
                            public void gotResult(int responseCode, String message) {
                                if (responseCode == 0) {
                                    if (null != loadingDialog) {
                                        loadingDialog.dismiss();
                                    }
                                    finish();
                                } else {
                                    if (null != loadingDialog) {
                                        loadingDialog.dismiss();
                                    }
                                    finish();
                                }
                            }
                        });
                    } else {
                        if (null != loadingDialog) {
                            loadingDialog.dismiss();
                        }
                        if (haircutLoginService != null) {
                            showMessage(haircutLoginService.getMessage());
                        }
                    }
                    super.onSuccess(response);
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    showMessage("网络超时");
                    if (null != loadingDialog) {
                        loadingDialog.dismiss();
                    }
                    super.onFailure(errorNo, strMsg);
                }
            });
        } else {
            loadingDialog.dismiss();
            showMessage("请完整输入账号密码");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("ULog-->","login:onCreate");
        // Binding happens after super.onCreate, which populates the @Bind fields.
        ButterKnife.bind(this);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

        // The action ids are the standard editor actions: 2 is GO, 4 is SEND and 6 is DONE. Which
        // field sends which action depends on each field's IME option.
        switch (actionId) {
            case 2:
                login();
                break;
            case 4:
                // Unlike the click path, this path neither shows loadingDialog nor disables
                // get_register before requesting the code. The response handlers still dismiss the
                // dialog and set the button state.
                phone = register_phone.getText().toString();
                loginflag = 0;
                if (phone.length() == 11) {
                    get_register(loginflag,phone);
                } else {
                    showMessage("请完整输入手机号");
                }
                break;
            case 6:
                if (check_box.isChecked()) {
                    register();
                } else {
                    showMessage("请同意服务条款");
                }
                break;
        }
        // Returning false leaves the action unconsumed, so the system may also apply its default
        // handling, such as closing the keyboard.
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i("ULog-->","login:onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i("ULog-->","login:onStop");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i("ULog-->","login:onRestart");
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops onTick and onFinish from touching get_register after the
        // activity is destroyed.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
        Log.i("ULog-->","login:onDestory");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("ULog-->","login:onResume");
    }


    /**
     * Counts down the verification-code resend lock on get_register. It shows the remaining whole
     * seconds each tick and unlocks the button when finished.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Once the countdown ends, the button is clickable again so the user can request a new
            // code.
            get_register.setText("重新验证");
            get_register.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            get_register.setClickable(false);
            // Integer division drops the fraction. For example, 59400 ms remaining displays as 59
            // followed by the seconds unit.
            get_register.setText((millisUntilFinished / 1000) + "秒");
        }
    }
}
