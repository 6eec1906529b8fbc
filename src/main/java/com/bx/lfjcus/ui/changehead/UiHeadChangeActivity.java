/*
 * Shows a paged, pull-to-refresh grid of hair styles loaded from a server and filtered by sex,
 * length and type. setRootView creates the request client, initWidget wires the grid and the
 * filter rows, and initDataFromThread starts the first load. loadingData posts the client's
 * parameters, and the callback stores the parsed response in service and posts message 1000. The
 * handler then runs loadingView, which replaces or extends the grid and advances page. Filter
 * choices reset page and oldpage; a sex choice reloads at once, while length and type wait for the
 * next load. Tapping a cell opens a dialog whose enabled checkboxes start MyCameraHeadActivity for
 * one of the style's head images.
 */
package com.bx.lfjcus.ui.changehead;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.event.OnDialogClickListener;
import com.bx.lfjcus.ui.dialog.FengxiangbiaoDialog;
import com.bx.lfjcus.ui.dialog.IDialog;
import com.bx.lfjcus.adapter.myspinner.AbstractSpinerAdapter;
import com.bx.lfjcus.util.SpinerPopWindow;
import com.bx.lfjcus.util.City;
import com.bx.lfjcus.util.MyBxHttp;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the grid's item-click listener and as its two-way pull-to-refresh listener.
 */
public class UiHeadChangeActivity extends BaseActivity implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<GridView> {
    @Bind(R.id.ivFunction)
    ImageView ivFunction;

    /**
     * client carries the filters and page number sent with every request. service holds the last
     * accepted response and is null after a failure, a stale-free rejection or a bad status.
     */
    ChangedHairStyleClient client;
    ChangedHairStyleService service;
    @Bind(R.id.rlMake)
    RelativeLayout rl;

    @Bind(R.id.VIEW)
    View VIEW;
    @Bind(R.id.rl2)
    LinearLayout rl2;
    @Bind(R.id.VIEW2)
    View VIEW2;
    @Bind(R.id.prgvHead)
    PullToRefreshGridView gridview;//图片显示控件
    @Bind(R.id.view1)
    View view1;

    PicViewAdapter picViewAdapter;
    List<ChangedHairStyle> list;
    private int width;
    private int height;

    SpinerPopWindow sexDialog;
    /**
     * The entry order of sexList, litems and items sets the positions MyDialogClick receives, and
     * the same lists feed the dialogs opened in widgetClick.
     */
    private List<String> sexList;

    SpinerPopWindow lDialog;
    private List<String> litems;
    SpinerPopWindow tDialog;
    private List<String> items;
    @Bind(R.id.llSex)
    LinearLayout llSex;
    @Bind(R.id.llLength)
    LinearLayout llLength;
    @Bind(R.id.llType)
    LinearLayout llType;

    @Bind(R.id.tvSex)
    TextView tvSex;
    @Bind(R.id.tvLengty)
    TextView tvLengty;
    @Bind(R.id.tvType)
    TextView tvType;


    /**
     * client is created here because initDataFromThread, every filter listener and loadingData
     * dereference it.
     */
    @Override
    public void setRootView() {
        setContentView(R.layout.ui_boos_uihadchange);
        client = new ChangedHairStyleClient();
        super.setRootView();
    }

    @Override
    public void initWidget() {
        // width is later used as the full width of each filter dialog.
        WindowManager wm = (WindowManager) getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        height = wm.getDefaultDisplay().getHeight();
        list = new ArrayList<ChangedHairStyle>();
        picViewAdapter = new PicViewAdapter(this);
        gridview.setAdapter(picViewAdapter);
        gridview.setOnItemClickListener(UiHeadChangeActivity.this);
        // A transparent selector removes the pressed highlight on grid cells.
        gridview.getRefreshableView().setSelector(new ColorDrawable(0));
        ivFunction.setOnClickListener(UiHeadChangeActivity.this);
        // Build.VERSION.SDK is a string, so it is parsed before comparing. On API 19 and later the
        // status bar becomes translucent and view1 becomes a half-transparent white strip (alpha
        // 125 of 255). On older versions view1 is hidden.
        if (Integer.parseInt(android.os.Build.VERSION.SDK) >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            view1.setBackgroundColor(Color.argb(125, 255, 255, 255));
        } else {
            view1.setVisibility(View.GONE);
        }
        gridview.setOnRefreshListener(this);
        sexDialog = new SpinerPopWindow(this);
        sexList = new ArrayList<>();
        sexList.add("男");
        sexList.add("女");
        sexList.add("不限");
        sexDialog.refreshData(sexList, 0, "性别");
        // The flag passed to MyDialogClick selects the list and filter it updates: 0 for sex, 1
        // for length and 2 for type.
        sexDialog.setItemListener(new MyDialogClick(0));
        llSex.setOnClickListener(UiHeadChangeActivity.this);

        lDialog = new SpinerPopWindow(this);
        litems = new ArrayList<>();
        litems.add("短发");
        litems.add("中发");
        litems.add("长发");
        litems.add("全部");
        lDialog.refreshData(litems, 0, "长度");
        lDialog.setItemListener(new MyDialogClick(1));
        llLength.setOnClickListener(UiHeadChangeActivity.this);

        tDialog = new SpinerPopWindow(this);
        items = new ArrayList<>();
        items.add("卷发");
        items.add("直发");
        items.add("造型");
        items.add("全部");
        tDialog.refreshData(items, 0, "发型");
        tDialog.setItemListener(new MyDialogClick(2));
        llType.setOnClickListener(UiHeadChangeActivity.this);

        super.initWidget();
    }

