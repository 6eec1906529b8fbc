/*
 * Shows one hairstyle work: a large photo switched among front, side and back tabs, the stylist's
 * head image and title, a favourite toggle with its count, and thumbnails leading to the previous
 * and next work. initData reads the intent extras and calls get_pictures, which posts a query
 * built from the extras and the City filters. Its callback stores results and calls initPicture,
 * which fills the views and sets upId, downId, worksId, the favourite state and shareDialog.
 * widgetClick depends on that state, so most buttons only show a wait message until the first
 * response arrives. loveFlag holds the value the next favourite request will send, the opposite of
 * the server's current state.
 */
package com.bx.lfjcus.ui.fenxiangbiao;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.entity.fenxiangbiao.LevelHairstyleVaneClient;
import com.bx.lfjcus.entity.fenxiangbiao.LevelHairstyleVaneService;
import com.bx.lfjcus.entity.fenxiangbiao.ViewHairstyleVaneClient;
import com.bx.lfjcus.entity.fenxiangbiao.ViewHairstyleVaneItem;
import com.bx.lfjcus.entity.fenxiangbiao.ViewHairstyleVaneService;
import com.bx.lfjcus.fenxiang.ShareDialog;
import com.bx.lfjcus.ui.home.UiWorksWeiHuActivity;
import com.bx.lfjcus.ui.login.UiLoginAndRegistAty;
import com.bx.lfjcus.util.BxUtil;
import com.bx.lfjcus.util.City;
import com.bx.lfjcus.util.MyBxHttp;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 图片展示
 */
public class PictureDetailActivity extends BaseActivity {

    @Bind(R.id.yuangongzhiwei)
    TextView yuangongzhiwei;//员工职位
    @Bind(R.id.img_back)
    RoundedImageView img_back;//后面缩略图
    @Bind(R.id.img_side)
    RoundedImageView img_side;//侧面缩略图
    @Bind(R.id.text_side)
    TextView text_side;//侧面
    @Bind(R.id.text_back)
    TextView text_back;//后面
    @Bind(R.id.text_front)
    TextView text_front;//正面
    @Bind(R.id.layout_down)
    LinearLayout layout_down;
    @Bind(R.id.layout_front)
    LinearLayout layout_front;
    @Bind(R.id.img_front)
    RoundedImageView img_front;//正面缩略图
    @Bind(R.id.layout_side)
    LinearLayout layout_side;
    @Bind(R.id.layout_back)
    LinearLayout layout_back;
    @Bind(R.id.text_next)
    TextView text_next;//上一组
    @Bind(R.id.layout_next)
    LinearLayout layout_next;
    @Bind(R.id.img_next)
    RoundedImageView img_next;
    @Bind(R.id.tv_zuopin_name)
    TextView tv_zuopin_name;//作品名称
    @Bind(R.id.yuyuetishi)
    TextView yuyuetishi;
    @Bind(R.id.text_down)
    TextView text_down;
    @Bind(R.id.layout_shoucang)
    LinearLayout layout_shoucang;
    @Bind(R.id.img_down)
    RoundedImageView img_down;
    /**
     * Used with a URL string and a target view for every remote picture shown on this screen.
     */
    BxUtil bxUtil = new BxUtil();
    private int storeId;//店id
    private String storename;//店名
    private String username;//发型师名称
    private int position;
    /**
     * -1 means there is no previous work; initPicture copies the server's uwid here, and
     * layout_next only fetches when it is not -1.
     */
    private int upId = -1;
    /**
     * Same rule for the next work, copied from dwid and checked by layout_down.
     */
    private int downId = -1;
    @Bind(R.id.ivFunction)
    ImageView ivFunction;
    @Bind(R.id.imageView1)
    RoundedImageView imageView1;
    @Bind(R.id.img_head)
    CircleImageView img_head;
    @Bind(R.id.text_indicatorinfo_title)
    TextView title;
    @Bind(R.id.img_indicator_love)
    ImageView img_indicator_love;
    @Bind(R.id.text_love_num)
    TextView num;
    @Bind(R.id.img_fenxiang)
    ImageView img_fenxiang;
    private LevelHairstyleVaneService loveService;
    private LevelHairstyleVaneClient loveClient;
    /**
     * Value sent by love(): initPicture stores the inverse of the server's flag, so 1 from the
     * server (favourited) becomes 0 here and the next tap unfavourites.
     */
    private int loveFlag = 0;
    /**
     * Starts as the intent's workId (0 if absent) and is replaced by each loaded work's wid, so
     * love() targets the last loaded work.
     */
    private int worksId;
    /**
     * Local copy of the favourite count, raised or lowered by love() without reloading the work.
     */
    private int lovecount;
    @Bind(R.id.ll_tiaozhuan)
    LinearLayout ll_tiaozhuan;
    /**
     * Index of the work in the caller's list, sent as worksNum; the previous and next handlers
     * move it by one before fetching, so from 3 a tap on previous sends 2 together with upId.
     */
    int positions = 1;
    /**
     * Stays null until a response parses; handlers test it before reading any photo or id, and a
     * later unparsable response sets it back to null.
     */
    private ViewHairstyleVaneItem results;
    /**
     * Created in initPicture for each loaded work, so it stays null and the share button only
     * warns until the first load.
     */
    ShareDialog shareDialog;
    /**
     * The vane's city when this screen opened (the vane clears City's copy when it stops).
     */
    private String cityname = City.getFengxiangbiaocityname();

