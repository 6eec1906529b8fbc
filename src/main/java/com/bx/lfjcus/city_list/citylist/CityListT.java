package com.bx.lfjcus.city_list.citylist;

import com.bx.lfjcus.util.City;

/**
 * 选择城市 for the hairstyle vane: as CityList, with "全部" for every city, and the pick left in
 * City.fengxiangbiaocityname, which the vane reads when it shows again.
 */
public class CityListT extends CityList {

    @Override
    protected String wholeName() {
        return "全部";
    }

    @Override
    protected void pick(String name) {
        City.setFengxiangbiaocityname(name);
    }
}
