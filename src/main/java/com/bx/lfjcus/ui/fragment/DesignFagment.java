/*
 * Shows a paged list of online designs in a pull-up list, with a popup menu that opens the user's
 * designs or requirements, or the login screen for a user id of -1. get_designs posts the shared
 * client with the current page. A successful response stores that page in result and signals
 * handler, which replaces the adapter's rows for page 1 and appends them for later pages. A
 * pull-up raises page before the request, and a failed request lowers it again. An EventBus
 * refresh event goes back to page 1 and scrolls to the top; the fragment registers in onCreate and
 * unregisters in onDestroy.
 */
package com.bx.lfjcus.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.design.DesignAdapter;
import com.bx.lfjcus.base.BaseFragment;
import com.bx.lfjcus.entity.EventBusManager;
import com.bx.lfjcus.entity.mydesige.OnLineDesingClient;
import com.bx.lfjcus.entity.mydesige.OnLineDesingItem;
import com.bx.lfjcus.entity.mydesige.OnLineDesingService;
import com.bx.lfjcus.ui.design.MyDesignActivity;
import com.bx.lfjcus.ui.dialog.LoadingDialog;
import com.bx.lfjcus.ui.login.UiLoginAndRegistAty;
import com.bx.lfjcus.ui.mine.WodexuqiuActivity;
import com.bx.lfjcus.util.MyBxHttp;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 设计师主页
 */
public class DesignFagment extends BaseFragment implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2 {
    private PullToRefreshListView listView;
    /**
     * Page number sent with the next request. A pull-up raises it before requesting, a failed
     * request lowers it again, and it never goes below 1.
     */
    int page = 1;
    /**
     * Request parameters, reused and overwritten by every get_designs call.
     */
    OnLineDesingClient client;
    OnLineDesingService service;
    /**
     * Items of the latest successful response only, written by the HTTP callback and read by
     * handler. The adapter keeps the rows already shown, so this list is not accumulated.
     */
    List<OnLineDesingItem> result;
    DesignAdapter adapter;