    @Override
    public void setRootView() {
        super.setRootView();
        // Sets the layout whose ids the bound fields above refer to.
        setContentView(R.layout.ui_customer_indicatorinfo);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The activity itself receives all ten clicks; widgetClick tells them apart by view id.
        img_fenxiang.setOnClickListener(this);
        ivFunction.setOnClickListener(this);
        img_indicator_love.setOnClickListener(this);
        layout_next.setOnClickListener(this);
        layout_side.setOnClickListener(this);
        layout_front.setOnClickListener(this);
        layout_back.setOnClickListener(this);
        layout_down.setOnClickListener(this);
        layout_shoucang.setOnClickListener(this);
        ll_tiaozhuan.setOnClickListener(this);
        // One client object is reused for every favourite request; love() overwrites its fields
        // each time.
        loveClient = new LevelHairstyleVaneClient();
        // The job and title texts stay hidden until initPicture finds them non-empty; yuyuetishi
        // is not made visible anywhere in this class.
        yuyuetishi.setVisibility(View.GONE);
        yuangongzhiwei.setVisibility(View.GONE);
        tv_zuopin_name.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        //传递过来的作品列表顺序
        positions = getIntent().getIntExtra("position", 1);
        // Missing extras fall back to position 1 and work id 0; the title and head image set here
        // from the extras show until initPicture replaces them with the server's store name,
        // nickname and head image.
        worksId = getIntent().getIntExtra("workId", 0);
        storename = getIntent().getStringExtra("storename");//店名
        username = getIntent().getStringExtra("username");//发型师名称
        title.setText(storename + "." + username);
        bxUtil.myBitMap(getIntent().getStringExtra("headimg"), img_head);
        // The request starts before super.initData runs; its answer arrives later in the callback,
        // not here.
        get_pictures(worksId);
        super.initData();
    }

    @Override
    public void initDataFromThread() {
        super.initDataFromThread();
    }

