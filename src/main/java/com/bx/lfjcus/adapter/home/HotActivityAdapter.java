/*
 * Shows a list of store tickets as rows and lets the user claim one. getView inflates a row or
 * reuses one, keeps its ViewHolder in the row's tag, and bindData fills it from the
 * ViewStoreTicket at that position. bindData also uses getTicketflag to pick which status images
 * and controls are shown. Pressing getNow calls get, which posts a claim request; on the matching
 * success status it sets the ticket's flag to 3, and if the row still shows that ticket it
 * switches the row to the received look. Tapping the left image opens HotActivityDetail for the
 * ticket.
 */
package com.bx.lfjcus.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.FontUtils;
import com.bx.lfjcus.R;
import com.bx.lfjcus.entity.hotactivity.StoreTicketReceiveClient;
import com.bx.lfjcus.entity.hotactivity.StoreTicketReceiveService;
import com.bx.lfjcus.entity.hotactivity.ViewStoreTicket;
import com.bx.lfjcus.ui.home.HotActivityDetail;
import com.bx.lfjcus.ui.weigt.HoloCircleSeekBar;
import com.bx.lfjcus.util.BxUtil;
import com.bx.lfjcus.util.MyBxHttp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HotActivityAdapter extends BaseAdapter {
	LayoutInflater layoutInflater;
	Context context;
	int userId;
	/**
	 * Starts empty. setData replaces it with the caller's own list object, and addData appends
	 * into whatever list is current, including one passed in through setData.
	 */
	List<ViewStoreTicket> list;
	
	public HotActivityAdapter(Context context,int userId) {
		this.context = context;
		list = new ArrayList<ViewStoreTicket>();
		this.userId = userId;
		layoutInflater = LayoutInflater.from(context);
	}
	
	/**
	 * No copy is made, so changes the caller later makes to this list show up here on the next
	 * redraw.
	 */
	public void setData(List<ViewStoreTicket> list){
		this.list = list;
		this.notifyDataSetChanged();
	}
	public void addData(List<ViewStoreTicket> list){
		this.list.addAll(list);
		this.notifyDataSetChanged();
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
		// The id is the position itself, so ids are not stable across setData or addData.
		return position;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder viewHolder;
		// Views are looked up once per inflated row: a new row stores its holder in the tag, and a
		// reused row reads that holder back.
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.item_hot_activity, null);
			FontUtils.logingViewFont(convertView);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Runs for new and reused rows alike, so every field and visibility a row could carry over
		// from an earlier item has to be set again inside bindData.
		bindData(viewHolder,position);
		return convertView;
	}
	/**
	 * Shared by all rows. Each claim overwrites both fields, and the callback reads service right
	 * after its own parse.
	 */
	StoreTicketReceiveService service;
	StoreTicketReceiveClient client;
	private void get(final ViewHolder viewHolder, int position){
		client = new StoreTicketReceiveClient();
		// The request carries the store id, the ticket id, the adapter's userId and a fixed
		// userfalg of 2.
		client.setStoreId(list.get(position).getStoreid());
		client.setUserfalg(2);
		client.setUserId(userId);
		client.setTicketId(list.get(position).getTicketid());
		// Captured so the callback updates this exact ticket object even if the row has since been
		// reused for another position.
		final ViewStoreTicket ticket = list.get(position);
		
		MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				service = (StoreTicketReceiveService) Parser.getSingleton().getParserServiceEntity(StoreTicketReceiveService.class, t);
				// equals is called on getStatus(), so the status must be non-null. Any status
				// other than the matching one shows the server message instead.
				if(service!=null&&service.getStatus().equals("2600824")){
					// Flag 3 makes the next bindData of this ticket show imgHasGet, even when no
					// row is updated right now.
					ticket.setTicketflag(3);
					// bindData tags the button with the ticket it bound. Because this is an
					// identity comparison, the row changes only if it still displays this same
					// ticket.
					if(viewHolder.getNow.getTag()==ticket){
						viewHolder.imgHasGet.setVisibility(View.VISIBLE);
						viewHolder.getNow.setVisibility(View.GONE);
						viewHolder.picker.setVisibility(View.GONE);
						viewHolder.imgHasGet.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
							}
						});
					}
				}else if(service!=null){
					BxUtil.showMessage(context, service.getMessage());
				}
			}
			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
				// On a network failure, strMsg is shown and the ticket's flag is left as it was,
				// so the button stays available.
				BxUtil.showMessage(context, strMsg);
			}
		});
	}
	private void bindData(ViewHolder viewHolder,final int position){
		BxUtil.myBitMap(list.get(position).getStoreicketimg(),viewHolder.imgBackgroundLeft);
		BxUtil.myBitMap(list.get(position).getRightImage(), viewHolder.imgBackgroundRight);
		BxUtil.myBitMap(list.get(position).getStoreLogo(), viewHolder.ivHead);
		viewHolder.textView2.setText(list.get(position).getAtytheme());//券类型
		viewHolder.textView4.setText(list.get(position).getMoney()+"");//金额
		viewHolder.textValidity.setText("有效期:"+list.get(position).getStarttime()+"-"+list.get(position).getEndtime());
		viewHolder.voucher_textView9.setText(list.get(position).getPresentprice()+"");
		
		// Flags 1 to 5 each pick a visibility set. Only flag 1 shows getNow and the picker and
		// attaches the claim handler; 2 shows img_yijieshu, 3 shows imgHasGet, 4 shows
		// imgYishiyong and 5 shows img_yiguoqi.
		int ticketFlag = list.get(position).getTicketflag();
		// The callback in get reads this tag back to check that the row still holds this ticket.
		viewHolder.getNow.setTag(list.get(position));
		if(ticketFlag==1){
			viewHolder.img_yijieshu.setVisibility(View.GONE);
			viewHolder.img_yiguoqi.setVisibility(View.GONE);
			viewHolder.imgYishiyong.setVisibility(View.GONE);
			viewHolder.imgHasGet.setVisibility(View.GONE);
			viewHolder.getNow.setVisibility(View.VISIBLE);
			viewHolder.picker.setVisibility(View.VISIBLE);
			int num1 = list.get(position).getSurplusnum();
			int num2 = list.get(position).getPubNum();
			// The float cast avoids integer division. With a surplus of 30 and a pubNum of 120
			// this gives 0.25, and the picker gets 25. A pubNum of 0 yields infinity, or NaN when
			// the surplus is also 0, instead of throwing.
			float num = num1/(float)num2;
			viewHolder.picker.setValue(num*100);
			// The new listener replaces any listener left over from the row's earlier item, so a
			// click claims the ticket now at this position.
			viewHolder.getNow.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					get(viewHolder, position);
				}
			});
		}else if(ticketFlag==2){
			viewHolder.imgYishiyong.setVisibility(View.GONE);
			viewHolder.imgHasGet.setVisibility(View.GONE);
			viewHolder.getNow.setVisibility(View.GONE);
			viewHolder.picker.setVisibility(View.GONE);
			viewHolder.img_yijieshu.setVisibility(View.VISIBLE);
			viewHolder.img_yiguoqi.setVisibility(View.GONE);
		}else if(ticketFlag==3){
			viewHolder.imgHasGet.setVisibility(View.VISIBLE);
			viewHolder.getNow.setVisibility(View.GONE);
			viewHolder.picker.setVisibility(View.GONE);
			viewHolder.img_yijieshu.setVisibility(View.GONE);
			viewHolder.img_yiguoqi.setVisibility(View.GONE);
			viewHolder.imgYishiyong.setVisibility(View.GONE);
		}else if(ticketFlag==4){
			viewHolder.imgYishiyong.setVisibility(View.VISIBLE);
			viewHolder.imgHasGet.setVisibility(View.GONE);
			viewHolder.getNow.setVisibility(View.GONE);
			viewHolder.picker.setVisibility(View.GONE);
			viewHolder.img_yijieshu.setVisibility(View.GONE);
			viewHolder.img_yiguoqi.setVisibility(View.GONE);
		}else if(ticketFlag==5){
			viewHolder.img_yiguoqi.setVisibility(View.VISIBLE);
			viewHolder.imgYishiyong.setVisibility(View.GONE);
			viewHolder.imgHasGet.setVisibility(View.GONE);
			viewHolder.getNow.setVisibility(View.GONE);
			viewHolder.picker.setVisibility(View.GONE);
			viewHolder.img_yijieshu.setVisibility(View.GONE);
		}
		
		// recycled rows may still have one of the two badges hidden
		if("1".equals(list.get(position).getTypename())){
			viewHolder.tyq.setVisibility(View.VISIBLE);
			viewHolder.yhq.setVisibility(View.GONE);
		}else{
			viewHolder.yhq.setVisibility(View.VISIBLE);
			viewHolder.tyq.setVisibility(View.GONE);
		}
		
		
		// The handler reads the list at click time, so it uses whatever item is at this position
		// then. intentflag 2 and type 0 are fixed extras.
		viewHolder.imgBackgroundLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, HotActivityDetail.class);
				intent.putExtra("storeId", list.get(position).getStoreid());
				intent.putExtra("ticketId", list.get(position).getTicketid());
				intent.putExtra("intentflag", 2);
				intent.putExtra("type", 0);
				context.startActivity(intent);
			}
		});
		
	}
	/**
	 * Holds one row's views. The constructor fills every annotated field through ButterKnife,
	 * which throws if any id is missing from the row.
	 */
	static class ViewHolder {
		@Bind(R.id.img_background_left)
		ImageView imgBackgroundLeft;//卷类型图片
		@Bind(R.id.textView2)
		TextView textView2;//卷类型
		@Bind(R.id.voucher_textView3)
		TextView textView3;
		@Bind(R.id.voucher_textView4)
		TextView textView4;//卷金额
		@Bind(R.id.time)
		TextView time;
		@Bind(R.id.text_validity)
		TextView textValidity;//有效期
		@Bind(R.id.rl2)
		RelativeLayout rl2;
		@Bind(R.id.img_background_right)
		ImageView imgBackgroundRight;//卷类型图片
		@Bind(R.id.img_has_get)
		ImageView imgHasGet;//已领取
		@Bind(R.id.img_yishiyong)
		ImageView imgYishiyong;//已使用
		@Bind(R.id.picker)
		HoloCircleSeekBar picker;
		@Bind(R.id.get_now)
		Button getNow;//立即领取
		@Bind(R.id.ivHead)
		CircleImageView ivHead;
		@Bind(R.id.voucher_textView9)
		TextView voucher_textView9;//券优惠金额
		@Bind(R.id.img_yiguoqi)
		ImageView img_yiguoqi;//已过期
		@Bind(R.id.img_yijieshu)
		ImageView img_yijieshu;//已结束
		@Bind(R.id.tyq)
		ImageView tyq;
		@Bind(R.id.yhq)
		ImageView yhq;
		
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
