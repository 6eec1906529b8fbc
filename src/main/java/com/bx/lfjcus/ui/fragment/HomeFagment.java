/*
 * Runs the home screen: a banner carousel, four entry tiles that open other screens, and counters
 * for the signed-in user, plus a one-time device location lookup. inflaterView may start AMap
 * location, and onLocationChanged copies province, city, district and coordinates onto the app's
 * user entity before stopping. initData requests banners, and initWidget wires clicks and, for a
 * signed-in user, requests the counters. Both network callbacks store the parsed reply in a field
 * and post a tagged Message to a Handler, which then builds the banner or fills the labels.
 * onCreateView binds the views to the base fragment's root, and onDestroyView releases the
 * location client and unbinds.
 */
package com.bx.lfjcus.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseFragment;
import com.bx.lfjcus.entity.banner.BannerClient;
import com.bx.lfjcus.entity.banner.BannerService;
import com.bx.lfjcus.entity.member.SynHaircutIndexInfo;
import com.bx.lfjcus.entity.member.SynHaircutIndexInfoClient;
import com.bx.lfjcus.entity.member.SynHaircutIndexInfoService;
import com.bx.lfjcus.ui.changehead.UiHeadChangeActivity;
import com.bx.lfjcus.ui.fenxiangbiao.UiIndicatorAty;
import com.bx.lfjcus.ui.home.UiStoreActivity;
import com.bx.lfjcus.ui.login.UiLoginAndRegistAty;
import com.bx.lfjcus.ui.wallet.UiMyWellectActivity;
import com.bx.lfjcus.util.City;
import com.bx.lfjcus.util.MyBanner;
import com.bx.lfjcus.util.MyBxHttp;