    /**
     * 收藏
     */
    private void love() {
        // userflag 2 matches what get_pictures sends; the flag sent is the inverted value kept in
        // loveFlag.
        loveClient.setUserflag(2);
        loveClient.setUserId(app.getMyEntity().getUserid());
        loveClient.setLoveFlag(loveFlag);
        loveClient.setWorksId(worksId);
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do",
                loveClient.getHttpParams(), new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // Only the status code compared below counts as success; any other status
                        // shows the server's message, and an unparsable body changes nothing on
                        // screen.
                        loveService = Parser.getSingleton().getParserServiceEntity(LevelHairstyleVaneService.class, t);
                        if (loveService == null || !loveService.getStatus().equals("2600603")) {
                            if (loveService != null) showMessage(loveService.getMessage());
                        } else {
                            // Sent 1, so the work is now favourited and the next tap sends 0. The
                            // count is abbreviated as on load, so a 1500 shown as 1k+ stays 1k+.
                            if (PictureDetailActivity.this.loveFlag == 1) {
                                img_indicator_love.setImageResource(R.mipmap.red_love);
                                num.setTextColor(getResources().getColor(R.color.orangered));
                                loveFlag = 0;
                                lovecount++;
                                num.setText(lovecount > 9999 ? "1w+" : lovecount > 999 ? "1k+" : "" + lovecount);
                            } else if (PictureDetailActivity.this.loveFlag == 0) {
                                img_indicator_love.setImageResource(R.mipmap.yello_love);
                                num.setTextColor(getResources().getColor(R.color.system_color));
                                loveFlag = 1;
                                lovecount--;
                                num.setText(lovecount > 9999 ? "1w+" : lovecount > 999 ? "1k+" : "" + lovecount);
                            }
                        }
                    }

