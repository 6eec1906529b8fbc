/*
 * Part of the backend stand-in: the server actions of the app's collection, follow, appointment,
 * wallet and review screens. Tables: cards, cardServices, orders, integralLogs, topUps, reviews
 * (seeded in wallet.json); it lists and deletes collections, lists focusStores and focusStaff,
 * lists and cancels appointments, and reads works, staff, stores and users.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class WalletActions {
	static final int PAGE = 10;

	static void register(Backend backend) {
		final Store store = backend.store;
		// the user's collected works, newest first
		backend.on("1600805", r -> {
			if (store.find("users", "userId", r.num("userId")) == null) {
				return Reply.fail(r, "请登录");
			}
			List<JSONObject> rows = new ArrayList<JSONObject>();
			for (JSONObject collect : collections(store, r.num("userId"))) {
				JSONObject work = store.find("works", "worksId", collect.optInt("worksId"));
				JSONObject staff = work == null ? null : store.find("staff", "staffId", work.optInt("staffId"));
				JSONObject shop = work == null ? null : store.find("stores", "storeId", work.optInt("storeId"));
				rows.add(new JSONObject().put("collectId", collect.getInt("collectId")).put("worksId", collect.optInt("worksId"))
						.put("staffId", work == null ? -1 : work.optInt("staffId")).put("collectTime", collect.optString("collectTime"))
						.put("positiveimg", opt(work, "positiveimg")).put("positiveimgAbb", opt(work, "positiveimgAbb"))
						.put("title", opt(work, "title")).put("lovecount", store.where("collections", "worksId", collect.optInt("worksId")).size())
						.put("storeName", opt(shop, "storeName")).put("headimgurl", opt(staff, "headimgurl"))
						.put("headimgurlAbb", opt(staff, "headimgurlAbb")).put("nickname", opt(staff, "nickname")));
			}
			return Reply.ok(r, Reply.page(rows, r.num("pages"), PAGE, 1));
		});
		// one collected work, with the collect ids of the entries before (uwid) and after (dwid) it
		backend.on("1600809", r -> {
			List<JSONObject> chain = collections(store, r.num("userId"));
			int at = chain.indexOf(store.find("collections", "collectId", r.num("collectId")));
			if (at < 0) {
				return Reply.fail(r, "收藏不存在");
			}
			JSONObject work = store.find("works", "worksId", chain.get(at).optInt("worksId"));
			JSONObject staff = work == null ? null : store.find("staff", "staffId", work.optInt("staffId"));
			JSONObject shop = work == null ? null : store.find("stores", "storeId", work.optInt("storeId"));
			JSONObject up = at > 0 ? chain.get(at - 1) : null;
			JSONObject down = at < chain.size() - 1 ? chain.get(at + 1) : null;
			JSONObject info = new JSONObject().put("shareId", chain.get(at).optInt("worksId")).put("title", opt(work, "title"))
					.put("storeName", opt(shop, "storeName")).put("nickname", opt(staff, "nickname"))
					.put("uwid", up == null ? -1 : up.getInt("collectId")).put("dwid", down == null ? -1 : down.getInt("collectId"))
					.put("upPositiveimg", up == null ? "" : opt(store.find("works", "worksId", up.optInt("worksId")), "positiveimgAbb"))
					.put("dowPositiveimg", down == null ? "" : opt(store.find("works", "worksId", down.optInt("worksId")), "positiveimgAbb"));
			for (String key : new String[] {"positiveimg", "positiveimgAbb", "sideimg", "sideimgAbb", "backimg", "backimgAbb"}) {
				info.put(key, opt(work, key));
			}
			return Reply.ok(r, info);
		});
		// delete the user's collections of the given works
		backend.on("1100207", r -> {
			JSONArray works = r.json.optJSONArray("cids");
			List<JSONObject> mine = store.where("collections", "userId", r.num("uid"));
			for (int i = 0; works != null && i < works.length(); i++) {
				for (JSONObject collect : mine) {
					if (collect.optInt("worksId") == works.optInt(i)) {
						store.table("collections").remove(collect);
					}
				}
			}
			return Reply.status("2" + r.tail(), "删除成功", null);
		});
		// the stores the user follows
		backend.on("1100205", r -> {
			if (store.find("users", "userId", r.num("uid")) == null) {
				return Reply.fail(r, "请登录");
			}
			List<JSONObject> rows = new ArrayList<JSONObject>();
			for (JSONObject follow : newestFirst(store.where("focusStores", "userId", r.num("uid")))) {
				JSONObject shop = store.find("stores", "storeId", follow.optInt("storeId"));
				if (shop != null) {
					JSONObject row = place(shop, new JSONObject().put("sid", shop.getInt("storeId")))
							.put("storeAddress", opt(shop, "storeAddress"))
							.put("businessHours", opt(shop, "startBusiness") + "-" + opt(shop, "endBusiness"))
							.put("focusNum", store.where("focusStores", "storeId", shop.getInt("storeId")).size()).put("followflag", 1);
					for (int category = 1; category <= 4; category++) {
						row.put("minPiece" + category, opt(shop, "minPrice" + category));
					}
					rows.add(row);
				}
			}
			return Reply.ok(r, Reply.page(rows, r.num("pages"), PAGE, 1));
		});
		// the stylists the user follows
		backend.on("1100204", r -> {
			if (store.find("users", "userId", r.num("uid")) == null) {
				return Reply.fail(r, "请登录");
			}
			List<JSONObject> rows = new ArrayList<JSONObject>();
			for (JSONObject follow : newestFirst(store.where("focusStaff", "userId", r.num("uid")))) {
				JSONObject staff = store.find("staff", "staffId", follow.optInt("staffId"));
				if (staff != null) {
					JSONObject shop = store.find("stores", "storeId", staff.optInt("storeId"));
					rows.add(place(shop, new JSONObject()).put("sid", staff.getInt("staffId"))
							.put("headimgurl", opt(staff, "headimgurl")).put("nickname", opt(staff, "nickname"))
							.put("jobposition", opt(staff, "jobposition")).put("storeid", staff.optInt("storeId"))
							.put("focusTime", follow.optString("focusTime"))
							.put("focusNum", store.where("focusStaff", "staffId", staff.getInt("staffId")).size()).put("followflag", 1));
				}
			}
			return Reply.ok(r, Reply.page(rows, r.num("pages"), PAGE, 1));
		});
		// the user's appointments: flag 1 in progress (makeflag 1-4), 2 done (makeflag 5); newest first
		backend.on("1100208", r -> {
			if (store.find("users", "userId", r.num("uid")) == null) {
				return Reply.fail(r, "请登录");
			}
			List<JSONObject> rows = new ArrayList<JSONObject>();
			for (JSONObject make : store.where("appointments", "userId", r.num("uid"))) {
				if ((make.optInt("makeflag") == 5) == (r.num("flag") == 2)) {
					JSONObject staff = store.find("staff", "staffId", make.optInt("straffid"));
					JSONObject shop = store.find("stores", "storeId", make.optInt("storeid"));
					JSONObject row = new JSONObject(make, new String[] {"markid", "serviceitem", "time", "date", "straffid", "makeflag", "storeid", "upflag"});
					row.put("nickname", make.optString("nickname").isEmpty() ? opt(staff, "nickname") : make.optString("nickname"));
					row.put("headimgurl", make.optString("headimgurl").isEmpty() ? opt(staff, "headimgurlAbb") : make.optString("headimgurl"));
					row.put("storeName", make.optString("storeName").isEmpty() ? opt(shop, "storeName") : make.optString("storeName"));
					rows.add(row);
				}
			}
			rows.sort((a, b) -> b.optString("time").compareTo(a.optString("time")));
			return Reply.ok(r, Reply.page(rows, r.num("pages"), PAGE, 1));
		});
		// cancel an appointment that is pending or confirmed
		backend.on("1601008", r -> {
			JSONObject make = store.find("appointments", "makeId", r.num("makeId"));
			if (make == null || make.optInt("userId") != r.num("userId")) {
				return Reply.fail(r, "预约不存在");
			} else if (make.optInt("makeflag") != 1 && make.optInt("makeflag") != 2) {
				return Reply.fail(r, "该预约不能取消");
			}
			make.put("makeflag", 3);
			return Reply.status("2" + r.tail(), "取消成功", null);
		});
		// the user's cards, vouchers and tickets
		backend.on("1600804", r -> {
			if (store.find("users", "userId", r.num("userId")) == null) {
				return Reply.fail(r, "请登录");
			}
			List<JSONObject> rows = new ArrayList<JSONObject>();
			for (JSONObject card : store.where("cards", "userId", r.num("userId"))) {
				JSONObject shop = store.find("stores", "storeId", card.optInt("storeId"));
				JSONObject row = new JSONObject(card.toString());
				row.remove("userId");
				for (String[] key : new String[][] {{"storeName", "storeName"}, {"storeLogo", "storeLogo"}, {"storeCity", "city"}}) {
					if (row.optString(key[0]).isEmpty()) {
						row.put(key[0], opt(shop, key[1]));
					}
				}
				rows.add(row);
			}
			return Reply.ok(r, rows);
		});
		// a card's services
		backend.on("1600806", r -> {
			if (card(store, r) == null) {
				return Reply.fail(r, "卡不存在");
			}
			List<JSONObject> rows = new ArrayList<JSONObject>();
			for (JSONObject service : store.where("cardServices", "cardId", r.num("cardId"))) {
				rows.add(new JSONObject(service, new String[] {"serviceId", "serviceName", "serviceNum", "price", "note"}));
			}
			return Reply.ok(r, rows);
		});
		// the orders paid with a card, newest first
		backend.on("1600807", r -> {
			if (card(store, r) == null) {
				return Reply.fail(r, "卡不存在");
			}
			List<JSONObject> rows = new ArrayList<JSONObject>();
			for (JSONObject order : store.where("orders", "cardId", r.num("cardId"))) {
				JSONObject staff = store.find("staff", "staffId", order.optInt("staffId"));
				rows.add(new JSONObject().put("orderId", order.getInt("orderId")).put("consumeTime", order.optString("ordertime"))
						.put("serviceItem", order.optString("serviceItem")).put("price", order.optString("amount"))
						.put("straffName", opt(staff, "nickname")).put("cardbalance", order.optString("cardbalance")));
			}
			rows.sort((a, b) -> b.optString("consumeTime").compareTo(a.optString("consumeTime")));
			return Reply.ok(r, rows);
		});
		// a card's points changes, newest first
		backend.on("1600808", r -> {
			if (card(store, r) == null) {
				return Reply.fail(r, "卡不存在");
			}
			List<JSONObject> rows = new ArrayList<JSONObject>();
			for (JSONObject log : store.where("integralLogs", "cardId", r.num("cardId"))) {
				rows.add(new JSONObject(log, new String[] {"integralTime", "integral", "note", "orderId"}));
			}
			rows.sort((a, b) -> b.optString("integralTime").compareTo(a.optString("integralTime")));
			return Reply.ok(r, rows);
		});
		// a card's top-ups; the records screen checks the status "2601104"
		backend.on("1601114", r -> {
			JSONObject card = store.find("cards", "cardId", r.num("vipcardid"));
			if (card == null || card.optInt("userId") != r.num("userid")) {
				return Reply.fail(r, "卡不存在");
			}
			List<JSONObject> rows = new ArrayList<JSONObject>();
			for (JSONObject topUp : newestFirst(store.where("topUps", "cardId", card.getInt("cardId")))) {
				JSONObject row = new JSONObject(topUp.toString()).put("cardName", card.optString("cardName"))
						.put("cardNum", card.optString("cardNumber")).put("cardheadimgabb", card.optString("cardBackground"));
				row.remove("cardId");
				rows.add(row);
			}
			return Reply.status("2601104", "成功", Reply.page(rows, Math.max(1, r.num("pages")), PAGE, 1));
		});
		// an order to review: a card order, or a done appointment (its markid)
		backend.on("1600820", r -> {
			JSONObject order = order(store, r.num("orderId"), r.num("userId"));
			if (order == null) {
				return Reply.fail(r, "订单不存在");
			}
			JSONObject staff = store.find("staff", "staffId", order.optInt("staffId"));
			return Reply.ok(r, new JSONObject().put("headimgurlAbb", opt(staff, "headimgurlAbb")).put("nickname", opt(staff, "nickname"))
					.put("ordertime", order.optString("ordertime")).put("serviceItem", order.optString("serviceItem"))
					.put("goodNum", reviews(store, order.optInt("staffId"), 5)).put("badNum", reviews(store, order.optInt("staffId"), 1))
					.put("amount", order.optString("amount")).put("comflag", order.optInt("comflag")));
		});
		// review an order (comment 1 bad, 3 medium, 5 good); an order takes a review and one more
		backend.on("1600821", r -> {
			JSONObject order = order(store, r.num("orderId"), r.num("userId"));
			if (order == null) {
				return Reply.fail(r, "订单不存在");
			} else if (order.optInt("comflag") >= 2) {
				return Reply.fail(r, "该订单已评价");
			} else if (r.num("comment") != 1 && r.num("comment") != 3 && r.num("comment") != 5) {
				return Reply.fail(r, "请选择评价");
			}
			store.table("reviews").add(new JSONObject().put("orderId", order.getInt("orderId")).put("userId", r.num("userId"))
					.put("staffId", order.optInt("staffId")).put("comment", r.num("comment")));
			order.put("comflag", order.optInt("comflag") + 1);
			return Reply.status("2" + r.tail(), "评价成功", null);
		});
	}

	/** The user's collections, newest (highest collectId) first. */
	static List<JSONObject> collections(Store store, int userId) {
		List<JSONObject> rows = store.where("collections", "userId", userId);
		rows.sort((a, b) -> b.optInt("collectId") - a.optInt("collectId"));
		return rows;
	}

	static List<JSONObject> newestFirst(List<JSONObject> rows) {
		Collections.reverse(rows);
		return rows;
	}

	/** The row's value of key ("" when there is no row). */
	static String opt(JSONObject row, String key) {
		return row == null ? "" : row.optString(key);
	}

	/** The store's logo, phone and place, the way the follow lists give them. */
	static JSONObject place(JSONObject shop, JSONObject row) throws Exception {
		return row.put("storeName", opt(shop, "storeName")).put("storeLogo", opt(shop, "storeLogo"))
				.put("storePhone", opt(shop, "storeTel")).put("storeProvince", opt(shop, "province"))
				.put("storeCity", opt(shop, "city")).put("storeDistrict", opt(shop, "district"))
				.put("latitude", shop == null ? 0 : shop.optDouble("latitude", 0)).put("longitude", shop == null ? 0 : shop.optDouble("longitude", 0));
	}

	/** The request's card, when it is the user's. */
	static JSONObject card(Store store, Request r) {
		JSONObject card = store.find("cards", "cardId", r.num("cardId"));
		return card != null && card.optInt("userId") == r.num("userId") ? card : null;
	}

	/** The user's order; a done appointment gets its order (id = markid) when first asked for. */
	static JSONObject order(Store store, int orderId, int userId) throws Exception {
		JSONObject order = store.find("orders", "orderId", orderId);
		if (order == null) {
			JSONObject make = store.find("appointments", "markid", orderId);
			if (make == null || make.optInt("makeflag") != 5) {
				return null;
			}
			order = store.insert("orders", "orderId", new JSONObject().put("orderId", orderId).put("userId", make.optInt("userId"))
					.put("staffId", make.optInt("straffid")).put("serviceItem", make.optString("serviceitem"))
					.put("ordertime", make.optString("time")).put("amount", "0").put("comflag", 0));
		}
		return order.optInt("userId") == userId ? order : null;
	}

	/** How many reviews the stylist got with the given rating. */
	static int reviews(Store store, int staffId, int comment) {
		int count = 0;
		for (JSONObject review : store.where("reviews", "staffId", staffId)) {
			if (review.optInt("comment") == comment) {
				count++;
			}
		}
		return count;
	}
}
