/*
 * Shows one design post with its author's header, distance, profile lines, photo grid and reply
 * list. The screen is filled from a single request. initWidget shows a loading dialog and
 * registers the back and function buttons. initData sends "designid" from the intent and fills
 * every widget from the parsed ViewDesingInfo held in results. initAdapter then builds the reply
 * list from that same object. Only the post's owner keeps the function button, which sends an end
 * request and greys itself out on success. Tapping a photo opens UiDesignLvMoreImageMore with the
 * photo URLs passed as numbered extras.
 */
package com.bx.lfjcus.ui.design;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.bx.frame.BxBitmap;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.design.ChatFindGlvAdapter;
import com.bx.lfjcus.adapter.design.DesignDetailAdapter;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.entity.mydesige.DelMyDesingClient;
import com.bx.lfjcus.entity.mydesige.HaircutEndDesignClient;
import com.bx.lfjcus.entity.mydesige.HaircutEndDesignService;
import com.bx.lfjcus.entity.mydesige.MyDesingNeedItem;
import com.bx.lfjcus.entity.mydesige.ViewDesingClient;
import com.bx.lfjcus.entity.mydesige.ViewDesingImage;
import com.bx.lfjcus.entity.mydesige.ViewDesingInfo;
import com.bx.lfjcus.entity.mydesige.ViewDesingService;
import com.bx.lfjcus.ui.dialog.LoadingDialog;
import com.bx.lfjcus.ui.weigt.MyViewGroup;
import com.bx.lfjcus.ui.weigt.PicGairdView;
import com.bx.lfjcus.util.BxUtil;
import com.bx.lfjcus.util.MyBxHttp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class UiDesignLvMoreActivity extends BaseActivity {
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.ivFunction)
    ImageView ivFunction;
    @Bind(R.id.tvpopname)
    TextView tvpopname;
    @Bind(R.id.tvFunction)
    TextView tvFunction;
    @Bind(R.id.ivHead1)
    CircleImageView ivHead1;
    @Bind(R.id.tvname1)
    TextView tvname1;
    @Bind(R.id.tvqianming)
    TextView tvqianming;
    @Bind(R.id.views)
    TextView views;
    @Bind(R.id.content)
    TextView content;
    @Bind(R.id.pgv_photos)
    PicGairdView pgvPhotos;
    @Bind(R.id.listView_detail)
    ListView listView;
    @Bind(R.id.tvhuifunum)
    TextView tvhuifunum;
    @Bind(R.id.vp)
    MyViewGroup vp;
    @Bind(R.id.tv_juli)
    TextView tv_juli;
    @Bind(R.id.tv_fabu_time)
    TextView tv_fabu_time;
    /**
     * Holds the reply items for DesignDetailAdapter. It starts empty in initWidget and is replaced
     * by results.getDesing() once data arrives.
     */
    private List<MyDesingNeedItem> desing;
    private ChatFindGlvAdapter adapter;
    private BxBitmap bm;
    LoadingDialog loadingDialog;
    /**
     * Stays 0 until initData reads the intent; a missing extra gives -1. end() sends whatever
     * value it holds.
     */
    int designid=0;
    int type;
    DesignDetailAdapter detailAdapter;
    ViewDesingClient vdc;
    DelMyDesingClient dmdc;
    HaircutEndDesignClient endClient;
    HaircutEndDesignService endService;
    /**
     * Set only by the design request's success callback. initAdapter reads it, so initAdapter must
     * run after that assignment.
     */
    private ViewDesingInfo results;


    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.ui_boos_design_detail);
        bm = new BxBitmap();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Dismissed in initData's request callbacks.
        loadingDialog=new LoadingDialog(this,"数据加载中...");
        loadingDialog.show();
        ivFunction.setOnClickListener(this);
        tvFunction.setOnClickListener(this);
        endClient=new HaircutEndDesignClient();
        desing=new ArrayList<>();
    }

    /**
     * Build.VERSION.SDK is the API level as a string, so it is parsed here. On API 19 and up the
     * status bar is made translucent and view1 stays as a spacer. Below 19 the spacer is hidden.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (Integer.parseInt(Build.VERSION.SDK) >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            view1.setVisibility(View.GONE);
        }
    }


    /**
     * Posts the user id and design id to mark the design as ended. Only status "2100305" counts as
     * success; that disables and greys out tvFunction so it can't be sent twice. Any other parsed
     * status shows the server's message, and an unparsable response shows nothing.
     */
    private void end() {
        endClient.setUid(app.getMyEntity().getUserid());
        endClient.setDid(designid);
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/haircutAction/iosService.do", endClient.getHttpParams()
                , new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        endService = (HaircutEndDesignService) Parser.getSingleton()
                                .getParserServiceEntity(HaircutEndDesignService.class, t);
                        if (endService != null && endService.getStatus().equals("2100305")) {
                            showMessage("成功");
                            tvFunction.setBackgroundResource(R.drawable.main_hui_squre);
                            tvFunction.setEnabled(false);
                            tvFunction.setText("已结束");
                        } else if (endService != null) {
                            showMessage(endService.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        showMessage(strMsg);
                    }
                });
    }


    @Override
    public void initData() {
       // Defaults to -1 when the caller put no "designid" extra.
       designid = getIntent().getIntExtra("designid", -1);
        vdc = new ViewDesingClient();
        vdc.setUserflag(2);
        vdc.setUserId(app.getMyEntity().getUserid());
        vdc.setDesingId(designid);
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", vdc.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                ViewDesingService vds = (ViewDesingService) Parser.getSingleton()
                        .getParserServiceEntity(ViewDesingService.class, t);
                // An unparsable response only closes the dialog, so every widget keeps its layout
                // defaults.
                if (vds == null) {
                    loadingDialog.dismiss();
                    return;
                }
                results=vds.getResults();
                // The viewer owns the post when the post's vipId equals their user id. Owners keep
                // the button and see it in its ended state when needflag is 1. Everyone else loses
                // the button entirely.
                if(results.getVipId()==app.getMyEntity().getUserid()){
                    if(results.getNeedflag()!=0&&results.getNeedflag()==1){
                        tvFunction.setText("已结束");
                        tvFunction.setBackgroundResource(R.drawable.main_hui_squre);
                        tvFunction.setEnabled(false);
                    }
                }else{
                    tvFunction.setVisibility(View.GONE);
                }

                tvpopname.setText(results.getNickname());
                tvname1.setText(results.getNickname());
                bm.display(ivHead1, results.getHeadimgabb());
                tvqianming.setText(results.getSign());
                views.setText(results.getViews() + "");
                content.setText(results.getContent());
                tv_fabu_time.setText(results.getDesignTime()+"");
                // A coordinate of exactly 0 on either axis counts as no location, and so does an
                // empty stored latitude of the user's.
                if(results.getLatitude()!=0&&results.getLongitude()!=0&&!"".equals(app.getMyEntity().getLatitude())) {
                    LatLng startLatlng = new LatLng(Double.parseDouble(app.getMyEntity().getLatitude()), Double
                            .parseDouble(app.getMyEntity().getLongitude()));
                    LatLng endLatlng = new LatLng(results.getLatitude(), results.getLongitude());
                    // calculateLineDistance returns metres; dividing by 1000 gives km. The result
                    // is rounded half-up to two places, so 12345.6 m becomes 12.3456 and then
                    // 12.35, shown as "距离:12.35km".
                    float m = AMapUtils.calculateLineDistance(startLatlng, endLatlng);
                    float d = m / 1000;
                    BigDecimal x = new BigDecimal(d);
                    float ff = x.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                    tv_juli.setText("距离:" + ff + "km");
                }else{
                    tv_juli.setText("距离:未知");
                }


                // The profile text holds "label:value" pairs separated by ';', with all spaces
                // removed first. When it is empty, no profile lines are shown.
                String companyDetailContent = results.getAboutme();
                companyDetailContent = companyDetailContent.replace(" ", "");
                String[] item = companyDetailContent.split(";");
                if (!"".equals(companyDetailContent)) {
                    // The first pass finds the longest label, meaning the text before the first
                    // ':'. For "Age:30;Hometown:Paris" the labels are 3 and 8 characters long, so
                    // maxContNums is 8. An item with no ':' counts as all label.
                    int maxContNums = 0;
                    for (int i = 0; i < item.length; i++) {
                        String[] it = item[i].split(":");
                        if (it == null) {
                            return;
                        }
                        if (it[0].length() > maxContNums) {
                            maxContNums = it[0].length();
                        }
                    }
                    // The second pass adds one TextView per item to vp. Each is padded so that
                    // shorter labels line up with the longest one.
                    for (int i = 0; i < item.length; i++) {
                        TextView tv = new TextView(UiDesignLvMoreActivity.this);
                        tv.setTextColor(getResources().getColor(R.color.system_color));
                        String[] str = item[i].split(":");
                        // Four spaces are added for each character a label falls short. In the
                        // example above, "Age" is 5 short and gets 20 spaces, while "Hometown"
                        // gets none.
                        for (int y = 0; y < maxContNums - str[0].length(); y++) {
                            tv.append("    ");
                        }
                        // The padding already in the view is kept in front of the full
                        // "label:value" text.
                        tv.setText(tv.getText() + item[i]);
                        vp.addView(tv);
                    }
                }

                    // The image URLs are copied in server order. MyItemClick later reads this same
                    // list back from the adapter, and its index becomes the "position" extra.
                    List<ViewDesingImage> images = results.getImages();
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < images.size(); i++) {
                        list.add(images.get(i).getNeedsimgurl());
                    }
                    adapter = new ChatFindGlvAdapter(UiDesignLvMoreActivity.this, list, 1);
                    pgvPhotos.setAdapter(adapter);
                    pgvPhotos.setOnItemClickListener(new MyItemClick(0));
                    desing = results.getDesing();
                    // The dialog closes only after the header and photos are filled. initAdapter
                    // runs after results and desing are both set, since it reads both.
                    loadingDialog.dismiss();
                    initAdapter();
                    super.onSuccess(t);
            }

            // A failed request closes the loading dialog and shows the error text. Nothing else on
            // the screen is filled.
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                loadingDialog.dismiss();
                showMessage(strMsg);
            }

        });
        super.initData();
    }
    /**
     * The last constructor argument is 1 when the viewer owns the post and 0 otherwise; the other
     * arguments match in both branches. The list height helper is called only after setAdapter, so
     * it receives the list with its adapter in place.
     */
    private void initAdapter() {
        if(results.getVipId()==app.getMyEntity().getUserid()) {
            detailAdapter = new DesignDetailAdapter(this, desing, results.getHeadimgabb(), results.getNickname()
                    , app.getMyEntity().getUserid(), designid,1);
        }else{
            detailAdapter = new DesignDetailAdapter(this, desing, results.getHeadimgabb(), results.getNickname()
                    , app.getMyEntity().getUserid(), designid,0);
        }
        listView.setAdapter(detailAdapter);
        BxUtil.setListViewHeightBasedOnChildren(listView);
    }
    // Weighted display width: spaces 0.5, separators 1, ASCII 2.4, other characters 4.
    public int getStringLength(String item) {
        float valueLength = 0;
        for (int i = 0; i < item.length(); i++) {
            if (item.charAt(i) == ' ') {
                valueLength += 0.5;
            }
            if (item.charAt(i) > ' ') {
                if (item.charAt(i) == ':' || item.charAt(i) == ';') {
                    valueLength += 1.0;
                } else {
                    if (item.charAt(i) < 128) {
                        valueLength += 2.4;
                    } else {
                        valueLength += 4;
                    }
                }
            }
        }
        return (int) valueLength;
    }


    /**
     * ivFunction closes the screen and tvFunction sends the end request. The base class's onClick
     * runs after either case.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivFunction:
                finish();
                break;
            case R.id.tvFunction:
                end();
                break;
        }
        super.onClick(v);
    }

    /**
     * Flags 0 and 1 behave the same way, and any other flag makes a tap do nothing. The clicked
     * grid's adapter must be a ChatFindGlvAdapter.
     */
    class MyItemClick implements AdapterView.OnItemClickListener {
        private int flag;

        public MyItemClick(int flag) {
            this.flag = flag;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(UiDesignLvMoreActivity.this, UiDesignLvMoreImageMore.class);
            switch (flag) {
                case 0:
                case 1:
                    ChatFindGlvAdapter itemAdapter1 = (ChatFindGlvAdapter) parent.getAdapter();
                    List<String> data = itemAdapter1.getData();
                    // Each URL goes under its index as a string key ("0", "1", ...), followed by
                    // "num" and "position". UiDesignLvMoreImageMore reads back exactly these keys.
                    for (int i = 0; i < data.size(); i++) {
                        intent.putExtra(i + "", data.get(i));
                    }
                    intent.putExtra("num", data.size());
                    intent.putExtra("position", position);
                    startActivity(intent);
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
