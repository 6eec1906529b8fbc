package com.bx.lfjcus.ui.changehead;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.bx.frame.utils.FontUtils;
import com.bx.lfjcus.R;

/**
 * Asks for the face type (瓜子脸, 圆形脸, 方形脸, 椭圆脸: cb1..cb4) before the photo; dissmissBtn
 * closes it. The caller wires the boxes after show().
 */
public class ChoseFaceTypeDialog extends Dialog {

    public ChoseFaceTypeDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chose_face_type);
        FontUtils.logingViewFont(getWindow().getDecorView());
    }
}
