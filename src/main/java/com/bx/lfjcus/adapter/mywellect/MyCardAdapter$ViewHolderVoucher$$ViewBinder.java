/*
 * Binds the sixteen views of a voucher row into MyCardAdapter.ViewHolderVoucher and releases them.
 * The holder's constructor calls ButterKnife.bind, which reaches bind here. Each field gets a
 * findRequiredView lookup by id inside source followed by castView to its declared type, so the
 * voucher layout must carry every id with a matching view class. unbind later sets all sixteen
 * fields back to null.
 */
package com.bx.lfjcus.adapter.mywellect;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyCardAdapter$ViewHolderVoucher$$ViewBinder<T extends MyCardAdapter.ViewHolderVoucher> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // imgBackgroundLeft and imgBackgroundRight, bound below, both get click listeners in
        // bindDataVoucher that open the same detail screen.
        view = finder.findRequiredView(source, R.id.img_background_left, "field 'imgBackgroundLeft'");
        target.imgBackgroundLeft = (ImageView) finder.castView(view, R.id.img_background_left, "field 'imgBackgroundLeft'");
        // textView2, textView4 and textView9 receive the card name, price and present price in
        // bindDataVoucher.
        view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
        target.textView2 = (TextView) finder.castView(view, R.id.textView2, "field 'textView2'");
        view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
        target.textView3 = (TextView) finder.castView(view, R.id.textView3, "field 'textView3'");
        view = finder.findRequiredView(source, R.id.textView4, "field 'textView4'");
        target.textView4 = (TextView) finder.castView(view, R.id.textView4, "field 'textView4'");
        view = finder.findRequiredView(source, R.id.text_validity, "field 'textValidity'");
        target.textValidity = (TextView) finder.castView(view, R.id.text_validity, "field 'textValidity'");
        view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
        target.rl2 = (RelativeLayout) finder.castView(view, R.id.rl2, "field 'rl2'");
        view = finder.findRequiredView(source, R.id.img_background_right, "field 'imgBackgroundRight'");
        target.imgBackgroundRight = (ImageView) finder.castView(view, R.id.img_background_right, "field 'imgBackgroundRight'");
        view = finder.findRequiredView(source, R.id.img_has_get, "field 'imgHasGet'");
        target.imgHasGet = (ImageView) finder.castView(view, R.id.img_has_get, "field 'imgHasGet'");
        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = (TextView) finder.castView(view, R.id.time, "field 'time'");
        // img_yishiyong and shiyongle are the pair whose visibility bindDataVoucher switches from
        // the useflag value.
        view = finder.findRequiredView(source, R.id.img_yishiyong, "field 'img_yishiyong'");
        target.img_yishiyong = (ImageView) finder.castView(view, R.id.img_yishiyong, "field 'img_yishiyong'");
        view = finder.findRequiredView(source, R.id.shiyongle, "field 'shiyongle'");
        target.shiyongle = (ImageView) finder.castView(view, R.id.shiyongle, "field 'shiyongle'");
        view = finder.findRequiredView(source, R.id.textView8, "field 'textView8'");
        target.textView8 = (TextView) finder.castView(view, R.id.textView8, "field 'textView8'");
        view = finder.findRequiredView(source, R.id.textView9, "field 'textView9'");
        target.textView9 = (TextView) finder.castView(view, R.id.textView9, "field 'textView9'");
        // ivHead is the only CircleImageView in this holder; the layout element must be that class
        // for the cast to pass.
        view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
        target.ivHead = (CircleImageView) finder.castView(view, R.id.ivHead, "field 'ivHead'");
        // yhq and tyq are the pair toggled by ticketNum: a value of 1 shows tyq, and anything else
        // shows yhq.
        view = finder.findRequiredView(source, R.id.yhq, "field 'yhq'");
        target.yhq = (ImageView) finder.castView(view, R.id.yhq, "field 'yhq'");
        view = finder.findRequiredView(source, R.id.tyq, "field 'tyq'");
        target.tyq = (ImageView) finder.castView(view, R.id.tyq, "field 'tyq'");
    }

    @Override
    public void unbind(T target) {
        // Releases every field set in bind so the holder keeps no view reachable once unbound.
        target.imgBackgroundLeft = null;
        target.textView2 = null;
        target.textView3 = null;
        target.textView4 = null;
        target.textValidity = null;
        target.rl2 = null;
        target.imgBackgroundRight = null;
        target.imgHasGet = null;
        target.time = null;
        target.img_yishiyong = null;
        target.shiyongle = null;
        target.textView8 = null;
        target.textView9 = null;
        target.ivHead = null;
        target.yhq = null;
        target.tyq = null;
    }
}
