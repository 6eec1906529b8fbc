/*
 * Fetches the contacts for the user id held by app once the widgets are set up. Each result
 * becomes a GroupMemberBean with a one-character sort key. The beans are sorted so that equal keys
 * sit together and are shown through the inner adapter. The list field is the one store shared by
 * the request callback, the adapter and the row-click handler, so adapter rows and click positions
 * index the same entries. Tapping a row opens MineContactDetailActivity for that contact's sid,
 * and the back icon closes the screen.
 */
package com.bx.lfjcus.ui.mine;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.contact.GroupMemberBean;
import com.bx.lfjcus.entity.contact.HaircutContactClient;
import com.bx.lfjcus.entity.contact.HaircutContactItem;
import com.bx.lfjcus.entity.contact.HaircutContactService;
import com.bx.lfjcus.util.BxUtil;
import com.bx.lfjcus.util.MyBxHttp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 联系人: the user's stylists, grouped by the first letter of their names; a tap opens the stylist.
 * 
 */
public class MineContactActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	ImageView ivFunction;
	ListView contactList;
	/**
	 * Starts empty and is filled only in the request callback, so the list shows no rows until a
	 * successful reply arrives.
	 */
	List<GroupMemberBean> list = new ArrayList<GroupMemberBean>();
	ContactAdapter adapter;

	@Override
	public void setRootView() {
		super.setRootView();
		setContentView(R.layout.ui_mine_contact);
	}

	@Override
	public void initWidget() {
		super.initWidget();
		ivFunction = (ImageView) findViewById(R.id.ivFunction);
		contactList = (ListView) findViewById(R.id.contact_list);
		ivFunction.setOnClickListener(this);
		// The adapter is attached before getContacts runs, so the notifyDataSetChanged in the
		// reply always has an adapter to refresh.
		adapter = new ContactAdapter();
		contactList.setAdapter(adapter);
		contactList.setOnItemClickListener(this);
		getContacts();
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
				finish();
				break;
		}
	}

	private void getContacts() {
		HaircutContactClient client = new HaircutContactClient();
		client.setUid(app.getMyEntity().getUserid());
		MyBxHttp.getBXhttp().post("http://203.0.113.1:8082/haircutAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String t) {
				HaircutContactService service = (HaircutContactService) Parser.getSingleton().getParserServiceEntity(HaircutContactService.class, t);
				// Only a reply carrying this exact status fills the list. Any other parsed reply
				// shows its message and keeps the old rows, and a reply that parses to null
				// changes nothing.
				if (service != null && service.getStatus().equals("2100203")) {
					// Cleared first so that a repeated request replaces the rows instead of
					// appending to them.
					list.clear();
					for (HaircutContactItem item : service.getResults()) {
						GroupMemberBean bean = new GroupMemberBean();
						bean.setSid(item.getSid());
						bean.setHeadimgurl(item.getHeadimgurl());
						bean.setNickname(item.getNickname());
						bean.setRealname(item.getRealname());
						bean.setStore_name(item.getStoreName());
						bean.setStartChart(item.getStartChart());
						bean.setJobposition(item.getJobposition());
						// The key is the first character of the trimmed, upper-cased start letter
						// when that character is A–Z, and '#' otherwise: " li " gives "L", while
						// "3x" or an empty value gives "#".
						String letter = item.getStartChart().trim().toUpperCase();
						bean.setSortLetters(letter.matches("[A-Z].*") ? letter.substring(0, 1) : "#");
						list.add(bean);
					}
					// Sorts on the key alone, with "#" after Z. Collections.sort is stable, so
					// contacts sharing a key keep the server's order, and getView relies on equal
					// keys being adjacent.
					Collections.sort(list, new Comparator<GroupMemberBean>() {
						@Override
						public int compare(GroupMemberBean a, GroupMemberBean b) {
							if (a.getSortLetters().equals(b.getSortLetters())) {
								return 0;
							}
							// "#" goes after the letters
							if (a.getSortLetters().equals("#")) {
								return 1;
							}
							if (b.getSortLetters().equals("#")) {
								return -1;
							}
							return a.getSortLetters().compareTo(b.getSortLetters());
						}
					});
					adapter.notifyDataSetChanged();
				} else if (service != null) {
					showMessage(service.getMessage());
				}
				super.onSuccess(t);
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
				// A failed request keeps whatever rows are already shown.
				showMessage("网络超时");
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, MineContactDetailActivity.class);
		// The position indexes list directly, which is also the adapter's row order.
		intent.putExtra("staffId", list.get(position).getSid());
		intent.putExtra("type", 0);
		intent.putExtra("liaotianTag", 1);
		startActivity(intent);
	}

	class ContactAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled rows are reused, so every view below, including the catalog's visibility,
			// is set on each call to keep a reused row from showing stale data.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.item_mine_contact, parent, false);
			}
			GroupMemberBean bean = list.get(position);
			TextView catalog = (TextView) convertView.findViewById(R.id.contact_catalog);
			// the letter heads its group's first row
			boolean first = position == 0 || !list.get(position - 1).getSortLetters().equals(bean.getSortLetters());
			catalog.setVisibility(first ? View.VISIBLE : View.GONE);
			catalog.setText(bean.getSortLetters());
			BxUtil.myBitMap(bean.getHeadimgurl(), (ImageView) convertView.findViewById(R.id.contact_head));
			((TextView) convertView.findViewById(R.id.contact_name)).setText(bean.getNickname());
			((TextView) convertView.findViewById(R.id.contact_store)).setText(bean.getStore_name() + "  " + bean.getJobposition());
			return convertView;
		}
	}
}
