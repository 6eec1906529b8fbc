/*
 * Shows the user's design items in a paged grid that loads more on pull-up, with an edit mode
 * where items can be marked one by one or all at once and then deleted. initWidget builds the
 * adapter and sends clicks from the back, edit, select-all, done and delete controls to
 * widgetClick. A pull-up raises page and calls initData, which posts the page request and passes
 * the parsed items to the adapter. page, bianjiTag and quanxuanbiaoji hold the paging, edit and
 * select-all state between these calls. The adapter must exist before initData's reply arrives.
 */
package com.bx.lfjcus.ui.mine;

import android.os.Bundle;
import android.view.View;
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
import com.bx.lfjcus.adapter.mine.WodexuqiuAdapter;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.entity.mydesige.MyDesignClient;
import com.bx.lfjcus.entity.mydesige.MyDesignItem;
import com.bx.lfjcus.entity.mydesige.MyDesignService;
import com.bx.lfjcus.util.MyBxHttp;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的需求
 */
public class WodexuqiuActivity extends BaseActivity {

    @Bind(R.id.ivFunction)
    ImageView ivFunction;// 返回键

    @Bind(R.id.ivFunction2)
    TextView ivFunction2;// 编辑

    @Bind(R.id.rl)
    RelativeLayout rl;

    @Bind(R.id.xuqiu_grid)
    PullToRefreshGridView xuqiuGrid;

    /**
     * Owns the shown items and their selection marks; the select-all step reads the items back
     * from it.
     */
    WodexuqiuAdapter adapter;

    @Bind(R.id.cb_zpwh)
    CheckBox cbZpwh;//全选

    @Bind(R.id.tvok_zpwh)
    TextView tvokZpwh;//完成

    @Bind(R.id.tvdelete_zpwh)
    TextView tvdeleteZpwh;//删除

    @Bind(R.id.layout_zpwh)
    LinearLayout layoutZpwh;//三个按钮的父布局

    /**
     * Request and reply of the latest initData call; both are replaced on each call.
     */
    MyDesignClient haircutMyDesignClient;

    MyDesignService haircutMyDesignService;

    List<MyDesignItem> result;

    /**
     * 1-based page number for the next request. Pull-up raises it, and onLoadFailed lowers it
     * again after a failure, never below 1.
     */
    int page = 1;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.wodexuqiu);
    }


    @Override
    public void initWidget() {
        super.initWidget();
        adapter = new WodexuqiuAdapter(this, app.getMyEntity().getUserid(), 1);
        xuqiuGrid.setAdapter(adapter);
        ivFunction.setOnClickListener(this);
        ivFunction2.setOnClickListener(this);
        tvokZpwh.setOnClickListener(this);
        tvdeleteZpwh.setOnClickListener(this);
        // The select-all box is routed to widgetClick too, where it marks or unmarks every item.
        cbZpwh.setOnClickListener(this);
        xuqiuGrid.setMode(PullToRefreshBase.Mode.PULL_UP_TO_REFRESH);
        xuqiuGrid.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Raised before initData so the request names the next page, for example 1 becomes
                // 2.
                page++;
                initData();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        result = new ArrayList<MyDesignItem>();
        haircutMyDesignClient = new MyDesignClient();
        // Each request carries the user id, the current page and user flag 2.
        haircutMyDesignClient.setUid(app.getMyEntity().getUserid());
        haircutMyDesignClient.setPages(page);
        haircutMyDesignClient.setUserflag(2);
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", haircutMyDesignClient.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String strMsg) {
                super.onSuccess(strMsg);
                haircutMyDesignService = (MyDesignService) Parser.getSingleton().getParserServiceEntity(MyDesignService.class, strMsg);
                // Items are applied only for this status; other statuses and parse failures step the
                // page back. The pull-up indicator is released either way.
                if (haircutMyDesignService != null && haircutMyDesignService.getStatus().equals("2600410")) {
                    result = haircutMyDesignService.getResults();
                    // Later pages go to addData and page 1 to setData; a null result on a later
                    // page leaves the list as it is.
                    if (result != null && page != 1) {
                        adapter.addData(result);
                    } else if (page == 1) {
                        // Page 1 replaces the list, even when the result is null.
                        adapter.setData(result);
                    }
                    xuqiuGrid.onRefreshComplete();
                } else {
                    onLoadFailed();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                onLoadFailed();
            }
        });
    }

    /**
     * Undoes the page step of a failed load so a later pull-up retries it. For example, if page 3
     * fails, page goes back to 2; at page 1 nothing changes. The refresh indicator is released in
     * every case.
     */
    private void onLoadFailed() {
        if (page > 1) {
            page--;
        }
        xuqiuGrid.onRefreshComplete();
    }


    /**
     * Edit state is 0 while browsing and 1 while editing; each change is also passed to the
     * adapter.
     */
    int bianjiTag = 0;

    @Override
    public void widgetClick(View view) {
        super.widgetClick(view);
        switch (view.getId()) {
            case R.id.ivFunction:
                finish();
                break;
            case R.id.ivFunction2:
                if (bianjiTag == 0) {
                    ivFunction2.setText("完成");
                    layoutZpwh.setVisibility(View.VISIBLE);
                    bianjiTag = 1;
                    adapter.setBianjiTag(1);
                    ivFunction.setEnabled(false);
                } else{
                    leaveEditMode();
                }
                break;
            case R.id.cb_zpwh:
                // The branch follows quanxuanbiaoji, not the box's checked state. The two stay in
                // step because both start unchecked and 0, a click flips both, and every reset
                // clears both.
                if (quanxuanbiaoji == 0) {
                    quanxuanbiaoji = 1;
                    // Every item shown, of all pages loaded, is marked.
                    for (int i = 0; i < adapter.getCount(); i++) {
                        ((MyDesignItem) adapter.getItem(i)).setSelectfalg(true);
                    }
                    // Redraws the grid so the new marks show.
                    adapter.notifyDataSetChanged();
                } else {
                    quanxuanbiaoji = 0;
                    for (int i = 0; i < adapter.getCount(); i++) {
                        ((MyDesignItem) adapter.getItem(i)).setSelectfalg(false);
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.tvok_zpwh:
                leaveEditMode();
                break;
            case R.id.tvdelete_zpwh:
                // Leaving edit mode after a delete also resets the select-all box and flag, but
                // skips adapter.clear().
                adapter.delete();
                ivFunction2.setText("编辑");
                layoutZpwh.setVisibility(View.GONE);
                bianjiTag = 0;
                adapter.setBianjiTag(0);
                ivFunction.setEnabled(true);
                cbZpwh.setChecked(false);
                quanxuanbiaoji = 0;
                // The adapter drops the deleted items once the server confirms the delete.
                break;
        }
    }

    /** Ends edit mode through the toggle or 完成: the marks are cleared and select-all is unchecked. */
    private void leaveEditMode() {
        ivFunction2.setText("编辑");
        layoutZpwh.setVisibility(View.GONE);
        bianjiTag = 0;
        adapter.setBianjiTag(0);
        adapter.clear();
        ivFunction.setEnabled(true);
        cbZpwh.setChecked(false);
        quanxuanbiaoji = 0;
    }

    /**
     * 0 means the marks were last cleared or edit mode was left, 1 means the last select-all click set them.
     */
    int quanxuanbiaoji = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields; they are null before this returns.
        ButterKnife.bind(this);
    }
}
