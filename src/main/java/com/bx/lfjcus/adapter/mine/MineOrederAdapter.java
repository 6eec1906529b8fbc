/*
 * Adapts a list of appointment rows (HaircutMyMake) for an AdapterView; the caller replaces the
 * list with setDatas or extends it with addDatas, and both also store type and uid and refresh the
 * view. getView inflates or reuses a row, fills name, time and service item, and when type is 0
 * picks the action text and background from makeflag. Tapping the action on a makeflag-1 row calls
 * attention, which posts a cancel request with uid and the row's make id. On the expected status
 * it sets that row's makeflag to 3 and refreshes. Tapping the round image opens
 * MineContactDetailActivity for the row's staff id.
 */
package com.bx.lfjcus.adapter.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.FontUtils;
import com.bx.lfjcus.R;
import com.bx.lfjcus.entity.mine.HaircutMyMake;
import com.bx.lfjcus.entity.sorte.HaircutCancleAppointmentClient;
import com.bx.lfjcus.entity.sorte.HaircutCancleAppointmentService;
import com.bx.lfjcus.ui.mine.MineContactDetailActivity;
import com.bx.lfjcus.util.BxUtil;
import com.bx.lfjcus.util.MyBxHttp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MineOrederAdapter extends BaseAdapter {
	
	Context context;
	/**
	 * Only 0 makes getView fill the action text from makeflag; setDatas and addDatas overwrite it.
	 */
	int type=0;
	int flag=1;
	int tag=0;
	/**
	 * Starts empty so getCount is 0 before any data arrives; setDatas keeps the caller's list
	 * object itself, so a later addDatas appends into that same object.
	 */
	List<HaircutMyMake> list;
	
	/**
	 * Rebuilt by each attention call; service holds the last parsed cancel reply.
	 */
	HaircutCancleAppointmentClient client;
	
	
	
	HaircutCancleAppointmentService service;
	
	
	LayoutInflater layoutInflater;
	
	public  MineOrederAdapter(Context context) {
		this.context=context;
		
		list=new ArrayList<HaircutMyMake>();
		layoutInflater=LayoutInflater.from(context);
		
	}
	
	public void setDatas(List<HaircutMyMake> list,int type,int uid){
		this.list=list;
		this.type=type;
		this.uid=uid;
		notifyDataSetChanged();
	}
	
	/**
	 * Appends rather than replaces, but type and uid are overwritten and so apply to old and new
	 * rows alike.
	 */
	public void addDatas(List<HaircutMyMake> list,int type,int uid){
		this.list.addAll(list);
		this.type=type;
		this.uid=uid;
		notifyDataSetChanged();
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		
		final ViewHolder viewHolder;
		if(convertView==null){
			convertView=layoutInflater.inflate(R.layout.item_customer_data_storechose, null);
			FontUtils.logingViewFont(convertView);
			viewHolder=new ViewHolder(convertView);
			// The holder rides on the row view, so a recycled convertView skips the ButterKnife
			// lookup.
			convertView.setTag(viewHolder);
		}else{
			viewHolder=(ViewHolder)convertView.getTag();
			
		}
		viewHolder.tvStoreName.setText(list.get(position).getNickname()+"    "+list.get(position).getStoreName());
		// getHeadimgurl must not be null here, since equals is called on it; an empty URL loads no
		// image.
		if(!list.get(position).getHeadimgurl().equals("")){
			BxUtil.myBitMap(list.get(position).getHeadimgurl(), viewHolder.ivStore);
		}
		viewHolder.time.setText("时间:"+list.get(position).getTime());
		viewHolder.tvStoreAdress.setText("服务项目:"+ list.get(position).getServiceitem());
		
		
		
		
		// makeflag 1 offers cancelling, 2 shows success, 3 and 4 show cancelled, and 5 shows
		// completed. Other values, and any type but 0, leave textChoose's text as the reused row
		// left it; its cancel listener is cleared first.
		viewHolder.textChoose.setOnClickListener(null);
		// Re-enabled on every bind because a successful cancel disables the button and the same
		// view can be reused for another row.
		viewHolder.textChoose.setEnabled(true);
		if(type==0){
			if(list.get(position).getMakeflag()==1){
				viewHolder.textChoose.setText("取消预约");
				viewHolder.textChoose.setBackgroundResource(R.drawable.text_select);
				viewHolder.textChoose.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// position and viewHolder are captured at bind time and used again when
						// the server reply arrives.
						attention(position,viewHolder);
					}
				});
			}
				else
					if(list.get(position).getMakeflag()==2){
						viewHolder.textChoose.setText("预约成功");
					    viewHolder.textChoose.setBackgroundResource(R.drawable.text_select);
					}
					else
						if(list.get(position).getMakeflag()==4||list.get(position).getMakeflag()==3){
							viewHolder.textChoose.setText("已取消");
							viewHolder.textChoose.setBackgroundResource(R.drawable.text_select_two);
						}
						else
							if(list.get(position).getMakeflag()==5){
								viewHolder.textChoose.setText("已完成");
								viewHolder.textChoose.setBackgroundResource(R.drawable.text_select_two);
							}
		}else
			if(type==1){
				
			}
		
			// Set for every type; the staff id is read from the list when tapped, not when bound.
			viewHolder.ivStore.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					int staffId =list.get(position).getStraffid();
					Intent intent =new  Intent(context,MineContactDetailActivity.class);
					intent.putExtra("staffId", staffId);
					intent.putExtra("type", 0);
					context.startActivity(intent);
				}
			});
		
		return convertView;
	}
	
	
	/**
	 * Filled by ButterKnife.bind, so each of these ids must exist in the inflated
	 * item_customer_data_storechose row.
	 */
	static class ViewHolder {
		@Bind(R.id.ivStore)
		CircleImageView ivStore;
		
		@Bind(R.id.tvStoreName)
		TextView tvStoreName;
		@Bind(R.id.time)
		TextView time;

		@Bind(R.id.tvStoreAdress)
		TextView tvStoreAdress;
		@Bind(R.id.text_choose)
		TextView textChoose;
		
		
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
	
	/**
	 * Sent as the user id of cancel requests; stays 0 until setDatas or addDatas runs.
	 */
	int uid;
	
	/**
	 * Posts a cancel request for the row's make id. Only status "2601008" marks the appointment
	 * cancelled and disables the button. Any other parsed reply only shows the server message, and
	 * failures or an unparsable reply show nothing.
	 */
	private void attention(final int position, final ViewHolder viewHolder) {
		client=new HaircutCancleAppointmentClient();
		client.setUserId(uid);
		client.setMakeId(list.get(position).getMarkid());
		MyBxHttp.getBXhttp().post("http://203.0.113.1:8082/commonAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
			
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				service=(HaircutCancleAppointmentService)Parser.getSingleton().getParserServiceEntity(HaircutCancleAppointmentService.class, t);
				if(service!=null){
					// getStatus must not return null, since equals is called on it.
					if(service.getStatus().equals("2601008")){
						// Setting makeflag to 3 makes later getView calls draw this row through
						// the 3-or-4 cancelled branch, with no cancel listener.
						list.get(position).setMakeflag(3);
						viewHolder.textChoose.setText("已取消");
						viewHolder.textChoose.setBackgroundResource(R.drawable.text_select_two);
						viewHolder.textChoose.setEnabled(false);
						notifyDataSetChanged();
						BxUtil.showMessage(context, service.getMessage());
					}else BxUtil.showMessage(context, service.getMessage());
				}
			}
			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
				
			}
		});
		
	}
	
	
	

}
