/*
 * Feeds an AdapterView with a list of hairdressing stores, one row per store, showing its name,
 * four starting prices, hours, follower count, distance from the user and logo. The store list and
 * the user's latitude and longitude arrive together through setData or addData, and each of these
 * triggers a redraw. getView reads that shared state on every row draw. A new row is inflated
 * once, its child views are cached in a ViewHolder stored as the row's tag, and every later draw
 * only rewrites those views.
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
import com.bx.lfjcus.entity.sorte.HarcutHairdressingStore;
import com.bx.lfjcus.ui.home.UiStoreActivity;
import com.bx.lfjcus.util.BxUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AroundStoreAdapter extends BaseAdapter {

    Context context;

    LayoutInflater layoutInflater;
    List<HarcutHairdressingStore> list;

    BxUtil bxUtil;
    String latitude;
    String longitude;

    /**
     * Starts with an empty list, so getCount is 0 before any data arrives. latitude stays null
     * until setData or addData is called.
     */
    public AroundStoreAdapter(Context context) {
        super();
        this.context = context;
        list = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the given list object itself, not a copy, so a later addData appends into the caller's
     * list.
     */
    public void setData(List<HarcutHairdressingStore> list, String latitude, String longitude) {
        this.list = list;
        this.latitude = latitude;
        this.longitude = longitude;
        notifyDataSetChanged();
    }

    /**
     * The list grows, but the coordinates are replaced, so every row, old ones included, measures
     * its distance from the newest location.
     */
    public void addData(List<HarcutHairdressingStore> list, String latitude, String longitude) {
        this.list.addAll(list);
        this.latitude = latitude;
        this.longitude = longitude;
        notifyDataSetChanged();
    }

    public List<HarcutHairdressingStore> getData() {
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
            // The font helper runs only for newly inflated rows, so recycled rows keep the font
            // they already had.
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
            // The hosting activity is the click listener, so context must be a UiStoreActivity or
            // this cast throws on the first new row. The listener is attached only here, at
            // creation.
            viewHolder.attention_num.setOnClickListener((UiStoreActivity) context); 
            viewHolder.imageView1 = (RoundedImageView) convertView.findViewById(R.id.imageView1);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.title.setText(list.get(position).getStoreName());
        // Clearing the prices first matters for recycled rows: if parsing fails below, the fields
        // not yet reached stay blank instead of showing the previous store's prices.
        viewHolder.cut.setText("");
        viewHolder.hair_coloring.setText("");
        viewHolder.perm.setText("");
        viewHolder.sculpt.setText("");
        try {
            // A non-empty price is parsed and truncated toward zero, so "25.8" shows "25元起". A
            // null or unparsable price is caught below, and the price fields from it onward stay
            // empty.
            if (!"".equals(list.get(position).getMinPrice1())) {
                viewHolder.cut.setText((int) Double.parseDouble(list.get(position).getMinPrice1()) + "元起");
            } else {
                // An empty price falls back to a labelled zero such as "剪发0元起", while a parsed
                // price shows only the number.
                viewHolder.cut.setText("剪发0元起");
            }
            if (!"".equals(list.get(position).getMinPrice2())) {
                viewHolder.hair_coloring.setText((int) Double.parseDouble(list.get(position).getMinPrice2()) + "元起");
            } else {
                viewHolder.hair_coloring.setText("染发0元起");
            }
            if (!"".equals(list.get(position).getMinPrice3())) {
                viewHolder.perm.setText((int) Double.parseDouble(list.get(position).getMinPrice3()) + "元起");
            } else {
                viewHolder.perm.setText("烫发0元起");
            }
            if (!"".equals(list.get(position).getMinPrice4())) {
                viewHolder.sculpt.setText((int) Double.parseDouble(list.get(position).getMinPrice4()) + "元起");
            } else {
                viewHolder.sculpt.setText("造型0元起");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        viewHolder.open_time.setText(list.get(position).getBusinessHours());
        viewHolder.attention_num.setText("关注(" + list.get(position).getFocusNum() + ")");
        if (!"".equals(latitude)) {
            // The distance in meters is divided by 1000 and rounded half-up to one decimal. For
            // example, 1234 m gives 1.234, which shows "距离:1.2km". An empty latitude shows "距离:未知"
            // instead.
            LatLng startLatlng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            LatLng endLatlng = new LatLng(list.get(position).getLatitude(), list.get(position).getLongitude());
            float meter = AMapUtils.calculateLineDistance(startLatlng, endLatlng) / 1000;
            BigDecimal bd = new BigDecimal(meter);
            float distance = bd.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            viewHolder.km.setText("距离:" + distance + "km");
        } else {
            viewHolder.km.setText("距离:未知");
        }
        // Re-tagging on every draw keeps the click target in step with the store this row now
        // shows, since the listener was attached only at creation.
        viewHolder.attention_num.setTag(list.get(position));
        if (!list.get(position).getStoreLogo().equals("")) {
            BxUtil.myBitMap(list.get(position).getStoreLogo(), viewHolder.imageView1);
        } else {    
            viewHolder.imageView1.setImageResource(R.mipmap.back100);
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
