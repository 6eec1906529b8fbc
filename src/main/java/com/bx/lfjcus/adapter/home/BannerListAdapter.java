/*
 * Shows a list of BannerStoreItem stores as rows with name, starting prices, follower count, logo
 * and distance from the user. Unlike AroundStoreAdapter, the list and the user's coordinates are
 * given once in the constructor, and no method replaces them. getView recycles rows through a
 * ViewHolder kept in each row's tag and rewrites every displayed field on each draw.
 */
package com.bx.lfjcus.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.bx.frame.utils.FontUtils;
import com.bx.lfjcus.R;
import com.bx.lfjcus.entity.banner.BannerStoreItem;
import com.bx.lfjcus.util.BxUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;
import java.util.List;

public class BannerListAdapter extends BaseAdapter {


    Context context;
    LayoutInflater layoutInflater;
    List<BannerStoreItem> list;
    BxUtil bxUtil;
    String latitude;
    String longitude;

    /**
     * The list reference is kept as given. getData returns that same object, so changes made to it
     * appear only after the owner calls notifyDataSetChanged.
     */
    public BannerListAdapter(Context context, List<BannerStoreItem> list, String latitude, String longitude) {
        super();
        this.context = context;
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
        this.latitude = latitude;
        this.longitude = longitude;
    }


    public List<BannerStoreItem> getData() {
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
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // A row is inflated only when no recycled view is offered. Its child lookups are
            // cached in the holder so later draws skip findViewById.
            convertView = layoutInflater.inflate(R.layout.item_cusomer_store1, null);
            FontUtils.logingViewFont(convertView);
            viewHolder = new ViewHolder();
            viewHolder.title = (TextView) convertView.findViewById(R.id.title);
            viewHolder.cut = (TextView) convertView.findViewById(R.id.cut);
            viewHolder.hair_coloring = (TextView) convertView.findViewById(R.id.hair_coloring);
            viewHolder.perm = (TextView) convertView.findViewById(R.id.perm);
            viewHolder.sculpt = (TextView) convertView.findViewById(R.id.sculpt);
            viewHolder.open_time = (TextView) convertView.findViewById(R.id.open_time);
            viewHolder.km = (TextView) convertView.findViewById(R.id.km);
            viewHolder.attention_num = (TextView) convertView.findViewById(R.id.attention_num);
            viewHolder.imageView1 = (RoundedImageView) convertView.findViewById(R.id.imageView1);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.title.setText(list.get(position).getStoreName());

        // Prices are parsed with no catch here, so a non-empty value that is not a number throws
        // out of getView. For example, "25.8" shows "25元起", while an empty price leaves the field
        // blank rather than showing a zero.
        if (!"".equals(list.get(position).getMinPrice1())) {
            viewHolder.cut.setText((int) Double.parseDouble(list.get(position).getMinPrice1()) + "元起");
        } else {
            viewHolder.cut.setText("");
        }
        if (!"".equals(list.get(position).getMinPrice2())) {
            viewHolder.hair_coloring.setText((int) Double.parseDouble(list.get(position).getMinPrice2()) + "元起");
        } else {
            viewHolder.hair_coloring.setText("");
        }
        if (!"".equals(list.get(position).getMinPrice3())) {
            viewHolder.perm.setText((int) Double.parseDouble(list.get(position).getMinPrice3()) + "元起");
        } else {
            viewHolder.perm.setText("");
        }
        if (!"".equals(list.get(position).getMinPrice4())) {
            viewHolder.sculpt.setText((int) Double.parseDouble(list.get(position).getMinPrice4()) + "元起");
        } else {
            viewHolder.sculpt.setText("");
        }
        // The follower count comes from getFollowNum and shows as "关注(n)". No click listener or
        // tag is attached to this view here.
        viewHolder.attention_num.setText("关注(" + list.get(position).getFollowNum() + ")");
        bxUtil = new BxUtil();
        if (!list.get(position).getStoreLogo().equals("")) {
            BxUtil.myBitMap(list.get(position).getStoreLogo(), viewHolder.imageView1);
        } else {
            // Clearing the drawable keeps a recycled row from showing the logo of the store it
            // displayed before.
            viewHolder.imageView1.setImageDrawable(null);
        }

        if (!"".equals(latitude)) {
            LatLng startLatlng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            LatLng endLatlng = new LatLng(list.get(position).getLatitude(), list.get(position).getLongitude());

            // Meters are divided by 1000 and rounded half-up to two decimals. For example, 1234 m
            // gives 1.234 km, which shows "距离:1.23km". An empty latitude shows "距离:未知".
            float meter = AMapUtils.calculateLineDistance(startLatlng, endLatlng) / 1000;
            BigDecimal bd = new BigDecimal(meter);
            float distance = bd.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            viewHolder.km.setText("距离:" + distance + "km");
        } else {
            viewHolder.km.setText("距离:未知");
        }
        return convertView;
    }

    public class ViewHolder {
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
        @Bind(R.id.km)
        TextView km;
        @Bind(R.id.attention_num)
        TextView attention_num;
        @Bind(R.id.imageView1)
        RoundedImageView imageView1;

    }
}
