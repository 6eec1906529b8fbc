/*
 * Models one stylist's entry under a demand as it is read from JSON: ids, a like flag, a message
 * count, the stylist's details, texts, a price range, times and a list of images. parserJson fills
 * the scalar fields key by key and turns each object in the images array into a MyDesingNeedImage.
 * loveflag is the only field with a setter, so it alone can change after parsing. ViewDesingInfo
 * builds these objects from its desing array.
 */
package com.bx.lfjcus.entity.mydesige;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One stylist's proposal on a demand, with its pictures and the latest messages.
 */
public class MyDesingNeedItem extends ServiceBaseEntity {
	private int myDesignId;
	private int staffId;
	/**
	 * Read from the reply as an int. setLoveflag changes only this field; nothing here sends the
	 * change anywhere.
	 */
	private int loveflag;
	private int msgNum;
	private String nickname;
	private String headimgabb;
	private String position;
	private String content;
	private String describea;
	/**
	 * Both prices stay as the text the server sent, with no numeric parsing.
	 */
	private String startPrice;
	private String endprice;
	private String time;
	private String vipMsg;
	private String staffMsg;
	private String desingTime;
	/**
	 * Never null, and filled only by parsing.
	 */
	private List<MyDesingNeedImage> images;

	/**
	 * Numbers start at 0 and strings empty, so missing or null keys leave readable defaults.
	 */
	public MyDesingNeedItem() {
		this.myDesignId = 0;
		this.staffId = 0;
		this.loveflag = 0;
		this.msgNum = 0;
		this.nickname = "";
		this.headimgabb = "";
		this.position = "";
		this.content = "";
		this.describea = "";
		this.startPrice = "";
		this.endprice = "";
		this.time = "";
		this.vipMsg = "";
		this.staffMsg = "";
		this.desingTime = "";
		this.images = new ArrayList<MyDesingNeedImage>();
	}

	public int getMyDesignId() {
		return myDesignId;
	}

	public int getStaffId() {
		return staffId;
	}

	public int getLoveflag() {
		return loveflag;
	}

	public void setLoveflag(int loveflag) {
		this.loveflag = loveflag;
	}

	public int getMsgNum() {
		return msgNum;
	}

	public String getNickname() {
		return nickname;
	}

	public String getHeadimgabb() {
		return headimgabb;
	}

	public String getPosition() {
		return position;
	}

	public String getContent() {
		return content;
	}

	public String getDescribea() {
		return describea;
	}

	public String getStartPrice() {
		return startPrice;
	}

	public String getEndprice() {
		return endprice;
	}

	public String getTime() {
		return time;
	}

	public String getVipMsg() {
		return vipMsg;
	}

	public String getStaffMsg() {
		return staffMsg;
	}

	public String getDesingTime() {
		return desingTime;
	}

	public List<MyDesingNeedImage> getImages() {
		return images;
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
				key = key.toLowerCase();

				if (TextUtils.equals(key, "mydesignid")) {
					myDesignId = Integer.parseInt(objValue.toString());
				}
				if (TextUtils.equals(key, "staffid")) {
					staffId = Integer.parseInt(objValue.toString());
				}
				if (TextUtils.equals(key, "loveflag")) {
					loveflag = Integer.parseInt(objValue.toString());
				}
				if (TextUtils.equals(key, "msgnum")) {
					msgNum = Integer.parseInt(objValue.toString());
				}
				if (TextUtils.equals(key, "nickname")) {
					nickname = objValue.toString();
				}
				if (TextUtils.equals(key, "headimgabb")) {
					headimgabb = objValue.toString();
				}
				if (TextUtils.equals(key, "position")) {
					position = objValue.toString();
				}
				if (TextUtils.equals(key, "content")) {
					content = objValue.toString();
				}
				if (TextUtils.equals(key, "describea")) {
					describea = objValue.toString();
				}
				if (TextUtils.equals(key, "startprice")) {
					startPrice = objValue.toString();
				}
				if (TextUtils.equals(key, "endprice")) {
					endprice = objValue.toString();
				}
				if (TextUtils.equals(key, "time")) {
					time = objValue.toString();
				}
				if (TextUtils.equals(key, "vipmsg")) {
					vipMsg = objValue.toString();
				}
				if (TextUtils.equals(key, "staffmsg")) {
					staffMsg = objValue.toString();
				}
				if (TextUtils.equals(key, "desingtime")) {
					desingTime = objValue.toString();
				}
				// Only an array is read. Each element must be an object, or getJSONObject throws
				// and the whole parse returns false. Images are appended, so parsing again adds to
				// the list. Each image's own result is ignored.
				if (TextUtils.equals(key, "images") && objValue instanceof JSONArray) {
					JSONArray jas = (JSONArray) objValue;
					for (int i = 0; i < jas.length(); ++i) {
						MyDesingNeedImage citem = new MyDesingNeedImage();
						citem.parserJson(jas.getJSONObject(i));
						images.add(citem);
					}
				}
			}
			ret = true;
		} catch (JSONException e) {

		}

		return ret;
	}
}
