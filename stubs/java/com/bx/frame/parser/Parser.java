/*
 * Stand-in for the maker's framework com.bx.frame: fills a new instance of the given Service class
 * from a reply; null for an empty reply or one the Service cannot parse.
 */
package com.bx.frame.parser;

public class Parser {
	private static final Parser SINGLETON = new Parser();

	public static Parser getSingleton() {
		return SINGLETON;
	}

	public <T extends ServiceBaseEntity> T getParserServiceEntity(Class<T> type, String text) {
		if (text == null || text.trim().isEmpty()) {
			return null;
		}
		try {
			T entity = type.newInstance();
			return entity.parserJson(text) ? entity : null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
