// Stand-in for the app's own backend (the ~45 *.newsapp.example hosts of NetworkConstants): a plain HTTP server
// on the loopback interface that answers the endpoints the app calls, in the app's envelope, from a small store.
package com.galnera.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server. {@link #start()} binds a free port on 127.0.0.1; {@link #baseUrl()} is what the app's host setting
 * (system property {@link #PROPERTY}) takes: the app then calls {@code <baseUrl><original host>/<path>}.
 * Images are served under {@code <baseUrl>img/NAME.png}, media under {@code <baseUrl>media/NAME}.
 * Tests change the store's flags (VIP, paid) with {@link #store()}.
 */
public final class StubServer {

    /** The system property the app reads (in UrlLoader.load) to send every request of its hosts here. */
    public static final String PROPERTY = "galnera.server";

    private static final String APP_DOMAIN = ".newsapp.example";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final String baseUrl;
    private final Store store;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Set<String> unserved = Collections.synchronizedSet(new LinkedHashSet<>());
    /** Routes of services with a format of their own: their answer is the whole body, not the envelope's data. */
    private final Set<String> raw = new LinkedHashSet<>();

    /** One endpoint: what it answers as the envelope's data for one request. */
    public interface Route {
        Object answer(Call call);
    }

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store = Store.seeded(baseUrl);
        Routes.register(this);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on any free loopback port. */
    public static StubServer start() {
        return start(0);
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server: cannot bind port " + port, e);
        }
    }

    /** Points the app (in this JVM) at this server: sets {@link #PROPERTY} to {@link #baseUrl()}. */
    public StubServer pointAppHere() {
        System.setProperty(PROPERTY, baseUrl);
        return this;
    }

    public void stop() {
        if (baseUrl.equals(System.getProperty(PROPERTY))) {
            System.clearProperty(PROPERTY);
        }
        http.stop(0);
        executor.shutdownNow();
    }

    /** {@code http://127.0.0.1:PORT/} */
    public String baseUrl() {
        return baseUrl;
    }

    public Store store() {
        return store;
    }

    /** The requests (host/path) that no route answered, in the order they first came. */
    public List<String> unserved() {
        synchronized (unserved) {
            return new ArrayList<>(unserved);
        }
    }

    /** Registers a route for a host (its production name without the domain, e.g. "api-article") and path. */
    void on(String host, String path, Route route) {
        routes.put(host + "/" + path, route);
    }

    /** Registers a route whose answer (a JSON object) is sent as the whole body, for a service not in the envelope. */
    void onRaw(String host, String path, Route route) {
        on(host, path, route);
        raw.add(host + "/" + path);
    }

    /** "t-api-article.newsapp.example" and "api-article.newsapp.example" are both "api-article". */
    static String service(String host) {
        String h = host.toLowerCase(Locale.ROOT);
        if (h.endsWith(APP_DOMAIN)) {
            h = h.substring(0, h.length() - APP_DOMAIN.length());
        }
        if (h.startsWith("test-")) {
            h = h.substring(5);
        } else if (h.startsWith("t-")) {
            h = h.substring(2);
        } else if (h.startsWith("pre-")) {
            h = h.substring(4);
        }
        return h;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            if (path.startsWith("img/")) {
                send(exchange, 200, "image/png", Media.png(path.substring(4)));
                return;
            }
            if (path.startsWith("upload/")) {
                byte[] bytes = store.upload(path.substring(7));
                send(exchange, bytes == null ? 404 : 200, "image/jpeg", bytes == null ? new byte[0] : bytes);
                return;
            }
            if (path.startsWith("media/")) {
                send(exchange, 200, "audio/wav", Media.silentWav());
                return;
            }
            int slash = path.indexOf('/');
            String host = slash < 0 ? path : path.substring(0, slash);
            String rest = slash < 0 ? "" : path.substring(slash + 1);
            while (rest.startsWith("/")) {
                rest = rest.substring(1);
            }
            rest = URLDecoder.decode(rest, "UTF-8");
            String service = service(host);
            Route route = routes.get(service + "/" + rest);
            if (route == null) {
                unserved.add(service + "/" + rest);
                sendJson(exchange, 404, error(404, "The stand-in server does not answer " + service + "/" + rest));
                return;
            }
            Call call = new Call(store, service, rest, readParams(exchange));
            if (raw.contains(service + "/" + rest)) {
                sendJson(exchange, 200, (JsonObject) route.answer(call));
                return;
            }
            JsonObject envelope;
            try {
                Object data = route.answer(call);
                envelope = new JsonObject();
                envelope.add("data", data instanceof JsonElement ? (JsonElement) data
                        : data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
                envelope.addProperty("success", true);
            } catch (ApiError e) {
                envelope = error(e.code, e.getMessage());
            }
            sendJson(exchange, 200, envelope);
        } catch (RuntimeException e) {
            sendJson(exchange, 500, error(500, "stand-in server: " + e));
        } finally {
            exchange.close();
        }
    }

    static JsonObject error(int code, String msg) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("msg", msg);
        error.addProperty("message", msg);
        JsonObject envelope = new JsonObject();
        envelope.add("data", JsonNull.INSTANCE);
        envelope.addProperty("success", false);
        envelope.add("error", error);
        return envelope;
    }

    private static void sendJson(HttpExchange exchange, int status, JsonObject body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Query string and body: form-urlencoded or multipart (files become uploads in the store). */
    private Map<String, String> readParams(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.length == 0) {
            return params;
        }
        if (type != null && type.startsWith("multipart/")) {
            Multipart.parse(type, body, params, store);
        } else if (type != null && type.contains("json")) {
            params.put("json", new String(body, StandardCharsets.UTF_8));
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(key, value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
