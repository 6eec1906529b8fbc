/*
 * Shows one haircut order and lets the user rate it. initData reads the order id, creates both
 * request clients and asks the server for the order. On the expected status the reply is kept in
 * result, and initInfo fills the views and sets the submit button from comflag. The bad, medium
 * and good labels set comment to 1, 3 or 5 and mirror it on the rating bar. The submit button
 * posts that value with the order id and closes the screen when the server accepts it.
 */
package com.bx.lfjcus.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.entity.mywellect.HaircutOrderCommentClient;
import com.bx.lfjcus.entity.mywellect.HaircutOrderCommentService;
import com.bx.lfjcus.entity.mywellect.HaircutViewCardConsumeLog;
import com.bx.lfjcus.entity.mywellect.HaircutViewOrderInfo;
import com.bx.lfjcus.entity.mywellect.HaircutViewOrderInfoClient;
import com.bx.lfjcus.entity.mywellect.HaircutViewOrderInfoService;
import com.bx.lfjcus.ui.MyWebViewActivity;
import com.bx.lfjcus.util.BxUtil;
import com.bx.lfjcus.util.MyBxHttp;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 *评价界面 
 *
 */
public class UiEvaluateActivity extends BaseActivity {
    @Bind(R.id.ratingBar)
    RatingBar ratingBar;
    @Bind(R.id.ivFunction)
    ImageView ivFunction;
    @Bind(R.id.img_evaluate_head)
    CircleImageView head;
    @Bind(R.id.look)
    TextView look;

    @Bind(R.id.tv_nickName)
    TextView nickName;//昵称

    @Bind(R.id.tv_time)
    TextView time;//时间

    @Bind(R.id.tv_project)
    TextView project;//项目

    @Bind(R.id.tv_love_num)
    TextView love;//赞

    @Bind(R.id.tv_hate_num)
    TextView hate;//踩

    @Bind(R.id.btn_pingjia)
    Button btn_pingjia;

    @Bind(R.id.picer)
    TextView picer;

    @Bind(R.id.bad)
    TextView bad;
    @Bind(R.id.medium)
    TextView medium;
    @Bind(R.id.good)
    TextView good;

    /**
     * Rating sent on submit: 1, 3 or 5 from the bad, medium and good choices. It starts at 5 to
     * match the five stars set in initWidget.
     */
    int comment = 5;//评价类型

    /**
     * Read from the intent extra itemId, and -1 when that extra is absent. It is used both for the
     * order lookup and for the detail page query.
     */
    int itemId;//订单id

    HaircutViewOrderInfo result;

    HaircutOrderCommentService pingluService;

    HaircutViewOrderInfoService service;

    HaircutViewCardConsumeLog list;

    HaircutViewOrderInfoClient client;

