/*
 * Feeds a list view with one header row showing a person's profile, followed by rows that each
 * show two works side by side. setData supplies the work list and the profile, and it must run
 * before the list asks for a count, because getCount, getItem and the bind methods read both
 * without checks. getView inflates or recycles one of two layouts chosen by getItemViewType and
 * fills holder fields bound by ButterKnife. Row i maps to works (i-1)*2 and (i-1)*2+1.
 */
package com.bx.lfjcus.adapter;

import android.content.Context;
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
import com.bx.lfjcus.util.BxUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 描述：维护作品列表
 */
public class WeiHuAdapter extends BaseAdapter {

  /**
   * Works in display order, read two per row after the header; null until setData runs.
   */
  List<EmployeeViewWorkItem> list;
  EmployeeViewWorkBaseInfo info_result;

  BxUtil bxUtil = new BxUtil();

  // 获取一个布局服
  private LayoutInflater layoutInflater;

  private Context context;

  /**
   * These hold the holder from the most recent getView of each type. getView reads viewHolder1
   * after the switch, so it refers to the last header holder bound, which is not necessarily the
   * current row's.
   */
  WeiHuAdapter.ViewHolder1 viewHolder1;
  WeiHuAdapter.ViewHolder2 viewHolder2;

  public WeiHuAdapter(Context context) {
    this.layoutInflater = LayoutInflater.from(context);

    this.context = context;
  }

  public void setData(List<EmployeeViewWorkItem> list, EmployeeViewWorkBaseInfo info_result) {
    this.list = list;
    this.info_result = info_result;
  }

  @Override
  public int getCount() {
    // One header row plus the work rows rounded up. With 5 works, 5/2 + 5%2 + 1 = 2 + 1 + 1 = 4
    // rows, the last holding only work 4. With no works the count is 1, the header alone.
    return list.size()/2+list.size()%2+1;
  }

  @Override
  public Object getItem(int i) {
    if(i==0){
      return info_result;
    }
    // Rows after the header return only their left-hand work; the right-hand one at index
    // (i-1)*2+1 is not reachable through getItem.
    return list.get((i - 1)*2);
  }

  @Override
  public long getItemId(int i) {
    return i;
  }

  @Override
  public View getView(int i, View view, ViewGroup viewGroup) {
    // A recycled view always comes from the same view type as position i, because getViewTypeCount
    // and getItemViewType agree, so the tag cast below matches the layout.
    if (view == null) {
      switch (getItemViewType(i)) {
        case 0:
          view = layoutInflater.inflate(R.layout.item_staff_zuopinzhanshi2, null);
          FontUtils.logingViewFont(view);
          viewHolder1 = new ViewHolder1(view);
          view.setTag(viewHolder1);
          bindData1(view, viewHolder1);
          break;
        default:
          view = layoutInflater.inflate(R.layout.item__demand_loading, null);
          FontUtils.logingViewFont(view);
          viewHolder2 = new ViewHolder2(view);
          view.setTag(viewHolder2);
          bindData2(view, viewHolder2, i);
          break;
      }
    } else {
      switch (getItemViewType(i)) {
        case 0:
          viewHolder1 = (ViewHolder1) view.getTag();
          bindData1(view, viewHolder1);
          break;
        default:
          viewHolder2 = (ViewHolder2) view.getTag();
          bindData2(view, viewHolder2, i);
          break;
      }
    }
    // 此处没用 隐藏掉 但是有用给控件赋值的控件id
    if (viewHolder1 != null) {
      viewHolder1.btn_order.setVisibility(View.GONE);
    }
    return view;
  }

  @Override
  public int getItemViewType(int position) {
    // Position 0 alone uses the header layout; all later positions share the two-work layout.
    return position == 0 ? 0 : 1;
  }

  @Override
  public int getViewTypeCount() {
    return 2;
  }

