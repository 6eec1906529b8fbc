/*
 * Shows the stored single chat with targetId as plain text rows and sends new text messages to it
 * through JMessageClient. showLog rebuilds the whole list from the conversation each time: once at
 * startup and again after every send.
 */
package com.bx.lfjcus.ui.meiyu;

import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity;

/**
 * The chat with one user (extra "targetId", e.g. "staff_12"): its messages, oldest first, and a
 * line to send a text.
 */
public class ChatLogActivity extends BaseActivity
{
    ListView listView;
    EditText input;
    ArrayAdapter<String> adapter;
    String targetId;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_customer_chat_log);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        // targetId is read before showLog, which needs it to look up the conversation.
        targetId = getIntent().getStringExtra("targetId");
        listView = (ListView) findViewById(R.id.chat_log_list);
        input = (EditText) findViewById(R.id.chat_log_input);
        findViewById(R.id.ivFunction).setOnClickListener(this);
        findViewById(R.id.chat_log_send).setOnClickListener(this);
        // The adapter must be attached before showLog, which fills it.
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        showLog();
        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ivFunction:
                finish();
                break;
            case R.id.chat_log_send:
                // Trimmed first, so input made only of spaces counts as empty and sends nothing.
                String text = input.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    showMessage("请输入内容");
                } else {
                    JMessageClient.sendMessage(JMessageClient.createSingleTextMessage(targetId, text));
                    input.setText("");
                    showLog();
                }
                break;
        }
        super.widgetClick(v);
    }

    private void showLog() {
        // Clearing first keeps rows from appearing twice on a reload; when no conversation is
        // found the list stays empty.
        adapter.clear();
        Conversation conversation = JMessageClient.getSingleConversation(targetId);
        if (conversation != null) {
            for (Message message : conversation.getAllMessage()) {
                // Text messages show their text; any other content type shows a fixed picture
                // placeholder.
                adapter.add(message.getContent() instanceof TextContent
                        ? ((TextContent) message.getContent()).getText() : "[图片]");
            }
        }
    }
}
