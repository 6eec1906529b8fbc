/*
 * Shows a four-row share sheet from the share_dialog layout and sends the link given at
 * construction to one of four platforms through the Umeng ShareAction builder. The constructor
 * only stores the URL, title, body text, context and activity. onCreate binds the four rows, and
 * each row closes the dialog and then calls the share method for its platform. Every share method
 * attaches the iconshare drawable, builds a title from the stored title, and registers a listener
 * that reacts only to success.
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

public class ShareDialog extends AlertDialog {

    /**
     * Target link of every share; title is wrapped into the share title and content becomes the
     * body text.
     */
    String urls;
    String title;
    String content;
    Context context;
    /**
     * ShareAction is built on this Activity, while context, also handed to super, loads the image
     * and shows the success message.
     */
    Activity activity;

    public ShareDialog(Context context, String url, String title, String content, Activity activity) {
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
        // The layout has to be set before findViewById runs, otherwise each lookup returns null
        // and setOnClickListener throws.
        setContentView(R.layout.share_dialog);
        LinearLayout llwx = (LinearLayout) findViewById(R.id.llwx);
        LinearLayout llfriend = (LinearLayout) findViewById(R.id.llfriend);
        LinearLayout qqfriend = (LinearLayout) findViewById(R.id.qqfriend);
        LinearLayout sina = (LinearLayout) findViewById(R.id.sina);
        // Each row dismisses first and then shares, so the sheet is already closed when the share
        // flow starts; the rows map to WEIXIN, WEIXIN_CIRCLE, QQ and SINA in that order.
        llwx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareDialog.this.dismiss();
                shareToweixinFriend();
            }
        });
        llfriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareDialog.this.dismiss();
                shareToWeixinCircle();
            }
        });
        qqfriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareDialog.this.dismiss();
                shareToQQfriend();
            }
        });
        sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareDialog.this.dismiss();
                shareToSina();
            }
        });

    }

    /**
     * 分享微信好友
     */
    public void shareToweixinFriend() {
        // A fresh image and listener are made on every call, so repeated taps do not share state.
        UMImage image = new UMImage(context, R.drawable.iconshare);
        UMShareListener umShareListener = new UMShareListener() {
            // Only a successful result gives feedback, through BxUtil.showMessage with a success
            // text; errors and cancels are ignored.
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
        // The title becomes the bracketed name plus a fixed suffix: a title of X yields
        // [X]最美发型，点击查看, and a null title yields [null]最美发型，点击查看 through string concatenation.
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                .withTargetUrl(urls)
                .withTitle("[" + title + "]最美发型，点击查看")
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
        // Same payload as the friend share, but sent to the WEIXIN_CIRCLE platform.
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withTargetUrl(urls)
                .withTitle("[" + title + "]最美发型，点击查看")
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
        // Same payload again, sent to the QQ platform.
        new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
                .withTargetUrl(urls)
                .withTitle("[" + title + "]最美发型，点击查看")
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
        // SINA share; the builder receives the same title, text, link and image, only in a
        // different call order.
        new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA)
                .withTitle("[" + title + "]最美发型，点击查看")
                .withText(content)
                .withTargetUrl(urls)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();
    }
}
