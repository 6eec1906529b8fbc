/*
 * Reads the reply to the collect request into the inherited status and message fields. The string
 * overload rejects null or empty text and parses it to a JSONObject. The object overload walks its
 * keys, matches status and message regardless of case or spacing, and ignores all others.
 */
package com.bx.lfjcus.entity.fenxiangbiao;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response to the collect request: status and message only.
 */
public class LevelHairstyleVaneService extends ServiceBaseEntity {

	 /**
	  * These preset values survive when the reply lacks status or message or sets them to null.
	  */
	 public LevelHairstyleVaneService() {
		status = "4600603";
		message = "收藏失败";
	 }

	@Override
	public boolean parserJson(String jsonString) {
		boolean parsed = false;
		if( !TextUtils.isEmpty (jsonString) ) {
			try {
				JSONObject jo = new JSONObject(jsonString);
				parsed = parserJson(jo);
			} catch( JSONException e) {
				e.printStackTrace();
			}
		}
		return parsed;
	}
	
	@Override
	public boolean parserJson(JSONObject json) {
		boolean parsed = false;
		if (json != null) {
			try {
				Iterator<?> iterator = json.keys();
				while (iterator.hasNext()) {
					String str = iterator.next().toString();
					if (!(json.isNull(str))) {
						 Object val = json.get(str);
                         if (val != null) {
                              str = str.trim().toLowerCase();
                              if (TextUtils.equals(str, "status")) {
                                this.status = val.toString();
                             }
                              if (TextUtils.equals(str, "message")) {
                                this.message = val.toString();
                             }
                    	}
                    }
                }
				// True only when the key walk completes.
				parsed = true;
			} catch (JSONException e) {
			}
		}
		return parsed;
	}	
}
