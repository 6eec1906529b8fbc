/*
 * Shows a paged list of hairstyle works filtered by length, style, face shape and city, and
 * reloads it whenever a filter changes. Filter picks come from the spinner listeners or from
 * FengxiangbiaoDialog popups, whose choice is read back through the static City helper. The city
 * comes from City on resume. Each change sets the matching field and calls getData, which posts
 * the filters and page number, stores the parsed results in a field and signals the handler. The
 * handler then either replaces the adapter's data on page 1 or appends it on later pages, and City
 * also carries the current filters out of this screen.
 */
package com.bx.lfjcus.ui.fenxiangbiao;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.home.FengXiangBiaoAdapter;
import com.bx.lfjcus.adapter.myspinner.AbstractSpinerAdapter;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.city_list.citylist.CityListT;
import com.bx.lfjcus.entity.fenxiangbiao.HairstyleVaneClient;
import com.bx.lfjcus.entity.fenxiangbiao.HairstyleVaneService;
import com.bx.lfjcus.entity.fenxiangbiao.HairstyleVaneWorksItem;
import com.bx.lfjcus.event.OnDialogClickListener;
import com.bx.lfjcus.parser.CityParser;
import com.bx.lfjcus.ui.dialog.FengxiangbiaoDialog;
import com.bx.lfjcus.ui.dialog.IDialog;
import com.bx.lfjcus.ui.dialog.LoadingDialog;
import com.bx.lfjcus.util.City;
import com.bx.lfjcus.util.MyBxHttp;
import com.bx.lfjcus.util.SpinerPopWindow;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 风向标
 *
 */
