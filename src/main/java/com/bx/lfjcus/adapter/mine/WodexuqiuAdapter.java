/*
 * Shows the user's design requests in a grid, with the same browse and edit modes and the same
 * select-and-delete flow as the collection adapter. Items come in through setData or addData.
 * getView inflates or reuses an item_grid_xuqiu row, and ViewHolder.bindData fills in the request
 * picture, a finished marker and, in edit mode, the selection image. In browse mode, tapping the
 * picture opens the design detail screen with the item's hid and a type extra derived from tags.
 * delete posts the hids of selected items with the user id and removes matching rows when the
 * reply status matches.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.entity.attention.HaircutRemoveDesignClient;
import com.bx.lfjcus.entity.attention.HaircutRemoveDesignService;
import com.bx.lfjcus.entity.mydesige.MyDesignItem;
import com.bx.lfjcus.ui.design.UiDesignLvMoreActivity;
import com.bx.lfjcus.util.BxUtil;
import com.bx.lfjcus.util.MyBxHttp;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class WodexuqiuAdapter extends BaseAdapter {
	Context context;
	/**
	 * 0 is browse mode and 1 is edit mode; it is set by setBianjiTag and read in bindData and in
	 * the picture's click listener.
	 */
	int tag = 0;
	
	List<MyDesignItem> list;
	/**
	 * Hids sent by the last delete; the success callback reads this field to pick which rows to
	 * remove.
	 */
	List<Integer> cids;
    LayoutInflater layoutInflater;
    HaircutRemoveDesignClient client;
    int userId;
    // passed on as the "type" extra of the detail screen
    int tags;
    public WodexuqiuAdapter(Context context,int userId,int tags){
    	this.context=context;
    	this.userId=userId;
    	this.layoutInflater = LayoutInflater.from(context);
    	this.list=new ArrayList<MyDesignItem>();
    	this.tags=tags;
		tag = 0;

    }
	/**
	 * Keeps the caller's list by reference, so addData and delete then modify that same list.
	 */
	public void setData(List<MyDesignItem> list) {
		this.list=list;
		this.notifyDataSetChanged();
	}
	public void addData(List<MyDesignItem> list) {
		this.list.addAll(list);
		this.notifyDataSetChanged();
	}
	/**
	 * Every select flag is cleared on a mode change, so a new edit session starts with nothing
	 * selected.
	 */
	public void setBianjiTag(int tag) {
		this.tag = tag;
		for (int i = 0; i < list.size(); i++) {
			list.get(i).setSelectfalg(false);
		}
		this.notifyDataSetChanged();
	}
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
        // Only a fresh row is inflated; a recycled row reuses the holder stored in its tag.
        if (convertView == null ) {
            convertView = layoutInflater.inflate(R.layout.item_grid_xuqiu, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.bindData(list.get(position),tag,context);
		// tag and tags are read at tap time; the detail screen receives the hid under "designid".
		viewHolder.demandIvHead1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (tag==0) {
					Intent intent=new Intent(context, UiDesignLvMoreActivity.class);
					intent.putExtra("designid",list.get(position).getHid());
					// Only tags equal to 1 gives type 1; 0 and every other value give type 0, e.g.
					// tags 2 yields type 0.
					if (tags==0) {
						intent.putExtra("type", 0);
					} else if(tags==1){
						intent.putExtra("type", 1);
					}
					else {
						intent.putExtra("type", 0);
					}
					context.startActivity(intent);
				}
			}
		});
		return convertView;
	}
	static class ViewHolder{
		@Bind(R.id.demand_ivHead1)
		RoundedImageView demandIvHead1;
		@Bind(R.id.img1_love_zpwhlvitem)
	    ImageView img1LoveZpwhlvitem;
		@Bind(R.id.demand_text_loved1)
	    TextView demandTextLoved1;
		@Bind(R.id.img_state1)
	    ImageView imgState1;
		@Bind(R.id.img_design_finish1)
	    ImageView imgDesignFinish1;
		@Bind(R.id.fl1_zpzslvitem)
	    FrameLayout fl1Zpzslvitem;
		ViewHolder(View view){
			 ButterKnife.bind(this, view);
			 // The item is read from the view's tag because the holder is reused across positions;
			 // bindData refreshes that tag each time.
			 imgState1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDesignItem item = (MyDesignItem) v.getTag();
						item.setSelectfalg(!item.isSelectfalg());
						ImageView i = (ImageView) v;
						i.setBackgroundResource(R.mipmap.zpwh004);
			    		if (item.isSelectfalg() == true) {
								i.setBackgroundResource(R.mipmap.zpwh005);
			    		} 
					}
				});
		}
		private void bindData(MyDesignItem item, int tag,Context context) {
			imgState1.setTag(item);
			// An empty URL skips loading and shows a placeholder image.
			if (!"".equals(item.getNeedsimgurl())) {
				BxUtil.myBitMap(item.getNeedsimgurl(), demandIvHead1);
			}else{
				demandIvHead1.setImageResource(R.mipmap.zanweitigongtupian);
			}
			// The finished marker appears only when the design flag is 2; any other value hides
			// it, so a recycled row does not keep a stale marker.
			if (item.getDesingflag()==2) {
				imgDesignFinish1.setVisibility(View.VISIBLE);
			} else {
				imgDesignFinish1.setVisibility(View.GONE);
			}
			// Edit mode shows the selection image in its unselected or selected state; browse mode
			// hides it.
			if (tag==1) {
				imgState1.setVisibility(View.VISIBLE);
				imgState1.setBackgroundResource(R.mipmap.zpwh004);
				if (item.isSelectfalg() == true) {
					imgState1.setBackgroundResource(R.mipmap.zpwh005);
				}
			} else {
				imgState1.setVisibility(View.GONE);
			}
		}
	}
	/**
	 * Returns without a request when nothing is selected; rows are removed only in the callback
	 * after the server replies.
	 */
	public void delete() {
		client=new HaircutRemoveDesignClient();
		cids= new ArrayList<Integer>();
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).isSelectfalg()) {
				cids.add(list.get(i).getHid());
			}
		}
		if (cids.size()!=0) {
			client.setUid(userId);
			client.setDid(cids);
			MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/haircutAction/iosService.do", client.getHttpParams(),  new HttpCallBack(){

						@Override
						public void onSuccess(String t) {
							super.onSuccess(t);
							HaircutRemoveDesignService haircutRemoveMyCollectService = (HaircutRemoveDesignService) Parser
									.getSingleton()
									.getParserServiceEntity(HaircutRemoveDesignService.class, t);
							if (haircutRemoveMyCollectService!=null) {
								// Only a parsed reply with this status string removes rows; any
								// other status leaves the list unchanged and shows no message.
								if(haircutRemoveMyCollectService.getStatus().equals("2100306")){
									// Iterating backwards keeps the indexes of unvisited rows
									// valid; the adapter is refreshed after each removal, so
									// removing two rows refreshes it twice.
									for (int i = list.size() - 1; i >= 0; i--) {
										 if (cids.contains(list.get(i).getHid())) {
											 list.remove(i);
											 notifyDataSetChanged();
										 }
									}
								}
							}

						}
						
						// A failed request shows its error message, and the list and its
						// selections stay as they were.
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
