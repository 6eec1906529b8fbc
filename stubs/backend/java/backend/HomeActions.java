/*
 * Part of the backend stand-in: the server actions of the app's home screens: banners, the home
 * counters, stores near the user or in a city, store details, a store's works, following stores.
 * Tables: banners, stores, staff, storeTypes, focusStores (seeded in stores.json); it reads works,
 * collections, vouchers and cards (works.json, wallet) and users.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class HomeActions {
	/** Stores a page of the store list. */
	static final int PAGE = 5;

	static void register(Backend backend) {
		final Store store = backend.store;
		// banners of a place (location 1 home, 3 store details), those of another city left out
		backend.on("1600101", r -> {
			JSONArray list = new JSONArray();
			for (JSONObject banner : store.where("banners", "location", r.num("location"))) {
				String city = banner.optString("city");
				if (city.isEmpty() || r.str("city").isEmpty() || town(city).equals(town(r.str("city")))) {
					list.put(banner(banner));
				}
			}
			return Reply.ok(r, list);
		});
		// the stores a banner points at
		backend.on("1600103", r -> {
			JSONObject banner = store.find("banners", "bannerId", r.num("bid"));
			if (banner == null) {
				return Reply.fail(r, "活动不存在");
			}
			JSONArray list = new JSONArray();
			JSONArray ids = banner.optJSONArray("stores");
			for (int i = 0; ids != null && i < ids.length(); i++) {
				JSONObject shop = store.find("stores", "storeId", ids.getInt(i));
				if (shop != null) {
					list.put(prices(shop, new JSONObject()).put("stid", shop.getInt("storeId")).put("bid", banner.getInt("bannerId"))
							.put("storeName", shop.optString("storeName")).put("typeName", shop.optString("storeType"))
							.put("storeLogo", shop.optString("storeLogo")).put("storeProvince", shop.optString("province"))
							.put("storeCity", shop.optString("city")).put("storeDistrict", shop.optString("district"))
							.put("latitude", shop.optDouble("latitude")).put("longitude", shop.optDouble("longitude"))
							.put("startBusiness", shop.optString("startBusiness")).put("endBusiness", shop.optString("endBusiness"))
							.put("followNum", String.valueOf(followers(store, shop)))
							.put("focusFlag", follow(store, r.num("uid"), shop) == null ? 0 : 1));
				}
			}
			return Reply.ok(r, list);
		});
		// the home counters: works collected, stores followed, points, vouchers not used yet
		backend.on("1100106", r -> {
			int uid = r.num("uid");
			JSONObject user = store.find("users", "userId", uid);
			if (user == null) {
				return Reply.fail(r, "用户不存在");
			}
			int coupons = 0;
			for (JSONObject card : store.where("cards", "userId", uid)) {
				coupons += card.optInt("cardflag") == 2 && card.optInt("useflag") == 1 ? 1 : 0;
			}
			return Reply.ok(r, new JSONObject().put("loveNum", store.where("collections", "userId", uid).size())
					.put("storeCollectNum", store.where("focusStores", "userId", uid).size())
					.put("integral", user.optInt("score")).put("couponNum", coupons));
		});
		// the store categories
		backend.on("1600901", r -> {
			JSONArray list = new JSONArray();
			for (JSONObject type : store.table("storeTypes")) {
				list.put(new JSONObject().put("categoryId", type.getInt("typeId")).put("title", type.optString("title")));
			}
			return Reply.ok(r, list);
		});
		// stores: accessPattern 1 a page of a city (district, type: "" for all); 2 all within distance km of a point
		backend.on("1100501", r -> {
			List<JSONObject> rows = new ArrayList<JSONObject>();
			final double lat = r.json.optDouble("latitude", 0);
			final double lng = r.json.optDouble("longitude", 0);
			for (JSONObject shop : store.table("stores")) {
				boolean keep;
				if (r.num("accessPattern") == 2) {
					keep = km(lat, lng, shop) <= r.num("distance");
				} else {
					keep = town(shop.optString("city")).equals(town(r.str("city")))
							&& (r.str("district").isEmpty() || r.str("district").equals(shop.optString("district")))
							&& (r.str("storeType").isEmpty() || r.str("storeType").equals(shop.optString("storeType")));
				}
				if (keep) {
					rows.add(shop);
				}
			}
			if (r.num("accessPattern") == 2) {
				rows.sort(Comparator.comparingDouble(shop -> km(lat, lng, shop)));
			} else {
				rows.sort(Comparator.comparingInt(shop -> shop.optInt("storeId")));
				rows = page(rows, Math.max(1, r.num("pages")));
			}
			JSONArray list = new JSONArray();
			for (JSONObject shop : rows) {
				list.put(prices(shop, new JSONObject()).put("sid", shop.getInt("storeId")).put("storeName", shop.optString("storeName"))
						.put("storeLogo", shop.optString("storeLogo"))
						.put("businessHours", shop.optString("startBusiness") + "-" + shop.optString("endBusiness"))
						.put("focusFlag", follow(store, r.num("uid"), shop) == null ? 0 : 1)
						.put("latitude", shop.optDouble("latitude")).put("longitude", shop.optDouble("longitude"))
						.put("focusNum", followers(store, shop)));
			}
			return Reply.ok(r, list);
		});
		// follow (focusflag 1) or unfollow (2) a store
		backend.on("1100502", r -> {
			int userId = r.num("vipId");
			JSONObject shop = store.find("stores", "storeId", r.num("storeId"));
			if (store.find("users", "userId", userId) == null) {
				return Reply.fail(r, "请先登录");
			} else if (shop == null) {
				return Reply.fail(r, "门店不存在");
			}
			JSONObject row = follow(store, userId, shop);
			if (r.num("focusflag") == 1) {
				if (row != null) {
					return Reply.fail(r, "已关注该门店");
				}
				store.table("focusStores").add(new JSONObject().put("userId", userId).put("storeId", shop.getInt("storeId")));
				return Reply.status("2" + r.tail(), "关注成功", null);
			}
			if (row == null) {
				return Reply.fail(r, "未关注该门店");
			}
			store.table("focusStores").remove(row);
			return Reply.status("2" + r.tail(), "已取消关注", null);
		});
		// a store's details: header, its banners, its current voucher for the user, follow state
		backend.on("1600803", r -> {
			JSONObject shop = store.find("stores", "storeId", r.num("storeId"));
			if (shop == null) {
				return Reply.fail(r, "门店不存在");
			}
			JSONArray banners = new JSONArray();
			for (JSONObject banner : store.where("banners", "storeId", shop.getInt("storeId"))) {
				if (banner.optInt("location") == 3) {
					banners.put(banner(banner));
				}
			}
			JSONObject info = prices(shop, new JSONObject(shop, new String[] {"storeId", "storeName", "storeLogo", "storeAddress",
					"storeTel", "storeType", "startBusiness", "endBusiness"}))
					.put("focusFlag", follow(store, r.num("userId"), shop) == null ? 0 : 1)
					.put("banners", banners).put("activita", voucher(store, shop, r.num("userId")));
			return Reply.ok(r, info);
		});
		// a store's works by length (长发/中发/短发) and kind (卷发/直发/造型/男士); "" for all
		backend.on("1600814", r -> {
			String length = r.str("length");
			String kind = r.str("worksType");
			JSONArray list = new JSONArray();
			for (JSONObject work : WorksActions.works(store, "storeId", r.num("storeId"))) {
				// a work's length reads as the vane's: 长发卷, 中长直, 短发直..., or 造型, 男士
				String shape = work.optString("length");
				boolean keep = length.isEmpty() || !shape.isEmpty() && shape.charAt(0) == length.charAt(0);
				if (kind.equals("造型") || kind.equals("男士")) {
					keep &= shape.equals(kind);
				} else if (!kind.isEmpty()) {
					keep &= shape.endsWith(kind.substring(0, 1));
				}
				if (keep) {
					JSONObject staff = store.find("staff", "staffId", work.optInt("staffId"));
					list.put(new JSONObject(work, new String[] {"worksId", "positiveimg", "positiveimgAbb"})
							.put("headimgurlAbb", staff == null ? "" : staff.optString("headimgurlAbb"))
							.put("nickname", staff == null ? "" : staff.optString("nickname"))
							.put("jobposition", staff == null ? "" : staff.optString("jobposition"))
							.put("lovecount", store.where("collections", "worksId", work.getInt("worksId")).size()));
				}
			}
			return Reply.ok(r, list);
		});
	}

	/** A city's name without its trailing 市: AMap says 青岛市, the store list 青岛. */
	private static String town(String city) {
		return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
	}

	private static List<JSONObject> page(List<JSONObject> rows, int page) {
		int from = (page - 1) * PAGE;
		return from >= rows.size() ? new ArrayList<JSONObject>() : rows.subList(from, Math.min(rows.size(), from + PAGE));
	}

	/** Kilometres between a point and a store, on the sphere. */
	private static double km(double lat, double lng, JSONObject shop) {
		double p1 = Math.toRadians(lat);
		double p2 = Math.toRadians(shop.optDouble("latitude"));
		double dp = p2 - p1;
		double dl = Math.toRadians(shop.optDouble("longitude") - lng);
		double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
		return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}

	/** The lowest prices of 剪发, 染发, 烫发 and 造型 ("" when the store has none) put into row. */
	private static JSONObject prices(JSONObject shop, JSONObject row) throws Exception {
		for (int i = 1; i <= 4; i++) {
			row.put("minPrice" + i, shop.optString("minPrice" + i));
		}
		return row;
	}

	private static JSONObject banner(JSONObject banner) throws Exception {
		return new JSONObject(banner, new String[] {"imgUrl", "actionType", "actionUrl", "title"}).put("bid", banner.getInt("bannerId"));
	}

	static JSONObject follow(Store store, int userId, JSONObject shop) {
		for (JSONObject row : store.where("focusStores", "storeId", shop.optInt("storeId"))) {
			if (row.optInt("userId") == userId) {
				return row;
			}
		}
		return null;
	}

	private static int followers(Store store, JSONObject shop) {
		return store.where("focusStores", "storeId", shop.optInt("storeId")).size();
	}

	/** The store's voucher still running (else its last one), with the user's ticketflag; ticketid 0 for none. */
	private static JSONObject voucher(Store store, JSONObject shop, int userId) throws Exception {
		JSONObject found = null;
		for (JSONObject voucher : WorksActions.sorted(store.where("vouchers", "storeId", shop.getInt("storeId")), "ticketId")) {
			if (found == null || WorksActions.ticketflag(store, found, userId) == 5) {
				found = voucher;
			}
		}
		if (found == null) {
			return new JSONObject().put("ticketid", 0);
		}
		return new JSONObject(found, new String[] {"money", "presentprice", "starttime", "endtime", "typename", "storeicketimg",
				"atyrule", "atycontent", "atytheme"})
				.put("ticketid", found.getInt("ticketId")).put("storeid", shop.getInt("storeId"))
				.put("storeicketimgabb", found.optString("rightImage"))
				.put("surplusnum", WorksActions.receipts(store, found).size()).put("num", found.optInt("pubNum"))
				.put("ticketflag", WorksActions.ticketflag(store, found, userId));
	}
}
