/*
 * Plain data holder for one entry of a collection list. It keeps the collect, works and staff ids,
 * collectTime as an unparsed string, image fields with their Abb counterparts, a title, a love
 * count, a store name, a nickname and an integer type. It has only a constructor pair, getters and
 * setters. Unlike the request classes in this package, its setters fire no change listener.
 */
package com.bx.lfjcus.entity.mine;

public class CollectionItemType {

	  private int collectId;
	    private int worksId;
	    private int staffId;
	    /**
	     * Kept as a string exactly as supplied; no date parsing or formatting happens here.
	     */
	    private String collectTime;
	    private String positiveimg;
	    private String positiveimgAbb;
	    private String title;
	    private int lovecount;
	    private String storeName;
	    private String headimgurl;
	    private String headimgurlAbb;
	    private String nickname;
	    /**
	     * Stored and returned unchanged; this class gives its values no meaning.
	     */
	    private int type;
	    
	    /**
	     * Assigns all thirteen fields in parameter order. Several adjacent parameters are Strings,
	     * so swapping, e.g., positiveimg and positiveimgAbb compiles but stores them in the wrong
	     * fields.
	     */
	    public CollectionItemType(int collectId, int worksId, int staffId,
				String collectTime, String positiveimg, String positiveimgAbb,
				String title, int lovecount, String storeName,
				String headimgurl, String headimgurlAbb, String nickname,int type) {
			super();
			this.collectId = collectId;
			this.worksId = worksId;
			this.staffId = staffId;
			this.collectTime = collectTime;
			this.positiveimg = positiveimg;
			this.positiveimgAbb = positiveimgAbb;
			this.title = title;
			this.lovecount = lovecount;
			this.storeName = storeName;
			this.headimgurl = headimgurl;
			this.headimgurlAbb = headimgurlAbb;
			this.nickname = nickname;
			this.type = type;
		}  
	    
	    /**
	     * Leaves the int fields at 0 and the String fields null until the setters fill them.
	     */
	    public CollectionItemType() {
			super();
		}

		public int getCollectId() {
	        return collectId;
	    }

	    public void setCollectId(int collectId) {
	        this.collectId = collectId;
	    }

	    public int getWorksId() {
	        return worksId;
	    }

	    public void setWorksId(int worksId) {
	        this.worksId = worksId;
	    }

	    public int getStaffId() {
	        return staffId;
	    }

	    public void setStaffId(int staffId) {
	        this.staffId = staffId;
	    }

	    public String getCollectTime() {
	        return collectTime;
	    }

	    public void setCollectTime(String collectTime) {
	        this.collectTime = collectTime;
	    }

	    public String getPositiveimg() {
	        return positiveimg;
	    }

	    public void setPositiveimg(String positiveimg) {
	        this.positiveimg = positiveimg;
	    }

	    public String getTitle() {
	        return title;
	    }

	    public void setTitle(String title) {
	        this.title = title;
	    }

	    public String getPositiveimgAbb() {
	        return positiveimgAbb;
	    }

	    public void setPositiveimgAbb(String positiveimgAbb) {
	        this.positiveimgAbb = positiveimgAbb;
	    }

	    public int getLovecount() {
	        return lovecount;
	    }

	    public void setLovecount(int lovecount) {
	        this.lovecount = lovecount;
	    }

	    public String getStoreName() {
	        return storeName;
	    }

	    public void setStoreName(String storeName) {
	        this.storeName = storeName;
	    }

	    public String getHeadimgurl() {
	        return headimgurl;
	    }

	    public void setHeadimgurl(String headimgurl) {
	        this.headimgurl = headimgurl;
	    }

	    public String getHeadimgurlAbb() {
	        return headimgurlAbb;
	    }

	    public void setHeadimgurlAbb(String headimgurlAbb) {
	        this.headimgurlAbb = headimgurlAbb;
	    }

	    public String getNickname() {
	        return nickname;
	    }

	    public void setNickname(String nickname) {
	        this.nickname = nickname;
	    }

		public int getType() {
			return type;
		}

		public void setType(int type) {
			this.type = type;
		}
}
