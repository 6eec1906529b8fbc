/*
 * Starts the JPush and JMessage clients once for the process and holds the shared user state that
 * screens reach through the application object.
 */
package com.bx.lfjcus.util;

import android.app.Application;

import com.bx.lfjcus.entity.MyEntity;
import com.bx.lfjcus.entity.member.HaircutInfoModel;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

/**
 * The application: one saved-settings entity and the logged-in user's profile for every screen.
 */
public class LfjcuApplication extends Application {
	/**
	 * Built on the first getMyEntity call rather than here, because its constructor takes this
	 * application as a Context.
	 */
	private MyEntity myEntity;
	/**
	 * Never null unless a caller passes null to the setter; the setter replaces the one object
	 * that every screen reads.
	 */
	private HaircutInfoModel haircutInfoModel = new HaircutInfoModel();

	@Override
	public void onCreate() {
		super.onCreate();
		JPushInterface.init(this);
		JMessageClient.init(this);
	}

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
