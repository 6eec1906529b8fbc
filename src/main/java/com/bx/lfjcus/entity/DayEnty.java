package com.bx.lfjcus.entity;

/**
 * One day cell of the time view: its number and whether it is chosen (flag 1).
 */
public class DayEnty {

	private int name;
	private int flag;

	public int getName() {
		return name;
	}

	public void setName(int name) {
		this.name = name;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}
}
