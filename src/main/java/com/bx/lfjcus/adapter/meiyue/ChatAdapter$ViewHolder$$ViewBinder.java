/*
 * Looks up six required child views of a chat row by resource id and assigns them to the holder's
 * fields in bind. It then clears those same fields in unbind so the holder stops referencing the
 * views.
 */
package com.bx.lfjcus.adapter.meiyue;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ChatAdapter$ViewHolder$$ViewBinder<T extends ChatAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair finds the view under source and casts it to the field's declared type. The quoted
   * field name appears only in the error raised when a view is missing or has the wrong type, so
   * bind fails if the layout lacks any of these ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_chat_head, "field 'imgChatHead'");
    target.imgChatHead = finder.castView(view, R.id.img_chat_head, "field 'imgChatHead'");
    view = finder.findRequiredView(source, R.id.chat_text1, "field 'chatText1'");
    target.chatText1 = finder.castView(view, R.id.chat_text1, "field 'chatText1'");
    view = finder.findRequiredView(source, R.id.chat_time, "field 'chatTime'");
    target.chatTime = finder.castView(view, R.id.chat_time, "field 'chatTime'");
    view = finder.findRequiredView(source, R.id.read, "field 'read'");
    target.read = finder.castView(view, R.id.read, "field 'read'");
    view = finder.findRequiredView(source, R.id.chat_text3, "field 'chatText3'");
    target.chatText3 = finder.castView(view, R.id.chat_text3, "field 'chatText3'");
    view = finder.findRequiredView(source, R.id.chat_text2, "field 'chatText2'");
    target.chatText2 = finder.castView(view, R.id.chat_text2, "field 'chatText2'");
  }

  /**
   * Nulling every bound field lets the views be released while the holder object lives on.
   */
  @Override public void unbind(T target) {
    target.imgChatHead = null;
    target.chatText1 = null;
    target.chatTime = null;
    target.read = null;
    target.chatText3 = null;
    target.chatText2 = null;
  }
}
