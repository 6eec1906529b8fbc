/*
 * Part of the backend stand-in: the server actions of the app's design screens: customers' hair
 * demands (designs, with their photos), the "about me" catalog they answer (aboutItems), and the
 * stylists' proposals on them (designProposals, with their pictures and the owner's like). Seeded
 * in designs.json; it reads users (the demand's author) and staff (the proposal's stylist).
 * A design's needflag is 0 while open and 1 once ended.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

class DesignActions {
	static void register(Backend backend) {
		final Store store = backend.store;
		// the published demands, newest first, a page of 10
		backend.on("1600701", r -> {
			JSONArray list = new JSONArray();
			JSONArray page = Reply.page(newest(store.table("designs"), null), r.num("pages"), 10, 1);
			for (int i = 0; i < page.length(); i++) {
				JSONObject design = page.getJSONObject(i);
				JSONObject user = store.find("users", "userId", design.optInt("vipId"));
				JSONArray images = design.optJSONArray("images");
				list.put(new JSONObject().put("desingId", design.getInt("designId")).put("needflag", design.optInt("needflag"))
						.put("needsimgurlAbb", images == null || images.length() == 0 ? "" : images.getJSONObject(0).optString("needsimgurlAbb"))
						.put("headimgabb", user == null ? "" : user.optString("headImg"))
						.put("nickname", user == null ? "" : user.optString("nickName"))
						.put("views", design.optInt("views")));
			}
			return Reply.ok(r, list);
		});
		// one demand with its photos and proposals; each look counts as a view
		backend.on("1600703", r -> {
			JSONObject design = store.find("designs", "designId", r.num("desingId"));
			if (design == null) {
				return Reply.fail(r, "需求不存在");
			}
			design.put("views", design.optInt("views") + 1);
			JSONObject user = store.find("users", "userId", design.optInt("vipId"));
			JSONArray proposals = new JSONArray();
			for (JSONObject proposal : store.where("designProposals", "designId", design.getInt("designId"))) {
				proposals.put(proposal);
			}
			return Reply.ok(r, new JSONObject().put("vipId", design.optInt("vipId")).put("needflag", design.optInt("needflag"))
					.put("nickname", user == null ? "" : user.optString("nickName"))
					.put("headimgabb", user == null ? "" : user.optString("headImg"))
					.put("sign", user == null ? "" : user.optString("sign"))
					.put("views", design.optInt("views")).put("content", design.optString("myDemand"))
					.put("designTime", design.optString("designTime")).put("aboutme", design.optString("aboutMy"))
					.put("latitude", design.optDouble("latitude", 0)).put("longitude", design.optDouble("longitude", 0))
					.put("images", design.optJSONArray("images") == null ? new JSONArray() : design.getJSONArray("images"))
					.put("desing", proposals));
		});
		// the demand's owner likes (1) or dislikes (0) a proposal
		backend.on("1600707", r -> {
			JSONObject design = store.find("designs", "designId", r.num("desingid"));
			JSONObject proposal = store.find("designProposals", "myDesignId", r.num("mydesingid"));
			if (design == null || proposal == null || proposal.optInt("designId") != design.getInt("designId")) {
				return Reply.fail(r, "方案不存在");
			} else if (design.optInt("vipId") != r.num("vipid")) {
				return Reply.fail(r, "只有需求的发布者可以评价");
			}
			proposal.put("loveflag", r.num("loveflag") == 1 ? 1 : 0);
			return Reply.ok(r, null);
		});
		// the owner ends the demand
		backend.on("1100305", r -> {
			JSONObject design = store.find("designs", "designId", r.num("did"));
			if (design == null || design.optInt("vipId") != r.num("uid")) {
				return Reply.fail(r, "只能结束自己的需求");
			}
			design.put("needflag", 1);
			return Reply.ok(r, null);
		});
		// the "about me" catalog: every category is answered with one option
		backend.on("1100301", r -> Reply.ok(r, store.table("aboutItems")));
		// publish a demand; its photos follow one by one (1100303)
		backend.on("1100302", r -> {
			if (store.find("users", "userId", r.num("uid")) == null) {
				return Reply.fail(r, "请先登录");
			} else if (r.str("myDemand").trim().isEmpty() || r.str("aboutMy").isEmpty()) {
				return Reply.fail(r, "请填写需求");
			}
			JSONObject design = store.insert("designs", "designId", new JSONObject().put("vipId", r.num("uid"))
					.put("aboutMy", r.str("aboutMy")).put("myDemand", r.str("myDemand"))
					.put("latitude", r.json.optDouble("latitude", 0)).put("longitude", r.json.optDouble("longitude", 0))
					.put("needflag", 0).put("views", 0).put("designTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()))
					.put("images", new JSONArray()));
			return Reply.status("2" + r.tail(), "发布成功", design.getInt("designId"));
		});
		// one photo of the owner's demand (multipart part "image")
		backend.on("1100303", r -> {
			JSONObject design = store.find("designs", "designId", r.num("did"));
			byte[] image = r.files.get("image");
			if (design == null || design.optInt("vipId") != r.num("uid")) {
				return Reply.fail(r, "需求不存在");
			} else if (image == null || image.length == 0) {
				return Reply.fail(r, "没有图片");
			}
			String url = store.saveImage(image);
			design.getJSONArray("images").put(new JSONObject().put("needsimgurl", url).put("needsimgurlAbb", url));
			return Reply.status("2" + r.tail(), "发布成功", null);
		});
		// the user's own demands, newest first: designType 1 open, 2 ended, 0 all
		backend.on("1600410", r -> {
			int uid = r.num("uid");
			int type = r.num("designType");
			JSONObject user = store.find("users", "userId", uid);
			JSONArray list = new JSONArray();
			JSONArray page = Reply.page(newest(store.where("designs", "vipId", uid), type == 0 ? null : type - 1), r.num("pages"), 10, 1);
			for (int i = 0; i < page.length(); i++) {
				JSONObject design = page.getJSONObject(i);
				JSONArray images = design.optJSONArray("images");
				list.put(new JSONObject().put("hid", design.getInt("designId")).put("uid", uid)
						.put("nickname", user == null ? "" : user.optString("nickName"))
						.put("localCity", user == null ? "" : user.optString("city"))
						.put("headimg", user == null ? "" : user.optString("headImg"))
						.put("views", design.optInt("views"))
						.put("needsimgurl", images == null || images.length() == 0 ? "" : images.getJSONObject(0).optString("needsimgurl"))
						.put("desingflag", design.optInt("needflag") + 1));
			}
			return Reply.ok(r, list);
		});
		// delete the user's listed demands with their proposals
		backend.on("1100306", r -> {
			JSONArray ids = r.json.optJSONArray("did");
			List<JSONObject> gone = new ArrayList<JSONObject>();
			for (int i = 0; ids != null && i < ids.length(); i++) {
				JSONObject design = store.find("designs", "designId", ids.optInt(i));
				if (design != null && design.optInt("vipId") == r.num("uid")) {
					gone.add(design);
					store.table("designProposals").removeAll(store.where("designProposals", "designId", design.getInt("designId")));
				}
			}
			if (gone.isEmpty()) {
				return Reply.fail(r, "删除失败");
			}
			store.table("designs").removeAll(gone);
			return Reply.ok(r, null);
		});
		// a stylist's proposal on an open demand
		backend.on("1600704", r -> {
			JSONObject design = store.find("designs", "designId", r.num("desingId"));
			if (design == null || design.optInt("needflag") != 0) {
				return Reply.fail(r, "需求已结束");
			}
			JSONObject staff = store.find("staff", "staffId", r.num("userId"));
			JSONObject proposal = store.insert("designProposals", "myDesignId", new JSONObject()
					.put("designId", design.getInt("designId")).put("staffId", r.num("userId"))
					.put("nickname", staff == null ? "" : staff.optString("nickname"))
					.put("headimgabb", staff == null ? "" : staff.optString("headimgurlAbb"))
					.put("position", staff == null ? "" : staff.optString("position"))
					.put("content", r.str("content")).put("describea", "").put("startPrice", r.str("startPrice"))
					.put("endprice", r.str("endPrice")).put("time", r.str("time")).put("msgNum", 0).put("vipMsg", "")
					.put("staffMsg", "").put("loveflag", 2).put("desingTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()))
					.put("images", new JSONArray()));
			return Reply.ok(r, proposal.getInt("myDesignId"));
		});
		// one picture of the stylist's own proposal (multipart part "image")
		backend.on("1600705", r -> {
			JSONObject proposal = store.find("designProposals", "myDesignId", r.num("mydesingId"));
			byte[] image = r.files.get("image");
			if (proposal == null || proposal.optInt("staffId") != r.num("userId") || image == null) {
				return Reply.fail(r, "上传失败");
			}
			proposal.getJSONArray("images").put(new JSONObject().put("imgurl", store.saveImage(image)));
			return Reply.ok(r, null);
		});
	}

	/** The designs (of needflag flag, or all for null), the newest (highest id) first. */
	private static List<JSONObject> newest(List<JSONObject> designs, Integer flag) {
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (JSONObject design : designs) {
			if (flag == null || design.optInt("needflag") == flag) {
				out.add(design);
			}
		}
		Collections.sort(out, (a, b) -> b.optInt("designId") - a.optInt("designId"));
		return out;
	}
}
