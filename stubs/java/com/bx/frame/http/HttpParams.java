/* Stand-in for the maker's framework com.bx.frame: the form fields of a post (text, bytes or files). */
package com.bx.frame.http;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpParams {
	private final Map<String, Object> fields = new LinkedHashMap<String, Object>();

	public void put(String key, String value) {
		fields.put(key, value);
	}

	public void put(String key, byte[] value) {
		fields.put(key, value);
	}

	public void put(String key, File value) {
		fields.put(key, value);
	}

	public Map<String, Object> getFields() {
		return fields;
	}

	public boolean isMultipart() {
		for (Object value : fields.values()) {
			if (!(value instanceof String)) {
				return true;
			}
		}
		return false;
	}

	/** The text fields, url-encoded as the form body sends them. */
	public String getContent() {
		StringBuilder body = new StringBuilder();
		try {
			for (Map.Entry<String, Object> field : fields.entrySet()) {
				if (field.getValue() instanceof String) {
					if (body.length() > 0) {
						body.append('&');
					}
					body.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
							.append(URLEncoder.encode((String) field.getValue(), "UTF-8"));
				}
			}
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		return body.toString();
	}
}
