package com.bx.lfjcus.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Pictures of the hair-style change: scaling a photo down and keeping pictures on the phone's
 * external storage.
 */
public class ImageUtility {

	/** The picture file at path, scaled so that its longer side is 480 pixels at most. */
	public static Bitmap BitmapScale480px(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= 480) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return scale(BitmapFactory.decodeFile(path, options), 480);
	}

	/** A camera picture (JPEG bytes) at a third of its size. */
	public static Bitmap BitmapScale3(byte[] jpeg) {
		Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
		if (bitmap == null) {
			return null;
		}
		return Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 3), Math.max(1, bitmap.getHeight() / 3), true);
	}

	/** Keeps bitmap as a JPEG at path under the external storage ("/Music/c.jpg"). */
	public static void saveBitmapfile(Bitmap bitmap, String path) {
		save(bitmap, new File(Environment.getExternalStorageDirectory(), path));
	}

	/** Keeps bitmap as a JPEG named name right in the external storage. */
	public static void saveBitmap2file(Bitmap bitmap, String name) {
		save(bitmap, new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + name));
	}

	private static Bitmap scale(Bitmap bitmap, int longest) {
		if (bitmap == null || Math.max(bitmap.getWidth(), bitmap.getHeight()) <= longest) {
			return bitmap;
		}
		float factor = (float) longest / Math.max(bitmap.getWidth(), bitmap.getHeight());
		return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * factor), Math.round(bitmap.getHeight() * factor), true);
	}

	private static void save(Bitmap bitmap, File file) {
		file.getParentFile().mkdirs();
		try {
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
