/*
 * Drives a booking form in steps. initWidget reads the intent and starts the staff request, and
 * its reply builds one date button per day. Checking a date fills the slot grid through initTimes,
 * and tapping an open slot selects it. The commit button checks that a service (type 0), a day and
 * a slot are chosen, then posts either a new booking or a time change. The picks live in service,
 * day and time, and initTimes clears time whenever the day changes.
 */
package com.bx.lfjcus.ui.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.entity.mine.HaircutMyMake;
import com.bx.lfjcus.entity.sorte.EmployeeViewWorkBaseInfo;
import com.bx.lfjcus.entity.sorte.HaircutCommitAppointmentTimeClient;
import com.bx.lfjcus.entity.sorte.HaircutCommitAppointmentTimeService;
import com.bx.lfjcus.entity.sorte.StaffUpdataTimeClient;
import com.bx.lfjcus.entity.sorte.StaffUpdataTimeService;
import com.bx.lfjcus.entity.sorte.StoreServiceItem;
import com.bx.lfjcus.entity.sorte.StoreServiceItemClient;
import com.bx.lfjcus.entity.sorte.StoreServiceItemService;
import com.bx.lfjcus.entity.sorte.StraffAppointmentBaseInfo;
import com.bx.lfjcus.entity.sorte.StraffAppointmentBaseInfoClinet;
import com.bx.lfjcus.entity.sorte.StraffAppointmentBaseInfoService;
import com.bx.lfjcus.entity.sorte.TimeListTag;
import com.bx.lfjcus.event.OnDialogClickListener;
import com.bx.lfjcus.ui.dialog.IDialog;
import com.bx.lfjcus.ui.dialog.TimeTypeDialog;
import com.bx.lfjcus.ui.weigt.PicGairdView;
import com.bx.lfjcus.util.BxUtil;
import com.bx.lfjcus.util.MyBxHttp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 预约: book a stylist (type 0, "staffId" = the stylist's EmployeeViewWorkBaseInfo) or move an
 * appointment in progress to another time (type 1, "items" = the HaircutMyMake). The user picks a
 * service (type 0), one of the next seven days (the stylist's rest day is closed) and a half-hour
 * slot; the server refuses a slot that is taken.
 */
public class TimeOrderActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	/**
	 * Indexed by the weekday number from initDays, 1 for Monday up to 7 for Sunday. Slot 0 is
	 * unused so that number can index directly.
	 */
	private static final String[] WEEK = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};

	@Bind(R.id.ivFunction)
	ImageView ivFunction;
	@Bind(R.id.img_order_head)
	CircleImageView img_order_head;
	@Bind(R.id.tv_order_name)
	TextView tv_order_name;
	@Bind(R.id.tv_order_job)
	TextView tv_order_job;
	@Bind(R.id.tv_order_city)
	TextView tv_order_city;
	@Bind(R.id.tv_order_service)
	TextView tv_order_service;
	@Bind(R.id.rg_order_date)
	RadioGroup rg_order_date;
	@Bind(R.id.grid_order_time)
	PicGairdView grid_order_time;
	@Bind(R.id.btn_order_commit)
	Button btn_order_commit;

	/**
	 * 0 for a new booking, 1 for a time change; the intent default is 0.
	 */
	int type;
	int staffId;
	int storeId;
	/**
	 * Set only when type is 1; update() takes the appointment id from it.
	 */
	HaircutMyMake make;
	/**
	 * Replaced with the server's list when getServices succeeds and left empty otherwise, which
	 * chooseService reports.
	 */
	List<StoreServiceItem> services = new ArrayList<StoreServiceItem>();
	/**
	 * The service picked in the dialog; it stays null for type 1, which never reads it.
	 */
	StoreServiceItem service;
	/** The next seven days; the checked date button's id is the index + 1. */
	List<Calendar> days = new ArrayList<Calendar>();
	List<TimeListTag> times = new ArrayList<TimeListTag>();
	TimeAdapter timeAdapter = new TimeAdapter();
	/**
	 * Null until a date button is checked.
	 */
	Calendar day;
	/**
	 * Null until an open slot is tapped, and cleared whenever the slot list is rebuilt.
	 */
	TimeListTag time;

	@Override
	public void setRootView() {
		super.setRootView();
		setContentView(R.layout.ui_time_order);
	}

	@Override
	public void initWidget() {
		super.initWidget();
		ivFunction.setOnClickListener(this);
		tv_order_service.setOnClickListener(this);
		btn_order_commit.setOnClickListener(this);
		grid_order_time.setAdapter(timeAdapter);
		grid_order_time.setOnItemClickListener(this);
		rg_order_date.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Only positive ids map to a day; a cleared group reports -1, which would index
				// before the list.
				if (checkedId > 0) {
					day = days.get(checkedId - 1);
					initTimes();
				}
			}
		});
		type = getIntent().getIntExtra("type", 0);
		// A change keeps the booked service, so its name is shown and the service label ignores
		// taps. A new booking loads the store's services for the dialog.
		if (type == 1) {
			make = (HaircutMyMake) getIntent().getSerializableExtra("items");
			staffId = make.getStraffid();
			storeId = make.getStoreid();
			tv_order_service.setText(make.getServiceitem());
			btn_order_commit.setText("确认修改");
		} else {
			EmployeeViewWorkBaseInfo info = (EmployeeViewWorkBaseInfo) getIntent().getSerializableExtra("staffId");
			staffId = info.getStaffid();
			storeId = info.getStoreId();
			getServices();
		}
		// Both types need the stylist's rest day to build the date row.
		getStaffInfo();
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
			case R.id.ivFunction:
				finish();
				break;
			case R.id.tv_order_service:
				if (type == 0) {
					chooseService();
				}
				break;
			case R.id.btn_order_commit:
				// Checks run in order, service first (new bookings only), then day and slot, so
				// only one message shows at a time.
				if (type == 0 && service == null) {
					showMessage("请选择服务项目");
				} else if (day == null || time == null) {
					showMessage("请选择预约时间");
				} else if (type == 0) {
					commit();
				} else {
					update();
				}
				break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Closed slots (past times) ignore the tap and leave the current pick as it was.
		if (times.get(position).getTimeFlage() == 1) {
			time = times.get(position);
			// Only the tapped slot is marked 1 and all others 0, so the grid shows one highlighted
			// slot.
			for (TimeListTag tag : times) {
				tag.setListTag(tag == time ? 1 : 0);
			}
			timeAdapter.notifyDataSetChanged();
		}
	}

	private void chooseService() {
		// The list is empty both when the store has no services and when the request has not
		// answered yet.
		if (services.isEmpty()) {
			showMessage("该门店暂无服务项目");
			return;
		}
		final TimeTypeDialog dialog = new TimeTypeDialog(this, services, "选择服务项目");
		dialog.setOnDialogClickListener(new OnDialogClickListener() {
			@Override
			public void onClick(IDialog d) {
				// Read when the dialog's confirm is pressed; cancel leaves the earlier choice in
				// place.
				service = dialog.getCurrentItem();
				tv_order_service.setText(service.getServiceName());
			}

			@Override
			public void onCancleClick(IDialog d) {
			}
		});
		dialog.show();
	}

	/** 1601011: the stylist's header, and the days, closing the rest day (1 = Monday ... 7 = Sunday). */
	private void getStaffInfo() {
		StraffAppointmentBaseInfoClinet client = new StraffAppointmentBaseInfoClinet();
		client.setUserfalg(2);
		client.setUserId(app.getMyEntity().getUserid());
		client.setStaffId(staffId);
		MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				StraffAppointmentBaseInfoService result = (StraffAppointmentBaseInfoService) Parser.getSingleton().getParserServiceEntity(StraffAppointmentBaseInfoService.class, t);
				// Only status 2601011 fills the header. Any other parsed reply shows the server's
				// message, and no date buttons are built.
				if (result != null && result.getStatus().equals("2601011")) {
					StraffAppointmentBaseInfo info = result.getResults();
					BxUtil.myBitMap(info.getHeadimgurlAbb(), img_order_head);
					tv_order_name.setText(info.getNickname());
					tv_order_job.setText(info.getJobposition());
					tv_order_city.setText(info.getCity());
					initDays(info.getResttime());
				} else if (result != null) {
					showMessage(result.getMessage());
				}
			}
		});
	}

	/** 1600815: the store's services, for the service dialog. */
	private void getServices() {
		StoreServiceItemClient client = new StoreServiceItemClient();
		client.setUserfalg(2);
		client.setUserId(app.getMyEntity().getUserid());
		client.setStoreId(storeId);
		MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				StoreServiceItemService result = (StoreServiceItemService) Parser.getSingleton().getParserServiceEntity(StoreServiceItemService.class, t);
				if (result != null && result.getStatus().equals("2600815")) {
					services = result.getResults();
				}
			}
		});
	}

	private void initDays(int resttime) {
		// Clears earlier buttons and days so a repeated reply cannot add a second row.
		rg_order_date.removeAllViews();
		days.clear();
		for (int i = 0; i < 7; i++) {
			Calendar c = Calendar.getInstance();
			// i = 0 is today and i = 6 is six days later.
			c.add(Calendar.DAY_OF_MONTH, i);
			days.add(c);
			// Turns Calendar's Sunday=1 ... Saturday=7 into Monday=1 ... Sunday=7. Sunday gives
			// (1+5)%7+1 = 7, Monday (2+5)%7+1 = 1 and Saturday (7+5)%7+1 = 6.
			int week = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
			RadioButton button = (RadioButton) getLayoutInflater().inflate(R.layout.item_order_date, rg_order_date, false);
			// Ids start at 1 so that none equals the -1 a cleared group reports.
			button.setId(i + 1);
			// Calendar months start at 0, hence the +1; the rest day shows the rest label instead
			// of a weekday.
			button.setText((c.get(Calendar.MONTH) + 1) + "月" + c.get(Calendar.DAY_OF_MONTH) + "日\n" + (week == resttime ? "休息" : WEEK[week]));
			button.setEnabled(week != resttime);
			rg_order_date.addView(button);
		}
	}

	/** Half-hour slots from 10:00 to 20:30; those already past today are closed. */
	private void initTimes() {
		times.clear();
		time = null;
		Calendar now = Calendar.getInstance();
		// Both year and day of year are compared, so the same date a year apart is not taken for
		// today.
		boolean today = day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) && day.get(Calendar.YEAR) == now.get(Calendar.YEAR);
		// m counts minutes from midnight, from 600 (10:00) up to 1230 (20:30) in steps of 30,
		// which gives 22 slots.
		for (int m = 10 * 60; m <= 20 * 60 + 30; m += 30) {
			// Today, a slot at or before the current minute is closed. At 14:10 (850), 14:00 (840)
			// is closed and 14:30 (870) stays open.
			boolean past = today && m <= now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
			// For example, m = 630 gives "10:30".
			String title = String.format("%02d:%02d", m / 60, m % 60);
			times.add(new TimeListTag(title, m / 60, m % 60, past ? 0 : 1, app.getMyEntity().getUserid(), -1, type, tv_order_service.getText().toString(), 0));
		}
		// Redraws the grid with the new slots; time was cleared above, so nothing is highlighted.
		timeAdapter.notifyDataSetChanged();
	}

	/** 1601007: book the picked slot (month 1-12). */
	private void commit() {
		HaircutCommitAppointmentTimeClient client = new HaircutCommitAppointmentTimeClient();
		client.setUserflag(2);
		client.setUserId(app.getMyEntity().getUserid());
		client.setStraffId(staffId);
		client.setYear(day.get(Calendar.YEAR));
		client.setMonth(day.get(Calendar.MONTH) + 1);
		client.setDay(day.get(Calendar.DAY_OF_MONTH));
		client.setHours(time.getHours());
		client.setMinute(time.getMinute());
		// service is non-null here because widgetClick checks it for type 0 before calling commit.
		client.setServiceId(service.getSericeId());
		client.setServiceName(service.getServiceName());
		MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				HaircutCommitAppointmentTimeService result = (HaircutCommitAppointmentTimeService) Parser.getSingleton().getParserServiceEntity(HaircutCommitAppointmentTimeService.class, t);
				// On 2601007 the screen closes. Any other parsed reply shows the server's message,
				// and the user can pick again.
				if (result != null && result.getStatus().equals("2601007")) {
					showMessage("预约成功");
					finish();
				} else if (result != null) {
					showMessage(result.getMessage());
				}
			}
		});
	}

	/** 1601013: move the appointment to the picked slot. */
	private void update() {
		StaffUpdataTimeClient client = new StaffUpdataTimeClient();
		client.setStraffid(staffId);
		client.setCloseYear(day.get(Calendar.YEAR));
		client.setCloseMonth(day.get(Calendar.MONTH) + 1);
		client.setCloseDay(day.get(Calendar.DAY_OF_MONTH));
		client.setCloseHours(time.getHours());
		client.setCloseMinute(time.getMinute());
		// The appointment being moved, identified by the markid of the intent's HaircutMyMake.
		client.setMakeId(make.getMarkid());
		client.setUserflag(2);
		client.setUserid(app.getMyEntity().getUserid());
		MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				StaffUpdataTimeService result = (StaffUpdataTimeService) Parser.getSingleton().getParserServiceEntity(StaffUpdataTimeService.class, t);
				// 2601013 is the success status; any other parsed reply shows the message and
				// keeps the screen open.
				if (result != null && result.getStatus().equals("2601013")) {
					showMessage("修改成功");
					finish();
				} else if (result != null) {
					showMessage(result.getMessage());
				}
			}
		});
	}

	/** The slots of the picked day: closed ones faded, the picked one highlighted. */
	class TimeAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return times.size();
		}

		@Override
		public Object getItem(int position) {
			return times.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			// Reuses the recycled row when there is one, and inflates item_home_choice only
			// otherwise.
			if (view == null) {
				view = getLayoutInflater().inflate(R.layout.item_home_choice, parent, false);
			}
			TextView tv = (TextView) view.findViewById(R.id.tv_choice);
			tv.setText(times.get(position).getTitle());
			// listTag 1 marks the pick, and a timeFlage other than 1 fades the slot to 30%
			// opacity.
			tv.setSelected(times.get(position).getListTag() == 1);
			tv.setAlpha(times.get(position).getTimeFlage() == 1 ? 1f : 0.3f);
			return view;
		}
	}
}
