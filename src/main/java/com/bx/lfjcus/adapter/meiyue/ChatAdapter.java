package com.bx.lfjcus.adapter.meiyue;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.bx.frame.utils.FontUtils;
import com.bx.lfjcus.R;
import com.bx.lfjcus.chat.TimeFormat;
import com.bx.lfjcus.entity.meiyue.GetMebmerInfo;
import com.bx.lfjcus.entity.meiyue.MakeLeaveInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists chat conversations, one row each. Row content comes from conversationList; getTargetInfo
 * holds member records used to match staff targets.
 */
public class ChatAdapter extends BaseAdapter {


    Context context;
    LayoutInflater layoutInflater;
    List<MakeLeaveInfo> list;
    int type;
    List<GetMebmerInfo> getTargetInfo;
    private List<Conversation> conversationList;

    public ChatAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        list = new ArrayList<>();
        conversationList = new ArrayList<>();
    }

    /**
     * 获得此时集合数据
     */
    public List<Conversation> getData() {
        // Returns the adapter's own list, not a copy, so changes made through it show up on the
        // next redraw.
        return conversationList;
    }

    /**
     * 得到数据重置更新适配器
     */
    public void setData(List<GetMebmerInfo> getInfo, List<Conversation> conversations) {
        // Both lists are kept by reference. conversations must not be null, because getCount calls
        // size() on it.
        this.getTargetInfo = getInfo;
        conversationList = conversations;
        notifyDataSetChanged();
    }

    /**
     * 得到数据重置更新适配器
     */
    public void setNotifyData(List<Conversation> conversations) {
        // The row data ends up as the caller's list. The member info given to setData is kept
        // unchanged.
        conversationList = new ArrayList<>();
        conversationList = conversations;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return conversationList.size();
    }

    @Override
    public Object getItem(int position) {
        return conversationList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        // A recycled row already carries its ViewHolder in the tag, so views are looked up only
        // when a row is first inflated.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_customer_meiyue_chat, null);
            FontUtils.logingViewFont(convertView);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final Conversation conversations = conversationList.get(position);
        UserInfo userInfo = (UserInfo) conversations.getTargetInfo();
        initItem(position, viewHolder);
        return convertView;
    }



    private void initItem(int position, final ViewHolder viewHolder) {
        Conversation conversation = conversationList.get(position);
        Message lastMsg = conversation.getLatestMessage();
        // Any unread count above zero picks the message1 icon. Zero picks message2.
        if (conversation.getUnReadMsgCnt() > 0) {
            viewHolder.read.setBackgroundResource(R.mipmap.message1);
        } else {
            viewHolder.read.setBackgroundResource(R.mipmap.message2);
        }
        // Time, preview, name and avatar are only written when a latest message exists. Otherwise
        // the row keeps whatever the reused view last showed.
        if (lastMsg != null) {
            TimeFormat yTimeFormat = new TimeFormat(context
                    , lastMsg.getCreateTime());
            viewHolder.chatTime.setText(yTimeFormat.getTime());
            // Every non-text content type gets the "[图片]" label, not only images.
            if (lastMsg.getContent() instanceof TextContent) {
                viewHolder.chatText3.setText(((TextContent) lastMsg.getContent()).getText());

            } else {
                viewHolder.chatText3.setText("[图片]");
            }
            UserInfo userInfo = (UserInfo) lastMsg.getTargetInfo();
            // String concatenation turns a null nickname into the text "null" instead of throwing.
            viewHolder.chatText1.setText("" + userInfo.getNickname());

            if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                userInfo.getAvatarBitmap(new GetAvatarBitmapCallback() {
                    @Override
                    public void gotResult(int status, String des, Bitmap bitmap) {
                        // Only status 0 sets the bitmap. On any other status the image view keeps
                        // its previous picture.
                        if (status == 0) {
                            viewHolder.imgChatHead.setImageBitmap(bitmap);
                        }
                    }
                });
            } else {
                viewHolder.imgChatHead.setImageResource(R.mipmap.back100);
            }
        }
        // Target ids are split on "_". For example, "staff_12" gives ["staff", "12"], and this
        // matches a member with userflag 1 and userid 12.
        String[] oo = conversation.getTargetId().split("_");
        if ("staff".equals(oo[0])) {
            for (int i = 0; i < getTargetInfo.size(); i++) {
                GetMebmerInfo getMebmerInfo = getTargetInfo.get(i);
                if (getMebmerInfo.getUserflag() == 1) {
                    if (oo[1].equals(getMebmerInfo.getUserid() + "")) {
                    }
                }
            }
        }
    }

    /**
     * Fields are filled by ButterKnife from item_customer_meiyue_chat when the holder is built.
     */
    static
    class ViewHolder {
        @Bind(R.id.chat_text1)
        TextView chatText1;
        @Bind(R.id.chat_time)
        TextView chatTime;
        @Bind(R.id.chat_text2)
        TextView chatText2;
        @Bind(R.id.read)
        TextView read;
        @Bind(R.id.chat_text3)
        TextView chatText3;
        @Bind(R.id.img_chat_head)
        RoundedImageView imgChatHead;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
