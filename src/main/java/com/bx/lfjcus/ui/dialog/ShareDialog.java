/*
 * Collects a phone number and sends a ticket share request for it. The constructor takes the theme
 * plus the ticket id, vip id and tag that go into every request; tag 1 hides tv_yizhang. The
 * confirm button sends only input of exactly 11 characters: share fills a TicketShareFriendsClient
 * and posts it, then shows the server's message through BxUtil.showMessage when the response
 * parses. The dialog stays open after sending; only the cancel button dismisses it. When the
 * framework font style is enabled, setFont applies it across the window's view tree.
 */
package com.bx.lfjcus.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.ui.UiBaixunInterface;
import com.bx.frame.utils.FontUtils;
import com.bx.lfjcus.R;
import com.bx.lfjcus.entity.mywellect.TicketShareFriendsClient;
import com.bx.lfjcus.entity.mywellect.TicketShareFriendsService;
import com.bx.lfjcus.util.BxUtil;
import com.bx.lfjcus.util.MyBxHttp;

public class ShareDialog extends Dialog{

	private EditText TagrePhone;
	private Button share_cancel;
	private Button share_affirm;
	private TextView tv_yizhang;
	int ticketId;
	int vipId;
	int tag;
	TicketShareFriendsClient shareClient;
	TicketShareFriendsService shareService;
	String targetPhone = "";
	/**
	 * Read from the field on each confirm tap and then used by share().
	 */
	String phone;
	Context context;
	public ShareDialog(Context context, int theme,int ticketId,int vipId,int tag) {
		super(context, theme);
		this.context = context;
		this.ticketId = ticketId;
		this.vipId = vipId;
		this.tag = tag;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_share_quan);
		FontUtils.logingViewFont(getWindow().getDecorView());
		
		// Built once in onCreate and reused for every send; each send overwrites all four fields
		// before posting.
		shareClient = new TicketShareFriendsClient();
		TagrePhone = (EditText) findViewById(R.id.TagrePhone);
		share_cancel = (Button) findViewById(R.id.share_cancel);
		share_affirm = (Button) findViewById(R.id.share_affirm);
		tv_yizhang = (TextView) findViewById(R.id.tv_yizhang);
		if (tag == 1) {
			tv_yizhang.setVisibility(View.GONE);
		}else {
			tv_yizhang.setVisibility(View.VISIBLE);

		}
		share_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		
		share_affirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				phone = TagrePhone.getText().toString();
				// Exactly 11 characters sends; any other length, empty included, shows a prompt
				// and sends nothing.
				if (phone.length() == 11) {
				share();
				}else {
					BxUtil.showMessage(context,"请输入完整手机号");
				}
			}
		});
		
		// apply the custom font to all text views
		if (UiBaixunInterface.isEnableFontStyle()) {
			setFont(getWindow().getDecorView());
		}
	}
	
	  /**
	   * Copies the current phone, ticket id, vip id and tag into the shared client, then posts it.
	   */
	  private void share() {
		shareClient.setSendtel(phone);
		shareClient.setTicketid(ticketId);
		shareClient.setVipid(vipId);
		shareClient.setTicketflag(tag);
		MyBxHttp.getBXhttp().post("http://203.0.113.1:8082/haircutAction/iosService.do",
				shareClient.getHttpParams(), new HttpCallBack() {
					@Override
					public void onSuccess(String t) {
						// Here the parent handler runs first, before the response is parsed.
						super.onSuccess(t);
						 shareService = (TicketShareFriendsService) Parser
								.getSingleton().getParserServiceEntity(
										TicketShareFriendsService.class, t);				 
						// A null parse shows no message.
						if (shareService != null) {
							if (shareService.getStatus().equals("2100503")) {
								BxUtil.showMessage(context,shareService.getMessage());
							}else {
								BxUtil.showMessage(context,shareService.getMessage());
							}
						}
					}
				});   	
	}
	
	/**
	 * Recurses only into nested ViewGroups; TextView subclasses such as EditText and Button get
	 * the framework typeface.
	 */
	private void setFont(View view) {
		if (view instanceof ViewGroup) {
			ViewGroup peant = (ViewGroup) view;
			int size = peant.getChildCount();
			for (int i = 0; i < size; i++) {
				View child = peant.getChildAt(i);
				if (child instanceof TextView || child instanceof EditText
						|| child instanceof Button) {
					((TextView) child).setTypeface(UiBaixunInterface.getFontStyle());
				} else if (child instanceof ViewGroup) {
					setFont(child);
				}
			}
			
		}
	}

}
