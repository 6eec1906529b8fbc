/*
 * Shows a paged list of design items in an XListView, with pull to refresh and pull to load more.
 * get_loading posts the current page with fixed design type 1 and user flag 2, and a successful
 * reply appends its results to haircutMyDesignItem before initList refreshes the adapter. page
 * holds the last page requested and is stepped back when a later page fails. requestId lets a
 * refresh make replies to older requests be ignored. initData must run before any pull, because it
 * creates the request object and the list.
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

public class LoadFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private XListView listView;
   MyDesignService haircutMyDesignService;
    MyDesignClient haircutMyDesignClient;
    List<MyDesignItem> haircutMyDesignItem;
    OverFragmentAdapter overFragmentAdapter;

    @Override
    public View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_demand_over, null);
        // Kept in a field so initWidget and the callbacks can reach it.
        listView = (XListView) view.findViewById(R.id.list_loading_fragment);
        return view;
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
                // Resets to page 1 and bumps requestId so replies still in flight are dropped. The
                // list is cleared and the adapter notified, so rows vanish until the new first
                // page arrives.
                page=1;
                requestId++;
                haircutMyDesignItem.clear();
                initList();
                get_loading();
            }

            @Override
            public void onLoadMore() {
                // The page advances before the request; onFailure steps it back.
                page++;
                get_loading();
            }
        });


    }

    @Override
    protected void initData() {
        super.initData();
        haircutMyDesignClient = new MyDesignClient();
        haircutMyDesignItem = new ArrayList<>();
        get_loading();
    }

    int page = 1;
    int requestId = 0;

    public void get_loading() {
        // Captured when the request is sent. For example, a load-more is sent with reqId 0, then a
        // refresh raises requestId to 1; the older reply sees 0 != 1 and returns, and the refresh
        // reply stops the indicators instead.
        final int reqId = requestId;
        haircutMyDesignClient.setUid(app.getMyEntity().getUserid());
        haircutMyDesignClient.setPages(page);
        haircutMyDesignClient.setDesignType(1);
        haircutMyDesignClient.setUserflag(2);
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do",
                haircutMyDesignClient.getHttpParams(),

                new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        // The base callback runs before the staleness check, so it sees every
                        // reply.
                        if (reqId != requestId) {
                            return;
                        }
                        listView.stopLoadMore();
                        listView.stopRefresh();
                        haircutMyDesignService = (MyDesignService) Parser.getSingleton().
                                getParserServiceEntity(MyDesignService.class, response);

                        // Only this status appends rows; any other status still stops the
                        // indicators but keeps page where it was.
                        if (haircutMyDesignService != null && haircutMyDesignService.
                                getStatus().equals("2600410")) {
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
                        // Only pages above 1 are stepped back. For example, if page 3 fails, page
                        // returns to 2 and the next load-more asks for 3 again; a failed first
                        // page stays at 1.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    private void initList() {
        // The adapter is built once over the accumulated list and notified on later responses.
        if (overFragmentAdapter == null || listView.getAdapter() == null) {
            // The adapter wraps the same list object that replies append to, so
            // notifyDataSetChanged is enough on later calls.
            overFragmentAdapter = new OverFragmentAdapter(getActivity(), haircutMyDesignItem, 0);
            listView.setAdapter(overFragmentAdapter);
        } else {
            overFragmentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
