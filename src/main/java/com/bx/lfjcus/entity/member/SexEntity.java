package com.bx.lfjcus.entity.member;

/**
 * This is static state shared by the whole process. sex is null and position is 0 until they are
 * set.
 */
public class SexEntity {
	private static String sex;
	private static int position;

	/**
	 * @return the sex
	 */
	public static String getSex() {
		return sex;
	}

	/**
	 * @param sex
	 *            the sex to set
	 */
	public static void setSex(String sex) {
		SexEntity.sex = sex;
	}

	/**
	 * @return the position
	 */
	public static int getPosition() {
		return position;
	}

	/**
	 * @param position
	 *            the position to set
	 */
	public static void setPosition(int position) {
		SexEntity.position = position;
	}

}