public class HomeFagment extends BaseFragment implements AMapLocationListener {
    @Bind(R.id.vpHomeBanner)
    ViewPager vpHomeBanner;
    @Bind(R.id.rgHomeBanner)
    RadioGroup rgHomeBanner;
    @Bind(R.id.storeManager)
    RelativeLayout storeManager;
    @Bind(R.id.fengxiangbiao)
    RelativeLayout fengxiangbiao;
    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.kaikachongzhi)
    RelativeLayout kaikachongzhi;
    @Bind(R.id.baibianfaxing)
    RelativeLayout baibianfaxing;
    @Bind(R.id.ll2)
    LinearLayout ll2;
    @Bind(R.id.home_like)
    TextView home_like;
    @Bind(R.id.home_collect)
    TextView home_collect;
    @Bind(R.id.home_integral)
    TextView home_integral;
    @Bind(R.id.home_coupon)
    TextView home_coupon;
    BannerClient bannerClient;
    BannerService bannerService;
    /**
     * Sent as the banner request's location parameter; nothing in the fragment changes it.
     */
    int location = 1;
    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Inflated with a null parent, so the root is not attached here; the caller adds it.
        View view = inflater.inflate(R.layout.ui_customer_fragment_home, null);
        // The City tag is read through static calls, so it outlives this fragment: location starts
        // only while it is 0. It is set to 1 right away, so later instances skip location even if
        // the first attempt failed.
        if (City.getDignweiTag()==0){
            initMap();
            City.setDignweiTag(1);

        }

        return view;

    }

    @Override
    protected void initData() {
        super.initData();
        getBanner();

    }

    @Override
    protected void initWidget(View parentView) {
        // The fragment itself is the listener for all four tiles; widgetClick switches on their
        // ids.
        storeManager.setOnClickListener(this);//门店管理
        fengxiangbiao.setOnClickListener(this);//风向标
        kaikachongzhi.setOnClickListener(this);//发型架
        baibianfaxing.setOnClickListener(this);//百变发型
        // A userid of -1 marks no signed-in user (widgetClick uses the same test to send taps to
        // login), so the counters are fetched only for a real user.
        if (app.getMyEntity().getUserid() != -1) {
            getIndexInfo();
        }
        super.initWidget(parentView);
    }

    //==============定位==============
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Registers this fragment as listener before startLocation so no result is missed. Continuous
     * mode is requested, but onLocationChanged stops the client after its first callback.
     */
    private void initMap() {
        mLocationClient = new AMapLocationClient(getContext());
        mLocationClient.setLocationListener(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
//设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//设置是否需要返回地址信息
        mLocationOption.setNeedAddress(true);
//设置是否只获取一次定位结果
        mLocationOption.setOnceLocation(false);
//设置是否使用WIFI进行定位
        mLocationOption.setWifiActiveScan(true);
//设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
//给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
//启动定位
        mLocationClient.startLocation();

    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null result is ignored; error code 0 means success. Both the success and failure
        // branches stop the client, so the first callback of either kind ends updates.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息

                app.getMyEntity().setRegisterProvince(amapLocation.getProvince());

                app.getMyEntity().setRegisterCity(amapLocation.getCity());

                app.getMyEntity().setRegisterDistrict(amapLocation.getDistrict());

                // Coordinates are stored as strings by concatenating with "", e.g. latitude 31.23
                // becomes "31.23".
                app.getMyEntity().setLatitude(amapLocation.getLatitude()+"");
                app.getMyEntity().setLongitude(amapLocation.getLongitude()+"");
                mLocationClient.stopLocation();
            }else{
                //定位失败
                mLocationClient.stopLocation();
                Log.e("AmapError","location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }


    @Override
    protected void widgetClick(View v) {
        // Only storeManager and baibianfaxing check for a signed-in user; the other two tiles open
        // their screens directly.
        switch (v.getId()) {

            case R.id.storeManager://门店管理
                if (app.getMyEntity().getUserid() == -1) {

                    Intent intent = new Intent(getContext(), UiLoginAndRegistAty.class);
                    startActivity(intent);
                } else {

                    Intent intent = new Intent(getContext(), UiHeadChangeActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.fengxiangbiao://风向标

                Intent intent = new Intent(getContext(), UiIndicatorAty.class);
                startActivity(intent);

                break;
            case R.id.kaikachongzhi://风型架

                Intent intent2 = new Intent(getContext(), UiStoreActivity.class);
                startActivity(intent2);

                break;
            case R.id.baibianfaxing://百编辑发型

              if (app.getMyEntity().getUserid() == -1) {

                    Intent intent3= new Intent(getContext(), UiLoginAndRegistAty.class);
                    startActivity(intent3);
                } else {

                    Intent intent3= new Intent(getContext(), UiMyWellectActivity.class);
                    startActivity(intent3);
                }
                break;

        }
        // The base handler still runs after the switch for every click.
        super.widgetClick(v);
    }

    @Override
    public void onDestroyView() {
        // The null check is needed because only the instance that ran initMap has a client.
        // Nulling it after onDestroy prevents a second destroy if the view is rebuilt.
        super.onDestroyView();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        // After this the view fields are null; initBanner checks for that, and initIndexInfo
        // catches the failure.
        ButterKnife.unbind(this);
    }

    private void initIndexInfo() {
        // Any exception, such as from a null info object or a cleared view field, is printed and
        // leaves the labels as they were.
        try {
            // Each label is a fixed prefix plus the count in parentheses, e.g. a love count of 5
            // gives "喜欢(5)".
            home_like.setText("喜欢(" + synHaircutIndexInfo.getLoveNum() + ")");
            home_collect.setText("收藏(" + synHaircutIndexInfo.getStoreCollectNum() + ")");
            home_integral.setText("积分(" + synHaircutIndexInfo.getIntegral() + ")");
            home_coupon.setText("优惠券(" + synHaircutIndexInfo.getCouponNum() + ")");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base fragment builds the root; the @Bind fields are then filled from that root.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    private void getBanner() {
        // A fresh request object is built on each call. Province, city and district are read from
        // the user entity at this moment, so a location result that arrives later does not affect
        // this request.
        bannerClient = new BannerClient();
        bannerClient.setUid(app.getMyEntity().getUserid());

        bannerClient.setLocation(location);

        bannerClient.setProvince(app.getMyEntity().getRegisterProvince());

        bannerClient.setCity(app.getMyEntity().getRegisterCity());

        bannerClient.setDistrict(app.getMyEntity().getRegisterDistrict());

        // Posts the request parameters; the callback below parses the reply into bannerService.
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", bannerClient.getHttpParams(),

                new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        bannerService = (BannerService) Parser.getSingleton().
                                getParserServiceEntity(BannerService.class, response);

                        // The banner is built only when the reply carries this exact status
                        // string; other statuses and failures leave it unbuilt.
                        if (bannerService != null && bannerService.getStatus().
                                equals("2600101")) {
                            // Tag 1000 is what handlerBanner matches. Going through the Handler
                            // moves view work onto the thread that created the fragment.
                            Message message = new Message();
                            message.arg1 = 1000;
                            handlerBanner.sendMessage(message);

                        }
                        super.onSuccess(response);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                    }
                });
    }

    /**
     * Created without an explicit Looper, so it runs on the looper of the thread that constructs
     * the fragment.
     */
    Handler handlerBanner = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.arg1) {
                case 1000:

                    initBanner();
                    break;

                default:

                    break;
            }
            super.handleMessage(msg);
        }
    };

    public void initBanner() {
        // Returns early when the views were never bound or were already unbound by onDestroyView.
        if (vpHomeBanner == null || rgHomeBanner == null) {
            return;
        }
        // MyBanner drives the pager and radio group from the parsed results list.
        MyBanner myBanner = new MyBanner(vpHomeBanner, rgHomeBanner,
                bannerService.getResults(), getContext());

        myBanner.initMyBanner();
    }

    SynHaircutIndexInfoClient synHaircutIndexInfoClient;
    SynHaircutIndexInfoService synHaircutIndexInfoService;
    SynHaircutIndexInfo synHaircutIndexInfo;

    /**
     * Sends only the user id; the reply fills synHaircutIndexInfo.
     */
    private void getIndexInfo() {
        synHaircutIndexInfoClient = new SynHaircutIndexInfoClient();
        synHaircutIndexInfoClient.setUid(app.getMyEntity().getUserid());


        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/haircutAction/iosService.do",
                synHaircutIndexInfoClient.getHttpParams(),

                new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        synHaircutIndexInfoService = (SynHaircutIndexInfoService) Parser.getSingleton().
                                getParserServiceEntity(SynHaircutIndexInfoService.class, response);

                        // Unlike the banner path, no status is checked: any parsed reply stores
                        // its results and triggers the label update.
                        if (synHaircutIndexInfoService != null) {
                            synHaircutIndexInfo = synHaircutIndexInfoService.getResults();

                            Message message = new Message();
                            // Tag 3000 is what handlerIndexInfo matches.
                            message.arg1 = 3000;
                            handlerIndexInfo.sendMessage(message);
                        }

                        super.onSuccess(response);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                    }
                });
    }

    /**
     * Also bound to the constructing thread's looper; only tag 3000 reaches initIndexInfo.
     */
    Handler handlerIndexInfo = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.arg1) {
                case 3000:

                    initIndexInfo();
                    break;

                default:

                    break;
            }
            super.handleMessage(msg);
        }
    };

}
