/*
 * Shows one work's photos: a large image plus front, side and back thumbnails and neighbouring
 * works, with a love toggle and a share dialog. initWidget reads the work from the launching
 * intent and calls get_pictures. Its callback stores the reply in list and posts a message whose
 * handler runs initWorkInfo to fill the views and set nextId, downId, worksId, loveFlag and
 * lovecount. Clicks in widgetClick read this shared state and show a wait message while list is
 * still null. Next and previous clicks call get_pictures again, and the love toggle calls love().
 */
package com.bx.lfjcus.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.entity.fenxiangbiao.LevelHairstyleVaneClient;
import com.bx.lfjcus.entity.fenxiangbiao.LevelHairstyleVaneService;
import com.bx.lfjcus.entity.sorte.EmployeeViewWorkItem;
import com.bx.lfjcus.entity.sorte.StaffWorkInfoClient;
import com.bx.lfjcus.entity.sorte.StaffWorkInfoService;
import com.bx.lfjcus.entity.sorte.StaffWorksInfoItem;
import com.bx.lfjcus.fenxiang.ShareDialog;
import com.bx.lfjcus.util.BxUtil;
import com.bx.lfjcus.util.MyBxHttp;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 描述：图片展示
 */
public class Picture2 extends BaseActivity {

    /**
     * The large image; it shows the front photo after a load and is swapped for side, front or
     * back when those tabs are clicked.
     */
    @Bind(R.id.imageView1)
    RoundedImageView imageView1;

    @Bind(R.id.img_fenxiang)
    ImageView img_fenxiang;
    /**
     * 头像
     */
    @Bind(R.id.img_head)
    CircleImageView img_head;

    @Bind(R.id.text_indicatorinfo_title)
    TextView title;

    @Bind(R.id.img_indicator_love)
    ImageView img_indicator_love;

    @Bind(R.id.text_love_num)
    TextView num;

    /**
     * The thumbnail views; img_next and img_down show the front photos of the neighbouring works,
     * the other three show this work's own angles.
     */
    @Bind(R.id.img_back)
    RoundedImageView img_back;
    @Bind(R.id.img_down)
    RoundedImageView img_down;
    @Bind(R.id.img_front)
    RoundedImageView img_front;
    @Bind(R.id.img_next)
    RoundedImageView img_next;
    @Bind(R.id.img_side)
    RoundedImageView img_side;


    /**
     * Read from the intent with a default of -1 and sent with every get_pictures request.
     */
    int staffId;
    /**
     * Stays null until the first successful load builds it in initWorkInfo, so the share click
     * checks for null.
     */
    ShareDialog shareDialog;

    @Bind(R.id.layout_back)
    LinearLayout layout_back;

    @Bind(R.id.layout_down)
    LinearLayout layout_down;

    @Bind(R.id.layout_front)
    LinearLayout layout_front;

    @Bind(R.id.layout_next)
    LinearLayout layout_next;

    @Bind(R.id.layout_shoucang)
    LinearLayout layout_shoucang;

    @Bind(R.id.layout_side)
    LinearLayout layout_side;

    /**
     * Label colours mark the selected tab; clear() greys all five and each click recolours one.
     */
    @Bind(R.id.text_back)
    TextView text_back;

    @Bind(R.id.text_down)
    TextView text_down;

    @Bind(R.id.text_front)
    TextView text_front;

    @Bind(R.id.text_next)
    TextView text_next;

    @Bind(R.id.text_side)
    TextView text_side;

    @Bind(R.id.tv_zuopin_name)
    TextView tv_zuopin_name;

    BxUtil bxUtil = new BxUtil();

    private StaffWorkInfoService storeWorkInfoService;
    private StaffWorkInfoClient params;
    /**
     * The id of the shown work; love() sends it, and initWorkInfo replaces it with the loaded
     * work's id.
     */
    private int worksId;
    /**
     * Ids of the neighbouring works from the last reply; -1 means there is none, and the next and
     * previous clicks then do nothing.
     */
    private int nextId;
    private int downId;
    /**
     * Local count shown in num; love() adjusts it by one per successful toggle.
     */
    private int lovecount;
    /**
     * Holds the flag value to send on the next love() call, which is the opposite of the state
     * currently shown; see initWorkInfo.
     */
    private int loveFlag;
    private LevelHairstyleVaneService loveService;
    private LevelHairstyleVaneClient loveClient;
    private int storeId;
    private int i;
    /**
     * The last loaded work; null until the first reply, and every click except close and share
     * waits on it.
     */
    StaffWorksInfoItem list;
    EmployeeViewWorkItem item;


