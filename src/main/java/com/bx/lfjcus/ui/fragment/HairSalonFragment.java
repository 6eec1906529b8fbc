/*
 * Shows the stores the user follows in a pull-up list, one page per request. get_list posts the
 * user id and page. A response with status 2100205 goes to initMyList, which replaces the
 * adapter's rows for page 1 and appends them for later pages. Any other status, an unparsable body
 * or a failed request goes to onLoadFailed, which lowers page again and ends the indicator. A
 * tapped row opens the store's details with its sid, and attention_list comes from the @Bind field
 * before initWidget and initData use it.
 */
package com.bx.lfjcus.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.mine.FragmentHairSalonAdapter;
import com.bx.lfjcus.base.BaseFragment;
import com.bx.lfjcus.entity.attention.HaircutMyFocusStore;
import com.bx.lfjcus.entity.attention.HaircutMyFocusStoreClient;
import com.bx.lfjcus.entity.attention.HaircutMyFocusStoreService;
import com.bx.lfjcus.ui.home.UiStoreDetailsActivity;
import com.bx.lfjcus.util.MyBxHttp;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

//关注门店
public class HairSalonFragment extends BaseFragment implements AdapterView.OnItemClickListener {


    private HaircutMyFocusStoreService haircutMyFocusStoreService;
    private HaircutMyFocusStoreClient haircutMyFocusStoreClient;
    /**
     * Page sent with the next request. A pull-up raises it, onLoadFailed lowers it again, and it
     * never goes below 1.
     */
    int page=1;
    /**
     * Holds only the latest page from the server; the adapter keeps the rows shown.
     */
    private List<HaircutMyFocusStore> list;
    private FragmentHairSalonAdapter fragmentHairSalonAdapter;
    @Bind(R.id.attention_list)
    PullToRefreshListView attention_list;
    @Override
    public View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hairsalon,null);
        return view;
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        attention_list.setOnItemClickListener(this);
        // Only pull-up is enabled, so the user's gesture does not reach the page-1 reload in
        // onPullDownToRefresh.
        attention_list.setMode(PullToRefreshBase.Mode.PULL_UP_TO_REFRESH);
        attention_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                get_list();
                // The indicator ends right away, without waiting for the response.
                attention_list.onRefreshComplete();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page++;
                get_list();
            }
        });
    }

    @Override
    protected void initDataFromThread() {
        super.initDataFromThread();
    }

    @Override
    protected void widgetClick(View v) {
        super.widgetClick(v);
    }

    @Override
    protected void initData() {
        super.initData();
        fragmentHairSalonAdapter = new FragmentHairSalonAdapter(getContext());
        // The adapter is attached before the first request, so initMyList always has one to fill.
        attention_list.setAdapter(fragmentHairSalonAdapter);
        haircutMyFocusStoreClient = new HaircutMyFocusStoreClient();
        list = new ArrayList<>();
        get_list();
    }

    private void get_list() {
        haircutMyFocusStoreClient.setUid(app.getMyEntity().getUserid());
        haircutMyFocusStoreClient.setPages(page);
        // The client is reused, so each call overwrites its uid and page before posting.
        MyBxHttp.getBXhttp().post("http://203.0.113.1:8082/haircutAction/iosService.do", haircutMyFocusStoreClient.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                haircutMyFocusStoreService = (HaircutMyFocusStoreService) Parser.getSingleton().getParserServiceEntity(HaircutMyFocusStoreService.class, t);
                // A null parse or any other status is handled like a network failure, which also
                // rolls back a pull-up's page.
                if (haircutMyFocusStoreService != null && haircutMyFocusStoreService.getStatus().equals("2100205")) {
                    list = haircutMyFocusStoreService.getResults();

                    initMyList();
                } else {
                    onLoadFailed();
                }
                super.onSuccess(t);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                onLoadFailed();
                super.onFailure(errorNo, strMsg);
            }
        });
    }

    private void onLoadFailed() {
        // Undoes the pull-up increment. For example, a failed page 3 leaves page at 2, so the next
        // pull-up asks for page 3 again.
        if (page > 1) {
            page--;
        }
        // attention_list is set to null when the view is unbound, so an answer that arrives later
        // only rolls the page back.
        if (attention_list != null) {
            attention_list.onRefreshComplete();
        }
    }

    private  void  initMyList(){
        // A null result on a later page leaves the list as it is.
        if (list != null && page != 1) {
            fragmentHairSalonAdapter.adddata(list);
        }
        else if (page == 1) {
            // Reached only for page 1, where the rows are replaced even if the result is null.
            fragmentHairSalonAdapter.setdata(list);
        }
        attention_list.onRefreshComplete();
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The list's positions are taken as one ahead of the adapter data, so position 1 maps to
        // index 0.
        HaircutMyFocusStore  haircutMyFocusStore = (HaircutMyFocusStore) fragmentHairSalonAdapter.getData().get(position-1);
        Intent intent = new Intent(getActivity(), UiStoreDetailsActivity.class);
        intent.putExtra("sid", haircutMyFocusStore.getSid());
        // Rows from this list always pass focusFlag 1 along with the store's sid.
        intent.putExtra("focusFlag", 1);
        startActivity(intent);
    }
}
