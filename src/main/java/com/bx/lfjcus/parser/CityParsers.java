/*
 * Loads the province, city and district tree from the provinces_data.xml asset through a SAX parse
 * driven by CityParserHandlers, then serves city-to-district lookups. parser() passes this object
 * to the handler and adopts the handler's list once parsing completes. getCityDistricts searches
 * that list, so it only finds cities after a successful parser() call.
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

public class CityParsers {

    /**
     * Used only to reach the app's assets in parser().
     */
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
    public CityParsers(Context context){
        this.context = context ;
        // An empty list lets lookups run safely before parsing, returning no provinces and no
        // districts.
        this.items = new ArrayList<ProvinceEntity>();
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
            // Reads provinces_data.xml; a missing asset throws here and is handled by the catch
            // below.
            InputStream input = manager.open("provinces_data.xml");
            //取得SAXParserFactory实例
            SAXParserFactory factory = SAXParserFactory.newInstance();
            //从factory获取SAXParser实例
            SAXParser parser = factory.newSAXParser();
            //实例化handler
            CityParserHandlers handler = new CityParserHandlers(this);
            //解析输入流
            parser.parse(input, handler);
            input.close();
            // Assigned only after parse returns normally, so a failure leaves the earlier list in
            // place.
            items = handler.getDataList();
        } catch (Throwable e) {
            // Failures are printed and swallowed; the method returns normally either way.
            e.printStackTrace();
        }
    }

    /**
     * @Description 取得某某市的districts
     * @param cityName 某某市
     * @return List<DistrictEntity>
     */
    public List<DistrictEntity> getCityDistricts(String cityName){
        // Strips 市 from the query, and each city name is stripped the same way, so 上海 and 上海市
        // compare equal; a null argument throws NullPointerException.
        cityName = cityName.replace("市", "") ;
        for (int i=0 ; i<items.size() ; i++){
            ProvinceEntity provinceItem = items.get(i) ;
            List<CityEntity> cityItems = provinceItem.getCityItems() ;
            for (int j=0 ; j<cityItems.size() ; j++){
                CityEntity cityItem = cityItems.get(j) ;
                String mCityName = cityItem.getName().replace("市", "");
                if (cityName.equals(mCityName)){
                    // Returns the first city whose stripped name matches, searching provinces in
                    // list order.
                    return cityItem.getDistrictItems() ;
                }
            }
        }
        // When nothing matches, the caller receives a new empty list rather than null.
        return new ArrayList<DistrictEntity>() ;
    }

}
