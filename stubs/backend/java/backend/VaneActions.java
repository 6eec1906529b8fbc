/*
 * Part of the backend stand-in: the server actions of the app's vane screens: the hairstyle vane
 * (stylists' works filtered by city, length, style and face shape, one work with its neighbours;
 * collecting is WorksActions' 1600603) and the hair-style change (style templates, recommended
 * styles, keeping a composed picture). Tables: hairstyles (vane.json), hairImages (run time); it
 * reads works (works.json: length, type, feature, city), collections, staff and stores.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class VaneActions {
	private static final String[] FILTERS = {"province", "city", "district", "type", "length", "feature"};
	private static final String[] STYLE = {"hairId", "sex", "hairLength", "hairstyle", "logo", "logoadd", "headImg1", "headImg2", "headImg3", "headImg4"};

	static void register(Backend backend) {
		final Store store = backend.store;
		// the vane: works under the filters, 10 a page
		backend.on("1600601", r -> {
			List<JSONObject> rows = new ArrayList<JSONObject>();
			for (JSONObject work : vane(store, r)) {
				JSONObject staff = store.find("staff", "staffId", work.optInt("staffId"));
				rows.add(new JSONObject().put("workId", work.getInt("worksId"))
						.put("storeName", place(store, work, "storeName"))
						.put("nickname", staff == null ? "" : staff.optString("nickname"))
						.put("headimgurlAbb", staff == null ? "" : staff.optString("headimgurlAbb"))
						.put("jobposition", staff == null ? "" : staff.optString("jobposition"))
						.put("city", place(store, work, "city"))
						.put("positiveimg", work.optString("positiveimg"))
						.put("positiveimgAbb", work.optString("positiveimgAbb"))
						.put("lovecount", store.where("collections", "worksId", work.getInt("worksId")).size()));
			}
			return Reply.ok(r, Reply.page(rows, Math.max(1, r.num("pages")), 10, 1));
		});
		// one work of the vane, with the previous and next work under the same filters
		backend.on("1600602", r -> {
			JSONObject work = store.find("works", "worksId", r.num("worksId"));
			if (work == null) {
				return Reply.fail(r, "作品不存在");
			}
			List<JSONObject> chain = vane(store, r);
			int at = chain.indexOf(work);
			JSONObject up = at > 0 ? chain.get(at - 1) : null;
			JSONObject down = at >= 0 && at < chain.size() - 1 ? chain.get(at + 1) : null;
			JSONObject staff = store.find("staff", "staffId", work.optInt("staffId"));
			int worksId = work.getInt("worksId");
			boolean loved = false;
			for (JSONObject row : store.where("collections", "worksId", worksId)) {
				loved |= row.optInt("userId") == r.num("userId");
			}
			JSONObject info = new JSONObject(work, new String[] {"title", "positiveimg", "positiveimgAbb", "sideimg", "sideimgAbb", "backimg", "backimgAbb"})
					.put("wid", worksId).put("straffid", work.optInt("staffId"))
					.put("uwid", up == null ? -1 : up.getInt("worksId")).put("upPositiveimg", up == null ? "" : up.optString("positiveimgAbb"))
					.put("dwid", down == null ? -1 : down.getInt("worksId")).put("dowPositiveimg", down == null ? "" : down.optString("positiveimgAbb"))
					.put("storeName", place(store, work, "storeName"))
					.put("nickname", staff == null ? "" : staff.optString("nickname"))
					.put("headimgurlAbb", staff == null ? "" : staff.optString("headimgurlAbb"))
					.put("jobposition", staff == null ? "" : staff.optString("jobposition"))
					.put("loveFlag", loved ? 1 : 0)
					.put("lovecount", store.where("collections", "worksId", worksId).size());
			return Reply.ok(r, info);
		});
		// style templates by sex (0 any), length and type, 10 a page; the screen takes status "1601201"
		backend.on("1601201", r -> {
			List<JSONObject> rows = new ArrayList<JSONObject>();
			for (JSONObject style : store.table("hairstyles")) {
				if ((r.num("sex") == 0 || style.optInt("sex") == r.num("sex"))
						&& (r.str("hairLength").isEmpty() || r.str("hairLength").equals(style.optString("hairLength")))
						&& (r.str("hairstyle").isEmpty() || r.str("hairstyle").equals(style.optString("hairstyle")))) {
					rows.add(new JSONObject(style, STYLE));
				}
			}
			return Reply.status(r.action, "成功", Reply.page(rows, Math.max(1, r.num("pages")), 10, 1));
		});
		// one template and up to four others of its sex, those of its length and type first
		backend.on("1601202", r -> {
			final JSONObject style = store.find("hairstyles", "hairId", r.num("hairId"));
			if (style == null) {
				return Reply.fail(r, "发型不存在");
			}
			List<JSONObject> others = new ArrayList<JSONObject>();
			for (JSONObject other : store.where("hairstyles", "sex", style.optInt("sex"))) {
				if (other != style) {
					others.add(other);
				}
			}
			others.sort(Comparator.comparingInt((JSONObject other) -> -likeness(style, other)).thenComparingInt(other -> other.optInt("hairId")));
			JSONArray recommends = new JSONArray();
			for (int i = 0; i < others.size() && i < 4; i++) {
				recommends.put(new JSONObject(others.get(i), STYLE));
			}
			return Reply.ok(r, new JSONObject(style, STYLE).put("recommends", recommends));
		});
		// keep a composed picture (file part "image") with its user, template and face type
		backend.on("1601203", r -> {
			byte[] image = r.files.get("image");
			if (image == null || image.length == 0) {
				return Reply.fail(r, "没有图片");
			} else if (store.find("hairstyles", "hairId", r.num("hairId")) == null) {
				return Reply.fail(r, "发型不存在");
			}
			JSONObject row = store.insert("hairImages", "imageId", new JSONObject().put("userId", r.num("userId"))
					.put("hairId", r.num("hairId")).put("feature", r.str("feature")).put("image", store.saveImage(image)));
			return Reply.ok(r, row.getInt("imageId"));
		});
	}

	/** The works under the request's filters, in worksId order (blanks and "全部" filter nothing). */
	private static List<JSONObject> vane(Store store, Request r) {
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (JSONObject work : store.table("works")) {
			boolean keep = r.str("keyword").isEmpty() || work.optString("title").contains(r.str("keyword"));
			for (String filter : FILTERS) {
				String wanted = r.str(filter).replaceAll("\\s", "");
				keep &= wanted.isEmpty() || wanted.equals("全部") || wanted.equals(place(store, work, filter).replaceAll("\\s", ""));
			}
			if (keep) {
				found.add(work);
			}
		}
		found.sort(Comparator.comparingInt(work -> work.optInt("worksId")));
		return found;
	}

	/** The work's own value under key, else its store's. */
	private static String place(Store store, JSONObject work, String key) {
		JSONObject shop = store.find("stores", "storeId", work.optInt("storeId"));
		return work.has(key) || shop == null ? work.optString(key) : shop.optString(key);
	}

	private static int likeness(JSONObject style, JSONObject other) {
		return (style.optString("hairLength").equals(other.optString("hairLength")) ? 1 : 0)
				+ (style.optString("hairstyle").equals(other.optString("hairstyle")) ? 1 : 0);
	}
}
