/*
 * Shows up to three entries of a picked-photo list, each row with an image and a remove button.
 * Entries whose isAddFunction is true keep the layout's default picture and no remove button. A
 * photo comes from its abbimg URL through BxBitmap, or else from the bitmap the entry holds.
 * Tapping remove deletes the entry from the list given to the constructor, which is kept by
 * reference, so the caller's list changes too, and then the rows are rebuilt.
 */
package com.bx.lfjcus.adapter.design;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bx.frame.BxBitmap;
import com.bx.frame.utils.FontUtils;
import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.PublishPicEntity;

import java.util.List;

public class AddPhotoAdapter extends BaseAdapter implements View.OnClickListener {
    List<PublishPicEntity> matList;

    private Context mContext;

    private LayoutInflater mInflater;

    LinearLayout.LayoutParams params;
    BxBitmap bxBitmap;

    public AddPhotoAdapter(Context context, List<PublishPicEntity> matList) {
        this.matList = matList;
        mContext = context;
        mInflater = LayoutInflater.from(context);
        bxBitmap = new BxBitmap();
    }

    @Override
    public int getCount() {
        // Caps the rows at three: with 4 entries only indices 0 to 2 are shown, and removing one
        // of them brings the fourth into view.
        return matList.size() <= 3 ? matList.size() : 3;
    }

    @Override
    public Object getItem(int position) {
        return matList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so no image or button
        // visibility carries over from another row.
        convertView = mInflater.inflate(R.layout.ui_add_pic, null);
        FontUtils.logingViewFont(convertView);
        TextView btnRemovePhoto = (TextView) convertView
                .findViewById(R.id.txtRemovePhoto);
        btnRemovePhoto.setOnClickListener(this);
        ImageView image = (ImageView) convertView
                .findViewById(R.id.ivPublishDemand);
        // The button starts hidden, and its tag holds this row's entry so onClick knows which
        // entry to remove.
        btnRemovePhoto.setVisibility(View.INVISIBLE);
        btnRemovePhoto.setTag(matList.get(position));
        if (matList != null && !matList.get(position).isAddFunction()) {
            btnRemovePhoto.setVisibility(View.VISIBLE);
            // A non-empty URL is used before a local bitmap; with neither, the image keeps what
            // the layout gives it.
            if (!TextUtils.isEmpty(matList.get(position).getAbbimg())) {
                bxBitmap.display(image, matList.get(position).getAbbimg());
            } else if (matList.get(position).getBitmap() != null) {
                Bitmap btp = matList.get(position).getBitmap();
                image.setImageBitmap(btp);
            }
        }
        return convertView;
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() instanceof PublishPicEntity) {
            PublishPicEntity i = (PublishPicEntity) v.getTag();
            // List.remove(Object) drops the first entry equal to the tag, and notifyDataSetChanged
            // then makes the view rebuild its rows from the shorter list.
            matList.remove(i);
            notifyDataSetChanged();
        }
    }
}
