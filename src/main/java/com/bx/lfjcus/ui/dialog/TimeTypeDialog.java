/*
 * Shows service time options in a grid dialog and remembers the one the user picks. The
 * constructor wraps the caller's list in the adapter. onCreate inflates the layout, shows the
 * title and attaches the adapter. The click handler clears every item's selection flag, marks the
 * tapped item, stores it, calls the listener and then dismisses. A caller learns of the pick only
 * through a listener set beforehand with setOnDialogClickListener, and reads the result with
 * getCurrentItem.
 */
package com.bx.lfjcus.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bx.frame.ui.UiBaixunInterface;
import com.bx.frame.utils.FontUtils;
import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.home.TimeTypeAdapter;
import com.bx.lfjcus.entity.sorte.StoreServiceItem;
import com.bx.lfjcus.event.OnDialogClickListener;
import com.bx.lfjcus.ui.weigt.PicGairdView;

import java.util.List;

public class TimeTypeDialog extends AlertDialog implements AdapterView.OnItemClickListener ,IDialog{
     private  OnDialogClickListener listener;
     List<StoreServiceItem> storeServiceItem;
     private PicGairdView secondAboutGairdView ;
     private StoreServiceItem currentItem;
     String title;
    TimeTypeAdapter adapter;
	/**
	 * The list passed in is shared with the adapter rather than copied here, so selection changes
	 * made on a tap reach the same objects.
	 */
	public TimeTypeDialog(Context context,List<StoreServiceItem> storeServiceItem,String title)
	{
		super(context);
		this.storeServiceItem=storeServiceItem ;
		this.title=title;
		adapter=new TimeTypeAdapter(context,storeServiceItem);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_about_dialog);
		FontUtils.logingViewFont(getWindow().getDecorView());
		TextView tv_about_title=(TextView) findViewById(R.id.tv_about_title);
		secondAboutGairdView = (PicGairdView) findViewById(R.id.gridAbout);
		
		tv_about_title.setText(title);

		secondAboutGairdView.setAdapter(adapter);

		secondAboutGairdView.setOnItemClickListener(this);

		// A zero-alpha color drawable makes the grid's touch highlight invisible.
		secondAboutGairdView.setSelector(new ColorDrawable(0x00000000));
		  if (UiBaixunInterface.isEnableFontStyle()) 
	        {
	            setFont(getWindow().getDecorView());
	        }
	}
	
	/**
	 * Applies the configured typeface recursively. A view that is a TextView, including EditText
	 * and Button subclasses, gets the font, and any other ViewGroup is descended into. A top-level
	 * view that is not a ViewGroup is left unchanged.
	 */
	private void setFont(View view)
    {
        if (view instanceof ViewGroup)
        {
           ViewGroup viewGroup = (ViewGroup)view;
            int size=viewGroup.getChildCount();
            for(int i=0;i<size;i++)
            {
                View childView=viewGroup.getChildAt(i);
                if ((childView instanceof TextView) || (childView instanceof EditText) ||  (childView instanceof Button))
                {
                	TextView textView = (TextView)childView;
                    textView.setTypeface(UiBaixunInterface.getFontStyle());
                }
                else if ((childView instanceof ViewGroup))
                {
                    setFont(childView);
                }
            }
        }
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index, long id) 
	{
		// Example: with four options and a tap at index 2, all four flags are cleared, and then
		// only option 2 is flagged selected.
		currentItem = storeServiceItem.get(index);
		for (int i = 0; i <storeServiceItem.size(); i++) 
		{
			storeServiceItem.get(i).setIsSelected(false);
		}
		//设置选中
		if (currentItem != null) 
		{
			currentItem.setIsSelected(true);
		}
		
		// The callback receives this dialog after currentItem is set, and the dismiss comes after
		// it returns.
		if (listener!=null) 
		{
			listener.onClick(this);
		}
		dismiss();
	}
	
	@Override
	public String getTitle() 
	{
		return null;
	}

	@Override
	public void setTitle(String title) 
	{
		
	}

	@Override
	public void setAdapter(Adapter adapter) 
	{
		
	}

	@Override
	public void setOnDialogClickListener(OnDialogClickListener listener) 
	{
		this.listener=listener;
	}

	public StoreServiceItem getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(StoreServiceItem currentItem) {
		this.currentItem = currentItem;
	}

}
