/*
 * Binds the thirteen views of a ticket row into MyCardAdapter.ViewHolderTicket and releases them.
 * ButterKnife.bind, called from the holder's constructor, reaches bind, which makes one
 * findRequiredView lookup by id inside source and one castView to the declared type for each
 * field. unbind clears the same thirteen fields. Ids such as img_background, text_validity and
 * textView3 also appear in the card and voucher holders, but each lookup searches only the view
 * passed as source.
 */
package com.bx.lfjcus.adapter.mywellect;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;

public class MyCardAdapter$ViewHolderTicket$$ViewBinder<T extends MyCardAdapter.ViewHolderTicket> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // img_background is also the card row's id; here it fills imgBackground, the view
        // MyCardAdapter gives the share click listener.
        view = finder.findRequiredView(source, R.id.img_background, "field 'imgBackground'");
        target.imgBackground = (ImageView) finder.castView(view, R.id.img_background, "field 'imgBackground'");
        view = finder.findRequiredView(source, R.id.text_validity, "field 'textValidity'");
        target.textValidity = (TextView) finder.castView(view, R.id.text_validity, "field 'textValidity'");
        // relativeLayout3 is cast to RelativeLayout, so the element with this id must be that
        // class or a subclass, or castView fails.
        view = finder.findRequiredView(source, R.id.relativeLayout3, "field 'relativeLayout3'");
        target.relativeLayout3 = (RelativeLayout) finder.castView(view, R.id.relativeLayout3, "field 'relativeLayout3'");
        view = finder.findRequiredView(source, R.id.img_over, "field 'imgOver'");
        target.imgOver = (ImageView) finder.castView(view, R.id.img_over, "field 'imgOver'");
        view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
        target.textView2 = (TextView) finder.castView(view, R.id.textView2, "field 'textView2'");
        view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
        target.textView3 = (TextView) finder.castView(view, R.id.textView3, "field 'textView3'");
        view = finder.findRequiredView(source, R.id.textView4, "field 'textView4'");
        target.textView4 = (TextView) finder.castView(view, R.id.textView4, "field 'textView4'");
        // The remaining lookups fill the fields bindDataTicket writes to; a missing or wrongly
        // typed view stops bind with an error quoting the field name.
        view = finder.findRequiredView(source, R.id.iv_logo_ticket, "field 'iv_logo_ticket'");
        target.iv_logo_ticket = (ImageView) finder.castView(view, R.id.iv_logo_ticket, "field 'iv_logo_ticket'");
        view = finder.findRequiredView(source, R.id.tv_name_ticket, "field 'tv_name_ticket'");
        target.tv_name_ticket = (TextView) finder.castView(view, R.id.tv_name_ticket, "field 'tv_name_ticket'");
        view = finder.findRequiredView(source, R.id.tv_price_ticket, "field 'tv_price_ticket'");
        target.tv_price_ticket = (TextView) finder.castView(view, R.id.tv_price_ticket, "field 'tv_price_ticket'");
        view = finder.findRequiredView(source, R.id.tv_type_ticket, "field 'tv_type_ticket'");
        target.tv_type_ticket = (TextView) finder.castView(view, R.id.tv_type_ticket, "field 'tv_type_ticket'");
        view = finder.findRequiredView(source, R.id.tv_youxiaoqi_ticket, "field 'tv_youxiaoqi_ticket'");
        target.tv_youxiaoqi_ticket = (TextView) finder.castView(view, R.id.tv_youxiaoqi_ticket, "field 'tv_youxiaoqi_ticket'");
        view = finder.findRequiredView(source, R.id.tv_num_ticket, "field 'tv_num_ticket'");
        target.tv_num_ticket = (TextView) finder.castView(view, R.id.tv_num_ticket, "field 'tv_num_ticket'");
    }

    @Override
    public void unbind(T target) {
        // Clears the fields in the same order bind set them.
        target.imgBackground = null;
        target.textValidity = null;
        target.relativeLayout3 = null;
        target.imgOver = null;
        target.textView2 = null;
        target.textView3 = null;
        target.textView4 = null;
        target.iv_logo_ticket = null;
        target.tv_name_ticket = null;
        target.tv_price_ticket = null;
        target.tv_type_ticket = null;
        target.tv_youxiaoqi_ticket = null;
        target.tv_num_ticket = null;
    }
}
