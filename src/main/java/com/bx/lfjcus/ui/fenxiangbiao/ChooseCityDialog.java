/*
 * Lets the user pick a district from a grid or jump to a full city list. The constructor stores
 * the list, title and current city name and builds the adapter. onCreate fills the title and the
 * current-city label and attaches the adapter to the grid. A grid tap moves the selection flag to
 * the tapped entry, stores it, notifies the registered listener and closes the dialog. The
 * switch-city text instead opens the CityList activity and closes the dialog without touching the
 * selection.
 */
package com.bx.lfjcus.ui.fenxiangbiao;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bx.frame.utils.FontUtils;
import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.home.StoreCityAdapter;
import com.bx.lfjcus.area.DistrictEntity;
import com.bx.lfjcus.city_list.citylist.CityList;
import com.bx.lfjcus.event.OnDialogClickListener;
import com.bx.lfjcus.ui.dialog.IDialog;
import com.bx.lfjcus.ui.weigt.PicGairdView;

import java.util.List;

/**
 *选择城市
 */
public class ChooseCityDialog extends AlertDialog implements AdapterView.OnItemClickListener ,IDialog{
     private  OnDialogClickListener listener;
     List<DistrictEntity> provinceEntityLists;
     private PicGairdView secondAboutGairdView ;
     private DistrictEntity currentItem;
     String title;
     private Context context;
     String city;
    StoreCityAdapter adapter;
	/**
	 * The city string is only shown as the current-city label in onCreate.
	 */
	public ChooseCityDialog(Context context,List<DistrictEntity> provinceEntityLists,String title,String city)
	{
		super(context);
		this.provinceEntityLists = provinceEntityLists;
		this.title=title;
		this.city=city;
		adapter=new StoreCityAdapter(context,provinceEntityLists);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.item_store_city);
		FontUtils.logingViewFont(getWindow().getDecorView());
		TextView tv_about_title=(TextView) findViewById(R.id.tv_about_title);
		TextView store_now_city=(TextView) findViewById(R.id.store_now_city);
		TextView handover_city = (TextView) findViewById(R.id.handover_city);
		secondAboutGairdView = (PicGairdView) findViewById(R.id.gridAbout);
		
		tv_about_title.setText(title);
		// The label text means "Current city:" followed by the name given to the constructor.
		store_now_city.setText(	"当前城市:"+city);
		secondAboutGairdView.setAdapter(adapter);
		
		secondAboutGairdView.setOnItemClickListener(this);
		
		secondAboutGairdView.setSelector(new ColorDrawable(0x00000000));
		
		handover_city.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Uses the dialog's own context to start the activity. The dialog is then
				// dismissed, so the city list replaces it.
				Intent intent = new Intent(getContext(), CityList.class);
				getContext().startActivity(intent);
				dismiss();
			}
		});
		
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index, long id) 
	{
		//选中城市
		currentItem = provinceEntityLists.get(index);
		// Example: with five districts and a tap at index 0, all five flags are cleared, and then
		// only district 0 is selected.
		for (int i = 0; i <provinceEntityLists.size(); i++) {
			provinceEntityLists.get(i).setIsSelected(false);
		}
		//设置选中
		if (currentItem != null) {
			currentItem.setIsSelected(true);
		}
		
		// Fires after currentItem is updated, so the listener can call getCurrentItem to get the
		// chosen district.
		if (listener!=null) 
		{
			listener.onClick(this);
		}
		dismiss();
	}
	
	@Override
	public String getTitle() {
		return null;
	}

	@Override
	public void setTitle(String title) {
		
	}

	@Override
	public void setAdapter(Adapter adapter) {
		
	}

	@Override
	public void setOnDialogClickListener(OnDialogClickListener listener) 
	{
		this.listener=listener;
	}

	public DistrictEntity getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(DistrictEntity currentItem) {
		this.currentItem = currentItem;
	}

}
