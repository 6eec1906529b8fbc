/*
 * Data holder for one picture in a publish list: an id, the photoimg and abbimg path strings, an
 * isAddFunction flag and an optional in-memory bitmap, all read and written through plain getters
 * and setters.
 */
package com.bx.lfjcus.adapter;

import android.graphics.Bitmap;

public class PublishPicEntity {
	private int id;
	private String photoimg;
	private String abbimg;
	private boolean isAddFunction;
	private Bitmap bitmap;
	
	/**
	 * Sets only the two paths, so id stays at 0, isAddFunction stays false and bitmap stays null.
	 */
	public PublishPicEntity(String photoimg,String abbimg){
		this.photoimg = photoimg;
		this.abbimg = abbimg;
	}
	
	/**
	 * Paths start as empty strings instead of null, and the id starts at -1 instead of the default
	 * 0.
	 */
	public PublishPicEntity(){
		this.photoimg = "";
		this.abbimg = "";
		this.id = -1;
		this.isAddFunction = false;
		this.bitmap = null;
		
	}
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getPhotoimg() {
		return photoimg;
	}
	public void setPhotoimg(String photoimg) {
		this.photoimg = photoimg;
	}
	public String getAbbimg() {
		return abbimg;
	}
	public void setAbbimg(String abbimg) {
		this.abbimg = abbimg;
	}
	
	
	public boolean isAddFunction() {
		return isAddFunction;
	}

	public void setIsAddFunction(boolean isAddFunction) {
		this.isAddFunction = isAddFunction;
	}
	
	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