public class UiIndicatorAty extends BaseActivity {

    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.ivFunction)
    ImageView ivFunction;
    @Bind(R.id.tvFunction)
    TextView tvFunction;
    @Bind(R.id.rl)
    RelativeLayout rl;
    @Bind(R.id.VIEW)
    View VIEW;
    @Bind(R.id.city)
    TextView city;
    @Bind(R.id.rl2)
    LinearLayout rl2;
    @Bind(R.id.VIEW2)
    View VIEW2;
    @Bind(R.id.ll2)
    LinearLayout ll2;
    @Bind(R.id.ll3)
    LinearLayout ll3;
    @Bind(R.id.ll4)
    LinearLayout ll4;
    @Bind(R.id.plv)
    PullToRefreshListView plv;
    @Bind(R.id.tv_length)
    TextView tvLength;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_feature)
    TextView tvFeature;
    @Bind(R.id.layout_city)
    LinearLayout layout_city;
    /**
     * list1 feeds both the length spinner and the length dialog, and list3 both the face-shape
     * spinner and its dialog; list2 is used only by the type spinner.
     */
    private List<String> list1, list2, list3;
    /**
     * Empty strings mean no choice: they are posted as they are, and the dialog callbacks show the
     * category title instead of an empty label.
     */
    private String type = "", // 风格
            length = "", // 发型
            feature = "",  // 脸型
            choose_city = "",
            choose_district = "";
    private SpinerPopWindow mSpinerPopWindow1, mSpinerPopWindow2, mSpinerPopWindow3;
    private FengXiangBiaoAdapter adapter;
    private CityParser cityParser;
    private ListView lv;
    /**
     * Written by the network callback just before it signals the handler; it holds only the latest
     * page, not the whole list.
     */
    List<HairstyleVaneWorksItem> results;
    /**
     * Style options for the style dialog; which list is offered depends on the current length (see
     * the ll3 branch).
     */
    private List<String> zaoxign, nanshi, qunabu, qita;
    /**
     * Page of the next request: pull-up raises it before getData, filter dialogs and onResume
     * reset it to 1, and a failed request steps it back.
     */
    int page = 1;
    //当前城市 区
    private String district;
    /**
     * width is read once in initData and sizes every filter dialog to the full display width.
     */
    private int width, height;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_boss_indicator);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        plv.setEmptyView(findViewById(R.id.empty_view));
        ivFunction.setOnClickListener(this);
        results = new ArrayList<>();
        // Dismissed by the first getData response, success or failure; nothing shows it again for
        // later requests.
        loadingDialog = new LoadingDialog(UiIndicatorAty.this, "数据加载中...");
        loadingDialog.show();
        city.setText("热门城市");
        ll2.setOnClickListener(this);
        ll3.setOnClickListener(this);
        ll4.setOnClickListener(this);
        layout_city.setOnClickListener(this);

        list1 = new ArrayList<String>();
        list1.add("长发卷");
        list1.add("短发卷");
        list1.add("中长卷");
        list1.add("长发直");
        list1.add("短发直");
        list1.add("中长直");
        list1.add("造    型");
        list1.add("男    士");
        list1.add("全    部");

        // initWidget calls refreshData and setItemListener on spinners created in initData, so it
        // relies on initData having run first.
        mSpinerPopWindow1.refreshData(list1, 0);
        mSpinerPopWindow1.setItemListener(new MyItemClick(1));

        list2 = new ArrayList<String>();
        list2.add("直发");
        list2.add("卷发");
        list2.add("造型");
        list2.add("全部");
        mSpinerPopWindow2.refreshData(list2, 0);
        mSpinerPopWindow2.setItemListener(new MyItemClick(2));

        list3 = new ArrayList<String>();
        list3.add("瓜子脸");
        list3.add("圆形脸");
        list3.add("方形脸");
        list3.add("椭圆脸");
        list3.add("全    部");
        mSpinerPopWindow3.refreshData(list3, 0);
        mSpinerPopWindow3.setItemListener(new MyItemClick(3));


        zaoxign = new ArrayList<String>();
        zaoxign.add("复古");
        zaoxign.add("高贵");
        zaoxign.add("淑女");
        zaoxign.add("唯美");
        zaoxign.add("优雅");
        zaoxign.add("全部");

        nanshi = new ArrayList<String>();
        nanshi.add("帅气");
        nanshi.add("前卫");
        nanshi.add("阳光");
        nanshi.add("型男");
        nanshi.add("英伦");
        nanshi.add("全部");

        qunabu = new ArrayList<String>();
        qunabu.add("时尚");
        qunabu.add("简约");
        qunabu.add("干练");
        qunabu.add("柔美");
        qunabu.add("前卫");
        qunabu.add("复古");
        qunabu.add("高贵");
        qunabu.add("淑女");
        qunabu.add("唯美");
        qunabu.add("优雅");
        qunabu.add("帅气");
        qunabu.add("前卫");
        qunabu.add("阳光");
        qunabu.add("型男");
        qunabu.add("英伦");
        qunabu.add("全部");

        qita = new ArrayList<String>();
        qita.add("时尚");
        qita.add("简约");
        qita.add("干练");
        qita.add("柔美");
        qita.add("前卫");
        qita.add("全部");
        // Only pull-up is enabled, so the list grows page by page; page 1 is reloaded by filter
        // changes and onResume instead.
        plv.setMode(PullToRefreshBase.Mode.PULL_UP_TO_REFRESH);
        plv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // page is raised before the request; if the request fails, getData lowers it again
                // so the next pull asks for the same page.
                page++;
                getData();
            }
        });
        super.initWidget();
    }

    @Override
    public void initData() {
        cityParser = new CityParser(this);
        cityParser.parser();
        mSpinerPopWindow1 = new SpinerPopWindow(this);
        mSpinerPopWindow2 = new SpinerPopWindow(this);
        mSpinerPopWindow3 = new SpinerPopWindow(this);
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        height = wm.getDefaultDisplay().getHeight();
        adapter = new FengXiangBiaoAdapter(UiIndicatorAty.this);
        plv.setAdapter(adapter);
        super.initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Build.VERSION.SDK is a string, hence the parse; from API 19 the status bar is made
        // translucent, and below that view1 is hidden instead.
        if (Integer.parseInt(Build.VERSION.SDK) >= 19) {
            UiIndicatorAty.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            view1.setVisibility(View.GONE);
        }
    }

    /**
     * Listens to one spinner: flag 1, 2 or 3 selects the length, type or feature list and label,
     * and any other value does nothing.
     */
    class MyItemClick implements AbstractSpinerAdapter.IOnItemSelectListener {
        private int flag;

        public MyItemClick(int flag) {
            this.flag = flag;
        }

        @Override
        public void onItemClick(int pos) {
            switch (flag) {
                case 1:
                    length = list1.get(pos);
                    City.setLength(length);
                    tvLength.setText("    " + length + "    ");
                    getData();
                    mSpinerPopWindow1.dismiss();
                    break;
                case 2:
                    type = list2.get(pos);
                    City.setType(type);
                    tvType.setText("    " + type + "    ");
                    getData();
                    mSpinerPopWindow2.dismiss();
                    break;

                case 3:
                    feature = list3.get(pos);
                    City.setFeature(feature);
                    tvFeature.setText("    " + feature + "    ");
                    getData();
                    mSpinerPopWindow3.dismiss();
                    break;
            }
        }
    }

    /**
     * Created on the activity's thread, so the adapter is updated there. what 1000 marks a
     * success; any other what, such as 0 from the failure path, only ends the pull-to-refresh
     * animation.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                // A null result on a later page leaves the list as it is.
                if (results != null && page != 1) {
                    adapter.addData(results);
                } else if (page == 1) {
                    // On page 1 the list is replaced, so rows from an earlier filter are not kept;
                    // results is passed on even when it is null.
                    adapter.setData(results);
                }
            }
            plv.onRefreshComplete();
            super.handleMessage(msg);
        }

    };

    LoadingDialog loadingDialog;

    private void getData() {
        HairstyleVaneClient hvc = new HairstyleVaneClient();
        hvc.setUserflag(2);
        hvc.setUserId(app.getMyEntity().getUserid());
        hvc.setCity(choose_city);
        hvc.setDistrict(choose_district);
        // Province and keyword are always sent empty from this screen; page is read here once, so
        // callers set it before calling.
        hvc.setProvince("");
        hvc.setType(type);
        hvc.setLength(length);
        hvc.setFeature(feature);
        hvc.setKeyword("");
        hvc.setPages(page);
        // Left in City too: the work's detail steps to the previous and next work under them.
        City.setFengxiangbiaocityname(choose_city);
        City.setLength(length);
        City.setType(type);
        City.setFeature(feature);
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", hvc.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                // The parsed results replace the field before the message is sent, so the handler
                // reads this response's page.
                HairstyleVaneService hvs = (HairstyleVaneService) Parser.getSingleton().getParserServiceEntity(HairstyleVaneService.class, t);
                results = hvs.getResults();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                handler.sendEmptyMessage(1000);
                super.onSuccess(t);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // Undoes the increment made for this request: a failed load of page 3 leaves page
                // at 2, so the next pull-up asks for 3 again. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                handler.sendEmptyMessage(0);
                showMessage("网络超时");
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        // ivFunction closes the screen, layout_city opens the city list, and ll2, ll3 and ll4 each
        // open a filter dialog; super.widgetClick runs afterwards for every id.
        switch (v.getId()) {
            case R.id.ivFunction:
                finish();
                break;
            case R.id.layout_city:  //城市
                Intent intent = new Intent(UiIndicatorAty.this, CityListT.class);
                startActivity(intent);
                break;
            case R.id.ll2:
                String title = "发型";
                // The dialog's choice comes back through City.getFengxiangbiao, not through the
                // listener's argument.
                final FengxiangbiaoDialog lengthDialog = new FengxiangbiaoDialog(UiIndicatorAty.this, title, list1);
                // 114 dp converted to pixels for the dialog's top offset, e.g. 228 at density 2.0.
                int px1 = dip2px(this, 114);
                lengthDialog.setCancelable(true);
                final Window length_window = lengthDialog.getWindow();
                length_window.setGravity(Gravity.TOP | Gravity.LEFT);
                lengthDialog.show();
                // The attributes are changed after show(), pinning the dialog to the left edge at
                // that offset, with the full display width and the height of its content.
                WindowManager.LayoutParams length_params = length_window.getAttributes();
                length_params.x = 0;
                length_params.y = px1;
                length_params.width = width;
                length_params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                length_window.setAttributes(length_params);
                lengthDialog.setOnDialogClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        // An empty choice restores the category title as the label; either way the
                        // list restarts from page 1.
                        length = City.getFengxiangbiao();
                        if (length.equals("")) {
                            tvLength.setText("发型");
                        } else {
                            tvLength.setText(length);
                        }
                        page = 1;
                        getData();
                    }

                    @Override
                    public void onCancleClick(IDialog dialog) {

                    }
                });
                break;
            case R.id.ll3:

                String titles = "风格";
                FengxiangbiaoDialog typeDialog;
                // The style list depends on the current length: the spaced entries "男    士" and "造
                // 型" from list1 pick nanshi and zaoxign, no length picks the full qunabu list, and
                // any other length picks qita.
                if (length.equals("男    士")) {
                    typeDialog = new FengxiangbiaoDialog(UiIndicatorAty.this, titles, nanshi);
                } else if (length.equals("造    型")) {
                    typeDialog = new FengxiangbiaoDialog(UiIndicatorAty.this, titles, zaoxign);
                } else if (length.equals("")) {
                    typeDialog = new FengxiangbiaoDialog(UiIndicatorAty.this, titles, qunabu);
                } else {
                    typeDialog = new FengxiangbiaoDialog(UiIndicatorAty.this, titles, qita);
                }

                int px2 = dip2px(this, 114);
                typeDialog.setCancelable(true);
                final Window type_window = typeDialog.getWindow();
                type_window.setGravity(Gravity.TOP | Gravity.LEFT);
                typeDialog.show();
                WindowManager.LayoutParams type_params = type_window.getAttributes();
                type_params.x = 0;
                type_params.y = px2;
                type_params.width = width;
                type_params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                type_window.setAttributes(type_params);
                typeDialog.setOnDialogClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        // Same pattern as the length dialog: an empty choice shows the title, and
                        // page goes back to 1.
                        type = City.getFengxiangbiao();
                        if (type.equals("")) {
                            tvType.setText("风格");
                        } else {
                            tvType.setText(type);
                        }

                        page = 1;
                        getData();
                    }

                    @Override
                    public void onCancleClick(IDialog dialog) {

                    }
                });
                break;
            case R.id.ll4:
                String titless = "脸型";
                // The face-shape dialog uses list3, the same list as the third spinner.
                final FengxiangbiaoDialog featureDialog = new FengxiangbiaoDialog(UiIndicatorAty.this, titless, list3);
                int px3 = dip2px(this, 114);
                featureDialog.setCancelable(true);
                final Window feature_window = featureDialog.getWindow();
                feature_window.setGravity(Gravity.TOP | Gravity.LEFT);
                featureDialog.show();
                WindowManager.LayoutParams feature_params = feature_window.getAttributes();
                feature_params.x = 0;
                feature_params.y = px3;
                feature_params.width = width;
                feature_params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                feature_window.setAttributes(feature_params);
                featureDialog.setOnDialogClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        feature = City.getFengxiangbiao();
                        if (feature.equals("")) {
                            tvFeature.setText("脸型");
                        } else {
                            tvFeature.setText(feature);
                        }
                        page = 1;
                        getData();
                    }

                    @Override
                    public void onCancleClick(IDialog dialog) {

                    }
                });
                break;
        }
        super.widgetClick(v);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onStop cleared this name, so a non-empty value was written while the screen was away.
        // "全部" means no city filter and brings back the "热门城市" label, and any new city also clears
        // the district.
        String cityname = City.getFengxiangbiaocityname();
        City.getDistrict();
        page = 1;
        if (!"".equals(cityname)) {
            city.setText(cityname);
            if (cityname.equals("全部")) {
                choose_city = "";
                city.setText("热门城市");
            } else {
                choose_city = cityname;
            }
            choose_district = "";
            City.setFengxiangbiaocityname(choose_city);
            City.setDistrict("");
            // Both branches reload page 1, so coming back to this screen always refreshes the
            // list; with no new name, the previous choose_city is kept.
            getData();
        } else {
            getData();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleared so that the next onResume applies a name only if it was written while this
        // screen was stopped.
        City.setFengxiangbiaocityname("");
    }

    /**
     * Adding 0.5 before the cast rounds positive values to the nearest pixel: 114 dp at density
     * 1.5 gives 171.5, which truncates to 171.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated ViewBinder once the superclass's onCreate
        // has finished.
        ButterKnife.bind(this);
    }
}