    @Bind(R.id.yuyuetishi)
    TextView yuyuetishi;

    @Bind(R.id.yuangongzhiwei)
    TextView yuangongzhiwei;

    @Bind(R.id.ivFunction)
    ImageView ivFunction;


    @Override
    public void setRootView() {
        super.setRootView();
        // Sets the content view before binding so the bound ids exist in this layout.
        setContentView(R.layout.ui_customer_indicatorinfo);
    }

    @Override
    public void initWidget() {
        super.initWidget();

        // These labels start hidden; only tv_zuopin_name is shown later, when the loaded title is
        // non-empty.
        yuyuetishi.setVisibility(View.GONE);
        yuangongzhiwei.setVisibility(View.GONE);
        tv_zuopin_name.setVisibility(View.GONE);

        img_fenxiang.setOnClickListener(this);
        ivFunction.setOnClickListener(this);
        img_indicator_love.setOnClickListener(this);
        layout_next.setOnClickListener(this);
        layout_side.setOnClickListener(this);
        layout_front.setOnClickListener(this);
        layout_back.setOnClickListener(this);
        layout_down.setOnClickListener(this);
        layout_shoucang.setOnClickListener(this);

        img_head.setVisibility(View.GONE);



        // The launching intent must carry a "detail" extra; item is used below without a null
        // check.
        item = (EmployeeViewWorkItem) getIntent().getSerializableExtra("detail");
        staffId = getIntent().getIntExtra("staffId", -1);


        params = new StaffWorkInfoClient();
        loveClient = new LevelHairstyleVaneClient();
        worksId = item.getWorksId();


        // Starts the first load; until its reply arrives, list is null.
        get_pictures(worksId);


    }

