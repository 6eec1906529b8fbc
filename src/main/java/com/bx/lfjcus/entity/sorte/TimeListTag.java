package com.bx.lfjcus.entity.sorte;

/**
 * Mutable holder for one entry of a time list: a title, hour and minute, a time flag, vip and
 * appointment ids, a time type, a service name and a list tag. It has no validation and no change
 * listeners.
 */
public class TimeListTag {

	private String title;
	private int timeFlage;
	private int vipId;
	private int yuyueId;  //预约id
	private int timeType;
	private String serviceName = "";  //服务名称
	private int hours;
	private int minute;
	/**
	 * The constructor always overwrites this default, so 0 only matters if a future constructor
	 * skips it.
	 */
	private int listTag = 0;
	
	/**
	 * Argument order is hours before minute; the argument named tag is stored as timeFlage, and
	 * listTag comes last.
	 */
	public TimeListTag(String title, int hours,int minute, int tag, int vipId,int yuyueId,int timeType,String serviceName,int listTag) {
		super();
		this.title = title;
		this.minute = minute;
		this.hours = hours;
		this.timeFlage = tag;
		this.vipId = vipId;
		this.yuyueId = yuyueId;
		this.timeType = timeType;
		// A null serviceName replaces the "" default, so getServiceName can return null.
		this.serviceName = serviceName;
		this.listTag = listTag;
	}
	

	public int getListTag() {
		return listTag;
	}


	public void setListTag(int listTag) {
		this.listTag = listTag;
	}


	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}
	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @return the tag
	 */
	public int getTimeFlage() {
		return timeFlage;
	}

	/**
	 * @param tag the tag to set
	 */
	public void setTimeFlage(int tag) {
		// The parameter named tag writes timeFlage, the value returned by getTimeFlage.
		this.timeFlage = tag;
	}

	public int getVipId() {
		return vipId;
	}

	public void setVipId(int vipId) {
		this.vipId = vipId;
	}

	public int getYuyueId() {
		return yuyueId;
	}

	public void setYuyueId(int yuyueId) {
		this.yuyueId = yuyueId;
	}

	public int getTimeType() {
		return timeType;
	}

	public void setTimeType(int timeType) {
		this.timeType = timeType;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public int getHours() {
		return hours;
	}


	public void setHours(int hours) {
		this.hours = hours;
	}


	public int getMinute() {
		return minute;
	}


	public void setMinute(int minute) {
		this.minute = minute;
	}
	


}
