/*
 * Dialog that shows a grid of district entries from the caller's list, under a title and the
 * current city, and records which entry the user taps. A tap clears the selected flag on every
 * entry, flags the tapped one and stores it as the current item. It then calls the listener if one
 * is set, and dismisses; the listener reads the choice through getCurrentItem. The switch-city
 * text instead opens the CityList screen and dismisses. The flags are set on the caller's own
 * entry objects, so the choice stays marked after the dialog closes.
 */
package com.bx.lfjcus.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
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
import com.bx.lfjcus.adapter.home.StoreCityAdapter;
import com.bx.lfjcus.area.DistrictEntity;
import com.bx.lfjcus.city_list.citylist.CityList;
import com.bx.lfjcus.event.OnDialogClickListener;
import com.bx.lfjcus.ui.weigt.PicGairdView;

import java.util.List;

public class ChooseCityDialog extends AlertDialog implements AdapterView.OnItemClickListener, IDialog {

    private Context context;
    private PicGairdView secondAboutGairdView;
    private DistrictEntity currentItem;
    private OnDialogClickListener listener;
    List<DistrictEntity> provinceEntityLists;
    String title;
    StoreCityAdapter adapter;
    String city;

    public ChooseCityDialog(Context context, List<DistrictEntity> provinceEntityLists, String title, String city) {
        super(context);
        this.provinceEntityLists = provinceEntityLists;
        this.title = title;
        this.city = city;
        // The adapter is built over the same list object, so it sees the same entries whose flags
        // onItemClick changes.
        adapter = new StoreCityAdapter(context, provinceEntityLists);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_store_city);
        //设置全局字体
        FontUtils.logingViewFont(getWindow().getDecorView());
        TextView tv_about_title = (TextView) findViewById(R.id.tv_about_title);
        TextView store_now_city = (TextView) findViewById(R.id.store_now_city);
        TextView handover_city = (TextView) findViewById(R.id.handover_city);
        secondAboutGairdView = (PicGairdView) findViewById(R.id.gridAbout);
        tv_about_title.setText(title);
        // Shows the city passed in after the fixed label. Picking an entry does not update it.
        store_now_city.setText("当前城市:" + city);
        secondAboutGairdView.setAdapter(adapter);
        secondAboutGairdView.setOnItemClickListener(this);
        // A fully transparent selector removes the grid's default press highlight.
        secondAboutGairdView.setSelector(new ColorDrawable(0));
        handover_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CityList.class);
                // The dialog closes right after starting the city list, so it is gone when that
                // screen returns.
                getContext().startActivity(intent);
                dismiss();
            }
        });
        //设置全局字体样式
        boolean b = UiBaixunInterface.isEnableFontStyle();
        if (b == true) {
            //需要添加字体样式
            setFont(getWindow().getDecorView());
        }
    }

    /**
     * 设置字体样式
     *
     * @param view
     */
    private void setFont(View view) {
        if (view instanceof ViewGroup) {
            //设置字体样式
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                View v = group.getChildAt(i);
                if (v instanceof TextView || v instanceof EditText || v instanceof Button) {
                    ((TextView) v).setTypeface(UiBaixunInterface.getFontStyle());
                    continue;
                }
                if (v instanceof ViewGroup) {
                    setFont(v);
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used directly as an index into the list the adapter was built with.
        currentItem = provinceEntityLists.get(position);
        // Clearing every flag first leaves exactly one entry selected. For example, tapping index
        // 2 after index 0 leaves only index 2 flagged.
        for (int i = 0; i < provinceEntityLists.size(); i++) {
            DistrictEntity districtEntity = provinceEntityLists.get(i);
            districtEntity.setIsSelected(false);
        }
        if (currentItem != null) {
            currentItem.setIsSelected(true);
        }
        // The listener runs before dismiss, with currentItem already set.
        if (listener != null) {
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
    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public DistrictEntity getCurrentItem() {
        return currentItem;
    }

    /**
     * Only the stored reference changes. No entry's selected flag is touched.
     */
    public void setCurrentItem(DistrictEntity currentItem) {
        this.currentItem = currentItem;
    }
}
