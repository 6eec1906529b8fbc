/*
 * Lays out a store's works two per row in a list view, using a BaseAdapter. getCount derives the
 * row count from the flat works list, and getView inflates a row or reuses a recycled one.
 * bindData2 fills the left slot from entry 2i and the right slot from entry 2i+1, and it hides the
 * right slot when the list has an odd number of entries. A tap on either picture starts
 * PictureDetailActivity with that work's id and the store id. Both of those come from state that
 * setData replaces.
 */
package com.bx.lfjcus.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.utils.FontUtils;
import com.bx.lfjcus.R;
import com.bx.lfjcus.entity.sorte.StoreViewInfo;
import com.bx.lfjcus.entity.sorte.StoreWorksInfo;
import com.bx.lfjcus.ui.home.PictureDetailActivity;
import com.bx.lfjcus.util.BxUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailAdapter extends BaseAdapter{
    List<StoreWorksInfo>list;
    Context context;
    LayoutInflater layoutInflater;
    BxUtil bxUtil;
    StoreViewInfo  info;
    /**
     * The list starts empty, so getCount returns 0 and no row is built until setData supplies
     * works.
     */
    public StoreDetailAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * notifyDataSetChanged makes the list view call getCount and getView again against the new
     * list and store info.
     */
    public void setData(List<StoreWorksInfo> list, StoreViewInfo info) {
        this.list=list;
        this.info=info;
        notifyDataSetChanged();
    }

    // Each row shows two works side by side
    @Override
    public int getCount() {
        // The row count rounds the number of works up to whole pairs. With 5 works, 5/2 = 2 and
        // 5%2 = 1, giving 3 rows; with 4 works the result is 2.
        return list.size() / 2+list.size()%2;
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the row position, so it counts pairs of works, not works.
        return i;
    }
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled row already carries its holder in its tag, so only a fresh row is inflated,
        // given its fonts and bound through ButterKnife.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.item__demand_loading, null);
            FontUtils.logingViewFont(view);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The container's background is set on every call, not only when the row is inflated, so a
        // recycled row always gets the same background.
        holder.the_linearLayout.setBackgroundResource(R.color.whilt);
        bindData2(view, holder, i);
        // The listeners are replaced on every bind and capture the current i, so a recycled row
        // opens the works of the row it now shows. The "detail" extra receives the work id and the
        // "worksId" extra receives the store id.
        holder.demandIvHead1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,PictureDetailActivity.class);
                intent.putExtra("detail",list.get(2 * i).getWorksId());
                intent.putExtra("worksId",info.getStoreId());
                context.startActivity(intent);
            }
        });
        holder.demandImageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,PictureDetailActivity.class);
                // The right picture uses entry 2i+1. On a last row with only one work, that slot
                // is made invisible, so it cannot be tapped.
                intent.putExtra("detail",list.get(2 * i +1).getWorksId());
                intent.putExtra("worksId",info.getStoreId());
                context.startActivity(intent);
            }
        });
        return view;
    }

    /**
     * A new BxUtil is created on every bind and is used to load each image into its view.
     */
    private void bindData2(View view, ViewHolder holder,int i) {
        bxUtil = new BxUtil();
        // An empty image string clears the view explicitly. Without that, a recycled row would
        // keep showing the previous row's picture.
        if (!list.get(2 * i).getPositiveimg().equals("")) {
            bxUtil.myBitMap(list.get(i * 2).getPositiveimgAbb(), holder.demandIvHead1);
        } else {
            holder.demandIvHead1.setImageDrawable(null);
        }
        if (!list.get(2 * i).getHeadimgurlAbb().equals("")) {
            bxUtil.myBitMap(list.get(2 * i).getHeadimgurlAbb(), holder.demandLittleHead1);
        } else {
            holder.demandLittleHead1.setImageDrawable(null);
        }
        holder.demandTextLoved1.setText(list.get(i * 2).getLovecount() + "");
        holder.demandTextId1.setText(list.get(2 * i).getNickname() + "");
        // Drawable alpha runs from 0 to 255, so 100 leaves both overlay backgrounds partly
        // transparent.
        holder.test_layout.getBackground().setAlpha(100);
        holder.test_layout1.getBackground().setAlpha(100);
        holder.zhiwei1.setText(list.get(i * 2).getJobposition());
        // The second slot is made visible again first, because this recycled row may have been
        // hidden while it showed an odd last row.
        holder.fl2Zpzslvitem.setVisibility(View.VISIBLE);
        // Hide the second slot when the last row holds only one work
        if (list.size() < (i * 2 + 2)) {
            holder.fl2Zpzslvitem.setVisibility(View.INVISIBLE);
            return;
        } else {
            if (!list.get(2 * i + 1).getPositiveimg().equals("")) {
                bxUtil.myBitMap(list.get(i * 2 + 1).getPositiveimgAbb(), holder.demandImageView2);
            } else {
                holder.demandImageView2.setImageDrawable(null);
            }
            if (!list.get(2 * i + 1).getHeadimgurlAbb().equals("")) {
                bxUtil.myBitMap(list.get(2 * i + 1).getHeadimgurlAbb(), holder.demandLittleHead2);
            } else {
                holder.demandLittleHead2.setImageDrawable(null);
            }
            holder.demandTextLoved2.setText(list.get(i * 2 + 1).getLovecount() + "");
            holder.demandTextId2.setText(list.get(2 * i + 1).getNickname() + "");
            holder.zhiwei2.setText(list.get(2 * i + 1).getJobposition() + "");
        }
    }


    /**
     * The holder keeps one row's views so that a recycled row needs no new lookups.
     * ButterKnife.bind fills these fields through the matching ViewBinder, which throws if any of
     * the ids is missing from the row layout.
     */
    static class ViewHolder {
        @Bind(R.id.demand_ivHead1)
        RoundedImageView demandIvHead1;
        @Bind(R.id.demand_text_loved1)
        TextView demandTextLoved1;
        @Bind(R.id.demand_little_head1)
        ImageView demandLittleHead1;
        @Bind(R.id.demand_text_id1)
        TextView demandTextId1;
        @Bind(R.id.fl1_zpzslvitem)
        FrameLayout fl1Zpzslvitem;
        @Bind(R.id.demand_imageView2)
        RoundedImageView demandImageView2;
        @Bind(R.id.demand_text_loved2)
        TextView demandTextLoved2;
        @Bind(R.id.demand_little_head2)
        ImageView demandLittleHead2;
        @Bind(R.id.demand_text_id2)
        TextView demandTextId2;
        @Bind(R.id.fl2_zpzslvitem)
        FrameLayout fl2Zpzslvitem;
        @Bind(R.id.test_layout1)
        RelativeLayout test_layout1;
        @Bind(R.id.test_layout)
        RelativeLayout test_layout;
        @Bind(R.id.the_linearLayout)
        LinearLayout the_linearLayout;
        @Bind(R.id.zhiwei2)
        TextView zhiwei2;
        @Bind(R.id.zhiwei1)
        TextView zhiwei1;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
