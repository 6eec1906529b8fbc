/*
 * Screen with a back icon and two horizontal lists, one fed by MouthAdapter and one by DayAdapter,
 * both built with this activity. It extends BxBaseActivity, and initWidget adjusts either the
 * window or the rl padding by platform level before wiring the lists and the icon.
 */
package com.bx.lfjcus.ui.meiyu;

import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.bx.frame.BxBaseActivity;
import com.bx.frame.widget.HorizontaiListView;
import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.meiyue.DayAdapter;
import com.bx.lfjcus.adapter.meiyue.MouthAdapter;
import com.bx.lfjcus.entity.MouthEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UiTimeWatchActivity extends BxBaseActivity
{

    @Bind(R.id.ivFunction)
    ImageView ivFunction;
    @Bind(R.id.img_detail_ivHead)
    CircleImageView ivHead;
    @Bind(R.id.fm)
    FrameLayout fm;
    @Bind(R.id.mouth)
    HorizontaiListView mouth;
    @Bind(R.id.switchAll)
    CheckBox switchAll;
    @Bind(R.id.rl)
    RelativeLayout rl;
    @Bind(R.id.day)
    HorizontaiListView day;
    List<MouthEntity> list;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_customer_meiyue_three);
    }

    @Override
    public void initWidget()
    {
        // Build.VERSION.SDK is a string, so it is parsed to an int; at level 19 or above the
        // status and navigation bars are made translucent.
        if (Integer.parseInt(Build.VERSION.SDK) >= 19)
        {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        } else
        {
            // Below level 19 no window flags are added; instead rl's top padding is set to a fixed
            // negative value and the other sides to zero.
            rl.setPadding(0, -23, 0, 0);
        }
        mouth.setAdapter(new MouthAdapter(this));
        day.setAdapter(new DayAdapter(this));
        ivFunction.setOnClickListener(this);
        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ivFunction:
                finish();
                break;
        }
        super.widgetClick(v);
    }
}
