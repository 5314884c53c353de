package stubserver;

// Stands in for the app's backend (unreachable here): a small in-memory HTTP server on 127.0.0.1
// that answers every path the app calls, with state seeded from stubs/stubserver/seed.json.

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.imageio.ImageIO;

public class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final SecureRandom RND = new SecureRandom();

    /** A business failure: answered as code "0" with this businessCode and msg. */
    static class Fail extends RuntimeException {
        final String businessCode;
        Fail(String businessCode, String msg) { super(msg); this.businessCode = businessCode; }
    }
    /** A whole answer sent as given (old-generation envelopes, raw pages, bytes). */
    static class Raw {
        final byte[] bytes; final String type;
        Raw(byte[] bytes, String type) { this.bytes = bytes; this.type = type; }
        Raw(JsonElement json) { this(GSON.toJson(json).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8"); }
        static Raw html(String title, String body) {
            return new Raw(("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                    + title + "</h3>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        }
    }

    /** One request: path without /zuul and /api, query + form + JSON body merged, uploaded parts. */
    class Req {
        String method, path, query = "";
        JsonObject body = new JsonObject();
        Map<String, String> headers = new HashMap<>();
        List<byte[]> files = new ArrayList<>();
        List<String> fileNames = new ArrayList<>();

        String s(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        int i(String key, int def) {
            try { return s(key).isEmpty() ? def : (int) Double.parseDouble(s(key)); } catch (NumberFormatException e) { return def; }
        }
        JsonObject o(String key) {
            JsonElement e = body.get(key);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
        String token() { String t = headers.get("authorization"); return t == null ? "" : t.trim(); }
        /** The user whose token came in Authorization, or a USER_0009 failure. */
        JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) throw new Fail("USER_0009", "登录已失效，请重新登录");
            return u;
        }
        JsonObject userOrNull() {
            String id = state.tokens.get(token());
            return id == null ? null : state.users.get(id);
        }
    }

    interface Handler { Object handle(Req r) throws Exception; }

    final Map<String, Handler> routes = new LinkedHashMap<>();
    final State state;
    Cars cars;
    private HttpServer http;
    /** Least time between two codes of one purpose to one phone (main() sets 60 s; tests need none). */
    long smsGapMs = 0;

    StubServer(State state) {
        this.state = state;
        Routes.all(this);
    }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(new State(JsonParser.parseString(read(seedFile())).getAsJsonObject()));
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
            s.http.createContext("/", s::exchange);
            s.http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stubserver"); t.setDaemon(true); return t; }));
            s.http.start();
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("stub server did not start: " + e, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port(); }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws Exception {
        StubServer s = start(Integer.getInteger("port", 8080));
        s.smsGapMs = 60_000;
        System.out.println("stub server on " + s.url() + "  (start the app with -Dapp.server=" + s.url() + ")");
        System.out.println(s.command("help"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                System.out.println(s.command(line.trim()));
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
        }
        Thread.currentThread().join();
    }

    /** The operator console: the steps people at the dealer take. */
    synchronized String command(String line) {
        String[] a = line.split("\\s+");
        switch (a[0]) {
            case "": return "";
            case "orders": {
                StringBuilder b = new StringBuilder();
                for (JsonObject o : state.orders.values())
                    b.append(o.get("orderId").getAsString()).append("  state ").append(o.get("orderState").getAsString())
                            .append("  ").append(Orders.stateDesc(o)).append("  ").append(o.get("telephone").getAsString()).append('\n');
                return b.length() == 0 ? "no orders" : b.toString().trim();
            }
            case "order":
                if (a.length < 3) return "usage: order <orderId> <state> [reviewer's note]";
                if (a.length > 3) order(a[1]).addProperty("lastedMemo", line.split("\\s+", 4)[3]);
                Orders.moveTo(this, order(a[1]), a[2]);
                return "order " + a[1] + " -> " + a[2] + " (" + Orders.stateDesc(order(a[1])) + ")";
            case "paid":
                if (a.length < 2) return "usage: paid <orderId>";
                Money.paid(this, order(a[1]), "线下转账");
                return "order " + a[1] + " down payment received, state " + Orders.stateDesc(order(a[1]));
            case "sms": return state.lastSms.toString();
            default:
                return "commands: orders (list) | order <orderId> <state> [note] (the dealer moves an order: "
                        + Orders.STATES + ") | paid <orderId> (offline down payment received) | sms (last codes)";
        }
    }

    JsonObject order(String id) {
        JsonObject o = state.orders.get(id);
        if (o == null) throw new Fail("9999", "订单不存在");
        return o;
    }

    // ---- transport ----

    private void exchange(HttpExchange ex) {
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            String raw = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
            r.path = normalise(raw);
            if (ex.getRequestURI().getRawQuery() != null) {
                r.query = ex.getRequestURI().getRawQuery();
                form(r.body, r.query);
            }
            byte[] in = ex.getRequestBody().readAllBytes();
            parseBody(r, in);
            Object out;
            synchronized (this) {
                out = dispatch(r);
            }
            Raw res = out instanceof Raw ? (Raw) out : new Raw(ok(out instanceof JsonElement ? (JsonElement) out : GSON.toJsonTree(out)));
            if (!r.path.startsWith("/static/") && !r.path.startsWith("/__test/")) {
                String text = r.files.isEmpty() ? new String(in, StandardCharsets.UTF_8).replaceAll("\\s+", " ") : r.files.size() + " file(s)";
                System.out.println("[" + r.method + "] " + raw + (r.query.isEmpty() ? "" : "?" + r.query) + " " + text.substring(0, Math.min(200, text.length())));
            }
            ex.getResponseHeaders().set("Content-Type", res.type);
            ex.sendResponseHeaders(200, res.bytes.length == 0 ? -1 : res.bytes.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(res.bytes); }
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                byte[] b = GSON.toJson(envelope("0", "9999", "服务器错误: " + t, JsonNull.INSTANCE)).getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(500, b.length);
                ex.getResponseBody().write(b);
            } catch (Exception ignored) { }
        } finally {
            ex.close();
        }
    }

    /** /zuul/api/myc-x/..., /api/myc-x/... and /myc-x/... reach one handler. */
    static String normalise(String path) {
        if (path.startsWith("/zuul/")) path = path.substring(5);
        if (path.startsWith("/api/") || path.equals("/api")) path = path.substring(4);
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        return path.isEmpty() ? "/" : path;
    }

    Object dispatch(Req r) throws Exception {
        Handler h = routes.get(r.path);
        String rest = "";
        for (String p = r.path; h == null && p.lastIndexOf('/') > 0; ) {   // prefix routes: /static/img, /carPriceInquiry/delete/{id}
            rest = r.path.substring(p.lastIndexOf('/') + 1);
            p = p.substring(0, p.lastIndexOf('/'));
            h = routes.get(p + "/*");
        }
        if (h == null) return new Raw(envelope("0", "9999", "no such path " + r.path, JsonNull.INSTANCE));
        r.body.addProperty("*", rest);
        try {
            return h.handle(r);
        } catch (Fail f) {
            return new Raw(envelope("0", f.businessCode, f.getMessage(), new JsonObject()));
        }
    }

    private static void form(JsonObject into, String enc) {
        for (String kv : enc.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            into.addProperty(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private void parseBody(Req r, byte[] in) {
        String type = r.headers.getOrDefault("content-type", "");
        if (type.startsWith("multipart/")) {
            multipart(r, in, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            return;
        }
        String text = new String(in, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return;
        if (type.contains("x-www-form-urlencoded") && !text.startsWith("{")) { form(r.body, text); return; }
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> r.body.add(en.getKey(), en.getValue()));
            else r.body.add("", e);
        } catch (RuntimeException notJson) {
            r.body.addProperty("", text);
        }
    }

    private static void multipart(Req r, byte[] in, String boundary) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Integer> at = new ArrayList<>();
        for (int i = 0; i + sep.length <= in.length; i++) {
            int j = 0;
            while (j < sep.length && in[i + j] == sep[j]) j++;
            if (j == sep.length) { at.add(i); i += sep.length - 1; }
        }
        for (int k = 0; k + 1 < at.size(); k++) {
            int start = at.get(k) + sep.length + 2, end = at.get(k + 1) - 2;
            String head = null;
            for (int i = start; i + 3 < end; i++)
                if (in[i] == '\r' && in[i + 1] == '\n' && in[i + 2] == '\r' && in[i + 3] == '\n') {
                    head = new String(in, start, i - start, StandardCharsets.UTF_8);
                    start = i + 4;
                    break;
                }
            if (head == null || end < start) continue;
            String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            byte[] part = java.util.Arrays.copyOfRange(in, start, end);
            if (head.contains("filename=")) {
                r.files.add(part);
                r.fileNames.add(head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
            } else {
                r.body.addProperty(name, new String(part, StandardCharsets.UTF_8));
            }
        }
    }

    // ---- shared helpers ----

    static JsonObject envelope(String code, String businessCode, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("businessCode", businessCode);
        o.add("data", data);
        return o;
    }

    static JsonObject ok(JsonElement data) { return envelope("1", "0000", "操作成功", data); }

    /** A JSON object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static <T> JsonArray arr(Iterable<T> items, Function<T, ?> f) {
        JsonArray a = new JsonArray();
        for (T t : items) {
            Object v = f.apply(t);
            a.add(v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return a;
    }

    /** {rows, totalPage, totalSize, currentPage} of 1-based page curPage|currentPage. */
    static JsonObject page(Req r, List<? extends JsonElement> all) {
        int size = Math.max(1, r.i("pageSize", 10));
        int cur = Math.max(1, r.i("curPage", r.i("currentPage", 1)));
        JsonArray rows = new JsonArray();
        for (int i = (cur - 1) * size; i < Math.min(all.size(), cur * size); i++) rows.add(all.get(i));
        return obj("rows", rows, "totalPage", (all.size() + size - 1) / size, "totalSize", all.size(), "currentPage", cur);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String day(long offsetDays) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offsetDays * 86_400_000L)); }

    static String hex(int bytes) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < bytes; i++) b.append(String.format("%02x", RND.nextInt(256)));
        return b.toString();
    }

    static String hexOf(String s) {
        StringBuilder b = new StringBuilder();
        for (byte c : s.getBytes(StandardCharsets.UTF_8)) b.append(String.format("%02X", c));
        return b.toString();
    }

    /** Absolute URL of a server path, for the host the request came to. */
    String abs(Req r, String path) {
        String host = r == null ? null : r.headers.get("host");
        return "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host) + path;
    }

    /** URL of a placeholder picture named name (colour derived from the name). */
    String img(Req r, String name) { return abs(r, "/static/img/" + name + ".png"); }

    // ---- SMS codes ----

    /** Makes a code for purpose+phone, prints it where the real backend would text it. */
    String sendSms(String purpose, String phone) {
        if (!phone.matches("1\\d{10}")) throw new Fail("9999", "请输入正确的手机号");
        String key = purpose + ":" + phone;
        JsonObject last = state.sms.get(key);
        if (last != null && System.currentTimeMillis() - last.get("time").getAsLong() < smsGapMs)
            throw new Fail("ORDER_0008", "验证码发送过于频繁，请稍后再试");
        String code = String.format("%06d", RND.nextInt(1_000_000));
        state.sms.put(key, obj("code", code, "time", System.currentTimeMillis()));
        state.lastSms.put(phone, code);
        System.out.println("[SMS] " + phone + " (" + purpose + "): " + code);
        return code;
    }

    /** Checks a code; a right one is used up and leaves purpose+phone verified for 10 minutes. */
    void checkSms(String purpose, String phone, String code) {
        JsonObject c = state.sms.get(purpose + ":" + phone);
        if (c == null || code == null || !c.get("code").getAsString().equals(code.trim()))
            throw new Fail("ORDER_0006", "验证码错误");
        if (System.currentTimeMillis() - c.get("time").getAsLong() > 5 * 60_000)
            throw new Fail("ORDER_0007", "验证码已过期");
        state.sms.remove(purpose + ":" + phone);
        state.verified.put(purpose + ":" + phone, System.currentTimeMillis());
    }

    /** Whether checkSms passed for purpose+phone in the last 10 minutes (used up by this call). */
    boolean takeVerified(String purpose, String phone) {
        Long t = state.verified.remove(purpose + ":" + phone);
        return t != null && System.currentTimeMillis() - t < 10 * 60_000;
    }

    // ---- pictures ----

    private final Map<String, byte[]> pngs = new HashMap<>();

    byte[] png(String name) {
        return pngs.computeIfAbsent(name, n -> {
            try {
                BufferedImage im = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = im.createGraphics();
                g.setColor(Color.getHSBColor((n.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f));
                g.fillRect(0, 0, 160, 120);
                g.setColor(Color.WHITE);
                g.fillRect(20, 50, 120, 20);
                g.dispose();
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                ImageIO.write(im, "png", b);
                return b.toByteArray();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    static File seedFile() {
        String p = System.getProperty("stub.seed");
        if (p != null) return new File(p);
        for (File d = new File(System.getProperty("user.dir")).getAbsoluteFile(); d != null; d = d.getParentFile()) {
            File f = new File(d, "stubs/stubserver/seed.json");
            if (f.isFile()) return f;
        }
        throw new IllegalStateException("stubs/stubserver/seed.json not found (set -Dstub.seed)");
    }

    static String read(File f) {
        try { return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8); } catch (Exception e) { throw new IllegalStateException(e); }
    }
}
