/*
 * Holds one hair-style template parsed from a server reply: the id, sex, length, style name and
 * image URLs. The setters notify the base class listeners on change, but parserJson writes the
 * fields directly, so parsing fires no change events. For any key that is missing or null in the
 * reply, the field keeps its default: -1 for hairId, 0 for sex and empty strings otherwise.
 */
package com.bx.lfjcus.ui.changehead;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One style template: logo is the style picture, logoadd its thumbnail, headImg1..4 the face masks for 瓜子脸, 圆形脸, 方形脸, 椭圆脸.
 */
public class ChangedHairStyle extends ServiceBaseEntity {
	/**
	 * -1 means no template id has been parsed.
	 */
	private int hairId = -1;
	private int sex = 0;
	private String hairLength = "";
	private String hairstyle = "";
	private String logo = "";
	private String logoadd = "";
	private String headImg1 = "";
	private String headImg2 = "";
	private String headImg3 = "";
	private String headImg4 = "";

	public int getHairId() {
		return hairId;
	}
	/**
	 * Fires the listener only when the value differs; setting the same id again is silent.
	 */
	public void setHairId (int hairId) {
         if( this.hairId != hairId) {
            int oldValue = this.hairId;
            this.hairId = hairId;
            triggerAttributeChangeListener("hairId", oldValue, this.hairId);
         }
    }
	public int getSex() {
		return sex;
	}
	public void setSex (int sex) {
         if( this.sex != sex) {
            int oldValue = this.sex;
            this.sex = sex;
            triggerAttributeChangeListener("sex", oldValue, this.sex);
         }
    }
	public String getHairLength() {
		return hairLength;
	}
	public void setHairLength (String hairLength) {
         // Compares references, not text, so a different String instance with equal content still
         // counts as a change and fires the listener.
         if( this.hairLength != hairLength) {
            String oldValue = this.hairLength;
            this.hairLength = hairLength;
            triggerAttributeChangeListener("hairLength", oldValue, this.hairLength);
         }
    }
	public String getHairstyle() {
		return hairstyle;
	}
	public void setHairstyle (String hairstyle) {
         if( this.hairstyle != hairstyle) {
            String oldValue = this.hairstyle;
            this.hairstyle = hairstyle;
            triggerAttributeChangeListener("hairstyle", oldValue, this.hairstyle);
         }
    }
	public String getLogo() {
		return logo;
	}
	public void setLogo (String logo) {
         if( this.logo != logo) {
            String oldValue = this.logo;
            this.logo = logo;
            triggerAttributeChangeListener("logo", oldValue, this.logo);
         }
    }
	public String getLogoadd() {
		return logoadd;
	}
	public void setLogoadd (String logoadd) {
         if( this.logoadd != logoadd) {
            String oldValue = this.logoadd;
            this.logoadd = logoadd;
            triggerAttributeChangeListener("logoadd", oldValue, this.logoadd);
         }
    }
	public String getHeadImg1() {
		return headImg1;
	}
	public void setHeadImg1 (String headImg1) {
         if( this.headImg1 != headImg1) {
            String oldValue = this.headImg1;
            this.headImg1 = headImg1;
            triggerAttributeChangeListener("headImg1", oldValue, this.headImg1);
         }
    }
	public String getHeadImg2() {
		return headImg2;
	}
	public void setHeadImg2 (String headImg2) {
         if( this.headImg2 != headImg2) {
            String oldValue = this.headImg2;
            this.headImg2 = headImg2;
            triggerAttributeChangeListener("headImg2", oldValue, this.headImg2);
         }
    }
	public String getHeadImg3() {
		return headImg3;
	}
	public void setHeadImg3 (String headImg3) {
         if( this.headImg3 != headImg3) {
            String oldValue = this.headImg3;
            this.headImg3 = headImg3;
            triggerAttributeChangeListener("headImg3", oldValue, this.headImg3);
         }
    }
	public String getHeadImg4() {
		return headImg4;
	}
	public void setHeadImg4 (String headImg4) {
         if( this.headImg4 != headImg4) {
            String oldValue = this.headImg4;
            this.headImg4 = headImg4;
            triggerAttributeChangeListener("headImg4", oldValue, this.headImg4);
         }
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
				// Walks every key in the object's own order; the order does not matter, since each
				// key sets at most one field.
				Iterator<?> iterator = json.keys();
				while (iterator.hasNext()) {
					String str = iterator.next().toString();
					// A key holding JSON null is skipped, so the field keeps its previous value
					// rather than becoming "null".
					if (!(json.isNull(str))) {
						 Object val = json.get(str);
                         if (val != null) {
                              // Keys are trimmed and lowercased before matching, so "hairId",
                              // "HairID" and " hairid " all set hairId.
                              str = str.trim().toLowerCase();
                              if (TextUtils.equals(str,"hairid")) {
                                // parseInt on the text form accepts both 3 and "3". A value like
                                // "3.5" throws NumberFormatException, which the JSONException
                                // catch below does not handle, so it reaches the caller.
                                this.hairId = Integer.parseInt(val.toString());
                             }
                              if (TextUtils.equals(str,"sex")) {
                                this.sex = Integer.parseInt(val.toString());
                             }
                              if (TextUtils.equals(str,"hairlength")) {
                                this.hairLength = val.toString();
                             }
                              if (TextUtils.equals(str,"hairstyle")) {
                                this.hairstyle = val.toString();
                             }
                              if (TextUtils.equals(str,"logo")) {
                                this.logo = val.toString();
                             }
                              if (TextUtils.equals(str,"logoadd")) {
                                this.logoadd = val.toString();
                             }
                              // headImg1 to headImg4 are matched independently; a reply may carry
                              // any subset of them, and the rest stay empty.
                              if (TextUtils.equals(str,"headimg1")) {
                                this.headImg1 = val.toString();
                             }
                              if (TextUtils.equals(str,"headimg2")) {
                                this.headImg2 = val.toString();
                             }
                              if (TextUtils.equals(str,"headimg3")) {
                                this.headImg3 = val.toString();
                             }
                              if (TextUtils.equals(str,"headimg4")) {
                                this.headImg4 = val.toString();
                             }
                    	}
                    }
                }
				// True once every key is read; a JSONException midway returns false but leaves the
				// fields already set.
				parsed = true;
			} catch (JSONException e) {
			}
		}
		return parsed;
	}	
}