    @Override
    public void initDataFromThread() {
        super.initDataFromThread();
        // Sex 0 is the value the listeners use for "不限", so the first load has no sex filter.
        client.setUserflag(2);
        client.setSex(0);
        loadingData();
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel. For example,
     * 114 dp at density 1.5 gives 171.0 + 0.5 = 171.5, which truncates to 171.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Handles a choice from one of the spinner pop-ups and maps the chosen text onto client
     * according to flag.
     */
    class MyDialogClick implements AbstractSpinerAdapter.IOnItemSelectListener {
        private int flag;

        public MyDialogClick(int flag) {
            this.flag = flag;
        }

        @Override
        public void onItemClick(int pos) {
            switch (flag) {
                case 0:
                    if (sexList != null) {
                        tvSex.setText(sexList.get(pos));
                        // "男" maps to 1, "女" to 2 and "不限" to 0. Each case resets paging and
                        // reloads at once, so the grid restarts from page 1 with the new filter.
                        switch (sexList.get(pos)) {
                            case "不限":
                                client.setSex(0);
                                oldpage = -1;
                                page = 1;
                                loadingData();
                                break;
                            case "男":
                                client.setSex(1);
                                oldpage = -1;
                                page = 1;
                                loadingData();
                                break;
                            case "女":
                                client.setSex(2);
                                oldpage = -1;
                                page = 1;
                                loadingData();
                                break;
                        }
                    }
                    break;
                case 1:

                    if (litems != null) {
                        tvLengty.setText(litems.get(pos));
                        // "全部" clears the length filter to "". Length and type choices only update
                        // client and reset paging, and take effect on the next load from page 1.
                        if ("全部".equals(litems.get(pos))) {
                            client.setHairLength("");
                        } else {
                            client.setHairLength(litems.get(pos));
                        }
                        oldpage = -1;
                        page = 1;
                    }
                    break;
                case 2:

                    if (items != null) {
                        tvType.setText(items.get(pos));
                        if ("全部".equals(items.get(pos))) {
                            client.setHairstyle("");
                        } else {
                            client.setHairstyle(items.get(pos));
                        }
                        oldpage = -1;
                        page = 1;
                    }
                    break;
            }
        }

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ivFunction:
                finish();
                break;
            case R.id.llSex:
                String title = "性别";
                // This local sexDialog hides the sexDialog field for the rest of the case.
                FengxiangbiaoDialog sexDialog = new FengxiangbiaoDialog(this, title, sexList);
                int px1 = dip2px(this, 114);
                sexDialog.setCancelable(true);
                Window sex_window = sexDialog.getWindow();
                sex_window.setGravity(Gravity.LEFT | Gravity.TOP);
                sexDialog.show();
                // The window attributes are read after show() and written back to place and size
                // the dialog.
                WindowManager.LayoutParams sex_params = sex_window.getAttributes();
                sex_params.x = 0;
                sex_params.y = px1;
                sex_params.width = width;
                sex_params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                sex_window.setAttributes(sex_params);
                sexDialog.setOnDialogClickListener(new OnDialogClickListener() {
                    @Override
                    public void onCancleClick(IDialog dialog) {

                    }

                    @Override
                    public void onClick(IDialog dialog) {
                        // The label always takes the returned text, but the filter and page change
                        // only for the three known strings. Any other value, including "", leaves
                        // the sex filter as it was and starts no load.
                        tvSex.setText(City.getFengxiangbiao());
                        switch (City.getFengxiangbiao()) {
                            case "不限":
                                client.setSex(0);
                                oldpage = -1;
                                page = 1;
                                loadingData();
                                break;
                            case "男":
                                client.setSex(1);
                                oldpage = -1;
                                page = 1;
                                loadingData();
                                break;
                            case "女":
                                client.setSex(2);
                                oldpage = -1;
                                page = 1;
                                loadingData();
                                break;
                        }

                    }

                });
                break;
            case R.id.llLength:
                String title1 = "长度";
                FengxiangbiaoDialog lengthDialog = new FengxiangbiaoDialog(this, title1, litems);
                int px2 = dip2px(this, 114);
                lengthDialog.setCancelable(true);
                Window length_window = lengthDialog.getWindow();
                length_window.setGravity(Gravity.LEFT | Gravity.TOP);
                lengthDialog.show();
                WindowManager.LayoutParams length_params = length_window.getAttributes();
                length_params.x = 0;
                length_params.y = px2;
                length_params.width = width;
                length_params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                length_window.setAttributes(length_params);
                lengthDialog.setOnDialogClickListener(new OnDialogClickListener() {
                    @Override
                    public void onCancleClick(IDialog dialog) {

                    }

                    @Override
                    public void onClick(IDialog dialog) {
                        // An empty choice is treated as "全部": the label shows "全部" and the length
                        // filter is cleared to "".
                        if (!"".equals(City.getFengxiangbiao())) {
                            tvLengty.setText(City.getFengxiangbiao());
                            client.setHairLength(City.getFengxiangbiao());
                        } else
                        {
                            tvLengty.setText("全部");
                            client.setHairLength("");
                        }
                        oldpage = -1;
                        page = 1;

                    }

                });
                break;
            case R.id.llType:
                String title2 = "发型";
                FengxiangbiaoDialog typeDialog = new FengxiangbiaoDialog(this, title2, items);
                int px3 = dip2px(this, 114);
                typeDialog.setCancelable(true);
                Window type_window = typeDialog.getWindow();
                type_window.setGravity(Gravity.LEFT | Gravity.TOP);
                typeDialog.show();
                WindowManager.LayoutParams type_params = type_window.getAttributes();
                type_params.x = 0;
                type_params.y = px3;
                type_params.width = width;
                type_params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                type_window.setAttributes(type_params);
                typeDialog.setOnDialogClickListener(new OnDialogClickListener() {
                    @Override
                    public void onCancleClick(IDialog dialog) {

                    }

                    @Override
                    public void onClick(IDialog dialog) {
                        if (!"".equals(City.getFengxiangbiao())) {
                            tvType.setText(City.getFengxiangbiao());
                            client.setHairstyle(City.getFengxiangbiao());
                        } else {
                            tvType.setText("全部");
                            client.setHairstyle("");
                        }
                        oldpage = -1;
                        page = 1;
                    }

                });
                break;

        }
        // super.widgetClick runs for every id, including after finish() for ivFunction.
        super.widgetClick(v);
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
        // Pull-down always restarts from page 1, so loadingView will replace the grid contents
        // rather than append.
        oldpage = -1;
        page = 1;
        loadingData();
        // This runs right after loadingData returns, not when the response arrives. loadingView
        // calls onRefreshComplete again once message 1000 is handled.
        gridview.onRefreshComplete();

    }

