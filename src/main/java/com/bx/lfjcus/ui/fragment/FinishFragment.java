/*
 * Lists the user's designs of design type 2 in an XListView, page by page, with pull-to-refresh
 * and load-more. initData creates the client and the item list, then asks for the first page.
 * get_finish posts the uid, page and flags, and a response with status 2600410 appends its page to
 * haircutMyDesignItem, which the adapter wraps directly. A refresh raises requestId, empties the
 * list and starts again at page 1, so answers to earlier requests are dropped. initData has to run
 * before the listeners fire, since they use the list and client it creates.
 */
package com.bx.lfjcus.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.mine.OverFragmentAdapter;
import com.bx.lfjcus.base.BaseFragment;
import com.bx.lfjcus.entity.mydesige.MyDesignClient;
import com.bx.lfjcus.entity.mydesige.MyDesignItem;
import com.bx.lfjcus.entity.mydesige.MyDesignService;
import com.bx.lfjcus.ui.weigt.XListView;
import com.bx.lfjcus.util.MyBxHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的设计 完成
 */
public class FinishFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    private XListView listView;
    /**
     * Built over haircutMyDesignItem itself, so adding to that list and notifying is enough to
     * show new rows.
     */
    OverFragmentAdapter overFragmentAdapter;
    /**
     * Starts at 1; onRefresh sets it back to 1 and onLoadMore moves it on.
     */
    int page = 1;
    int type = 0;
    //查询我的设计
    MyDesignClient haircutMyDesignClient;
    MyDesignService haircutMyDesignService;
    /**
     * Collects every loaded page and is cleared only by a refresh.
     */
    List<MyDesignItem> haircutMyDesignItem;

    @Override
    public View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_demand_finish, null);
        listView = (XListView) view.findViewById(R.id.list_finish);

        return view;
    }

    public void setType(int type) {
        this.type = type;
    }


    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        listView.setOnItemClickListener(this);
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(true);
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // The id is raised before the list is cleared, so callbacks from requests started
                // earlier return without touching the list or the page.
                requestId++;
                haircutMyDesignItem.clear();
                // Shows the emptied list at once, instead of the old rows, while page 1 loads.
                initList();
                get_finish();
            }

            @Override
            public void onLoadMore() {
                // Load-more keeps requestId, so its answer is dropped only if a refresh starts
                // first.
                page++;
                get_finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        //初始化数据
        haircutMyDesignClient = new MyDesignClient();
        haircutMyDesignItem = new ArrayList<>();
        get_finish();
    }

    /**
     * Request generation counter, compared with the value each request captured when it was sent.
     */
    int requestId = 0;

    //获取历史记录
    private void get_finish() {
        final int reqId = requestId;
        haircutMyDesignClient.setUid(app.getMyEntity().getUserid());
        haircutMyDesignClient.setPages(page);
        haircutMyDesignClient.setDesignType(2);
        haircutMyDesignClient.setUserflag(2);
        MyBxHttp.getBXhttp().post("http://203.0.113.1:8082/commonAction/iosService.do", haircutMyDesignClient.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Drops an answer from before the last refresh, so it neither stops the new
                // refresh nor adds old rows.
                if (reqId != requestId) {
                    return;
                }
                // Both indicators stop for every current answer, whatever its status.
                listView.stopLoadMore();
                listView.stopRefresh();
                haircutMyDesignService = (MyDesignService) Parser.getSingleton().getParserServiceEntity(MyDesignService.class, t);
                if (null != haircutMyDesignService && haircutMyDesignService.getStatus().equals("2600410")) {
                    // Results are only appended, never replaced. Page 1 starts from an empty list
                    // because initData or onRefresh emptied it.
                    haircutMyDesignItem.addAll(haircutMyDesignService.getResults());
                    initList();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                if (reqId != requestId) {
                    return;
                }
                listView.stopLoadMore();
                listView.stopRefresh();
                // Gives back the page taken by onLoadMore. For example, a failed page 2 leaves
                // page at 1, so the next load-more asks for page 2 again.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    private void initList() {
        // The adapter is built once over the accumulated list and notified on later responses.
        if (overFragmentAdapter == null || listView.getAdapter() == null) {
            overFragmentAdapter = new OverFragmentAdapter(getActivity(), haircutMyDesignItem, 1);
            listView.setAdapter(overFragmentAdapter);
        } else {
            overFragmentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    }
}
