/*
 * Presents the share_dialog layout as a sheet of four rows and hands a link to one of four
 * platforms through the Umeng ShareAction builder. Construction just stores the URL, title, body
 * text, context and activity. onCreate wires each row to dismiss the sheet and then call the share
 * method for its platform. Each share method attaches the iconshare drawable, uses the fixed share
 * title 最美发型，随您试换 with the stored content as text, and listens only for success.
 */
package com.bx.lfjcus.fenxiang;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.bx.lfjcus.R;
import com.bx.lfjcus.util.BxUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareDialog1 extends AlertDialog {

    /**
     * Link sent with every share; content supplies the body text.
     */
    String urls;
    String title;
    String content;
    Context context;
    /**
     * The share builder runs on this Activity; context, also given to super, is used for the image
     * and the success message.
     */
    Activity activity;

    public ShareDialog1(Context context, String url, String title, String content, Activity activity) {
        super(context);
        this.urls = url;
        this.title = title;
        this.content = content;
        this.context = context;
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The findViewById calls below rely on this layout being set first; before it, the lookups
        // return null and wiring the rows would throw.
        setContentView(R.layout.share_dialog);
        LinearLayout llwx = (LinearLayout) findViewById(R.id.llwx);
        LinearLayout llfriend = (LinearLayout) findViewById(R.id.llfriend);
        LinearLayout qqfriend = (LinearLayout) findViewById(R.id.qqfriend);
        LinearLayout sina = (LinearLayout) findViewById(R.id.sina);
        // Dismissing before sharing means the sheet is gone once the share flow opens; rows llwx,
        // llfriend, qqfriend and sina go to WEIXIN, WEIXIN_CIRCLE, QQ and SINA.
        llwx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareDialog1.this.dismiss();
                shareToweixinFriend();
            }
        });
        llfriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareDialog1.this.dismiss();
                shareToWeixinCircle();
            }
        });
        qqfriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareDialog1.this.dismiss();
                shareToQQfriend();
            }
        });
        sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareDialog1.this.dismiss();
                shareToSina();
            }
        });

    }

    /**
     * 分享微信好友
     */
    public void shareToweixinFriend() {
        // Each call builds its own image from the iconshare drawable and its own listener.
        UMImage image = new UMImage(context, R.drawable.iconshare);
        UMShareListener umShareListener = new UMShareListener() {
            // Success is the only outcome with feedback, a BxUtil.showMessage call with a success
            // text; onError and onCancel are empty.
            @Override
            public void onResult(SHARE_MEDIA share_media) {
                BxUtil.showMessage(context, "分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        };
        // The title is the same constant for every platform, so the title passed to the
        // constructor does not change the shared heading.
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                .withTargetUrl(urls)
                .withTitle("最美发型，随您试换")
                .withText(content)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();
    }


    /**
     * 分享微信朋友圈
     */
    public void shareToWeixinCircle() {
        UMImage image = new UMImage(context, R.drawable.iconshare);
        UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA share_media) {
                BxUtil.showMessage(context, "分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        };
        // Friend-share payload, sent to WEIXIN_CIRCLE instead.
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withTargetUrl(urls)
                .withTitle("最美发型，随您试换")
                .withText(content)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();
    }


    /**
     * 分享至QQ好友
     */
    public void shareToQQfriend() {
        UMImage image = new UMImage(context, R.drawable.iconshare);
        UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA share_media) {
                BxUtil.showMessage(context, "分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        };
        // Same payload, routed to the QQ platform with the same success-only listener.
        new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
                .withTargetUrl(urls)
                .withTitle("最美发型，随您试换")
                .withText(content)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();
    }


    /**
     * 分享至新浪微博
     */
    public void shareToSina() {
        UMImage image = new UMImage(context, R.drawable.iconshare);
        UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA share_media) {
                BxUtil.showMessage(context, "分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        };
        // SINA receives the same title, text, link and image, set in another order on the builder.
        new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA)
                .withTitle("最美发型，随您试换")
                .withText(content)
                .withTargetUrl(urls)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();
    }
}
