/*
 * Lists the user's in-progress orders and opens the booking screen for orders whose makeflag is 1.
 * Unlike the completed list, the first request starts in initWidget once the adapter exists, and
 * only pull-up loading is turned on. Each pull-up increments the shared page before get_list runs.
 * The reply replaces rows on page 1 and appends them on later pages through initList. Any failure
 * or unexpected reply goes to onLoadFailed, which rolls back the page and stops the refresh
 * indicator.
 */
package com.bx.lfjcus.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.mine.MineOrederAdapter;
import com.bx.lfjcus.base.BaseFragment;
import com.bx.lfjcus.entity.mine.HaircutMyMake;
import com.bx.lfjcus.entity.mine.HaircutMyMakeClient;
import com.bx.lfjcus.entity.mine.HaircutMyMakeService;
import com.bx.lfjcus.ui.home.TimeOrderActivity;
import com.bx.lfjcus.util.MyBxHttp;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/*订单进行中页面*/
public class OrderLoadingFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private PullToRefreshListView listView;
    MineOrederAdapter adapter;
    HaircutMyMakeClient client;
    HaircutMyMakeService service;
    List<HaircutMyMake> result;
    int page = 1;
    //    订单状态：进行中
    int type = 0;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_oreder_loading, null);
        listView = (PullToRefreshListView) view
                .findViewById(R.id.list_orderloading_fragment);
        client = new HaircutMyMakeClient();
        result = new ArrayList<HaircutMyMake>();
        return view;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        listView.setOnItemClickListener(this);
        adapter = new MineOrederAdapter(getActivity());
        listView.setAdapter(adapter);
        // The first fetch runs after the adapter is set, because initList writes into adapter when
        // the reply arrives.
        get_list();
        // Only pull-up is turned on, so in this mode the page-1 reset in onPullDownToRefresh is
        // not reached by gesture.
        listView.setMode(PullToRefreshBase.Mode.PULL_UP_TO_REFRESH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                get_list();
                listView.onRefreshComplete();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page++;
                get_list();
            }
        });
    }


    @Override
    protected void widgetClick(View v) {
        super.widgetClick(v);
    }

    private void get_list() {
        // Only the user id and page are set here; no flag is set, unlike in OrderFinishFragment.
        client.setUid(app.getMyEntity().getUserid());
        client.setPages(page);
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/haircutAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                service = (HaircutMyMakeService) Parser.getSingleton().getParserServiceEntity(HaircutMyMakeService.class, t);
                if (service != null) {
                    // Rows are applied only when the status equals this literal code; a null parse
                    // or any other status goes to onLoadFailed.
                    if (service.getStatus().equals("2100208")) {
                        result = service.getResults();
                        initList();
                        return;
                    }
                }
                onLoadFailed();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                onLoadFailed();
            }
        });

    }

    private void onLoadFailed() {
        // Rolls back the increment without checking which request failed; for example, a failure
        // while page is 3 sets it to 2, and page 1 stays at 1.
        if (page > 1) {
            page--;
        }
        listView.onRefreshComplete();
    }

    private void initList() {
        if (result != null) {
            if (page == 1) {
                adapter.setDatas(result, type, app.getMyEntity().getUserid());

            } else {
                adapter.addDatas(result, type, app.getMyEntity().getUserid());
            }
        } else if (page == 1) {

            adapter.setDatas(result, type, app.getMyEntity().getUserid());
        }
        listView.onRefreshComplete();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position - 1 skips the list's header row. Only orders with makeflag 1 open
        // TimeOrderActivity, with type 1 and the whole order as extras; a tap on any other order
        // does nothing.
        if (((HaircutMyMake) adapter.getItem(position - 1)).getMakeflag() == 1) {
            //跳转和参数传递
            Intent intent = new Intent(getActivity(), TimeOrderActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("items",((HaircutMyMake) adapter.getItem(position - 1)));
            startActivity(intent);
        }
    }

}
