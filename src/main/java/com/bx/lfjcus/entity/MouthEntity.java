package com.bx.lfjcus.entity;

/**
 * One month cell of the time view: its name and whether it is chosen (falg 1).
 */
public class MouthEntity {

	private String name;
	private int falg;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getFalg() {
		return falg;
	}

	public void setFalg(int falg) {
		this.falg = falg;
	}
}
