/*
 * Shows the user's demands in two lists, an in-progress list that loads further pages on pull-up
 * and a finished list that supports both refresh and load more. Both lists are fetched from the
 * same endpoint, and only the design type differs. Each response is parsed into a MyDesignService.
 * When the status matches the expected code, each MyDesignItem is turned into a MyDesignItemType
 * and appended to haircutMyDesignItem, and that list feeds the adapter. The fields page and
 * oldpage carry the paging state between requests, while visible, quanxuan and type hold the
 * edit-mode state that widgetClick moves between. initData must have created result and
 * haircutMyDesignItem before any refresh callback or click clears them.
 */
package com.bx.lfjcus.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.mine.MineDemandAdapter;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.entity.mine.MyDesignItemType;
import com.bx.lfjcus.entity.mydesige.MyDesignClient;
import com.bx.lfjcus.entity.mydesige.MyDesignItem;
import com.bx.lfjcus.entity.mydesige.MyDesignService;
import com.bx.lfjcus.ui.weigt.XListView;
import com.bx.lfjcus.util.MyBxHttp;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的需求{进行中和完成}
 */
public class MineDemandActivity2 extends BaseActivity {

    @Bind(R.id.ivFunction)
    ImageView ivFunction;
    @Bind(R.id.demand_radioGroup)
    RadioGroup demand_radioGroup;
    @Bind(R.id.radio_demand_over)
    RadioButton radio_demand_over;
    @Bind(R.id.radio_demand_finish)
    RadioButton radio_demand_finish;
    @Bind(R.id.ivFunction2)
    TextView bianji;
    @Bind(R.id.loading_listView)
    PullToRefreshListView loading_listView;
    @Bind(R.id.over_listView)
    XListView over_listView;
    @Bind(R.id.layout_zpwh)
    LinearLayout layout_zpwh;
    @Bind(R.id.tvdelete_zpwh)
    TextView delete;
    @Bind(R.id.tvok_zpwh)
    TextView ok;
    @Bind(R.id.cb_zpwh)
    CheckBox all;
    /**
     * The in-progress list uses this adapter. initOver replaces it with a new adapter on the
     * finished list, so edit actions taken afterwards act on that one.
     */
    private MineDemandAdapter adapter;
    /**
     * One request object is reused for both lists. Each fetch overwrites its uid, page, design
     * type and user flag before posting.
     */
    MyDesignClient haircutMyDesignClient;
    MyDesignService haircutMyDesignService;
    /**
     * Holds the rows from every page loaded so far, and every setData call passes this list.
     */
    List<MyDesignItemType> haircutMyDesignItem;
    /**
     * Holds the items of the most recent response only. The edit click checks its size to decide
     * whether editing is allowed.
     */
    List<MyDesignItem> result;
    /**
     * The next page to request, starting from 1.
     */
    int page = 1;
    /**
     * The page the in-progress list last loaded. Example: page 1 returns 10 items, so oldpage
     * becomes 1 and page becomes 2, and a pull-up fetches page 2. If that page returns 7 items,
     * oldpage becomes 2 and page stays at 2, so further pull-ups only stop the spinner.
     */
    int oldpage = 0;
    /**
     * The flag given to the adapter and stored in every new row: 0 outside edit mode, 1 in edit
     * mode, and 2 after the select-all click.
     */
    int type = 0;
    int visible = 0;
    /**
     * Alternates between 0 and 1 on each select-all click, switching type between 2 and 1.
     */
    int quanxuan = 0;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.ui_mine_demand1);
    }


    @Override
    public void initWidget() {
        super.initWidget();
        adapter = new MineDemandAdapter(this, app.getMyEntity().getUserid(), 1);
        adapter.setfalg(type);
        loading_listView.setAdapter(adapter);
        radio_demand_over.setChecked(true);
        demand_radioGroup.setOnClickListener(this);
        radio_demand_over.setOnClickListener(this);
        radio_demand_finish.setOnClickListener(this);
        ivFunction.setOnClickListener(this);
        bianji.setOnClickListener(this);
        ok.setOnClickListener(this);
        all.setOnClickListener(this);
        delete.setOnClickListener(this);
        //完结{设置}
        over_listView.setPullLoadEnable(true);
        over_listView.setPullRefreshEnable(true);
        //加载更多
        loading_listView.setMode(PullToRefreshBase.Mode.PULL_UP_TO_REFRESH);
        loading_listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A new request is sent only if the last response moved page past oldpage.
                // Otherwise the refresh indicator is closed at once.
                if (oldpage != page) {
                    get_loading();
                } else {
                    loading_listView.onRefreshComplete();
                }
            }
        });
        over_listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                //下拉获取全新的数据
                page = 1;
                result.clear();
                haircutMyDesignItem.clear();
                get_finish();
                // The indicators are stopped right after the request is sent, not in its callback,
                // so they close before the data arrives.
                over_listView.stopLoadMore();
                over_listView.stopRefresh();
            }
            @Override
            public void onLoadMore() {
                // No end check is made here. Each later page is appended by get_finish, even when
                // it comes back empty.
                page++;
                get_finish();
                over_listView.stopLoadMore();
                over_listView.stopRefresh();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        haircutMyDesignClient = new MyDesignClient();
        haircutMyDesignService = new MyDesignService();
        haircutMyDesignItem = new ArrayList<>();
        result = new ArrayList<>();

        // The first in-progress page is loaded when the screen starts.
        get_loading();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.radio_demand_over:
                loading_listView.setVisibility(View.VISIBLE);
                over_listView.setVisibility(View.GONE);
                // Returning to this tab resets paging and builds a new adapter, because initOver
                // may have pointed the adapter field at the finished list.
                page = 1;
                oldpage = 0;
                result.clear();
                haircutMyDesignItem.clear();
                adapter = new MineDemandAdapter(this, app.getMyEntity().getUserid(), 1);
                adapter.setfalg(type);
                loading_listView.setAdapter(adapter);
                get_loading();
                break;
            case R.id.radio_demand_finish:
                loading_listView.setVisibility(View.GONE);
                over_listView.setVisibility(View.VISIBLE);
                // The finished tab starts again at page 1. oldpage is not used by this list.
                page = 1;
                result.clear();
                haircutMyDesignItem.clear();
                get_finish();
                break;
            case R.id.ivFunction:
                this.finish();
                break;
            case R.id.ivFunction2:// 编辑按钮
                // Editing is allowed only when the most recent response held items.
                if (result.size() != 0) {
                    if (visible == 0) {
                        visible = 1;
                        bianji.setText("完成");
                        layout_zpwh.setVisibility(View.VISIBLE);
                        // Entering edit mode: type 1 is applied and the rows are set again so that
                        // they redraw with the new flag. Switching tabs and going back are
                        // disabled until editing ends.
                        type = 1;
                        adapter.setfalg(type);
                        adapter.setData(haircutMyDesignItem);
                        radio_demand_over.setEnabled(false);
                        ivFunction.setEnabled(false);
                    } else if (visible == 1) {
                        visible = 0;
                        all.setChecked(false);
                        type = 0;
                        adapter.setfalg(type);
                        adapter.setData(haircutMyDesignItem);
                        visible = 0;
                        layout_zpwh.setVisibility(View.GONE);
                        bianji.setText("编辑");
                        radio_demand_over.setEnabled(true);
                        ivFunction.setEnabled(true);
                    }
                } else {
                    showMessage("无数据,不可编辑");
                }
                break;
            case R.id.cb_zpwh:// 全选
                // Each click flips between select-all (type 2) and plain edit mode (type 1), and
                // the rows are reset so that they redraw.
                if (quanxuan == 0) {
                    type = 2;
                    adapter.setfalg(type);
                    adapter.setData(haircutMyDesignItem);
                    quanxuan = 1;
                } else if (quanxuan == 1) {
                    type = 1;
                    adapter.setfalg(type);
                    adapter.setData(haircutMyDesignItem);
                    quanxuan = 0;
                }
                break;
            case R.id.tvok_zpwh:// 确定
                // Confirming leaves edit mode, clears select-all and restores the buttons.
                quanxuan = 0;
                type = 0;
                adapter.setfalg(type);
                adapter.setData(haircutMyDesignItem);
                visible = 0;
                layout_zpwh.setVisibility(View.GONE);
                bianji.setText("编辑");
                all.setChecked(false);
                radio_demand_over.setEnabled(true);
                ivFunction.setEnabled(true);
                break;
            case R.id.tvdelete_zpwh:// 删除
                // The adapter performs the delete. Edit mode is then left, but unlike the confirm
                // path, setData is not called again after the flag changes.
                adapter.delete();
                quanxuan = 0;
                type = 0;
                adapter.setfalg(type);
                layout_zpwh.setVisibility(View.GONE);
                bianji.setText("编辑");
                visible = 0;
                all.setChecked(false);
                radio_demand_over.setEnabled(true);
                ivFunction.setEnabled(true);
                break;
        }
    }

    /**
     * 我的需求{进行中}
     */
    public void get_loading() {
        // The in-progress request uses design type 1. User flag 2 is used for both lists.
        haircutMyDesignClient.setUid(app.getMyEntity().getUserid());
        haircutMyDesignClient.setPages(page);
        haircutMyDesignClient.setDesignType(1);
        haircutMyDesignClient.setUserflag(2);

        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", haircutMyDesignClient.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The refresh indicator is stopped before parsing, both on success and on failure.
                loading_listView.onRefreshComplete();
                haircutMyDesignService = (MyDesignService) Parser.getSingleton().getParserServiceEntity(MyDesignService.class, t);
                // If parsing yields null, or the status differs, the lists and paging stay
                // unchanged.
                if (haircutMyDesignService != null) {
                    if (haircutMyDesignService.getStatus().equals("2600410")) {
                        // result is replaced by the list from the response, and its rows are
                        // appended to the accumulated list, each carrying the current type.
                        result = haircutMyDesignService.getResults();
                        for (int i = 0; i < result.size(); i++) {
                            MyDesignItem itemlist = result.get(i);
                            haircutMyDesignItem.add(new MyDesignItemType(itemlist.getNickname(), itemlist.getLocalCity(), itemlist.getHeadimg(), itemlist.getHid(), itemlist.getUid(), itemlist.getViews(), itemlist.getNeedsimgurl(), type, itemlist.getDesingflag()));
                        }
                        oldpage = page;
                        // A full page of 10 items means more may follow, so page is advanced. A
                        // shorter page leaves page equal to oldpage, which blocks the next
                        // pull-up.
                        if (result.size() == 10) {
                            page++;
                        }
                        // page may already have been advanced above. haircutMyDesignItem holds every
                        // page loaded so far, so both paths show it whole.
                        if (page != 1 && haircutMyDesignItem != null) {
                            adapter.setData(haircutMyDesignItem);
                        } else {
                            adapter.setData(haircutMyDesignItem);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                loading_listView.onRefreshComplete();
            }
        });
    }

    private void initList() {
        if (page != 1) {
            adapter.addData(haircutMyDesignItem);
        } else {
            adapter.setData(haircutMyDesignItem);
            loading_listView.setAdapter(adapter);
        }
    }

    /**
     * 我的需求{已完成}
     */
    private void get_finish() {
        // The finished request uses design type 2 with the same endpoint and user flag.
        haircutMyDesignClient.setUid(app.getMyEntity().getUserid());
        haircutMyDesignClient.setPages(page);
        haircutMyDesignClient.setDesignType(2);
        haircutMyDesignClient.setUserflag(2);
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", haircutMyDesignClient.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The previous response's item list is emptied before a new response replaces the
                // service object.
                if (haircutMyDesignService.getResults() != null) {
                    haircutMyDesignService.getResults().clear();
                }
                haircutMyDesignService = (MyDesignService) Parser.getSingleton().getParserServiceEntity(MyDesignService.class, t);
                if (haircutMyDesignService != null) {
                    if (haircutMyDesignService.getStatus().equals("2600410")) {
                        // result holds this page only. Page 1 replaces the shown list and later
                        // pages are appended to it. initOver then rebuilds the adapter from it.
                        result.clear();
                        if (page == 1) {
                            haircutMyDesignItem.clear();
                        }
                        result.addAll(haircutMyDesignService.getResults());
                        for (int i = 0; i < result.size(); i++) {
                            MyDesignItem itemlist = result.get(i);
                            haircutMyDesignItem.add(new MyDesignItemType(itemlist.getNickname(), itemlist.getLocalCity(), itemlist.getHeadimg(), itemlist.getHid(), itemlist.getUid(), itemlist.getViews(), itemlist.getNeedsimgurl(), type, itemlist.getDesingflag()));
                        }
                        // The finished list is redrawn from the accumulated rows every time a page
                        // arrives.
                        initOver();
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        });
    }

    private void initOver() {
        // A fresh adapter with the current flag is built over all accumulated rows and attached to
        // the finished list. From then on the adapter field refers to this adapter.
        adapter = new MineDemandAdapter(this, app.getMyEntity().getUserid(), 1);
        adapter.setfalg(type);
        adapter.setData(haircutMyDesignItem);
        over_listView.setAdapter(adapter);
    }
}
