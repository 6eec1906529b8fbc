/*
 * Holds one entry of the works list and fills itself from a JSON object. parserJson(String) turns
 * text into a JSONObject and passes it on, and parserJson(JSONObject) copies each recognised key
 * straight into its field. The setters instead go through triggerAttributeChangeListener with the
 * old and new value. So values set by parsing raise no change notification, while values set
 * through setters do.
 */
package com.bx.lfjcus.entity.fenxiangbiao;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One work of the hairstyle vane list: the stylist, the store and the front picture.
 */
public class HairstyleVaneWorksItem extends ServiceBaseEntity {
	/**
	 * Defaults stand for any key that is absent or null in the reply: workId -1, lovecount 0, and
	 * every text field the empty string.
	 */
	private int workId = -1;
	private String storeName = "";
	private String nickname = "";
	private String headimgurlAbb = "";
	private String jobposition = "";
	private String city = "";
	private String positiveimg = "";
	private String positiveimgAbb = "";
	private int lovecount = 0;

	public int getWorkId() {
		return workId;
	}
	/**
	 * Notifies only when the int actually changes; setting the current value again calls no
	 * listener.
	 */
	public void setWorkId (int workId) {
         if( this.workId != workId) {
            int oldValue = this.workId;
            this.workId = workId;
            triggerAttributeChangeListener("workId", oldValue, this.workId);
         }
    }
	public String getStoreName() {
		return storeName;
	}
	/**
	 * Replaces the name and passes the previous and the new value to
	 * triggerAttributeChangeListener under the key "storeName". The other text setters below
	 * follow the same pattern under their own key.
	 */
	public void setStoreName (String storeName) {
         if( this.storeName != storeName) {
            String oldValue = this.storeName;
            this.storeName = storeName;
            triggerAttributeChangeListener("storeName", oldValue, this.storeName);
         }
    }
	public String getNickname() {
		return nickname;
	}
	public void setNickname (String nickname) {
         if( this.nickname != nickname) {
            String oldValue = this.nickname;
            this.nickname = nickname;
            triggerAttributeChangeListener("nickname", oldValue, this.nickname);
         }
    }
	public String getHeadimgurlAbb() {
		return headimgurlAbb;
	}
	public void setHeadimgurlAbb (String headimgurlAbb) {
         if( this.headimgurlAbb != headimgurlAbb) {
            String oldValue = this.headimgurlAbb;
            this.headimgurlAbb = headimgurlAbb;
            triggerAttributeChangeListener("headimgurlAbb", oldValue, this.headimgurlAbb);
         }
    }
	public String getJobposition() {
		return jobposition;
	}
	public void setJobposition (String jobposition) {
         if( this.jobposition != jobposition) {
            String oldValue = this.jobposition;
            this.jobposition = jobposition;
            triggerAttributeChangeListener("jobposition", oldValue, this.jobposition);
         }
    }
	public String getCity() {
		return city;
	}
	public void setCity (String city) {
         if( this.city != city) {
            String oldValue = this.city;
            this.city = city;
            triggerAttributeChangeListener("city", oldValue, this.city);
         }
    }
	public String getPositiveimg() {
		return positiveimg;
	}
	public void setPositiveimg (String positiveimg) {
         if( this.positiveimg != positiveimg) {
            String oldValue = this.positiveimg;
            this.positiveimg = positiveimg;
            triggerAttributeChangeListener("positiveimg", oldValue, this.positiveimg);
         }
    }
	public String getPositiveimgAbb() {
		return positiveimgAbb;
	}
	public void setPositiveimgAbb (String positiveimgAbb) {
         if( this.positiveimgAbb != positiveimgAbb) {
            String oldValue = this.positiveimgAbb;
            this.positiveimgAbb = positiveimgAbb;
            triggerAttributeChangeListener("positiveimgAbb", oldValue, this.positiveimgAbb);
         }
    }
	public int getLovecount() {
		return lovecount;
	}
	/**
	 * Same int rule as setWorkId: an equal count fires nothing.
	 */
	public void setLovecount (int lovecount) {
         if( this.lovecount != lovecount) {
            int oldValue = this.lovecount;
            this.lovecount = lovecount;
            triggerAttributeChangeListener("lovecount", oldValue, this.lovecount);
         }
    }

	@Override
	public boolean parserJson(String jsonString) {
		boolean parsed = false;
		// Null or empty text returns false at once. Text that is not a JSON object is logged
		// through printStackTrace and also gives false.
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
					// Keys whose value is JSON null are passed over, so the field keeps its
					// default or the value from an earlier parse instead of the text "null".
					if (!(json.isNull(str))) {
						 Object val = json.get(str);
                         if (val != null) {
                              // Lowercasing after trimming makes matching ignore case and spaces,
                              // so " WorkId" and "workid" both reach workId. Keys matching none of
                              // the names are ignored.
                              str = str.trim().toLowerCase();
                              if (TextUtils.equals(str,"workid")) {
                                // The value goes through toString before parsing, so a JSON number
                                // 12 and a JSON string "12" both yield 12.
                                this.workId = Integer.parseInt(val.toString());
                             }
                              if (TextUtils.equals(str,"storename")) {
                                this.storeName = val.toString();
                             }
                              if (TextUtils.equals(str,"nickname")) {
                                this.nickname = val.toString();
                             }
                              if (TextUtils.equals(str,"headimgurlabb")) {
                                this.headimgurlAbb = val.toString();
                             }
                              if (TextUtils.equals(str,"jobposition")) {
                                this.jobposition = val.toString();
                             }
                              if (TextUtils.equals(str,"city")) {
                                this.city = val.toString();
                             }
                              if (TextUtils.equals(str,"positiveimg")) {
                                this.positiveimg = val.toString();
                             }
                              if (TextUtils.equals(str,"positiveimgabb")) {
                                this.positiveimgAbb = val.toString();
                             }
                              if (TextUtils.equals(str,"lovecount")) {
                                this.lovecount = Integer.parseInt(val.toString());
                             }
                    	}
                    }
                }
				// True means the key walk finished. A JSONException leaves false, and fields read
				// before it keep their new values.
				parsed = true;
			} catch (JSONException e) {
			}
		}
		return parsed;
	}	
}