    /**
     * Records the page last requested by pull-up, and -1 means none. For example, after page 1
     * returns 10 results, page is 2, so a pull-up sets oldpage to 2 and loads page 2. If that
     * returns 4 results, page stays 2, and the next pull-up finds oldpage equal to page and only
     * ends the refresh.
     */
    private int oldpage = -1;

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
        // The last-updated label shows the current date and time in abbreviated form.
        String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // This comparison keeps the same page from being requested twice by repeated pull-ups
        // unless a failure or filter change has reset oldpage.
        if (oldpage != page) {
            oldpage = page;
            loadingData();

        } else {
            gridview.onRefreshComplete();
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {


        // Relies on the tapped cell view carrying its ChangedHairStyle as its tag, or the cast
        // fails.
        final ChangedHairStyle chs = (ChangedHairStyle) view.getTag();

        choseFaceTypeDialog = new ChoseFaceTypeDialog(UiHeadChangeActivity.this);
        choseFaceTypeDialog.show();
        Window window = choseFaceTypeDialog.getWindow();
        window.setWindowAnimations(R.style.dialog_anim2);
        WindowManager.LayoutParams params = window.getAttributes();
        WindowManager wm = (WindowManager) getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        // The face-type dialog spans the screen width and is offset down by half the screen
        // height.
        params.width = wm.getDefaultDisplay().getWidth();
        params.y = wm.getDefaultDisplay().getHeight() / 2;
        window.setAttributes(params);
        CheckBox cb1 = (CheckBox) window.findViewById(R.id.cb1);
        CheckBox cb2 = (CheckBox) window.findViewById(R.id.cb2);
        CheckBox cb3 = (CheckBox) window.findViewById(R.id.cb3);
        CheckBox cb4 = (CheckBox) window.findViewById(R.id.cb4);
        // This local rl hides the rl field inside this method.
        RelativeLayout rl = (RelativeLayout) window.findViewById(R.id.dissmissBtn);
        rl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                choseFaceTypeDialog.dismiss();
            }
        });
        // The clicked checkbox's tag, 1 to 4, is passed as "index" so MyCameraHeadActivity knows
        // which head image of chs was chosen.
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UiHeadChangeActivity.this,
                        MyCameraHeadActivity.class);
                intent.putExtra("item", chs);
                intent.putExtra("index", ((Integer) v.getTag()).intValue());
                startActivity(intent);
                choseFaceTypeDialog.dismiss();
            }
        };
        // A checkbox is enabled only when its head image string is not empty. A null value also
        // counts as present here, because "".equals(null) is false.
        if (!"".equals(chs.getHeadImg1())) {
            cb1.setChecked(true);
            cb1.setOnClickListener(listener);
            cb1.setTag(1);
        } else {
            cb1.setChecked(false);
            cb1.setEnabled(false);
        }
        if (!"".equals(chs.getHeadImg2())) {
            cb2.setChecked(true);
            cb2.setOnClickListener(listener);
            cb2.setTag(2);
        } else {
            cb2.setChecked(false);
            cb2.setEnabled(false);
        }
        if (!"".equals(chs.getHeadImg3())) {
            cb3.setChecked(true);
            cb3.setOnClickListener(listener);
            cb3.setTag(3);
        } else {
            cb3.setChecked(false);
            cb3.setEnabled(false);
        }
        if (!"".equals(chs.getHeadImg4())) {
            cb4.setChecked(true);
            cb4.setOnClickListener(listener);
            cb4.setTag(4);
        } else {
            cb4.setChecked(false);
            cb4.setEnabled(false);
        }
    }

    /**
     * Next page to request. It starts at 1, is reset to 1 by filter changes and pull-down, and is
     * raised only in loadingView after a full page.
     */
    private int page = 1;

    // message 1000: a request has finished, update the grid on the UI thread
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Any other message code is ignored.
            if (msg.what == 1000) {
                loadingView();
            }
            super.handleMessage(msg);
        }

    };
    ChoseFaceTypeDialog choseFaceTypeDialog;

    /**
     * Each loadingData call raises requestSeq, and its callback keeps the value it started with. A
     * callback whose value no longer matches is stale and returns early. For example, if request 3
     * is in flight when a filter change starts request 4, the response to 3 arrives with seq 3,
     * not 4, and is dropped.
     */
    private int requestSeq = 0;

    /**
     * page is copied into client before posting, so the request always asks for the current page
     * with the current filters.
     */
    private void loadingData() {
        final int seq = ++requestSeq;
        client.setPages(page);
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do",
                client.getHttpParams(), new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        if (seq != requestSeq) {
                            return;
                        }
                        // service is cleared before message 1000 is posted, so loadingView skips
                        // the grid update and only ends the refresh; the next pull-up loads again.
                        service = null;
                        oldpage = -1;
                        Log.v("Baixun", strMsg);
                        handler.sendEmptyMessage(1000);
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // The response is logged before the stale check, so dropped responses
                        // still appear in the log.
                        Log.v("Baixun", t);
                        if (seq != requestSeq) {
                            return;
                        }
                        service = null;
                        service = (ChangedHairStyleService) Parser.getSingleton()
                                .getParserServiceEntity(ChangedHairStyleService.class, t);
                        // Only a parsed response whose status equals "1601201" updates the grid.
                        // Any other status or a parse result of null clears service, allows the
                        // next pull-up to load again and posts message 1000 to end the refresh.
                        if (service == null || !service.getStatus().equals("1601201")) {
                            service = null;
                            oldpage = -1;
                        }
                        handler.sendEmptyMessage(1000);

                    }

                });

    }

    /**
     * Page 1 replaces the adapter's data and later pages append to it. For example, 10 results on
     * page 1 set the grid and move page to 2. Seven results on page 2 are appended and page stays
     * 2.
     */
    private void loadingView() {

        if (service != null) {
            if (page == 1) {
                picViewAdapter.setData(service.getResults());
            } else {
                picViewAdapter.addData(service.getResults());
            }
            // a full page means more results may follow
            if (service.getResults().size() == 10) {
                page++;
            }
        }

        // The refresh indicator is always ended here, even when service is null and the grid is
        // left unchanged.
        gridview.onRefreshComplete();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @Bind fields through the generated view binder.
        ButterKnife.bind(this);

    }

}
