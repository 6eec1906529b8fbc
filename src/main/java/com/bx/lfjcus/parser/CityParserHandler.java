/*
 * SAX callbacks that build a province, city and district tree from an XML file whose elements
 * carry a name attribute. startElement creates a new entity and links it under the current parent.
 * endElement clears the current province or city, so later children cannot attach to a closed
 * parent. Which levels are kept is fixed at construction, either read from a CityParser or passed
 * in by a subclass.
 */
package com.bx.lfjcus.parser;

import com.bx.lfjcus.area.CityEntity;
import com.bx.lfjcus.area.DistrictEntity;
import com.bx.lfjcus.area.ProvinceEntity;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 省市区 xml 的 SAX 解析: <province name=".."><city name=".."><district name=".."/>,
 * cities and districts only while the parser asks for them.
 */
public class CityParserHandler extends DefaultHandler {
    private final boolean isParserCity;
    private final boolean isParserDistrict;
    /**
     * Grows over every parse with this handler; a second document appends its provinces after the
     * first.
     */
    private List<ProvinceEntity> dataList = new ArrayList<ProvinceEntity>();
    private ProvinceEntity province;
    private CityEntity city;

    public CityParserHandler(CityParser parser) {
        this(parser.isParserCity(), parser.isParserDistrict());
    }

    protected CityParserHandler(boolean isParserCity, boolean isParserDistrict) {
        this.isParserCity = isParserCity;
        this.isParserDistrict = isParserDistrict;
    }

    public List<ProvinceEntity> getDataList() {
        return dataList;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Read before the element check; an element without a name attribute gets a null name.
        String name = attributes.getValue("name");
        if ("province".equals(qName)) {
            province = new ProvinceEntity();
            province.setName(name);
            dataList.add(province);
        } else if ("city".equals(qName) && isParserCity && province != null) {
            city = new CityEntity();
            city.setName(name);
            province.getCityItems().add(city);
        } else if ("district".equals(qName) && isParserCity && isParserDistrict && city != null) {
            DistrictEntity district = new DistrictEntity();
            district.setName(name);
            city.getDistrictItems().add(district);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if ("province".equals(qName)) {
            province = null;
        } else if ("city".equals(qName)) {
            city = null;
        }
    }
}
