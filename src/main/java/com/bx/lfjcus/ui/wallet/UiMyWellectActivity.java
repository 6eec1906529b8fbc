/*
 * Loads the user's cards and lists them grouped by store. initWidget shows a loading dialog,
 * prepares the request client and an empty result list, and calls get_card. Its callback dismisses
 * the dialog, appends the returned cards to result and calls initList. initList turns them into a
 * flat list of store header rows, each followed by that store's cards, for MyCardAdapter. The back
 * icon closes the screen.
 */
package com.bx.lfjcus.ui.wallet;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.mywellect.MyCardAdapter;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.entity.mywellect.HairCardItemType;
import com.bx.lfjcus.entity.mywellect.HaircutViewCardInfoClient;
import com.bx.lfjcus.entity.mywellect.HaircutViewCardInfoService;
import com.bx.lfjcus.entity.mywellect.HaircutViewCardItem;
import com.bx.lfjcus.ui.dialog.LoadingDialog;
import com.bx.lfjcus.util.MyBxHttp;

import java.util.ArrayList;
import java.util.List;

/**
 *卡包界面 
 *
 */
public class UiMyWellectActivity extends BaseActivity implements AdapterView.OnItemClickListener{
    @Bind(R.id.ivFunction)
    ImageView ivFunction;
    @Bind(R.id.list_wellect)
    ListView list;

    MyCardAdapter adapter;

    HaircutViewCardInfoService service;

    List<HaircutViewCardItem> result;

    HaircutViewCardInfoClient client;

    int page;

    LoadingDialog loadingDialog;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_customer_mywellect);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The dialog is shown before the request starts and is dismissed in both the success and
        // the failure callbacks.
        loadingDialog = new LoadingDialog(this,"数据加载中...");
        loadingDialog.show();
        ivFunction.setOnClickListener(this);
        list.setOnItemClickListener(this);
        client = new HaircutViewCardInfoClient();
        result = new ArrayList<>();
        get_card();
    }


    @Override
    public void widgetClick(View v) {
        switch (v.getId()){
            case R.id.ivFunction:
                finish();
                break;
        }
        super.widgetClick(v);
    }

    private void get_card(){
        // Both the user id and the vip id are the logged-in user's id. The flag value 2 is the
        // same one used by the order requests in UiEvaluateActivity.
        client.setUserfalg(2);
        client.setUserId(app.getMyEntity().getUserid());
        client.setVipId(app.getMyEntity().getUserid());
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                service = (HaircutViewCardInfoService) Parser.getSingleton().getParserServiceEntity(HaircutViewCardInfoService.class,t);
                if(loadingDialog!=null){
                    loadingDialog.dismiss();
                }
                // Only the expected status adds cards and builds the list. Any other status shows
                // the server message, and a null parse leaves the list empty.
                if (service != null) {
                    if(service.getStatus().equals("2600804")){
                        result.addAll(service.getResults());
                        initList();
                    } else {
                        showMessage(service.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                if(loadingDialog!=null){
                    loadingDialog.dismiss();
                }
                // Any failure, whatever errorNo is, shows the same timeout message.
                showMessage("网络超时");
            }
        });
    }

    /**
     * Groups cards by store name in two passes. The first pass keeps each distinct name in
     * first-seen order. The second pass, for each name, collects that store's cards, adds a header
     * row HairCardItemType(name, 0), then adds one row per card. Example: cards A1, B2, A3 (store,
     * cardflag) give names A, B and the rows header A, A1, A3, header B, B2. The work grows with
     * the number of names times the number of cards.
     */
    private void initList(){
        List<String> storenamelist = new ArrayList<>();
        List<HairCardItemType> DataList = new ArrayList<>();
        for(int i=0;i<result.size();i++){
            String storeName = result.get(i).getStoreName();
            if(!storenamelist.contains(storeName)){
                storenamelist.add(storeName);
            }
        }
        for(int y=0;y<storenamelist.size();y++){
            List<HaircutViewCardItem> list = new ArrayList<>();
            for(int i=0;i<result.size();i++){
                if(storenamelist.get(y).equals(result.get(i).getStoreName())){
                    list.add(result.get(i));
                }
            }
            DataList.add(new HairCardItemType(storenamelist.get(y),0));
            for(int z=0;z<list.size();z++){
                HaircutViewCardItem h = list.get(z);
                // Only cardflag 1, 2 or 3 produces a row, with the same value passed as the row
                // type. Cards with any other flag are left out, though their store still gets a
                // header.
                if(h.getCardflag()==1){
                    DataList.add(new HairCardItemType(h.getCardflag(), h.getCardBackground(), h.getCardNumber(),
                            h.getStoreName(), h.getStoreLogo(), h.getStoreCity(), h.getPrice(), h.getCardName(),
                            h.getCardId(), h.getIntegral(), h.getCardbalance(), h.getCards(), h.getTicketNum(),
                            h.getNote(), h.getStartDate(), h.getEndDate(), h.getUseflag(), h.getRightImage(),1,h.getSotreId(),h.getPresentprice()));
                }else if(h.getCardflag()==2){
                    DataList.add(new HairCardItemType(h.getCardflag(), h.getCardBackground(), h.getCardNumber(),
                            h.getStoreName(), h.getStoreLogo(), h.getStoreCity(), h.getPrice(), h.getCardName(),
                            h.getCardId(), h.getIntegral(), h.getCardbalance(), h.getCards(), h.getTicketNum(),
                            h.getNote(), h.getStartDate(), h.getEndDate(), h.getUseflag(), h.getRightImage(),2,h.getSotreId(),h.getPresentprice()));
                }else if(h.getCardflag()==3){
                    DataList.add(new HairCardItemType(h.getCardflag(), h.getCardBackground(), h.getCardNumber(),
                            h.getStoreName(), h.getStoreLogo(), h.getStoreCity(), h.getPrice(), h.getCardName(),
                            h.getCardId(), h.getIntegral(), h.getCardbalance(), h.getCards(), h.getTicketNum(),
                            h.getNote(), h.getStartDate(), h.getEndDate(), h.getUseflag(), h.getRightImage(),3,h.getSotreId(),h.getPresentprice()));
                }
            }
        }
        // The adapter gets the user id and the finished flat list. It is rebuilt from scratch each
        // time initList runs.
        adapter = new MyCardAdapter(this,app.getMyEntity().getUserid());
        adapter.setDatas(DataList);
        list.setAdapter(adapter);
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
