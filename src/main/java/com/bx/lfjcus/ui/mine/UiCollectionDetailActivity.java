/*
 * Shows one saved hairstyle work from the user's collection: a large image, front, side and back
 * thumbnails, neighbour covers to step back or forward, and a share dialog. initData reads the
 * collection id from the intent, creates the request object and calls get_picture, which posts the
 * request. A successful parse stores the item in list and sends a message to handlerMessage, which
 * runs initWorkInfo on the thread that created the handler. initWorkInfo fills the views, sets
 * nextId and downId, and builds shareDialog. Until that first load finishes, list and shareDialog
 * are null, so the click handlers check them and show a wait message.
 */
package com.bx.lfjcus.ui.mine;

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
import com.bx.lfjcus.entity.mine.HaircutCollectWorksItem;
import com.bx.lfjcus.entity.mine.HaircutViewCollectWorkItemClient;
import com.bx.lfjcus.entity.mine.HaircutViewCollectWorkItemService;
import com.bx.lfjcus.entity.sorte.StoreWorksInfo;
import com.bx.lfjcus.fenxiang.ShareDialog;
import com.bx.lfjcus.util.BxUtil;
import com.bx.lfjcus.util.MyBxHttp;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class UiCollectionDetailActivity extends BaseActivity {

    @Bind(R.id.ivFunction)
    ImageView ivFunction;
    @Bind(R.id.img_fenxiang)
    ImageView img_fenxiang;
    @Bind(R.id.text_indicatorinfo_title)
    TextView title;
    @Bind(R.id.img_indicator_love)
    ImageView img_indicator_love;
    @Bind(R.id.text_love_num)
    TextView num;
    @Bind(R.id.img_head)
    CircleImageView img_head;

    /**
     * 图片显示的控件
     */
    @Bind(R.id.imageView1)
    RoundedImageView imageView1;

    @Bind(R.id.layout_next)
    LinearLayout layout_next;
    @Bind(R.id.img_next)
    RoundedImageView img_next;
    @Bind(R.id.text_next)
    TextView text_next;

    @Bind(R.id.layout_side)
    LinearLayout layout_side;
    @Bind(R.id.img_side)
    RoundedImageView img_side;
    @Bind(R.id.text_side)
    TextView text_side;


    @Bind(R.id.layout_front)
    LinearLayout layout_front;
    @Bind(R.id.img_front)
    RoundedImageView img_front;
    @Bind(R.id.text_front)
    TextView text_front;

    @Bind(R.id.layout_back)
    LinearLayout layout_back;
    @Bind(R.id.img_back)
    RoundedImageView img_back;
    @Bind(R.id.text_back)
    TextView text_back;

    @Bind(R.id.layout_down)
    LinearLayout layout_down;
    @Bind(R.id.img_down)
    RoundedImageView img_down;
    @Bind(R.id.text_down)
    TextView text_down;

    @Bind(R.id.tv_zuopin_name) // 作品名称和发型设计名称
    TextView tv_zuopin_name;

    @Bind(R.id.yuyuetishi) // 预约提示
    TextView yuyuetishi;

    @Bind(R.id.yuangongzhiwei) // 员工职位
    TextView yuangongzhiwei;

    /**
     * Loads an image from a URL into a given view; every image shown from the response goes
     * through it.
     */
    BxUtil bxUtil = new BxUtil();

    /**
     * Stays -1 when the intent carries no "item" extra, and -1 is then still sent as the
     * collection id. Later steps to a neighbour pass their ids straight to get_picture without
     * updating this field.
     */
    int collectionId = -1;  //收藏ID，


    /*发型设计*/
    StoreWorksInfo item;

    /*前返回的我的收藏数据*/
    private HaircutCollectWorksItem list;


    /**
     * Null until the first successful load; a new dialog is built on every load, so sharing always
     * points at the item now shown.
     */
    ShareDialog shareDialog; // 分享Dialog

    /**
     * nextId and downId hold the neighbour item ids from the last response, and -1 means there is
     * no neighbour in that direction.
     */
    private int worksId, downId, nextId, storeId;

    private HaircutViewCollectWorkItemService result;

    /**
     * Created once in initData and refilled by each get_picture call, so it must exist before the
     * first request is sent.
     */
    private HaircutViewCollectWorkItemClient parms;


    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.ui_customer_indicatorinfo);
    }


    @Override
    public void initWidget() {
        super.initWidget();
        // The activity itself is registered as the click listener, and widgetClick switches on the
        // view id.
        ivFunction.setOnClickListener(this);
        img_fenxiang.setOnClickListener(this);
        /*图片设为不显示*/
        img_head.setVisibility(View.GONE);
        img_indicator_love.setVisibility(View.GONE);
        num.setVisibility(View.GONE);
        // These views stay hidden on this screen; of this group, only the work name can become
        // visible later, in initWorkInfo.
        yuyuetishi.setVisibility(View.GONE);
        yuangongzhiwei.setVisibility(View.GONE);

        tv_zuopin_name.setVisibility(View.GONE);
        layout_next.setOnClickListener(this);
        layout_side.setOnClickListener(this);
        layout_front.setOnClickListener(this);
        layout_back.setOnClickListener(this);
        layout_down.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();

        // The caller passes the collection id as an int extra under the key "item".
        collectionId = getIntent().getIntExtra("item", -1);

        parms = new HaircutViewCollectWorkItemClient();

        // The argument here is the local value read from the intent; get_picture's parameter
        // shadows the field of the same name.
        get_picture(collectionId);//   根据收藏id加载数据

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
            case R.id.img_fenxiang:
                // 分享弹框在数据加载完成后才创建
                if (shareDialog == null) {
                    showMessage("请耐心等待数据加载");
                    break;
                }
                shareDialog.show();
                // The dialog is widened to the full display width, and its y offset is half the
                // display height, for example 960 px on a display 1920 px tall.
                Window dialogWindow = shareDialog.getWindow();
                dialogWindow.setWindowAnimations(R.style.dialog_anim2);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                lp.width = wm.getDefaultDisplay().getWidth();
                lp.y = wm.getDefaultDisplay().getHeight() / 2;
                dialogWindow.setAttributes(lp);
                break;
            case R.id.layout_next:

                // A null list means no response has arrived yet. An id of -1 means there is no
                // previous work, so the click does nothing and the highlight stays unchanged.
                if (list != null) {
                    if (nextId == -1) break;
                    clear();
                    // This highlight lasts only until the response arrives, because initWorkInfo
                    // then greys next and down and highlights front again.
                    text_next.setTextColor(getResources().getColor(R.color.system_color));
                    get_picture(nextId);
                } else {
                    showMessage("请耐心等待数据加载");
                }

                break;
            case R.id.layout_side:

                if (list != null) {
                    // Side, front and back only swap the large image from the data already loaded,
                    // with no request. An empty URL shows the bj placeholder instead.
                    clear();
                    text_side.setTextColor(getResources().getColor(R.color.system_color));
                    if (!list.getSideimg().equals(""))
                        bxUtil.myBitMap(list.getSideimg(), imageView1);
                    else
                        imageView1.setImageResource(R.mipmap.bj);
                } else {
                    showMessage("请耐心等待数据加载");
                }
                break;
            case R.id.layout_front:

                if (list != null) {
                    clear();
                    text_front.setTextColor(getResources().getColor(R.color.system_color));
                    if (!list.getPositiveimg().equals("")) {
                        bxUtil.myBitMap(list.getPositiveimg(), imageView1);
                    } else {
                        imageView1.setImageResource(R.mipmap.bj);
                    }
                } else {
                    showMessage("请耐心等待数据加载");
                }

                break;
            case R.id.layout_back:

                if (list != null) {
                    clear();
                    text_back.setTextColor(getResources().getColor(R.color.system_color));
                    if (!list.getBackimg().equals(""))
                        bxUtil.myBitMap(list.getBackimg(), imageView1);
                    else
                        imageView1.setImageResource(R.mipmap.bj);
                } else {
                    showMessage("请耐心等待数据加载");
                }

                break;
            case R.id.layout_down:

                if (list != null) {
                    // Same as layout_next, but for the following work, using downId.
                    if (downId == -1) break;
                    clear();
                    text_down.setTextColor(getResources().getColor(R.color.system_color));
                    get_picture(downId);
                } else {
                    showMessage("请耐心等待数据加载");
                }

                break;
        }


    }

    /*网络获取数据*/
    private void get_picture(int collectionId) { // 这里用下网络请求，
        parms.setUserfalg(2); // 用户标记，默认vip
        parms.setUserId(app.getMyEntity().getUserid()); // 用户id
        parms.setVipId(app.getMyEntity().getUserid());  // 直接用userid来填充
        parms.setCollectId(collectionId); // 收藏id
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", parms.getHttpParams(), new HttpCallBack() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);

                result = (HaircutViewCollectWorkItemService) Parser.getSingleton().getParserServiceEntity
                        (HaircutViewCollectWorkItemService.class, t);

                // The null check comes first, because the parser can return null and the status is
                // compared only on a parsed result.
                if (result != null && result.getStatus().equals("2600809")) { // 获取成功

                    list = result.getResults(); // 获取数据结构体

                    // arg1 = 1000 is the tag that handlerMessage matches; other values are
                    // ignored.
                    Message message = new Message();
                    message.arg1 = 1000;
                    handlerMessage.sendMessage(message);
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // Failures are only passed to the base callback, so the screen keeps its previous
                // state and, before the first success, list and shareDialog stay null.
                super.onFailure(errorNo, strMsg);
            }


        });

    }

    /**
     * Created during field initialisation, so it is bound to the looper of the thread that builds
     * the activity, and initWorkInfo runs there.
     */
    Handler handlerMessage = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.arg1) {
                case 1000:
                    //初始化分享弹框
                    initWorkInfo();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Requires list to be set. It builds the share dialog with the current user id and the item's
     * shareId, resets the tab highlights so front is selected, and fills the title, the large
     * image, the thumbnails and the neighbour covers.
     */
    private void initWorkInfo() {
        shareDialog = new ShareDialog(UiCollectionDetailActivity.this,
                "http://share.example/shareAction/shareWork.do" + "?userflag=vip&uid=" + app.getMyEntity()
                        .getUserid() + "&wid=" + list.getShareId(), list.getTitle(),
                "示例应用                   ———为美而生", UiCollectionDetailActivity.this);
//初始化点击样式
        text_next.setTextColor(getResources().getColor(R.color.text_gray));
        text_down.setTextColor(getResources().getColor(R.color.text_gray));
        text_front.setTextColor(getResources().getColor(R.color.system_color));
        title.setText(list.getStoreName() + "." + list.getNickname()); //设置理发师和店铺名称

        // The name view is shown only when the title is non-empty. Nothing here hides it again, so
        // once shown it stays visible for later loads.
        if (!"".equals(list.getTitle())) {
            tv_zuopin_name.setText(list.getTitle());
            tv_zuopin_name.setVisibility(View.VISIBLE);
        }

        // This fixed label is written after the store and nickname text, so it is what the heading
        // ends up showing.
        title.setText("我的收藏");
        //获取上下作品id
        nextId = list.getUwid();
        downId = list.getDwid();
        // 得到图片
        //显示正面图片
        if (!list.getPositiveimg().equals("")) {
            bxUtil.myBitMap(list.getPositiveimg(), imageView1);
        } else {
            imageView1.setImageResource(R.mipmap.bj);
        }
        //显示前面图片
        if (!list.getPositiveimgAbb().equals(""))
            bxUtil.myBitMap(list.getPositiveimgAbb(), img_front);
        else img_front.setImageResource(R.mipmap.background_cc);

        if (!list.getSideimgAbb().equals(""))
            bxUtil.myBitMap(list.getSideimgAbb(), img_side);
        else img_side.setImageResource(R.mipmap.background_cc);
        //显示后面图片
        if (!list.getBackimgAbb().equals(""))
            bxUtil.myBitMap(list.getBackimgAbb(), img_back);
        else img_back.setImageResource(R.mipmap.background_cc);
        //显示上一个作品封面

        if (nextId != -1) {
            bxUtil.myBitMap(list.getUpPositiveimg(), img_next);
        } else {
            img_next.setImageResource(R.mipmap.background_cc);
        }

        //显示下一个作品封面
        if (downId != -1) {
            bxUtil.myBitMap(list.getDowPositiveimg(), img_down);
        } else {
            img_down.setImageResource(R.mipmap.background_cc);
        }

    }


    /**
     * Greys all five tab labels so the caller can highlight exactly one afterwards.
     */
    private void clear() {
        text_next.setTextColor(getResources().getColor(R.color.text_gray));
        text_back.setTextColor(getResources().getColor(R.color.text_gray));
        text_front.setTextColor(getResources().getColor(R.color.text_gray));
        text_side.setTextColor(getResources().getColor(R.color.text_gray));
        text_down.setTextColor(getResources().getColor(R.color.text_gray));
    }
}
