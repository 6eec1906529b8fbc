/*
 * Feeds a list whose first row shows a staff member's profile and whose later rows each show two
 * works side by side. Tapping opens a booking screen or a work's detail screen. setData must run
 * before the list is shown, because getCount and both bind methods read list and info_result
 * without null checks. getView inflates or reuses a row by its type and stores the holder as the
 * view's tag, then fills it through bindData1 or bindData2. The header container is kept in
 * rlHeadLayout so callers can read its height and top.
 */
package com.bx.lfjcus.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.utils.FontUtils;
import com.bx.lfjcus.R;
import com.bx.lfjcus.entity.sorte.EmployeeViewWorkBaseInfo;
import com.bx.lfjcus.entity.sorte.EmployeeViewWorkItem;
import com.bx.lfjcus.ui.home.Picture2;
import com.bx.lfjcus.ui.home.TimeOrderActivity;
import com.bx.lfjcus.util.BxUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 作品维护页面适配器
 */
public class WorksWeiHuAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Header container from the most recent header row; it stays null until row 0 has been shown,
     * which is why getHeadHeight and getHeadY have fallback values.
     */
    private RelativeLayout rlHeadLayout;
    /**
     * Works shown two per row: row n uses index (n-1)*2 on the left and the next index on the
     * right.
     */
    List<EmployeeViewWorkItem> list;
    EmployeeViewWorkBaseInfo info_result;

    /**
     * Holders of the most recently bound row of each type; every getView call overwrites them.
     */
    ViewHolder1 viewHolder1;
    ViewHolder2 viewHolder2;
    /**
     * Mode from setData: 0 hides the booking button and shows the location, while any other value
     * shows the button and the rest-day text.
     */
    int yuyue;
    BxUtil bxUtil = new BxUtil();

    public WorksWeiHuAdapter(Context context) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Replaces all three inputs together and asks the list to redraw; the list reference is stored
     * as passed.
     */
    public void setData(List<EmployeeViewWorkItem> list,
                        EmployeeViewWorkBaseInfo info_result, int yuyue) {
        this.list = list;
        this.info_result = info_result;
        this.yuyue = yuyue;
        notifyDataSetChanged();
    }

    /**
     * Worked example: with 5 works, 5/2 + 5%2 + 1 = 2 + 1 + 1 = 4 rows, and the last row holds
     * only the fifth work. An empty list still gives the single header row.
     */
    @Override
    public int getCount() {
        // one header row plus one row per pair of works
        return list.size() / 2 + list.size() % 2 + 1;

    }

    @Override
    public Object getItem(int position) {
        // Row 0 yields the profile, and any other row yields only its left work; for example, row
        // 3 returns index 4.
        return position == 0 ? info_result : list.get((position - 1) * 2);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns 200 before any header has been bound, otherwise the header's measured height in
     * pixels.
     */
    public int getHeadHeight() {
        return rlHeadLayout == null ? 200 : rlHeadLayout.getHeight();
    }

    public int getHeadY() {

        return rlHeadLayout == null ? 0 : rlHeadLayout.getTop();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // New rows are inflated for their type, get their fonts from FontUtils and are tagged with
        // a holder, while recycled rows reuse that tag. The cast is safe only because
        // getItemViewType and getViewTypeCount keep header views and work-row views in separate
        // recycling pools.
        if (convertView == null) {
            switch (getItemViewType(position)) {
                case 0:

                    convertView = layoutInflater.inflate(
                            R.layout.item_staff_zuopinzhanshi2, null);
                    FontUtils.logingViewFont(convertView);
                    viewHolder1 = new ViewHolder1(convertView);
                    // Records the header container so that getHeadHeight and getHeadY reflect the
                    // header row that is currently bound.
                    rlHeadLayout = viewHolder1.rlZpwhlvitem1;
                    convertView.setTag(viewHolder1);
                    bindData1(convertView, viewHolder1);
                    break;
                case 1:

                    convertView = layoutInflater.inflate(R.layout.item_geren,
                            null);
                    FontUtils.logingViewFont(convertView);
                    viewHolder2 = new ViewHolder2(convertView);
                    convertView.setTag(viewHolder2);
                    bindData2(convertView, viewHolder2, position);

                    break;
            }
        } else {
            switch (getItemViewType(position)) {
                case 0:
                    viewHolder1 = (ViewHolder1) convertView.getTag();
                    rlHeadLayout = viewHolder1.rlZpwhlvitem1;
                    rlHeadLayout = viewHolder1.rlZpwhlvitem1;
                    bindData1(convertView, viewHolder1);
                    break;
                case 1:
                    viewHolder2 = (ViewHolder2) convertView.getTag();
                    bindData2(convertView, viewHolder2, position);
                    break;

            }

        }

        // Sets the booking listener on the latest header holder. The intent carries type 0 and the
        // whole info_result object under the key staffId.
        if (viewHolder1 != null) {
        viewHolder1.btn_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TimeOrderActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("staffId", info_result);
                context.startActivity(intent);
            }
        });
        }
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // 0 for the header row and 1 for every work row; these values select the cases in getView
        // and must stay below getViewTypeCount.
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Fills the header from info_result. The avatar is requested only for a non-empty url.
     */
    private void bindData1(View convertView, ViewHolder1 viewHolder1) {

        // 请求图片
        if (!info_result.getHeadimgurlAbb().equals("")) {
            bxUtil.myBitMap(info_result.getHeadimgurlAbb(), viewHolder1.ivHead);
        }

        if(yuyue==0){
            viewHolder1.btn_order.setVisibility(View.GONE);
            // When yuyue is nonzero, getResttime values 1 to 7 pick the weekly rest day from
            // Monday to Sunday, and any other value shows the whole-week text.
            viewHolder1.dayZpwhlvitem.setText(info_result.getProvince() + "·" + info_result.getCity());
        }else {
            viewHolder1.btn_order.setVisibility(View.VISIBLE);
            int zhou = info_result.getResttime();
            if(zhou==1){
                viewHolder1.dayZpwhlvitem.setText("每周一休息");
            }else if(zhou==2){
                viewHolder1.dayZpwhlvitem.setText("每周二休息");
            }else if(zhou==3){
                viewHolder1.dayZpwhlvitem.setText("每周三休息");
            }else if(zhou==4){
                viewHolder1.dayZpwhlvitem.setText("每周四休息");
            }else if(zhou==5){
                viewHolder1.dayZpwhlvitem.setText("每周五休息");
            }else if(zhou==6){
                viewHolder1.dayZpwhlvitem.setText("每周六休息");
            }else if(zhou==7){
                viewHolder1.dayZpwhlvitem.setText("每周日休息");
            }else {
                viewHolder1.dayZpwhlvitem.setText("全周上班");
            }
        }

        viewHolder1.tvNameZpwhlvitem.setText(info_result.getNickname());
        viewHolder1.tvQianmingZpwhlvitem.setText(info_result.getSign());
        viewHolder1.worksNumZpwhlvitem.setText("作品:"
                + info_result.getWorksNum());
        viewHolder1.focusNumZpwhlvitem.setText("周预约:"
                + info_result.getFollowNum());
        viewHolder1.fansNumZpwhlvitem.setText("粉丝:"
                + info_result.getFansNum());
        // Prefixing an empty string turns the job position into text whatever its type.
        viewHolder1.yuangognzhiwei.setText("" + info_result.getJobposition());

    }

    /**
     * Row p shows item (p-1)*2 on the left and (p-1)*2+1 on the right. For example, with 5 works,
     * row 3 shows item 4, and because the size equals 4+1, the right frame is hidden.
     */
    private void bindData2(View convertView, ViewHolder2 viewHolder2,
                           final int position) {
        // 请求图片
        if (!list.get((position - 1) * 2).getPositiveimgAbb().equals("")) {
            bxUtil.myBitMap(list.get((position - 1) * 2).getPositiveimgAbb(),
                    viewHolder2.demandIvHead1);
        } else {
            // Clears the left image when there is no url, so a recycled row does not keep the
            // previous work's picture.
            viewHolder2.demandIvHead1.setImageDrawable(null);
        }
        viewHolder2.demandTextLoved1.setText(""
                + list.get((position - 1) * 2).getLovecount());
        // Reset to visible first, because a recycled view may come from an odd last row whose
        // right frame was hidden.
        viewHolder2.fl2Zpzslvitem.setVisibility(View.VISIBLE);
        if (list.size() == (position - 1) * 2 + 1) {
            // INVISIBLE rather than GONE keeps the empty frame's space in the row.
            viewHolder2.fl2Zpzslvitem.setVisibility(View.INVISIBLE);
        } else {
            if (!list.get((position - 1) * 2 + 1).getPositiveimgAbb()
                    .equals("")) {
                bxUtil.myBitMap(list.get((position - 1) * 2 + 1)
                                .getPositiveimgAbb(),
                        viewHolder2.demandImageView2);
            }
            viewHolder2.demandTextLoved2.setText(""
                    + list.get((position - 1) * 2 + 1).getLovecount());

        }

        // The listeners capture position, so each tap opens Picture2 with the work shown in that
        // half together with the staff id.
        viewHolder2.demandIvHead1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Picture2.class);
                intent.putExtra("detail", list.get((position - 1) * 2));
                intent.putExtra("staffId", info_result.getStaffid());
                context.startActivity(intent);

            }
        });
        viewHolder2.demandImageView2
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, Picture2.class);
                        intent.putExtra("detail",
                                list.get((position - 1) * 2 + 1));
                        intent.putExtra("staffId", info_result.getStaffid());

                        context.startActivity(intent);

                    }
                });

    }

    /**
     * Holds the header row's views. The field names and types must match what
     * ViewHolder1$$ViewBinder assigns, since ButterKnife.bind uses that binder to fill them.
     */
    class ViewHolder1 {
        @Bind(R.id.ivHead)
        CircleImageView ivHead;
        @Bind(R.id.r2)
        RelativeLayout r2;
        @Bind(R.id.tv_name_zpwhlvitem)
        TextView tvNameZpwhlvitem;
        @Bind(R.id.tv_qianming_zpwhlvitem)
        TextView tvQianmingZpwhlvitem;
        @Bind(R.id.day_zpwhlvitem)
        TextView dayZpwhlvitem;
        @Bind(R.id.worksNum_zpwhlvitem)
        TextView worksNumZpwhlvitem;
        @Bind(R.id.focusNum_zpwhlvitem)
        TextView focusNumZpwhlvitem;
        @Bind(R.id.fansNum_zpwhlvitem)
        TextView fansNumZpwhlvitem;
        @Bind(R.id.ll_zpzs)
        LinearLayout llZpzs;
        @Bind(R.id.rl3)
        RelativeLayout rl3;
        @Bind(R.id.rl_zpwhlvitem1)
        RelativeLayout rlZpwhlvitem1;
        @Bind(R.id.btn_order)
        Button btn_order;

        @Bind(R.id.yuangognzhiwei)
        TextView yuangognzhiwei;
        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds a work row's two halves. The fields must match ViewHolder2$$ViewBinder, which fills
     * them when the constructor calls ButterKnife.bind.
     */
    class ViewHolder2 {
        @Bind(R.id.demand_ivHead1)
        RoundedImageView demandIvHead1;
        @Bind(R.id.demand_text_loved1)
        TextView demandTextLoved1;
        @Bind(R.id.fl1_zpzslvitem)
        FrameLayout fl1Zpzslvitem;
        @Bind(R.id.demand_imageView2)
        RoundedImageView demandImageView2;
        @Bind(R.id.demand_text_loved2)
        TextView demandTextLoved2;
        @Bind(R.id.fl2_zpzslvitem)
        FrameLayout fl2Zpzslvitem;

        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
