/*
 * Request for action "1600707" carrying vipid, desingid, loveflag and mydesingid. Setters notify
 * attribute listeners with the old and new values. getJson writes the action and all four fields
 * under lowercase keys, getJsonString serializes that, and getHttpParams encodes the text through
 * BxDes when enabled and stores it as the single "bxjson" parameter. parserJson reverses getJson,
 * parsing each field from its string form.
 */
package com.bx.lfjcus.entity.mydesige;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DesingLoveClient extends ClientBaseEntity {
	private int vipid;
	private int desingid;
	private int loveflag;
	private int mydesingid;
	
	public DesingLoveClient() {
		super();
		action = "1600707";
		vipid = -1;
		desingid = -1;
		// loveflag starts at 1 while the ids start at -1, so a request that is never touched still
		// sends loveflag 1.
		loveflag = 1;
		mydesingid = -1;
	}

	public int getVipid() {
		return vipid;
	}

	public void setVipid(int vipid) {
		if (this.vipid != vipid) {
			int tempValue = this.vipid;
			this.vipid = vipid;
			triggerAttributeChangeListener("vipid", tempValue, this.vipid);
		}
	}

	public int getDesingid() {
		return desingid;
	}

	public void setDesingid(int desingid) {
		if (this.desingid != desingid) {
			int tempValue = this.desingid;
			this.desingid = desingid;
			triggerAttributeChangeListener("desingid", tempValue, this.desingid);
		}
	}

	public int getLoveflag() {
		return loveflag;
	}

	public void setLoveflag(int loveflag) {
		// The listener fires only on an actual change; setting 1 on a new object fires nothing
		// because 1 is already the value.
		if (this.loveflag != loveflag) {
			int tempValue = this.loveflag;
			this.loveflag = loveflag;
			triggerAttributeChangeListener("loveflag", tempValue, this.loveflag);
		}
	}

	public int getMydesingid() {
		return mydesingid;
	}

	public void setMydesingid(int mydesingid) {
		if (this.mydesingid != mydesingid) {
			int tempValue = this.mydesingid;
			this.mydesingid = mydesingid;
			triggerAttributeChangeListener("mydesingid", tempValue, this.mydesingid);
		}
	}

	public HttpParams getHttpParams() {
		String json = getJsonString();
		// A null result here means getJson failed and no JSON text was built.
		if (TextUtils.isEmpty(json)) {
			return null;
		}

		String bxjson = null;
		try {
			// If encoding throws, only the trace is printed and "bxjson" is put with a null value.
			if (BxDes.getSingleton().isEnable()) {
				bxjson = BxDes.getSingleton().encode(json);
			} else {
				bxjson = json;
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
		HttpParams params = new HttpParams();
		params.put("bxjson", bxjson);
		return params;
	}
	
	public String getJsonString() {
		String jsonValue = "";
		try {
			JSONObject jobj = getJson();
			jsonValue = jobj == null ? "" : jobj.toString();
		} catch (Exception e) {

		}

		return jsonValue;
	}

	public JSONObject getJson() {
		JSONObject jobj = null;
		try {
			jobj = new JSONObject();
			jobj.put("action", action);
			jobj.put("vipid", vipid);
			jobj.put("desingid", desingid);
			jobj.put("loveflag", loveflag);
			// The key names are already lowercase, so they match exactly what parserJson compares
			// against after lowercasing.
			jobj.put("mydesingid", mydesingid);
		} catch (JSONException e) {
			e.printStackTrace();
			jobj = null;
		}

		return jobj;
	}

	@Override
	public boolean parserJson(String json) {
		boolean ret = false;
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jobj = new JSONObject(json);
				ret = parserJson(jobj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return ret;
	}

	@Override
	public boolean parserJson(JSONObject jobj) {
		boolean ret = false;
		if (jobj == null) {
			return false;
		}

		try {
			Iterator<String> iters = jobj.keys();
			while (iters.hasNext()) {
				String key = iters.next().toString();
				if (jobj.isNull(key)) {
					continue;
				}

				Object objValue = jobj.get(key);
				if (null == objValue) {
					continue;
				}

				key = key.trim();
				// Lowercasing lets both "VipId" and "vipid" match, and trimming drops spaces
				// around the key.
				key = key.toLowerCase();

				if (TextUtils.equals(key, "action")) {
					action = objValue.toString();
				}
				
				if (TextUtils.equals(key, "vipid")) {
					vipid = Integer.parseInt(objValue.toString());
				}
				
				if (TextUtils.equals(key, "desingid")) {
					desingid = Integer.parseInt(objValue.toString());
				}
				
				if (TextUtils.equals(key, "loveflag")) {
					loveflag = Integer.parseInt(objValue.toString());
				}
				
				if (TextUtils.equals(key, "mydesingid")) {
					mydesingid = Integer.parseInt(objValue.toString());
				}
			}
			// true only means that no JSONException occurred while the keys were walked.
			ret = true;
		} catch (JSONException e) {

		}

		return ret;
	}
}
