package com.bx.lfjcus.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.bx.frame.BxBitmap;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

/** Small helpers the screens and adapters share. */
public class BxUtil {
	private static final BxBitmap BITMAP = new BxBitmap();

	/** Loads the picture at url into iv; an empty url leaves iv as it is. */
	public static void myBitMap(String url, ImageView iv) {
		BITMAP.display(iv, url);
	}

	public static void showMessage(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	/** Decodes a picture file scaled down so that its longer side is at most 1024 pixels. */
	public static Bitmap BitmapScale(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		while (Math.max(options.outWidth, options.outHeight) / sample > 1024) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}

	/** Turns bitmap upright by the orientation that the picture file at path records. */
	public static Bitmap reviewPicRotate(Bitmap bitmap, String path) {
		int degree = 0;
		try {
			switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					degree = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					degree = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					degree = 270;
					break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (degree == 0 || bitmap == null) {
			return bitmap;
		}
		Matrix matrix = new Matrix();
		matrix.postRotate(degree);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	/** Makes a list inside a scroll view as tall as all its rows and dividers. */
	public static void setListViewHeightBasedOnChildren(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		if (adapter == null) {
			return;
		}
		int height = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			View item = adapter.getView(i, null, listView);
			item.measure(0, 0);
			height += item.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = height + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
		listView.setLayoutParams(params);
	}

	/** The longest start of text whose UTF-8 form takes at most maxBytes bytes. */
	public static String subStr(String text, int maxBytes) throws UnsupportedEncodingException {
		int end = 0;
		int bytes = 0;
		while (end < text.length()) {
			int next = text.offsetByCodePoints(end, 1);
			bytes += text.substring(end, next).getBytes("UTF-8").length;
			if (bytes > maxBytes) {
				break;
			}
			end = next;
		}
		return text.substring(0, end);
	}
}
