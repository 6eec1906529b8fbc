/*
 * Lets the user pick a province, then a city, then a district from three linked lists, loading the
 * area tree from CityParser on first show. show() restores a selection preset through the setters
 * or, when no province was set, selects a default path, and wires the three ListViews. onItemClick
 * keeps the chain consistent: a province tap reloads cities and selects the first city and its
 * first district, a city tap reloads districts and selects the first, and a district tap records
 * the name, dismisses the dialog and calls the inherited listener. currentProvince, currentCity
 * and currentDistrict hold the result for callers to read.
 */
package com.bx.lfjcus.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.area.CityAdapter;
import com.bx.lfjcus.adapter.area.DistrictAdapter;
import com.bx.lfjcus.adapter.area.ProvinceAdapter;
import com.bx.lfjcus.area.CityEntity;
import com.bx.lfjcus.area.DistrictEntity;
import com.bx.lfjcus.area.ProvinceEntity;
import com.bx.lfjcus.parser.CityParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择区域
 *
 */
public final class SelectDistrictDialog extends BaseDialog implements AdapterView.OnItemClickListener{

    private ListView lvProvince;
    private ListView lvCity;
    private ListView lvDistrict;
    /**
     * Stored as names, not indexes; set them before show() to preselect, and read them back once a
     * district is chosen.
     */
    private String currentProvince;
    private String currentCity;
    private String currentDistrict;
    /**
     * provinces is filled once; citys and districts are cleared and refilled in place for each new
     * selection.
     */
    private List<ProvinceEntity> provinces;
    private List<CityEntity> citys;
    private List<DistrictEntity> districts;
    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private DistrictAdapter districtAdapter;
    /**
     * Guards the parse so repeated show() calls do not append the provinces a second time.
     */
    private boolean isParserFinish;

    public SelectDistrictDialog(Context context) {
        super(context);
        layoutRid=R.layout.ui_select_district;
        isTitle = false;
        isParserFinish = false;
        provinces = new ArrayList<ProvinceEntity>();
        citys = new ArrayList<CityEntity>();
        districts = new ArrayList<DistrictEntity>();
    }

