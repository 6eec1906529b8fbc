/*
 * Builds the request for one paged query. The uid and page number are held as fields, serialized
 * with the fixed action code into a JSON object, and wrapped as the single bxjson HTTP parameter.
 * getHttpParams calls getJsonString, which calls getJson. When the shared BxDes singleton is
 * enabled, the JSON text is encoded before sending; otherwise it goes as plain text. parserJson
 * reads the same three keys back.
 */
package com.bx.lfjcus.entity.attention;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutMyFocusClient extends ClientBaseEntity {
	private int uid;
	private int pages;

	public HaircutMyFocusClient() {
		this.action = "1100204";

		// uid starts at -1 and pages at 1, so a request left unconfigured asks for page 1 with uid
		// -1.
		this.uid = -1;
		this.pages = 1;
	}

	public int getUid() {
		return this.uid;
	}

	public void setUid(int uid) {
		// The listener fires only on a real change, passing the old value and then the new one;
		// calling setUid(5) twice fires it once.
		if (this.uid != uid) {
			int tmp = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", tmp, this.uid);
		}
	}

	public int getPages() {
		return this.pages;
	}

	public void setPages(int pages) {
		if (this.pages != pages) {
			int tmp = this.pages;
			this.pages = pages;
			triggerAttributeChangeListener("pages", tmp, this.pages);
		}
	}

	public HttpParams getHttpParams() {
		String json = getJsonString();
		if (TextUtils.isEmpty(json)) {
			// An empty JSON string yields no params at all, rather than an empty bxjson parameter.
			return null;
		}
		String newjson = null;
		try {
			if (BxDes.getSingleton().isEnable())
				newjson = BxDes.getSingleton().encode(json);
			else
				newjson = json;
		} catch (Exception e) {
			e.printStackTrace();
		}
		HttpParams params = new HttpParams();
		params.put("bxjson", newjson);

		return params;
	}

	public String getJsonString() {
		String jsonStr = "";
		try {
			JSONObject jo = getJson();
			if (jo == null) {
				jsonStr = "";
			} else {
				jsonStr = jo.toString();
			}
		} catch (Exception localException) {
		}
		return jsonStr;
	}

	public JSONObject getJson() {
		JSONObject jo = null;
		try {
			jo = new JSONObject();
			jo.put("action", this.action);

			jo.put("uid", this.uid);

			jo.put("pages", this.pages);
		} catch (JSONException e) {
			e.printStackTrace();

			jo = null;
		}
		return jo;
	}

	public boolean parserJson(String json) {
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jo = new JSONObject(json);
				return parserJson(jo);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return false;
		}
		return false;
	}

	public boolean parserJson(JSONObject jo) {
		if (jo == null)
			return false;
		try {
			Iterator it = jo.keys();
			String key = null;
			String tmpkey = null;
			Object val = null;
			while (it.hasNext()) {
				key = it.next().toString();
				if (jo.isNull(key)) {
					continue;
				}
				val = jo.get(key);
				if (val == null) {
					continue;
				}
				// Keys are trimmed and lowercased before matching, so " UID " sets uid just as
				// "uid" does.
				tmpkey = key.trim().toLowerCase();

				if (TextUtils.equals(tmpkey, "action")) {
					this.action = val.toString();
				}

				if (TextUtils.equals(tmpkey, "uid")) {
					this.uid = Integer.parseInt(val.toString());
				}
				if (TextUtils.equals(tmpkey, "pages")) {
					this.pages = Integer.parseInt(val.toString());
				}
			}

		} catch (JSONException e) {
			return false;
		}
		return true;
	}
}
