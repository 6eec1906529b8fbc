/*
 * Shows hairdressing stores either as a paged pull-up list or as markers on an AMap map, and the
 * map button switches between the two. initWidget picks a default city and district from the
 * user's profile, sets up the list, the map and the listeners, and makes the first list request.
 * initDataFromThread fills the city label, loads the store categories and parses city data for the
 * district dialog. get_storeInfo posts the city, district, type and page, and initMyList replaces
 * or appends the adapter data depending on whether page is 1. get_coord posts the user's
 * coordinates instead, and add_mark draws one marker per result. Each marker's title is that
 * store's index in harcutHairdresingStore, which render and onInfoWindowClick use to look the
 * store back up.
 */
package com.bx.lfjcus.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.home.AroundStoreAdapter;
import com.bx.lfjcus.adapter.home.SpinnerAdapter;
import com.bx.lfjcus.adapter.myspinner.AbstractSpinerAdapter;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.entity.sorte.HarcutHairdressingStore;
import com.bx.lfjcus.entity.sorte.HarcutHairdressingStoreClient;
import com.bx.lfjcus.entity.sorte.HarcutHairdressingStoreService;
import com.bx.lfjcus.entity.sorte.StoreCategoryClient;
import com.bx.lfjcus.entity.sorte.StoreCategoryItem;
import com.bx.lfjcus.entity.sorte.StoreCategoryService;
import com.bx.lfjcus.event.OnDialogClickListener;
import com.bx.lfjcus.parser.CityParser;
import com.bx.lfjcus.ui.dialog.ChooseCityDialog;
import com.bx.lfjcus.ui.dialog.IDialog;
import com.bx.lfjcus.ui.dialog.LoadingDialog;
import com.bx.lfjcus.ui.dialog.StoreTypeDialog;
import com.bx.lfjcus.ui.login.UiLoginAndRegistAty;
import com.bx.lfjcus.ui.mine.AttentionActivity;
import com.bx.lfjcus.util.BxUtil;
import com.bx.lfjcus.util.City;
import com.bx.lfjcus.util.MyBxHttp;
import com.bx.lfjcus.util.SpinerPopWindow;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity implements the location source, map, marker, info window and list callbacks itself,
 * so every map and list event lands in this one instance and shares its fields.
 */
