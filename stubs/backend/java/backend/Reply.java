/* Part of the backend stand-in: the replies (status "2" or "4" and the action's last six digits). */
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class Reply {
	public static JSONObject ok(Request request, Object results) throws JSONException {
		return status("2" + request.tail(), "成功", results);
	}

	public static JSONObject fail(Request request, String message) throws JSONException {
		return status("4" + request.tail(), message, null);
	}

	public static JSONObject status(String status, String message, Object results) throws JSONException {
		JSONObject reply = new JSONObject().put("status", status).put("message", message);
		if (results != null) {
			reply.put("results", results instanceof List ? new JSONArray((List<?>) results) : results);
		}
		return reply;
	}

	/** Rows of page number page (counted from first), size rows a page. */
	public static JSONArray page(List<JSONObject> rows, int page, int size, int first) {
		JSONArray out = new JSONArray();
		int from = Math.max(0, (page - first) * size);
		for (int i = from; i < rows.size() && i < from + size; i++) {
			out.put(rows.get(i));
		}
		return out;
	}
}
