/*
 * Shows the signed-in user's profile and lets each row be edited. initWidget fills the rows from
 * app.getHaircutInfoModel(), registers this activity as the click handler, and builds three
 * reusable dialogs for district, sex and birthday. Their confirm callbacks update the row text,
 * post the change to the server and write it back to the shared model. widgetClick routes taps:
 * the head row opens an image picker whose result, in onActivityResult, triggers an upload; the
 * nickname, name and signature rows open NickName dialogs sized to the screen; exit asks for
 * confirmation, then clears the user id and logs out of JMessage. The fields content, uid and
 * funcFlag are shared scratch state, overwritten by each listener just before it calls change().
 */
package com.bx.lfjcus.ui.mine;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.entity.member.ChangeAddressClient;
import com.bx.lfjcus.entity.member.ChangeAddressService;
import com.bx.lfjcus.entity.member.ChangePersonInfoClient;
import com.bx.lfjcus.entity.member.ChangePersonInfoService;
import com.bx.lfjcus.entity.member.MemberChangeHeadImageClient;
import com.bx.lfjcus.entity.member.MemberChangeHeadImageService;
import com.bx.lfjcus.entity.member.SexEntity;
import com.bx.lfjcus.event.OnDialogClickListener;
import com.bx.lfjcus.ui.dialog.IDialog;
import com.bx.lfjcus.ui.dialog.NickName;
import com.bx.lfjcus.ui.dialog.SelectDistrictDialog;
import com.bx.lfjcus.ui.weigt.XinDeImageSelectActivity;
import com.bx.lfjcus.util.BxUtil;
import com.bx.lfjcus.util.MyBxHttp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

public class UiPersionCenterAty extends BaseActivity implements View.OnTouchListener {
    /**
     * Passed unchanged as the flag argument to every change() call and NickName dialog on this
     * screen.
     */
    int flag=2;

    @Bind(R.id.change_nickname)
    TextView change_nickname;
    @Bind(R.id.change_name)
    TextView change_name;
    @Bind(R.id.change_sex)
    TextView change_sex;
    @Bind(R.id.change_phone)
    TextView change_phone;
    @Bind(R.id.change_birthday)
    TextView change_birthday;
    @Bind(R.id.img_detail_ivHead)
    CircleImageView ivHead;
    @Bind(R.id.ivFunction)
    ImageView ivFunction;
    @Bind(R.id.linear_head)
    RelativeLayout linear_head;
    @Bind(R.id.linear_real_name)
    RelativeLayout linear_real_name;
    @Bind(R.id.linear_name)
    RelativeLayout linear_name;
    @Bind(R.id.linear_sex)
    RelativeLayout linear_sex;
    @Bind(R.id.linear_birthday)
    RelativeLayout linear_birthday;
    @Bind(R.id.linear_phone)
    RelativeLayout linear_phone;
    @Bind(R.id.linear_about)
    RelativeLayout linear_about;
    @Bind(R.id.linear_address)
    RelativeLayout linear_address;
    @Bind(R.id.btn_exit)
    Button btn_exit;
    @Bind(R.id.change_about)
    TextView change_about;
    @Bind(R.id.change_address)
    TextView change_address;


/**
 * Scratch values that the sex, birthday and date-picker callbacks fill just before calling
 * change(). Nothing else reads them afterwards.
 */
String content;
    int uid;
    int funcFlag;
    MemberChangeHeadImageService mchis;
    ChangeAddressClient changeAddressClient;
    ChangeAddressService changeAddressService;
    BxUtil bxUtil;
    /**
     * Request code for the image picker. onActivityResult handles a result only when it carries
     * this code.
     */
    private static final int REQUEST_IMAGE = 2;
    String headUrl;
    SelectDistrictDialog se;
    SexDialog sex;
    BirthdayDialog birthdayDialog;

    ChangePersonInfoClient changePersonInfoClient;

    /**
     * width and height are captured once in setRootView, then copied into each NickName dialog's
     * window so the dialog fills the display.
     */
    WindowManager wm;
    int width;
    int height;


