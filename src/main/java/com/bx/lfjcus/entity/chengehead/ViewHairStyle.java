/*
 * Extends the parent's parsing with a second pass over the same object. That pass turns a
 * "recommends" array into RecommendHairStyle items, each parsed by the inherited parser. The
 * method returns the parent's result, unless a JSONException occurs in the second pass.
 */
package com.bx.lfjcus.entity.chengehead;

import com.bx.lfjcus.ui.changehead.ChangedHairStyle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One style template with the styles recommended beside it (never null).
 */
public class ViewHairStyle extends ChangedHairStyle {
	/**
	 * The list starts empty and stays empty when the JSON has no "recommends" array.
	 */
	private List<RecommendHairStyle> recommends = new ArrayList<RecommendHairStyle>();

	public List<RecommendHairStyle> getRecommends() {
		return recommends;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean parsed = super.parserJson(json);
		if (json != null) {
			try {
				Iterator<?> iterator = json.keys();
				while (iterator.hasNext()) {
					String str = iterator.next().toString();
					Object val = json.get(str);
					// The key is matched case-insensitively. A non-array value under "recommends"
					// is ignored.
					if (str.trim().toLowerCase().equals("recommends") && (val instanceof JSONArray)) {
						JSONArray jas = (JSONArray) val;
						for (int i = 0; i < jas.length(); i++) {
							RecommendHairStyle citem = new RecommendHairStyle();
							// Each item's own parse result is not checked; the item is appended
							// either way.
							citem.parserJson(jas.getJSONObject(i));
							this.recommends.add(citem);
						}
					}
				}
			} catch (JSONException e) {
				// This returns false even if the parent parse succeeded; items added before the
				// exception stay in the list.
				parsed = false;
			}
		}
		return parsed;
	}
}
