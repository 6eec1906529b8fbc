package com.bx.lfjcus.area;

/**
 * 区县: its name, and whether it is the one chosen in a list.
 */
public class DistrictEntity {

	private String name = "";
	private boolean isSelected;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setIsSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
}
