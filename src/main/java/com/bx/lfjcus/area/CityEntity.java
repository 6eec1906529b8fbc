/*
 * A city's name, empty by default, and its districts; the district list is made once and handed
 * out live, so callers fill it in place.
 */
package com.bx.lfjcus.area;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市: its name and its districts.
 */
public class CityEntity {

	private String name = "";
	private List<DistrictEntity> districtItems = new ArrayList<DistrictEntity>();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<DistrictEntity> getDistrictItems() {
		return districtItems;
	}
}
