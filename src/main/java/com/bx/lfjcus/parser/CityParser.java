/*
 * Reads a province, city and district hierarchy from an XML asset with a SAX parser and answers
 * lookups on it. parser() hands this object to CityParserHandler, then takes the handler's
 * province list as its own. getProvinceItems returns that list, and getCityDistricts walks it to
 * find one city's districts. Until parser() succeeds the list is empty, so lookups return an empty
 * district list.
 */
package com.bx.lfjcus.parser;

import android.content.Context;
import android.content.res.AssetManager;

import com.bx.lfjcus.area.CityEntity;
import com.bx.lfjcus.area.DistrictEntity;
import com.bx.lfjcus.area.ProvinceEntity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * @Description 获取省市区 xml转换 工具类
 */

public class CityParser {
    //上下文
    private Context context;
    //Province对象集合
    private List<ProvinceEntity> items;
    //是否解析市
    private boolean isParserCity  ;
    //是否解析县
    private boolean isParserDistrict ;

    /**
     * @Description 构造函数
     */
    public  CityParser(Context context){
        this.context = context ;
        // Starts as an empty list so getProvinceItems and getCityDistricts work before parser()
        // has run, giving empty results rather than a null pointer.
        this.items = new ArrayList<ProvinceEntity>();
        // Both parse flags default to true and are only changed through their setters.
        isParserCity = true ;
        isParserDistrict = true ;
    }

    /**
     * @Description
     * 获得是否解析城市
     * @return boolean
     */
    public boolean isParserCity() {
        return isParserCity;
    }

    /**
     * @Description
     * 设置是否解析城市
     * @param isParserCity
     * @return void
     */
    public void setIsParserCity(boolean isParserCity) {
        this.isParserCity = isParserCity;
    }

    /**
     * @Description
     * 获得是否解析县
     * @return boolean
     */
    public boolean isParserDistrict() {
        return isParserDistrict;
    }

    /**
     * @Description
     * 设置获得是否解析县
     * @param isParserDistrict
     * @return void
     */

    public void setIsParserDistrict(boolean isParserDistrict) {
        this.isParserDistrict = isParserDistrict;
    }

    /**
     * @Description
     * 获得省份集合
     * @return List<ProvinceEntity>
     */
    public List<ProvinceEntity> getProvinceItems() {
        return items;
    }
    /**
     * @Description
     * 解析assets里的xml数据,转换成省份集合
     * @return void
     */
    public void parser(){
        AssetManager manager = context.getAssets();
        try {
            // Opens the bundled province_data.xml asset; if it is missing, open throws and the
            // catch below leaves items as it was.
            InputStream input = manager.open("province_data.xml");
            //取得SAXParserFactory实例
            SAXParserFactory factory = SAXParserFactory.newInstance();
            //从factory获取SAXParser实例
            SAXParser parser = factory.newSAXParser();
            //实例化handler
            CityParserHandler handler = new CityParserHandler(this);
            //解析输入流
            parser.parse(input, handler);
            input.close();
            // The list is replaced only after a full parse, so a failed parse keeps the previous
            // list, which is empty at first.
            items = handler.getDataList();
        } catch (Throwable e) {
            // Any Throwable, errors included, is caught and only printed, so callers get no
            // exception and must inspect getProvinceItems to tell whether parsing worked.
            e.printStackTrace();
        }
    }

    /**
     * @Description 取得某某市的districts
     * @param cityName 某某市
     * @return List<DistrictEntity>
     */
    public List<DistrictEntity> getCityDistricts(String cityName){
        // Every 市 character is removed from the query here and from each stored name below, so
        // both 广州市 and 广州 match a stored 广州市. A null cityName throws NullPointerException at this
        // call.
        cityName = cityName.replace("市", "") ;
        for (int i=0 ; i<items.size() ; i++){
            ProvinceEntity provinceItem = items.get(i) ;
            List<CityEntity> cityItems = provinceItem.getCityItems() ;
            for (int j=0 ; j<cityItems.size() ; j++){
                CityEntity cityItem = cityItems.get(j) ;
                String mCityName = cityItem.getName().replace("市", "");
                if (cityName.equals(mCityName)){
                    // The first matching city in province order wins, and later cities with the
                    // same stripped name are never reached.
                    return cityItem.getDistrictItems() ;
                }
            }
        }
        // No match yields a fresh empty list, never null.
        return new ArrayList<DistrictEntity>() ;
    }

}
