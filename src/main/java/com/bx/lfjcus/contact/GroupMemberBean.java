/*
 * Plain data holder for one group member: a numeric id, avatar URL, nickname, real name, store
 * name and job position, plus two letter fields. It stores only what its setters receive. No field
 * is derived or validated, and every field stays null or zero until it is set.
 */
package com.bx.lfjcus.contact;

public class GroupMemberBean {

	private int sid;
	private String headimgurl;
	private String nickname;
	private String realname;

	private String store_name;
	/**
	 * 首字母
	 */
	private String startChart;
	/**
	 * Set independently of startChart; nothing here keeps the two in step.
	 */
	private String sortLetters;

	private String jobposition;


	public String getJobposition() {
		return jobposition;
	}

	public void setJobposition(String jobposition) {
		this.jobposition = jobposition;
	}

	public int getSid() {
		return sid;
	}

	public void setSid(int sid) {
		this.sid = sid;
	}

	public String getHeadimgurl() {
		return headimgurl;
	}

	public void setHeadimgurl(String headimgurl) {
		this.headimgurl = headimgurl;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getStore_name() {
		return store_name;
	}

	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}

	public String getStartChart() {
		return startChart;
	}

	public void setStartChart(String startChart) {
		this.startChart = startChart;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}
}
