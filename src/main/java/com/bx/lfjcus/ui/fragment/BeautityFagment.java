/*
 * Fragment whose three buttons open other screens and whose list shows chat conversations. Each
 * onResume reloads the conversations and turns every target id into a MemberInfo. It then posts
 * one GetMebmerInfoClient request; on a success status, the adapter receives the returned member
 * infos together with the same conversation list. Clicking a row opens ChatLogActivity with that
 * conversation's target id.
 */
package com.bx.lfjcus.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.meiyue.ChatAdapter;
import com.bx.lfjcus.base.BaseFragment;
import com.bx.lfjcus.entity.meiyue.GetMebmerInfo;
import com.bx.lfjcus.entity.meiyue.GetMebmerInfoClient;
import com.bx.lfjcus.entity.meiyue.GetMebmerInfoService;
import com.bx.lfjcus.entity.meiyue.MemberInfo;
import com.bx.lfjcus.ui.meiyu.ChatLogActivity;
import com.bx.lfjcus.ui.meiyu.UiMyConnectPersonActivity;
import com.bx.lfjcus.ui.meiyu.UiMyYuyueActivity;
import com.bx.lfjcus.ui.meiyu.UiTimeWatchActivity;
import com.bx.lfjcus.util.MyBxHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * 美约: the ways to the appointment, contact and time pages, and the user's chats, each with the
 * member info of its other side (1600826). The pager creates this page next to Home also for a
 * guest (userid -1), who gets an empty list and no request.
 */
public class BeautityFagment extends BaseFragment implements AdapterView.OnItemClickListener {

    ListView listView;
    ChatAdapter adapter;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.ui_customer_fragment_meiyue, container, false);
        listView = (ListView) view.findViewById(R.id.meiyue_chat_list);
        view.findViewById(R.id.meiyue_yuyue).setOnClickListener(this);
        view.findViewById(R.id.meiyue_contact).setOnClickListener(this);
        view.findViewById(R.id.meiyue_time).setOnClickListener(this);
        return view;
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        adapter = new ChatAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this page, so conversations started elsewhere show up without a
        // manual refresh.
        getChats();
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.meiyue_yuyue:
                startActivity(new Intent(getActivity(), UiMyYuyueActivity.class));
                break;
            case R.id.meiyue_contact:
                startActivity(new Intent(getActivity(), UiMyConnectPersonActivity.class));
                break;
            case R.id.meiyue_time:
                startActivity(new Intent(getActivity(), UiTimeWatchActivity.class));
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), ChatLogActivity.class);
        // The row's item is cast to Conversation, so adapter.getItem must return the conversation
        // at that position.
        intent.putExtra("targetId", ((Conversation) adapter.getItem(position)).getTargetId());
        startActivity(intent);
    }

    private void getChats() {
        // A userid of -1 never queries the chat library and gets an empty list, which takes the
        // early return below.
        final List<Conversation> conversations = app.getMyEntity().getUserid() == -1
                ? new ArrayList<Conversation>() : JMessageClient.getConversationList();
        if (conversations.isEmpty()) {
            // Clears the list without a request, so a user with no chats sees an empty page rather
            // than old rows.
            adapter.setData(new ArrayList<GetMebmerInfo>(), conversations);
            return;
        }
        // Target ids are "staff_<id>" (flag 1) or "vip_<id>" (flag 0).
        List<MemberInfo> users = new ArrayList<>();
        for (Conversation conversation : conversations) {
            // For "staff_12" this gives ["staff", "12"] and MemberInfo(1, 12); "vip_7" gives
            // MemberInfo(0, 7). An id with no underscore, or with a non-numeric second part,
            // throws here.
            String[] target = conversation.getTargetId().split("_");
            // Any prefix other than "staff" is treated as flag 0.
            users.add(new MemberInfo("staff".equals(target[0]) ? 1 : 0, Integer.parseInt(target[1])));
        }
        GetMebmerInfoClient client = new GetMebmerInfoClient();
        // The request's own userflag is fixed at 0, and its userid is the current user's.
        client.setUserflag(0);
        client.setUserid(app.getMyEntity().getUserid());
        client.setUsers(users);
        // The callback runs after the request completes; because conversations is final, the reply
        // is paired with the list read before the request, even if new chats arrived meanwhile.
        MyBxHttp.getBXhttp().post("http://203.0.113.1:8082/commonAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                GetMebmerInfoService service = (GetMebmerInfoService) Parser.getSingleton().getParserServiceEntity(GetMebmerInfoService.class, t);
                // Any other status, or a reply that fails to parse, leaves the adapter showing
                // what it had before.
                if (service != null && service.getStatus().equals("2600826")) {
                    adapter.setData(service.getResults(), conversations);
                }
            }
        });
    }
}
