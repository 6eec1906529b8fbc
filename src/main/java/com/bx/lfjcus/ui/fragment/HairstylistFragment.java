/*
 * Shows the designers the user follows in a pull-up list, fetched one page per request. getFocus
 * posts the user id and page. Status 2100204 hands the page to initMyList, which replaces the
 * adapter's rows for page 1 and appends them otherwise. Any other status, an unparsable body or a
 * failed request goes to onLoadFailed. hairstylist_list is set through @Bind and used by
 * initWidget and initData, and tapping a row opens UiWorksWeiHuActivity with that row's sid.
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
import com.bx.lfjcus.adapter.mine.FragmentHairstylistAdapter;
import com.bx.lfjcus.base.BaseFragment;
import com.bx.lfjcus.entity.attention.HaircutMyFocusClient;
import com.bx.lfjcus.entity.attention.HaircutMyFocusItem;
import com.bx.lfjcus.entity.attention.HaircutMyFocusService;
import com.bx.lfjcus.ui.home.UiWorksWeiHuActivity;
import com.bx.lfjcus.util.MyBxHttp;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

//关注设计师
public class HairstylistFragment extends BaseFragment implements  AdapterView.OnItemClickListener {

    HaircutMyFocusClient haircutMyFocusClient;
    /**
     * Latest page from the server only, replaced by each successful response; the adapter holds
     * the rows shown.
     */
    List<HaircutMyFocusItem>haircutMyFocusItem;
    /**
     * Parsed response, overwritten on every answer.
     */
    HaircutMyFocusService haircutMyFocusService;
    FragmentHairstylistAdapter fragmentHairstylistAdapter;
    /**
     * Next page to request. A pull-up raises it first, and onLoadFailed lowers it if that page
     * does not arrive.
     */
    int page = 1;
    @Bind(R.id.hairstylist_list)
    PullToRefreshListView hairstylist_list;
    @Override
    public View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hairstylist,null);
        return view;
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        hairstylist_list.setOnItemClickListener(this);
        // With only pull-up enabled, the user's gesture never triggers onPullDownToRefresh.
        hairstylist_list.setMode(PullToRefreshBase.Mode.PULL_UP_TO_REFRESH);
        hairstylist_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                getFocus();
                // The indicator is completed before the reply comes back.
                hairstylist_list.onRefreshComplete();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page++;
                getFocus();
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
        haircutMyFocusClient = new HaircutMyFocusClient();
        haircutMyFocusItem = new ArrayList<>();
        fragmentHairstylistAdapter = new FragmentHairstylistAdapter(this.getContext());
        hairstylist_list.setAdapter(fragmentHairstylistAdapter);
        // The first page is requested once the adapter is attached, so initMyList has an adapter
        // to fill.
        getFocus();
    }
    private void getFocus(){
        // The user id is read on each call, and the shared client is overwritten before posting.
        haircutMyFocusClient.setUid(app.getMyEntity().getUserid());
        haircutMyFocusClient.setPages(page);
        MyBxHttp.getBXhttp().post("http://203.0.113.1:8082/haircutAction/iosService.do", haircutMyFocusClient.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                haircutMyFocusService = (HaircutMyFocusService) Parser.getSingleton().getParserServiceEntity(HaircutMyFocusService.class, t);
                if (haircutMyFocusService != null && haircutMyFocusService.getStatus().equals("2100204")) {
                    haircutMyFocusItem = haircutMyFocusService.getResults();
                    initMyList();
                } else {
                    // Unexpected statuses share the failure path, so the page is rolled back as
                    // for a network error.
                    onLoadFailed();
                }
            }
            @Override
            public void onFailure(int errorNo, String strMsg) {
                onLoadFailed();
                super.onFailure(errorNo, strMsg);
            }
        });

    }

    private void onLoadFailed() {
        // Example: a failed page 2 leaves page at 1, so the next pull-up asks for page 2 again.
        if (page > 1) {
            page--;
        }
        // Null once the view is unbound, so a reply that comes in later only adjusts the page.
        if (hairstylist_list != null) {
            hairstylist_list.onRefreshComplete();
        }
    }
    private  void  initMyList(){
        // A null result on a later page leaves the list as it is.
        if (haircutMyFocusItem != null && page != 1) {
            fragmentHairstylistAdapter.addData(haircutMyFocusItem);
        }
        else if (page == 1) {
            // For page 1 the rows are replaced, with a null result too.
            fragmentHairstylistAdapter.setData(haircutMyFocusItem);
        }
        hairstylist_list.onRefreshComplete();
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position is shifted down by one, so the first data row, at position 1, reads index
        // 0.
        HaircutMyFocusItem  haircutMyFocusItem = (HaircutMyFocusItem) fragmentHairstylistAdapter.getData().get(position-1);
        Intent intent = new Intent(getActivity(), UiWorksWeiHuActivity.class);
        // The row's sid is passed under the key items.
        intent.putExtra("items", haircutMyFocusItem.getSid());
        startActivity(intent);
    }
}