    @Override
    public void setRootView() {
        // The translucent-status flag is added before setContentView, so the layout is inflated
        // under a translucent status bar.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.ui_customer_fragment_mine_personcenter);
        wm= (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        height = wm.getDefaultDisplay().getHeight();
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * The listeners, the bxUtil instance and the dialogs must exist before the user can tap a row,
     * because widgetClick and onActivityResult use them directly.
     */
    @Override
    public void initWidget() {

        linear_head.setOnClickListener(this);
        linear_real_name.setOnClickListener(this);
        linear_name.setOnClickListener(this);
        linear_sex.setOnClickListener(this);
        linear_phone.setOnClickListener(this);
        linear_about.setOnClickListener(this);
        linear_address.setOnClickListener(this);
        linear_birthday.setOnClickListener(this);
        btn_exit.setOnClickListener(this);

        mchis=new MemberChangeHeadImageService();
        changePersonInfoClient=new ChangePersonInfoClient();
        bxUtil = new BxUtil();
        // Loads the stored head-image reference from the model into the circular image view.
        bxUtil.myBitMap(app.getHaircutInfoModel().getHeadImg(), ivHead);

        change_nickname.setText(app.getHaircutInfoModel().getNickName());
        // A non-empty phone is masked by keeping characters 0–2 and 7–10, so "12345678901" shows
        // as "123****8901".
        if(!"".equals(app.getHaircutInfoModel().getPhone())) {
            change_phone.setText(app.getHaircutInfoModel().getPhone().substring(0, 3) + "****" + app.getHaircutInfoModel().getPhone().substring(7, 11));
        }
        change_birthday.setText(app.getHaircutInfoModel().getBirthday());
        change_name.setText(app.getHaircutInfoModel().getRealName());
        change_address.setText(app.getHaircutInfoModel().getDistrict());
        change_about.setText(app.getHaircutInfoModel().getSign());

        // Sex codes 0, 1 and 2 map to "保密", "男" and "女". Any other value leaves the layout's
        // default text in place.
        if(app.getHaircutInfoModel().getSex()==0){
            change_sex.setText("保密");
        }else if(app.getHaircutInfoModel().getSex()==1){
            change_sex.setText("男");
        }else if(app.getHaircutInfoModel().getSex()==2){
            change_sex.setText("女");
        }
        ivFunction.setOnClickListener(this);
        // The three dialogs are created once and reused on every tap, so a selection stays in them
        // between openings.
        se=new SelectDistrictDialog(this);
        sex=new SexDialog(this);
        birthdayDialog=new BirthdayDialog(this);

        // Shows the chosen region as "province city district" separated by spaces, then posts all
        // three parts. Only the district is written back to the model, and only when
        // change_addresse gets the success status.
        se.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onClick(IDialog dialog) {
                uid=app.getMyEntity().getUserid();
                String province = se.getCurrentProvince();
                String city = se.getCurrentCity();
                String district = se.getCurrentDistrict();

                change_address.setText(province + " " + city + " " + district);
                change_addresse(uid, province, city, district);
            }

            @Override
            public void onCancleClick(IDialog dialog) {

            }
        });
        // The row shows SexEntity.getSex(), while the server and the model receive
        // SexEntity.getPosition(). That position is the same number initWidget maps through 0/1/2.
        // The model is updated here without waiting for the server reply.
        sex.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onClick(IDialog dialog) {
                change_sex.setText(SexEntity.getSex() + "");
                content=SexEntity.getPosition()+"";
                funcFlag=2;
                uid=app.getMyEntity().getUserid();
                change(flag,uid,content,funcFlag);
                app.getHaircutInfoModel().setSex(SexEntity.getPosition());
            }

            @Override
            public void onCancleClick(IDialog dialog) {

            }
        });
        // The birthday text is read from SexEntity.getSex() and sent with funcFlag 3. The model
        // gets it now, and change() writes it again when the post succeeds.
        birthdayDialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onClick(IDialog dialog) {

		        change_birthday.setText(SexEntity.getSex());
                content=SexEntity.getSex();
                funcFlag=3;
                uid=app.getMyEntity().getUserid();
                change(flag,uid,content,funcFlag);
                app.getHaircutInfoModel().setBirthday(content);

            }

            @Override
            public void onCancleClick(IDialog dialog) {
            }
        });
        // The base initWidget runs after this class's setup instead of before it.
        super.initWidget();
    }

    private ArrayList<String> mSelectPath;
    private final int IMGNUMS = 1;
    private String oneselect;
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;
    /**
     * Only a successful result from the image picker is handled. The first path in the
     * "select_result" list becomes headUrl, is shown at once from the local file, and is then
     * uploaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择图片
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            mSelectPath = data.getStringArrayListExtra("select_result");
            oneselect = mSelectPath.get(0);
            headUrl=oneselect;
            bxUtil.myBitMap(headUrl,ivHead);
            setHeadImg();
        }
    }

    /**
     * Uploads the file at headUrl as the "image" part, with the user id and flag 2. On a parsed
     * reply whose status differs from the one code checked and that has results, it marks the user
     * as having an avatar, reloads the head from the server's URL, pushes the same local file to
     * JMessage as the avatar (the callback result is ignored) and clears the selection list. An
     * unparseable reply returns with nothing changed.
     */
    private void setHeadImg() {


        MemberChangeHeadImageClient mchic = new MemberChangeHeadImageClient();
        mchic.setUid(app.getMyEntity().getUserid());
        mchic.setFlag(2);
        HttpParams httpParams = mchic.getHttpParams();
        httpParams.put("image", new File(headUrl));


        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", httpParams, new HttpCallBack() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                mchis = (MemberChangeHeadImageService) Parser.getSingleton().getParserServiceEntity(MemberChangeHeadImageService.class, t);
                if (mchis == null) {
                    return;
                }
                String status = mchis.getStatus();
                if (!"4600201".equals(status) && mchis.getResults() != null) {
                    app.getMyEntity().setAvatar(true);
                    bxUtil.myBitMap(mchis.getResults().getHeadImageUrl(), ivHead);
                    JMessageClient.updateUserAvatar(new File(headUrl), new BasicCallback() {

                        @Override
                        public void gotResult(int i, String s) {

                        }
                    });
                    mSelectPath.clear();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);

            }
        });
    }
    /**
     * Every branch falls through to super.widgetClick, so the base handling runs after the
     * tap-specific action, including after finish().
     */
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ivFunction:
                finish();
                break;
            case R.id.linear_head:
                // Opens the image selector with extra "key" set to 1. The chosen path comes back
                // through onActivityResult under REQUEST_IMAGE.
                Intent intent = new Intent(UiPersionCenterAty.this, XinDeImageSelectActivity.class);
                intent.putExtra("key", 1);
                startActivityForResult(intent, REQUEST_IMAGE);

                break;
            case R.id.linear_real_name:

                // The dialog gets its title, the current text and the TextView to update. The
                // fifth argument differs per row: 0 here, 1 for the name row and 4 for the
                // signature row, alongside the 2 and 3 the sex and birthday paths pass as
                // funcFlag.
                NickName nickName=new NickName(UiPersionCenterAty.this,"修改昵称",change_nickname.getText().toString(),flag,0,app.getMyEntity().getUserid(),change_nickname,app);
                nickName.show();
                // The window is adjusted after show(). Clearing NOT_FOCUSABLE and ALT_FOCUSABLE_IM
                // lets the dialog's input take focus, and SOFT_INPUT_STATE_VISIBLE opens the
                // keyboard with it.
                Window window = nickName.getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                window.setWindowAnimations(R.style.dialog_anim);
                WindowManager.LayoutParams attrs = window.getAttributes();
                // Width and height come from the display size captured in setRootView, so the
                // dialog covers the whole screen.
                attrs.width=width;
                attrs.height=height;
                window.setAttributes(attrs);
                break;

            case R.id.linear_name:

                // Same setup as the nickname row, but editing the real-name text and passing 1.
                NickName nickName3=new NickName(UiPersionCenterAty.this,"修改姓名",change_name.getText().toString(),flag,1,app.getMyEntity().getUserid(),change_name,app);
                nickName3.show();
                Window window3 = nickName3.getWindow();
                window3.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                window3.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                window3.setWindowAnimations(R.style.dialog_anim);
                WindowManager.LayoutParams attrs3 = window3.getAttributes();
                attrs3.width=width;
                attrs3.height=height;
                window3.setAttributes(attrs3);
                break;
            case R.id.linear_sex:
                sex.show();
                break;
            case R.id.linear_birthday:
                birthdayDialog.show();
                break;
            case R.id.linear_about:
                // Same setup as the nickname row, but editing the signature text and passing 4.
                NickName nickName2=new NickName(UiPersionCenterAty.this,"修改个性签名",change_about.getText().toString(),flag,4,app.getMyEntity().getUserid(),change_about,app);
                nickName2.show();
                Window window2 = nickName2.getWindow();
                window2.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                window2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                window2.setWindowAnimations(R.style.dialog_anim);
                WindowManager.LayoutParams attrs2 = window2.getAttributes();
                attrs2.width=width;
                attrs2.height=height;
                window2.setAttributes(attrs2);
                break;
            case R.id.linear_address:

                se.show();
                break;
            case R.id.btn_exit:
                // Only the positive button logs out. It sets the stored user id to -1, logs out of
                // JMessage and closes this screen; cancel just dismisses the dialog.
                Dialog alertDialog = new AlertDialog.Builder(this).
                        setTitle("退出").
                        setMessage("确认退出?").
                        setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //退出
                                app.getMyEntity().setUserid(-1);
                                JMessageClient.logout();
                                finish();
                            }
                        }).
                        setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).
                        create();
                alertDialog.show();
                break;
        }
        super.widgetClick(v);
    }
    /**
     * Reuses the single changePersonInfoClient and overwrites its four values on each call. The
     * parameters are final and shadow the fields, so the callback sees this call's values even if
     * a later tap changes the fields first. On success, funcFlag 2 stores content as the user's
     * sex and funcFlag 3 stores it as the birthday, whatever the reply contains. Failure only
     * reaches the base handler.
     */
    private void change(final int flag, int uid, final String content,final int funcFlag) {


        changePersonInfoClient.setUid(uid);
        changePersonInfoClient.setFlag(flag);
        changePersonInfoClient.setContent(content);
        changePersonInfoClient.setFuncFlag(funcFlag);

        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do",changePersonInfoClient.getHttpParams(),new HttpCallBack() {

            @Override
            public void onSuccess(String t) {
                if(funcFlag==2){
                    app.getMyEntity().setSex(content);
                }
                ChangePersonInfoService cpis=new ChangePersonInfoService();
                 cpis= (ChangePersonInfoService) Parser.getSingleton().getParserServiceEntity(ChangePersonInfoService.class,t);

            if(funcFlag==3){
                app.getHaircutInfoModel().setBirthday(content);
            }
            super.onSuccess(t);
        }

        @Override
                public void onFailure ( int errorNo, String strMsg){
            super.onFailure(errorNo, strMsg);
        }
    });
    }

    /**
     * Builds a fresh client per call with flag 2, the user id and the three region parts. On a
     * reply with the expected status, only the district goes into the model. Any other parsed
     * reply shows the server's message, and an unparseable reply changes nothing.
     */
    private void change_addresse(int uid, final String province, final String city, final String district) {
        changeAddressClient = new ChangeAddressClient();
        changeAddressClient.setFlag(2);
        changeAddressClient.setUid(uid);
        changeAddressClient.setDistrict(district);
        changeAddressClient.setProvince(province);
        changeAddressClient.setCity(city);
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", changeAddressClient.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                changeAddressService = (ChangeAddressService) Parser.getSingleton().getParserServiceEntity(ChangeAddressService.class, t);
                if (changeAddressService != null && changeAddressService.getStatus().equals("2000204")) {
                    app.getHaircutInfoModel().setDistrict(district);
                } else if (changeAddressService != null) {
                    showMessage(changeAddressService.getMessage());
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
     * Re-reads the district from the model every time the screen resumes, so the row matches the
     * model rather than the last text the listener set.
     */
    @Override
    protected void onResume() {
        super.onResume();
        change_address.setText(app.getHaircutInfoModel().getDistrict());

    }
    /**
     * On ACTION_DOWN, builds a dialog with a DatePicker preset to today. Only for the birthday row
     * does it get a title and a confirm button. Every touch event is consumed because the method
     * returns true.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            View view = View.inflate(this, R.layout.ui_timedialog, null);
            final DatePicker datePicker = (DatePicker) view.findViewById(R.id.date_picker);
            builder.setView(view);
            final Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(System.currentTimeMillis());
            datePicker.init(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH), null);
            if (v.getId() == R.id.linear_birthday) {
                builder.setTitle("选择出生日期");
                builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // DatePicker months start at 0, hence the +1: month index 2 and day 5
                        // format as "-03-05" after the year. The confirm path then mirrors the
                        // birthday dialog, with funcFlag 3, a post, and an immediate model update.
                        StringBuffer sb = new StringBuffer();
                        sb.append(String.format("%d-%02d-%02d",
                                datePicker.getYear(),
                                datePicker.getMonth() + 1,
                                datePicker.getDayOfMonth()));
                        change_birthday.setText(sb);
                        funcFlag=3;
                        uid=app.getMyEntity().getUserid();
                        content=sb+"";
                        change(flag,uid,content,funcFlag);
                        app.getHaircutInfoModel().setBirthday(content);
                        dialog.cancel();
                    }
                });
            }
            // The dialog is shown for any view id. For a view other than the birthday row it has
            // no title and no buttons.
            Dialog dialog = builder.create();
            dialog.show();
        }
        return true;
    }
}
