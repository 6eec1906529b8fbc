/*
 * Shows online design entries two per row, each cell with a picture, the author's small avatar, a
 * view count and a nickname. setData replaces the backing list and addData appends to it; both
 * store the given latitude and longitude and then redraw. Row n reads list entries 2n and 2n+1,
 * and when the list has an odd length the last row hides its second cell. Tapping a picture opens
 * that design's detail screen, or the login screen when the current user's id is -1.
 */
package com.bx.lfjcus.adapter.design;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.utils.FontUtils;
import com.bx.lfjcus.R;
import com.bx.lfjcus.entity.mydesige.OnLineDesingItem;
import com.bx.lfjcus.ui.design.UiDesignLvMoreActivity;
import com.bx.lfjcus.ui.login.UiLoginAndRegistAty;
import com.bx.lfjcus.util.BxUtil;
import com.bx.lfjcus.util.LfjcuApplication;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DesignAdapter extends BaseAdapter {
    /**
     * Flat list of entries; row r shows entries 2r and 2r+1, so the list order decides which
     * entries share a row.
     */
    List<OnLineDesingItem> list;
    LayoutInflater layoutInflater;
    Context context;
    Bitmap bitmap1;
    Bitmap grayImage1;
    String dest;
    String latitude, longitude;

    public DesignAdapter(Context context) {
        this.context = context;
        list = new ArrayList<OnLineDesingItem>();
        layoutInflater = LayoutInflater.from(context);
    }

    public void setData(List<OnLineDesingItem> list, String latitude,
                        String longitude, int userId) {
        // The given list is kept, not copied. Later addData calls append to it, so it must accept
        // addAll.
        // userId is not kept: taps read the user's id when they come, so a login after the page was
        // made counts, and an id of -1 sends them to the login screen.
        this.list = list;
        this.latitude = latitude;
        this.longitude = longitude;
        notifyDataSetChanged();
    }

    public void addData(List<OnLineDesingItem> list, String latitude,
                        String longitude, int userId) {
        // Appending in place keeps the rows already built. If the old list had an odd length, its
        // lone last entry is paired with the first new one: with 5 old entries, entry 4 alone in
        // row 2 is joined by new entry 5.
        this.list.addAll(list);
        this.latitude = latitude;
        this.longitude = longitude;
        notifyDataSetChanged();
    }

    // 每行显示两个作品
    public int getCount() {
        int size1 = 0;
        // Rounds the pair count up: 5 entries give 5/2 + 5%2 = 2 + 1 = 3 rows, the last holding
        // only entry 4; an empty list gives 0 rows.
        size1 = list.size() / 2 + list.size() % 2;
        return size1;
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        // The holder is made once per inflated row and kept in the row's tag, so recycled rows
        // skip the view lookups.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.desgin, null);
            FontUtils.logingViewFont(convertView);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        bindData2(convertView, viewHolder, position);
        // The listeners are set again on every call because a recycled row may now show another
        // position. Each one captures this call's position and works out the entry index from it
        // when tapped.
        viewHolder.demandIvHead1.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // The user id is read from the application when the tap happens; -1 sends the user
                // to the login screen instead.
                if (((LfjcuApplication) context.getApplicationContext()).getMyEntity().getUserid() == -1) {
                    context.startActivity(new Intent(context,

                    UiLoginAndRegistAty.class));
                } else {
                    Intent intent = new Intent(context,
                            UiDesignLvMoreActivity.class);
                    // The left cell of row position is entry position*2; its design id and need
                    // flag are sent as the "designid" and "type" extras.
                    intent.putExtra("designid", list.get(position * 2)
                            .getDesingId());
                    intent.putExtra("type", list.get(position * 2)
                            .getNeedflag());
                    context.startActivity(intent);
                }
            }
        });
        viewHolder.demandImageView2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (((LfjcuApplication) context.getApplicationContext()).getMyEntity().getUserid() == -1) {
                    context.startActivity(new Intent(context,
                            UiLoginAndRegistAty.class));
                } else {
                    Intent intent = new Intent(context,
                            UiDesignLvMoreActivity.class);
                    // The right cell is entry position*2+1, so tapping the right picture in row 2
                    // opens entry 5.
                    intent.putExtra("designid", list.get(position * 2 + 1)
                            .getDesingId());
                    intent.putExtra("type", list.get(position * 2 + 1)
                            .getNeedflag());
                    context.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    private void bindData2(View convertView, ViewHolder viewHolder, int position) {
        // An empty thumbnail URL keeps the placeholder. Otherwise the placeholder is set first, so
        // a recycled row does not go on showing the previous entry's picture, and then the URL is
        // handed to BxUtil.myBitMap.
        if (list.get(position * 2).getNeedsimgurlAbb().equals("")) {
            viewHolder.demandIvHead1.setImageResource(R.mipmap.zanweitigongtupian);
        } else {
            viewHolder.demandIvHead1.setImageResource(R.mipmap.zanweitigongtupian);
            BxUtil.myBitMap(list.get(position * 2).getNeedsimgurlAbb(),
                    viewHolder.demandIvHead1);
        }
        // Same pattern for the avatar, with s01 as its placeholder.
        if (list.get(position * 2).getHeadimgabb().equals("")) {
            viewHolder.demandLittleHead1.setImageResource(R.mipmap.s01);
        } else {
            viewHolder.demandLittleHead1.setImageResource(R.mipmap.s01);
            BxUtil.myBitMap(list.get(position * 2).getHeadimgabb(),
                    viewHolder.demandLittleHead1);
        }
        // Appending "" turns the view count into the text shown.
        viewHolder.demandTextLoved1.setText(list.get(position * 2).getViews()
                + "");
        viewHolder.desginName.setText(list.get(position * 2).getNickname() + "");
        // Alpha 100 out of 255 makes both layouts' backgrounds partly see-through; it is applied
        // again on every bind.
        viewHolder.desgin_layout1.getBackground().setAlpha(100);
        viewHolder.desgin_layout.getBackground().setAlpha(100);
        // The second cell is made visible first because a recycled row may have hidden it for a
        // short last row.
        viewHolder.fl2Zpzslvitem.setVisibility(View.VISIBLE);
        // With 5 entries, row 2 needs (2+1)*2 = 6 entries; 5 < 6, so the right cell is hidden and
        // entry 5 is never read.
        if (list.size() < (position + 1) * 2) {

            viewHolder.fl2Zpzslvitem.setVisibility(View.INVISIBLE);
        } else {
            // 作品图
            if (list.get(position * 2 + 1).getNeedsimgurlAbb().equals("")) {
                viewHolder.demandImageView2
                        .setImageResource(R.mipmap.zanweitigongtupian);
            } else {
                viewHolder.demandImageView2
                        .setImageResource(R.mipmap.zanweitigongtupian);
                BxUtil.myBitMap(
                        list.get(position * 2 + 1).getNeedsimgurlAbb(),
                        viewHolder.demandImageView2);
            }
            // 头像小图
            if (list.get(position * 2 + 1).getHeadimgabb().equals("")) {
                viewHolder.demandLittleHead2.setImageResource(R.mipmap.s01);
            } else {
                viewHolder.demandLittleHead2.setImageResource(R.mipmap.s01);
                BxUtil.myBitMap(
                        list.get(position * 2 + 1).getHeadimgabb(),
                        viewHolder.demandLittleHead2);
            }
            viewHolder.demandTextLoved2.setText(list.get(position * 2 + 1)
                    .getViews() + "");
            viewHolder.desginName2.setText(list.get(position * 2 + 1)
                    .getNickname() + "");
        }
    }

    /**
     * Holds one row's views; ButterKnife fills the fields from the annotated ids when the holder
     * is made.
     */
    static class ViewHolder {
        @Bind(R.id.demand_ivHead1)
        RoundedImageView demandIvHead1;
        @Bind(R.id.img1_love_zpwhlvitem)
        ImageView img1LoveZpwhlvitem;
        @Bind(R.id.demand_text_loved1)
        TextView demandTextLoved1;
        @Bind(R.id.img_state1)
        ImageView imgState1;
        @Bind(R.id.demand_little_head1)
        CircleImageView demandLittleHead1;
        @Bind(R.id.desgin_name)
        TextView desginName;
        @Bind(R.id.demand_text_km)
        TextView demandTextKm;
        @Bind(R.id.fl1_zpzslvitem)
        FrameLayout fl1Zpzslvitem;
        @Bind(R.id.demand_imageView2)
        RoundedImageView demandImageView2;
        @Bind(R.id.img2_love_zpwhlvitem)
        ImageView img2LoveZpwhlvitem;
        @Bind(R.id.demand_text_loved2)
        TextView demandTextLoved2;
        @Bind(R.id.img_state2)
        ImageView imgState2;
        @Bind(R.id.demand_little_head2)
        CircleImageView demandLittleHead2;
        @Bind(R.id.desgin_name2)
        TextView desginName2;
        @Bind(R.id.demand_text_km2)
        TextView demandTextKm2;
        @Bind(R.id.fl2_zpzslvitem)
        FrameLayout fl2Zpzslvitem;
        @Bind(R.id.desgin_layout1)
        RelativeLayout desgin_layout1;
        @Bind(R.id.desgin_layout)
        RelativeLayout desgin_layout;

        /**
         * Binding here fills all the annotated fields at once, so a missing view fails when the
         * row is first inflated, before any data is bound.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
