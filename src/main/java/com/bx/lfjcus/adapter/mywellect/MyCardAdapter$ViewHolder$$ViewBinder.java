/*
 * Wires the six views of a card row into a MyCardAdapter.ViewHolder and releases them again.
 * ButterKnife.bind in the holder's constructor reaches bind, which finds each view by id inside
 * source and casts it to the field's declared type. unbind later drops every reference.
 */
package com.bx.lfjcus.adapter.mywellect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyCardAdapter$ViewHolder$$ViewBinder<T extends MyCardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView stops bind with an error when the id is absent from the row, and the
        // quoted string names the field in that error, so the card layout must carry all six ids.
        view = finder.findRequiredView(source, R.id.img_logo, "field 'imgLogo'");
        target.imgLogo = (CircleImageView) finder.castView(view, R.id.img_logo, "field 'imgLogo'");
        view = finder.findRequiredView(source, R.id.text_storeName, "field 'textStoreName'");
        target.textStoreName = (TextView) finder.castView(view, R.id.text_storeName, "field 'textStoreName'");
        view = finder.findRequiredView(source, R.id.text_card_number, "field 'textCardNumber'");
        target.textCardNumber = (TextView) finder.castView(view, R.id.text_card_number, "field 'textCardNumber'");
        view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
        target.textView3 = (TextView) finder.castView(view, R.id.textView3, "field 'textView3'");
        view = finder.findRequiredView(source, R.id.img_background, "field 'backImageView'");
        target.backImageView = (ImageView) finder.castView(view, R.id.img_background, "field 'backImageView'");
        view = finder.findRequiredView(source, R.id.text_validity, "field 'textValidity'");
        target.textValidity = (TextView) finder.castView(view, R.id.text_validity, "field 'textValidity'");
    }

    @Override
    public void unbind(T target) {
        // Nulls each field bind set, so the holder no longer keeps the row's views reachable.
        target.imgLogo = null;
        target.textStoreName = null;
        target.textCardNumber = null;
        target.textView3 = null;
        target.backImageView = null;
        target.textValidity = null;
    }
}
