/*
 * Shows hairstyle work entries two per row in a list view, and opens a detail screen when an entry
 * is tapped. setData replaces the backing list and addData appends to it; both notify the view so
 * that it asks getCount again. getView inflates a row or reuses one, keeping its ViewHolder in the
 * view's tag. bindData2 then fills the left half from item position*2 and the right half from item
 * position*2+1, hiding the right half when that item does not exist. Each half gets a click
 * listener that holds its item index and sends that item's fields to PictureDetailActivity.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.utils.FontUtils;
import com.bx.lfjcus.R;
import com.bx.lfjcus.entity.fenxiangbiao.HairstyleVaneWorksItem;
import com.bx.lfjcus.ui.fenxiangbiao.PictureDetailActivity;
import com.bx.lfjcus.util.BxUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class FengXiangBiaoAdapter extends BaseAdapter {
    /**
     * The list starts empty in the constructor, so getCount is 0 until data arrives.
     */
    LayoutInflater layoutInflater;
    Context context;
    List<HairstyleVaneWorksItem> list;
    BxUtil bxUtil;
    public FengXiangBiaoAdapter(Context c) {
        this.context=c;
        list=new ArrayList<HairstyleVaneWorksItem>();
        layoutInflater=LayoutInflater.from(context);
    }
    /**
     * Keeps the caller's list object itself, so a later addData appends into that same list.
     */
    public void setData(List<HairstyleVaneWorksItem> list){
        this.list=list;
        notifyDataSetChanged();

    }

    public void addData(List<HairstyleVaneWorksItem> lists){
        list.addAll(lists);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        //每行加载两条数据，list的size大于0时，至少1行
        int count=list.size()/2+list.size()%2;
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Returns only the left item of the row.
        return list.get(position*2);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView==null){
             convertView = layoutInflater.inflate(R.layout.item__fengxiangbiao, null);
            // Fonts are applied only when a row is first inflated; a reused row keeps the fonts it
            // already has.
            FontUtils.logingViewFont(convertView);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        else{
            viewHolder=(ViewHolder)convertView.getTag();
        }
        // Binds on every call, because a reused row still shows the data of whatever row it held
        // before.
        bindData2(convertView, viewHolder, position);
        return convertView;
    }

    private void bindData2(View convertView, ViewHolder viewHolder, int position) {
        bxUtil = new BxUtil();
        // The placeholder is set in both branches, so a reused row never keeps the previous row's
        // picture while myBitMap is asked for the new one.
        if (list.get(position*2).getHeadimgurlAbb().equals("")) {
            viewHolder.ivHead1.setImageResource(R.mipmap.s01);
        } else {
            viewHolder.ivHead1.setImageResource(R.mipmap.s01);
            bxUtil.myBitMap(list.get(position * 2).getHeadimgurlAbb(), viewHolder.ivHead1);
        }
        viewHolder.tvname1.setText(list.get(position * 2).getNickname());
        // Joining with an empty string turns the count into text before it reaches setText.
        viewHolder.demandTextLoved1.setText(""+list.get(position * 2).getLovecount());
        viewHolder.zhiwei1.setText(list.get(position * 2).getJobposition());
        viewHolder.tvcity1.setText(list.get(position*2).getCity());
        if (list.get(position*2).getPositiveimg().equals("")){
            viewHolder.demandImageView1.setImageResource(R.mipmap.s02);
        }else {
            viewHolder.demandImageView1.setImageResource(R.mipmap.s02);
            bxUtil.myBitMap(list.get(position*2).getPositiveimgAbb(), viewHolder.demandImageView1);
        }
        // Alpha 100 on the 0–255 scale makes both background layouts partly transparent.
        viewHolder.fenxiangbiao_layout.getBackground().setAlpha(100);  //0~255透明度值
        viewHolder.fenxiangbiao_layout1.getBackground().setAlpha(100);  //0~255透明度值
        // A new listener is created on every bind, so a reused row's clicks follow the row's
        // current item index.
        viewHolder.fl1Zpzslvitem.setOnClickListener(new myClick(position*2));
        // Made visible first because a reused row may have had its right half hidden for a shorter
        // last row.
        viewHolder.fl2Zpzslvitem.setVisibility(View.VISIBLE);
        // There is no right item when the size is below (position+1)*2. With 5 items, row 2 needs
        // 6, so its right half is hidden. Row 1 needs 4, so it shows item 3. INVISIBLE keeps the
        // half's space in the layout.
        if (list.size() < (position + 1) * 2) {
            viewHolder.fl2Zpzslvitem.setVisibility(View.INVISIBLE);
        }else {
            if (list.get(position*2+1).getHeadimgurlAbb().equals("")){
                viewHolder.ivHead2.setImageResource(R.mipmap.s01);
            }else {
                viewHolder.ivHead2.setImageResource(R.mipmap.s01);
                bxUtil.myBitMap(list.get(position*2+1).getHeadimgurlAbb(),viewHolder.ivHead2);
            }
            if (list.get(position*2+1).getPositiveimg().equals("")){
                viewHolder.demandImageView2.setImageResource(R.mipmap.s02);
            }else {
                viewHolder.demandImageView2.setImageResource(R.mipmap.s02);
                bxUtil.myBitMap(list.get(position*2+1).getPositiveimg(), viewHolder.demandImageView2);
            }
            viewHolder.tvname2.setText(list.get(position*2+1).getNickname());
            viewHolder.demandTextLoved2.setText(""+list.get(position * 2 +1).getLovecount());
            viewHolder.fl2Zpzslvitem.setOnClickListener(new myClick(position*2+1));
            viewHolder.zhiwei2.setText(list.get(position*2+1).getJobposition());
            viewHolder.tvcity2.setText(list.get(position*2+1).getCity());
        }
    }

    /**
     * Holds the index of one item in the list, not a row index.
     */
    class myClick implements View.OnClickListener{
        private int position;
        public myClick(int position) {
            this.position = position;
        }
        @Override
        public void onClick(View v) {
            Intent intent=new Intent(context,PictureDetailActivity.class);
            // The item is read from the list when the click happens, so the index refers to
            // whatever the list holds at that moment.
            intent.putExtra("workId",list.get(position).getWorkId());
            intent.putExtra("storename",list.get(position).getStoreName());
            intent.putExtra("username",list.get(position).getNickname());
            intent.putExtra("headimg",list.get(position).getHeadimgurlAbb());
            intent.putExtra("loveCount",list.get(position).getLovecount());
            intent.putExtra("detail",list.get(position));
            // Passes a one-based position, one more than the list index.
            intent.putExtra("position",position+1);
            context.startActivity(intent);
        }
    }

    /**
     * Fields are package-visible so that the binder can assign and clear them directly.
     */
    static class  ViewHolder{
        @Bind(R.id.demand_imageHead1)
        RoundedImageView demandImageView1;
        @Bind(R.id.demand_text_loved1)
        TextView demandTextLoved1;
        @Bind(R.id.ivHead1)
        ImageView ivHead1;
        @Bind(R.id.tvname1)
        TextView tvname1;
        @Bind(R.id.tvcity1)
        TextView tvcity1;
        @Bind(R.id.tvdian1)
        TextView tvdian1;
        @Bind(R.id.fl1_zpzslvitem)
        FrameLayout fl1Zpzslvitem;
        @Bind(R.id.demand_imageView2)
        RoundedImageView demandImageView2;
        @Bind(R.id.demand_text_loved2)
        TextView demandTextLoved2;
        @Bind(R.id.ivHead2)
        ImageView ivHead2;
        @Bind(R.id.tvname2)
        TextView tvname2;
        @Bind(R.id.tvcity2)
        TextView tvcity2;
        @Bind(R.id.tvdian2)
        TextView tvdian2;
        @Bind(R.id.fl2_zpzslvitem)
        FrameLayout fl2Zpzslvitem;
        @Bind(R.id.fenxiangbiao_layout1)
        RelativeLayout fenxiangbiao_layout1;
        @Bind(R.id.fenxiangbiao_layout)
        RelativeLayout fenxiangbiao_layout;
        @Bind(R.id.zhiwei1)
        TextView zhiwei1;
        @Bind(R.id.zhiwei2)
        TextView zhiwei2;

        ViewHolder(View view){
            // Fills every annotated field from the given row view through the binder above.
            ButterKnife.bind(this,view);
        }
    }
}
