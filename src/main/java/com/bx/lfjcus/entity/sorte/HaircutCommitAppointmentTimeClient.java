/*
 * Builds the request that books an appointment. It carries who books (userflag, userId), with whom
 * (straffId), what service (serviceId, serviceName) and when, the time split into separate year,
 * month, day, hours and minute ints. getJson writes every field with the action code,
 * getJsonString renders the object, and getHttpParams sends the text as "bxjson", BxDes-encoded
 * when enabled. parserJson maps the same keys back, matching them case-insensitively.
 */
package com.bx.lfjcus.entity.sorte;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/// 提交预约
public class HaircutCommitAppointmentTimeClient extends ClientBaseEntity {

	public HaircutCommitAppointmentTimeClient() {
		// Ids start at -1, serviceName at "" and every time part at 0. No field is checked for
		// range, so unset parts are sent as 0.
		super();
		action = "1601007";
		userflag = 0;
		userId = -1;
		straffId = -1;
		month = 0;
		day = 0;
		hours = 0;
		serviceName = "";
		serviceId = -1;
		minute = 0;
		year = 0;
	}

	private int userflag; // 0顾客 1服务人员
	private int userId; // 用户id
	private int straffId; // 服务人员id
	private int month; // 月份
	private int day; // 日期
	private int hours; // 小时
	private String serviceName; // 服务项目名称
	private int serviceId; // 服务项目id
	private int minute; // 分钟
	private int year; // 年

	public int getUserflag() {
		return userflag;
	}

	public void setUserflag(int value) {
		// The listener fires only when the new value differs from the current one.
		if (userflag != value) {
			int oldValue = userflag;
			userflag = value;
			triggerAttributeChangeListener("userflag", oldValue, userflag);
		}
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int value) {
		if (userId != value) {
			int oldValue = userId;
			userId = value;
			triggerAttributeChangeListener("userId", oldValue, userId);
		}
	}

	public int getStraffId() {
		return straffId;
	}

	public void setStraffId(int value) {
		if (straffId != value) {
			int oldValue = straffId;
			straffId = value;
			triggerAttributeChangeListener("straffId", oldValue, straffId);
		}
	}

	public int getMonth() {
		return month;
	}

	public void setMonth(int value) {
		if (month != value) {
			int oldValue = month;
			month = value;
			triggerAttributeChangeListener("month", oldValue, month);
		}
	}

	public int getDay() {
		return day;
	}

	public void setDay(int value) {
		if (day != value) {
			int oldValue = day;
			day = value;
			triggerAttributeChangeListener("day", oldValue, day);
		}
	}

	public int getHours() {
		return hours;
	}

	public void setHours(int value) {
		if (hours != value) {
			int oldValue = hours;
			hours = value;
			triggerAttributeChangeListener("hours", oldValue, hours);
		}
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String value) {
		// Strings are compared by reference here, so an equal but distinct string still counts as
		// a change and fires the listener.
		if (serviceName != value) {
			String oldValue = serviceName;
			serviceName = value;
			triggerAttributeChangeListener("serviceName", oldValue, serviceName);
		}
	}

	public int getServiceId() {
		return serviceId;
	}

	public void setServiceId(int value) {
		if (serviceId != value) {
			int oldValue = serviceId;
			serviceId = value;
			triggerAttributeChangeListener("serviceId", oldValue, serviceId);
		}
	}

	public int getMinute() {
		return minute;
	}

	public void setMinute(int value) {
		if (minute != value) {
			int oldValue = minute;
			minute = value;
			triggerAttributeChangeListener("minute", oldValue, minute);
		}
	}

	public int getYear() {
		return year;
	}

