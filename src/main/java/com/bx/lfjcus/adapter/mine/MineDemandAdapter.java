/*
 * Shows a flat list of design items two to a grid row, lets the user mark items, and deletes the
 * marked ones on the server. setData or addData fill the list. getCount halves it, and getView
 * binds items 2*position and 2*position+1 into one reusable holder. setfalg puts every index into
 * one selection state kept in map, and the state icons toggle single indexes between shown and
 * selected. delete posts the selected ids and, on the expected reply status, removes those items
 * and clears map.
 */
package com.bx.lfjcus.adapter.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.FontUtils;
import com.bx.lfjcus.R;
import com.bx.lfjcus.entity.attention.HaircutRemoveDesignClient;
import com.bx.lfjcus.entity.attention.HaircutRemoveDesignService;
import com.bx.lfjcus.entity.mine.MyDesignItemType;
import com.bx.lfjcus.ui.design.UiDesignLvMoreActivity;
import com.bx.lfjcus.util.BxUtil;
import com.bx.lfjcus.util.MyBxHttp;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineDemandAdapter extends BaseAdapter {
	Context context;
	/**
	 * Sent as the uid of the delete request.
	 */
	int userId;
	/**
	 * Chooses the "type" extra put into the intent when a picture is tapped.
	 */
	int tag;
	/**
	 * Mode last passed to setfalg; picture taps only start an activity while it is 0.
	 */
	int type;
	Bitmap bitmap1;
	Bitmap bitmap2;
	Bitmap grayImage1;
	Bitmap grayImage2;
	HaircutRemoveDesignClient client;
	List<Integer> cids;
	// 条目的选择状态：0 隐藏，1 显示未选中，2 已选中
	private Map<Integer,Integer> map;
	/**
	 * Becomes 1 after a successful delete, so that icons whose index has no map entry are hidden.
	 */
	int deleteCompleted = 0;
	/**
	 * Flat item list; row r shows indexes 2r and 2r+1.
	 */
	List<MyDesignItemType> list;
	LayoutInflater layoutInflater;

	
	
	/**
	 * Starts in mode 0 with an empty map and an empty list, and creates the inflater once from
	 * context.
	 */
	public MineDemandAdapter(Context context, int userId, int tag) {
		super();
		this.context = context;
		this.userId = userId;
		this.tag = tag;
		this.type = 0;
		map = new HashMap<Integer, Integer>();
		deleteCompleted = 0;
		layoutInflater = LayoutInflater.from(context);
		list = new ArrayList<MyDesignItemType>();
	}

	/**
	 * Replaces the list reference but leaves map as it is, so stored states stay keyed by index.
	 */
	public void setData(List<MyDesignItemType> data){
		this.list=data;
		notifyDataSetChanged();
	}
	/**
	 * Appends into whatever list setData last stored, so that list must accept addAll.
	 */
	public void addData(List<MyDesignItemType> data){
		this.list.addAll(data);
		notifyDataSetChanged();
	}
	/**
	 * Gives every current index the state for t: 0 hidden, 1 shown but unselected, any other value
	 * selected. Example: t=1 with 5 items stores 1 for indexes 0 to 4.
	 */
	public void setfalg(int t){
		this.type = t;
		for(int i=0;i<list.size();i++){
			if(t==0){
				this.map.put(i, 0);
			}else if(t==1){
				this.map.put(i, 1);
			}else{
				this.map.put(i, 2);
			}
		}
		notifyDataSetChanged();
	}
	
	/**
	 * Walks indexes 0 to map.size()-1 and collects the hid of each item in state 2, so map needs
	 * an entry for each of those indexes, as setfalg provides.
	 */
	public void delete(){
	client = new HaircutRemoveDesignClient();
	cids = new ArrayList<Integer>();
	for(int i=0;i<map.size();i++){
		if(map.get(i)==2){
			cids.add(list.get(i).getHid());
		}
	}
	client.setUid(userId);
	client.setDid(cids);
	MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/haircutAction/iosService.do", client.getHttpParams(),
new HttpCallBack() {
		@Override
		public void onSuccess(String t) {
			super.onSuccess(t);
			HaircutRemoveDesignService haircutRemoveDesignService = (HaircutRemoveDesignService) Parser.getSingleton()
					.getParserServiceEntity(HaircutRemoveDesignService.class, t);
				// Local removal happens only when the parsed status equals this fixed code; any
				// other reply leaves list and map unchanged.
				if(haircutRemoveDesignService!=null&&haircutRemoveDesignService.getStatus().equals("2100306")){
					// Goes from the end so that a removal does not shift indexes not yet checked.
					// Example: with 4 items and 1 and 3 selected, removing 3 first keeps 1
					// pointing at the right item.
					for (int i = MineDemandAdapter.this.list.size()-1; i >=0; i--) {
						if(MineDemandAdapter.this.map.get(i)!=null&&MineDemandAdapter.this.map.get(i)==2){
							MineDemandAdapter.this.list.remove(i);
						}
					}	
					// The remaining indexes have shifted, so all states are dropped, and
					// deleteCompleted hides the icons that now have no state.
					MineDemandAdapter.this.map.clear();
					deleteCompleted = 1;
					notifyDataSetChanged();
				}
			}
			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
				// Shows the failure message from the HTTP layer to the user.
				BxUtil.showMessage(context, strMsg);
			}
		});
	}
	
	
	
	
	@Override
	public int getCount() {
		
		// One row per two items, rounded up. Example: 5 items give 2 + 1 = 3 rows.
		return 	list.size()/2+list.size()%2; 
	}

	@Override
	public Object getItem(int position) {
		// Indexes the flat list directly by the given position, not the pair shown at that row.
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ViewHolder vh;
		// Inflates the row and applies the font only on first creation; recycled rows reuse the
		// holder stored in the tag.
		if (view == null) {
			view = layoutInflater.inflate(R.layout.item_geren, null);
			FontUtils.logingViewFont(view);
			vh = new ViewHolder(view);
			view.setTag(vh);
		} else {
			vh = (ViewHolder) view.getTag();
		}
		// Binds on every call, because a recycled row still shows the previous row's items.
		bindData2(vh, position);
		return view;
	}

	

	private void bindData2(final ViewHolder holder, final int  position) {
		holder.geren_item.setBackgroundResource(R.color.divider_bar);
		// The finish marker is hidden when the item's flag is 1 and shown for any other value.
		holder.img_design_finish1.setVisibility(list.get(2*position).getDesingflag()==1 ? View.GONE : View.VISIBLE);
		// An empty URL shows the placeholder image instead of loading one.
		if(!list.get(2*position).getNeedsimgurl().equals("")){
			BxUtil.myBitMap(list.get(2*position).getNeedsimgurl(), holder.demandIvHead1);
		}else{
			holder.demandIvHead1.setImageResource(R.mipmap.zanweitigongtupian);
		}
		holder.demandTextLoved1.setText(list.get(2 * position)
				.getViews() + "");
		// Made visible first because a recycled row may have hidden its second slot.
		holder.fl2Zpzslvitem.setVisibility(View.VISIBLE);
		// True when the row has no second item. Example: 5 items, row 2 gives 5 < 6, so the slot
		// goes INVISIBLE and keeps its space.
		if (list.size() < (position + 1) * 2) {
			holder.fl2Zpzslvitem.setVisibility(View.INVISIBLE);

		} else {
			holder.img_design_finish2.setVisibility(list.get(2*position+1).getDesingflag()==1 ? View.GONE : View.VISIBLE);
			if(!list.get(2*position+1).getNeedsimgurl().equals("")){
				BxUtil.myBitMap(list.get(2*position+1).getNeedsimgurl(), holder.demandImageView2);
			}else{
				holder.demandImageView2.setImageResource(R.mipmap.zanweitigongtupian);
			}
			holder.demandTextLoved2.setText(list.get(2 * position+1)
					.getViews() + "");
		}
		// Each icon shows the state of its own item, 2*position and 2*position+1.
		ImageView[] icons = {holder.imgState1, holder.imgState2};
		for (int k = 0; k < 2; k++) {
			Integer state = map.get(2 * position + k);
			// Since && binds tighter than ||, this hides the icon for state 0, or for no state
			// after a delete. With no state and no finished delete, no branch runs and the icon
			// keeps whatever the view last showed.
			if(state!=null&&state==0 || state==null&&deleteCompleted==1){
				icons[k].setVisibility(View.GONE);
				icons[k].setBackgroundResource(R.mipmap.zpwh004);
			}else if(state!=null&&state==1){
				icons[k].setVisibility(View.VISIBLE);
				icons[k].setBackgroundResource(R.mipmap.zpwh004);
			}else if(state!=null&&state==2){
				icons[k].setVisibility(View.VISIBLE);
				icons[k].setBackgroundResource(R.mipmap.zpwh005);
			}
		}
		holder.demandIvHead1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Taps open an item only in mode 0; tag 1 passes type 1 and every other tag passes
				// 0.
				if(type==0){
					Intent it = new Intent(context,UiDesignLvMoreActivity.class);
					it.putExtra("designid", list.get(2*position).getHid());
					if(tag==0){
						it.putExtra("type", 0);
					}else if(tag ==1){
						it.putExtra("type", 1);
					}else{
						it.putExtra("type", 0);
					}
					context.startActivity(it);
					}
			}
		});
		holder.demandImageView2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(type==0){
				Intent it = new Intent(context,UiDesignLvMoreActivity.class);
				it.putExtra("designid", list.get(2*position+1).getHid());
				if(tag==0){
					it.putExtra("type", 0);
				}else if(tag ==1){
					it.putExtra("type", 1);
				}else{
					it.putExtra("type", 0);
				}
				context.startActivity(it);
				}
			}
		});
		// Each listener carries its own item index; myClick tells the two icons apart by view id.
		holder.imgState2.setOnClickListener(new myClick(holder, 2*position+1));
		holder.imgState1.setOnClickListener(new myClick(holder, 2*position));
	}
	
	/**
	 * Toggles the stored state of index i between 1 and 2 and swaps the icon image at once,
	 * without rebinding the list. States 0 or missing are left unchanged.
	 */
	class myClick implements View.OnClickListener{
		private ViewHolder holder;
		int i;
		
		public myClick(ViewHolder holder, int position) {
			super();
			this.holder = holder;
			this.i = position;
		}

		@Override
		public void onClick(View v) {
			
			switch (v.getId()) {
			case R.id.img_state1:
				if(map.get(i)!=null&&map.get(i)==1){
					holder.imgState1.setBackgroundResource(R.mipmap.zpwh005);
					map.put(i, 2);
				}else if(map.get(i)!=null&&map.get(i)==2){
					holder.imgState1.setBackgroundResource(R.mipmap.zpwh004);
					map.put(i, 1);
				}
				break;
			case R.id.img_state2:
				if(map.get(i)!=null&&map.get(i)==1){
					holder.imgState2.setBackgroundResource(R.mipmap.zpwh005);
					map.put(i, 2);
				}else if(map.get(i)!=null&&map.get(i)==2){
					holder.imgState2.setBackgroundResource(R.mipmap.zpwh004);
					map.put(i, 1);
				}
				break;
			default:
				break;
			}
			
		}
		
	}
	
	/**
	 * Holds the widgets of one two-item row, filled by the generated ViewBinder.
	 */
	static class ViewHolder {
		@Bind(R.id.demand_ivHead1)
		RoundedImageView demandIvHead1;
		@Bind(R.id.img1_love_zpwhlvitem)
		ImageView img1LoveZpwhlvitem;
		@Bind(R.id.demand_text_loved1)
		TextView demandTextLoved1;
		@Bind(R.id.img_state1)
		ImageView imgState1;
		@Bind(R.id.fl1_zpzslvitem)
		FrameLayout fl1Zpzslvitem;
		@Bind(R.id.demand_imageView2)
		RoundedImageView demandImageView2;
		@Bind(R.id.img2_love_zpwhlvitem)
		ImageView img2LoveZpwhlvitem;
		@Bind(R.id.demand_text_loved2)
		TextView demandTextLoved2;
		@Bind(R.id.img_state2)
		ImageView imgState2;
		@Bind(R.id.fl2_zpzslvitem)
		FrameLayout fl2Zpzslvitem;
		@Bind(R.id.geren_item)
		LinearLayout geren_item;
		@Bind(R.id.img_design_finish2)
		ImageView img_design_finish2;
		@Bind(R.id.img_design_finish1)
		ImageView img_design_finish1;

		/**
		 * Must run before any field is read, since the fields are only set here.
		 */
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

	}
}