    /**
     * Sends loveFlag for worksId and, on the success status, flips the heart icon, colour, count
     * and loveFlag together. If loveFlag is 1, the heart turns red and the count rises; if it is
     * 0, the heart turns yellow and the count falls. Any other status shows the server message,
     * and nothing changes on failure.
     */
    private void love() {
        loveClient.setUserflag(2);
        loveClient.setUserId(app.getMyEntity().getUserid());
        loveClient.setLoveFlag(loveFlag);
        loveClient.setWorksId(worksId);
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", loveClient.getHttpParams(), new HttpCallBack() {

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                loveService = (LevelHairstyleVaneService) Parser.getSingleton().getParserServiceEntity(LevelHairstyleVaneService.class, response);
                if (loveService != null && loveService.getStatus().equals("2600603")) {
                    if (loveFlag == 1) {
                        img_indicator_love.setImageResource(R.mipmap.red_love);
                        num.setTextColor(getResources().getColor(R.color.orangered));
                        loveFlag = 0;
                        lovecount++;
                        // Example: 10000 shows "1w+", 1500 shows "1k+" and 42 shows "42"; the
                        // larger threshold is tested first.
                        num.setText(lovecount > 9999 ? "1w+" : lovecount > 999 ? "1k+" : "" + lovecount);
                    } else if (loveFlag == 0) {
                        img_indicator_love.setImageResource(R.mipmap.yello_love);
                        num.setTextColor(getResources().getColor(R.color.system_color));
                        loveFlag = 1;
                        lovecount--;
                        num.setText(lovecount > 9999 ? "1w+" : lovecount > 999 ? "1k+" : "" + lovecount);
                    }
                } else if (loveService != null) {
                    showMessage(loveService.getMessage());
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        });
    }



    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initDataFromThread() {
        super.initDataFromThread();

    }

    /**
     * Handles all click listeners registered in initWidget; each case breaks so that only one
     * action runs per click.
     */
    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.ivFunction: {
                finish();
                break;
            }
            // Shows the dialog, then widens its window to the display width and moves it down by
            // half the display height.
            case R.id.img_fenxiang: {
                if (shareDialog == null) {
                    showMessage("请耐心等待数据加载");
                    break;
                }
                shareDialog.show();
                Window window = shareDialog.getWindow();
                window.setWindowAnimations(R.style.dialog_anim2);
                WindowManager.LayoutParams params = window.getAttributes();
                WindowManager wm = (WindowManager) getApplicationContext()
                        .getSystemService(Context.WINDOW_SERVICE);
                params.width = wm.getDefaultDisplay().getWidth();
                params.y = wm.getDefaultDisplay().getHeight() / 2;
                window.setAttributes(params);


                break;
            }
            case R.id.img_head: {
                if (list != null) {
                    Intent intent = new Intent(this, UiWorksWeiHuActivity.class);
                    intent.putExtra("items", list.getStaffId());
                    intent.putExtra("loveFlag", list.getLoveFlag());
                    intent.putExtra("yuyue", 1);
                    startActivity(intent);
                } else {
                    showMessage("请耐心等待数据加载");
                }
                break;
            }
            case R.id.layout_shoucang: {
                if (list != null) {
                    love();
                } else showMessage("请耐心等待数据加载");
                break;
            }
            // Does nothing when there is no next work. Otherwise it highlights the label and
            // reloads, and initWorkInfo then greys it again and highlights front.
            case R.id.layout_next: {
                if (list != null) {
                    if (nextId == -1) break;
                    clear();
                    text_next.setTextColor(getResources().getColor(R.color.system_color));
                    get_pictures(nextId);
                }else showMessage("请耐心等待数据加载");
                break;
            }
            // Shows the full side photo in imageView1, or the bj placeholder when its URL is an
            // empty string; front and back below follow the same pattern.
            case R.id.layout_side: {
                if (list != null) {
                    clear();

                    text_side.setTextColor(getResources().getColor(R.color.system_color));
                    if (!list.getSideimg().equals("")) {
                        bxUtil.myBitMap(list.getSideimg(), imageView1);
                    } else {
                        imageView1.setImageResource(R.mipmap.bj);
                    }
                }else showMessage("请耐心等待数据加载");
                break;

            }
            case R.id.layout_front: {
                if (list != null) {
                    clear();
                    text_front.setTextColor(getResources().getColor(R.color.system_color));
                    if (!list.getPositiveimg().equals("")) {
                        bxUtil.myBitMap(list.getPositiveimg(), imageView1);
                    } else {
                        imageView1.setImageResource(R.mipmap.bj);
                    }
                }
                else showMessage("请耐心等待数据加载");
                break;
            }
            case R.id.layout_back: {
                if (list != null) {
                    clear();
                    text_back.setTextColor(getResources().getColor(R.color.system_color));
                    if (!list.getBackimg().equals("")) {
                        bxUtil.myBitMap(list.getBackimg(), imageView1);
                    } else {
                        imageView1.setImageResource(R.mipmap.bj);
                    }
                }
                else showMessage("请耐心等待数据加载");
                break;
            }
            case R.id.layout_down: {
                if (list != null) {
                    if (downId == -1) break;
                    clear();
                    text_down.setTextColor(getResources().getColor(R.color.system_color));
                    get_pictures(downId);
                }
                else showMessage("请耐心等待数据加载");
                break;
            }
        }
    }



    /**
     * Fills the shared request object with the user, the work and staffId, then posts it. The
     * worksId parameter hides the field of the same name, which is only updated later in
     * initWorkInfo. Only a reply with the expected status replaces list and triggers a refresh;
     * other replies and failures leave the screen as it was.
     */
    private void get_pictures(int worksId) {
        params.setUserfalg(2);
        params.setUserId(app.getMyEntity().getUserid());
        params.setWorksId(worksId);
        params.setStaffId(staffId);
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", params.getHttpParams(), new HttpCallBack() {

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                storeWorkInfoService = (StaffWorkInfoService) Parser.getSingleton().getParserServiceEntity(StaffWorkInfoService.class, response);
                if (storeWorkInfoService != null && storeWorkInfoService.getStatus().equals("2600825")) {
                    list = storeWorkInfoService.getResults();
                    Message message = new Message();
                    message.arg1 = 1000;
                    // arg1 1000 selects the initWorkInfo branch in handlerMessage; the refresh is
                    // routed through this handler rather than done inside the callback.
                    handlerMessage.sendMessage(message);
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        });
    }

    /**
     * Created when the activity is constructed, so it uses that thread's looper; it ignores any
     * arg1 other than 1000.
     */
    @SuppressLint("HandlerLeak")
    Handler handlerMessage = new Handler() {
        public void handleMessage(Message msg) {

            switch (msg.arg1) {
                case 1000:
                    initWorkInfo();
                    break;
            }
            super.handleMessage(msg);
        }

    };

    /**
     * Fills every view from list and resets the navigation state. The share dialog is rebuilt with
     * the loaded work id, so sharing always uses the latest work. The front label is highlighted
     * and the other labels are greyed.
     */
    private void initWorkInfo() {

        shareDialog=new ShareDialog(this,"http://share.example/shareAction/shareWork.do?userflag=vip&uid="+ app.getMyEntity().getUserid()+"&wid="+list.getWid(),
                list.getTitle(),"示例应用                   ———为美而生",
                this);
        text_next.setTextColor(getResources().getColor(R.color.text_gray));
        text_down.setTextColor(getResources().getColor(R.color.text_gray));
        text_front.setTextColor(getResources().getColor(R.color.system_color));

        if (!list.getHeadimgurlAbb().equals("")){
            bxUtil.myBitMap(list.getHeadimgurlAbb(), img_head);
        }else {
            img_head.setImageResource(R.mipmap.s01);
        }


        // This text is replaced further down by a fixed label, and the view is then hidden.
        title.setText(list.getStoreName() + "." + list.getNickname());
        if(!"".equals(list.getTitle())) {
            tv_zuopin_name.setText(list.getTitle());
            tv_zuopin_name.setVisibility(View.VISIBLE);
        }
        // Saves the neighbour ids (-1 when absent) and the loaded work id, which love() and the
        // next and previous clicks depend on.
        nextId = list.getUwid();
        downId = list.getDwid();
        worksId = list.getWid();
        title.setText("Ta的作品");
        title.setVisibility(View.GONE);
        bxUtil.myBitMap(list.getHeadimgurl(), img_head);
        // Inverts the server flag: a server value of 1 shows the red heart and stores 0, so the
        // next love() sends 0 and then turns the heart yellow. Values other than 0 or 1 leave the
        // icon and the flag unchanged.
        loveFlag = list.getLoveFlag();
        lovecount = list.getLovecount();
        if(list.getLovecount()>9999){
            num.setText("1w+");
        }
        else if(list.getLovecount()>999){
            num.setText("1k+");
        }
        else {
            num.setText(""+list.getLovecount());
        }



        if (loveFlag == 1) {
            loveFlag = 0;
            img_indicator_love.setImageResource(R.mipmap.red_love);
            num.setTextColor(getResources().getColor(R.color.orangered));
        } else if (loveFlag == 0) {
            loveFlag = 1;
            img_indicator_love.setImageResource(R.mipmap.yello_love);
            num.setTextColor(getResources().getColor(R.color.system_color));
        }

        // With an empty front URL there is no else branch, so imageView1 keeps whatever it showed
        // before.
        if (!list.getPositiveimg().equals("")) {
            bxUtil.myBitMap(list.getPositiveimg(), imageView1);
        }
        if (!list.getPositiveimgAbb().equals("")) {
            bxUtil.myBitMap(list.getPositiveimgAbb(), img_front);
        } else
            img_front.setImageResource(R.mipmap.background_cc);

        if (!list.getSideimgAbb().equals("")) {
            bxUtil.myBitMap(list.getSideimgAbb(), img_side);
        } else
            img_side.setImageResource(R.mipmap.background_cc);

        if (!list.getBackimgAbb().equals("")) {
            bxUtil.myBitMap(list.getBackimgAbb(), img_back);
        } else
            img_back.setImageResource(R.mipmap.background_cc);

        // Neighbour thumbnails are loaded only when the neighbour exists; otherwise a grey
        // placeholder is shown.
        if (nextId != -1) {
            bxUtil.myBitMap(list.getUpPositiveimg(), img_next);
        } else
            img_next.setImageResource(R.mipmap.background_cc);
        if (downId != -1) {
            bxUtil.myBitMap(list.getDowPositiveimg(), img_down);
        } else
            img_down.setImageResource(R.mipmap.background_cc);

    }

    /**
     * Greys all five labels so the caller can highlight exactly one.
     */
    private void clear() {
        text_next.setTextColor(getResources().getColor(R.color.text_gray));
        text_back.setTextColor(getResources().getColor(R.color.text_gray));
        text_front.setTextColor(getResources().getColor(R.color.text_gray));
        text_side.setTextColor(getResources().getColor(R.color.text_gray));
        text_down.setTextColor(getResources().getColor(R.color.text_gray));
    }

}
