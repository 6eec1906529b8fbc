package com.bx.lfjcus.entity.mine;

/**
 * Plain holder for one of the user's demands in the two-column demand list. type is the list's
 * selection mode when the entry was made.
 */
public class MyDesignItemType {

	private String nickname;
	private String localCity;
	private String headimg;
	private int hid;
	private int uid;
	private int views;
	private String needsimgurl;
	private int type;
	private int desingflag;

	public MyDesignItemType(String nickname, String localCity, String headimg,
			int hid, int uid, int views, String needsimgurl, int type, int desingflag) {
		super();
		this.nickname = nickname;
		this.localCity = localCity;
		this.headimg = headimg;
		this.hid = hid;
		this.uid = uid;
		this.views = views;
		this.needsimgurl = needsimgurl;
		this.type = type;
		this.desingflag = desingflag;
	}

	public int getHid() {
		return hid;
	}

	public int getViews() {
		return views;
	}

	public String getNeedsimgurl() {
		return needsimgurl;
	}

	public int getDesingflag() {
		return desingflag;
	}
}
