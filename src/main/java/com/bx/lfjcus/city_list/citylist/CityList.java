package com.bx.lfjcus.city_list.citylist;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.lfjcus.R;
import com.bx.lfjcus.area.CityEntity;
import com.bx.lfjcus.area.ProvinceEntity;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.city_list.adapter.HotCityGridAdapter;
import com.bx.lfjcus.parser.CityParser;
import com.bx.lfjcus.ui.weigt.PicGairdView;
import com.bx.lfjcus.util.City;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择城市 for the store list: the whole area, the hot cities and every city of the area data. The
 * pick is left in City.cityname ("全境": the whole area), which the store list reads when it
 * shows again.
 */
public class CityList extends BaseActivity implements AdapterView.OnItemClickListener {
    private List<String> hot = Arrays.asList("北京市", "上海市", "广州市", "深圳市", "杭州市", "南京市");
    private List<String> cities = new ArrayList<String>();
    private PicGairdView grid;
    private ListView listView;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_city_list);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        CityParser parser = new CityParser(this);
        parser.parser();
        for (ProvinceEntity province : parser.getProvinceItems()) {
            for (CityEntity city : province.getCityItems()) {
                cities.add(city.getName());
            }
        }
        TextView all = (TextView) findViewById(R.id.city_all);
        all.setText(wholeName());
        all.setOnClickListener(this);
        findViewById(R.id.ivFunction).setOnClickListener(this);
        grid = (PicGairdView) findViewById(R.id.city_hot_grid);
        grid.setAdapter(new HotCityGridAdapter(this, hot));
        grid.setOnItemClickListener(this);
        listView = (ListView) findViewById(R.id.city_list_all);
        listView.setAdapter(new ArrayAdapter<String>(this, R.layout.city_hot_item_layout, R.id.city_hot_text, cities));
        listView.setOnItemClickListener(this);
        super.initWidget();
    }

    /** The entry for no single city. */
    protected String wholeName() {
        return "全境";
    }

    /** Leaves the picked city where the screen that opened this one reads it. */
    protected void pick(String name) {
        City.setCityname(name);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        pick(parent == grid ? hot.get(position) : cities.get(position));
        finish();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.city_all:
                pick(wholeName());
                finish();
                break;
            case R.id.ivFunction:
                finish();
                break;
        }
        super.widgetClick(v);
    }
}
