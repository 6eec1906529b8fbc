/*
 * Shows a user's collection as rows of two items, with an edit mode in which items can be marked
 * and removed on the server. setfalg writes one mode per item index into map (0, 1 or 2). bindData
 * reads that map to draw each item's badge and to decide whether tapping a cover opens the detail
 * screen. myClick toggles a tapped badge between modes 1 and 2. delete sends the works ids of the
 * items in mode 2 and removes those items locally only once the reply reports success.
 */
package com.bx.lfjcus.adapter.mine;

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

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.FontUtils;
import com.bx.lfjcus.R;
import com.bx.lfjcus.entity.mine.CollectionItemType;
import com.bx.lfjcus.entity.mine.HaircutRemoveMyCollectClient;
import com.bx.lfjcus.entity.mine.HaircutRemoveMyCollectService;
import com.bx.lfjcus.ui.mine.UiCollectionDetailActivity;
import com.bx.lfjcus.util.BxUtil;
import com.bx.lfjcus.util.MyBxHttp;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionAdapter extends BaseAdapter {

    /**
     * A flat list of items, where row r shows items 2r and 2r+1.
     */
    List<CollectionItemType> list = new ArrayList<>();
    /**
     * Holds whichever holder getView bound last, and is reassigned on every call.
     */
    ViewHolder viewHolder;
    Context context;
    LayoutInflater layoutInflater;
    /**
     * Sent as the uid of each delete request.
     */
    int userId;
    HaircutRemoveMyCollectClient client;
    /**
     * Rebuilt on every delete call from the items marked with mode 2.
     */
    List<Integer> cids;
    // set to 1 once a deletion has succeeded
    int s = 0;
    private int type;//区分是否是编辑状态
    /**
     * Maps an item index, not a row index, to a mode. A key exists only for the indices the list
     * had when setfalg last ran, and a missing key reads as null, which counts as no mode.
     */
    private Map<Integer, Integer> map;

    /**
     * Starts with an empty list and an empty map, so badges keep their inflated look until setfalg
     * runs.
     */
    public CollectionAdapter(Context c, int userId) {
        this.context = c;
        this.layoutInflater = LayoutInflater.from(c);
        type = 0;
        map = new HashMap<>();
        this.userId = userId;
        s = 0;
    }


    /**
     * Gives every current index the same mode. For example, five items with type 1 give keys 0 to
     * 4 all set to 1. Any type other than 0 or 1 is stored as 2, which marks every item.
     */
    public void setfalg(int type) {

        this.type = type;//当type=0表示是正常状态，当type=1表示是编辑状态，当type=2表示是删除图片选中状态
        for (int i = 0; i < list.size(); i++) {
            if (type == 0) {

                map.put(i, 0);
            } else if (type == 1) {

                map.put(i, 1);
            } else {

                map.put(i, 2);
            }
        }

        notifyDataSetChanged();

    }

    /**
     * Keeps the caller's list itself and leaves map alone, so the old modes now apply to whatever
     * items sit at the same indices.
     */
    public void setData(List<CollectionItemType> data) {

        list = data;

        notifyDataSetChanged();
    }

    /**
     * Appended items get no map entry until the next call to setfalg.
     */
    public void addData(List<CollectionItemType> data) {

        list.addAll(data);

        notifyDataSetChanged();
    }


    /**
     * Visits the keys 0 to map.size()-1 and collects the works id of each one in mode 2. The list
     * and the map are left unchanged until the server replies.
     */
    public void delete() {
        client = new HaircutRemoveMyCollectClient();
        cids = new ArrayList<>();
        for (int i = 0; i < map.size(); i++) {

            if (map.get(i) == 2) {
                cids.add(list.get(i).getWorksId());
            }
        }
        client.setUid(userId);
        client.setCids(cids);
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/haircutAction/iosService.do",client.getHttpParams(),new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                HaircutRemoveMyCollectService service = (HaircutRemoveMyCollectService) Parser.getSingleton().
                        getParserServiceEntity(HaircutRemoveMyCollectService.class,t);
                // Only a parsed reply whose status equals this exact code counts as success. Any
                // other reply leaves the list and the marks in place and shows nothing.
                if (service!=null&&service.getStatus().equals("2100207")){
                    // Walks backwards so that removing index i does not shift the indices still to
                    // be checked. For example, with five items and marks at 1 and 3, it removes 3
                    // and then 1, which leaves the old items 0, 2 and 4.
                    for (int i = list.size()-1; i >= 0; i--) {
                        if (map.get(i)!=null){
                            if (map.get(i)==2){
                                list.remove(i);
                            }
                        }
                    }

                    // Clears the map because its indices no longer line up with the shortened
                    // list. Setting s to 1 then makes badge hide the badges of items that have no
                    // entry.
                    map.clear();
                    s = 1;
                    notifyDataSetChanged();
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // On failure the marks stay as they are, so delete can be called again for the
                // same items.
                super.onFailure(errorNo, strMsg);
                BxUtil.showMessage(context,strMsg);
            }
        });

    }

    @Override
    public int getCount() {

        // Counts rows as the item count divided by two, rounded up. For example, five items give 2
        // + 1 = 3 rows.
        int count = list.size() / 2 + list.size() % 2;
        return count;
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
        // Inflates a row and applies the fonts only when no view is recycled. A recycled row gets
        // its holder back from the tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item__demand_loading, null);
            FontUtils.logingViewFont(convertView);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        bindData(convertView, viewHolder, position);

        return convertView;
    }

    /**
     * Row p fills its left slot with item 2p and its right slot with item 2p+1 when that item
     * exists. For example, with five items, row 2 shows item 4 on the left, and because 5 < 6 the
     * right slot is hidden.
     */
    private void bindData(View v, ViewHolder vH, final int position) {


        // An empty URL skips loading, so a recycled view keeps the image from the item it showed
        // before.
        if (!list.get(position * 2).getPositiveimg().equals(""))
            BxUtil.myBitMap(list.get(position * 2).getPositiveimg(), vH.demandIvHead1);
        if (!list.get(position * 2).getHeadimgurlAbb().equals(""))
            BxUtil.myBitMap(list.get(position * 2).getHeadimgurlAbb(), vH.demandLittleHead1);
        vH.demandTextLoved1.setText("" + list.get(position * 2).getLovecount());
        vH.demandTextId1.setText("" + list.get(position * 2).getNickname());
        vH.test_layout.getBackground().setAlpha(100);
        vH.test_layout1.getBackground().setAlpha(100);
        vH.img_state1.setOnClickListener(new myClick(vH, position * 2));
        // Each badge follows its own item's entry (keys are item indexes).
        badge(vH.img_state1, map.get(position * 2));
        // Asks for the right item's mode even when that item does not exist. map.get then returns
        // null, and badge treats null as no mode.
        badge(vH.img_state2, map.get(position * 2 + 1));
        // Made visible first because a recycled view may have been the hidden right slot of a last
        // row.
        vH.fl2Zpzslvitem.setVisibility(View.VISIBLE);
        if (list.size() < (position + 1) * 2) {
            // Uses INVISIBLE rather than GONE, so the empty slot still takes up its space and the
            // left item keeps its width.
            vH.fl2Zpzslvitem.setVisibility(View.INVISIBLE);
        } else {
            if (!list.get(position * 2 + 1).getPositiveimg().equals(""))
                BxUtil.myBitMap(list.get(position * 2 + 1).getPositiveimg(), vH.demandImageView2);
            if (!list.get(position * 2 + 1).getHeadimgurlAbb().equals(""))
                BxUtil.myBitMap(list.get(position * 2 + 1).getHeadimgurlAbb(), vH.demandLittleHead2);
            vH.demandTextLoved2.setText("" + list.get(position * 2 + 1).getLovecount());
            vH.demandTextId2.setText("" + list.get(position * 2 + 1).getNickname());
        }
        // Opens the detail screen only when the item's mode is 0 or missing. Modes 1 and 2 swallow
        // the tap so that taps in edit mode never leave the list. The item's collect id goes in
        // the "item" extra.
        vH.demandIvHead1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (map.get(position * 2) != null) {
                    if (map.get(position * 2) == 1) {
                        return;
                    }
                }

                if (map.get(position * 2)!=null&&map.get(position * 2) == 2) {
                    return;
                }

                Intent intent = new Intent(context,UiCollectionDetailActivity.class);
                intent.putExtra("item",list.get(position*2).getCollectId());
                context.startActivity(intent);

            }
        });
        vH.demandImageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (map.get(position * 2 + 1) != null) {
                    if (map.get(position * 2 + 1) == 1) {
                        return;
                    }
                }
                if (map.get(position * 2 + 1)!=null&&map.get(position * 2 + 1) == 2) {
                    return;
                }
                Intent intent = new Intent(context,UiCollectionDetailActivity.class);
                intent.putExtra("item",list.get(position*2+1).getCollectId());
                context.startActivity(intent);
            }
        });
        // The badge listeners are created again on every bind with the current item index, so a
        // recycled view never acts on the item it showed before.
        vH.img_state2.setOnClickListener(new myClick(vH, position * 2 + 1));


    }

    /**
     * A null mode leaves the badge as it is until a delete has succeeded, after which it hides the
     * badge. Mode 0 hides the badge, and modes 1 and 2 show it, with its own image for mode 2.
     */
    private void badge(ImageView state, Integer mode) {
        if (mode != null) {
            state.setVisibility(mode == 0 ? View.GONE : View.VISIBLE);
            state.setBackgroundResource(mode == 2 ? R.mipmap.zpwh005 : R.mipmap.zpwh004);
        } else if (s == 1) {
            state.setVisibility(View.GONE);
            state.setBackgroundResource(R.mipmap.zpwh004);
        }
    }

    static class ViewHolder {
        @Bind(R.id.demand_ivHead1)
        RoundedImageView demandIvHead1;
        @Bind(R.id.demand_text_loved1)
        TextView demandTextLoved1;
        @Bind(R.id.demand_little_head1)
        CircleImageView demandLittleHead1;
        @Bind(R.id.demand_text_id1)
        TextView demandTextId1;
        @Bind(R.id.fl1_zpzslvitem)
        FrameLayout fl1Zpzslvitem;
        @Bind(R.id.demand_imageView2)
        RoundedImageView demandImageView2;
        @Bind(R.id.demand_text_loved2)
        TextView demandTextLoved2;
        @Bind(R.id.demand_little_head2)
        CircleImageView demandLittleHead2;
        @Bind(R.id.demand_text_id2)
        TextView demandTextId2;
        @Bind(R.id.fl2_zpzslvitem)
        FrameLayout fl2Zpzslvitem;
        @Bind(R.id.img_state1)
        ImageView img_state1;
        @Bind(R.id.img_state2)
        ImageView img_state2;
        @Bind(R.id.test_layout)
        RelativeLayout test_layout;
        @Bind(R.id.test_layout1)
        RelativeLayout test_layout1;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //自定义一个类用来处理点击事件
    class myClick implements View.OnClickListener {
        private ViewHolder viewHolder;
        int position;

        /**
         * Keeps the holder and the item index that were current when the row was bound.
         */
        public myClick(ViewHolder viewHolder, int position) {
            this.viewHolder = viewHolder;
            this.position = position;
        }

        /**
         * Uses the id of the tapped view to choose which badge image to change, and flips that
         * item's mode from 1 to 2 or from 2 to 1. It does nothing when the mode is 0 or missing.
         * The new mode is written to map so that a later rebind draws the same badge.
         */
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.img_state1:

                    if (map.get(position)!=null&&map.get(position) == 1) {
                        viewHolder.img_state1.setBackgroundResource(R.mipmap.zpwh005);
                        map.put(position, 2);
                    } else if (map.get(position)!=null&&map.get(position) == 2){
                        viewHolder.img_state1.setBackgroundResource(R.mipmap.zpwh004);
                        map.put(position, 1);
                    }

                    break;
                case R.id.img_state2:
                    if (map.get(position)!=null&&map.get(position) == 1) {
                        viewHolder.img_state2.setBackgroundResource(R.mipmap.zpwh005);
                        map.put(position, 2);
                    } else if (map.get(position)!=null&&map.get(position) == 2){
                        viewHolder.img_state2.setBackgroundResource(R.mipmap.zpwh004);
                        map.put(position, 1);
                    }
                    break;
            }
        }
    }
}
