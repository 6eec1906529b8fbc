package com.bx.lfjcus.parser;

/**
 * The handler of CityParsers, which is CityParser under another name: the same parsing.
 */
public class CityParserHandlers extends CityParserHandler {

    public CityParserHandlers(CityParsers parser) {
        super(parser.isParserCity(), parser.isParserDistrict());
    }
}
