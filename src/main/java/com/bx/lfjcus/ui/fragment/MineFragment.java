/*
 * Shows the "mine" profile tab: with no user id (-1) it shows a login/register panel, otherwise a
 * profile panel with avatar, nickname, sign, sex, masked phone and three badge dots. On every
 * resume with a user id it posts that id to the server, parses the reply into a HaircutInfoModel,
 * stores it on the app object, and hands off to handlerInfo, whose message with arg1 1000 runs
 * initInfo to fill the views and dismiss the loading dialog. Row clicks open other screens,
 * sending users without an id to the login screen. An image path returned through onActivityResult
 * is scaled, PNG-encoded and uploaded; on the expected status the second handler shows the local
 * file as the avatar and records its path as headUrl.
 */
package com.bx.lfjcus.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseFragment;
import com.bx.lfjcus.entity.member.HaircutInfoModel;
import com.bx.lfjcus.entity.member.MemberChangeHeadImageClient;
import com.bx.lfjcus.entity.member.MemberChangeHeadImageService;
import com.bx.lfjcus.entity.member.MemberHeadImage;
import com.bx.lfjcus.entity.member.SynHaircutPersonInfoClient;
import com.bx.lfjcus.entity.member.SynHaircutPersonInfoService;
import com.bx.lfjcus.ui.dialog.LoadingDialog;
import com.bx.lfjcus.ui.login.UiLoginAndRegistAty;
import com.bx.lfjcus.ui.mine.AttentionActivity;
import com.bx.lfjcus.ui.mine.MineContactActivity;
import com.bx.lfjcus.ui.mine.MineMessageActivity;
import com.bx.lfjcus.ui.mine.SettingActivity;
import com.bx.lfjcus.ui.mine.UiMyOrderActivity;
import com.bx.lfjcus.ui.mine.UiPersionCenterAty;
import com.bx.lfjcus.ui.mine.WodeshoucangActivity;
import com.bx.lfjcus.ui.mine.WodexuqiuActivity;
import com.bx.lfjcus.ui.wallet.UiMyWellectActivity;
import com.bx.lfjcus.util.BxUtil;
import com.bx.lfjcus.util.MyBxHttp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;

/**
 * Relies on BaseFragment for the shared app object, showMessage and the widgetClick callback that
 * this class overrides.
 */
public class MineFragment extends BaseFragment {

