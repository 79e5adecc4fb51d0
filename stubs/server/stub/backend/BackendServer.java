// Stand-in for the app's backend: a small HTTP server answering the paths of presenter/API.java from an in-memory store.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The replacement backend. Every API answer is HTTP 200 with {code, msg, data}: 1001 ok, 1005 token missing or
 * unknown, 1007 account disabled, 1002 any other failure (Chinese msg); files/ answers the stored bytes (404 when
 * missing). The token travels in the {@code token} header. Handlers run one at a time (synchronized on the server).
 * The seed is stubs/server/seed.json.
 */
public class BackendServer {
    /** A failed call: answered as {code, msg} without data. */
    public static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
        Fail(String msg) { this(1002, msg); }
    }

    interface Handler { Object handle(Call c); }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String STOP_KEY = "stub.backend.stop";

    private final HttpServer http;
    private final Runnable stopper = this::stop;
    private final Path seed;
    final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, String> failures = new HashMap<>();
    Store store;

    private BackendServer(int port, Path seed) throws IOException {
        this.seed = seed;
        this.store = Store.load(seed);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        new AccountApi(this).register();
        new OrderApi(this).register();
        new ScanApi(this).register();
        http.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with the seed loaded. */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port, Paths.get("stubs/server/seed.json"));
            System.getProperties().put(STOP_KEY, s.stopper);
            System.out.println("Backend stand-in listening on " + s.baseUrl());
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static BackendServer shared;

    /**
     * The server on port 18080 (the app's base_url), started once per class loader and reset on every call.
     * A server left running by another class loader (another Robolectric sandbox) is stopped first.
     */
    public static synchronized BackendServer shared() {
        if (shared == null) {
            Object old = System.getProperties().get(STOP_KEY);
            if (old instanceof Runnable) ((Runnable) old).run();
            shared = start(18080);
        } else {
            shared.reset();
        }
        return shared;
    }

    public void stop() {
        http.stop(0);
        System.getProperties().remove(STOP_KEY, stopper);
        if (shared == this) shared = null;
    }

    /** Reloads the seed: every change, token, code and upload is forgotten. */
    public synchronized void reset() {
        try {
            store = Store.load(seed);
            failures.clear();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public synchronized Store store() { return store; }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    /** The SMS code sent to a phone (login, register or forget) and not yet used, or null. */
    public synchronized String lastCode(String phone) {
        Store.Code c = store.codes.get(phone);
        return c == null ? null : c.code;
    }

    /** The QR content the server issued for a kind (order, goods, card, alliance, subsidy, coupon, member) and id. */
    public synchronized String qrOf(String kind, String id) { return store.qrOf(kind, id); }

    /** A login token for a phone, as a successful login would give (for tests that start logged in). */
    public synchronized String issueToken(String phone) {
        String t = Store.randomHex(16);
        store.tokens.put(t, phone);
        return t;
    }

    /** Makes the next call of a path fail (code 1002 with this message), as a server-side error would. */
    public synchronized void failNext(String path, String msg) { failures.put(path, msg); }

    public synchronized void setOpenWriteOff(String phone, boolean open) { store.venue(store.account(phone).venueId).openWriteOff = open ? "1" : "0"; }

    /** The figures index/storeStatistics answers for a phone's venue and type 1/2/3. */
    public synchronized Map<String, String> statistics(String phone, String type) {
        return Stats.period(store, store.venue(store.account(phone).venueId), type, "");
    }

    private void serve(HttpExchange ex) throws IOException {
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8).trim();
            while (path.startsWith("/")) path = path.substring(1).trim();
            if (path.startsWith("files/")) {
                byte[] f;
                synchronized (this) { f = store.files.get(path.substring(6)); }
                if (f == null) {
                    ex.sendResponseHeaders(404, -1);
                    ex.close();
                    return;
                }
                body = f;
                type = path.endsWith(".png") ? "image/png" : path.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/jpeg";
            } else {
                Call call = new Call(ex, this);
                body = GSON.toJson(answer(path, call)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            body = GSON.toJson(envelope(1002, "服务器内部错误: " + e, null)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized Map<String, Object> answer(String path, Call c) {
        Handler h = routes.get(path);
        if (h == null) return envelope(1002, "接口不存在: " + path, null);
        try {
            boolean open = path.startsWith("user/login/") || path.startsWith("user/register/") || path.startsWith("user/forget/")
                    || path.startsWith("version/") || path.contains("/no/");
            if (!open) {
                String phone = c.token == null ? null : store.tokens.get(c.token);
                if (phone == null) return envelope(1005, "登录信息失效,请重新登录", null);
                c.account = store.account(phone);
                if (c.account.disabled) return envelope(1007, "您的账号被禁用", null);
                c.venue = store.venue(c.account.venueId);
            }
            String failure = failures.remove(path);
            if (failure != null) return envelope(1002, failure, null);
            return envelope(1001, "操作成功", h.handle(c));
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), null);
        }
    }

    static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    /** Builds a JSON object from key/value pairs. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String money(double d) { return String.format("%.2f", d); }

    /** The public URL of a stored path ("files/x.png" → "http://127.0.0.1:port/files/x.png"). */
    String url(String path) {
        if (path.isEmpty() || path.startsWith("http")) return path;
        return baseUrl() + path;
    }
}
