/*
 * Shows the user's collected works in a list that loads more when pulled up, and offers an edit
 * mode for selecting and deleting entries. initData creates the request entity and both lists,
 * then starts the first fetch. Each successful response appends to result and to item, the
 * adapter's row list, and initList decides whether a further page exists. Taps go through
 * widgetClick, which keeps click (edit on or off), checked (select-all) and type (row checkbox
 * mode) in step, and pushes type into every row and into the adapter.
 */
package com.bx.lfjcus.ui.mine;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.mine.CollectionAdapter;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.entity.mine.CollectionItemType;
import com.bx.lfjcus.entity.mine.HaircutViewCollectClient;
import com.bx.lfjcus.entity.mine.HaircutViewCollectItem;
import com.bx.lfjcus.entity.mine.HaircutViewCollectService;
import com.bx.lfjcus.util.MyBxHttp;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class UiCollectionActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.ivFunction)
    ImageView ivFunction;
    @Bind(R.id.text_editor)
    TextView editor;
    @Bind(R.id.list_collection)
    PullToRefreshListView listView;
    @Bind(R.id.layout_zpwh)
    LinearLayout layout;
    @Bind(R.id.tvdelete_zpwh)
    TextView delete;
    @Bind(R.id.tvok_zpwh)
    TextView ok;
    @Bind(R.id.cb_zpwh)
    CheckBox all;

    CollectionAdapter adapter;//适配器
    HaircutViewCollectClient collectionClient;//客户端实体
    HaircutViewCollectService collectionService;//服务端实体
    int type = 0; //对话框的显示类型 0:无复选框，1：单独复选框，2：全选复选框
    /**
     * Next page number to request; it starts at 1 and moves on only after a full page arrives.
     */
    int page = 1;
    int checked = 0;//全选的复选框是否选中  0：没选中，1：选中
    /**
     * Raw entries from all pages loaded so far; its size is checked against page*10 and against
     * zero before edit mode can start.
     */
    List<HaircutViewCollectItem> result;
    /**
     * Rows handed to the adapter, one per entry in result, each carrying the type that was current
     * when it was created or last updated.
     */
    List<CollectionItemType> item;
    int click = 0;//编辑状态 0：初始状态，1：编辑中
    /**
     * Value of page as it was at the last initList; onPullUpToRefresh compares it with page to see
     * whether a further page exists.
     */
    int oldpage;
    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.ui_customer_collection);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The adapter is built with the logged-in user's id from the app entity.
        adapter = new CollectionAdapter(UiCollectionActivity.this, app.getMyEntity().getUserid());
        listView.setAdapter(adapter);
        ivFunction.setOnClickListener(this);
        editor.setOnClickListener(this);
        ok.setOnClickListener(this);
        all.setOnClickListener(this);
        delete.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        // Only pulling up triggers a refresh, and that gesture is how further pages are loaded.
        listView.setMode(PullToRefreshBase.Mode.PULL_UP_TO_REFRESH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
               // Fetches only if the last load advanced page past oldpage; otherwise the pull only
               // ends.
               if(oldpage!=page){
                   get_collection();
               } else {
                   listView.onRefreshComplete();
               }

            }
        });
    }

    @Override
    public void initDataFromThread() {
        super.initDataFromThread();
    }

    @Override
    public void initData() {
        // The lists must exist before get_collection runs, because its success callback appends to
        // them.
        super.initData();
        collectionClient=new HaircutViewCollectClient();
        result=new ArrayList<>();
        item=new ArrayList<>();
        get_collection();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.ivFunction:

                finish();
                break;
            case R.id.text_editor:
                // Edit mode only starts once at least one entry has loaded.
                if(result.size()==0){
                    showMessage("无数据，不可编辑");
                }else {

                    // Entering edit mode sets type 1, which puts per-row checkboxes in every row
                    // while the select-all box stays invisible. The back button is disabled, so
                    // the user has to leave edit mode first.
                    if (click == 0) {
                        editor.setText("完成");
                        click = 1;
                        layout.setVisibility(View.VISIBLE);
                        all.setVisibility(View.INVISIBLE);
                        type = 1;
                        for (int i = 0; i < item.size(); i++) {
                            item.get(i).setType(type);
                        }
                        adapter.setfalg(type);
                        adapter.setData(item);
                        ivFunction.setEnabled(false);
                    } else if (click == 1) {
                        editor.setText("编辑");
                        click = 0;
                        if (all.isChecked()) {
                            all.setChecked(false);
                            checked = 0;
                        }
                        layout.setVisibility(View.GONE);
                        all.setVisibility(View.INVISIBLE);
                        type = 0;
                        for (int i = 0; i < item.size(); i++) {
                            item.get(i).setType(type);
                        }
                        adapter.setfalg(type);
                        adapter.setData(item);
                        ivFunction.setEnabled(true);
                    }
                }
                break;
            // Toggles select-all: checked 0 becomes 1 with type 2 (rows shown all selected), and 1
            // becomes 0 with type 1 (plain per-row checkboxes). The new type is then applied to
            // every row.
            case R.id.cb_zpwh:
                if (checked == 0) {
                    checked = 1;
                    type = 2;
                } else if (checked == 1) {
                    checked = 0;
                    type = 1;
                }
                for (int i = 0; i < item.size(); i++) {
                    item.get(i).setType(type);
                }
                adapter.setfalg(type);
                adapter.setData(item);
                break;
            // Returns to the normal view: select-all is cleared, checked and type go back to 0,
            // the bar is hidden and the back button works again.
            case R.id.tvok_zpwh:
                editor.setText("编辑");
                if (all.isChecked()) {
                    all.setChecked(false);
                }
                checked = 0;
                layout.setVisibility(View.GONE);
                type = 0;
                for (int i = 0; i < item.size(); i++) {
                    item.get(i).setType(type);
                }
                adapter.setfalg(type);
                adapter.setData(item);
                ivFunction.setEnabled(true);
                break;
            // Calls the adapter's delete, then restores the non-editing screen by hiding the bar,
            // resetting the label and click, and re-enabling back.
            case R.id.tvdelete_zpwh:
                layout.setVisibility(View.GONE);
                editor.setText("编辑");
                adapter.delete();
                click = 0;
                ivFunction.setEnabled(true);
                break;
        }
    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * 获取收藏
     */
    private void get_collection() {

        // The current page number is sent, and the user id fills both the user and CId parameters.
        collectionClient.setUserfalg(2);
        collectionClient.setPages(page);
        collectionClient.setUserId(app.getMyEntity().getUserid());
        collectionClient.setCId(app.getMyEntity().getUserid());
        // The request is asynchronous; the list only changes inside the callbacks below.
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", collectionClient.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The pull indicator is ended on success as well as failure, so the list never
                // stays stuck in its refreshing state.
                listView.onRefreshComplete();
                collectionService= (HaircutViewCollectService) Parser.getSingleton().getParserServiceEntity(HaircutViewCollectService.class,t);
                // A response is used only if it parses and carries this status code; any other
                // response appends nothing and leaves page unchanged.
                if (collectionService!=null&&collectionService.getStatus().equals("2600805")){
                    // result and item grow together, one row per entry. Each new row takes the
                    // current type, so rows loaded during edit mode show the same checkbox state
                    // as the rest.
                    result.addAll(collectionService.getResults());
                        for (int i = 0; i < collectionService.getResults().size(); i++) {
                            HaircutViewCollectItem itemlist = collectionService.getResults().get(i);
                            item.add(new CollectionItemType(itemlist.getCollectId(),itemlist.getWorksId(),itemlist.getStaffId(),itemlist.getCollectTime()
                                    ,itemlist.getPositiveimg(),itemlist.getPositiveimgAbb(),itemlist.getTitle(),itemlist.getLovecount(),itemlist.getStoreName()
                                    ,itemlist.getHeadimgurl(),itemlist.getHeadimgurlAbb(),itemlist.getNickname(),type));
                    }
                    initList();
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                listView.onRefreshComplete();
            }
        });
    }

    /**
     * 展示收藏列表
     */
    private void initList(){
        // Example: on page 1 with 10 entries, page becomes 2 while oldpage stays 1, so the next
        // pull fetches page 2. With 7 entries page stays 1, and a pull only ends the refresh. If
        // page 2 then returns 5 entries (15 in total, not 20), page stays 2.
        oldpage=page;
        // page advances only when every page so far came full (10 entries each).
        if(result.size()==page*10){
            page++;
        }
        // item holds every page loaded so far, so it always replaces the adapter's data.
        if(item==null||page==1) {
            adapter.setData(item);
        adapter.setfalg(type);
        }else {
            adapter.setData(item);
            adapter.setfalg(type);
        }
    }
}
