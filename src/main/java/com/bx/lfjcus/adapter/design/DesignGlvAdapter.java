/*
 * Shows a grid of MyDesign cells, each drawn from a drawable resource id or from an image file
 * path according to its type. The constructor's flag picks one of two cell layouts for every row.
 * setData replaces the list, while addData and addOne append to it and, when their own flag is 0,
 * first drop the current last element. Each change calls notifyDataSetChanged so the grid redraws.
 */
package com.bx.lfjcus.adapter.design;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxBitmap;
import com.bx.frame.utils.FontUtils;
import com.bx.lfjcus.R;
import com.bx.lfjcus.entity.mydesige.MyDesign;

import java.util.ArrayList;
import java.util.List;

public class DesignGlvAdapter extends BaseAdapter {
    private List<MyDesign> list;
    private LayoutInflater inflater;
    private BxBitmap bb;
    private int flag;
    private Context context;

    public DesignGlvAdapter(Context c, int flag) {
        list = new ArrayList<MyDesign>();
        inflater = LayoutInflater.from(c);
        bb = new BxBitmap();
        this.flag = flag;
        this.context = c;
    }

    /**
     * Keeps the caller's list by reference, so later addData or addOne calls change that same
     * list.
     */
    public void setData(List<MyDesign> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * A flag of 0 removes the last element before appending, so the list must not be empty then.
     * For example, [a, b, p] with addData([c], 0) gives [a, b, c], while flag 1 gives [a, b, p,
     * c].
     */
    public void addData(List<MyDesign> list, int flag) {
        if (flag == 0) {
            this.list.remove(this.list.size() - 1);
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Works like addData for one item: [a, p] with flag 0 becomes [a, myDesign].
     */
    public void addOne(MyDesign myDesign, int flag) {
        if (flag == 0) {
            list.remove(list.size() - 1);
        }
        list.add(myDesign);
        notifyDataSetChanged();
    }

    public List<MyDesign> getData() {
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
            // Because flag is fixed per adapter, every recycled view already has the layout this
            // adapter uses.
            if (flag == 0) {
                convertView = inflater.inflate(R.layout.item_image, null);
                FontUtils.logingViewFont(convertView);
            } else {
                convertView = inflater.inflate(R.layout.item_image2, null);
                FontUtils.logingViewFont(convertView);
            }
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Type 0 shows a drawable by id, and type 1 decodes the file at getFile. A failed decode
        // returns null and so leaves the cell empty. Any other type leaves the image view as it
        // was.
        if (list.get(position).getType() == 0) {
            viewHolder.itemimg.setImageResource(list.get(position).getImgID());
        }
        if (list.get(position).getType() == 1) {
            Bitmap bitmap = BitmapFactory
                    .decodeFile(list.get(position).getFile());
            viewHolder.itemimg.setImageBitmap(bitmap);
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.itemimg)
        ImageView itemimg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
