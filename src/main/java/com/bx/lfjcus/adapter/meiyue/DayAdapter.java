/*
 * Supplies 31 day cells numbered 1 to 31 and tracks which one is selected through each entity's
 * flag. Tapping a cell sets its flag to 1, resets every other flag to 0, and calls
 * notifyDataSetChanged, so getView repaints all rows. The selected cell gets one background and
 * the rest another. The ViewHolder, filled by ButterKnife, is cached in each row's tag so recycled
 * rows skip the view lookup.
 */
package com.bx.lfjcus.adapter.meiyue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.utils.FontUtils;
import com.bx.lfjcus.R;
import com.bx.lfjcus.entity.DayEnty;

import java.util.ArrayList;
import java.util.List;

public class DayAdapter extends BaseAdapter {
    Context context;
    LayoutInflater layoutInflater;
    List<DayEnty> list;

    public DayAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
        // The first loop creates 31 blank entries; the second numbers them i + 1, so position 0
        // shows 1 and position 30 shows 31.
        for (int i = 0; i < 31; i++) {
            DayEnty dayEnty = new DayEnty();
            list.add(dayEnty);
        }
        for (int i = 0; i < 31; i++) {
            DayEnty dayEnty = new DayEnty();
            list.get(i).setName(i + 1);
        }
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Fixed at 31 instead of list.size(); the two must stay equal or getItem would index past
        // the list.
        return 31;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflating with a null parent means layout params from the item root are not applied
            // to the row.
            convertView = layoutInflater.inflate(R.layout.item_day, null);
            FontUtils.logingViewFont(convertView);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Concatenation turns the int name into a String; setText(int) would instead treat the
        // number as a string resource id.
        viewHolder.textMouth.setText(""+list.get(position).getName());
        // A fresh listener is set on every bind, capturing this row's position, so a recycled view
        // selects the item it currently shows.
        viewHolder.textMouth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(position).setFlag(1);
                    } else {
                        list.get(i).setFlag(0);
                    }
                }
                notifyDataSetChanged();
            }
        });
        // Both branches are needed because a recycled view would otherwise keep the previous row's
        // background.
        if (list.get(position).getFlag()==1){
            viewHolder.textMouth.setBackgroundResource(R.color.divider_line);
        }else {
            viewHolder.textMouth.setBackgroundResource(R.color.back_gray);
        }

        return convertView;
    }

    static
    class ViewHolder {
        @Bind(R.id.textMouth)
        TextView textMouth;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
