/*
 * Shows one store work: the main photo, front, side and back thumbnails, the neighbouring works, a
 * head image and the collect count. get_pictures posts the request, and its callback stores the
 * result in list and posts a message to handlerMessage. The handler then calls initWorkInfo, which
 * fills the views and sets nextId, downId, worksId, lovecount and loveFlag. Every tap except the
 * back button waits until list is set. love() toggles the collect state and adjusts the count
 * locally from the reply.
 */
package com.bx.lfjcus.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.bx.lfjcus.entity.sorte.StaffWorkInfoClient;
import com.bx.lfjcus.entity.sorte.StaffWorkInfoService;
import com.bx.lfjcus.entity.sorte.StaffWorksInfoItem;
import com.bx.lfjcus.fenxiang.ShareDialog;
import com.bx.lfjcus.util.BxUtil;
import com.bx.lfjcus.util.MyBxHttp;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 描述：门店作品图片展示。A store's work, opened from the store's works with "detail" = the works id
 * and "worksId" = the store id; previous and next step through the store's works. Otherwise as
 * Picture2.
 */
public class PictureDetailActivity extends BaseActivity {

    @Bind(R.id.imageView1)
    RoundedImageView imageView1;
    @Bind(R.id.img_fenxiang)
    ImageView img_fenxiang;
    @Bind(R.id.img_head)
    CircleImageView img_head;
    @Bind(R.id.text_indicatorinfo_title)
    TextView title;
    @Bind(R.id.img_indicator_love)
    ImageView img_indicator_love;
    @Bind(R.id.text_love_num)
    TextView num;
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
    @Bind(R.id.yuyuetishi)
    TextView yuyuetishi;
    @Bind(R.id.yuangongzhiwei)
    TextView yuangongzhiwei;
    @Bind(R.id.ivFunction)
    ImageView ivFunction;

