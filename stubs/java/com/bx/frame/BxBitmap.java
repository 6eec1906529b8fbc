/*
 * Stand-in for the maker's framework com.bx.frame: loads an image URL (or a file path) into an ImageView off the
 * main thread (URLs through HttpConfig.url); an empty URL leaves the view as it is.
 */
package com.bx.frame;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bx.frame.http.HttpConfig;

import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BxBitmap {
	private static final ExecutorService WORKERS = Executors.newFixedThreadPool(3);
	private final Handler main = new Handler(Looper.getMainLooper());

	public void display(final ImageView imageView, final String url) {
		if (imageView == null || url == null || url.trim().isEmpty()) {
			return;
		}
		imageView.setTag(url);
		WORKERS.execute(new Runnable() {
			@Override
			public void run() {
				try {
					// A path on the phone (a picked picture) is read as a file.
					byte[] data = BxHttp.read(new URL(url.startsWith("/") ? "file:" + url : HttpConfig.url(url)).openStream());
					final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
					main.post(new Runnable() {
						@Override
						public void run() {
							// A recycled row may show another URL by now.
							if (bitmap != null && url.equals(imageView.getTag())) {
								imageView.setImageBitmap(bitmap);
							}
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
}
