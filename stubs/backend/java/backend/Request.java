/* Part of the backend stand-in: one post's bxjson and uploaded files. */
package backend;

import org.json.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Request {
	public final String action;
	public final JSONObject json;
	public final Map<String, byte[]> files;
	public final Store store;

	private Request(Store store, JSONObject json, Map<String, byte[]> files) {
		this.store = store;
		this.json = json;
		this.action = json.optString("action");
		this.files = files;
	}

	static Request read(Store store, String contentType, byte[] body) throws Exception {
		Map<String, String> fields = new HashMap<String, String>();
		Map<String, byte[]> files = new HashMap<String, byte[]>();
		if (contentType != null && contentType.startsWith("multipart/form-data")) {
			String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
			String text = new String(body, StandardCharsets.ISO_8859_1);
			for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
				int split = part.indexOf("\r\n\r\n");
				if (split < 0) {
					continue;
				}
				String head = part.substring(0, split);
				String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
				byte[] data = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
				if (head.contains("filename=")) {
					files.put(name, data);
				} else {
					fields.put(name, new String(data, StandardCharsets.UTF_8));
				}
			}
		} else {
			for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
				}
			}
		}
		String bxjson = fields.get("bxjson");
		if (bxjson == null || bxjson.isEmpty()) {
			throw new IllegalArgumentException("no bxjson");
		}
		return new Request(store, new JSONObject(bxjson), files);
	}

	public String str(String key) {
		return json.optString(key, "");
	}

	/** A number sent as a number or as text; 0 when missing. */
	public int num(String key) {
		String value = json.optString(key, "").trim();
		try {
			return value.isEmpty() ? 0 : (int) Double.parseDouble(value);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** The last six digits of the action, the tail of its status codes. */
	public String tail() {
		return action.length() > 6 ? action.substring(action.length() - 6) : action;
	}
}
