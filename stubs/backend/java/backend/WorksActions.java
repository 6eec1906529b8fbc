/*
 * Part of the backend stand-in: the server actions of the app's works screens: a stylist's page
 * and works, collecting works, following stylists, booking appointments, and a store's vouchers.
 * Tables: works, collections, focusStaff, services, appointments, vouchers (seeded in works.json);
 * it reads staff and stores (stores.json) and users, and puts received vouchers in cards
 * (cardflag 2, integral = the voucher's ticketId), where the wallet lists them.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

class WorksActions {
	static void register(Backend backend) {
		final Store store = backend.store;
		// a stylist's page header
		backend.on("1600810", r -> {
			JSONObject staff = store.find("staff", "staffId", r.num("staffId"));
			if (staff == null) {
				return Reply.fail(r, "发型师不存在");
			}
			int staffId = staff.getInt("staffId");
			JSONObject info = staffInfo(staff).put("staffid", staffId).put("storeId", staff.optInt("storeId"))
					.put("sign", staff.optString("sign")).put("province", staff.optString("province"))
					.put("worksNum", works(store, "staffId", staffId).size())
					.put("followNum", weekAppointments(store, staffId))
					.put("fansNum", store.where("focusStaff", "staffId", staffId).size())
					.put("followflag", following(store, r.num("userId"), staffId) != null ? 1 : 0);
			return Reply.ok(r, info);
		});
		// a stylist's works, all of them (the screen asks for page 1 only)
		backend.on("1600811", r -> {
			JSONArray list = new JSONArray();
			for (JSONObject work : works(store, "staffId", r.num("staffId"))) {
				list.put(new JSONObject().put("worksId", work.getInt("worksId")).put("title", work.optString("title"))
						.put("positiveimg", work.optString("positiveimg")).put("positiveimgAbb", work.optString("positiveimgAbb"))
						.put("lovecount", store.where("collections", "worksId", work.getInt("worksId")).size()));
			}
			return Reply.ok(r, list);
		});
		// one work with its previous (uwid) and next (dwid) among the stylist's works, or the store's (storeId > 0)
		backend.on("1600825", r -> {
			JSONObject work = store.find("works", "worksId", r.num("worksId"));
			if (work == null) {
				return Reply.fail(r, "作品不存在");
			}
			List<JSONObject> chain = r.num("storeId") > 0 ? works(store, "storeId", r.num("storeId")) : works(store, "staffId", work.optInt("staffId"));
			int at = chain.indexOf(work);
			JSONObject up = at > 0 ? chain.get(at - 1) : null;
			JSONObject down = at >= 0 && at < chain.size() - 1 ? chain.get(at + 1) : null;
			JSONObject staff = store.find("staff", "staffId", work.optInt("staffId"));
			JSONObject shop = store.find("stores", "storeId", work.optInt("storeId"));
			JSONObject info = new JSONObject(work, new String[] {"title", "positiveimg", "positiveimgAbb", "sideimg", "sideimgAbb", "backimg", "backimgAbb", "staffId"})
					.put("wid", work.getInt("worksId"))
					.put("uwid", up == null ? -1 : up.getInt("worksId")).put("upPositiveimg", up == null ? "" : up.optString("positiveimgAbb"))
					.put("dwid", down == null ? -1 : down.getInt("worksId")).put("dowPositiveimg", down == null ? "" : down.optString("positiveimgAbb"))
					.put("nickname", staff == null ? "" : staff.optString("nickname"))
					.put("headimgurl", staff == null ? "" : staff.optString("headimgurl"))
					.put("headimgurlAbb", staff == null ? "" : staff.optString("headimgurlAbb"))
					.put("storeName", shop == null ? "" : shop.optString("storeName"))
					.put("loveFlag", collection(store, r.num("userId"), work.getInt("worksId")) != null ? 1 : 0)
					.put("lovecount", store.where("collections", "worksId", work.getInt("worksId")).size());
			return Reply.ok(r, info);
		});
		// collect (loveFlag 1) or uncollect (0) a work
		backend.on("1600603", r -> {
			int userId = r.num("userId");
			int worksId = r.num("worksId");
			if (store.find("users", "userId", userId) == null) {
				return Reply.fail(r, "收藏失败，请登录");
			} else if (store.find("works", "worksId", worksId) == null) {
				return Reply.fail(r, "作品不存在");
			}
			JSONObject row = collection(store, userId, worksId);
			if (r.num("loveFlag") == 1 && row == null) {
				store.insert("collections", "collectId", new JSONObject().put("userId", userId).put("worksId", worksId));
			} else if (r.num("loveFlag") == 0 && row != null) {
				store.table("collections").remove(row);
			}
			return Reply.ok(r, null);
		});
		// follow (flag 1) or unfollow (0) a stylist
		backend.on("1600505", r -> {
			int userId = r.num("userId");
			int staffId = r.num("focusId");
			if (store.find("users", "userId", userId) == null) {
				return Reply.fail(r, "关注失败，请登录");
			} else if (store.find("staff", "staffId", staffId) == null) {
				return Reply.fail(r, "发型师不存在");
			}
			JSONObject row = following(store, userId, staffId);
			if (r.num("flag") == 1 && row == null) {
				store.table("focusStaff").add(new JSONObject().put("userId", userId).put("staffId", staffId));
			} else if (r.num("flag") == 0 && row != null) {
				store.table("focusStaff").remove(row);
			}
			return Reply.ok(r, null);
		});
		// the stylist on the booking screen
		backend.on("1601011", r -> {
			JSONObject staff = store.find("staff", "staffId", r.num("staffId"));
			if (staff == null) {
				return Reply.fail(r, "发型师不存在");
			}
			return Reply.ok(r, staffInfo(staff).put("straffId", staff.getInt("staffId")).put("sex", staff.optInt("sex")));
		});
		// a store's services
		backend.on("1600815", r -> {
			JSONArray list = new JSONArray();
			for (JSONObject service : store.where("services", "storeId", r.num("storeId"))) {
				list.put(new JSONObject().put("sericeId", service.getInt("serviceId")).put("serviceName", service.optString("serviceName")));
			}
			return Reply.ok(r, list);
		});
		// book a stylist
		backend.on("1601007", r -> {
			if (store.find("users", "userId", r.num("userId")) == null) {
				return Reply.fail(r, "预约失败，请登录");
			}
			JSONObject staff = store.find("staff", "staffId", r.num("straffId"));
			Calendar at = at(r.num("year"), r.num("month"), r.num("day"), r.num("hours"), r.num("minute"));
			String error = staff == null ? "发型师不存在" : slot(store, staff, at, -1);
			if (error != null) {
				return Reply.fail(r, error);
			}
			JSONObject shop = store.find("stores", "storeId", staff.optInt("storeId"));
			JSONObject row = store.insert("appointments", "makeId", new JSONObject().put("userId", r.num("userId"))
					.put("straffid", staff.getInt("staffId")).put("storeid", staff.optInt("storeId"))
					.put("nickname", staff.optString("nickname")).put("headimgurl", staff.optString("headimgurlAbb"))
					.put("storeName", shop == null ? "" : shop.optString("storeName"))
					.put("serviceId", r.num("serviceId")).put("serviceitem", r.str("serviceName"))
					.put("makeflag", 1).put("upflag", 0));
			row.put("markid", row.getInt("makeId"));
			when(row, at);
			return Reply.status("2" + r.tail(), "预约成功", null);
		});
		// move an appointment in progress to another time
		backend.on("1601013", r -> {
			JSONObject row = store.find("appointments", "makeId", r.num("makeId"));
			if (row == null || row.optInt("userId") != r.num("userid") || row.optInt("makeflag") != 1) {
				return Reply.fail(r, "该预约不能修改");
			}
			JSONObject staff = store.find("staff", "staffId", row.optInt("straffid"));
			Calendar at = at(r.num("closeYear"), r.num("closeMonth"), r.num("closeDay"), r.num("closeHours"), r.num("closeMinute"));
			String error = staff == null ? "发型师不存在" : slot(store, staff, at, row.getInt("makeId"));
			if (error != null) {
				return Reply.fail(r, error);
			}
			when(row, at);
			return Reply.status("2" + r.tail(), "修改成功", row.getInt("makeId"));
		});
		// a store's vouchers, ten a page
		backend.on("1600822", r -> {
			List<JSONObject> rows = new ArrayList<JSONObject>();
			for (JSONObject voucher : sorted(store.where("vouchers", "storeId", r.num("storeId")), "ticketId")) {
				rows.add(voucher(store, voucher, r.num("userId")));
			}
			return Reply.ok(r, Reply.page(rows, r.num("pages"), 10, 1));
		});
		// one voucher with its receivers
		backend.on("1600823", r -> {
			JSONObject voucher = store.find("vouchers", "ticketId", r.num("ticketId"));
			if (voucher == null) {
				return Reply.fail(r, "活动不存在");
			}
			JSONArray vips = new JSONArray();
			for (JSONObject receipt : receipts(store, voucher)) {
				JSONObject user = store.find("users", "userId", receipt.optInt("userId"));
				if (user != null) {
					vips.put(new JSONObject().put("vipId", user.getInt("userId")).put("viptel", user.optString("phone"))
							.put("nickname", user.optString("nickName")).put("realname", user.optString("realName"))
							.put("headimg", user.optString("headImg")).put("headimgabb", user.optString("headImg"))
							.put("sex", user.optInt("sex")).put("sign", user.optString("sign"))
							.put("ticketNum", receipt.optString("cardId")).put("ticketflag", receipt.optString("useflag"))
							.put("receiveDate", receipt.optString("receiveDate")));
				}
			}
			return Reply.ok(r, voucher(store, voucher, r.num("userId")).put("atycontent", voucher.optString("atycontent"))
					.put("atyrule", voucher.optString("atyrule")).put("vips", vips));
		});
		// receive a voucher: a card row (cardflag 2) in the user's wallet
		backend.on("1600824", r -> {
			JSONObject voucher = store.find("vouchers", "ticketId", r.num("ticketId"));
			JSONObject user = store.find("users", "userId", r.num("userId"));
			if (user == null) {
				return Reply.fail(r, "领取失败，请登录");
			} else if (voucher == null) {
				return Reply.fail(r, "活动不存在");
			}
			int flag = ticketflag(store, voucher, user.getInt("userId"));
			if (flag != 1) {
				return Reply.fail(r, flag == 2 ? "已领完" : flag == 5 ? "已过期" : "已领取");
			}
			JSONObject shop = store.find("stores", "storeId", voucher.optInt("storeId"));
			store.insert("cards", "cardId", new JSONObject().put("userId", user.getInt("userId")).put("cardflag", 2)
					.put("integral", voucher.getInt("ticketId")).put("storeId", voucher.optInt("storeId"))
					.put("storeName", shop == null ? "" : shop.optString("storeName")).put("storeLogo", shop == null ? "" : shop.optString("storeLogo"))
					.put("storeCity", shop == null ? "" : shop.optString("city"))
					.put("cardName", voucher.optString("atytheme")).put("price", voucher.optString("money"))
					.put("presentprice", voucher.optString("presentprice")).put("startDate", voucher.optString("starttime"))
					.put("endDate", voucher.optString("endtime")).put("cardBackground", voucher.optString("storeicketimg"))
					.put("rightImage", voucher.optString("rightImage")).put("ticketNum", voucher.optInt("typename"))
					.put("useflag", 1).put("receiveDate", day(Calendar.getInstance())));
			return Reply.status("2" + r.tail(), "领取成功", null);
		});
	}

	private static JSONObject staffInfo(JSONObject staff) throws Exception {
		return new JSONObject(staff, new String[] {"nickname", "realname", "headimgurl", "headimgurlAbb", "jobposition", "city"})
				.put("resttime", staff.optInt("resttime"));
	}

	static List<JSONObject> sorted(List<JSONObject> rows, final String key) {
		rows.sort(Comparator.comparingInt(row -> row.optInt(key)));
		return rows;
	}

	/** The works whose key holds value, in one fixed order (by worksId). */
	static List<JSONObject> works(Store store, String key, int value) {
		return sorted(store.where("works", key, value), "worksId");
	}

	static JSONObject collection(Store store, int userId, int worksId) {
		for (JSONObject row : store.where("collections", "worksId", worksId)) {
			if (row.optInt("userId") == userId) {
				return row;
			}
		}
		return null;
	}

	static JSONObject following(Store store, int userId, int staffId) {
		for (JSONObject row : store.where("focusStaff", "staffId", staffId)) {
			if (row.optInt("userId") == userId) {
				return row;
			}
		}
		return null;
	}

	/** The stylist's appointments this week (Monday to Sunday), pending, confirmed or done. */
	private static int weekAppointments(Store store, int staffId) {
		Calendar monday = Calendar.getInstance();
		monday.add(Calendar.DAY_OF_MONTH, -((monday.get(Calendar.DAY_OF_WEEK) + 5) % 7));
		Calendar sunday = (Calendar) monday.clone();
		sunday.add(Calendar.DAY_OF_MONTH, 6);
		int count = 0;
		for (JSONObject row : store.where("appointments", "straffid", staffId)) {
			String date = row.optString("date");
			int flag = row.optInt("makeflag");
			if ((flag == 1 || flag == 2 || flag == 5) && date.compareTo(day(monday)) >= 0 && date.compareTo(day(sunday)) <= 0) {
				count++;
			}
		}
		return count;
	}

	private static Calendar at(int year, int month, int day, int hours, int minute) {
		Calendar at = Calendar.getInstance();
		at.clear();
		at.set(year, month - 1, day, hours, minute);
		return at;
	}

	/** Why the stylist can't take the time (the appointment skip aside), or null. */
	private static String slot(Store store, JSONObject staff, Calendar at, int skip) {
		String time = time(at);
		if ((at.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1 == staff.optInt("resttime")) {
			return "发型师当天休息";
		} else if (!at.after(Calendar.getInstance())) {
			return "预约时间已过";
		}
		for (JSONObject row : store.where("appointments", "straffid", staff.optInt("staffId"))) {
			int flag = row.optInt("makeflag");
			if (row.optInt("makeId") != skip && (flag == 1 || flag == 2) && time.equals(row.optString("time"))) {
				return "该时间已被预约";
			}
		}
		return null;
	}

	private static void when(JSONObject row, Calendar at) throws Exception {
		row.put("date", day(at)).put("time", time(at));
	}

	static String day(Calendar at) {
		return new SimpleDateFormat("yyyy-MM-dd").format(at.getTime());
	}

	static String time(Calendar at) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(at.getTime());
	}

	/** The cards received from the voucher. */
	static List<JSONObject> receipts(Store store, JSONObject voucher) {
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (JSONObject card : store.where("cards", "integral", voucher.optInt("ticketId"))) {
			if (card.optInt("cardflag") == 2) {
				found.add(card);
			}
		}
		return found;
	}

	/** 4 received and used, 3 received, 5 past its end, 2 none left, 1 can be received. */
	static int ticketflag(Store store, JSONObject voucher, int userId) {
		List<JSONObject> receipts = receipts(store, voucher);
		for (JSONObject card : receipts) {
			if (card.optInt("userId") == userId) {
				return card.optInt("useflag") == 2 ? 4 : 3;
			}
		}
		if (voucher.optString("endtime").compareTo(day(Calendar.getInstance())) < 0) {
			return 5;
		}
		return receipts.size() >= voucher.optInt("pubNum") ? 2 : 1;
	}

	private static JSONObject voucher(Store store, JSONObject voucher, int userId) throws Exception {
		JSONObject shop = store.find("stores", "storeId", voucher.optInt("storeId"));
		return new JSONObject(voucher, new String[] {"typename", "atytheme", "money", "presentprice", "starttime", "endtime", "storeicketimg", "rightImage", "pubNum"})
				.put("ticketid", voucher.getInt("ticketId")).put("storeid", voucher.optInt("storeId"))
				.put("storeLogo", shop == null ? "" : shop.optString("storeLogo"))
				.put("surplusnum", receipts(store, voucher).size())
				.put("ticketflag", ticketflag(store, voucher, userId));
	}
}
