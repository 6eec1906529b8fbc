/*
 * A province's name, empty by default, and its cities; the city list is made once and handed out
 * live, so callers fill it in place.
 */
package com.bx.lfjcus.area;

import java.util.ArrayList;
import java.util.List;

/**
 * 省份: its name and its cities.
 */
public class ProvinceEntity {

	private String name = "";
	private List<CityEntity> cityItems = new ArrayList<CityEntity>();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<CityEntity> getCityItems() {
		return cityItems;
	}
}
