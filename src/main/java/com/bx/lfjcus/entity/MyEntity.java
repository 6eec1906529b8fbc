/*
 * Wraps the app's "saveinfo" SharedPreferences file so that login, profile and location values are
 * read and written by key. Each getter reads the stored value afresh and copies it into its
 * matching field before returning it, so the fields only mirror the last read and never feed a
 * setter. Each setter puts one key and commits at once through the single editor built in the
 * constructor. A value set this way is visible to the next getter on any instance that uses the
 * same file.
 */
package com.bx.lfjcus.entity;

import android.content.Context;
import android.content.SharedPreferences;

public class MyEntity {
	private int userid;
	private int loginFlag;
	private String latitude = "";
	private String longitude = "";
	private String registerProvince;

	private String registerCity;
	private String registerDistrict;
	private String username;
	private String pass;
	private Double jingdu = 0.0;
	private Double weidu = 0.0;
	private int see;
	// Login
	private String loginAccount = "";
	private String loginPass = "";
	private String nickName = "";
	private String sex = "";
	private boolean avatar = false;
	Context context;
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;

	public MyEntity(Context context) {
		this.context = context;
		// Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
		sharedPreferences = this.context.getSharedPreferences("saveinfo", 0);
		// The same editor serves every setter, and each setter commits straight after its put, so
		// no change is left pending between calls.
		editor = sharedPreferences.edit();

	}

	public int getUserid() {
		// Returns -1 when the key was never written, for example on a fresh install before
		// setUserid is called.
		userid = sharedPreferences.getInt("userid", -1);
		return userid;
	}

	public void setUserid(int userid) {
		editor.putInt("userid", userid);
		// commit writes synchronously and returns a success flag, which is discarded here.
		editor.commit();
	}

	public int getLoginFlag() {
		loginFlag = sharedPreferences.getInt("loginFlag", -1);
		return loginFlag;
	}

	public void setLoginFlag(int loginFlag) {
		editor.putInt("loginFlag", loginFlag);
		editor.commit();
	}

	public void setUsername(String username) {
		editor.putString("username", username);
		editor.commit();
	}

	public String getUsername() {
		// String getters return "" when the key is absent.
		username = sharedPreferences.getString("username", "");
		return username;
	}

	public void setPass(String pass) {
		editor.putString("pass", pass);
		editor.commit();

	}

	public String getPass() {
		pass = sharedPreferences.getString("pass", "");
		return pass;
	}

	public int getSee() {
		// see shares the -1 default of the other int keys, so a stored 0 differs from -1, which
		// means never set.
		see = sharedPreferences.getInt("see", -1);
		return see;
	}

	public void setSee(int see) {
		editor.putInt("see", see);
		editor.commit();
	}

	public String getRegisterProvince() {
		registerProvince = sharedPreferences.getString("registerProvince", "");
		return registerProvince;
	}

	public void setRegisterProvince(String registerProvince) {
		editor.putString("registerProvince", registerProvince);
		editor.commit();
	}

	public String getRegisterCity() {
		registerCity = sharedPreferences.getString("registerCity", "");
		return registerCity;
	}

	public void setRegisterCity(String registerCity) {
		editor.putString("registerCity", registerCity);
		editor.commit();
	}

	public String getRegisterDistrict() {
		registerDistrict = sharedPreferences.getString("registerDistrict", "");
		return registerDistrict;
	}

	public void setRegisterDistrict(String registerDistrict) {
		editor.putString("registerDistrict", registerDistrict);
		editor.commit();
	}

	public String getLatitude() {
		// Coordinates are stored as strings, so callers must parse them, and an unset value comes
		// back as "".
		latitude = sharedPreferences.getString("latitude", "");
		return latitude;
	}

	public void setLatitude(String latitude) {
		editor.putString("latitude", latitude);
		editor.commit();
	}

	public String getLongitude() {
		longitude = sharedPreferences.getString("longitude", "");
		return longitude;
	}

	public void setLongitude(String longitude) {
		editor.putString("longitude", longitude);
		editor.commit();
	}

	public String getLoginAccount() {
		loginAccount = sharedPreferences.getString("loginAccount", "");
		return loginAccount;
	}

	public void setLoginAccount(String loginAccount) {
		editor.putString("loginAccount", loginAccount);
		editor.commit();
	}

	public String getLoginPass() {
		loginPass = sharedPreferences.getString("loginPass", "");
		return loginPass;
	}

	public void setLoginPass(String loginPass) {
		editor.putString("loginPass", loginPass);
		editor.commit();
	}

	public String getNickName() {
		nickName = sharedPreferences.getString("nickName", "");
		return nickName;
	}

	public void setNickName(String nickName) {
		editor.putString("nickName", nickName);
		editor.commit();
	}

	public String getSex() {
		sex = sharedPreferences.getString("sex", "");
		return sex;
	}

	public void setSex(String sex) {
		editor.putString("sex", sex);
		editor.commit();
	}

	public boolean isAvatar() {
		// Returns false when the flag was never stored.
		avatar = sharedPreferences.getBoolean("avatar", false);
		return avatar;
	}

	public void setAvatar(boolean avatar) {
		editor.putBoolean("avatar", avatar);
		editor.commit();
	}

}
