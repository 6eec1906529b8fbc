package com.bx.lfjcus.ui.meiyu;

import com.bx.lfjcus.base.BaseActivity;

public class ChatLogActivity extends BaseActivity
{
}
