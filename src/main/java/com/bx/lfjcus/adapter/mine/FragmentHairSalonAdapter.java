/*
 * Feeds an AdapterView with followed hair salons, one row per store, showing its name, four
 * starting prices, opening hours, follower count and logo, plus a marker shown only when the
 * follow flag is 1. Callers replace the backing list with setdata or append to it with adddata,
 * and both redraw the list; getView then reads the list by position. Rows are inflated once and
 * reused through a ViewHolder kept in the view's tag, so getView sets every shown field on each
 * call to avoid leftovers from the row's previous store.
 */
package com.bx.lfjcus.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.utils.FontUtils;
import com.bx.lfjcus.R;
import com.bx.lfjcus.entity.attention.HaircutMyFocusStore;
import com.bx.lfjcus.util.BxUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 收藏店铺list的adapter
 */
public class FragmentHairSalonAdapter extends BaseAdapter {

    /**
     * Kept from the constructor, which also builds the inflater from it.
     */
    Context context;
    List<HaircutMyFocusStore> list;
    LayoutInflater layoutInflater;
    BxUtil bxUtil;
    public FragmentHairSalonAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the caller's list itself rather than a copy, so later adddata calls add into that
     * same list; data must not be null, since getCount calls size on it.
     */
    public void setdata(List<HaircutMyFocusStore> data) {
        list = data;
        this.notifyDataSetChanged();
    }
    /**
     * Appends in place to whichever list setdata last stored, or to the empty list made in the
     * constructor.
     */
    public void adddata(List<HaircutMyFocusStore> data) {
        list.addAll(data);
        this.notifyDataSetChanged();
    }

    public List<HaircutMyFocusStore> getData()
    {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated without a parent, and fonts are applied only here, so a recycled row keeps
            // the fonts set when it was first inflated.
            convertView = layoutInflater.inflate(R.layout.item_customer_store, null);
            FontUtils.logingViewFont(convertView);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        viewHolder.title.setText(list.get(position).getStoreName());
        // A blank price leaves its label empty. A price that fails to parse, or is null, jumps
        // to the catch, so the remaining prices stay empty for this row.
        viewHolder.cut.setText("");
        viewHolder.hair_coloring.setText("");
        viewHolder.perm.setText("");
        viewHolder.sculpt.setText("");
        try {
            // The cast truncates toward zero, so a price of "45.8" is shown as 45 followed by the
            // suffix.
            if (!"".equals(list.get(position).getMinPiece1()))
                viewHolder.cut.setText((int)(Double.parseDouble(list.get(position).getMinPiece1())) + "元起");
            if (!"".equals(list.get(position).getMinPiece2()))
                viewHolder.hair_coloring.setText((int)(Double.parseDouble(list.get(position).getMinPiece2())) + "元起");
            if (!"".equals(list.get(position).getMinPiece3()))
                viewHolder.perm.setText((int)(Double.parseDouble(list.get(position).getMinPiece3())) + "元起");
            if (!"".equals(list.get(position).getMinPiece4()))
                viewHolder.sculpt.setText((int)(Double.parseDouble(list.get(position).getMinPiece4())) + "元起");
        }catch (Exception e){
            e.printStackTrace();
        }
        viewHolder.open_time.setText(list.get(position).getBusinessHours());
        viewHolder.cancel.setText("关注("+list.get(position).getFocusNum()+")");
        // Clearing the drawable for an empty logo keeps a recycled row from showing the previous
        // store's image; the logo must not be null, since equals is called on it.
        if (!list.get(position).getStoreLogo().equals(""))
            BxUtil.myBitMap(list.get(position).getStoreLogo(), viewHolder.imageView1);
        else
            viewHolder.imageView1.setImageDrawable(null);
        // Both branches set visibility because a reused row may still carry the other state from
        // its last store.
        if(list.get(position).getFollowflag() == 1){
        	viewHolder.store_yuan.setVisibility(View.VISIBLE);
        } else {
        	viewHolder.store_yuan.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Its fields are filled by ButterKnife.bind from the row view in the constructor, so every
     * bound id must exist in the inflated row layout.
     */
    static class ViewHolder {
        @Bind(R.id.imageView1)
        RoundedImageView imageView1;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.cut)
        TextView cut;
        @Bind(R.id.hair_coloring)
        TextView hair_coloring;
        @Bind(R.id.perm)
        TextView perm;
        @Bind(R.id.sculpt)
        TextView sculpt;
        @Bind(R.id.open_time)
        TextView open_time;
        @Bind(R.id.rl)
        LinearLayout rl;

        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.cancel)
        TextView cancel;
        @Bind(R.id.km)
        TextView km;
        @Bind(R.id.rl2)
        RelativeLayout rl2;
        @Bind(R.id.rll)
        RelativeLayout rll;
        @Bind(R.id.view)
        View view;
        @Bind(R.id.store_yuan)
        TextView store_yuan;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        
    }

}
