/*
 * Part of the backend stand-in: its data, tables of JSON rows seeded from the files in
 * stubs/backend/data (each a JSON object of tables), and the pictures it serves. "{base}" in the
 * seed stands for the server's own address. Seeded pictures named "{base}/images/<colour>.png" are
 * plain squares of that colour (six hex digits); "oval-<colour>.png" is an oval of that colour on a
 * transparent ground (a face-type picture: opaque where the face goes).
 */
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class Store {
	private final String base;
	private final Map<String, List<JSONObject>> tables = new HashMap<String, List<JSONObject>>();
	private final Map<String, byte[]> images = new HashMap<String, byte[]>();

	Store(String base, File data) throws IOException {
		this.base = base;
		File[] files = data.listFiles();
		if (files == null) {
			throw new IOException("no seed data in " + data.getAbsolutePath());
		}
		Arrays.sort(files);
		try {
			for (File file : files) {
				if (!file.getName().endsWith(".json")) {
					continue;
				}
				JSONObject seed = new JSONObject(new String(Files.readAllBytes(file.toPath()), "UTF-8").replace("{base}", base));
				for (Iterator<String> names = seed.keys(); names.hasNext(); ) {
					String name = names.next();
					JSONArray rows = seed.getJSONArray(name);
					for (int i = 0; i < rows.length(); i++) {
						table(name).add(rows.getJSONObject(i));
					}
				}
			}
		} catch (JSONException e) {
			throw new IOException("bad seed data: " + e.getMessage(), e);
		}
	}

	public String base() {
		return base;
	}

	public synchronized List<JSONObject> table(String name) {
		List<JSONObject> rows = tables.get(name);
		if (rows == null) {
			rows = new ArrayList<JSONObject>();
			tables.put(name, rows);
		}
		return rows;
	}

	/** Adds row to the table, giving it the next free number under key (when it has none yet). */
	public synchronized JSONObject insert(String table, String key, JSONObject row) throws JSONException {
		if (!row.has(key)) {
			int max = 0;
			for (JSONObject other : table(table)) {
				max = Math.max(max, other.optInt(key));
			}
			row.put(key, max + 1);
		}
		table(table).add(row);
		return row;
	}

	/** The first row whose key holds value (compared as text), or null. */
	public synchronized JSONObject find(String table, String key, Object value) {
		for (JSONObject row : table(table)) {
			if (String.valueOf(value).equals(row.optString(key))) {
				return row;
			}
		}
		return null;
	}

	/** Every row whose key holds value (compared as text). */
	public synchronized List<JSONObject> where(String table, String key, Object value) {
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (JSONObject row : table(table)) {
			if (String.valueOf(value).equals(row.optString(key))) {
				found.add(row);
			}
		}
		return found;
	}

	/** Keeps an uploaded picture and gives the URL it is served at. */
	public synchronized String saveImage(byte[] data) {
		String name = "upload" + (images.size() + 1) + ".png";
		images.put(name, data);
		return base + "/images/" + name;
	}

	synchronized byte[] image(String name) {
		byte[] data = images.get(name);
		if (data == null && name.matches("(oval-)?[0-9a-fA-F]{6}\\.png")) {
			data = square(Integer.parseInt(name.substring(name.length() - 10, name.length() - 4), 16), name.startsWith("oval-"));
		}
		return data;
	}

	/** A 64-pixel PNG square of the colour, or with oval an oval (60% wide, 80% high) on a transparent ground. */
	private static byte[] square(int rgb, boolean oval) {
		int size = 64;
		byte[] raw = new byte[size * (1 + size * 4)];
		for (int y = 0, i = 0; y < size; y++) {
			raw[i++] = 0;
			for (int x = 0; x < size; x++) {
				double dx = (x + 0.5 - size / 2.0) / (size * 0.3), dy = (y + 0.5 - size / 2.0) / (size * 0.4);
				raw[i++] = (byte) (rgb >> 16);
				raw[i++] = (byte) (rgb >> 8);
				raw[i++] = (byte) rgb;
				raw[i++] = (byte) (!oval || dx * dx + dy * dy <= 1 ? 255 : 0);
			}
		}
		Deflater deflater = new Deflater();
		deflater.setInput(raw);
		deflater.finish();
		byte[] buffer = new byte[raw.length + 64];
		byte[] packed = Arrays.copyOf(buffer, deflater.deflate(buffer));
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
		byte[] header = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 6, 0, 0, 0};
		chunk(png, "IHDR", header);
		chunk(png, "IDAT", packed);
		chunk(png, "IEND", new byte[0]);
		return png.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
		byte[] name = type.getBytes();
		int length = data.length;
		out.write(new byte[] {(byte) (length >> 24), (byte) (length >> 16), (byte) (length >> 8), (byte) length}, 0, 4);
		out.write(name, 0, 4);
		out.write(data, 0, length);
		CRC32 crc = new CRC32();
		crc.update(name);
		crc.update(data);
		long value = crc.getValue();
		out.write(new byte[] {(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value}, 0, 4);
	}
}
