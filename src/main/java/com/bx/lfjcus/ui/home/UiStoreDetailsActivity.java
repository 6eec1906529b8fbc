/*
 * Shows one store's detail page: a header with prices, a voucher card, a banner, a filterable list
 * of works and a follow button. initWidget reads the store id from the "sid" extra and starts
 * get_storeDetail. When that reply has the success status, it stores the parsed data, chains
 * get_store_works and posts a message so handlerMessage runs initMessage, which fills the header
 * and calls initVoucher. Each accepted works reply is appended to storeWorksInfo and given to the
 * adapter through handler. The two spinner popups feed MyItemClick, which updates the length and
 * type filters, clears the list and requests works again; focus toggles focusflag when the server
 * confirms.
 */
package com.bx.lfjcus.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxBitmap;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.home.StoreDetailAdapter;
import com.bx.lfjcus.adapter.myspinner.AbstractSpinerAdapter;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.entity.sorte.FocusStoreClient;
import com.bx.lfjcus.entity.sorte.FocusStoreService;
import com.bx.lfjcus.entity.sorte.StoreBannerItem;
import com.bx.lfjcus.entity.sorte.StoreViewActivitItem;
import com.bx.lfjcus.entity.sorte.StoreViewInfo;
import com.bx.lfjcus.entity.sorte.StoreViewInfoClient;
import com.bx.lfjcus.entity.sorte.StoreViewInfoService;
import com.bx.lfjcus.entity.sorte.StoreWorksInfo;
import com.bx.lfjcus.entity.sorte.StoreWorksInfoClient;
import com.bx.lfjcus.entity.sorte.StoreWorksInfoService;
import com.bx.lfjcus.ui.dialog.LoadingDialog;
import com.bx.lfjcus.ui.weigt.HoloCircleSeekBar;
import com.bx.lfjcus.util.BxUtil;
import com.bx.lfjcus.util.MuBanner;
import com.bx.lfjcus.util.MyBxHttp;
import com.bx.lfjcus.util.SpinerPopWindow;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class UiStoreDetailsActivity extends BaseActivity{


    /**
     * The parsed detail reply, assigned in get_storeDetail's onSuccess. initMessage and
     * initVoucher read it, and they only run after the reply passed the status check.
     */
    private StoreViewInfoService storeViewInfoService;
    private StoreViewInfoClient storeViewInfoClient;
    @Bind(R.id.fm)
    FrameLayout fm;

    @Bind(R.id.viewpager_detail)
    ViewPager viewpager_detail;
    @Bind(R.id.group_detail)
    RadioGroup group_detail;
    @Bind(R.id.text_detail_name)
    TextView text_detail_name;
    @Bind(R.id.text_detail_minPrice1)
    TextView text_detail_minPrice1;
    @Bind(R.id.text_detail_minPrice2)
    TextView text_detail_minPrice2;
    @Bind(R.id.text_detail_minPrice3)
    TextView text_detail_minPrice3;
    @Bind(R.id.text_detail_minPrice4)
    TextView text_detail_minPrice4;
    @Bind(R.id.text_detail_city)
    TextView text_detail_city;
    @Bind(R.id.text_detail_address)
    TextView text_detail_address;
    @Bind(R.id.tel)
    TextView tel;
    @Bind(R.id.tvcity)
    TextView tvcity;
    @Bind(R.id.img_detail_ivHead)
    CircleImageView img_detail_ivHead;

    @Bind(R.id.tvFunction2)
    Button tvFunction2;
    @Bind(R.id.linear_length)
    RelativeLayout linear_length;
    @Bind(R.id.layout_style)
    RelativeLayout linear_style;

    /**
     * Dropdowns for length (1) and type (2). They are built in initData, filled in initWidget and
     * shown from widgetClick.
     */
    private SpinerPopWindow mSpinerPopWindow1;
    private SpinerPopWindow mSpinerPopWindow2;
    /**
     * Labels for the two dropdowns; MyItemClick maps a picked position back to its label through
     * these lists.
     */
    private List<String> list1;
    private List<String> list2;


    @Bind(R.id.tvTel)
    TextView tvTel;
    @Bind(R.id.tvType)
    TextView tvType;
    @Bind(R.id.list_store_works)
    ListView list_store_works;
    StoreDetailAdapter adapter;
    @Bind(R.id.text_length)
    TextView tvlength;

    @Bind(R.id.text_style)
    TextView text_style;
    @Bind(R.id.work_time)
    TextView work_time;
    @Bind(R.id.ivAtyTic)
    RelativeLayout ivAtyTic;
    @Bind(R.id.voucher)
    LinearLayout voucher;
    @Bind(R.id.voucher_img_background_left)
    ImageView voucher_background_left;
    @Bind(R.id.voucher_img_background_right)
    ImageView voucher_background_right;
    @Bind(R.id.voucher_textView2)
    TextView voucher_textView2;
    @Bind(R.id.voucher_textView4)
    TextView voucher_textView4;
    @Bind(R.id.voucher_time)
    TextView voucher_time;
    @Bind(R.id.voucher_text_validity)
    TextView voucher_validity;
    @Bind(R.id.voucher_img_weishiyong)
    ImageView voucher_yishiyong;
    @Bind(R.id.voucher_picker)
    HoloCircleSeekBar voucher_picher;

    @Bind(R.id.voucher_get_now)
    Button voucher_get;
    @Bind(R.id.voucher_shiyongle)
    ImageView voucher_shiyongle;
    @Bind(R.id.ll_ticket)
    LinearLayout ll_ticket;
    /**
     * The works request object is reused for every call. The reply field is overwritten by every
     * response, including stale ones.
     */
    StoreWorksInfoClient storeWorksInfoClient;
    StoreWorksInfoService storeWorksInfoService;
    private StoreViewInfo storeViewInfo;
    /**
     * The accumulated works shown by the adapter. It is cleared on each filter change and appended
     * to by accepted replies.
     */
    List<StoreWorksInfo> storeWorksInfo;
    /**
     * Activity (voucher) data from the detail reply, read by initVoucher. A placeholder stands
     * here until that reply arrives.
     */
    StoreViewActivitItem storeViewActivitItem;
    private List<StoreBannerItem> storeBannerItem;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.ivHead)
    CircleImageView ivHead;

    @Bind(R.id.ivFunction)
    ImageView ivFunction;
    @Bind(R.id.voucher_img_yijieshu)
    ImageView voucher_img_yijieshu;
    @Bind(R.id.voucher_img_yiguoqi)
    ImageView voucher_img_yiguoqi;
    @Bind(R.id.voucher_img_has_get)
    ImageView voucherImgHasGet;

    @Bind(R.id.voucher_textView8)
    TextView voucher_textView8;
    @Bind(R.id.voucher_textView9)
    TextView voucher_textView9;


    @Bind(R.id.ll4)
    LinearLayout ll4;
    @Bind(R.id.rl)
    RelativeLayout rl;
    @Bind(R.id.ll1)
    RelativeLayout ll1;
    @Bind(R.id.ll2)
    LinearLayout ll2;
    @Bind(R.id.rl4)
    RelativeLayout rl4;
    @Bind(R.id.rl2)
    LinearLayout rl2;
    @Bind(R.id.rl8)
    RelativeLayout rl8;
    @Bind(R.id.VIEW7)
    View VIEW7;
    @Bind(R.id.rl9)
    RelativeLayout rl9;
    @Bind(R.id.VIEW5)
    View VIEW5;
    @Bind(R.id.VIEW6)
    View VIEW6;
    @Bind(R.id.voucher_rl2)
    RelativeLayout voucherRl2;
    @Bind(R.id.voucher_textView3)
    TextView voucherTextView3;
    @Bind(R.id.VIEW8)
    View VIEW8;
    @Bind(R.id.VIEW10)
    View VIEW10;

    @Bind(R.id.tvChoose)
    TextView tvChoose;

    @Bind(R.id.rl10)
    RelativeLayout rl10;
    @Bind(R.id.VIEW12)
    View VIEW12;
    @Bind(R.id.VIEW2)
    View VIEW2;

    /**
     * Store id from the "sid" extra. It is sent in every request this class makes and is passed on
     * to HotActivity.
     */
    int storeuid;
    int worksIDs;

    /**
     * This class leaves page at 1, so each works request asks for the first page.
     */
    int page = 1;
    // 1: not followed yet (next request follows), 2: followed (next request unfollows)
    int focusflag = 1;
    BxUtil bxUtil;
    BxBitmap bxBitmap;
    FocusStoreService service;
    FocusStoreClient client;
    /**
     * Raw follow value from the detail reply. get_storeDetail maps it to focusflag, which is the
     * value focus sends and toggles.
     */
    int focusFlag;
    /**
     * Current filters sent by get_store_works. The code stores the empty string when a menu's "全部"
     * entry is picked or when a filter is reset.
     */
    private String type="";
    private String length="";
    /**
     * Stays null when the user id is -1, because initWidget creates it only otherwise; every
     * dismiss checks for null.
     */
    LoadingDialog loadingDialog;
    // Number of the latest works request, so replies to older ones can be ignored.
    private int worksRequest;
    /**
     * Sets the layout first and then runs the base step, so the base sees this layout already
     * installed.
     */
    @Override
    public void setRootView() {
        setContentView(R.layout.ui_customer_store_culture);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The loading dialog is created and shown only when the user id is not -1.
        if(app.getMyEntity().getUserid()!=-1){
            loadingDialog = new LoadingDialog(this, "数据加载中...");
            loadingDialog.show();
        }

        ivFunction.setOnClickListener(this);
        tvFunction2.setOnClickListener(this);
        linear_length.setOnClickListener(this);
        linear_style.setOnClickListener(this);
        ivAtyTic.setOnClickListener(this);
        // The value is -1 if the "sid" extra is missing, and it is then sent unchanged in the
        // detail, works and follow requests.
        storeuid = getIntent().getIntExtra("sid", -1);


        list1 = new ArrayList<>();
        list1.add("全部");
        list1.add("长发");
        list1.add("中发");
        list1.add("短发");
        // MyItemClick reads list1.get(pos), so the popup's positions must match the order these
        // entries are added in.
        mSpinerPopWindow1.refreshData(list1, 0);
        // Flag 1 marks picks as coming from the length popup. mSpinerPopWindow1 is created in
        // initData, which must have run before this point.
        mSpinerPopWindow1.setItemListener(new MyItemClick(1));

        list2 = new ArrayList<>();
        list2.add("全部");
        list2.add("卷发");
        list2.add("直发");
        list2.add("造型");
        list2.add("男士");
        mSpinerPopWindow2.refreshData(list2, 0);
        mSpinerPopWindow2.setItemListener(new MyItemClick(2));


        // Each request object is created once and reused. Every call to get_storeDetail,
        // get_store_works or focus overwrites its fields before posting.
        storeViewInfoClient = new StoreViewInfoClient();
        storeWorksInfoClient = new StoreWorksInfoClient();
        client = new FocusStoreClient();
        storeWorksInfo = new ArrayList<>();

        // Only the detail request starts here; get_store_works is started from its success
        // callback.
        get_storeDetail();

        // Empty placeholders. A successful detail reply replaces both with the objects from the
        // response.
        storeViewInfo = new StoreViewInfo();
        storeViewActivitItem = new StoreViewActivitItem();

        // The adapter is attached before any data arrives. It is filled later by handler through
        // setData.
        adapter = new StoreDetailAdapter(this);
        list_store_works.setAdapter(adapter);
    }

    /**
     * Sends the current focusflag as the requested action and flips it only on status "2100502".
     * For example, focusflag 1 is sent, the reply matches, focusflag becomes 2 and the button
     * reads "已关注". The next tap sends 2 and reverts both.
     */
    private void focus() {
        client.setStoreId(storeuid);
        client.setVipId(app.getMyEntity().getUserid());
        client.setFocusflag(focusflag);
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/haircutAction/iosService.do", client.getHttpParams(), new HttpCallBack() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);

                service = Parser.getSingleton().getParserServiceEntity(FocusStoreService.class, t);
                if (service != null && service.getStatus().equals("2100502")) {
                    if (focusflag == 1) {
                        focusflag = 2;
                        tvFunction2.setText("已关注");

                    } else if (focusflag == 2) {
                        focusflag = 1;
                        tvFunction2.setText("关注");

                    }
                } else if (service != null) {
                    // Any other parsed status leaves focusflag and the button unchanged and shows
                    // the server's message. A null parse shows nothing.
                    showMessage(service.getMessage());
                }


            }

            // A network failure leaves the follow state as it was and shows the user nothing.
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }

        });

    }

    /**
     * Creates both spinner popups, which initWidget then fills and wires to listeners.
     */
    @Override
    public void initData() {
        super.initData();
        mSpinerPopWindow1 = new SpinerPopWindow(this);
        mSpinerPopWindow2 = new SpinerPopWindow(this);
    }

    @Override
    public void initDataFromThread() {
        super.initDataFromThread();

    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.ivFunction:
                finish();
                break;
            case R.id.tvFunction2:
                focus();
                break;
            case R.id.ivAtyTic:
                // The store id is passed under the key "storeId", not the "sid" key this activity
                // reads.
                Intent intent = new Intent(UiStoreDetailsActivity.this, HotActivity.class);
                intent.putExtra("storeId", storeuid);
                startActivity(intent);
                break;
            case R.id.linear_length:
                // The popup width is copied from the anchor at click time, so the dropdown matches
                // the filter row's measured width.
                mSpinerPopWindow1.setWidth(linear_length.getWidth());
                mSpinerPopWindow1.showAsDropDown(linear_length);
                break;
            case R.id.layout_style:
                mSpinerPopWindow2.setWidth(linear_style.getWidth());
                mSpinerPopWindow2.showAsDropDown(linear_style);
                break;
            default:
                break;
        }

    }

    /**
     * One listener class serves both popups: flag 1 handles picks from list1 (length) and flag 2
     * handles picks from list2 (type). Each pick updates the labels and filter fields, empties
     * storeWorksInfo, notifies the adapter and requests works again before closing its popup.
     */
    class MyItemClick
            implements AbstractSpinerAdapter.IOnItemSelectListener {
        private int flag;

        public MyItemClick(int flag) {
            this.flag = flag;
        }

        @Override
        public void onItemClick(int pos) {
            switch (flag) {
                case 1:
                    // pos indexes list1, so pos 0 yields "全部", which the code below stores as the
                    // empty string. For example, type "男士" followed by length "长发" sends length
                    // "长发" and type "".
                    length = list1.get(pos);
                    // "男士" and "造型" works have no length filter, so picking a length resets the type
                    if(length.equals("全部")){
                        if(type.equals("男士")||type.equals("造型")){
                            tvlength.setText("    长度    ");
                            length="";
                            text_style.setText("    类型    ");
                            type = "";
                        }else{
                            tvlength.setText("    长度    ");
                            length="";
                        }

                    }else {
                        if(type.equals("男士")||type.equals("造型")){
                            tvlength.setText("    "+length+"    ");
                            text_style.setText("    类型    ");
                            type = "";
                        }else{
                            tvlength.setText("    "+length+"    ");
                        }
                    }
                    // The list is emptied before the new request because get_store_works appends
                    // to it.
                    storeWorksInfo.clear();
                    adapter.notifyDataSetChanged();
                    get_store_works();
                    mSpinerPopWindow1.dismiss();
                    break;
                case 2:
                    type = list2.get(pos);

                    // Picking "男士" or "造型" also clears length, mirroring case 1. For example,
                    // length "长发" followed by type "男士" sends length "" and type "男士".
                    if (type.equals("全部")) {
                        text_style.setText("    类型    ");
                        type = "";
                    } else if (type.equals("男士")) {
                        text_style.setText("    男士    ");
                        type = "男士";
                        tvlength.setText("    长度    ");
                        length="";
                    } else if (type.equals("造型")) {
                        text_style.setText("    造型    ");
                        type = "造型";
                        tvlength.setText("    长度    ");
                        length="";
                    } else {
                        text_style.setText("    " + type + "    ");
                    }
                    storeWorksInfo.clear();
                    adapter.notifyDataSetChanged();
                    get_store_works();
                    mSpinerPopWindow2.dismiss();

                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Matches on arg1, not what. get_storeDetail puts 1000 in arg1, and only that value runs
     * initMessage, on the thread that built the activity.
     */
    Handler handlerMessage = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.arg1) {
                case 1000:
                    initMessage();
                    break;

                default:
                    break;
            }

            super.handleMessage(msg);
        }

    };

    /**
     * Fills the header from storeViewInfoService.getResults(). It runs only after a successful
     * detail reply.
     */
    private void initMessage() {
        tvTitle.setText(""+storeViewInfoService.getResults().getStoreName());
        text_detail_name.setText(storeViewInfoService.getResults().getStoreName());
        // Each price string is parsed as a double and truncated to an int, so "58.5" shows 58
        // between the label and "起", and an empty string shows 0. getMinPrice4 feeds the third
        // text view and getMinPrice3 feeds the fourth.
        if (!"".equals(storeViewInfoService.getResults().getMinPrice1())) {
            text_detail_minPrice1.setText("剪发"+(int)Double.parseDouble(storeViewInfoService.getResults().getMinPrice1())+"起");
        } else {
            text_detail_minPrice1.setText("剪发" + "0起");
        }

        if (!"".equals(storeViewInfoService.getResults().getMinPrice2())) {
            text_detail_minPrice2.setText("染发" + (int)Double.parseDouble(storeViewInfoService.getResults().getMinPrice2()) + "起");
        } else {
            text_detail_minPrice2.setText("染发" + "0起");
        }
        if (!"".equals(storeViewInfoService.getResults().getMinPrice4())) {
            text_detail_minPrice3.setText("造型" + (int)Double.parseDouble(storeViewInfoService.getResults().getMinPrice4()) + "起");
        } else {
            text_detail_minPrice3.setText("造型" + "0起");
        }
        if (!"".equals(storeViewInfoService.getResults().getMinPrice3())) {
            text_detail_minPrice4.setText("烫发" + (int)Double.parseDouble(storeViewInfoService.getResults().getMinPrice3()) + "起");
        } else {
            text_detail_minPrice4.setText("烫发" + "0起");
        }

        text_detail_address.setText("" + storeViewInfoService.getResults().getStoreAddress());
        tvTel.setText("" + storeViewInfoService.getResults().getStoreTel());
        tvType.setText(storeViewInfoService.getResults().getStoreType());
        work_time.setText("早:" + storeViewInfoService.getResults().getStartBusiness() + "-晚:" + storeViewInfoService.getResults().getEndBusiness());

        tvcity.setText("地址:" + storeViewInfoService.getResults().getStoreAddress());
        storeViewActivitItem.getTypename();

        // initVoucher reads storeViewActivitItem, which get_storeDetail set from the same reply.
        initVoucher();
        // The logo is loaded only when its URL is not empty; otherwise the image keeps what the
        // layout gives it.
        if (!storeViewInfoService.getResults().getStoreLogo().equals("")) {
            BxUtil.myBitMap(storeViewInfoService.getResults().getStoreLogo(), img_detail_ivHead);
        }
        // The banner is built from the list saved from the same reply.
        MuBanner myBanner = new MuBanner(viewpager_detail, group_detail, storeBannerItem, this);
        myBanner.initMyBanner();

    }

    /**
     * Chooses how the voucher card looks. Ticket id 0 hides the card's details and sets a default
     * background. Any other id fills the texts and images and picks a status overlay from
     * getTicketflag.
     */
    private void initVoucher() {
        if(storeViewActivitItem.getTicketid()==0){
            // Disabled so the card does not open HotActivity when there is no ticket.
            ivAtyTic.setEnabled(false);
            ll_ticket.setBackgroundResource(R.mipmap.morenjuan);
            voucher_background_left.setVisibility(View.GONE);
            voucher_background_right.setVisibility(View.GONE);
            voucher_textView2.setVisibility(View.GONE);
            voucher_textView4.setVisibility(View.GONE);
            voucher_validity.setVisibility(View.GONE);
            voucher_picher.setVisibility(View.GONE);
            voucher_get.setVisibility(View.GONE);
            voucherTextView3.setVisibility(View.GONE);
            voucher_textView8.setVisibility(View.GONE);
            ivHead.setVisibility(View.GONE);
            voucher_textView9.setVisibility(View.GONE);
        }
        else{

            // Left and right background images come from two separate URLs in the activity item.
            BxUtil.myBitMap(storeViewActivitItem.getStoreicketimg(), voucher_background_left);
            BxUtil.myBitMap(storeViewActivitItem.getStoreicketimgabb(), voucher_background_right);
            voucher_textView2.setText("" + storeViewActivitItem.getAtytheme());
            voucher_textView9.setText("" + storeViewActivitItem.getPresentprice());
            voucher_validity.setText("有效期:" + storeViewActivitItem.getStarttime() + "-" + storeViewActivitItem.getEndtime());

            BxUtil.myBitMap(storeViewInfoService.getResults().getStoreLogo(), ivHead);
            // Example: 30 left of 120 gives num 0.25, which flag 1 shows as 25 on the seek bar.
            int num1 = storeViewActivitItem.getSurplusnum();
            int num2 = storeViewActivitItem.getNum();
            // share of tickets still left, shown as a percentage on the seek bar
            float num = (float) num1 / (float) num2;
            voucher_textView4.setText("" + storeViewActivitItem.getMoney());
            int flag = storeViewActivitItem.getTicketflag();
            // Flag 1 only sets the seek bar and leaves every overlay as the layout defines it.
            // Flags 2 to 5 each show exactly one of the five overlay images and hide the seek bar
            // and the get button. Any other flag value changes nothing here.
            if (flag == 1) {
                voucher_picher.setValue(num * 100f);
            } else if (flag == 2) {
                voucherImgHasGet.setVisibility(View.GONE);
                voucher_shiyongle.setVisibility(View.GONE);
                voucher_yishiyong.setVisibility(View.GONE);
                voucher_picher.setVisibility(View.GONE);
                voucher_get.setVisibility(View.GONE);
                voucher_img_yijieshu.setVisibility(View.VISIBLE);
                voucher_img_yiguoqi.setVisibility(View.GONE);
            } else if (flag == 3) {
                voucherImgHasGet.setVisibility(View.VISIBLE);
                voucher_shiyongle.setVisibility(View.GONE);
                voucher_yishiyong.setVisibility(View.GONE);
                voucher_picher.setVisibility(View.GONE);
                voucher_get.setVisibility(View.GONE);
                voucher_img_yijieshu.setVisibility(View.GONE);
                voucher_img_yiguoqi.setVisibility(View.GONE);
            } else if (flag == 4) {
                voucherImgHasGet.setVisibility(View.GONE);
                voucher_shiyongle.setVisibility(View.GONE);
                voucher_yishiyong.setVisibility(View.VISIBLE);
                voucher_picher.setVisibility(View.GONE);
                voucher_get.setVisibility(View.GONE);
                voucher_img_yijieshu.setVisibility(View.GONE);
                voucher_img_yiguoqi.setVisibility(View.GONE);
            } else if (flag == 5) {
                voucherImgHasGet.setVisibility(View.GONE);
                voucher_shiyongle.setVisibility(View.GONE);
                voucher_yishiyong.setVisibility(View.GONE);
                voucher_picher.setVisibility(View.GONE);
                voucher_get.setVisibility(View.GONE);
                voucher_img_yijieshu.setVisibility(View.GONE);
                voucher_img_yiguoqi.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Requests the store detail with the user id, store id and userfalg 2. On status "2600803" it
     * stores the banners, info and activity, sets the follow state, starts the works request and
     * queues initMessage. Any other outcome closes the loading dialog and shows a load-failure
     * message.
     */
    private void get_storeDetail() {
        storeViewInfoClient.setUserId(app.getMyEntity().getUserid());
        storeViewInfoClient.setStoreId(storeuid);
        storeViewInfoClient.setUserfalg(2);
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", storeViewInfoClient.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                storeViewInfoService = Parser.getSingleton().getParserServiceEntity(StoreViewInfoService.class, t);
                if (storeViewInfoService != null && storeViewInfoService.getStatus().equals("2600803")) {

                    storeBannerItem = storeViewInfoService.getResults().getBanners();
                    storeViewInfo = storeViewInfoService.getResults();
                    storeViewActivitItem = storeViewInfo.getActivita();
                    focusFlag = storeViewInfo.getFocusFlag();
                    // Server focusFlag 0 means the next tap follows (focusflag 1). A value of 1
                    // means the store is already followed, so the button text changes and
                    // focusflag becomes 2. Other values leave focusflag as it was.
                    if (focusFlag == 0) {

                        focusflag = 1;
                    } else if (focusFlag == 1) {
                        tvFunction2.setText("已关注");
                        focusflag = 2;
                    }

                    // Started here so storeViewInfo is already set when handler passes it to the
                    // adapter.
                    get_store_works();

                    // The header is filled through handlerMessage rather than directly here; the
                    // message carries 1000 in arg1, which handlerMessage checks.
                    Message message = new Message();
                    message.arg1 = 1000;
                    handlerMessage.sendMessage(message);


                } else {
                    // This branch covers a null parse or any other status. The dialog may be null
                    // when the user id is -1.
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    showMessage("数据加载失败");
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // A transport failure ends the same way as a bad status.
                super.onFailure(errorNo, strMsg);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                showMessage("数据加载失败");
            }

        });

    }



    /**
     * Posts the store id, user id, page and the current length and type filters. A reply is
     * appended to storeWorksInfo only if it has status "2600814" and belongs to the latest
     * request.
     */
    private void get_store_works() {
        storeWorksInfoClient.setStoreId(storeuid);
        storeWorksInfoClient.setUserfalg(2);
        storeWorksInfoClient.setUserId(app.getMyEntity().getUserid());
        storeWorksInfoClient.setPages(page);
        storeWorksInfoClient.setLength(length);
        storeWorksInfoClient.setWorksTypw(type);
        // Each call numbers itself. For example, two quick filter picks send requests 2 and 3; if
        // reply 2 arrives late, 2 != 3 and it is dropped, so the list only holds results for the
        // current filters.
        final int request = ++worksRequest;
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", storeWorksInfoClient.getHttpParams(), new HttpCallBack() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                storeWorksInfoService = Parser.getSingleton().getParserServiceEntity(StoreWorksInfoService.class, t);
                // Stale replies, null parses and other statuses all leave storeWorksInfo
                // unchanged.
                if (request == worksRequest && storeWorksInfoService != null && storeWorksInfoService.getStatus().equals("2600814")) {
                    // The reply is appended. The first call from get_storeDetail starts from the
                    // empty list made in initWidget, and later callers clear the list first.
                    storeWorksInfo.addAll(storeWorksInfoService.getResults());
                    // handler does not check the message code; any message refreshes the adapter
                    // and closes the dialog.
                    handler.sendEmptyMessage(1000);
                }


            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // A failed works request leaves storeWorksInfo and the loading dialog as they are.
                super.onFailure(errorNo, strMsg);
            }

        });

    }

    /**
     * Gives the adapter the accumulated works plus storeViewInfo, resizes the ListView through
     * BxUtil and dismisses the loading dialog. A failed detail request also dismisses it, but it
     * stays up if the works request fails.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The adapter receives the same list object that MyItemClick clears and this class
            // appends to.
            adapter.setData(storeWorksInfo, storeViewInfo);

            // Recomputes the ListView's height from its children after each data change.
            BxUtil.setListViewHeightBasedOnChildren(list_store_works);
            if(loadingDialog!=null){
                loadingDialog.dismiss();
            }

            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
}
