/*
 * Holds the detail record of one work and fills itself from a JSON object in the reply.
 * parserJson(String) turns text into a JSONObject and passes it to parserJson(JSONObject), which
 * copies each recognised key directly into its field, so parsing fires no change listeners. The
 * setters are the path that notifies triggerAttributeChangeListener with old and new values. Ids
 * and counts are ints read through Integer.parseInt, and all other fields are kept as text.
 */
package com.bx.lfjcus.entity.fenxiangbiao;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One work of the vane: its front, side and back pictures, the previous (uwid) and next (dwid) work, -1 at the ends.
 */
public class ViewHairstyleVaneItem extends ServiceBaseEntity {
	/**
	 * All four ids start at -1 and keep it whenever the key is missing or null, so a reply that
	 * omits uwid or dwid looks like one at an end of the list.
	 */
	private int wid = -1;
	private int uwid = -1;
	private int dwid = -1;
	private int straffid = -1;
	/**
	 * Text fields default to "" and are never set to null by parsing, since JSON null values are
	 * skipped.
	 */
	private String title = "";
	private String storeName = "";
	private String nickname = "";
	private String headimgurlAbb = "";
	private String jobposition = "";
	/**
	 * Each picture has a plain field and an Abb field, read from separate keys such as sideimg and
	 * sideimgabb. A reply that sends only one of the pair fills that one and leaves the other at
	 * "".
	 */
	private String positiveimg = "";
	private String positiveimgAbb = "";
	private String sideimg = "";
	private String sideimgAbb = "";
	private String backimg = "";
	private String backimgAbb = "";
	/**
	 * Filled from the keys uppositiveimg and dowpositiveimg, matched without regard to case like
	 * every other key.
	 */
	private String upPositiveimg = "";
	private String dowPositiveimg = "";
	/**
	 * loveFlag 0 and lovecount 0 stay when the reply leaves them out.
	 */
	private int loveFlag = 0;
	private int lovecount = 0;