    @Bind(R.id.img_detail_ivHead)
    CircleImageView ivHead;
    @Bind(R.id.tvNickName)
    TextView tvNickName;
    @Bind(R.id.llNickName)
    LinearLayout llNickName;
    @Bind(R.id.tvMySign)
    TextView tvMySign;
    @Bind(R.id.tvGard)
    TextView tvGard;
    @Bind(R.id.tvScore)
    TextView tvScore;
    @Bind(R.id.tvChat)
    TextView tvChat;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.demand_little_head2)
    ImageView ivHead2;
    @Bind(R.id.btnLogin)
    TextView btnLogin;
    @Bind(R.id.btnRegist)
    TextView btnRegist;
    @Bind(R.id.relativeLayout2)
    LinearLayout relativeLayout2;
    @Bind(R.id.fm)
    FrameLayout fm;
    @Bind(R.id.iv1)
    ImageView iv1;
    @Bind(R.id.myMessage)
    RelativeLayout myMessage;
    @Bind(R.id.iv2)
    ImageView iv2;
    @Bind(R.id.iv3)
    ImageView iv3;
    @Bind(R.id.myfav)
    RelativeLayout myfav;
    @Bind(R.id.iv4)
    ImageView iv4;
    @Bind(R.id.gardShop)
    RelativeLayout gardShop;
    @Bind(R.id.iv6)
    ImageView iv6;
    @Bind(R.id.shopManger)
    RelativeLayout shopManger;
    @Bind(R.id.iv5)
    ImageView iv5;
    @Bind(R.id.layout_mine_demand)
    RelativeLayout layout_mine_demand;
    @Bind(R.id.iv78)
    ImageView iv78;
    @Bind(R.id.mine_attention)
    RelativeLayout mine_attention;
    @Bind(R.id.iv7)
    ImageView iv7;
    @Bind(R.id.setting)
    RelativeLayout setting;
    @Bind(R.id.iv99)
    ImageView iv99;
    @Bind(R.id.iv100)
    ImageView iv100;
    @Bind(R.id.feedBack3)
    RelativeLayout feedBack3;
    @Bind(R.id.iv101)
    ImageView iv101;
    @Bind(R.id.mine_contact)
    RelativeLayout mine_contact;
    @Bind(R.id.iv102)
    ImageView iv102;
    @Bind(R.id.mine_setting)
    RelativeLayout mine_setting;
    @Bind(R.id.mine_message)
    RelativeLayout mine_message;
    @Bind(R.id.layout_mine_like)
    RelativeLayout layout_mine_like;
    @Bind(R.id.persion_sex)
    TextView persion_sex;
    @Bind(R.id.persion_phone)
    TextView persion_phone;
    @Bind(R.id.message_yuan)
    TextView message_yuan;
    @Bind(R.id.order_yuan)
    TextView order_yuan;
    @Bind(R.id.attention_yuan)
    TextView attention_yuan;

    /**
     * The service and haircutInfoModel are overwritten on each successful getInfo reply;
     * haircutInfoModel then refers to the same result object that is stored on app.
     */
    SynHaircutPersonInfoService synHaircutPersonInfoService;
    SynHaircutPersonInfoClient synHaircutPersonInfoClient;
    HaircutInfoModel haircutInfoModel;
    /**
     * Created only when a user id is set, so it can be null; every dismiss call checks for null
     * first.
     */
    LoadingDialog loadingDialog;
    /**
     * Returned by getHeadUrl and replaced by the local image path only after an upload reply
     * carries the expected status.
     */
    private String headUrl = "baixun_code";
    //上传头像
    MemberHeadImage memberHeadImage;
    MemberChangeHeadImageService memberChangeHeadImageService;
    MemberChangeHeadImageClient memberChangeHeadImageClient;
    /**
     * Written in onActivityResult and read later by the 4000 message in handler, which is how the
     * upload callback learns which file to display.
     */
    String imagePath;
    BxUtil bxUtil;

    @Override
    public View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null root means the layout params declared on the XML root are not
        // applied; the container is used only by the caller.
        View view = null;
        view = inflater.inflate(R.layout.ui_customer_fragment_mine, null);
        return view;
    }

    @Override
    protected void initWidget(View parentView) {
        // The dialog is shown only for a logged-in user, because only that path calls getInfo,
        // which later dismisses it through initInfo or an error branch.
        if (app.getMyEntity().getUserid() != -1) {
            loadingDialog = new LoadingDialog(getActivity(), "数据加载中...");
            loadingDialog.show();
        }
        // This fragment handles every listed view; each click then reaches widgetClick, which
        // chooses the target screen by view id.
        relativeLayout.setOnClickListener(this);
        myMessage.setOnClickListener(this);
        myfav.setOnClickListener(this);
        setting.setOnClickListener(this);
        feedBack3.setOnClickListener(this);
        mine_contact.setOnClickListener(this);
        mine_setting.setOnClickListener(this);
        shopManger.setOnClickListener(this);
        layout_mine_demand.setOnClickListener(this);
        mine_attention.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        btnRegist.setOnClickListener(this);
        ivHead.setOnClickListener(this);
        mine_message.setOnClickListener(this);
        layout_mine_like.setOnClickListener(this);
        // Both request clients are built once here and reused for every request; the user id is
        // set on them just before each call.
        synHaircutPersonInfoClient = new SynHaircutPersonInfoClient();
        memberChangeHeadImageClient = new MemberChangeHeadImageClient();
        super.initWidget(parentView);
    }

    @Override
    protected void widgetClick(View v) {
        // The header row and the avatar both open the personal center; the other rows require a
        // user id.
        switch (v.getId()) {
            case R.id.relativeLayout:
                startActivity(new Intent(getContext(), UiPersionCenterAty.class));
                break;
            case R.id.img_detail_ivHead:
                startActivity(new Intent(getContext(), UiPersionCenterAty.class));
                break;
            // Login and register open the same activity, told apart only by the loginflag extra: 0
            // for login, 1 for register.
            case R.id.btnLogin:
                Intent intent = new Intent(getContext(), UiLoginAndRegistAty.class);
                intent.putExtra("loginflag", 0);
                startActivity(intent);
                break;
            case R.id.btnRegist:
                Intent registIntent = new Intent(getContext(), UiLoginAndRegistAty.class);
                registIntent.putExtra("loginflag", 1);
                startActivity(registIntent);
                break;
            // A user id of -1 opens the login screen without a loginflag extra instead of the
            // requested screen.
            case R.id.mine_message:
                if (app.getMyEntity().getUserid() == -1) {
                    startActivity(new Intent(getContext(), UiLoginAndRegistAty.class));
                } else {
                    startActivity(new Intent(getContext(), MineMessageActivity.class));
                }
                break;
            // The myfav row opens UiMyWellectActivity, while layout_mine_like opens
            // WodeshoucangActivity.
            case R.id.myfav:
                if (app.getMyEntity().getUserid() == -1) {
                    startActivity(new Intent(getContext(), UiLoginAndRegistAty.class));
                } else {
                    startActivity(new Intent(getContext(), UiMyWellectActivity.class));
                }
                break;
            case R.id.shopManger:
                if (app.getMyEntity().getUserid() == -1) {
                    startActivity(new Intent(getContext(), UiLoginAndRegistAty.class));
                } else {
                    startActivity(new Intent(getContext(), UiMyOrderActivity.class));
                }
                break;
            case R.id.layout_mine_demand:
                if (app.getMyEntity().getUserid() == -1) {
                    startActivity(new Intent(getContext(), UiLoginAndRegistAty.class));
                } else {
                    startActivity(new Intent(getContext(), WodexuqiuActivity.class));
                }
                break;
            case R.id.mine_attention:
                if (app.getMyEntity().getUserid() == -1) {
                    startActivity(new Intent(getContext(), UiLoginAndRegistAty.class));
                } else {
                    startActivity(new Intent(getContext(), AttentionActivity.class));
                }
                break;
            case R.id.layout_mine_like:
                if (app.getMyEntity().getUserid() == -1) {
                    startActivity(new Intent(getContext(), UiLoginAndRegistAty.class));
                } else {
                    startActivity(new Intent(getContext(), WodeshoucangActivity.class));
                }
                break;
            case R.id.mine_contact:
                if (app.getMyEntity().getUserid() == -1) {
                    startActivity(new Intent(getContext(), UiLoginAndRegistAty.class));
                } else {
                    startActivity(new Intent(getContext(), MineContactActivity.class));
                }
                break;
            // This case has no break and falls into default, which only breaks, so the result is
            // the same.
            case R.id.mine_setting:
                if (app.getMyEntity().getUserid() == -1) {
                    startActivity(new Intent(getContext(), UiLoginAndRegistAty.class));
                } else {
                    startActivity(new Intent(getContext(), SettingActivity.class));
                }
            default:
                break;
        }
        // The base handling runs after routing, for every view id including unmatched ones.
        super.widgetClick(v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the bound view fields, so later callbacks must check views
        // for null.
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding targets the root returned by the base class, which is expected to come from
        // inflaterView.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Built on the thread that creates the fragment, so initInfo runs on that thread's looper; it
     * dispatches on arg1, not on what.
     */
    Handler handlerInfo = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.arg1) {
                case 1000:
                    initInfo();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void initInfo() {
        try {
            // Most values come from the model stored on app, which getInfo sets before sending the
            // 1000 message.
            BxUtil.myBitMap(app.getHaircutInfoModel().getHeadImg(), ivHead);
            tvNickName.setText(app.getHaircutInfoModel().getNickName());
            tvMySign.setText(app.getHaircutInfoModel().getSign());

            // Sex codes 0, 1 and 2 map to undisclosed, male and female; any other value leaves the
            // previous text unchanged.
            int sexs = app.getHaircutInfoModel().getSex();
            if (sexs == 0) {
                persion_sex.setText("保密");
            } else if (sexs == 1) {
                persion_sex.setText("男");
            } else if (sexs == 2) {
                persion_sex.setText("女");
            }

            String phone = app.getHaircutInfoModel().getPhone();
            // Masks the middle digits: "12345678901" gives "123" + "****" + "8901". Only the first
            // 11 characters are used, so a longer string loses its extra tail, and a shorter one
            // leaves the old text.
            if (phone != null && phone.length() >= 11) {
                String phone1 = phone.substring(0, 3);
                String phone2 = phone.substring(7, 11);
                persion_phone.setText(phone1 + "****" + phone2);
            }

            // The three badge dots are shown only for value 1; without a user id all three are
            // hidden.
            if (app.getMyEntity().getUserid() != -1) {

                // Message and order flags are read from the field while the follow flag is read
                // from app; after a successful getInfo both refer to the same result.
                if (haircutInfoModel.getMsgflag() == 1) {
                    message_yuan.setVisibility(View.VISIBLE);
                } else {
                    message_yuan.setVisibility(View.GONE);
                }

                if (haircutInfoModel.getMakeflag() == 1) {
                    order_yuan.setVisibility(View.VISIBLE);
                } else {
                    order_yuan.setVisibility(View.GONE);
                }
                if (app.getHaircutInfoModel().getFollowflag() == 1) {
                    attention_yuan.setVisibility(View.VISIBLE);
                } else {
                    attention_yuan.setVisibility(View.GONE);
                }
            } else {
                order_yuan.setVisibility(View.GONE);
                message_yuan.setVisibility(View.GONE);
                attention_yuan.setVisibility(View.GONE);
            }
            // Dismissal is the last step, so the dialog disappears once the views have been
            // filled.
            if (loadingDialog != null)
                loadingDialog.dismiss();
        } catch (Exception e) {
            // Any exception is only logged; if it is thrown before the dismiss above, the loading
            // dialog stays on screen.
            e.printStackTrace();
        }
    }

    private void getInfo() {
        // The uid must be set before getHttpParams so that the request carries the current user.
        synHaircutPersonInfoClient.setUid(app.getMyEntity().getUserid());
        MyBxHttp.getBXhttp().post("http://203.0.113.1:8082/haircutAction/iosService.do", synHaircutPersonInfoClient.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String response) {
                // The reply is parsed into the service wrapper; a null parse result is silently
                // ignored, leaving the dialog open.
                synHaircutPersonInfoService = (SynHaircutPersonInfoService) Parser
                        .getSingleton().getParserServiceEntity(
                                SynHaircutPersonInfoService.class, response);
                if (synHaircutPersonInfoService != null) {
                    // Only this exact status string counts as success; any other status shows the
                    // server message in a long toast and closes the dialog.
                    if (synHaircutPersonInfoService.getStatus().equals("2100102")) {
                        haircutInfoModel = synHaircutPersonInfoService.getResults();
                        app.setHaircutInfoModel(synHaircutPersonInfoService.getResults());
                        // The result is handed to handlerInfo so the view updates run on the
                        // handler's thread rather than inside the HTTP callback.
                        Message message = new Message();
                        message.arg1 = 1000;
                        handlerInfo.sendMessage(message);
                    } else {
                        Toast.makeText(getContext(), synHaircutPersonInfoService.getMessage(), Toast.LENGTH_LONG).show();
                        if (loadingDialog != null)
                            loadingDialog.dismiss();
                    }
                }
                super.onSuccess(response);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // A network failure shows a timeout message and closes the dialog without changing
                // the displayed data.
                super.onFailure(errorNo, strMsg);
                showMessage("网络超时");
                if (loadingDialog != null)
                    loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1000 with result code 1, non-null data and a non-empty imgPath extra
        // leads to an upload; other results are ignored.
        if (requestCode == 1000) {
            switch (resultCode) {
                case 1:
                    if (data != null) {
                        String imagePath = data.getStringExtra("imgPath");
                        if (!TextUtils.isEmpty(imagePath)) {
                            // Stored in the field so the handler can redisplay this file after the
                            // upload reply.
                            this.imagePath = imagePath;
                            //上传服务器
                            submitHeadImage(imagePath);

                        }
                    }
                    break;
            }

        }
    }

    @Override
    public void onResume() {
        // getInfo is asynchronous, so the badges are first set from the model kept on app from the
        // previous fetch and set again by initInfo when the new reply arrives.
        if (app.getMyEntity().getUserid() != -1) {
            relativeLayout2.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.VISIBLE);
            getInfo();
            if (app.getHaircutInfoModel().getMsgflag() == 1) {
                message_yuan.setVisibility(View.VISIBLE);
            } else {
                message_yuan.setVisibility(View.GONE);
            }

            if (app.getHaircutInfoModel().getMakeflag() == 1) {
                order_yuan.setVisibility(View.VISIBLE);
            } else {
                order_yuan.setVisibility(View.GONE);
            }

            if (app.getHaircutInfoModel().getFollowflag() == 1) {
                attention_yuan.setVisibility(View.VISIBLE);
            } else {
                attention_yuan.setVisibility(View.GONE);
            }
        } else if (app.getMyEntity().getUserid() == -1) {
            // Without a user id the login/register panel replaces the profile panel and all badge
            // dots are hidden.
            relativeLayout2.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
            order_yuan.setVisibility(View.GONE);
            message_yuan.setVisibility(View.GONE);
            attention_yuan.setVisibility(View.GONE);
        }
        // The base onResume runs after the panels have been switched.
        super.onResume();
    }

    private void submitHeadImage(final String imagePath) {
        // Uses a separate BxHttp with cacheTime 0 instead of the shared MyBxHttp client, and sets
        // fixed flag 2 on the request.
        HttpConfig httpConfig = new HttpConfig();
        httpConfig.cacheTime = 0;
        BxHttp bxHttp = new BxHttp(httpConfig);
        memberChangeHeadImageClient.setUid(app.getMyEntity().getUserid());
        memberChangeHeadImageClient.setFlag(2);
        HttpParams params = memberChangeHeadImageClient.getHttpParams();
        //把图片转成字节数组
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The file is scaled first; with PNG, a lossless format, the quality value 70 is ignored
        // by Bitmap.compress.
        Bitmap image = BxUtil.BitmapScale(imagePath);
        image.compress(Bitmap.CompressFormat.PNG, 70, bos);
        params.put("image", bos.toByteArray());
        // Recycling is done only after the bytes have been copied into params, so the bitmap is no
        // longer needed.
        image.recycle();
        // Only onSuccess is overridden, so a failed upload gives no feedback and leaves the avatar
        // and headUrl unchanged.
        bxHttp.post("http://203.0.113.1:8082/commonAction/iosService.do", params, new HttpCallBack() {

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);

                if (response != null) {
                    memberChangeHeadImageService = (MemberChangeHeadImageService) Parser
                            .getSingleton().getParserServiceEntity(
                                    MemberChangeHeadImageService.class, response);
                    // TextUtils.equals also accepts a null status, which simply counts as no
                    // match.
                    if (memberChangeHeadImageService != null && TextUtils.equals(memberChangeHeadImageService.getStatus(), "2001006")) {
                        handler.sendEmptyMessage(4000);
                    }
                }
            }


        });
    }

    /**
     * Message 4000 comes only from a successful upload; the file is scaled again from imagePath
     * instead of reusing the uploaded bytes.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 4000:
                    // ivHead can be null after onDestroyView, but headUrl is updated either way.
                    if (ivHead != null)
                        ivHead.setImageBitmap(BxUtil.BitmapScale(imagePath));
                    headUrl = imagePath;
                    break;
                default:
                    break;
            }
        }

    ;
    };

    /**
     * Returns the initial constant until an upload succeeds, then the local path of the last
     * uploaded image.
     */
    public String getHeadUrl() {
        return headUrl;
    }

}
