/*
 * Shows the ui_opption layout in an AlertDialog and looks up five text views once the layout is
 * set. Only the quxiao view gets a click listener, and tapping it dismisses the dialog.
 */
package com.bx.lfjcus.fenxiang;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bx.lfjcus.R;

public class OpptionDialog extends AlertDialog {

    Context context;

    int uid;
    int flag;
    int mid;
    int bid;
    int mtype;

    TextView quxiao;
    TextView fengxiang;
    TextView shoucang;
    TextView jubao;
    TextView blacklist;


    public OpptionDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below, or they return null
        // and the setOnClickListener call throws.
        setContentView(R.layout.ui_opption);

        quxiao = (TextView) findViewById(R.id.quxiao);
        fengxiang = (TextView) findViewById(R.id.fengxiang);
        shoucang = (TextView) findViewById(R.id.shoucang);
        jubao = (TextView) findViewById(R.id.jubao);
        blacklist = (TextView) findViewById(R.id.blacklist);

        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }
}