    /**
     * Its myBitMap call puts an image from a url into a view; every remote image on this screen
     * goes through it.
     */
    BxUtil bxUtil = new BxUtil();
    /**
     * Built in initWorkInfo from the loaded work, so it stays null until the first load completes.
     */
    ShareDialog shareDialog;
    private StaffWorkInfoService storeWorkInfoService;
    private StaffWorkInfoClient params;
    private LevelHairstyleVaneService loveService;
    private LevelHairstyleVaneClient loveClient;
    /**
     * Starts as the "detail" extra and is then replaced by the wid of each loaded work, so love()
     * targets the work on screen.
     */
    private int worksId;
    private int storeId;
    /**
     * Ids of the neighbouring works from the last load (uwid and dwid). -1 stands for none, and
     * the next and down taps check for it before loading.
     */
    private int nextId = -1;
    private int downId = -1;
    /**
     * The count shown in num. Each load resets it from the server, and each successful collect
     * toggle moves it by one.
     */
    private int lovecount;
    /** The flag the next tap sends: 1 adds the work to the collection, 0 takes it out. */
    private int loveFlag;
    /** Null until the first load succeeds. */
    StaffWorksInfoItem list;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.ui_customer_indicatorinfo);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // These four views of the shared layout start hidden; initWorkInfo shows tv_zuopin_name
        // again when the work has a title.
        yuyuetishi.setVisibility(View.GONE);
        yuangongzhiwei.setVisibility(View.GONE);
        tv_zuopin_name.setVisibility(View.GONE);
        title.setVisibility(View.GONE);
        // Every listener set here is this activity, so all taps arrive in widgetClick.
        img_fenxiang.setOnClickListener(this);
        ivFunction.setOnClickListener(this);
        layout_next.setOnClickListener(this);
        layout_side.setOnClickListener(this);
        layout_front.setOnClickListener(this);
        layout_back.setOnClickListener(this);
        layout_down.setOnClickListener(this);
        layout_shoucang.setOnClickListener(this);
        // The request objects are created once and reused, with their fields overwritten on each
        // call.
        params = new StaffWorkInfoClient();
        loveClient = new LevelHairstyleVaneClient();
        // Both extras default to -1 when absent. The store id is kept in storeId and sent with
        // every load.
        worksId = getIntent().getIntExtra("detail", -1);
        storeId = getIntent().getIntExtra("worksId", -1);
        // First load; nothing on screen is filled in until its reply arrives.
        get_pictures(worksId);
    }

    private void love() {
        // Sends user flag 2 and the logged-in user's id, as the other requests here do.
        loveClient.setUserflag(2);
        loveClient.setUserId(app.getMyEntity().getUserid());
        // loveFlag already holds the opposite of the current state, so this request asks for the
        // toggle.
        loveClient.setLoveFlag(loveFlag);
        loveClient.setWorksId(worksId);
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", loveClient.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                loveService = (LevelHairstyleVaneService) Parser.getSingleton().getParserServiceEntity(LevelHairstyleVaneService.class, response);
                // Only status 2600603 counts as success. Any other parsed reply shows the server's
                // message, and an unparsable one is ignored.
                if (loveService != null && loveService.getStatus().equals("2600603")) {
                    // The sent flag was 1, so the work is now collected: red heart, orangered
                    // count, next tap sends 0, count up by one.
                    if (loveFlag == 1) {
                        img_indicator_love.setImageResource(R.mipmap.red_love);
                        num.setTextColor(getResources().getColor(R.color.orangered));
                        loveFlag = 0;
                        lovecount++;
                    } else {
                        img_indicator_love.setImageResource(R.mipmap.yello_love);
                        num.setTextColor(getResources().getColor(R.color.system_color));
                        loveFlag = 1;
                        lovecount--;
                    }
                    // Same format as initWorkInfo: 12000 shows "1w+", 1500 shows "1k+" and 42
                    // shows "42".
                    num.setText(lovecount > 9999 ? "1w+" : lovecount > 999 ? "1k+" : "" + lovecount);
                } else if (loveService != null) {
                    showMessage(loveService.getMessage());
                }
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        // Closing works even before the data has loaded, which is why this check comes before the
        // list guard.
        if (v.getId() == R.id.ivFunction) {
            finish();
            return;
        }
        // Every other action reads list or shareDialog, both set by the first successful load, so
        // until then each tap only shows a notice.
        if (list == null) {
            showMessage("请耐心等待数据加载");
            return;
        }
        switch (v.getId()) {
            case R.id.img_fenxiang: {
                shareDialog.show();
                Window window = shareDialog.getWindow();
                // The dialog is stretched to the screen width, shifted down by half the screen
                // height and animated with dialog_anim2.
                window.setWindowAnimations(R.style.dialog_anim2);
                WindowManager.LayoutParams params = window.getAttributes();
                WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                params.width = wm.getDefaultDisplay().getWidth();
                params.y = wm.getDefaultDisplay().getHeight() / 2;
                window.setAttributes(params);
                break;
            }
            case R.id.layout_shoucang:
                love();
                break;
            case R.id.layout_next:
                // -1 means the last load named no neighbour on this side, so a notice is shown
                // instead of a request.
                if (nextId == -1) {
                    showMessage("已经是第一组");
                } else {
                    // The labels change at once, while the main image and thumbnails change only
                    // when the new work's reply arrives.
                    clear();
                    text_next.setTextColor(getResources().getColor(R.color.system_color));
                    get_pictures(nextId);
                }
                break;
            case R.id.layout_down:
                if (downId == -1) {
                    showMessage("已经是最后一组");
                } else {
                    clear();
                    text_down.setTextColor(getResources().getColor(R.color.system_color));
                    get_pictures(downId);
                }
                break;
            // Side, front and back only swap the main image to that view of the current work,
            // without a request.
            case R.id.layout_side:
                show(text_side, list.getSideimg());
                break;
            case R.id.layout_front:
                show(text_front, list.getPositiveimg());
                break;
            case R.id.layout_back:
                show(text_back, list.getBackimg());
                break;
        }
    }

    /** Highlights label and shows url in the main image (the bj placeholder when empty). */
    private void show(TextView label, String url) {
        // Calls clear() first, so only the tapped label stays highlighted.
        clear();
        label.setTextColor(getResources().getColor(R.color.system_color));
        if (!url.equals("")) {
            bxUtil.myBitMap(url, imageView1);
        } else {
            imageView1.setImageResource(R.mipmap.bj);
        }
    }

    /**
     * The worksId parameter is the work to fetch and hides the field of the same name;
     * initWorkInfo updates the field from the reply.
     */
    private void get_pictures(int worksId) {
        params.setUserfalg(2);
        params.setUserId(app.getMyEntity().getUserid());
        params.setWorksId(worksId);
        params.setStoreId(storeId);
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", params.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                storeWorkInfoService = (StaffWorkInfoService) Parser.getSingleton().getParserServiceEntity(StaffWorkInfoService.class, response);
                // Only status 2600825 is used; any other reply leaves the screen as it was.
                if (storeWorkInfoService != null && storeWorkInfoService.getStatus().equals("2600825")) {
                    list = storeWorkInfoService.getResults();
                    // arg1 1000 is the only value handlerMessage reacts to, so the view updates
                    // run in the handler rather than in this callback.
                    Message message = new Message();
                    message.arg1 = 1000;
                    handlerMessage.sendMessage(message);
                }
            }
        });
    }

    @SuppressLint("HandlerLeak")
    Handler handlerMessage = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.arg1 == 1000) {
                initWorkInfo();
            }
            super.handleMessage(msg);
        }
    };

    private void initWorkInfo() {
        // The share link carries the user id and the work's wid. It is rebuilt on each load so
        // that sharing follows the work shown.
        shareDialog = new ShareDialog(this, "http://share.example/shareAction/shareWork.do?userflag=vip&uid=" + app.getMyEntity().getUserid() + "&wid=" + list.getWid(),
                list.getTitle(), "示例应用                   ———为美而生",
                this);
        // Each load starts on the front view: all labels go gray, then front is highlighted,
        // matching the main image set below.
        clear();
        text_front.setTextColor(getResources().getColor(R.color.system_color));
        if (!list.getHeadimgurlAbb().equals("")) {
            bxUtil.myBitMap(list.getHeadimgurlAbb(), img_head);
        } else {
            img_head.setImageResource(R.mipmap.s01);
        }
        if (!"".equals(list.getTitle())) {
            tv_zuopin_name.setText(list.getTitle());
            tv_zuopin_name.setVisibility(View.VISIBLE);
        }
        // These ids drive the previous and next taps, and worksId now names this work for love().
        nextId = list.getUwid();
        downId = list.getDwid();
        worksId = list.getWid();
        lovecount = list.getLovecount();
        if (lovecount > 9999) {
            num.setText("1w+");
        } else if (lovecount > 999) {
            num.setText("1k+");
        } else {
            num.setText("" + lovecount);
        }
        // Server flag 1 means already collected, so the next tap must send 0; any other value is
        // treated as not collected.
        if (list.getLoveFlag() == 1) {
            loveFlag = 0;
            img_indicator_love.setImageResource(R.mipmap.red_love);
            num.setTextColor(getResources().getColor(R.color.orangered));
        } else {
            loveFlag = 1;
            img_indicator_love.setImageResource(R.mipmap.yello_love);
            num.setTextColor(getResources().getColor(R.color.system_color));
        }
        // The main image starts as the front photo, or the bj placeholder when there is none.
        if (!list.getPositiveimg().equals("")) {
            bxUtil.myBitMap(list.getPositiveimg(), imageView1);
        } else {
            imageView1.setImageResource(R.mipmap.bj);
        }
        thumb(list.getPositiveimgAbb(), img_front);
        thumb(list.getSideimgAbb(), img_side);
        thumb(list.getBackimgAbb(), img_back);
        // A neighbour's thumbnail is blanked when its id is -1, whatever url the reply holds.
        thumb(nextId != -1 ? list.getUpPositiveimg() : "", img_next);
        thumb(downId != -1 ? list.getDowPositiveimg() : "", img_down);
    }

    /**
     * An empty url gets the background_cc placeholder, unlike the main image's bj.
     */
    private void thumb(String url, ImageView view) {
        if (!url.equals("")) {
            bxUtil.myBitMap(url, view);
        } else {
            view.setImageResource(R.mipmap.background_cc);
        }
    }

    /**
     * Resets the five view labels to gray; the caller then highlights the one in use.
     */
    private void clear() {
        text_next.setTextColor(getResources().getColor(R.color.text_gray));
        text_back.setTextColor(getResources().getColor(R.color.text_gray));
        text_front.setTextColor(getResources().getColor(R.color.text_gray));
        text_side.setTextColor(getResources().getColor(R.color.text_gray));
        text_down.setTextColor(getResources().getColor(R.color.text_gray));
    }
}
