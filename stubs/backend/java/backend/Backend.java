/*
 * Stand-in for the app's server (not to be had): an HTTP server on this machine that answers the
 * app's bxjson posts on /commonAction/iosService.do and /haircutAction/iosService.do from its own
 * data (seeded from stubs/backend/data/*.json, kept while it runs), and serves the pictures it
 * hands out. Each area of the app registers its actions in its *Actions class.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class Backend {
	/** One server action: the request in, the reply out. */
	public interface Action {
		JSONObject handle(Request request) throws Exception;
	}

	public final Store store;
	private final HttpServer server;
	private final Map<String, Action> actions = new HashMap<String, Action>();

	private Backend(int port, File data) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		store = new Store("http://127.0.0.1:" + server.getAddress().getPort(), data);
		LoginActions.register(this);
		MineActions.register(this);
		HomeActions.register(this);
		WorksActions.register(this);
		VaneActions.register(this);
		DesignActions.register(this);
		WalletActions.register(this);
		MeiyueActions.register(this);
		server.createContext("/commonAction/iosService.do", this::post);
		server.createContext("/haircutAction/iosService.do", this::post);
		server.createContext("/images/", this::image);
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
	}

	/** Starts a server on the port (0: a free one) with the seed data of stubs/backend/data. */
	public static Backend start(int port) throws IOException {
		return new Backend(port, new File(System.getProperty("lfjcus.stubs", "stubs"), "backend/data"));
	}

	public String baseUrl() {
		return store.base();
	}

	public void stop() {
		server.stop(0);
	}

	public void on(String action, Action handler) {
		actions.put(action, handler);
	}

	private void post(HttpExchange exchange) throws IOException {
		JSONObject reply;
		try {
			Request request = Request.read(store, exchange.getRequestHeaders().getFirst("Content-Type"), readAll(exchange.getRequestBody()));
			Action action = actions.get(request.action);
			if (action == null) {
				reply = Reply.fail(request, "unknown action " + request.action);
			} else {
				synchronized (store) {
					reply = action.handle(request);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			reply = new JSONObject();
			try {
				reply.put("status", "4000000").put("message", "bad request: " + e.getMessage());
			} catch (Exception ignored) {
			}
		}
		send(exchange, 200, "application/json; charset=UTF-8", reply.toString().getBytes("UTF-8"));
	}

	private void image(HttpExchange exchange) throws IOException {
		String name = URLDecoder.decode(exchange.getRequestURI().getPath().substring("/images/".length()), "UTF-8");
		byte[] data = store.image(name);
		if (data == null) {
			send(exchange, 404, "text/plain", "no such picture".getBytes("UTF-8"));
		} else {
			send(exchange, 200, "image/png", data);
		}
	}

	private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(code, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0; ) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	/** Runs the server alone: java backend.Backend [port]. */
	public static void main(String[] args) throws Exception {
		Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println("backend stand-in at " + backend.baseUrl());
	}
}
