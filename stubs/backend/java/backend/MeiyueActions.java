/*
 * Part of the backend stand-in: the server actions of the app's meiyue screens: the member info of
 * the chat partners (users and staff) and giving a voucher or a ticket use to a friend (cards).
 */
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

class MeiyueActions {
	static void register(Backend backend) {
		final Store store = backend.store;
		// member info of customers (userflag 0) and staff (userflag 1); unknown ones are left out
		backend.on("1600826", r -> {
			JSONArray users = r.json.optJSONArray("users");
			JSONArray results = new JSONArray();
			for (int i = 0; users != null && i < users.length(); i++) {
				JSONObject wanted = users.getJSONObject(i);
				int id = wanted.optInt("userid");
				if (wanted.optInt("userflag") == 1) {
					JSONObject staff = store.find("staff", "staffId", id);
					if (staff != null) {
						results.put(member(staff, id, 1, "nickname", "realname", "headimgurl", "headimgurlAbb"));
					}
				} else {
					JSONObject user = store.find("users", "userId", id);
					if (user != null) {
						results.put(member(user, id, 0, "nickName", "realName", "headImg", "headImg"));
					}
				}
			}
			return Reply.ok(r, results);
		});
		// give a voucher (ticketflag 1: the unused card moves) or one use of a ticket (2) to the
		// customer with the phone number sendtel
		backend.on("1100503", r -> {
			JSONObject friend = store.find("users", "phone", r.str("sendtel"));
			JSONObject card = store.find("cards", "cardId", r.num("ticketid"));
			if (friend == null) {
				return Reply.fail(r, "该手机号未注册");
			} else if (friend.optInt("userId") == r.num("vipid")) {
				return Reply.fail(r, "不能分享给自己");
			} else if (card == null || card.optInt("userId") != r.num("vipid")) {
				return Reply.fail(r, "卡券不存在");
			}
			if (r.num("ticketflag") == 1) {
				if (card.optInt("useflag") != 1) {
					return Reply.fail(r, "已使用无法分享");
				}
				card.put("userId", friend.getInt("userId"));
			} else {
				if (card.optInt("ticketNum") <= 0) {
					return Reply.fail(r, "次数已用完");
				}
				card.put("ticketNum", card.optInt("ticketNum") - 1);
				JSONObject gift = new JSONObject(card.toString()).put("userId", friend.getInt("userId")).put("ticketNum", 1);
				gift.remove("cardId");
				store.insert("cards", "cardId", gift);
			}
			return Reply.status("2" + r.tail(), "分享成功", null);
		});
	}

	private static JSONObject member(JSONObject row, int id, int flag, String nickname, String realname, String head, String headAbb) throws Exception {
		return new JSONObject().put("nickname", row.optString(nickname)).put("realname", row.optString(realname))
				.put("headimg", row.optString(head)).put("headimgabb", row.optString(headAbb)).put("sex", row.optInt("sex"))
				.put("sign", row.optString("sign")).put("city", row.optString("city"))
				.put("latitude", row.optDouble("latitude", 0)).put("longitude", row.optDouble("longitude", 0))
				.put("userid", id).put("userflag", flag);
	}
}