    HaircutOrderCommentClient pinglunClient;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.ui_evaluate);
    }
    @Override
    public void initWidget() {
        super.initWidget();
        look.setOnClickListener(this);
        ivFunction.setOnClickListener(this);
        btn_pingjia.setOnClickListener(this);
        bad.setOnClickListener(this);
        medium.setOnClickListener(this);
        good.setOnClickListener(this);
        ratingBar.setRating(5);//默认评分为好评
    }

    @Override
    public void initData() {
        super.initData();
        itemId = getIntent().getIntExtra("itemId",-1);
        client = new HaircutViewOrderInfoClient();
        pinglunClient = new HaircutOrderCommentClient();
        get_info();
    }

    //获取服务信息接口
    private void get_info(){
        // Both requests send flag value 2 and the current user id along with the order id. The
        // order id comes from initData, so this call must run after itemId is read.
        client.setUserflag(2);
        client.setUserId(app.getMyEntity().getUserid());
        client.setOrderId(itemId);
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                service = (HaircutViewOrderInfoService) Parser.getSingleton().getParserServiceEntity(HaircutViewOrderInfoService.class,t);
                // Only a parsed response with the order-info success status fills result and the
                // views. A null parse or any other status leaves the screen as laid out, and
                // onFailure does nothing beyond the base callback.
                if (service != null) {
                    if (service.getStatus().equals("2600820")) {
                        result = service.getResults();
                        initInfo();
                        return;
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        });
    }

    private void initInfo(){
        // An empty avatar URL skips image loading, so head keeps its layout image.
        if (!result.getHeadimgurlAbb().equals("")) {
            BxUtil.myBitMap(result.getHeadimgurlAbb(), head);//头像
        }
        // Prefixing with an empty string turns each value into text; a null object shows as the
        // word null.
        nickName.setText(""+result.getNickname());//昵称
        time.setText(""+result.getOrdertime());//时间
        project.setText(""+result.getServiceItem());//项目名称
        love.setText(""+result.getGoodNum());//赞
        hate.setText(""+result.getBadNum());//踩
        picer.setText(""+result.getAmount()+"元");//价格
        // comflag picks the button state. 0 offers a first rating, 1 a follow-up rating, and 2
        // marks the order as rated, disabled and grayed. Any other value keeps the layout's label.
        if(result.getComflag() ==0){
            btn_pingjia.setText("评价");
        }else if(result.getComflag() ==1){
            btn_pingjia.setText("追加评价");
        }else if(result.getComflag() ==2){
            btn_pingjia.setText("已评价");
            btn_pingjia.setEnabled(false);
            btn_pingjia.setBackgroundResource(R.drawable.yuyue_btn_gray);
        }
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);

        switch (v.getId()){
            case R.id.ivFunction:///返回按钮
                finish();
                break;
            case R.id.look:
                Intent intent = new Intent(this, MyWebViewActivity.class);
                // Opens the order's statement page in the web view, passing the order id as a
                // query parameter and 明细 as the title.
                intent.putExtra("url","http://api.example/statementAction/index.do?orderid="+itemId);
                intent.putExtra("title","明细");
                startActivity(intent);
                break;
            // Each choice first resets all three labels through clear, then highlights the tapped
            // one and mirrors comment on the bar. Tapping medium, for example, gives comment 3 and
            // three stars.
            case R.id.bad:
                clear();
                bad.setTextColor(getResources().getColor(R.color.system_color));
                comment = 1;
                ratingBar.setRating(comment);
                break;
            case R.id.medium:
                clear();
                medium.setTextColor(getResources().getColor(R.color.system_color));
                comment = 3;
                ratingBar.setRating(comment);
                break;
            case R.id.good:
                clear();
                good.setTextColor(getResources().getColor(R.color.system_color));
                comment = 5;
                ratingBar.setRating(comment);
                break;
            case R.id.btn_pingjia:
                pinglun();
                break;
        }
    }

    private void clear(){//清空按钮选中状态
        good.setTextColor(getResources().getColor(R.color.back_blank));
        medium.setTextColor(getResources().getColor(R.color.back_blank));
        bad.setTextColor(getResources().getColor(R.color.back_blank));
    }

    /**
     * Posts the chosen rating for the order. pinglunClient is created in initData, so this relies
     * on initData having run. A success status closes the screen, any other status shows the
     * server message, and a null parse shows nothing.
     */
    private void pinglun(){
        pinglunClient.setUserflag(2);
        pinglunClient.setUserId(app.getMyEntity().getUserid());
        pinglunClient.setComment(comment);
        pinglunClient.setOrderId(itemId);
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", pinglunClient.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                pingluService = (HaircutOrderCommentService) Parser.getSingleton().getParserServiceEntity(HaircutOrderCommentService.class,t);
                if (pingluService != null) {
                    if(pingluService.getStatus().equals("2600821")) {
                        fin();//评论完成回退到上一个界面
                    }else{
                        showMessage(pingluService.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        });
    }

    private void fin(){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
