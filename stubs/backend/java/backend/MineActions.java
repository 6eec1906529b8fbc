/*
 * Part of the backend stand-in: the server actions of the app's mine screens: the profile and its
 * changes (users), the head image upload, the messages (messages.json) and the user's stylists
 * (followed ones and those of his appointments).
 */
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

class MineActions {
	/** The user's field that 1600203 changes, by funcFlag. */
	private static final String[] FIELDS = {"nickName", "realName", "sex", "birthday", "sign"};

	static void register(Backend backend) {
		final Store store = backend.store;
		// the profile of the Mine tab and the personal centre
		backend.on("1100102", r -> {
			JSONObject user = store.find("users", "userId", r.num("uid"));
			if (user == null) {
				return Reply.fail(r, "用户不存在");
			}
			int uid = user.getInt("userId");
			JSONObject info = new JSONObject();
			for (String key : new String[] {"nickName", "headImg", "sign", "realName", "birthday", "phone", "province", "city", "district", "address"}) {
				info.put(key, user.optString(key));
			}
			int unread = 0;
			for (JSONObject message : store.where("messages", "userId", uid)) {
				unread += message.optInt("viewflag") == 0 ? 1 : 0;
			}
			int open = 0;
			for (JSONObject appointment : store.where("appointments", "userId", uid)) {
				open += appointment.optInt("makeflag") == 1 || appointment.optInt("makeflag") == 2 ? 1 : 0;
			}
			return Reply.ok(r, info.put("score", user.optInt("score")).put("fance", user.optInt("fance")).put("sex", user.optInt("sex"))
					.put("msgflag", unread > 0 ? 1 : 0).put("makeflag", open > 0 ? 1 : 0).put("followflag", user.optInt("followflag")));
		});
		// the user's messages, newest first, ten a page
		backend.on("1100201", r -> {
			List<JSONObject> rows = store.where("messages", "userId", r.num("hid"));
			rows.sort((a, b) -> b.optString("time").compareTo(a.optString("time")));
			List<JSONObject> out = new ArrayList<JSONObject>();
			for (JSONObject m : rows) {
				out.add(new JSONObject().put("mid", m.getInt("messageId")).put("msgTitle", m.optString("msgTitle"))
						.put("content", m.optString("content")).put("time", m.optString("time")).put("viewflag", m.optInt("viewflag")));
			}
			return Reply.ok(r, Reply.page(out, Math.max(1, r.num("pages")), 10, 1));
		});
		// a message read
		backend.on("1100202", r -> {
			JSONObject message = store.find("messages", "messageId", r.num("mid"));
			if (message == null || message.optInt("userId") != r.num("hid")) {
				return Reply.fail(r, "消息不存在");
			}
			message.put("viewflag", 1);
			return Reply.ok(r, null);
		});
		// the user's stylists: those he follows and those of his appointments
		backend.on("1100203", r -> {
			int uid = r.num("uid");
			Set<Integer> ids = new LinkedHashSet<Integer>();
			for (JSONObject appointment : store.where("appointments", "userId", uid)) {
				ids.add(appointment.optInt("straffid"));
			}
			for (JSONObject follow : store.where("focusStaff", "userId", uid)) {
				ids.add(follow.optInt("staffId"));
			}
			JSONArray list = new JSONArray();
			for (int id : ids) {
				JSONObject staff = store.find("staff", "staffId", id);
				if (staff == null) {
					continue;
				}
				JSONObject shop = store.find("stores", "storeId", staff.optInt("storeId"));
				String name = staff.optString("nickname");
				list.put(new JSONObject().put("sid", id).put("headimgurl", staff.optString("headimgurl")).put("nickname", name)
						.put("realname", staff.optString("realname")).put("jobposition", staff.optString("jobposition"))
						.put("startChart", name.isEmpty() ? "#" : name.substring(0, 1).toUpperCase())
						.put("storeName", shop == null ? "" : shop.optString("storeName")).put("storePhone", shop == null ? "" : shop.optString("storeTel"))
						.put("storeProvince", shop == null ? "" : shop.optString("province")).put("storeCity", shop == null ? "" : shop.optString("city"))
						.put("storeDistrict", shop == null ? "" : shop.optString("district")));
			}
			return Reply.ok(r, list);
		});
		// a new head image (multipart, part "image")
		backend.on("1600201", r -> {
			JSONObject user = store.find("users", "userId", r.num("uid"));
			byte[] image = r.files.get("image");
			if (user == null || image == null || image.length == 0) {
				return Reply.fail(r, user == null ? "用户不存在" : "没有图片");
			}
			String url = store.saveImage(image);
			user.put("headImg", url);
			JSONObject row = store.insert("headImages", "headImgId", new JSONObject().put("userId", user.getInt("userId")).put("url", url));
			return Reply.ok(r, new JSONObject().put("headImgId", row.getInt("headImgId")).put("headImageUrl", url));
		});
		// one profile field: 0 nickname, 1 real name, 2 sex, 3 age bracket, 4 signature
		backend.on("1600203", r -> {
			JSONObject user = store.find("users", "userId", r.num("uid"));
			int field = r.num("funcFlag");
			if (user == null || field < 0 || field >= FIELDS.length) {
				return Reply.fail(r, "修改失败");
			}
			user.put(FIELDS[field], field == 2 ? (Object) r.num("content") : r.str("content"));
			return Reply.ok(r, null);
		});
		// the area; the personal centre checks 2000204
		backend.on("1600204", r -> {
			JSONObject user = store.find("users", "userId", r.num("uid"));
			if (user == null) {
				return Reply.fail(r, "修改失败");
			}
			user.put("province", r.str("province")).put("city", r.str("city")).put("district", r.str("district")).put("address", r.str("address"));
			return Reply.status("2000204", "修改成功", null);
		});
	}
}
