package com.bx.lfjcus.entity.mydesige;

/**
 * One tile of a picture grid: type 0 shows the drawable imgID, type 1 the picture file.
 */
public class MyDesign {
	private int imgID;
	private int type;
	private String file;

	public MyDesign(int imgID, int type, String file) {
		this.imgID = imgID;
		this.type = type;
		this.file = file;
	}

	public int getImgID() {
		return imgID;
	}

	public int getType() {
		return type;
	}

	public String getFile() {
		return file;
	}
}