    @Override
    public void show() {
        // Everything below needs the inherited dialog to be non-null after super.show(); otherwise
        // show() does nothing more.
        super.show();
        if (dialog != null) {
            if (!isParserFinish) {
                CityParser cityParser = new CityParser(context);
                cityParser.parser();
                provinces.addAll(cityParser.getProvinceItems());
                isParserFinish = true;
            }
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.dialog_anim2);
            WindowManager.LayoutParams lay = window.getAttributes();
            WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

            // Full display width, and y set to half the display height; e.g. a display 1920 pixels
            // tall gives lay.y = 960.
            lay.width = wm.getDefaultDisplay().getWidth();
            lay.y = wm.getDefaultDisplay().getHeight() / 2;
            window.setAttributes(lay);

            lvProvince = (ListView) window.findViewById(R.id.lvProvince);
            // A new ProvinceAdapter on each show, over the same provinces list.
            provinceAdapter = new ProvinceAdapter(context,provinces);
            lvProvince.setAdapter(provinceAdapter);
            lvProvince.setOnItemClickListener(this);
            lvProvince.setSelection(0);

            lvCity = (ListView) window.findViewById(R.id.lvCity);
            lvCity.setOnItemClickListener(this);

            lvDistrict = (ListView) window.findViewById(R.id.lvDistrict);
            lvDistrict.setOnItemClickListener(this);

            // Restore path: match province, then city, then district by name, selecting each match
            // and loading the next level; an unmatched name stops the walk, so deeper levels are
            // not loaded by this call.
            if (!TextUtils.isEmpty(currentProvince)) {
                for (int i =0 ;i < provinces.size(); i++) {
                    if (TextUtils.equals(currentProvince, provinces.get(i).getName())) {
                        provinceAdapter.setSelectedItems(i);
                        ProvinceEntity pr = provinces.get(i);
                        citys.clear();
                        citys.addAll(pr.getCityItems());
                        cityAdapter = new CityAdapter(context,citys);
                        lvCity.setAdapter(cityAdapter);

                        for (int c = 0; c < citys.size(); c++) {
                            if (TextUtils.equals(currentCity, citys.get(c).getName())) {
                                cityAdapter.setSelectedItems(c);
                                CityEntity city = citys.get(c);
                                districts.clear();
                                districts.addAll(city.getDistrictItems());
                                districtAdapter = new DistrictAdapter(context,districts);
                                lvDistrict.setAdapter(districtAdapter);

                                for (int d = 0; d < districts.size(); d++) {
                                    if (TextUtils.equals(currentDistrict, districts.get(d).getName())) {
                                        districtAdapter.setSelectedItems(d);
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                        break;
                    }
                }
            } else {
                // Default path with no preset province: the second province, its second city and
                // that city's first district, all recorded into the current fields; this needs at
                // least two provinces and two cities.
                provinceAdapter.setSelectedItems(1);
                ProvinceEntity pr = provinces.get(1);
                currentProvince = pr.getName();

                citys.clear();
                citys.addAll(pr.getCityItems());
                cityAdapter = new CityAdapter(context,citys);
                lvCity.setAdapter(cityAdapter);
                cityAdapter.setSelectedItems(1);
                CityEntity city = citys.get(1);
                currentCity = city.getName();

                districts.clear();
                districts.addAll(city.getDistrictItems());
                districtAdapter = new DistrictAdapter(context,districts);
                lvDistrict.setAdapter(districtAdapter);
                districtAdapter.setSelectedItems(0);
                DistrictEntity district = districts.get(0);
                currentDistrict = district.getName();
            }
            // Adapters for levels this show did not load may still be null, hence the checks.
            provinceAdapter.notifyDataSetChanged();
            if (cityAdapter != null) cityAdapter.notifyDataSetChanged();
            if (districtAdapter != null) districtAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapterView == lvProvince) {
            // The tapped entity comes from the row view's tag, not from the position.
            ProvinceEntity province = (ProvinceEntity) view.getTag();
            if (province !=null) {
                currentProvince = province.getName();
                citys.clear();
                citys.addAll(province.getCityItems());
                provinceAdapter.setSelectedItems(i);
                cityAdapter = new CityAdapter(context,province.getCityItems());
                lvCity.setAdapter(cityAdapter);
                lvCity.setSelection(0);
                
                // A province change resets to its first city and that city's first district, so
                // the three current names stay on one path.
                cityAdapter.setSelectedItems(0);
                CityEntity city = (CityEntity) cityAdapter.getItem(0);
                currentCity = city.getName();
                districts.clear();
                districts.addAll(city.getDistrictItems());
                districtAdapter = new DistrictAdapter(context,districts);
                lvDistrict.setAdapter(districtAdapter);
                districtAdapter.setSelectedItems(0);
                currentDistrict = districts.get(0).getName();
                provinceAdapter.notifyDataSetChanged();
                cityAdapter.notifyDataSetChanged();
                districtAdapter.notifyDataSetChanged();
            }
        } else if (adapterView == lvCity) {
            CityEntity city = (CityEntity) view.getTag();
            if (city !=null) {
                currentCity = city.getName();
                districts.clear();
                districts.addAll(city.getDistrictItems());
                districtAdapter = new DistrictAdapter(context,districts);
                lvDistrict.setAdapter(districtAdapter);
                // Choosing a city selects its first district without closing; only a district tap
                // completes the choice.
                cityAdapter.setSelectedItems(i);
                currentDistrict = districts.get(0).getName();
                districtAdapter.setSelectedItems(0);
                cityAdapter.notifyDataSetChanged();
                districtAdapter.notifyDataSetChanged();
            }
        } else if (adapterView == lvDistrict) {
            // The district is taken by position from districts; the listener runs after dismiss
            // and can read all three current names.
            districtAdapter.setSelectedItems(i);
            currentDistrict = districts.get(i).getName();
            districtAdapter.notifyDataSetChanged();
            dialog.dismiss();
            if (listener!=null) {
                listener.onClick(this);
            }
        }
    }

    /**
     * Defers to the base confirm behaviour unchanged.
     */
    @Override
    protected void dialogOk() {
        super.dialogOk();
    }

    public String getCurrentDistrict() {
        return currentDistrict;
    }

    public void setCurrentDistrict(String currentDistrict) {
        this.currentDistrict = currentDistrict;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    public String getCurrentProvince() {
        return currentProvince;
    }

    public void setCurrentProvince(String currentProvince) {
        this.currentProvince = currentProvince;
    }

    /**
     * Hides the province and city lists so only districts show; it uses views found in show(), so
     * call it after show().
     */
    public void setenable(){
        lvProvince.setVisibility(View.GONE);
        lvCity.setVisibility(View.GONE);
    }
}