                    // A network failure leaves the icon, count and loveFlag as they were, so the
                    // next tap sends the same request again.
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                    }
                });
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.ivFunction:
                finish();
                break;
            case R.id.img_fenxiang:
                // 分享框在数据加载完成后才创建
                if (shareDialog == null) {
                    showMessage("请耐心等待数据加载");
                    break;
                }
                shareDialog.show();
                // The dialog is stretched to the display width and moved down by half the display
                // height, e.g. y = 960 on a 1080×1920 screen.
                Window window = shareDialog.getWindow();
                window.setWindowAnimations(R.style.dialog_anim2);
                WindowManager.LayoutParams params = window.getAttributes();
                WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                params.width = wm.getDefaultDisplay().getWidth();
                params.y = (wm.getDefaultDisplay().getHeight()) / 2;
                window.setAttributes(params);
                break;
            // A user id of -1 means nobody is logged in, so the login screen opens instead of the
            // stylist's page.
            case R.id.ll_tiaozhuan://跳转到发型师的界面
                //判断是否已登录
                if (app.getMyEntity().getUserid() != -1) {
                    if (results != null) {
                        Intent intent = new Intent(this, UiWorksWeiHuActivity.class);
                        intent.putExtra("items", results.getStraffid());
                        // This passes the server's raw flag from results, not the inverted
                        // loveFlag field.
                        intent.putExtra("loveFlag", results.getLoveFlag());
                        intent.putExtra("yuyue", 0);
                        startActivity(intent);
                    } else {
                        showMessage("请耐心等待数据加载");
                    }
                } else {
                    Intent loginActivity = new Intent(this, UiLoginAndRegistAty.class);
                    startActivity(loginActivity);
                }
                break;
            // The heart icon and the favourite row share one path; without a login nothing is
            // sent.
            case R.id.img_indicator_love:
            case R.id.layout_shoucang://收藏
                if (app.getMyEntity().getUserid() == -1) {
                    showMessage("收藏失败，请登录");
                } else {
                    love();
                }
                break;
            case R.id.layout_next:
                //上一组
                if (results != null) {
                    // The tab colours are reset before the upId check, so they are greyed even
                    // when the first-group toast is shown.
                    clear();
                    if (upId != -1) {
                        text_next.setTextColor(getResources().getColor(R.color.system_color));
                        // positions changes before the request so worksNum carries the new index;
                        // it is not restored if the request fails.
                        positions--;
                        get_pictures(upId);
                    } else {
                        Toast.makeText(this, "已经是第一组", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showMessage("请耐心等待数据加载");
                }
                break;
            case R.id.layout_side://侧面
                if (results != null) {
                    clear();
                    text_side.setTextColor(getResources().getColor(
                            R.color.system_color));
                    // The tabs show the full-size photo, while the thumbnails use the abbreviated
                    // URLs; an empty URL shows the bj placeholder.
                    if (!results.getSideimg().equals("")) {
                        bxUtil.myBitMap(results.getSideimg(), imageView1);
                    } else {
                        imageView1.setImageResource(R.mipmap.bj);
                    }
                } else {
                    showMessage("请耐心等待数据加载");
                }

                break;
            case R.id.layout_front://正面
                if (results != null) {
                    clear();
                    text_front.setTextColor(getResources().getColor(
                            R.color.system_color));
                    if (!results.getPositiveimg().equals("")) {
                        bxUtil.myBitMap(results.getPositiveimg(), imageView1);
                    } else {
                        imageView1.setImageResource(R.mipmap.bj);
                    }
                } else {
                    showMessage("请耐心等待数据加载");
                }
                break;
            case R.id.layout_back://后面
                if (results != null) {
                    clear();
                    text_back.setTextColor(getResources().getColor(
                            R.color.system_color));
                    if (!results.getBackimg().equals("")) {
                        bxUtil.myBitMap(results.getBackimg(), imageView1);
                    } else {
                        imageView1.setImageResource(R.mipmap.bj);
                    }

                } else {
                    showMessage("请耐心等待数据加载");
                }
                break;
            case R.id.layout_down:
                if (results != null) {
                    // Unlike the previous button, the colours are cleared only when a next work
                    // exists.
                    if (downId != -1) {
                        clear();
                        text_down.setTextColor(getResources().getColor(R.color.system_color));
                        positions++;
                        get_pictures(downId);
                    } else {
                        Toast.makeText(this, "已经是最后一组", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showMessage("请耐心等待数据加载");
                }
                break;
        }
    }

    /**
     * 获取图片数据
     *
     * @param worksId
     */
    private void get_pictures(int worksId) {
        // The parameter shadows the worksId field, which is only updated when initPicture runs on
        // the reply.
        ViewHairstyleVaneClient vhvc = new ViewHairstyleVaneClient();
        vhvc.setUserflag(2);
        vhvc.setUserId(app.getMyEntity().getUserid());
        // Province and keyword are always sent empty; city comes from the value captured at
        // construction, and each other filter is set only when City holds a non-empty string,
        // otherwise its setter is not called.
        vhvc.setProvince("");
        if (!cityname.equals("")) {
            vhvc.setCity(cityname);
        }
        if (!City.getDistrict().equals("")) {
            vhvc.setDistrict(City.getDistrict());
        }
        if (!City.getType().equals("")) {
            vhvc.setType(City.getType());
        }
        if (!City.getFeature().equals("")) {
            vhvc.setFeature(City.getFeature());
        }
        if (!City.getLength().equals("")) {
            vhvc.setLength(City.getLength());
        }
        vhvc.setKeyword("");
        vhvc.setWorksId(worksId);
        vhvc.setWorksNum(positions);
        // No failure callback is given, so a failed request leaves results and the screen showing
        // the previous work.
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", vhvc.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                ViewHairstyleVaneService vhvs = Parser.getSingleton().getParserServiceEntity(ViewHairstyleVaneService.class, t);
                // A null parse clears results too, which sends the click handlers back to their
                // wait message.
                results = vhvs == null ? null : vhvs.getResults();
                if (results != null) {
                    initPicture();
                }
                super.onSuccess(t);
            }
        });
    }

    private void initPicture() {
        // The share link embeds the user id and the loaded wid, so it is rebuilt on every load.
        shareDialog = new ShareDialog(this, "http://share.example/shareAction/shareWork.do?userflag=vip&uid=" + app.getMyEntity().getUserid() + "&wid=" + results.getWid(), results.getTitle(), "示例美发                   ———为美而生", this);
        if (!results.getHeadimgurlAbb().equals("")) {
            bxUtil.myBitMap(results.getHeadimgurlAbb(), img_head);
        } else {
            img_head.setImageResource(R.mipmap.s01);
        }
        // Replaces the title set in initData, joining the parts with a middle dot instead of a
        // period.
        title.setText(results.getStoreName() + "·" + results.getNickname());
        upId = results.getUwid();
        downId = results.getDwid();
        // From here on love() targets this work.
        worksId = results.getWid();
        if (!"".equals(results.getTitle())) {
            tv_zuopin_name.setText(results.getTitle());
            tv_zuopin_name.setVisibility(View.VISIBLE);
        } else {
            tv_zuopin_name.setVisibility(View.GONE);
        }
        if (!"".equals(results.getJobposition())) {
            // A two-character job title gets four spaces between its characters, e.g. "AB" becomes
            // "A    B"; other lengths are shown as they are.
            if (results.getJobposition().length() == 2) {
                yuangongzhiwei.setText(results.getJobposition().substring(0, 1) + "    " + results.getJobposition().substring(1, 2));
            } else {
                yuangongzhiwei.setText(results.getJobposition() + "");
            }
            // The view is only ever made visible here; an empty job title keeps whatever
            // visibility it had before.
            yuangongzhiwei.setVisibility(View.VISIBLE);
        }
        // Each load resets to the front tab: neighbour labels grey, front label highlighted, full
        // front photo in the main view.
        text_next.setTextColor(getResources().getColor(R.color.text_gray));
        text_down.setTextColor(getResources().getColor(R.color.text_gray));
        text_front.setTextColor(getResources().getColor(
                R.color.system_color));
        if (!results.getPositiveimg().equals("")) {
            bxUtil.myBitMap(results.getPositiveimg(), imageView1);
        } else {
            imageView1.setImageResource(R.mipmap.bj);
        }
        // Thumbnails fall back to background_cc when their abbreviated URL is empty.
        if (!results.getPositiveimgAbb().equals("")) {
            bxUtil.myBitMap(results.getPositiveimgAbb(), img_front);
        } else {
            img_front.setImageResource(R.mipmap.background_cc);
        }

        if (!results.getSideimgAbb().equals("")) {
            bxUtil.myBitMap(results.getSideimgAbb(), img_side);
        } else {
            img_side.setImageResource(R.mipmap.background_cc);
        }
        if (!results.getBackimgAbb().equals("")) {
            bxUtil.myBitMap(results.getBackimgAbb(), img_back);
        } else {
            img_back.setImageResource(R.mipmap.background_cc);
        }
        // A neighbour thumbnail shows that work's front photo only when its id is not -1.
        if (upId != -1) {
            bxUtil.myBitMap(results.getUpPositiveimg(), img_next);
        } else {
            img_next.setImageResource(R.mipmap.background_cc);
        }

        if (downId != -1) {
            bxUtil.myBitMap(results.getDowPositiveimg(), img_down);
        } else {
            img_down.setImageResource(R.mipmap.background_cc);
        }
        loveFlag = results.getLoveFlag();
        lovecount = results.getLovecount();
        // Counts above 9999 read 1w+, counts above 999 read 1k+, and smaller counts show the
        // number: 12000 gives 1w+, 1000 gives 1k+, 999 gives 999.
        if (results.getLovecount() > 9999) {
            num.setText("1w+");
        } else if (results.getLovecount() > 999) {
            num.setText("1k+");
        } else {
            num.setText(results.getLovecount() + "");
        }
        // Server flag 1 (favourited) gives a red heart and loveFlag 0, and flag 0 gives a yellow
        // heart and loveFlag 1; any other value is kept and leaves the heart as it was.
        if (loveFlag == 1) {
            loveFlag = 0;
            img_indicator_love.setImageResource(R.mipmap.red_love);
            num.setTextColor(getResources().getColor(R.color.orangered));
        } else if (loveFlag == 0) {
            loveFlag = 1;
            img_indicator_love.setImageResource(R.mipmap.yello_love);
            num.setTextColor(getResources().getColor(R.color.system_color));
        }
    }

    private void initWorkInfo() {
    }

    /**
     * Greys all five tab labels; callers then highlight the one they select.
     */
    private void clear() {
        text_next.setTextColor(getResources().getColor(R.color.text_gray));
        text_back.setTextColor(getResources().getColor(
                R.color.text_gray));
        text_front.setTextColor(getResources().getColor(
                R.color.text_gray));
        text_side.setTextColor(getResources().getColor(
                R.color.text_gray));
        text_down.setTextColor(getResources().getColor(
                R.color.text_gray));
    }

}