	public void setYear(int value) {
		if (year != value) {
			int oldValue = year;
			year = value;
			triggerAttributeChangeListener("year", oldValue, year);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		HttpParams params = null;
		String strjson = getJsonString();
		// An empty string means getJson failed, and the caller gets null instead of parameters.
		if (TextUtils.isEmpty(strjson)) {
			return null;
		}
		String strdes = null;
		try {
			// Encoding follows the shared BxDes switch, so the same booking can be sent plain or
			// encoded.
			if (BxDes.getSingleton().isEnable()) {
				strdes = BxDes.getSingleton().encode(strjson);
			} else {
				strdes = strjson;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		params = new HttpParams();
		params.put("bxjson", strdes);
		return params;
	}

	@Override
	public String getJsonString() {
		String strjson = "";
		try {
			JSONObject json = getJson();
			// Both a null object and any exception collapse to "", which getHttpParams treats as
			// nothing to send.
			if (json == null) {
				strjson = "";
			} else {
				strjson = json.toString();
			}
		} catch (Exception e) {
			strjson = "";
		}
		return strjson;
	}

	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			// Keys are camelCase, including "straffId". parserJson compares the lowercased forms,
			// so this output round-trips.
			json.put("action", action);
			json.put("userflag", userflag);
			json.put("userId", userId);
			json.put("straffId", straffId);
			json.put("month", month);
			json.put("day", day);
			json.put("hours", hours);
			// Android's JSONObject.put removes the key when the value is null, so a null
			// serviceName is left out of the request instead of being sent as null.
			json.put("serviceName", serviceName);
			json.put("serviceId", serviceId);
			json.put("minute", minute);
			json.put("year", year);
		} catch (JSONException ex) {
			ex.printStackTrace();
			json = null;
		}
		return json;
	}

	@Override
	public boolean parserJson(String jsonstr) {
		boolean bresult = false;
		if (!TextUtils.isEmpty(jsonstr)) {
			try {
				JSONObject json = new JSONObject(jsonstr);
				bresult = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return bresult;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean success = false;
		if (json == null)
			return success;
		try {
			String property = "";
			Iterator<?> iterator = null;
			iterator = json.keys();
			while (iterator.hasNext()) {
				property = iterator.next().toString();
				if (json.isNull(property))
					continue;
				Object jsonresult = json.get(property);
				if (jsonresult == null)
					continue;

				// Trimming and lowercasing let "Month" or " HOURS" match the branches below.
				property = property.trim().toLowerCase();

				if (TextUtils.equals(property, "action")) {
					action = jsonresult.toString();
				}

				if (TextUtils.equals(property, "userflag")) {
					// Each int goes through toString and then parseInt. For example {"Month":"7"}
					// gives the key "month" and month = 7, and {"day":3} gives day = 3. A value of
					// 3.0 becomes "3.0" and throws NumberFormatException, which the JSONException
					// handler does not catch.
					userflag = Integer.parseInt(jsonresult
							.toString()); // 0顾客 1服务人员
				}

				if (TextUtils.equals(property, "userid")) {
					userId = Integer.parseInt(jsonresult.toString()); // 用户id
				}

				if (TextUtils.equals(property, "straffid")) {
					straffId = Integer.parseInt(jsonresult
							.toString()); // 服务人员id
				}

				if (TextUtils.equals(property, "month")) {
					month = Integer.parseInt(jsonresult.toString()); // 月份
				}

				if (TextUtils.equals(property, "day")) {
					day = Integer.parseInt(jsonresult.toString()); // 日期
				}

				if (TextUtils.equals(property, "hours")) {
					hours = Integer.parseInt(jsonresult.toString()); // 小时
				}

				if (TextUtils.equals(property, "servicename")) {
					// The name is kept as text, so a numeric value such as 12 is stored as "12".
					serviceName = jsonresult.toString(); // 服务项目名称
				}

				if (TextUtils.equals(property, "serviceid")) {
					serviceId = Integer.parseInt(jsonresult
							.toString()); // 服务项目id
				}

				if (TextUtils.equals(property, "minute")) {
					minute = Integer.parseInt(jsonresult.toString()); // 分钟
				}

				if (TextUtils.equals(property, "year")) {
					year = Integer.parseInt(jsonresult.toString()); // 年
				}
			}
			// Success means only that every key was read without a JSONException. It does not mean
			// that any field was present.
			success = true;
		} catch (JSONException ex) {
			// malformed content: report failure
		}
		return success;
	}

}
