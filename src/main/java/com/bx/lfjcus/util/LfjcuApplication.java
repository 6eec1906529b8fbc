package com.bx.lfjcus.util;

import android.app.Application;

import com.bx.lfjcus.entity.MyEntity;
import com.bx.lfjcus.entity.member.HaircutInfoModel;

/**
 * The application: one saved-settings entity and the logged-in user's profile for every screen.
 */
public class LfjcuApplication extends Application {
	private MyEntity myEntity;
	private HaircutInfoModel haircutInfoModel = new HaircutInfoModel();

	public MyEntity getMyEntity() {
		if (myEntity == null) {
			myEntity = new MyEntity(this);
		}
		return myEntity;
	}

	public HaircutInfoModel getHaircutInfoModel() {
		return haircutInfoModel;
	}

	public void setHaircutInfoModel(HaircutInfoModel haircutInfoModel) {
		this.haircutInfoModel = haircutInfoModel;
	}
}