    LoadingDialog loadingDialog;
    LinearLayout threepoint;
    /**
     * Set to 1 when the popup is opened from threepoint and back to 0 when it is closed from
     * there. Closing it with an outside touch leaves the flag at 1.
     */
    int popTAG = 0;
    PopupWindow popupWindow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ui_customer_design, null);
        listView = (PullToRefreshListView) view.findViewById(R.id.list_design);
        threepoint = (LinearLayout) view.findViewById(R.id.threepoint);
        // An empty window is created once here, and showPopu gives it new content and size each
        // time it opens.
        popupWindow = new PopupWindow();
        return view;
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        //加载对话框
        loadingDialog = new LoadingDialog(getActivity(), "数据加载中");
        adapter = new DesignAdapter(getActivity());
        listView.setAdapter(adapter);
        // A user id of -1 is treated as "not logged in" (showPopu sends such users to login). The
        // loading dialog appears only for a real id. It is dismissed when any response or failure
        // arrives.
        if (app.getMyEntity().getUserid() != -1) {
            loadingDialog.show();
        }
        client = new OnLineDesingClient();
        //初始化集合
        result = new ArrayList<>();
        //设置刷新
        page = 1;
        // The first page is requested before the refresh listener and mode are set, and its
        // response goes through the same handler path as later pages.
        get_designs();

        listView.setOnRefreshListener(this);

        threepoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup opens when the flag is 0 or the window is no longer showing. Example:
                // the first tap opens it and sets the flag to 1; an outside touch closes it
                // without changing the flag; the next tap sees isShowing false and opens it again
                // instead of dismissing.
                if (popTAG == 0 || !popupWindow.isShowing()) {
                    // The user id is read at tap time and captured by the menu listeners, so a
                    // login after the popup opens only counts the next time it is opened.
                    showPopu(getActivity(), threepoint, popupWindow, app.getMyEntity().getUserid());
                    popTAG = 1;
                } else {
                    popTAG = 0;
                    popupWindow.dismiss();
                }

            }
        });

        // Only the pull-up gesture is enabled, so onPullDownToRefresh is reached through
        // onEventMainThread rather than by the user.
        listView.setMode(PullToRefreshBase.Mode.PULL_UP_TO_REFRESH);

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 创建pw弹框
     */
    public static void showPopu(final Context context, LinearLayout ivFunction2, final PopupWindow popupWindow, final int userId) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sanjiao, null);
        // 设置PopupWindow显示的内容
        popupWindow.setContentView(view);
        // 设置PopupWindow的宽和高
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置PopupWindow是否能响应外部点击事件
        popupWindow.setOutsideTouchable(true);
        // 显示PopupWindow
        popupWindow.showAsDropDown(ivFunction2);

        LinearLayout ll1 = (LinearLayout) view.findViewById(R.id.ll1_opencrad_pw);
        LinearLayout ll4 = (LinearLayout) view.findViewById(R.id.ll4_opencrad_pw);
        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a user id of -1 the login screen opens and the popup stays open. Otherwise
                // the target screen opens and the popup closes.
                if (userId == -1) {
                    Intent intent = new Intent(context, UiLoginAndRegistAty.class);
                    context.startActivity(intent);
                } else {
                    context.startActivity(new Intent(context, MyDesignActivity.class));
                    popupWindow.dismiss();
                }
            }
        });

        ll4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same login check as the first item, but a logged-in user goes to the
                // requirements screen.
                if (userId == -1) {
                    Intent intent = new Intent(context, UiLoginAndRegistAty.class);
                    context.startActivity(intent);
                } else {
                    context.startActivity(new Intent(context, WodexuqiuActivity.class));
                    popupWindow.dismiss();
                }

            }

        });
    }
    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Created without a Looper, so it runs on the thread that constructs the fragment. what 1000
     * means "result holds a new page". A null result on a later page leaves the list as it is.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                // Page 1 replaces the adapter's rows, even with a null result, and any other page
                // appends. The adapter also gets the latitude, longitude and user id from the app
                // entity on each update.
                if (page != 1 && result != null) {
                    adapter.addData(result, app.getMyEntity().getLatitude(), app.getMyEntity().getLongitude(),app.getMyEntity().getUserid());
                } else if (page == 1) {
                    adapter.setData(result, app.getMyEntity().getLatitude(), app.getMyEntity().getLongitude(),app.getMyEntity().getUserid());
                }
                //加载完毕
                listView.onRefreshComplete();
            }
            super.handleMessage(msg);
        }
    };

    //获取在线设计
    private void get_designs() {
        // The user id is read on each call, so a login between pages changes the id sent for later
        // pages.
        client.setUserId(app.getMyEntity().getUserid());
        client.setPages(page);
        client.setUserflag(2);
        // Userflag 2 is always sent with the current page. Only status "2600701" updates the list.
        // Any other status, or an unparsable body, only ends the loading state.
        MyBxHttp.getBXhttp().post("http://203.0.113.1:8082/commonAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // service is shared and overwritten by every response. A body that parses to null
                // takes the else branch.
                service = (OnLineDesingService) Parser.getSingleton().getParserServiceEntity(OnLineDesingService.class, t);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                if (service != null && service.getStatus().equals("2600701")) {
                    //解析完毕
                    // Assigned before the message is sent, so handleMessage reads this response's
                    // page.
                    result = service.getResults();
                    handler.sendEmptyMessage(1000);
                } else {
                    listView.onRefreshComplete();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage("网络超时");
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // Undoes the increment from onPullUpToRefresh. For example, a failed request for
                // page 3 leaves page at 2, so the next pull-up asks for page 3 again.
                if (page > 1) {
                    page--;
                }
                listView.onRefreshComplete();
            }
        });
    }

    //刷新数据
    @Subscribe
    public void onEventMainThread(EventBusManager event) {
        // Declared with @Subscribe and no thread mode, so EventBus calls it on the posting thread.
        // A refresh event reloads page 1 and jumps the list to its first row.
        if (event.isrefresh()) {
            onPullDownToRefresh(listView);
            listView.getRefreshableView().setSelection(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the bus keeps no reference to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }


    //刷新接口
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Going back to page 1 makes the response replace the adapter's rows. The indicator is
        // completed right away here and again when the response is handled.
        page = 1;
        get_designs();
        listView.onRefreshComplete();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Raised before the request so get_designs sends the next page. onFailure lowers it again.
        page++;
        get_designs();
    }
}
