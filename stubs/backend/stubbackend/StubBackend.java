/*
 * Stand-in for the app's backend (SystemConfig.BaseUrl), which can't be had here: a small HTTP
 * server on this machine that keeps its data in memory, seeded with one account. Each *Api class
 * beside it serves one part of the endpoints.
 * Start: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubbackend.StubBackend [-Dexec.args=PORT]
 */
package stubbackend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StubBackend {
    /** The seeded account: its chat id (KEY_CHAT_ID, also its user name), phone, ID and token. */
    public static final String ACCOUNT = "p10001";
    public static final String PHONE = "13800000001";
    public static final String IDCARD = "410102198001011234";
    public static final String TOKEN = "token-p10001";

    /** Answers one request with an object sent as JSON. */
    public interface Route {
        Object answer(Request request) throws Exception;
    }

    /** A request's path, its form or query fields, and its body. */
    public static class Request {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final byte[] body;

        Request(String path, byte[] body) {
            this.path = path;
            this.body = body;
        }

        public String param(String name) {
            return params.get(name);
        }

        public JsonObject json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }

        public boolean signedIn() {
            return TOKEN.equals(param("token"));
        }
    }

    public final Gson gson = new Gson();
    /** Every request served, oldest first. */
    public final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer server;

    public StubBackend(int port) throws IOException {
        new CoreApi(this);
        new ReadingsApi(this);
        new AssessApi(this);
        new RecordsApi(this);
        new ProfileApi(this);
        new HomeApi(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The answer shape of the app's V2 endpoints: type "0" and the info. */
    public static Map<String, Object> ok(Object info) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("type", "0");
        answer.put("info", info);
        return answer;
    }

    /** A refused request: type "1" and why. */
    public static Map<String, Object> refused(String why) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("type", "1");
        answer.put("msg", why);
        return answer;
    }

    /** One pick-list entry: f01 its id, f02 its name. */
    public static Map<String, String> item(String f01, String f02) {
        Map<String, String> item = new LinkedHashMap<>();
        item.put("f01", f01);
        item.put("f02", f02);
        return item;
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Request request = new Request(path, readAll(exchange.getRequestBody()));
        parseFields(exchange.getRequestURI().getRawQuery(), request.params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseFields(new String(request.body, StandardCharsets.UTF_8), request.params);
        }
        requests.add(request);
        Route route = routes.get(path);
        int status = 200;
        String answer;
        try {
            answer = route == null ? null : gson.toJson(route.answer(request));
        } catch (Exception e) {
            answer = e.toString();
            status = 500;
        }
        if (answer == null) {
            answer = "no such endpoint: " + path;
            status = 404;
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseFields(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        new StubBackend(port);
        System.out.println("stub backend on http://127.0.0.1:" + port);
    }
}
