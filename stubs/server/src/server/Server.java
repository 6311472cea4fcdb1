// A stand-in that replaces the app's real back end (which can't be had): a small local HTTP server with in-memory data.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers the app's form-encoded POSTs (path "area/arealist" etc., UTF-8 fields) with
 * {"ret","msg","content"} JSON, working on an in-memory copy of the seed file (system property
 * server.seed, default stubs/server/seed.json relative to the working directory).
 * An area adds its endpoints in its own class with {@code static void register()} calling
 * {@link #route}, and gets one line in {@link #registerAreas()}.
 * Handlers run one at a time (under the Server class lock), so they may change the data freely.
 * System property server.today ("yyyy-MM-dd") pins the date used by {@link #today()}/{@link #now()}.
 */
public final class Server {

    /** An endpoint: the decoded form fields and this server's base URL ("http://host:port/") in, the content out. */
    interface Handler { Object handle(Map<String, String> form, String base) throws Exception; }

    /** A refusal: the reply gets this ret (not "0") and msg, and no content. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String ret;
        ApiError(String ret, String msg) { super(msg); this.ret = ret; }
    }

    /** A content that brings its own msg (otherwise msg is "成功"). */
    static final class Reply {
        final String msg; final Object content;
        Reply(String msg, Object content) { this.msg = msg; this.content = content; }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static HttpServer http;
    private static JsonObject db;

    private Server() { }

    /** The areas whose endpoints are served; add one line per area. */
    private static void registerAreas() {
        SysApi.register();
        CaseApi.register();
        DataQueryApi.register();
        NotificationApi.register();
        SupervisionApi.register();
        ComplaintApi.register();
        PoliticApi.register();
        LeaveApi.register();
        EVisionApi.register();
    }

    // ---------------------------------------------------------------- life cycle

    /** Starts serving on 127.0.0.1:port (0 = any free port, see {@link #port()}); later calls do nothing. */
    public static synchronized void start(int port) {
        if (http != null) return;
        if (db == null) reset();
        if (ROUTES.isEmpty()) registerAreas();
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        http.createContext("/", Server::serve);
        http.start();
    }

    /** The port being served, or -1 before {@link #start}. */
    public static synchronized int port() { return http == null ? -1 : http.getAddress().getPort(); }

    /** Reloads the seed into memory, dropping every change made since. */
    public static synchronized void reset() {
        String path = System.getProperty("server.seed", "stubs/server/seed.json");
        try (Reader r = new InputStreamReader(Files.newInputStream(Paths.get(path)), StandardCharsets.UTF_8)) {
            db = new JsonParser().parse(r).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + Paths.get(path).toAbsolutePath(), e);
        }
    }

    /** java server.Server [port]: serves until killed (default port 8089). */
    public static void main(String[] a) {
        start(a.length > 0 ? Integer.parseInt(a[0]) : 8089);
        System.out.println("server on http://127.0.0.1:" + port() + "/");
    }

    /** Serves path (without slashes at the ends, e.g. "bjcase/waitList") with h. */
    static void route(String path, Handler h) { ROUTES.put(path, h); }

    private static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        JsonObject out = new JsonObject();
        int status = 200;
        try {
            Handler h = ROUTES.get(path);
            if (h == null) { status = 404; throw fail("404", "接口不存在：" + path); }
            Map<String, String> form = parseForm(ex.getRequestURI().getRawQuery());
            form.putAll(parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) host = "127.0.0.1:" + port();
            Object r;
            synchronized (Server.class) { r = h.handle(form, "http://" + host + "/"); }
            Reply reply = r instanceof Reply ? (Reply) r : new Reply("成功", r);
            out.addProperty("ret", "0");
            out.addProperty("msg", reply.msg);
            if (reply.content != null) out.add("content", GSON.toJsonTree(reply.content));
        } catch (ApiError e) {
            out.addProperty("ret", e.ret);
            out.addProperty("msg", e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            out.addProperty("ret", "500");
            out.addProperty("msg", "服务器内部错误：" + e);
        }
        byte[] body = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return buf.toByteArray();
    }

    /** Decodes "a=1&b=%E4%B8%AD" (UTF-8); a key without '=' gets "". */
    static Map<String, String> parseForm(String s) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null) return m;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return m;
    }

    // ---------------------------------------------------------------- replies and form fields

    /** A refusal with ret "1". Use as {@code throw fail("...")}. */
    static ApiError fail(String msg) { return new ApiError("1", msg); }

    static ApiError fail(String ret, String msg) { return new ApiError(ret, msg); }

    static Reply reply(String msg, Object content) { return new Reply(msg, content); }

    /** The form field, trimmed, or "" when absent. */
    static String arg(Map<String, String> f, String key) {
        String v = f.get(key);
        return v == null ? "" : v.trim();
    }

    /** The form field; refuses when it is absent or blank. */
    static String need(Map<String, String> f, String key) {
        String v = arg(f, key);
        if (v.isEmpty()) throw fail("缺少参数：" + key);
        return v;
    }

    /** A "yyyy-MM-dd" form field, or "" when absent; refuses other formats. */
    static String dateArg(Map<String, String> f, String key) {
        String v = arg(f, key);
        if (!v.isEmpty() && !v.matches("\\d{4}-\\d{2}-\\d{2}")) throw fail("日期格式错误：" + key + "=" + v);
        return v;
    }

    /** A JSON object from key/value pairs: obj("a", "x", "n", 1, "list", someJsonArray). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    // ---------------------------------------------------------------- data

    /** The named table of the in-memory data; created empty when the seed has none. */
    static JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** The rows of a table as objects (the live rows, not copies). */
    static List<JsonObject> rows(String name) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : table(name)) l.add(e.getAsJsonObject());
        return l;
    }

    /** The first row of the table whose field key equals value, or null. */
    static JsonObject find(String table, String key, String value) {
        for (JsonObject o : rows(table)) if (str(o, key).equals(value)) return o;
        return null;
    }

    /** A field as text: "" when absent or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The account row (table "accounts") of userAccount, or null. */
    static JsonObject account(String userAccount) { return find("accounts", "userAccount", userAccount); }

    /** The account row of userAccount; refuses unknown accounts. */
    static JsonObject needAccount(String userAccount) {
        JsonObject a = account(userAccount);
        if (a == null) throw fail("用户不存在：" + userAccount);
        return a;
    }

    /** The user name of an account, or the account itself when unknown. */
    static String userName(String userAccount) {
        JsonObject a = account(userAccount);
        return a == null ? userAccount : str(a, "userName");
    }

    /** The name of a department code ("" when unknown). */
    static String deptName(String deptCode) { return str(find("departments", "deptCode", deptCode), "deptName"); }

    /** Page pageNum (1-based; "" = 1) of pageSize rows ("" = 10); past the end an empty array. */
    static JsonArray page(List<? extends JsonElement> list, String pageNum, String pageSize) {
        int n, size;
        try {
            n = pageNum == null || pageNum.isEmpty() ? 1 : Integer.parseInt(pageNum.trim());
            size = pageSize == null || pageSize.isEmpty() ? 10 : Integer.parseInt(pageSize.trim());
        } catch (NumberFormatException e) {
            throw fail("分页参数错误");
        }
        if (n < 1 || size < 1) throw fail("分页参数错误");
        JsonArray out = new JsonArray();
        for (long i = (long) (n - 1) * size; i < Math.min(list.size(), (long) n * size); i++) out.add(list.get((int) i));
        return out;
    }

    // ---------------------------------------------------------------- dates
    // Stored dates are "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss" text, so they compare as strings.

    /** Today as "yyyy-MM-dd" (system property server.today, if set, or the clock). */
    static String today() {
        String t = System.getProperty("server.today", "");
        return t.isEmpty() ? new SimpleDateFormat("yyyy-MM-dd").format(new Date()) : t;
    }

    /** Now as "yyyy-MM-dd HH:mm:ss" (on {@link #today()}). */
    static String now() { return today() + new SimpleDateFormat(" HH:mm:ss").format(new Date()); }

    /** The "yyyy-MM-dd" part of a date or time ("" stays ""). */
    static String day(String s) { return s == null || s.length() < 10 ? (s == null ? "" : s) : s.substring(0, 10); }

    /** Whether the day of date/time t lies in [start, end]; "" bounds are open; "" t is never inside a bound. */
    static boolean inRange(String t, String start, String end) {
        String d = day(t);
        return (start == null || start.isEmpty() || (!d.isEmpty() && d.compareTo(start) >= 0))
                && (end == null || end.isEmpty() || (!d.isEmpty() && d.compareTo(end) <= 0));
    }

    /** Whether date/time a is strictly before b, comparing days only. */
    static boolean dayBefore(String a, String b) { return day(a).compareTo(day(b)) < 0; }
}