  private void bindData1(View view, WeiHuAdapter.ViewHolder1 viewHolder1) {
    // Every header bind reads info_result, so it must be non-null whenever the list is shown.
    bxUtil.myBitMap(info_result.getHeadimgurl(), viewHolder1.ivHead);
    viewHolder1.tvNameZpwhlvitem.setText(info_result.getRealname());
    viewHolder1.tvQianmingZpwhlvitem.setText(info_result.getSign());
    viewHolder1.worksNumZpwhlvitem.setText("作品:"+info_result.getWorksNum());
    viewHolder1.focusNumZpwhlvitem.setText("关注:"+info_result.getFollowNum());
    viewHolder1.fansNumZpwhlvitem.setText("粉丝:"+info_result.getFansNum());
  }

  private void bindData2(View view, WeiHuAdapter.ViewHolder2 viewHolder2, int i) {
    // 绑定第一个子项数据
    bxUtil.myBitMap(list.get((i - 1)*2).getPositiveimg(), viewHolder2.demandIvHead1);
    bxUtil.myBitMap(list.get((i - 1)*2).getPositiveimgAbb(), viewHolder2.demandLittleHead1);
    viewHolder2.demandTextLoved1.setText(""+list.get((i - 1)*2).getLovecount());
    viewHolder2.demandTextId1.setText(""+list.get((i - 1)*2).getTitle());
    // The frame is restored first because a recycled row may have had its right frame hidden when
    // it last showed an odd final work.
    viewHolder2.fl2Zpzslvitem.setVisibility(View.VISIBLE);

    // 如果只有一条信息 则后一个隐藏
    if (list.size() == (i - 1)*2+1) {
      viewHolder2.fl2Zpzslvitem.setVisibility(View.INVISIBLE);
    }else {
      // 绑定第二个子项数据
      bxUtil.myBitMap(list.get((i - 1)*2+1).getPositiveimg(), viewHolder2.demandImageView2);
      bxUtil.myBitMap(list.get((i - 1)*2+1).getPositiveimgAbb(), viewHolder2.demandLittleHead2);
      viewHolder2.demandTextLoved2.setText(""+list.get((i - 1)*2+1).getLovecount());
      viewHolder2.demandTextId2.setText(""+list.get((i - 1)*2+1).getTitle());
    }
  }


  /**
   * 头部个人信息项的viewHolder
   */
  class ViewHolder1 {

    @Bind(R.id.ivHead)
    CircleImageView ivHead;

    //头像背景
    @Bind(R.id.r2)
    RelativeLayout r2;

    //名称
    @Bind(R.id.tv_name_zpwhlvitem)
    TextView tvNameZpwhlvitem;

    //签名line
    @Bind(R.id.tv_qianming_zpwhlvitem)
    TextView tvQianmingZpwhlvitem;

    //多少天前
    @Bind(R.id.day_zpwhlvitem)
    TextView dayZpwhlvitem;

    //作品
    @Bind(R.id.worksNum_zpwhlvitem)
    TextView worksNumZpwhlvitem;

    //关注
    @Bind(R.id.focusNum_zpwhlvitem)
    TextView focusNumZpwhlvitem;

    //粉丝
    @Bind(R.id.fansNum_zpwhlvitem)
    TextView fansNumZpwhlvitem;

    //作品展示的线性布局
    @Bind(R.id.ll_zpzs)
    LinearLayout llZpzs;
    @Bind(R.id.rl3)
    RelativeLayout rl3;

    //线性布局
    @Bind(R.id.rl_zpwhlvitem1)
    RelativeLayout rlZpwhlvitem1;

    //特殊订单或的控件id
    @Bind(R.id.btn_order)
    Button btn_order;

    ViewHolder1(View view) {
      ButterKnife.bind(this, view);
    }

  }

  /**
   * 每行两个作品的列表项viewHolder
   */
  class ViewHolder2 {

    /**
     * 第一个作品的控件
     */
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

    /**
     * 第二个作品的控件
     */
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


    ViewHolder2(View view) {
      ButterKnife.bind(this, view);
    }
  }

}
