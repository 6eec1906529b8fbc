/*
 * Shows a user's collected items in a grid and lets the user select some and delete them on the
 * server. Items come in through setData or addData, and getView inflates or reuses an item_grid
 * row that ViewHolder.bindData fills. The shared tag field switches between browse mode (0) and
 * edit mode (1). In browse mode, tapping the picture opens the collection detail screen. In edit
 * mode, a state image toggles each item's select flag. delete posts the works ids of selected
 * items with the user id and removes the matching rows locally once the reply carries the expected
 * status.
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
import com.bx.lfjcus.R;
import com.bx.lfjcus.entity.mine.HaircutRemoveMyCollectClient;
import com.bx.lfjcus.entity.mine.HaircutRemoveMyCollectService;
import com.bx.lfjcus.entity.mine.HaircutViewCollectItem;
import com.bx.lfjcus.ui.mine.UiCollectionDetailActivity;
import com.bx.lfjcus.util.BxUtil;
import com.bx.lfjcus.util.MyBxHttp;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class WodeshoucangAdapter extends BaseAdapter {
	Context context;
	List<HaircutViewCollectItem> list;
	/**
	 * Works ids sent by the last delete call, kept as a field because the success callback reads
	 * it to decide which rows to drop.
	 */
	List<Integer> cids;
    LayoutInflater layoutInflater;
    int userId;
	/**
	 * 0 is browse mode and 1 is edit mode; it is set through setBianjiTag and read by bindData and
	 * by the picture's click listener.
	 */
	int tag = 0;
	int s = 0;
	HaircutRemoveMyCollectClient client;
    public WodeshoucangAdapter(Context context,int userId){
    	this.context=context;
    	this.list=new ArrayList<HaircutViewCollectItem>();
    	this.userId=userId;
    	this.layoutInflater = LayoutInflater.from(context);
		tag=0;
		s=0;
    }
	/**
	 * Keeps the caller's list by reference, so later addData and delete change that same list; it
	 * must not be null because getCount reads its size.
	 */
	public void setData(List<HaircutViewCollectItem> list) {
		this.list=list;
		this.notifyDataSetChanged();
	}
	public void addData(List<HaircutViewCollectItem> list) {
		this.list.addAll(list);
		this.notifyDataSetChanged();
	}
	/**
	 * Switching mode clears every select flag first, so items picked in an earlier edit session
	 * are not carried into the next one or into delete.
	 */
	public void setBianjiTag(int tag) {
		this.tag=tag;
		for (int i = 0; i < list.size(); i++) {
			list.get(i).setSelectfalg(false);
		}
		this.notifyDataSetChanged();
	}
	/**
	 * Only unselects items; the list and the mode stay as they are.
	 */
	public void clear(){
		for (int i = 0; i < list.size(); i++) {
			list.get(i).setSelectfalg(false);
		}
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
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // holder is stored in the view tag; otherwise the stored holder is reused.
        if (convertView == null ) {
            convertView = layoutInflater.inflate(R.layout.item_grid, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The listener is set again on every call because a recycled row may now show a different
        // position; it reads tag when clicked, not when set.
        viewHolder.bindData(list.get(position),tag);
        viewHolder.demandIvHead1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (tag==0) {
					Intent intent=new Intent(context, UiCollectionDetailActivity.class);
					// The detail screen gets the collect id under "item", not the works id that
					// delete sends.
					intent.putExtra("item", list.get(position).getCollectId());
					context.startActivity(intent);
				}
			}
		});
		return convertView;
	}
	/**
	 * Created once per inflated row; the state image's listener is attached here once and finds
	 * its item through the view tag that bindData refreshes.
	 */
	static class ViewHolder{
		@Bind(R.id.demand_ivHead1)
		RoundedImageView demandIvHead1;
		@Bind(R.id.img1_love_zpwhlvitem)
	    ImageView img1LoveZpwhlvitem;
		@Bind(R.id.demand_text_loved1)
	    TextView demandTextLoved1;
		@Bind(R.id.img_state1)
	    ImageView imgState1;
		@Bind(R.id.demand_little_head1)
	    CircleImageView demandLittleHead1;
		@Bind(R.id.demand_text_id1)
	    TextView demandTextId1;
		@Bind(R.id.test_layout1)
	    RelativeLayout testLayout1;
		@Bind(R.id.fl1_zpzslvitem)
	    FrameLayout fl1Zpzslvitem;
		ViewHolder(View view){
			 ButterKnife.bind(this, view);
			 imgState1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The item comes from the tag because a recycled holder is rebound to
						// other items; the image shows the selected picture only while the flag is
						// true.
						HaircutViewCollectItem item = (HaircutViewCollectItem) v.getTag();
						item.setSelectfalg(!item.isSelectfalg());
						ImageView i = (ImageView) v;
						i.setBackgroundResource(R.mipmap.zpwh004);
			    		if (item.isSelectfalg() == true) {
								i.setBackgroundResource(R.mipmap.zpwh005);
			    		} 
					}
				});
		}
		public void bindData(HaircutViewCollectItem item,int tag){
			imgState1.setTag(item);
			// Concatenating with an empty string hands setText a String, whatever type the love
			// count has.
			demandTextLoved1.setText(""+item.getLovecount());
			demandTextId1.setText(item.getNickname());
			// Drawable alpha runs from 0 to 255, so 100 makes the layout's background partly
			// see-through; the layout must have a background drawable.
			testLayout1.getBackground().setAlpha(100);
			// An empty picture URL shows a placeholder image instead of loading one; the small
			// head image below follows the same rule.
			if (!item.getPositiveimg().equals("")) {
				BxUtil.myBitMap(item.getPositiveimg(), demandIvHead1);
			}else{
				demandIvHead1.setImageResource(R.mipmap.zanweitigongtupian);
			}
			if (!item.getHeadimgurlAbb().equals("")) {
				BxUtil.myBitMap(item.getHeadimgurlAbb(), demandLittleHead1);
			}else{
				demandLittleHead1.setImageResource(R.mipmap.s01);
			}
			// In edit mode the state image shows the unselected picture, or the selected one when
			// the flag is set; in browse mode it is hidden, so its toggle cannot be reached.
			if (tag==1) {
				imgState1.setVisibility(View.VISIBLE);
				imgState1.setBackgroundResource(R.mipmap.zpwh004);
				if (item.isSelectfalg()== true) {
					imgState1.setBackgroundResource(R.mipmap.zpwh005);
				}
			}else{
				imgState1.setVisibility(View.GONE);
			}
	        
		}
	}
	/**
	 * Does nothing when no item is selected; otherwise rows stay in the list until the callback
	 * handles the server's reply.
	 */
	public void delete() {
		client=new HaircutRemoveMyCollectClient();
		cids= new ArrayList<Integer>();
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).isSelectfalg()) {
				cids.add(list.get(i).getWorksId());
			}
		}
		if (cids.size()!=0) {
			client.setUid(userId);
			client.setCids(cids);
			// On failure the error message is shown; on success, only a non-null parsed reply with
			// the expected status string removes rows.
			MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/haircutAction/iosService.do", client.getHttpParams(),  new HttpCallBack(){

						@Override
						public void onSuccess(String t) {
							super.onSuccess(t);
							HaircutRemoveMyCollectService haircutRemoveMyCollectService = (HaircutRemoveMyCollectService) Parser
									.getSingleton()
									.getParserServiceEntity(HaircutRemoveMyCollectService.class, t);
							if (haircutRemoveMyCollectService!=null) {
								if(haircutRemoveMyCollectService.getStatus().equals("2100207")){
									// Walking from the end keeps the indexes of unvisited rows
									// valid while removing; e.g. with works ids [5,7,5] and cids
									// [5], index 2 and then index 0 are removed, leaving [7].
									for (int i = list.size() - 1; i >= 0; i--) {
										 if(cids.contains(list.get(i).getWorksId())){
											 list.remove(i);
										 }
									}
									// A single refresh after all removals.
									notifyDataSetChanged();
								}
							}

						}
						
						@Override
						public void onFailure(int errorNo, String strMsg) {
							super.onFailure(errorNo, strMsg);
							BxUtil.showMessage(context,strMsg);
						}
					}
			);
		}
		
	}

}
