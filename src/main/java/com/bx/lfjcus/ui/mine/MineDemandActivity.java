/*
 * Hosts two tabbed fragments, a LoadFragment and a FinishFragment, in one container and switches
 * between them with fragment transactions. setRootView sets the layout and stores the fragment
 * manager, which setTabSelection needs, so it must have run before onCreate calls
 * setTabSelection(0). Clicks on the back icon, the two radio buttons and the edit text all go
 * through widgetClick, which hides or shows the edit text and picks a tab. The field tag lets the
 * edit click reach the finish fragment through a different branch of setTabSelection.
 */
package com.bx.lfjcus.ui.mine;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.ui.fragment.FinishFragment;
import com.bx.lfjcus.ui.fragment.LoadFragment;

public class MineDemandActivity extends BaseActivity {

    @Bind(R.id.ivFunction)
    ImageView ivFunction;
    @Bind(R.id.demand_radioGroup)
    RadioGroup demand_radioGroup;
    @Bind(R.id.radio_demand_over)
    RadioButton radio_demand_over;
    @Bind(R.id.radio_demand_finish)
    RadioButton radio_demand_finish;
    @Bind(R.id.ivFunction2)
    TextView bianji;

    /**
     * Each fragment is created on its first selection and then kept. After that it is only hidden
     * or shown, so its state survives tab switches.
     */
    FinishFragment finishFragment;
    LoadFragment overFragment;
    /**
     * Set to 1 only by the edit click so that the next setTabSelection(1) calls setType(1) on the
     * finish fragment. That branch puts it back to 0 straight away.
     */
    int tag = 0;
    int type = 0;

    private FragmentManager fragmentManager;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.ui_mine_demand);
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the first tab and checks its radio button so that the two start out in agreement.
        setTabSelection(0);
        radio_demand_over.setChecked(true);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Clicks are handled by this activity. The radio group id has no case in the widgetClick
        // switch, so only the four listed ids act there.
        demand_radioGroup.setOnClickListener(this);
        radio_demand_over.setOnClickListener(this);
        radio_demand_finish.setOnClickListener(this);
        ivFunction.setOnClickListener(this);
        bianji.setOnClickListener(this);
    }

    @Override
    public void initDataFromThread() {
        super.initDataFromThread();

    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.ivFunction:
                this.finish();
                break;
            case R.id.ivFunction2:
                tag = 1;
                setTabSelection(1);
                break;
            case R.id.radio_demand_over:
                // The edit text is shown only while the finished tab is selected.
                bianji.setVisibility(View.GONE);
                setTabSelection(0);
                break;
            case R.id.radio_demand_finish:// 已完成
                bianji.setVisibility(View.VISIBLE);
                setTabSelection(1);
                break;
        }
    }

    private void setTabSelection(int index) {
        // Every created fragment is hidden first, so after the commit only the fragment picked
        // below is visible.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 0:
                // On the first visit the fragment is added to the container. On later visits it is
                // only shown, so it is never added twice.
                if (overFragment == null) {
                    overFragment = new LoadFragment();
                    transaction.add(R.id.demand_fragment_content,overFragment);
                } else {
                    transaction.show(overFragment);
                }
                break;
            case 1:
                // tag 0 is the plain tab switch. Example: after the edit click sets tag to 1, this
                // goes to the else branch, which sets type 1 on the existing fragment and resets
                // tag.
                if (tag == 0) {
                    if (finishFragment == null) {
                        finishFragment = new FinishFragment();
                        transaction.add(R.id.demand_fragment_content,
                                finishFragment);
                    } else {
                        transaction.show(finishFragment);
                    }
                } else {
                    tag = 0;
                    finishFragment.setType(1);
                    transaction.show(finishFragment);
                }
                break;
        }
        // The hide, add and show steps queued above take effect together in this single commit.
        transaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {
        // A fragment that is still null was never added, so there is nothing to hide.
        if (overFragment != null) {
            transaction.hide(overFragment);
        }
        if (finishFragment != null) {
            transaction.hide(finishFragment);
        }
    }
}