	public int getWid() {
		return wid;
	}
	/**
	 * Int setters notify only when the new value differs, so setting wid to its current value
	 * calls no listener.
	 */
	public void setWid (int wid) {
         if( this.wid != wid) {
            int oldValue = this.wid;
            this.wid = wid;
            triggerAttributeChangeListener("wid", oldValue, this.wid);
         }
    }
	public int getUwid() {
		return uwid;
	}
	/**
	 * The same rule holds for uwid: replacing 5 with 7 sends ("uwid", 5, 7) to
	 * triggerAttributeChangeListener.
	 */
	public void setUwid (int uwid) {
         if( this.uwid != uwid) {
            int oldValue = this.uwid;
            this.uwid = uwid;
            triggerAttributeChangeListener("uwid", oldValue, this.uwid);
         }
    }
	public int getDwid() {
		return dwid;
	}
	public void setDwid (int dwid) {
         if( this.dwid != dwid) {
            int oldValue = this.dwid;
            this.dwid = dwid;
            triggerAttributeChangeListener("dwid", oldValue, this.dwid);
         }
    }
	public int getStraffid() {
		return straffid;
	}
	public void setStraffid (int straffid) {
         if( this.straffid != straffid) {
            int oldValue = this.straffid;
            this.straffid = straffid;
            triggerAttributeChangeListener("straffid", oldValue, this.straffid);
         }
    }
	public String getTitle() {
		return title;
	}
	/**
	 * Text setters pass the field name, the previous text and the new text to
	 * triggerAttributeChangeListener, here under "title".
	 */
	public void setTitle (String title) {
         if( this.title != title) {
            String oldValue = this.title;
            this.title = title;
            triggerAttributeChangeListener("title", oldValue, this.title);
         }
    }
	public String getStoreName() {
		return storeName;
	}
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
	public String getSideimg() {
		return sideimg;
	}
	public void setSideimg (String sideimg) {
         if( this.sideimg != sideimg) {
            String oldValue = this.sideimg;
            this.sideimg = sideimg;
            triggerAttributeChangeListener("sideimg", oldValue, this.sideimg);
         }
    }
	public String getSideimgAbb() {
		return sideimgAbb;
	}
	public void setSideimgAbb (String sideimgAbb) {
         if( this.sideimgAbb != sideimgAbb) {
            String oldValue = this.sideimgAbb;
            this.sideimgAbb = sideimgAbb;
            triggerAttributeChangeListener("sideimgAbb", oldValue, this.sideimgAbb);
         }
    }
	public String getBackimg() {
		return backimg;
	}
	public void setBackimg (String backimg) {
         if( this.backimg != backimg) {
            String oldValue = this.backimg;
            this.backimg = backimg;
            triggerAttributeChangeListener("backimg", oldValue, this.backimg);
         }
    }
	public String getBackimgAbb() {
		return backimgAbb;
	}
	public void setBackimgAbb (String backimgAbb) {
         if( this.backimgAbb != backimgAbb) {
            String oldValue = this.backimgAbb;
            this.backimgAbb = backimgAbb;
            triggerAttributeChangeListener("backimgAbb", oldValue, this.backimgAbb);
         }
    }
	public String getUpPositiveimg() {
		return upPositiveimg;
	}
	public void setUpPositiveimg (String upPositiveimg) {
         if( this.upPositiveimg != upPositiveimg) {
            String oldValue = this.upPositiveimg;
            this.upPositiveimg = upPositiveimg;
            triggerAttributeChangeListener("upPositiveimg", oldValue, this.upPositiveimg);
         }
    }
	public String getDowPositiveimg() {
		return dowPositiveimg;
	}
	public void setDowPositiveimg (String dowPositiveimg) {
         if( this.dowPositiveimg != dowPositiveimg) {
            String oldValue = this.dowPositiveimg;
            this.dowPositiveimg = dowPositiveimg;
            triggerAttributeChangeListener("dowPositiveimg", oldValue, this.dowPositiveimg);
         }
    }
	public int getLoveFlag() {
		return loveFlag;
	}
	/**
	 * Updates only this object and its listeners; nothing is sent from here.
	 */
	public void setLoveFlag (int loveFlag) {
         if( this.loveFlag != loveFlag) {
            int oldValue = this.loveFlag;
            this.loveFlag = loveFlag;
            triggerAttributeChangeListener("loveFlag", oldValue, this.loveFlag);
         }
    }
	public int getLovecount() {
		return lovecount;
	}
	/**
	 * lovecount is notified like the other ints, with the old and new count.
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
		// TextUtils.isEmpty covers both null and "", returning false before any JSON work. A
		// JSONException from malformed text is printed and also gives false.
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
		// A null object returns false and changes nothing.
		if (json != null) {
			try {
				Iterator<?> iterator = json.keys();
				while (iterator.hasNext()) {
					String str = iterator.next().toString();
					// An explicit JSON null is passed over, so the field keeps its prior value
					// rather than the text "null".
					if (!(json.isNull(str))) {
						 Object val = json.get(str);
                         if (val != null) {
                              // Keys are trimmed and lowercased, so "UWid" and " uwid " both match
                              // uwid; keys that match no field are ignored.
                              str = str.trim().toLowerCase();
                              if (TextUtils.equals(str,"wid")) {
                                // Calling toString then parseInt lets 42 and "42" both set wid to
                                // 42.
                                this.wid = Integer.parseInt(val.toString());
                             }
                              if (TextUtils.equals(str,"uwid")) {
                                this.uwid = Integer.parseInt(val.toString());
                             }
                              if (TextUtils.equals(str,"dwid")) {
                                this.dwid = Integer.parseInt(val.toString());
                             }
                              if (TextUtils.equals(str,"straffid")) {
                                // straffid uses the same int conversion as wid.
                                this.straffid = Integer.parseInt(val.toString());
                             }
                              if (TextUtils.equals(str,"title")) {
                                // Text values are stored via toString, so a title sent as the
                                // number 12 is kept as "12".
                                this.title = val.toString();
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
                              if (TextUtils.equals(str,"positiveimg")) {
                                this.positiveimg = val.toString();
                             }
                              if (TextUtils.equals(str,"positiveimgabb")) {
                                this.positiveimgAbb = val.toString();
                             }
                              if (TextUtils.equals(str,"sideimg")) {
                                this.sideimg = val.toString();
                             }
                              if (TextUtils.equals(str,"sideimgabb")) {
                                this.sideimgAbb = val.toString();
                             }
                              if (TextUtils.equals(str,"backimg")) {
                                this.backimg = val.toString();
                             }
                              if (TextUtils.equals(str,"backimgabb")) {
                                this.backimgAbb = val.toString();
                             }
                              if (TextUtils.equals(str,"uppositiveimg")) {
                                this.upPositiveimg = val.toString();
                             }
                              if (TextUtils.equals(str,"dowpositiveimg")) {
                                this.dowPositiveimg = val.toString();
                             }
                              if (TextUtils.equals(str,"loveflag")) {
                                // loveFlag takes whatever int the reply carries; for example, "1"
                                // gives 1.
                                this.loveFlag = Integer.parseInt(val.toString());
                             }
                              if (TextUtils.equals(str,"lovecount")) {
                                // The same conversion applies here: {"lovecount":15} sets
                                // lovecount to 15.
                                this.lovecount = Integer.parseInt(val.toString());
                             }
                    	}
                    }
                }
				// True once all keys have been walked. A JSONException returns false, with the
				// fields read so far already changed.
				parsed = true;
			} catch (JSONException e) {
			}
		}
		return parsed;
	}	
}