public class UiStoreActivity extends BaseActivity implements LocationSource, AMapLocationListener, AMap.OnCameraChangeListener, AMap.OnMyLocationChangeListener, AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter,AMap.OnMapClickListener,AdapterView.OnItemClickListener,AdapterView.OnItemSelectedListener {
    AroundStoreAdapter aroundStoreAdapter;
    @Bind(R.id.ivFunction)
    ImageView ivFunction;
    @Bind(R.id.map)
    ImageView map;
    @Bind(R.id.content_layout)
    RelativeLayout content_layout;
    @Bind(R.id.map_layout)
    RelativeLayout map_layout;
    @Bind(R.id.linear_type)
    LinearLayout linear_type;
    @Bind(R.id.spinner_type)
    TextView spinner_type;
    @Bind(R.id.around_store_list)
    PullToRefreshListView around_store_list;
    @Bind(R.id.text_store_city)
    TextView text_store_city;
    @Bind(R.id.linear_choose_city)
    LinearLayout linear_choose_city;
    @Bind(R.id.layout_attention)
    LinearLayout layout_attention;
    @Bind(R.id.empty_view)
    ImageView empty_view;
    /**
     * 0 while the list is shown and 1 while the map is shown; widgetClick flips it on each press
     * of the map button.
     */
    int num = 0;
    String storeType = null;
    /**
     * Starts at 1 and is sent with each list request. A pull-up increments it, any filter change
     * resets it to 1, and a failed request for a later page steps it back.
     */
    int page = 1;//判断是第几页显示
    String choose_city = "";//要显示的店铺城市
    /**
     * An empty district means no district filter. get_storeInfo also sends the value 全境 as an
     * empty district.
     */
    String choose_district = "";//要显示的店铺行政区域
    private AMap aMap;
    private MapView mapView;
    /**
     * Shared by the list and the map. A list request replaces this field with the page just
     * received, while get_coord clears it and refills it. Marker titles are indexes into its
     * current contents.
     */
    List<HarcutHairdressingStore> harcutHairdresingStore;
    /**
     * Screen size in pixels, set in onCreate; width sets the width of the city dialog and the type
     * dialog.
     */
    int width;
    int height;
    /**
     * Longitude (jingdu) and latitude (weidu) sent by get_coord. If the profile lacks coordinates
     * they keep their previous value, which starts at 0.
     */
    double jingdu;
    StoreCategoryClient storeCategoryClient;
    StoreCategoryService storeCategoryService;
    List<StoreCategoryItem> storeCategoryItem;
    LoadingDialog laodingDialog;
    SpinnerAdapter spinnerAdapter;
    private CityParser cityParser;
    double weidu;
    StoreTypeDialog dialog;
    /**
     * Store-type filter sent with list requests; an empty string sends no type.
     */
    private String Stype = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.ui_boos_store);
        mapView = (MapView) findViewById(R.id.mapView);
        // MapView needs its onCreate with the saved state before the map is used, and the
        // lifecycle overrides below forward to it in the same way.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        WindowManager wm = (WindowManager) this.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // The display's raw pixel size, for example 1080 by 1920 on such a screen.
        width = wm.getDefaultDisplay().getWidth();// 屏幕宽（像素，如：480px）
        height = wm.getDefaultDisplay().getHeight();// 屏幕高（像素，如：800p
        super.onCreate(savedInstanceState);
    }
    //控件加载 初始化
    @Override
    public void initWidget() {
        super.initWidget();
        around_store_list.setEmptyView(findViewById(R.id.empty_view));//设置无数据的提示界面
        aroundStoreAdapter = new AroundStoreAdapter(this);
        around_store_list.setAdapter(aroundStoreAdapter);
        // The loading dialog stays up until the first get_storeInfo callback dismisses it. That
        // happens on success, on a status mismatch or on failure.
        laodingDialog = new LoadingDialog(this, "数据加载中...");
        laodingDialog.show();
        //设置默认显示城市
        if(!"".equals(app.getMyEntity().getRegisterCity()) && !"".equals(app.getMyEntity().getRegisterDistrict()) ){
            choose_city = app.getMyEntity().getRegisterCity();
            choose_district = app.getMyEntity().getRegisterDistrict();
        }
        else
        {
            choose_city = "青岛";
        }
        ivFunction.setOnClickListener(this);
        map.setOnClickListener(this);
        linear_type.setOnClickListener(this);
        linear_choose_city.setOnClickListener(this);
        around_store_list.setOnItemClickListener(this);
        layout_attention.setOnClickListener(this);
        mSpinerPopWindow = new SpinerPopWindow(this);
        storeCategoryItem = new ArrayList<>();
        harcutHairdresingStore = new ArrayList<>();
        // Only pull-up is enabled, so only onPullUpToRefresh loads data; the pull-down handler is
        // left empty.
        around_store_list.setMode(PullToRefreshBase.Mode.PULL_UP_TO_REFRESH);
        around_store_list
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    }
                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                        // page is advanced before the request so get_storeInfo fetches the next
                        // page. If that request fails, onFailure steps it back, for example from 3
                        // to 2.
                        page++;
                        get_storeInfo();
                    }
                });
        // getMap and setUpMap run only while aMap is null; later calls reuse the same map.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();//地图初始化
        }
        aMap.setOnCameraChangeListener(this);// 对amap添加移动地图事件监听器
        aMap.setOnMyLocationChangeListener(this);

        get_storeInfo();
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Clearing the shared City name means onResume reloads only for a name set after this
        // activity stopped.
        City.setCityname("");
    }
    @Override
    public void initDataFromThread() {
        super.initDataFromThread();
        // The label shows the profile district if there is one, otherwise the chosen city.
        if(!"".equals(app.getMyEntity().getRegisterDistrict())){
            text_store_city.setText(app.getMyEntity().getRegisterDistrict());
        }else{
            text_store_city.setText(choose_city);
        }
        // Both the categories and the parsed city data serve the dialogs later. If the categories
        // have not arrived, the type dialog uses built-in titles.
        get_type();
        cityParser = new CityParser(this);
        cityParser.parser();
    }
    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.ivFunction:
                finish();
                break;
            case R.id.map:
                // From the list (0) the code switches to the map and requests stores by
                // coordinates. From the map (1) it resets to page 1, empties the list and reloads
                // it before showing the list again.
                if (num == 0) {
                    num = 1;
                    map.setImageResource(R.mipmap.map_list);
                    content_layout.setVisibility(View.GONE);
                    map_layout.setVisibility(View.VISIBLE);
                    get_coord();
                } else if (num == 1) {
                    map.setImageResource(R.mipmap.map);
                    page = 1;
                    harcutHairdresingStore.clear();
                    aroundStoreAdapter.notifyDataSetChanged();
                    get_storeInfo();
                    num = 0;
                    map_layout.setVisibility(View.GONE);
                    content_layout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.linear_choose_city://获取所选城市
                String we = "请选择";
                // The dialog lists the districts parsed for the current city, so cityParser must
                // already have been created by initDataFromThread.
                final ChooseCityDialog choose_city_dialog = new ChooseCityDialog(UiStoreActivity.this,cityParser.getCityDistricts(choose_city),we,choose_city);
                // For example, at density 3.0 this gives (int)(342 + 0.5) = 342 px from the top.
                int px = dip2px(UiStoreActivity.this,114);
                choose_city_dialog.setCancelable(true);
                Window store_city_window = choose_city_dialog.getWindow();
                store_city_window.setGravity(Gravity.LEFT|Gravity.TOP);
                // The attributes are set after show so the dialog sits at x 0 and the computed y,
                // spans the screen width and wraps its content height.
                choose_city_dialog.show();
                WindowManager.LayoutParams store_city_params = store_city_window.getAttributes();
                store_city_params.x=0;
                store_city_params.y=px;
                store_city_params.width=width;
                store_city_params.height=ViewGroup.LayoutParams.WRAP_CONTENT;
                store_city_window.setAttributes(store_city_params);
                choose_city_dialog.setOnDialogClickListener(new OnDialogClickListener() {
                    @Override
                    public void onCancleClick(IDialog dialog) {

                    }

                    @Override
                    public void onClick(IDialog dialog) {
                        // Choosing a district also resets the page and clears the type filter, so
                        // the new district starts unfiltered from page one.
                        page = 1;
                        text_store_city.setText(choose_city_dialog.getCurrentItem().getName());
                        choose_district = choose_city_dialog.getCurrentItem().getName();
                        harcutHairdresingStore.clear();
                        aroundStoreAdapter.notifyDataSetChanged();
                        Stype="";
                        spinner_type.setText("类型");
                        get_storeInfo();
                    }
                });
                break;
            case R.id.linear_type: //选择店铺类型标签
                String title = "请选择";
                List<String> titles = new ArrayList<>();
                titles.add("全部");
                titles.add("小区店");
                titles.add("连锁店");
                titles.add("口碑店");
                titles.add("会所店");
                titles.add("品质店");
                titles.add("工作室");
                titles.add("养发馆");
                titles.add("精致店");
                // The built-in titles are used only while storeCategoryItem is empty. Once added
                // here they stay in the list for later openings, unless a successful get_type
                // replaces them.
                if(storeCategoryItem.size() == 0)
                {
                    for(int i = 0 ; i < titles.size(); i++)
                    {
                        storeCategoryItem.add(new StoreCategoryItem(titles.get(i).toString()));
                    }
                }
                final StoreTypeDialog storeTypeDialog = new StoreTypeDialog(UiStoreActivity.this,storeCategoryItem,title);
                int px1 = dip2px(UiStoreActivity.this,114);
                storeTypeDialog.setCancelable(true);
                Window store_type_window = storeTypeDialog.getWindow();
                store_type_window.setGravity(Gravity.LEFT|Gravity.TOP);
                storeTypeDialog.show();
                WindowManager.LayoutParams store_type_params = store_type_window.getAttributes();
                store_type_params.x=0;
                store_type_params.y=px1;
                store_type_params.width=width;
                store_type_params.height=ViewGroup.LayoutParams.WRAP_CONTENT;
                store_type_window.setAttributes(store_type_params);
                storeTypeDialog.setOnDialogClickListener(new OnDialogClickListener() {
                    @Override
                    public void onCancleClick(IDialog dialog) {
                    }
                    @Override
                    public void onClick(IDialog dialog) {
                        // Choosing 全部 sends an empty type and restores the 类型 label; any other
                        // title is sent as the type filter.
                        Stype = storeTypeDialog.getCurrentItem().getTitle();
                        if(Stype.equals("全部"))
                        {
                            Stype = "";
                            spinner_type.setText("类型");
                        }
                        else
                        {
                            spinner_type.setText(Stype);
                        }
                        page = 1;
                        harcutHairdresingStore.clear();
                        aroundStoreAdapter.notifyDataSetChanged();
                        get_storeInfo();
                    }
                });
                break;
            case R.id.layout_attention://收藏
                startActivity(new Intent(UiStoreActivity.this, AttentionActivity.class));
                break;
            default:
                break;
        }
    }
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Zoom level 16 is applied before the location layer is enabled.
        aMap.moveCamera(CameraUpdateFactory.zoomTo((float) 16.0));
        aMap.setMyLocationStyle(myLocationStyle);
        // As the location source, this activity receives activate and deactivate from the map,
        // which start and stop the AMap location client.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.setOnMarkerClickListener(this);
        aMap.setInfoWindowAdapter(this);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setOnMapClickListener(this);
    }
    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // A non-empty City name set elsewhere resets the type, the page and the list, then
        // reloads. 全境 keeps the current city and only clears the district. Any other name becomes
        // the city, with no district.
        String cityname = City.getCityname();
        if(!"".equals(cityname))
        {
            spinner_type.setText("全部");
            Stype = "";
            page = 1;
            if ("全境".equals(cityname)) {
                text_store_city.setText(cityname);
                choose_district = "";
                //执行操作
                harcutHairdresingStore.clear();
                aroundStoreAdapter.notifyDataSetChanged();
                get_storeInfo();
            } else {
                text_store_city.setText(cityname);
                choose_city = cityname;
                choose_district = "";
                harcutHairdresingStore.clear();
                aroundStoreAdapter.notifyDataSetChanged();
                get_storeInfo();
            }
        }
        Log.i("UiStore-->", "onResume");
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i("UiStore-->", "onRestart");
    }
    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        Log.i("UiStore-->", "onPause");
    }
    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }
    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        Log.i("UiStore-->", "onDestroy");
        // The client is null here if the map has already called deactivate.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }
    }
    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // This only acts while the map has an active listener. An error code of 0 passes the fix
        // on so the map draws the location dot; any other code stops updates and logs the code and
        // the message.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
            } else {
                mlocationClient.stopLocation();
                String errText = "定位失败," + amapLocation.getErrorCode() + ": "
                        + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * 激活定位
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        mListener = listener;
        // The client is built once per activation. deactivate destroys it and nulls the field, so
        // the next activate builds a new one.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            // 设置定位监听
            mlocationClient.setLocationListener(this);
            // 设置为高精度定位模式
            mLocationOption
                    .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }
    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }
    private double latitude;
    private double longitude;
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Stores the camera's centre latitude and longitude each time a map move finishes.
        LatLng mTarget = aMap.getCameraPosition().target;
        latitude = mTarget.latitude;
        longitude = mTarget.longitude;
        LatLonPoint llp = new LatLonPoint(latitude,longitude);
        RegeocodeQuery query = new RegeocodeQuery(llp, 200,"autonavi");
    }
    @Override
    public void onMyLocationChange(Location location) {
    }
    private void get_type() {
        //获得店铺分类
        storeCategoryClient = new StoreCategoryClient();
        // The request carries userflag 2 and the user id. On the success status, a 全部 entry with
        // category id -1 is put first, then it replaces the contents of storeCategoryItem.
        storeCategoryClient.setUserflag(2);
        storeCategoryClient.setUserId(app.getMyEntity().getUserid());

        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", storeCategoryClient.getHttpParams(),new HttpCallBack(){
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                storeCategoryService = (StoreCategoryService) Parser.getSingleton().getParserServiceEntity(StoreCategoryService.class,response);
                // Any other status, or a response that fails to parse, leaves storeCategoryItem
                // unchanged.
                if (storeCategoryService != null && storeCategoryService.getStatus().equals("2600901")) {
                    StoreCategoryItem item = new StoreCategoryItem();
                    item.setCategoryId(-1);
                    item.setTitle("全部");
                    storeCategoryService.getResults().add(0, item);
                    storeCategoryItem.clear();
                    storeCategoryItem.addAll(storeCategoryService.getResults());
                }
            }
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        });
    }
    private void initSpinner() {
        spinnerAdapter = new SpinnerAdapter(this);
        spinnerAdapter.setSpinnerData(storeCategoryItem);
    }
    private void get_storeInfo() {
        HarcutHairdressingStoreClient harcutHairdressingStoreClient = new HarcutHairdressingStoreClient();
        // 全境 stands for the whole city and is sent as an empty district.
        if (choose_district.equals("全境"))
            harcutHairdressingStoreClient.setDistrict("");
        else
            harcutHairdressingStoreClient.setDistrict(choose_district);
        harcutHairdressingStoreClient.setUid(app.getMyEntity().getUserid());
        harcutHairdressingStoreClient.setPages(page);
        harcutHairdressingStoreClient.setCity(choose_city);
        harcutHairdressingStoreClient.setStoreType(Stype);
        // Access pattern 1 goes with the city, district, type and page fields. get_coord posts to
        // the same endpoint with pattern 2 and coordinates instead.
        harcutHairdressingStoreClient.setAccessPattern(1);
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/haircutAction/iosService.do", harcutHairdressingStoreClient.getHttpParams(),new HttpCallBack(){
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                HarcutHairdressingStoreService harcutHairdressingStoreService = (HarcutHairdressingStoreService) Parser.getSingleton().getParserServiceEntity(HarcutHairdressingStoreService.class,response);
                if (harcutHairdressingStoreService != null && harcutHairdressingStoreService.getStatus().equals("2100501")) {

                    // The field now holds only this page's results; initMyList decides whether the
                    // adapter appends them or replaces its data with them.
                    harcutHairdresingStore = harcutHairdressingStoreService.getResults();
                    initMyList();
                    if (laodingDialog != null) {
                        laodingDialog.dismiss();
                    }
                } else {
                    around_store_list.onRefreshComplete();
                    if (laodingDialog != null) {
                        laodingDialog.dismiss();
                    }
                }
            }
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Stepping back undoes the pull-up increment so the next pull asks for the same
                // page again; page is not taken below 1.
                if (page > 1) {
                    page--;
                }
                around_store_list.onRefreshComplete();
                if (laodingDialog != null) {
                    laodingDialog.dismiss();
                }
                showMessage("网络超时");
            }
        });
    }
    private void initMyList() {
        // Any page above 1 appends to the adapter and page 1 replaces its data. The user's stored
        // latitude and longitude go to the adapter in both cases, and onRefreshComplete then ends
        // the pull-up indicator.
        if(harcutHairdresingStore != null && page != 1 ) {
            aroundStoreAdapter.addData(harcutHairdresingStore,app.getMyEntity().getLatitude(),app.getMyEntity().getLongitude());
        }
        else if (page == 1)
        {
            aroundStoreAdapter.setData(harcutHairdresingStore,app.getMyEntity().getLatitude(),app.getMyEntity().getLongitude());
        }
        around_store_list.onRefreshComplete();
    }
    private Marker currentMarker;
    @Override
    public boolean onMarkerClick(Marker marker) {
        currentMarker = marker;
        // Returning false keeps the map's default marker handling. The marker is saved so a later
        // map tap can hide its window.
        return false;
    }
    public void render(Marker marker, View view) {
        TextView map_info_title = ((TextView) view.findViewById(R.id.map_info_title));
        TextView map_info_open_time = ((TextView) view.findViewById(R.id.map_info_open_time));
        TextView map_info_cut = ((TextView) view.findViewById(R.id.map_info_cut));
        TextView map_info_hair_coloring = ((TextView) view.findViewById(R.id.map_info_hair_coloring));
        TextView map_info_perm = ((TextView) view.findViewById(R.id.map_info_perm));
        TextView map_info_sculpt = ((TextView) view.findViewById(R.id.map_info_sculpt));
        TextView map_info_km = ((TextView) view.findViewById(R.id.map_info_km));
        // The title is the index that add_mark assigned, so a title of "3" reads the fourth store
        // in the list.
        HarcutHairdressingStore item = harcutHairdresingStore.get(Integer.parseInt(marker.getTitle()));
        map_info_title.setText(item.getStoreName());
        map_info_open_time.setText(item.getBusinessHours());
        map_info_cut.setText(item.getMinPrice1());
        map_info_hair_coloring.setText(item.getMinPrice2());
        map_info_perm.setText(item.getMinPrice3());
        map_info_sculpt.setText(item.getMinPrice4());
        // The distance is shown only when the profile has both coordinates. For example, 1534.7 m
        // from calculateLineDistance divided by 1000 is 1.5347, which rounds half-up to 2 decimals
        // as 1.53km.
        if (!"".equals(app.getMyEntity().getLatitude()) && !"".equals(app.getMyEntity().getLongitude())) {
            LatLng startLatlng = new LatLng(Double.parseDouble(app.getMyEntity().getLatitude()), Double.parseDouble(app.getMyEntity().getLongitude()));
            LatLng endLatlng = new LatLng(item.getLatitude(), item.getLongitude());
            float f = AMapUtils.calculateLineDistance(startLatlng, endLatlng) / 1000;//km
            BigDecimal b = new BigDecimal(f);
            float distances = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            map_info_km.setText(distances + "km");
        }
        // The logo is loaded only when the store has a non-empty logo string.
        if (!("".equals(item.getStoreLogo()))) {
            ImageView map_info_imageView1 = ((ImageView) view.findViewById(R.id.imageView1));
            //显示头像
            BxUtil.myBitMap(item.getStoreLogo(),map_info_imageView1);
        }
    }
    @Override
    public void onInfoWindowClick(Marker marker) {
        // A user id of -1 means guest mode, which opens login instead of the store details.
        if(app.getMyEntity().getUserid()==-1)
        {
            //游客模式
            UiStoreActivity.this.startActivity(new Intent(UiStoreActivity.this, UiLoginAndRegistAty.class));
        }
        else
        {
            HarcutHairdressingStore item = harcutHairdresingStore.get(Integer.parseInt(marker.getTitle()));
            Intent intent = new Intent(UiStoreActivity.this,UiStoreDetailsActivity.class);
            intent.putExtra("sid",item.getSid());
            intent.putExtra("focusFlag",item.getFocusFlag());
            startActivity(intent);
        }
    }
    private void get_coord() {
        HarcutHairdressingStoreClient harcutHairdressingStoreClient = new HarcutHairdressingStoreClient();
        // The profile coordinates are parsed only when both are non-empty; Double.parseDouble
        // throws on non-numeric text.
        if (!"".equals(app.getMyEntity().getLongitude()) && !"".equals(app.getMyEntity().getLatitude())) {
            jingdu = Double.parseDouble(app.getMyEntity().getLongitude());
            weidu = Double.parseDouble(app.getMyEntity().getLatitude());
        }
        harcutHairdressingStoreClient.setUid(app.getMyEntity().getUserid());
        harcutHairdressingStoreClient.setLatitude(weidu);
        harcutHairdressingStoreClient.setLongitude(jingdu);
        harcutHairdressingStoreClient.setAccessPattern(2);
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/haircutAction/iosService.do", harcutHairdressingStoreClient.getHttpParams(),new HttpCallBack(){
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                HarcutHairdressingStoreService harcutHairdressingStoreService = (HarcutHairdressingStoreService) Parser.getSingleton().getParserServiceEntity(HarcutHairdressingStoreService.class,response);
                if (harcutHairdressingStoreService != null && harcutHairdressingStoreService.getStatus().equals("2100501")) {
                    // The shared list is refilled before add_mark so marker indexes match these
                    // results.
                    harcutHairdresingStore.clear();
                    harcutHairdresingStore.addAll(harcutHairdressingStoreService.getResults());
                    add_mark();
                }
            }
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        });
    }
    /**
     * 在地图上添加marker
     */
    private void add_mark() {
        // Clearing the map first removes the old markers, so titles 0 to n-1 line up with the
        // current list.
        aMap.clear();
        for (int i = 0; i < harcutHairdresingStore.size(); i++) {
            LatLng lat = new LatLng(
                    harcutHairdresingStore.get(i).getLatitude(),
                    harcutHairdresingStore.get(i).getLongitude());
            MarkerOptions marke = new MarkerOptions();
            marke.position(lat);
            marke.title(Integer.toString(i));
            marke.draggable(true);
            // The pin bitmap is decoded again for each marker.
            marke.icon(BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.datouzhen)));
            aMap.addMarker(marke);
        }
    }
    @Override
    public View getInfoWindow(Marker marker) {
        View infoWindow = getLayoutInflater().inflate(
                R.layout.item_map_info, null);
        render(marker, infoWindow);
        return infoWindow;
    }
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
    @Override
    public void onMapClick(LatLng latLng) {
        // A tap on the map hides the window of the last clicked marker; currentMarker stays null
        // until a marker is clicked.
        if (currentMarker != null)
        {
            currentMarker.hideInfoWindow();
        }
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(app.getMyEntity().getUserid()==-1)
        {
            //游客模式
            UiStoreActivity.this.startActivity(new Intent(UiStoreActivity.this, UiLoginAndRegistAty.class));
        }
        else
        {
            // position - 1 skips the header row that PullToRefreshListView puts before the data,
            // so the first store arrives at position 1.
            HarcutHairdressingStore harcutHairdressingStore = (HarcutHairdressingStore) aroundStoreAdapter.getData().get(position - 1);
            Intent intent = new Intent(UiStoreActivity.this,UiStoreDetailsActivity.class);
            intent.putExtra("sid",harcutHairdressingStore.getSid());
            intent.putExtra("focusFlag", harcutHairdressingStore.getFocusFlag());
            startActivity(intent);
        }
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes storeCategoryItem directly, so it must lie within that list.
        storeType = storeCategoryItem.get(position).getTitle();
        get_storeInfo();
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Created in initWidget and dismissed after a pick with flag 1.
     */
    private SpinerPopWindow mSpinerPopWindow;
    private List<String> list;
    /**
     * 下拉列表选项点击
     */
    class MyItemClick implements AbstractSpinerAdapter.IOnItemSelectListener {
        private int flag = -1;
        public MyItemClick(int flag) {
            this.flag = flag;
        }
        @Override
        public void onItemClick(int pos) {
            switch (flag) {
                case 1:
                    Stype = list.get(pos);
                    spinner_type.setText("    " + Stype + "    ");
                    harcutHairdresingStore.clear();
                    get_storeInfo();
                    mSpinerPopWindow.dismiss();
                    break;
                default:
                    break;
            }
        }
    }
}
