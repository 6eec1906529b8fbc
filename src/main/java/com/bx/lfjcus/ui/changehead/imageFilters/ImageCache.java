package com.bx.lfjcus.ui.changehead.imageFilters;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The pictures downloaded for the hair-style change, kept in memory by URL (a quarter of the
 * memory the app may use at most).
 */
public class ImageCache {
	private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 4)) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getRowBytes() * value.getHeight();
		}
	};

	public Bitmap get(String url) {
		return cache.get(url);
	}

	public void put(String url, Bitmap bitmap) {
		cache.put(url, bitmap);
	}
}
