/*
 * Fills the rows of a design-detail list, one row per MyDesingNeedItem, and lets the viewer mark
 * an item as liked or disliked. getView inflates or reuses a row with its ViewHolder and calls
 * bindData, which writes the item's texts and images and sets the buttons and listeners from
 * mineTag and the item's loveflag. A click on either button calls love, which posts the choice
 * over HTTP. On the expected status, love writes the flag into the list item and updates the row
 * only if the holder still shows that position. The list, the name and head, and the ids are
 * shared by all rows, and so is the loveflag field, which bindData and the click handlers
 * overwrite.
 */
package com.bx.lfjcus.adapter.design;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.FontUtils;
import com.bx.lfjcus.R;
import com.bx.lfjcus.entity.mydesige.DesingLoveClient;
import com.bx.lfjcus.entity.mydesige.DesingLoveService;
import com.bx.lfjcus.entity.mydesige.MyDesingNeedImage;
import com.bx.lfjcus.entity.mydesige.MyDesingNeedItem;
import com.bx.lfjcus.ui.design.UiDesignLvMoreImageMore;
import com.bx.lfjcus.ui.mine.MineContactDetailActivity;
import com.bx.lfjcus.ui.weigt.PicGairdView;
import com.bx.lfjcus.util.BxUtil;
import com.bx.lfjcus.util.MyBxHttp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DesignDetailAdapter extends BaseAdapter {
    /**
     * Needed to inflate rows, read colors and start activities from the click handlers.
     */
    Context context;
    LayoutInflater layoutInflater;
    List<MyDesingNeedItem> list;
    /**
     * Holds the image-grid adapter of the row bound most recently; each bindData call replaces it.
     */
    ChatFindGlvAdapter adapter;
    List<MyDesingNeedImage> images;
    /**
     * Holds the request and response of the latest love call; each call replaces both.
     */
    DesingLoveClient loveClient;
    DesingLoveService loveService;
    /**
     * The viewer's display name and head image; the same values are shown on every row.
     */
    String name, head;
    /**
     * loveflag holds the flag of the row bound or clicked most recently, not a per-row value.
     * mineTag 0 hides the price, reply and like controls on every row.
     */
    int loveflag, userId, designid, mineTag = 0;

    /**
     * The list is stored by reference, so love's setLoveflag writes into the caller's items.
     */
    public DesignDetailAdapter(Context context, List<MyDesingNeedItem> list, String head, String name, int userId, int designid, int mineTag) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.list = list;
        this.name = name;
        this.head = head;
        this.userId = userId;
        this.designid = designid;
        this.mineTag = mineTag;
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

    /**
     * A null convertView gets a new row with its holder stored as the tag, while a recycled row
     * reuses its tag. Either way bindData then rewrites everything, because a reused row still
     * shows another item's state.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflated with no parent, so the ListView attaches the row itself.
            convertView = layoutInflater.inflate(R.layout.item_finishdesgin_detail, null);
            FontUtils.logingViewFont(convertView);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        bindData(viewHolder, position);
        return convertView;
    }

    /**
     * Sends the viewer's choice for the item at position. The request carries the viewer id, the
     * item's design id, the flag and the design id given to the constructor. The response is
     * handled asynchronously, by which time the holder may show another row.
     */
    private void love(final int position, final int loveflag, final ViewHolder viewHolder) {
        loveClient = new DesingLoveClient();
        loveClient.setVipid(userId);
        loveClient.setMydesingid(list.get(position).getMyDesignId());
        loveClient.setLoveflag(loveflag);
        loveClient.setDesingid(designid);
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", loveClient.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A null parse result leaves the item and the row unchanged.
                loveService = (DesingLoveService) Parser.getSingleton().getParserServiceEntity(DesingLoveService.class, t);
                if (loveService != null) {
                    // Only this exact status string counts as success; any other status leaves the
                    // item's loveflag and the row as they were.
                    if (loveService.getStatus().equals("2600707")) {
                        // The model is updated before the position check, so a recycled row still
                        // shows the new flag when the item is bound again.
                        list.get(position).setLoveflag(loveflag);
                        // The holder was rebound to another item while the request was in flight,
                        // so changing its views would tint the wrong row.
                        if (viewHolder.position != position) {
                            return;
                        }
                        // Flag 0 shows only buxihuan in the system color, matching what bindData
                        // draws for an item whose stored flag is 0.
                        if (loveflag == 0) {
                            viewHolder.xihuan.setVisibility(View.GONE);
                            viewHolder.buxihuan.setTextColor(context.getResources().getColor(R.color.system_color));
                            viewHolder.textHuifuNum.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    int staffId = list.get(position).getStaffId();
                                    Intent intent = new Intent(context, MineContactDetailActivity.class);
                                    intent.putExtra("staffId", staffId);
                                    intent.putExtra("type", 0);
                                    intent.putExtra("liaotianTag", 1);
                                    context.startActivity(intent);
                                }
                            });
                            viewHolder.itemYuangongHead.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    int staffId = list.get(position).getStaffId();
                                    Intent intent = new Intent(context, MineContactDetailActivity.class);
                                    intent.putExtra("staffId", staffId);
                                    intent.putExtra("type", 0);
                                    intent.putExtra("liaotianTag", 1);
                                    context.startActivity(intent);
                                }
                            });
                        } else if (loveflag == 1) {
                            viewHolder.buxihuan.setVisibility(View.GONE);
                            viewHolder.xihuan.setTextColor(context.getResources().getColor(R.color.system_color));
                            viewHolder.textHuifuNum.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    int staffId = list.get(position).getStaffId();
                                    Intent intent = new Intent(context, MineContactDetailActivity.class);
                                    intent.putExtra("staffId", staffId);
                                    intent.putExtra("type", 0);
                                    intent.putExtra("liaotianTag", 1);
                                    context.startActivity(intent);
                                }
                            });
                            viewHolder.itemYuangongHead.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    int staffId = list.get(position).getStaffId();
                                    Intent intent = new Intent(context, MineContactDetailActivity.class);
                                    intent.putExtra("staffId", staffId);
                                    intent.putExtra("type", 0);
                                    intent.putExtra("liaotianTag", 1);
                                    context.startActivity(intent);
                                }
                            });
                        }
                    }
                }
            }
        });
    }


    /**
     * Writes one item into a holder. Order matters: texts first, then the holder's position, then
     * the buttons from mineTag and loveflag, and last the image grid. Every view that an earlier
     * item may have changed is set again here.
     */
    private void bindData(final ViewHolder viewHolder, final int position) {
        // Concatenating with an empty string turns the design time into text whatever its type.
        viewHolder.tv_shejishijian.setText("" + list.get(position).getDesingTime());
        BxUtil.myBitMap(list.get(position).getHeadimgabb(), viewHolder.itemYuangongHead);
        viewHolder.tvtitle.setText(list.get(position).getContent());
        viewHolder.tvname2.setText(list.get(position).getNickname());
        viewHolder.tvLifashiloves.setText(list.get(position).getPosition());
        viewHolder.tvcontent3.setText(list.get(position).getVipMsg());
        viewHolder.tvcontent4.setText(list.get(position).getStaffMsg());
        // Both staff heads load the same getHeadimgabb value, while the other head and tvname3
        // show the adapter-wide head and name.
        BxUtil.myBitMap(list.get(position).getHeadimgabb(), viewHolder.itemYuangongHead2);
        BxUtil.myBitMap(head, viewHolder.itemGukeHead);
        viewHolder.tvname3.setText(name);
        viewHolder.miaoshu.setText(list.get(position).getDescribea()+"");
        // the like state of this item decides which buttons are shown below
        viewHolder.position = position;
        // Also overwrites the shared field, so it now reflects this row.
        loveflag = list.get(position).getLoveflag();
        // With mineTag 0 the price, both buttons and the reply control are hidden and disabled,
        // and no click listeners are set on them.
        if(mineTag==0){
            viewHolder.tvcontent2.setVisibility(View.GONE);
            viewHolder.xihuan.setVisibility(View.GONE);
            viewHolder.buxihuan.setVisibility(View.GONE);
            viewHolder.textHuifuNum.setVisibility(View.GONE);
            viewHolder.xihuan.setEnabled(false);
            viewHolder.buxihuan.setEnabled(false);
            viewHolder.textHuifuNum.setEnabled(false);
        }else{
            // For startPrice 50, endprice 80 and time 30 this gives "价格:50-80元  服务时间:30分钟".
            viewHolder.tvcontent2.setText("价格:"+list.get(position).getStartPrice()+"-" + list.get(position).getEndprice() + "元" +
                    "  服务时间:" + list.get(position).getTime() + "分钟");
            viewHolder.textHuifuNum.setText("回复(" + list.get(position).getMsgNum() + ")");
            // Visibility, default colors and listeners are reset before the flag is checked.
            // Without this, a recycled row would keep a hidden button, a tint or an old listener
            // from its last item.
            viewHolder.xihuan.setVisibility(View.VISIBLE);
            viewHolder.buxihuan.setVisibility(View.VISIBLE);
            viewHolder.xihuan.setTextColor(viewHolder.xihuanColors);
            viewHolder.buxihuan.setTextColor(viewHolder.buxihuanColors);
            viewHolder.xihuan.setOnClickListener(null);
            viewHolder.buxihuan.setOnClickListener(null);
            // Flag 1 shows only xihuan, highlighted. Flag 0 shows only buxihuan, highlighted. With
            // either, neither button has a listener, so the choice can't be changed. Any other
            // value leaves both visible with default colors.
            if (loveflag == 1) {
                viewHolder.buxihuan.setVisibility(View.GONE);
                viewHolder.xihuan.setTextColor(context.getResources().getColor(R.color.system_color));
            } else if (loveflag == 0) {
                viewHolder.xihuan.setVisibility(View.GONE);
                viewHolder.buxihuan.setTextColor(context.getResources().getColor(R.color.system_color));
            } else if (loveflag == 2) {
                viewHolder.xihuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loveflag = 1;
                        love(position, loveflag, viewHolder);
                    }
                });
                viewHolder.buxihuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loveflag = 0;
                        love(position, loveflag, viewHolder);
                    }
                });
            }
            // Opens MineContactDetailActivity for the item's staff with type 0 and liaotianTag 1.
            // The head image below does the same.
            viewHolder.textHuifuNum.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int staffId = list.get(position).getStaffId();
                    Intent intent = new Intent(context, MineContactDetailActivity.class);
                    intent.putExtra("staffId", staffId);
                    intent.putExtra("type", 0);
                    intent.putExtra("liaotianTag", 1);
                    context.startActivity(intent);
                }
            });
            viewHolder.itemYuangongHead.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int staffId = list.get(position).getStaffId();
                    Intent intent = new Intent(context, MineContactDetailActivity.class);
                    intent.putExtra("staffId", staffId);
                    intent.putExtra("type", 0);
                    intent.putExtra("liaotianTag", 1);
                    context.startActivity(intent);
                }
            });
        }

        // The empty ArrayList is replaced at once by the item's own image list.
        images = new ArrayList<MyDesingNeedImage>();
        images = list.get(position).getImages();
        List<String> list1 = new ArrayList<String>();
        for (int i = 0; i < images.size(); i++) {
            list1.add(images.get(i).getImgurl());
        }
        // A new grid adapter is built on every bind, so a recycled row never shows the previous
        // item's images.
        adapter = new ChatFindGlvAdapter(context, list1, 1);
        viewHolder.pgv.setAdapter(adapter);
        // Each url goes into the intent under its index as a string key, with num and the tapped
        // position. For 3 images with the second tapped, the extras are "0", "1", "2", num 3 and
        // position 1. This position is the grid cell, not the list row.
        viewHolder.pgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent intent = new Intent(context,
                        UiDesignLvMoreImageMore.class);
                ChatFindGlvAdapter adapter = (ChatFindGlvAdapter) parent
                        .getAdapter();
                List<String> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    intent.putExtra("" + i, data.get(i));
                }
                intent.putExtra("num", data.size());
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Holds the views of one inflated row. ButterKnife fills the annotated fields from their ids.
     */
    static class ViewHolder {
        @Bind(R.id.item_yuangong_head)
        CircleImageView itemYuangongHead;
        @Bind(R.id.tvname2)
        TextView tvname2;
        @Bind(R.id.tv_lifashiloves)
        TextView tvLifashiloves;
        @Bind(R.id.ll)
        LinearLayout ll;
        @Bind(R.id.tvtitle)
        TextView tvtitle;
        @Bind(R.id.tvcontent2)
        TextView tvcontent2;
        @Bind(R.id.tvothers)
        TextView tvothers;
        @Bind(R.id.pgv)
        PicGairdView pgv;
        @Bind(R.id.text_huifu_num)
        TextView textHuifuNum;
        @Bind(R.id.rl1)
        RelativeLayout rl1;
        @Bind(R.id.diver)
        View diver;
        @Bind(R.id.item_guke_head)
        CircleImageView itemGukeHead;
        @Bind(R.id.tvname3)
        TextView tvname3;
        @Bind(R.id.tvcontent3)
        TextView tvcontent3;
        @Bind(R.id.rl2)
        RelativeLayout rl2;
        @Bind(R.id.item_yuangong_head2)
        CircleImageView itemYuangongHead2;
        @Bind(R.id.tvcontent4)
        TextView tvcontent4;
        @Bind(R.id.rl3)
        RelativeLayout rl3;
        @Bind(R.id.xihuan)
        TextView xihuan;
        @Bind(R.id.buxihuan)
        TextView buxihuan;
        @Bind(R.id.tv_shejishijian)
        TextView tv_shejishijian;
        @Bind(R.id.miaoshu)
        TextView miaoshu;
        /**
         * Set by bindData to the row currently shown. love compares it with its own position
         * before changing any view.
         */
        int position;
        /**
         * The buttons' text colors as first inflated, kept so bindData can restore them after a
         * row was tinted with the system color.
         */
        ColorStateList xihuanColors, buxihuanColors;

        ViewHolder(View view) {
            // Must run first, since the color reads below need xihuan and buxihuan already bound.
            ButterKnife.bind(this, view);
            xihuanColors = xihuan.getTextColors();
            buxihuanColors = buxihuan.getTextColors();
        }
    }
}
