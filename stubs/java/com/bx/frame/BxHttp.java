/*
 * Stand-in for the maker's framework com.bx.frame: posts form fields (url-encoded, or multipart
 * when bytes or files are among them) over HTTP on a worker thread and calls back on the main
 * thread. The URL goes through HttpConfig.url, the setting that points the fixed server
 * addresses at this machine.
 */
package com.bx.frame;

import android.os.Handler;
import android.os.Looper;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.http.HttpParams;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BxHttp {
	private static final ExecutorService WORKERS = Executors.newCachedThreadPool();
	private final HttpConfig config;
	private final Handler main = new Handler(Looper.getMainLooper());

	public BxHttp() {
		this(new HttpConfig());
	}

	public BxHttp(HttpConfig config) {
		this.config = config;
	}

	public void post(final String url, HttpParams params, final HttpCallBack callBack) {
		final HttpParams form = params == null ? new HttpParams() : params;
		WORKERS.execute(new Runnable() {
			@Override
			public void run() {
				int code = -1;
				String text;
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(HttpConfig.url(url)).openConnection();
					connection.setConnectTimeout(10000);
					connection.setReadTimeout(30000);
					connection.setUseCaches(config.cacheTime > 0);
					connection.setDoOutput(true);
					connection.setRequestMethod("POST");
					byte[] body = form.isMultipart() ? multipart(connection, form) : form.getContent().getBytes("UTF-8");
					if (!form.isMultipart()) {
						connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
					}
					OutputStream out = connection.getOutputStream();
					out.write(body);
					out.close();
					code = connection.getResponseCode();
					InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
					text = in == null ? "" : new String(read(in), "UTF-8");
					connection.disconnect();
				} catch (IOException e) {
					text = String.valueOf(e.getMessage());
				}
				final int status = code;
				final String reply = text;
				main.post(new Runnable() {
					@Override
					public void run() {
						if (callBack == null) {
							return;
						}
						if (status == 200) {
							callBack.onSuccess(reply);
						} else {
							callBack.onFailure(status, reply);
						}
					}
				});
			}
		});
	}

	private static byte[] multipart(HttpURLConnection connection, HttpParams form) throws IOException {
		String boundary = "----bx" + System.nanoTime();
		connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		for (Map.Entry<String, Object> field : form.getFields().entrySet()) {
			Object value = field.getValue();
			StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
					.append("Content-Disposition: form-data; name=\"").append(field.getKey()).append('"');
			byte[] data;
			if (value instanceof String) {
				head.append("\r\nContent-Type: text/plain; charset=UTF-8");
				data = ((String) value).getBytes("UTF-8");
			} else {
				String name = value instanceof File ? ((File) value).getName() : field.getKey() + ".png";
				head.append("; filename=\"").append(name).append("\"\r\nContent-Type: application/octet-stream");
				data = value instanceof File ? read(new FileInputStream((File) value)) : (byte[]) value;
			}
			body.write(head.append("\r\n\r\n").toString().getBytes("UTF-8"));
			body.write(data);
			body.write("\r\n".getBytes("UTF-8"));
		}
		body.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
		return body.toByteArray();
	}

	static byte[] read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0; ) {
			out.write(buffer, 0, n);
		}
		in.close();
		return out.toByteArray();
	}
}
