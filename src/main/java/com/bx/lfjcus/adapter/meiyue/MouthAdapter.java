/*
 * Shows twelve fixed month cells labelled in Chinese, from January to December, and tracks the
 * selected one through each entity's falg value. Tapping a label sets falg to 1 for that month and
 * 0 for the rest, then calls notifyDataSetChanged. getView then shows the marker view only on the
 * flagged row. Holders are cached in row tags so recycled rows reuse their bound views.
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
import com.bx.lfjcus.entity.MouthEntity;

import java.util.ArrayList;
import java.util.List;

public class MouthAdapter extends BaseAdapter {
    Context context;
    LayoutInflater layoutInflater;
    List<MouthEntity> list;

    public MouthAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
        // Entities must exist before the setName calls below index into them; index 0 becomes
        // January and index 11 December.
        for (int i = 0; i < 12; i++) {
            MouthEntity mouthEntity = new MouthEntity();
            list.add(mouthEntity);
        }
        list.get(0).setName("一月");
        list.get(1).setName("二月");
        list.get(2).setName("三月");
        list.get(3).setName("四月");
        list.get(4).setName("五月");
        list.get(5).setName("六月");
        list.get(6).setName("七月");
        list.get(7).setName("八月");
        list.get(8).setName("九月");
        list.get(9).setName("十月");
        list.get(10).setName("十一月");
        list.get(11).setName("十二月");
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Hard-coded to match the twelve entries built in the constructor; a mismatch would break
        // getItem.
        return 12;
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
            convertView = layoutInflater.inflate(R.layout.item_mouth, null);
            FontUtils.logingViewFont(convertView);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.textMouth.setText(list.get(position).getName());
        // The listener is replaced on each bind and captures this row's position, so a recycled
        // row updates the month it now displays.
        viewHolder.textMouth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        // Every entry is rewritten on each tap, so exactly one month carries falg
                        // 1 afterwards.
                        list.get(position).setFalg(1);
                    } else {
                        list.get(i).setFalg(0);
                    }
                }
                notifyDataSetChanged();
            }
        });
        // The marker's visibility is set on every bind so recycled rows do not keep an old marker.
        // INVISIBLE rather than GONE keeps the marker's space, so selected and unselected rows
        // stay the same size.
        if (list.get(position).getFalg()==1){
            viewHolder.view.setVisibility(View.VISIBLE);
        }else {
            viewHolder.view.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    static
    class ViewHolder {
        @Bind(R.id.textMouth)
        TextView textMouth;
        @Bind(R.id.view)
        View view;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
