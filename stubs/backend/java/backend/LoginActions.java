/* Part of the backend stand-in: the server actions of the app's login screens. */
package backend;

import org.json.JSONObject;

import java.util.Random;

class LoginActions {
	/** Seconds an SMS code stays good. */
	static final int CODE_SECONDS = 60;
	private static final Random random = new Random();

	static void register(Backend backend) {
		final Store store = backend.store;
		// SMS code; flag 0 register, 1 find password, 3 change phone (old), 4 change phone (new)
		backend.on("1100104", r -> {
			String phone = r.str("phone");
			int flag = r.num("flag");
			boolean known = store.find("users", "phone", phone) != null;
			if (phone.length() != 11) {
				return Reply.fail(r, "请输入正确的手机号");
			} else if (known && (flag == 0 || flag == 4)) {
				return Reply.fail(r, "该手机号已注册");
			} else if (!known && (flag == 1 || flag == 3)) {
				return Reply.fail(r, "该手机号未注册");
			}
			String code = String.format("%06d", random.nextInt(1000000));
			store.table("authcodes").remove(code(store, phone, flag));
			store.table("authcodes").add(new JSONObject().put("phone", phone).put("flag", flag).put("authCode", code)
					.put("expires", System.currentTimeMillis() + CODE_SECONDS * 1000L));
			return Reply.status("2" + r.tail(), "验证码已发送", new JSONObject().put("authCode", code).put("endtime", CODE_SECONDS));
		});
		// register a customer: the new user id
		backend.on("1100103", r -> {
			String phone = r.str("userName");
			String error = store.find("users", "phone", phone) != null ? "该手机号已注册"
					: check(store, phone, 0, r.str("authCode"));
			if (error == null) {
				error = password(r.str("passWord"));
			}
			if (error != null) {
				return Reply.fail(r, error);
			}
			JSONObject user = store.insert("users", "userId", new JSONObject().put("phone", phone).put("password", r.str("passWord"))
					.put("nickName", phone).put("headImg", "").put("sex", 0)
					.put("province", r.str("registProvince")).put("city", r.str("registCity")).put("district", r.str("registDistrict")));
			return Reply.status("2" + r.tail(), "注册成功", user.getInt("userId"));
		});
		// log in with phone and password: the user id
		backend.on("1100101", r -> {
			JSONObject user = store.find("users", "phone", r.str("userName"));
			if (user == null) {
				return Reply.fail(r, "该手机号未注册");
			} else if (!user.optString("password").equals(r.str("passWord"))) {
				return Reply.fail(r, "密码错误");
			}
			return Reply.status("2" + r.tail(), "登录成功", user.getInt("userId"));
		});
		// forgotten password: a new one with the code sent to the phone
		backend.on("1100105", r -> {
			String phone = r.str("phone");
			JSONObject user = store.find("users", "phone", phone);
			String error = user == null ? "该手机号未注册" : check(store, phone, 1, r.str("authCode"));
			if (error == null) {
				error = password(r.str("passWord"));
			}
			if (error != null) {
				return Reply.fail(r, error);
			}
			user.put("password", r.str("passWord"));
			return Reply.status("2" + r.tail(), "密码已重置", null);
		});
		// change password with the old one
		backend.on("1600411", r -> {
			JSONObject user = store.find("users", "userId", r.num("userId"));
			if (user == null || !user.optString("password").equals(r.str("laopws"))) {
				return Reply.fail(r, "旧密码错误");
			}
			String error = password(r.str("xinpws"));
			if (error != null) {
				return Reply.fail(r, error);
			}
			user.put("password", r.str("xinpws"));
			return Reply.status("2" + r.tail(), "修改成功", null);
		});
		// change the bound phone (the login name) with a code for the old and one for the new
		backend.on("1600404", r -> {
			JSONObject user = store.find("users", "userId", r.num("uid"));
			String xin = r.str("xinPhone");
			String error = user == null || !user.optString("phone").equals(r.str("laoPhone")) ? "原手机号不符"
					: store.find("users", "phone", xin) != null ? "该手机号已注册"
					: check(store, r.str("laoPhone"), 3, r.str("laoAuthCode"));
			if (error == null) {
				error = check(store, xin, 4, r.str("xinAuthCode"));
			}
			if (error != null) {
				return Reply.fail(r, error);
			}
			user.put("phone", xin);
			return Reply.status("2" + r.tail(), "修改成功", null);
		});
		// feedback
		backend.on("1600202", r -> {
			if (store.find("users", "userId", r.num("uid")) == null || r.str("content").isEmpty()) {
				return Reply.fail(r, "反馈失败");
			}
			store.insert("feedback", "feedbackId", new JSONObject().put("uid", r.num("uid")).put("userflag", r.num("userflag"))
					.put("content", r.str("content")).put("contact", r.str("contact")).put("time", System.currentTimeMillis()));
			return Reply.status("2" + r.tail(), "反馈成功", null);
		});
	}

	/** The code issued to phone for flag, or null. */
	private static JSONObject code(Store store, String phone, int flag) {
		for (JSONObject row : store.where("authcodes", "phone", phone)) {
			if (row.optInt("flag") == flag) {
				return row;
			}
		}
		return null;
	}

	/** Null when code is the unexpired one issued to phone for flag, else the message. */
	private static String check(Store store, String phone, int flag, String code) {
		JSONObject row = code(store, phone, flag);
		if (row == null || !row.optString("authCode").equals(code)) {
			return "验证码错误";
		}
		return row.optLong("expires") < System.currentTimeMillis() ? "验证码已过期" : null;
	}

	private static String password(String password) {
		return password.length() < 6 || password.length() > 12 ? "密码应为6-12位" : null;
	}
}
