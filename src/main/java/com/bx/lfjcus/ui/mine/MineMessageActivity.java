/*
 * Shows the user's messages in a pull-to-refresh list, loads them page by page from the server,
 * and marks a message read when it is opened. initWidget sets up the adapter and loading dialog,
 * then calls get_message for page 1. Pulling down resets the shared page field and pulling up
 * advances it, and both fetch again. The reply is parsed into list, and initMyList either replaces
 * or appends the adapter data depending on page. Tapping an unread item sends a read request, sets
 * its flag locally and opens the detail screen with that item.
 */
package com.bx.lfjcus.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.mine.MessageAdapter;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.entity.member.HaircutMessage;
import com.bx.lfjcus.entity.member.HaircutMessageClient;
import com.bx.lfjcus.entity.member.HaircutMessageService;
import com.bx.lfjcus.entity.member.HaircutRedMessageClient;
import com.bx.lfjcus.ui.dialog.LoadingDialog;
import com.bx.lfjcus.util.MyBxHttp;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息
 */
public class MineMessageActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.message_list)
    PullToRefreshListView message_list;
    @Bind(R.id.ivFunction)
    ImageView ivFunction;
    /**
     * 请求数据实体类
     */
    HaircutMessageClient haircutMessageClient;
    /**
     * 返回数据实体类
     */
    HaircutMessageService haircutMessageService;
    /**
     * 消息数据适配器
     */
    MessageAdapter messageAdapter;
    /**
     * 请求分页
     */
    int page = 1;
    /**
     * 返回消息实体类
     */
    List<HaircutMessage> list;
    /**
     * Shown once in initWidget; every request callback dismisses it, so it only covers the first
     * load.
     */
    LoadingDialog loadingDialog;
    /**
     * 消息已读标示
     */
    HaircutRedMessageClient haircutRedMessageClient;

    /**
     * 信息列表id
     */
    int mid;
    /**
     * 用户id
     */
    int uid;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.ui_customer_mine_mymessage);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        //初始化适配器
        messageAdapter = new MessageAdapter(this);

        message_list.setAdapter(messageAdapter);

        loadingDialog = new LoadingDialog(this, "数据加载中...");
        loadingDialog.show();
        // Registers this activity as the click listener; widgetClick handles the ivFunction id by
        // finishing the activity.
        ivFunction.setOnClickListener(this);
        //详情点击
        message_list.setOnItemClickListener(this);
        // Both request entities must exist before get_message runs below, because get_message
        // writes the user id and page into haircutMessageClient.
        haircutMessageClient = new HaircutMessageClient();
        haircutRedMessageClient = new HaircutRedMessageClient();
        //新建list
        list = new ArrayList<HaircutMessage>();
        //下载数据
        get_message();
        //上拉下拉刷新
        message_list.setMode(PullToRefreshBase.Mode.BOTH);
        // Pulling down resets page to 1 so initMyList replaces the rows. Pulling up increments
        // page so the reply is appended; for example, the first pull-up requests page 2.
        message_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                get_message();
                message_list.onRefreshComplete();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page++;
                get_message();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ivFunction:

                finish();
                break;
        }
        super.widgetClick(v);
    }

    /**
     * 获得消息详情数据
     */
    private void get_message() {
        // page is a shared field, so the request sends whatever value it holds at call time.
        haircutMessageClient.setHid(app.getMyEntity().getUserid());
        haircutMessageClient.setPages(page);
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/haircutAction/iosService.do", haircutMessageClient.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                haircutMessageService = (HaircutMessageService) Parser.getSingleton().getParserServiceEntity(HaircutMessageService.class, t);
                if (loadingDialog != null)
                    loadingDialog.dismiss();
                //判断数据返回
                if (haircutMessageService != null) {
                    // Results are applied only when the status equals this literal code. Any other
                    // status, or a null parse, leaves the adapter as it is but still ends the
                    // refresh indicator.
                    if (haircutMessageService.getStatus().equals("2100201")) {
                        list = haircutMessageService.getResults();
                        initMyList();
                    }
                }
                message_list.onRefreshComplete();
                super.onSuccess(t);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Undoes a pull-up's increment so the next pull-up asks for the same page again;
                // for example, a failure on page 3 sets page back to 2, while page 1 stays at 1.
                if (page > 1)
                    page--;
                if (loadingDialog != null)
                    loadingDialog.dismiss();
                message_list.onRefreshComplete();
                showMessage("网络超时");
            }
        });
    }

    /**
     * 初始化消息列表
     */
    private void initMyList() {
        // Non-null results replace the rows on page 1 and are appended on later pages. A null
        // result is passed to setData only on page 1; on later pages it is ignored and the
        // existing rows stay.
        if (list != null) {
            if (page == 1) {
                messageAdapter.setData(list);
            } else {
                messageAdapter.addData(list);
            }
        } else if (page == 1) {
            messageAdapter.setData(list);
        }
        message_list.onRefreshComplete();
    }

    /**
     * 获取消息已读的接口
     */
    private void read(int mid, int uid) {

        // The callbacks do nothing beyond the base class, so a failed mark-read is not retried and
        // the local flag set in onItemClick stays 1.
        haircutRedMessageClient.setHid(uid);
        haircutRedMessageClient.setMid(mid);
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/haircutAction/iosService.do", haircutRedMessageClient.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        });
    }

    /**
     * 子项点击跳转详情页
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //全部数据相关adapter重绘
        HaircutMessage item = (HaircutMessage) messageAdapter.getItem(position - 1);
        // The lookup above uses position - 1 to skip the header row that the pull-to-refresh list
        // places before the data. Only unread items (viewflag 0) send the read request; the flag
        // is set to 1 at once without waiting for the server, and notifyDataSetChanged redraws the
        // row.
        if (item.getViewflag() == 0) {
            mid = item.getMid();
            uid = app.getMyEntity().getUserid();
            read(mid, uid);
            item.setViewflag(1);
            messageAdapter.notifyDataSetChanged();
        }
        //跳转和参数传递
        Intent intent = new Intent(MineMessageActivity.this, MessageDetailsActivity.class);
        // The whole item is put under this key, so HaircutMessage must be a type that putExtra
        // accepts, Serializable or Parcelable.
        intent.putExtra("haircutMessageService", item);
        startActivity(intent);
    }

}
