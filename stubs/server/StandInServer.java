// Stand-in for the app's backend: JDK HttpServer + Gson, state loaded from stubs/server/seed.json, answers computed from it.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class StandInServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final String TECH = "MASSAGIST_PROXY";
    static final Map<String, String> ROLE_NAMES = Map.of("PLATFORM_PROXY", "平台管理员", "CITY_PROXY", "城市代理", TECH, "技师");
    static final List<String> INT_FIELDS = List.of("sourcePlatformId", "cityId", "deptId", "isSelfDrivingOrder");
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final String base;
    private final JsonObject db;
    private final Map<String, String[]> sms = new HashMap<>();          // uuid -> {phone, code, epochMillis}
    private final Map<String, String> lastSms = new HashMap<>();        // phone -> code
    private final Map<String, Integer> tokens = new HashMap<>();        // token -> user id
    private final Map<String, Upload> files = new HashMap<>();          // stored name -> upload
    private final List<Route> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private boolean verbose;

    // ------------------------------------------------------------------ public API (standalone and tests)

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.verbose = true;
        System.out.println("Stand-in backend listening on " + s.baseUrl());
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port/ */
    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code sent to a phone (the console shows it as "SMS phone: code"), or null. */
    public synchronized String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    /** Issues a token for the account with this phone and role (null role = the phone's only or first account). */
    public synchronized String tokenFor(String phone, String roleCode) {
        JsonObject u = rows("users").stream().filter(x -> phone.equals(str(x, "phone"))
                && (roleCode == null || roleCode.equals(str(x, "roleCode")))).findFirst().orElse(null);
        if (u == null) throw new IllegalArgumentException("no account " + phone + " " + roleCode);
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, num(u, "id"));
        return t;
    }

    /** Sets the newest app version the version check reports (tests). */
    public synchronized void setAppVersion(String version) {
        db.getAsJsonObject("version").addProperty("appVersion", version);
    }

    /** The voice recordings uploaded for an order, oldest first (tests). */
    public synchronized List<byte[]> recordings(int orderId) {
        List<byte[]> out = new ArrayList<>();
        JsonObject o = byId("orders", orderId);
        if (o != null && o.has("recordFiles")) {
            for (JsonElement f : o.getAsJsonArray("recordFiles")) {
                out.add(files.get(str(f.getAsJsonObject(), "url").substring((base + "files/").length())).data());
            }
        }
        return out;
    }

    /** A copy of one stored row, e.g. row("users", 1001) or row("orders", 3005) (tests). */
    public synchronized JsonObject row(String table, int id) {
        JsonObject o = byId(table, id);
        return o == null ? null : o.deepCopy();
    }

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        db = loadSeed(base);
        routes();
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    // ------------------------------------------------------------------ plumbing

    record Upload(String field, String name, String type, byte[] data) { }

    record Raw(String type, byte[] data) { }

    record Route(String method, Pattern pattern, boolean open, Handler handler) { }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail(500, msg);
    }

    /** One request: merged query/form/JSON/multipart fields, the raw JSON body, uploads, path variables, caller. */
    static final class Req {
        String method;
        String path;
        Headers headers;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        JsonElement body;
        final List<Upload> uploads = new ArrayList<>();
        String[] vars = new String[0];
        JsonObject user;
        byte[] raw;

        String s(String k) {
            List<String> v = params.get(k);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String s(String k, String def) {
            String v = s(k);
            return v == null || v.isEmpty() || "null".equals(v) ? def : v;
        }

        String need(String k) {
            String v = s(k, null);
            if (v == null || v.trim().isEmpty()) throw new Fail(400, "缺少参数: " + k);
            return v.trim();
        }

        int i(String k, int def) {
            try {
                return (int) Double.parseDouble(s(k));
            } catch (Exception e) {
                return def;
            }
        }

        int needInt(String k) {
            try {
                return (int) Double.parseDouble(need(k));
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数格式不正确: " + k);
            }
        }

        double money(String k) {
            try {
                return Double.parseDouble(need(k));
            } catch (NumberFormatException e) {
                throw new Fail(400, "金额格式不正确: " + k);
            }
        }

        /** A list field sent as a JSON array, a JSON-encoded string, repeated fields or a single value. */
        JsonArray arr(String k) {
            JsonArray out = new JsonArray();
            List<String> v = params.get(k);
            if (v == null) return out;
            if (v.size() == 1 && v.get(0).trim().startsWith("[")) return JsonParser.parseString(v.get(0)).getAsJsonArray();
            for (String x : v) if (!x.isEmpty()) out.add(x);
            return out;
        }

        int uid() {
            return num(user, "id");
        }
    }

    private void on(String method, String path, Handler h) {
        route(method, path, false, h);
    }

    private void open(String method, String path, Handler h) {
        route(method, path, true, h);
    }

    private void route(String method, String path, boolean open, Handler h) {
        StringBuilder re = new StringBuilder();
        String[] parts = path.split("\\{}", -1);
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) re.append("([^/]*)");
            re.append(Pattern.quote(parts[i]));
        }
        routes.add(new Route(method, Pattern.compile(re.toString()), open, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        Req r = null;
        try {
            r = parse(ex);
            Route hit = null;
            Matcher m = null;
            for (Route rt : routes) {
                if (!rt.method.equals("*") && !rt.method.equals(r.method)) continue;
                m = rt.pattern.matcher(r.path);
                if (m.matches()) {
                    hit = rt;
                    break;
                }
            }
            if (hit == null) {
                out = env(404, "接口不存在: " + r.method + " /" + r.path, null);
            } else {
                r.vars = new String[m.groupCount()];
                for (int i = 0; i < r.vars.length; i++) r.vars[i] = URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8);
                synchronized (this) {
                    if (!hit.open) auth(r);
                    Object data = hit.handler.handle(r);
                    out = data instanceof Raw || data instanceof Envelope ? data : env(200, "操作成功", data);
                }
            }
        } catch (Fail f) {
            out = env(f.code, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            out = env(500, "服务器内部错误: " + e, null);
        }
        if (verbose && r != null) {
            System.out.println(r.method + " /" + r.path + " -> " + (out instanceof Envelope en ? en.json.get("code") : "file"));
        }
        byte[] bytes;
        String type;
        if (out instanceof Raw raw) {
            bytes = raw.data;
            type = raw.type;
        } else {
            bytes = GSON.toJson(((Envelope) out).json).getBytes(StandardCharsets.UTF_8);
            type = "application/json;charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    record Envelope(JsonObject json) { }

    static Envelope env(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("message", msg);
        o.add("data", tree(data));
        return new Envelope(o);
    }

    private void auth(Req r) {
        String h = r.headers.getFirst("Authorization");
        if (h == null || h.isBlank()) throw new Fail(401, "请先登录");
        h = h.trim();
        if (h.regionMatches(true, 0, "Bearer ", 0, 7)) h = h.substring(7).trim();
        Integer id = tokens.get(h);
        r.user = id == null ? null : byId("users", id);
        if (r.user == null) throw new Fail(401, "登录已失效，请重新登录");
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        r.headers = ex.getRequestHeaders();
        String p = ex.getRequestURI().getRawPath();
        r.path = p.startsWith("/") ? p.substring(1) : p;
        form(ex.getRequestURI().getRawQuery(), r.params);
        byte[] b = ex.getRequestBody().readAllBytes();
        String ct = r.headers.getFirst("Content-Type");
        String lc = ct == null ? "" : ct.toLowerCase();
        if (b.length == 0) return r;
        if (r.path.startsWith("oss/")) {
            r.raw = b;
            return r;
        }
        if (lc.contains("multipart/")) {
            multipart(b, ct, r);
        } else if (lc.contains("json") || (!lc.contains("urlencoded") && (b[0] == '{' || b[0] == '['))) {
            r.body = JsonParser.parseString(new String(b, StandardCharsets.UTF_8));
            if (r.body.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : r.body.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonNull()) continue;
                    String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString();
                    r.params.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).add(v);
                }
            }
        } else {
            form(new String(b, StandardCharsets.UTF_8), r.params);
        }
        return r;
    }

    private static void form(String s, Map<String, List<String>> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static void multipart(byte[] b, String ct, Req r) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
        if (!bm.find()) throw new Fail(400, "multipart 缺少 boundary");
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            start += 2;
            int headEnd = indexOf(b, crlf2, start);
            if (headEnd < 0) break;
            int next = indexOf(b, delim, headEnd + 4);
            if (next < 0) break;
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(b, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = headerAttr(head, "name");
            String file = headerAttr(head, "filename");
            Matcher tm = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            if (file != null) {
                r.uploads.add(new Upload(name, file, tm.find() ? tm.group(1).trim() : "application/octet-stream", data));
            } else if (name != null) {
                r.params.computeIfAbsent(name, x -> new ArrayList<>()).add(new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerAttr(String head, String key) {
        Matcher m = Pattern.compile("(?i)(?:^|[;\\s])" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------ state helpers

    private static JsonObject loadSeed(String base) throws IOException {
        String text;
        try (InputStream in = StandInServer.class.getResourceAsStream("/server/seed.json")) {
            text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    : Files.readString(Path.of("stubs/server/seed.json"), StandardCharsets.UTF_8);
        }
        text = text.replace("{base}", base);
        Matcher m = Pattern.compile("\\{(day|now)-(\\d+)}").matcher(text);
        StringBuilder sb = new StringBuilder();
        LocalDateTime now = LocalDateTime.now();
        while (m.find()) {
            long n = Long.parseLong(m.group(2));
            m.appendReplacement(sb, m.group(1).equals("day") ? now.minusDays(n).format(DAY) : now.minusMinutes(n).format(TS));
        }
        m.appendTail(sb);
        return JsonParser.parseString(sb.toString()).getAsJsonObject();
    }

    private void normaliseSeed() {
        JsonObject defaults = db.getAsJsonObject("orderDefaults");
        JsonObject addresses = db.getAsJsonObject("addresses");
        for (JsonObject o : rows("orders")) {
            for (Map.Entry<String, JsonElement> e : defaults.entrySet()) if (!o.has(e.getKey())) o.add(e.getKey(), e.getValue().deepCopy());
            JsonArray items = new JsonArray();
            items.add(serviceItem(o, byId("services", num(o, "serviceId")), 1, 0));
            o.add("qmdOrderServiceVoList", items);
            if (!o.has("serviceCarPrice")) o.addProperty("serviceCarPrice", 30.0);
            recomputeMoney(o);
            for (String[] kind : new String[][]{{"addServiceIds", "2"}, {"modifyServiceIds", "1"}}) {
                if (!o.has(kind[0])) continue;
                JsonArray ids = new JsonArray();
                for (JsonElement id : o.getAsJsonArray(kind[0])) ids.add(obj("qmdServiceId", id));
                addItems(o, Integer.parseInt(kind[1]), ids);
                o.remove(kind[0]);
            }
            if (!o.has("actualMoney")) o.addProperty("actualMoney", num(o, "orderStatus") >= 2 ? dbl(o, "orderMoney") : 0.0);
            JsonObject a = addresses.getAsJsonObject(str(o, "address"));
            if (a != null) for (Map.Entry<String, JsonElement> e : a.entrySet()) o.add(e.getKey(), e.getValue().deepCopy());
            o.addProperty("customerCheckAddress", str(o, "qmdAddressAddress"));
            JsonObject c = byId("customers", str(o, "qmdUserId"));
            if (c != null) {
                o.addProperty("nickName", str(c, "nickName"));
                o.addProperty("customerPhone", str(c, "phone"));
            }
            o.addProperty("orderTime", str(o, "createTime"));
            o.remove("address");
        }
        String day = "0".repeat(18) + "1".repeat(24) + "0".repeat(6);
        for (JsonObject u : rows("users")) if (!u.has("workTimes")) u.addProperty("workTimes", day.repeat(7));
    }

    private JsonObject serviceItem(JsonObject order, JsonObject svc, int n, int orderType) {
        if (svc == null) throw fail("服务项目不存在");
        JsonObject it = new JsonObject();
        it.addProperty("id", nextId());
        it.addProperty("orderNo", str(order, "orderNo"));
        it.addProperty("qmdOrderId", num(order, "id"));
        it.addProperty("qmdServiceId", num(svc, "id"));
        it.addProperty("qmdServiceName", str(svc, "name"));
        it.addProperty("qmdServiceImg", str(svc, "bgImg"));
        it.addProperty("qmdServiceTimeLong", num(svc, "timeLong"));
        it.addProperty("qmdServicePrice", dbl(svc, "price"));
        it.addProperty("serviceMoney", m(dbl(svc, "price") * n));
        it.addProperty("serviceNum", n);
        it.addProperty("orderType", orderType);
        it.addProperty("serviceTimeLong", num(svc, "timeLong") * n);
        it.addProperty("serviceStatus", 1);
        it.addProperty("createTime", now());
        return it;
    }

    /** serviceMoney / serviceTimeLong / orderMoney from the order's service items. */
    private static void recomputeMoney(JsonObject o) {
        double money = 0;
        int minutes = 0;
        for (String k : new String[]{"qmdOrderServiceVoList", "qmdOrderServiceVoListAdd", "qmdOrderServiceVoListModify"}) {
            for (JsonElement e : o.getAsJsonArray(k)) {
                money += dbl(e.getAsJsonObject(), "serviceMoney");
                minutes += num(e.getAsJsonObject(), "serviceTimeLong");
            }
        }
        o.addProperty("serviceMoney", m(money));
        o.addProperty("serviceTimeLong", minutes);
        o.addProperty("orderMoney", m(money + dbl(o, "serviceCarPrice")));
    }

    /** Adds add-time (2) or upgrade (1) items; an upgrade item carries its price less the order's money, as AddModifyOrderActivity bills it. */
    private void addItems(JsonObject o, int kind, JsonArray items) {
        double less = kind == 1 ? dbl(o, "serviceMoney") : 0;
        for (JsonElement e : items) {
            JsonObject it = serviceItem(o, byId("services", num(e.getAsJsonObject(), "qmdServiceId")), Math.max(1, num(e.getAsJsonObject(), "num")), kind);
            double cut = Math.min(less, dbl(it, "serviceMoney"));
            it.addProperty("serviceMoney", m(dbl(it, "serviceMoney") - cut));
            less -= cut;
            o.getAsJsonArray(kind == 1 ? "qmdOrderServiceVoListModify" : "qmdOrderServiceVoListAdd").add(it);
        }
        recomputeMoney(o);
    }

    JsonArray t(String name) {
        JsonArray a = db.getAsJsonArray(name);
        if (a == null) db.add(name, a = new JsonArray());
        return a;
    }

    List<JsonObject> rows(String name) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : t(name)) l.add(e.getAsJsonObject());
        return l;
    }

    List<JsonObject> where(String name, Predicate<JsonObject> p) {
        return rows(name).stream().filter(p).collect(Collectors.toList());
    }

    JsonObject byId(String table, Object id) {
        String s = String.valueOf(id);
        for (JsonObject o : rows(table)) if (s.equals(str(o, "id"))) return o;
        return null;
    }

    int nextId() {
        int n = db.get("nextId").getAsInt();
        db.addProperty("nextId", n + 1);
        return n;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k) {
        String s = str(o, k);
        if (s == null || s.isEmpty()) return 0;
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dbl(JsonObject o, String k) {
        String s = str(o, k);
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean eq(JsonObject o, String k, Object v) {
        String s = str(o, k);
        return s != null && v != null && (s.equals(String.valueOf(v)) || s.equals(String.valueOf(v) + ".0"));
    }

    static JsonElement tree(Object v) {
        return v instanceof JsonElement e ? e : GSON.toJsonTree(v);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    static double m(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String now() {
        return LocalDateTime.now().format(TS);
    }

    static LocalDateTime time(String s) {
        try {
            return s == null || s.length() < 19 ? null : LocalDateTime.parse(s.substring(0, 19), TS);
        } catch (Exception e) {
            return null;
        }
    }

    static JsonObject page(List<JsonObject> all, int current, int size) {
        size = Math.max(1, size);
        current = Math.max(1, current);
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) records.add(all.get(i));
        return obj("records", records, "total", all.size(), "size", size, "current", current,
                "pages", (all.size() + size - 1) / size);
    }

    static JsonObject page(List<JsonObject> all, Req r) {
        return page(all, r.i("pageNum", 1), r.i("pageSize", 20));
    }

    static List<JsonObject> newestFirst(List<JsonObject> l, String key) {
        l.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, key))).reversed());
        return l;
    }

    static JsonObject copy(JsonObject o, String... drop) {
        JsonObject c = o.deepCopy();
        for (String d : drop) c.remove(d);
        return c;
    }

    // ------------------------------------------------------------------ domain helpers

    static boolean isTech(JsonObject u) {
        return TECH.equals(str(u, "roleCode"));
    }

    JsonObject plat(Object id) {
        return byId("platforms", id);
    }

    JsonObject needPlat(Object id) {
        JsonObject p = plat(id);
        if (p == null) throw new Fail(404, "平台不存在");
        return p;
    }

    static List<JsonObject> memberships(JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        if (u.has("platforms")) for (JsonElement e : u.getAsJsonArray("platforms")) l.add(e.getAsJsonObject());
        l.removeIf(x -> num(x, "terminated") == 1);
        return l;
    }

    static JsonObject member(JsonObject u, Object pid) {
        for (JsonObject x : memberships(u)) if (eq(x, "platformId", pid)) return x;
        return null;
    }

    JsonObject needMember(JsonObject u, Object pid) {
        JsonObject x = member(u, pid);
        if (x == null) throw new Fail(404, "您未入驻该平台");
        return x;
    }

    /** Platforms a user works on (technician) or manages (admin). */
    static List<Integer> platformIds(JsonObject u) {
        List<Integer> l = new ArrayList<>();
        if (isTech(u)) memberships(u).forEach(x -> l.add(num(x, "platformId")));
        else if (u.has("platformIds")) u.getAsJsonArray("platformIds").forEach(e -> l.add(e.getAsInt()));
        return l;
    }

    /** The user's first platform unless the request names one. */
    int pidOf(Req r) {
        int pid = r.i("platformId", 0);
        if (pid > 0) return pid;
        List<Integer> ids = platformIds(r.user);
        if (ids.isEmpty()) throw fail("您还未入驻任何平台");
        return ids.get(0);
    }

    JsonObject platEntry(JsonObject p, JsonObject member) {
        int id = num(p, "id");
        return obj("id", id, "deptId", id, "platformId", id, "deptName", str(p, "deptName"), "platformIcon", str(p, "platformIcon"),
                "cityId", num(p, "cityId"), "cityName", str(p, "cityName"), "configCityId", num(p, "configCityId"),
                "isAuth", member == null ? "1" : str(member, "isAuth"), "isEnabled", member == null ? 1 : num(member, "isEnabled"),
                "approveStatus", member == null ? 1 : num(member, "approveStatus"));
    }

    List<JsonObject> platEntries(JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        if (isTech(u)) for (JsonObject x : memberships(u)) l.add(platEntry(needPlat(num(x, "platformId")), x));
        else for (int id : platformIds(u)) l.add(platEntry(needPlat(id), null));
        return l;
    }

    /** An order the caller may see: the technician's own, or one on a platform the admin manages. */
    JsonObject order(Req r, Object id) {
        JsonObject o = byId("orders", id);
        if (o == null || num(o, "deleted") == 1) throw new Fail(404, "订单不存在");
        boolean mine = eq(o, "qmdMassagistId", r.uid());
        if (!mine && !(!isTech(r.user) && platformIds(r.user).contains(num(o, "platformId")))) throw new Fail(404, "订单不存在");
        return o;
    }

    JsonObject orderView(JsonObject o) {
        JsonObject v = copy(o, "settled", "serviceId", "deleted", "tracks", "recordFiles", "orderFiles", "carMoneyMassagistId", "customShowMassagistId");
        JsonObject p = plat(num(o, "platformId"));
        v.addProperty("platformName", str(p, "deptName"));
        v.addProperty("platformIcon", str(p, "platformIcon"));
        JsonObject tech = byId("users", str(o, "qmdMassagistId"));
        v.addProperty("qmdMassagistPhone", str(tech, "phone"));
        int st = num(o, "orderStatus");
        v.addProperty("countDownIsShow", st == 6 ? 1 : 0);
        v.addProperty("timeLong", secondsLeft(o));
        v.addProperty("endTime", str(o, "serviceEndTime"));
        v.addProperty("ratioMoney", revenue(o).get("actualRevenue").getAsDouble());
        JsonObject bill = openBill(o); // the card's pay_qr shows while a bill is open; PayDetailActivity reads 2 as cash confirmed
        v.addProperty("repaymentStatus", bill == null ? "0" : num(bill, "payType") == 2 ? "2" : "1");
        return v;
    }

    JsonObject openBill(JsonObject o) {
        return where("payments", x -> eq(x, "orderId", num(o, "id")) && num(x, "status") == 0).stream().findFirst().orElse(null);
    }

    static long secondsLeft(JsonObject o) {
        int st = num(o, "orderStatus");
        long total = num(o, "serviceTimeLong") * 60L;
        if (st < 6 || st == 0) return total;
        if (st > 6) return 0;
        LocalDateTime start = time(str(o, "serviceStartTime"));
        long used = start == null ? 0 : Duration.between(start, LocalDateTime.now()).getSeconds();
        return Math.max(0, total - used);
    }

    /** The technician's share of an order: project share by platform percentage, the whole car fee. */
    JsonObject revenue(JsonObject o) {
        JsonObject p = plat(num(o, "platformId"));
        double share = (p == null ? 60 : num(p, "sharePercent")) / 100.0;
        double first = sum(o, "qmdOrderServiceVoList"), up = sum(o, "qmdOrderServiceVoListModify"), add = sum(o, "qmdOrderServiceVoListAdd");
        double car = dbl(o, "serviceCarPrice");
        double project = m((first + up + add) * share);
        return obj("sharePercent", (int) Math.round(share * 100), "firstMoney", first, "upgradeMoney", up, "addMoney", add,
                "projectRevenue", project, "carRevenue", car, "actualRevenue", m(project + car),
                "orderTotalMoney", m(first + up + add + car));
    }

    static double sum(JsonObject o, String list) {
        double s = 0;
        for (JsonElement e : o.getAsJsonArray(list)) s += dbl(e.getAsJsonObject(), "serviceMoney");
        return s;
    }

    /** Adds money to a technician's balance on a platform and writes the account record. */
    void book(JsonObject u, int pid, int accountType, int businessType, double money, Object businessId, String desc) {
        JsonObject mem = needMember(u, pid);
        double balance = m(dbl(mem, "balance") + (accountType == 0 ? money : -money));
        mem.addProperty("balance", balance);
        t("accountRecords").add(obj("id", nextId(), "qmdUserId", num(u, "id"), "qmdUserType", 0, "platformId", pid,
                "accountType", accountType, "businessType", businessType, "businessTypeSub", 0, "businessId", businessId,
                "businessDescription", desc, "accountMoney", m(money), "qmdUserBalance", balance, "recordType", 0,
                "qmdWriteOffStatus", 1, "createTime", now())); // 1 = 待结算 (BaoBiaoAdapter)
    }

    void checkSms(String phone, String code, String uuid, boolean consume) {
        String[] e = uuid == null || uuid.isEmpty() ? null : sms.get(uuid);
        if (e == null && (uuid == null || uuid.isEmpty()) && code != null && code.equals(lastSms.get(phone))) {
            e = new String[]{phone, code, String.valueOf(System.currentTimeMillis())};
        }
        if (e == null || code == null || !e[0].equals(phone) || !e[1].equals(code.trim())) throw fail("验证码错误");
        if (System.currentTimeMillis() - Long.parseLong(e[2]) > 10 * 60_000) throw fail("验证码已过期，请重新获取");
        if (consume && uuid != null) sms.remove(uuid);
    }

    JsonObject userView(JsonObject u) {
        JsonObject v = copy(u, "payPasswd", "approve", "platforms", "freeFare", "certifyIds", "faceCerts", "imei", "deviceInfo", "platformIds");
        v.addProperty("id", str(u, "id"));
        return v;
    }

    JsonObject techBean(JsonObject t, JsonObject order) {
        JsonObject mem = order == null ? null : member(t, num(order, "platformId"));
        double dist = order == null ? 0 : km(dbl(order, "qmdAddressLat"), dbl(order, "qmdAddressLng"), dbl(t, "lat"), dbl(t, "lng"));
        long orders = where("orders", o -> eq(o, "qmdMassagistId", str(t, "id"))).size();
        boolean busy = !where("orders", o -> eq(o, "qmdMassagistId", str(t, "id")) && num(o, "orderStatus") >= 3 && num(o, "orderStatus") <= 7).isEmpty();
        return obj("massagistId", num(t, "id"), "id", num(t, "id"), "nickName", mem != null ? str(mem, "nickName") : str(t, "nickName"),
                "trueName", str(t, "trueName"), "phone", str(t, "phone"), "avatar", str(t, "avatar"), "workImg", str(mem, "workImg"),
                "liftImg", str(t, "liftImg"), "pics", str(t, "avatar"), "certImgScript", "", "lat", str(t, "lat"), "lng", str(t, "lng"),
                "distance", m(dist), "isWork", 1, "workStatus", 1, "serviceStatus", num(t, "workStatus") == 0 ? 3 : busy ? 2 : 1,
                "orderCnt", orders, "orderCntRate", 0, "addTimeCnt", 0, "addTimeCntRate", 0, "addTimeMoney", 0, "addTimeMoneyRate", 0,
                "firstOrderMoney", 0, "firstOrderMoneyRate", 0, "haveSeenCount", "0", "workLocation", str(t, "workLocation"));
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double r = Math.toRadians(1);
        double a = Math.pow(Math.sin((lat2 - lat1) * r / 2), 2)
                + Math.cos(lat1 * r) * Math.cos(lat2 * r) * Math.pow(Math.sin((lng2 - lng1) * r / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    JsonObject payment(Object orderPayId) {
        JsonObject p = byId("payments", orderPayId);
        if (p == null) throw new Fail(404, "支付单不存在");
        return p;
    }

    JsonObject payView(JsonObject p) {
        return obj("orderPayId", num(p, "id"), "orderMoney", dbl(p, "orderMoney"), "serviceMoney", dbl(p, "serviceMoney"),
                "wx", str(p, "wx"), "payStatus", num(p, "status"));
    }

    JsonObject newPayment(JsonObject o, double money, int kind, JsonArray items) {
        int id = nextId();
        JsonObject p = obj("id", id, "orderId", num(o, "id"), "kind", kind, "items", items, "serviceMoney", m(money),
                "orderMoney", m(money), "status", 0, "payType", 1, "wx", base + "pay/" + id, "createTime", now());
        t("payments").add(p);
        return p;
    }

    /** A payment was made (customer QR or technician cash): apply it to the order. */
    void paid(JsonObject p, int payType) {
        if (num(p, "status") == 1) return;
        if (num(p, "status") != 0) throw fail("该支付单已取消");
        p.addProperty("status", 1);
        p.addProperty("payType", payType);
        p.addProperty("payTime", now());
        JsonObject o = byId("orders", num(p, "orderId"));
        int kind = num(p, "kind");
        if (kind == 0) {
            o.addProperty("shouldMoney", m(Math.max(0, dbl(o, "shouldMoney") - dbl(p, "serviceMoney"))));
            if (num(o, "orderStatus") == 1) o.addProperty("orderStatus", 2);
        } else {
            addItems(o, kind, p.getAsJsonArray("items"));
        }
        o.addProperty("actualMoney", m(dbl(o, "actualMoney") + dbl(p, "orderMoney")));
    }

    Raw file(String name) {
        String lc = name.toLowerCase();
        if (lc.endsWith(".png") || lc.endsWith(".jpg") || lc.endsWith(".jpeg")) return new Raw("image/png", PNG);
        if (lc.endsWith(".html")) {
            String html = "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h3>" + name + "</h3></body></html>";
            return new Raw("text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
        return new Raw("application/octet-stream", name.getBytes(StandardCharsets.UTF_8));
    }

    JsonObject store(Upload u) {
        String safe = u.name().replaceAll("[^A-Za-z0-9._-]", "_");
        String key = nextId() + "-" + (safe.isEmpty() ? "file" : safe);
        files.put(key, u);
        String url = base + "files/" + key;
        return obj("minFileUrl", url, "url", url, "minFileName", u.name(), "fileName", u.name(), "newFileName", key,
                "originalFilename", u.name(), "isShowDel", false, "size", u.data().length);
    }

    Upload upload(Req r, String field) {
        for (Upload u : r.uploads) if (field.equals(u.field())) return u;
        if (!r.uploads.isEmpty()) return r.uploads.get(0);
        throw new Fail(400, "请选择要上传的文件");
    }

    List<JsonObject> finishedOrders(JsonObject u, int pid, int days) {
        LocalDateTime from = days > 0 ? LocalDateTime.now().toLocalDate().minusDays(days - 1).atStartOfDay() : null;
        return newestFirst(where("orders", o -> eq(o, "qmdMassagistId", num(u, "id")) && num(o, "orderStatus") >= 8
                && (pid <= 0 || num(o, "platformId") == pid) && num(o, "deleted") == 0
                && (from == null || (time(str(o, "serviceEndTime")) != null && !time(str(o, "serviceEndTime")).isBefore(from)))), "serviceEndTime");
    }

    JsonObject profitBean(JsonObject o) {
        JsonObject rv = revenue(o);
        int share = rv.get("sharePercent").getAsInt();
        JsonObject detail = obj("orderTotalMoney", (int) Math.round(rv.get("orderTotalMoney").getAsDouble()), "totalRevenue", rv.get("actualRevenue"),
                "orderCreateDate", str(o, "createTime"), "revenueStr", "项目分成" + share + "% + 车费",
                "firstOrderDetail", serviceDetail(o, "qmdOrderServiceVoList", share),
                "upgradeDetails", serviceDetail(o, "qmdOrderServiceVoListModify", share),
                "clockDetails", serviceDetail(o, "qmdOrderServiceVoListAdd", share));
        return obj("orderId", num(o, "id"), "orderNo", str(o, "orderNo"), "qmdMassagistId", str(o, "qmdMassagistId"),
                "platformId", num(o, "platformId"), "createTime", str(o, "createTime"), "completionTime", str(o, "serviceEndTime"),
                "serviceTimeLong", num(o, "serviceTimeLong"), "orderSharePercent", share, "orderServiceShare", rv.get("projectRevenue"),
                "orderCarShare", rv.get("carRevenue"), "carActualShare", rv.get("carRevenue"), "orderTotalMoney", rv.get("orderTotalMoney"),
                "actualMoney", dbl(o, "actualMoney"), "actualRevenue", rv.get("actualRevenue"), "shouldActualGetMoney", rv.get("actualRevenue"),
                "massagistRevenueAfterDeduction", rv.get("actualRevenue"), "actualRevenueFormula", "项目金额×" + share + "% + 车费",
                "fareDetailsVO", obj("车费", rv.get("carRevenue")), "chargingDetailsVO", obj("项目分成", rv.get("projectRevenue")),
                "totalActualSubtract", 0, "otherTotal", 0, "otherDeduction", 0, "otherRevenue", 0, "channelChargebacks", 0,
                "depositChargebacks", 0, "serviceFeeChargebacks", 0, "couponMoney", 0, "withdrawalFee", 0, "cashOutCommission", 0,
                "orderRevenueDetailVO", detail);
    }

    static JsonObject serviceDetail(JsonObject o, String list, int share) {
        JsonArray names = new JsonArray();
        double money = 0;
        int n = 0;
        for (JsonElement e : o.getAsJsonArray(list)) {
            JsonObject it = e.getAsJsonObject();
            names.add(obj("serviceName", str(it, "qmdServiceName"), "serviceNum", num(it, "serviceNum"), "serviceMoney", dbl(it, "serviceMoney")));
            money += dbl(it, "serviceMoney");
            n += num(it, "serviceNum");
        }
        return obj("serviceDetailList", names, "orderTotalMoney", m(money), "serviceMoney", m(money), "serviceNum", n,
                "sharePercent", share, "revenue", m(money * share / 100.0), "serviceDateTime", str(o, "serviceStartTime"), "couponAmount", 0);
    }

    JsonObject cartLine(JsonObject c) {
        JsonObject g = byId("goods", num(c, "goodsId"));
        return obj("id", num(g, "id"), "qmdGoodsId", num(g, "id"), "name", str(g, "name"), "bgImg", str(g, "bgImg"),
                "price", dbl(g, "price"), "num", num(c, "num"), "platformId", num(c, "platformId"),
                "platformName", str(plat(num(c, "platformId")), "deptName"), "goodsMoney", m(dbl(g, "price") * num(c, "num")));
    }

    List<JsonObject> cart(Req r, int pid) {
        return where("carts", c -> eq(c, "userId", r.uid()) && eq(c, "platformId", pid));
    }

    JsonObject cartCount(Req r, int pid) {
        int n = 0;
        double money = 0;
        for (JsonObject c : cart(r, pid)) {
            n += num(c, "num");
            money += dbl(byId("goods", num(c, "goodsId")), "price") * num(c, "num");
        }
        return obj("num", n, "goodsMoney", m(money));
    }

    JsonObject noticeView(JsonObject n, JsonObject u) {
        JsonObject v = n.deepCopy();
        JsonObject p = plat(num(n, "platformId"));
        boolean read = !where("noticeReads", x -> eq(x, "userId", num(u, "id")) && eq(x, "noticeId", num(n, "id"))).isEmpty();
        v.addProperty("noticeId", num(n, "id"));
        v.addProperty("status", read ? "1" : "0");
        v.addProperty("platformName", str(p, "deptName"));
        v.addProperty("platformIcon", str(p, "platformIcon"));
        v.addProperty("noticeUrl", base + "static/notice-" + num(n, "id") + ".html");
        return v;
    }

    List<JsonObject> notices(JsonObject u) {
        List<Integer> ids = platformIds(u);
        return newestFirst(where("notices", n -> ids.contains(num(n, "platformId"))), "createTime")
                .stream().map(n -> noticeView(n, u)).collect(Collectors.toList());
    }

    void markRead(JsonObject u, int noticeId) {
        if (where("noticeReads", x -> eq(x, "userId", num(u, "id")) && eq(x, "noticeId", noticeId)).isEmpty()) {
            t("noticeReads").add(obj("userId", num(u, "id"), "noticeId", noticeId));
        }
    }

    JsonObject withdrawView(JsonObject w) {
        JsonObject v = w.deepCopy();
        JsonObject p = plat(num(w, "platformId"));
        v.addProperty("platformName", str(p, "deptName"));
        v.addProperty("cityName", str(p, "cityName"));
        v.addProperty("cityId", num(p, "cityId"));
        return v;
    }

    JsonObject flowView(JsonObject f) {
        JsonObject v = f.deepCopy();
        v.addProperty("platformName", str(plat(num(f, "platformId")), "deptName"));
        v.addProperty("isApproval", num(f, "qmdApprovalStatus") == 1 ? 1 : 0);
        JsonObject u = byId(num(f, "qmdUserType") == 1 ? "customers" : "users", str(f, "qmdUserId")); // a technician's balance is per platform
        v.addProperty("qmdUserBalance", dbl(num(f, "qmdUserType") == 0 ? member(u, num(f, "platformId")) : u, "balance"));
        return v;
    }

    void updateApprove(JsonObject target, Req r, String... keys) {
        for (String k : keys) {
            String v = r.s(k);
            if (v == null || v.isEmpty() && INT_FIELDS.contains(k)) continue;
            if (v.trim().startsWith("[")) target.add(k, r.arr(k));
            else target.addProperty(k, v);
        }
    }

    JsonArray contractGroups(JsonObject u, boolean templates) {
        JsonArray out = new JsonArray();
        for (int pid : platformIds(u)) {
            JsonObject p = needPlat(pid);
            JsonArray tpl = new JsonArray();
            for (JsonObject tp : where("contractTemplates", x -> eq(x, "platformId", pid))) {
                JsonObject v = tp.deepCopy();
                boolean signed = !where("contracts", c -> eq(c, "qmdMassagistId", num(u, "id")) && eq(c, "qmdTemplateId", num(tp, "id"))).isEmpty();
                v.addProperty("qmdTemplateId", num(tp, "id"));
                v.addProperty("qmdMassagistId", str(u, "id"));
                v.addProperty("qmdTemplateStatus", signed ? 1 : 0);
                tpl.add(v);
            }
            JsonArray signed = arr(where("contracts", c -> eq(c, "qmdMassagistId", num(u, "id")) && eq(c, "platformId", pid)));
            out.add(obj("platformId", pid, "platformName", str(p, "deptName"), "platformIcon", str(p, "platformIcon"),
                    "qmdContractTemplateList", templates ? tpl : new JsonArray(), "qmdContractMassagistList", templates ? new JsonArray() : signed));
        }
        return out;
    }

    // ------------------------------------------------------------------ endpoints

    private void routes() {
        normaliseSeed();

        // --- files served back, pay page, seeded static art
        open("GET", "files/{}", r -> {
            Upload u = files.get(r.vars[0]);
            if (u == null) throw new Fail(404, "文件不存在");
            return new Raw(u.type(), u.data());
        });
        open("GET", "static/{}", r -> file(r.vars[0]));
        open("GET", "pay/{}", r -> { // the customer's payment page behind the "wx" QR code: opening it pays
            JsonObject p = payment(r.vars[0]);
            paid(p, num(p, "payType"));
            return payView(p);
        });

        // --- login
        open("GET", "sms", r -> {
            String phone = r.need("phone");
            if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
            String code = String.format("%06d", random.nextInt(1_000_000));
            String uuid = UUID.randomUUID().toString();
            sms.put(uuid, new String[]{phone, code, String.valueOf(System.currentTimeMillis())});
            lastSms.put(phone, code);
            System.out.println("SMS " + phone + ": " + code);
            return obj("uuid", uuid);
        });
        open("GET", "api/getLogRole", r -> {
            String phone = r.need("phone");
            List<JsonObject> accounts = where("users", u -> eq(u, "phone", phone));
            if (accounts.isEmpty()) throw fail("该手机号未注册");
            JsonArray roles = new JsonArray();
            for (JsonObject u : accounts) roles.add(obj("code", str(u, "roleCode"), "name", ROLE_NAMES.get(str(u, "roleCode"))));
            return roles;
        });
        open("POST", "api/callback/sms", r -> {
            String phone = r.need("phone");
            checkSms(phone, r.need("captcha"), r.s("uuid"), false);
            List<JsonObject> accounts = where("users", u -> eq(u, "phone", phone));
            if (accounts.isEmpty()) throw fail("该手机号未注册");
            String role = r.s("roleCode", null);
            JsonObject u;
            if (role != null) {
                u = accounts.stream().filter(x -> eq(x, "roleCode", role)).findFirst().orElseThrow(() -> fail("该账号没有此角色"));
            } else if (accounts.size() > 1) {
                throw fail("请选择登录角色");
            } else {
                u = accounts.get(0);
            }
            if (r.s("uuid") != null) sms.remove(r.s("uuid"));
            if (r.s("imei") != null) u.addProperty("imei", r.s("imei"));
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, num(u, "id"));
            return obj("id", str(u, "id"), "access_token", token, "expires_in", 43200, "is_admin", isTech(u) ? 0 : 1,
                    "isWhiteLogin", "true".equals(str(u, "isWhiteLogin")), "roleCode", str(u, "roleCode"), "phone", phone);
        });
        open("*", "code/checkout", r -> {
            checkSms(r.need("phone"), r.need("code"), r.s("uuid"), false);
            return true;
        });
        on("POST", "pro/proWhite", r -> {
            r.user.addProperty("imei", r.need("imei"));
            return obj("imei", r.s("imei"));
        });
        on("*", "user/logout", r -> {
            tokens.values().removeIf(id -> id == r.uid());
            return null;
        });
        on("*", "user/phone", r -> changePhone(r, r.need("phone"), r.need("code"), r.s("uuid")));
        on("POST", "api/coach/logOff", r -> { // UserLogOutApi: delete the account
            if (!String.valueOf(r.uid()).equals(r.s("id", String.valueOf(r.uid())))) throw fail("只能注销自己的账号");
            t("users").remove(r.user);
            tokens.values().removeIf(id -> id == r.uid());
            return null;
        });

        // --- technician orders
        on("GET", "api/order/pendingOrderList", r -> page(newestFirst(where("orders", o -> eq(o, "qmdMassagistId", r.uid())
                && num(o, "orderStatus") >= 1 && num(o, "orderStatus") <= 8 && num(o, "deleted") == 0), "createTime")
                .stream().map(this::orderView).collect(Collectors.toList()), r));
        on("GET", "api/order/listForAppHistory", r -> page(newestFirst(where("orders", o -> eq(o, "qmdMassagistId", r.uid())
                && (num(o, "orderStatus") == 0 || num(o, "orderStatus") >= 9) && num(o, "deleted") == 0), "createTime")
                .stream().map(this::orderView).collect(Collectors.toList()), r));
        on("GET", "api/order/timeLongV3/{}", r -> obj("timeLong", secondsLeft(order(r, r.vars[0]))));
        on("PUT", "api/order/", r -> moveStatus(r, true));
        on("*", "api/order/modifyStatusCheck", r -> moveStatus(r, false));
        on("PUT", "api/order/editCheck", r -> {
            JsonObject o = order(r, r.need("orderId"));
            if (num(o, "orderStatus") >= 6 || num(o, "orderStatus") == 0) throw fail("服务已开始，不能修改地址");
            o.addProperty("customerCheckAddress", r.need("address"));
            return null;
        });
        on("GET", "api/orderGoods/byId", r -> {
            JsonObject o = order(r, r.need("orderId"));
            JsonObject v = orderView(o);
            JsonObject b = where("blocks", x -> eq(x, "massagistId", num(o, "qmdMassagistId")) && eq(x, "qmdUserId", str(o, "qmdUserId")))
                    .stream().findFirst().orElse(null);
            v.addProperty("isBlockUser", b == null ? -1 : num(b, "status"));
            JsonArray pays = new JsonArray();
            for (JsonObject p : where("payments", p -> eq(p, "orderId", num(o, "id")) && num(p, "status") == 1)) {
                pays.add(obj("payMoney", dbl(p, "orderMoney"), "payType", num(p, "payType"), "payTypeMoney", dbl(p, "orderMoney")));
            }
            v.add("qmdOrderPayList", pays);
            v.add("qmdPayTypeVoList", pays);
            v.addProperty("orderEndUserName", str(byId("users", str(o, "qmdMassagistId")), "trueName"));
            return v;
        });
        on("GET", "api/order/getPrivacyNumber/{}", r -> {
            JsonObject o = order(r, r.vars[0]);
            boolean on = "true".equals(str(plat(num(o, "platformId")), "enablePrivacyNumber"));
            String phone = str(o, "customerPhone");
            return obj("enablePrivacyNumber", on, "privacyNumber", on ? "170" + String.format("%08d", Math.abs((phone + num(o, "id")).hashCode()) % 100_000_000) : phone);
        });
        on("POST", "api/order/repayApp", r -> {
            JsonObject o = order(r, r.need("orderId"));
            JsonObject p = openBill(o);
            if (p == null) {
                if (dbl(o, "shouldMoney") <= 0) throw fail("该订单无需收款");
                p = newPayment(o, dbl(o, "shouldMoney"), 0, new JsonArray());
            }
            return payView(p);
        });
        on("POST", "api/order/modifyService", r -> {
            JsonObject o = order(r, r.need("pid"));
            int kind = r.needInt("orderType");
            if (kind != 1 && kind != 2) throw fail("orderType 只能是 1(升级) 或 2(加钟)");
            if (num(o, "orderStatus") < 3 || num(o, "orderStatus") > 7) throw fail("当前订单状态不能加钟或升级");
            JsonArray items = r.arr("qmdOrderSaveServiceDto");
            if (items.isEmpty()) throw fail("请选择服务项目");
            double money = 0;
            for (JsonElement e : items) {
                JsonObject it = e.getAsJsonObject();
                JsonObject svc = byId("services", num(it, "qmdServiceId"));
                if (svc == null || !eq(svc, "platformId", num(o, "platformId")) || num(svc, "serviceType") != kind) throw fail("服务项目不存在");
                money += dbl(svc, "price") * Math.max(1, num(it, "num"));
            }
            if (kind == 1) money = Math.max(0, money - dbl(o, "serviceMoney")); // the upgrade screen's total: the price less the order's money
            return payView(newPayment(o, money, kind, items));
        });
        on("GET", "api/massagistService/listGoods", r -> {
            int pid = pidOf(r);
            String type = r.s("serviceType", null);
            return page(where("services", s -> eq(s, "platformId", pid) && (type == null ? num(s, "serviceType") > 0 : eq(s, "serviceType", type)))
                    .stream().map(s -> { // the app's "count" is the quantity the technician picks; sales go as virtualSalesVolume
                        JsonObject v = s.deepCopy();
                        v.addProperty("virtualSalesVolume", num(s, "count"));
                        v.addProperty("count", 0);
                        return v;
                    }).collect(Collectors.toList()), r);
        });
        on("*", "api/order/getOrderTime", r -> {
            JsonObject o = order(r, r.need("orderId"));
            String week = str(byId("users", str(o, "qmdMassagistId")), "workTimes"); // Monday first, 48 half hours a day
            StringBuilder days = new StringBuilder(); // ChooseTimePopup reads today and the next 3 days
            for (int i = 0, d = LocalDateTime.now().getDayOfWeek().getValue() - 1; i < 4; i++) days.append(week, (d + i) % 7 * 48, (d + i) % 7 * 48 + 48);
            return obj("workTimes", days.toString());
        });
        on("*", "qmdOrder/UpdateWaitOrderStatus", r -> {
            JsonObject o = order(r, r.need("orderId"));
            if (num(o, "massagistStatus") != 1) throw fail("该订单无需预约时间");
            o.addProperty("bookingTime", r.need("time"));
            o.addProperty("massagistStatus", 0);
            return null;
        });
        on("POST", "api/order/unableCallCerts", r -> {
            JsonObject o = order(r, r.need("orderId"));
            String content = r.need("content");
            t("unableCallCerts").add(obj("id", nextId(), "orderId", num(o, "id"), "content", content,
                    "imgs", r.s("imgs", ""), "createTime", now()));
            return null;
        });
        on("GET", "api/order/getUnableCallCerts", r -> {
            JsonObject o = order(r, r.need("orderId"));
            List<JsonObject> l = newestFirst(where("unableCallCerts", x -> eq(x, "orderId", num(o, "id"))), "id");
            return l.isEmpty() ? null : obj("content", str(l.get(0), "content"), "imgs", str(l.get(0), "imgs"));
        });
        on("*", "api/order/locationPosition", r -> {
            r.user.addProperty("lat", r.need("lat"));
            r.user.addProperty("lng", r.need("lng"));
            for (JsonElement id : r.arr("orderIds")) {
                for (String one : id.getAsString().split(",")) {
                    JsonObject o = byId("orders", one.trim());
                    if (o != null && eq(o, "qmdMassagistId", r.uid())) {
                        if (!o.has("tracks")) o.add("tracks", new JsonArray());
                        o.getAsJsonArray("tracks").add(obj("lat", r.s("lat"), "lng", r.s("lng"), "time", now()));
                    }
                }
            }
            return null;
        });
        on("*", "api/coach/onOffPartitionEmpty", r -> {
            r.user.addProperty("partitionOnOff", r.s("onOff", "0"));
            r.user.addProperty("districtCode", r.s("districtCode", ""));
            if (r.s("lat") != null) r.user.addProperty("lat", r.s("lat"));
            if (r.s("lng") != null) r.user.addProperty("lng", r.s("lng"));
            return null;
        });
        on("DELETE", "api/order/{}", r -> {
            JsonObject o = order(r, r.vars[0]);
            int st = num(o, "orderStatus");
            if (st != 0 && st < 9) throw fail("进行中的订单不能删除");
            o.addProperty("deleted", 1);
            return "删除成功";
        });
        on("POST", "app/qmdMassagistBlockUser", r -> block(r, false));
        on("POST", "app/qmdMassagistBlockUser/cancelBlockUser", r -> block(r, true));
        on("GET", "app/qmdMassagistReview/list", r -> {
            JsonObject o = order(r, r.need("orderId"));
            JsonArray out = new JsonArray();
            for (JsonObject q : rows("reviewQuestions")) {
                JsonObject v = q.deepCopy();
                v.addProperty("qmdQuestionId", num(q, "id"));
                v.addProperty("platformId", num(o, "platformId"));
                for (JsonElement a : v.getAsJsonArray("qmdMassagistReviewAnswerList")) {
                    a.getAsJsonObject().addProperty("qmdAnswerId", a.getAsJsonObject().get("id").getAsInt());
                    a.getAsJsonObject().addProperty("qmdQuestionId", num(q, "id"));
                }
                out.add(v);
            }
            return out;
        });
        on("GET", "app/qmdMassagistReview/listReview", r -> {
            JsonObject o = order(r, r.need("orderId"));
            return arr(where("reviews", x -> eq(x, "orderId", num(o, "id"))));
        });
        on("POST", "app/qmdMassagistReview/save", r -> {
            if (r.body == null || !r.body.isJsonArray() || r.body.getAsJsonArray().isEmpty()) throw fail("请填写评价内容");
            int status = 0;
            JsonObject o = null;
            for (JsonElement e : r.body.getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject();
                o = order(r, str(a, "orderId"));
                if (num(o, "qmdReviewStatus") == 1) throw fail("该订单已评价");
                if (byId("reviewQuestions", num(a, "qmdQuestionId")) == null) throw fail("评价问题不存在");
                status = Math.max(status, num(a, "reviewStatus"));
            }
            int orderId = num(o, "id");
            t("reviews").asList().removeIf(x -> eq(x.getAsJsonObject(), "orderId", orderId));
            for (JsonElement e : r.body.getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.addProperty("id", nextId());
                a.addProperty("qmdUserId", str(o, "qmdUserId"));
                t("reviews").add(a);
            }
            o.addProperty("qmdReviewStatus", status);
            return obj("orderId", orderId, "reviewStatus", status);
        });
        on("POST", "api/coach/confirmCashPay", r -> {
            JsonObject o = order(r, r.need("orderId"));
            JsonObject p = payment(r.need("orderPayId"));
            if (!eq(p, "orderId", num(o, "id"))) throw new Fail(404, "支付单不存在");
            int method = num(r.user, "payVerifyMethod");
            if (method == 0) throw fail("请先设置现金代付验证方式");
            if (method == 2 && (str(r.user, "payPasswd") == null || !str(r.user, "payPasswd").equals(r.s("passWord")))) throw fail("支付密码错误");
            if (method == 3 && (r.s("certifyId") == null || !r.user.has("certifyIds")
                    || !r.user.getAsJsonArray("certifyIds").contains(tree(r.s("certifyId"))))) throw fail("人脸认证未通过");
            if (num(p, "status") != 0) throw fail("该支付单已支付或已取消");
            if (r.s("payMoney", null) != null) {
                double pm = r.money("payMoney");
                if (pm < dbl(p, "serviceMoney")) throw fail("金额不能低于订单金额");
                p.addProperty("orderMoney", m(pm));
            }
            p.addProperty("payType", 2); // cash confirmed: the bill stays open for the scan ("现金代充已确认，请扫码完成支付")
            return payView(p);
        });
        on("POST", "api/coach/modifyPayMoney", r -> {
            JsonObject o = order(r, r.need("orderId"));
            JsonObject p = payment(r.need("orderPayId"));
            if (!eq(p, "orderId", num(o, "id"))) throw new Fail(404, "支付单不存在");
            if (num(p, "status") != 0) throw fail("该支付单已支付或已取消");
            double pm = r.money("payMoney");
            if (pm < dbl(p, "serviceMoney")) throw fail("金额不能低于订单金额");
            p.addProperty("orderMoney", m(pm));
            return payView(p);
        });
        on("GET", "api/coach/cancelPayment", r -> {
            JsonObject o = order(r, r.need("orderId"));
            List<JsonObject> open = where("payments", p -> eq(p, "orderId", num(o, "id")) && num(p, "status") == 0);
            if (open.isEmpty()) throw fail("没有待支付的账单");
            open.forEach(p -> p.addProperty("status", 2));
            return null;
        });
        on("GET", "api/coach/getPaymentStatus", r -> {
            JsonObject o = order(r, r.need("orderId"));
            List<JsonObject> l = newestFirst(where("payments", p -> eq(p, "orderId", num(o, "id"))), "id");
            if (l.isEmpty()) throw fail("该订单没有支付单");
            int st = num(l.get(0), "status");
            if (st == 0) throw fail("客户尚未支付");
            if (st == 2) throw fail("支付已取消");
            return 1;
        });
        on("GET", "api/coach/payVerifyMethod", r -> num(r.user, "payVerifyMethod"));
        on("PUT", "api/coach/payVerifyMethod", r -> {
            int method = r.needInt("payMethod");
            if (method < 1 || method > 3) throw fail("验证方式不正确");
            if (method == 2 && (str(r.user, "payPasswd") == null || str(r.user, "payPasswd").isEmpty())) throw fail("请先设置支付密码");
            r.user.addProperty("payVerifyMethod", method);
            return null;
        });

        // --- technician profile and settings
        on("GET", "api/coach/byUserId", r -> {
            JsonObject u = r.s("userId", null) == null ? r.user : byId("users", r.s("userId"));
            if (u == null) throw new Fail(404, "用户不存在");
            return userView(u);
        });
        on("POST", "api/coach/editAddress", r -> {
            r.user.addProperty("workLat", r.need("workLat"));
            r.user.addProperty("workLon", r.need("workLon"));
            r.user.addProperty("workLocation", r.need("workLocation"));
            return null;
        });
        on("POST", "api/coach/edit", r -> {
            for (String k : new String[]{"workPreTimes", "workLat", "workLon", "workLocation"}) if (r.s(k) != null) r.user.addProperty(k, r.s(k));
            return null;
        });
        on("PUT", "api/coach/updateStatus", r -> {
            String st = r.need("workStatus");
            if (!st.equals("0") && !st.equals("1")) throw fail("状态不正确");
            r.user.addProperty("workStatus", Integer.parseInt(st));
            return null;
        });
        on("PUT", "api/coach/update", r -> {
            String times = r.need("workTimes");
            if (!times.matches("[01]{336}")) throw fail("工作时间格式不正确");
            r.user.addProperty("workTimes", times);
            r.user.addProperty("workTimeIsCopy", r.i("workTimeIsCopy", 0));
            return null;
        });
        on("POST", "api/coach/editAvatar", r -> {
            r.user.addProperty("avatar", r.need("avatar"));
            return null;
        });
        on("PUT", "api/coach/updateFloatingWindow", r -> {
            r.user.addProperty("enableFloatingWindow", r.needInt("enableFloatingWindow"));
            return null;
        });
        on("GET", "api/coach/getFreeFare", r -> {
            int pid = pidOf(r);
            needMember(r.user, pid);
            JsonObject ff = r.user.getAsJsonObject("freeFare");
            return ff != null && ff.has(String.valueOf(pid)) ? ff.get(String.valueOf(pid)) : new JsonArray();
        });
        on("POST", "api/coach/setFreeFare", r -> {
            int pid = pidOf(r);
            needMember(r.user, pid);
            JsonArray rules = r.arr("freeFare");
            for (JsonElement e : rules) {
                if (!e.isJsonObject() || str(e.getAsJsonObject(), "distance") == null) throw fail("免车费规则格式不正确");
            }
            if (!r.user.has("freeFare")) r.user.add("freeFare", new JsonObject());
            r.user.getAsJsonObject("freeFare").add(String.valueOf(pid), rules);
            return null;
        });
        on("GET", "api/massagist/grade", r -> needPlat(pidOf(r)).get("grades"));
        on("GET", "api/coach/verifyPhone", r -> {
            checkSms(str(r.user, "phone"), r.need("code"), r.s("uuid"), false);
            return obj("phone", str(r.user, "phone"));
        });
        on("PUT", "api/coach/updatePayPasswd", r -> {
            checkSms(str(r.user, "phone"), r.need("code"), r.s("uuid"), true);
            r.user.addProperty("payPasswd", r.need("payPasswd"));
            return null;
        });
        on("POST", "api/coach/verifyNewPhone", r -> changePhone(r, r.need("phone"), r.need("captcha"), r.s("uuid")));
        on("GET", "api/coach/getMassagistApprove", r -> {
            JsonObject a = r.user.has("approve") ? r.user.getAsJsonObject("approve").deepCopy() : obj("approveStatus", -1);
            a.addProperty("qmdMassagistId", str(r.user, "id"));
            a.addProperty("avatar", str(r.user, "avatar"));
            return a;
        });
        on("POST", "api/coach/updateMassagistApprove", r -> {
            r.need("trueName");
            r.need("idCard");
            if (!r.user.has("approve")) r.user.add("approve", obj("id", r.uid()));
            JsonObject a = r.user.getAsJsonObject("approve");
            updateApprove(a, r, "trueName", "gender", "idCard", "idCardExpires", "accountName", "bankOfDeposit", "bankBranch",
                    "bankBranchCode", "settlementAccount", "workLong", "workAddress", "businessQualificationScript", "isSelfDrivingOrder",
                    "sourcePlatformId", "cityId", "icImgs", "certImgScripts", "pics", "deptId");
            a.addProperty("approveStatus", 0);
            a.addProperty("refuseRemark", "");
            a.addProperty("updateTime", now());
            return null;
        });
        on("GET", "api/coach/getMassagistPlatformApprove", r -> {
            JsonObject mem = member(r.user, r.need("platformId"));
            if (mem == null) return null;
            JsonObject v = mem.deepCopy();
            v.remove("balance");
            for (String k : new String[]{"trueName", "avatar", "gender", "idCard", "workLocation", "workAddress", "workStatus", "workTimes"}) {
                v.add(k, r.user.has(k) ? r.user.get(k) : null);
            }
            v.addProperty("qmdMassagistId", str(r.user, "id"));
            v.addProperty("qmdUserId", str(r.user, "qmdUserId"));
            return v;
        });
        on("POST", "api/coach/updateMassagistPlatformApprove", r -> applyPlatform(r));
        on("POST", "qmdMassagist/insertV2", r -> applyPlatform(r));
        on("GET", "pro/getVerifyPhoneStatus", r -> {
            String phone = r.need("phone");
            JsonObject mem = member(r.user, r.s("platformId", "0"));
            boolean known = phone.equals(str(r.user, "phone")) || (mem != null && phone.equals(str(mem, "phone")));
            return obj("isVerify", known ? 0 : 1, "isRefresh", "0");
        });
        on("GET", "api/coach/listDept", r -> {
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject mem : memberships(r.user)) {
                JsonObject p = needPlat(num(mem, "platformId"));
                records.add(obj("deptId", num(p, "id"), "deptName", str(p, "deptName"), "platformIcon", str(p, "platformIcon"),
                        "cityId", num(p, "cityId"), "cityName", str(p, "cityName"), "approveStatus", num(mem, "approveStatus"),
                        "isAuth", str(mem, "isAuth"), "phone", str(mem, "phone"), "nickName", str(mem, "nickName"), "status", "0"));
            }
            JsonObject a = r.user.getAsJsonObject("approve");
            JsonObject src = plat(a == null ? null : num(a, "sourcePlatformId"));
            return obj("massagist", a == null ? -1 : num(a, "approveStatus"), "phone", str(r.user, "phone"),
                    "sourcePlatformId", src == null ? null : num(src, "id"), "sourcePlatformName", str(src, "deptName"), "records", page(records, r).get("records"));
        });
        on("GET", "api/orderComment/list", r -> page(newestFirst(where("comments", c -> eq(c, "qmdMassagistId", r.uid())), "createTime"), r));
        on("GET", "api/opinion/getFeedBack", r -> GSON.toJson(needPlat(pidOf(r)).get("feedbackTypes")));
        on("POST", "api/opinion/submit", r -> { // FeedbackSubmitApi
            int pid = r.needInt("platformId");
            needPlat(pid);
            String content = r.need("qmdFeedbackContent");
            String type = r.need("problemType"); // the category's name (FeedbackCategoryBean.type; its content is the hint)
            JsonArray pics = r.arr("qmdFeedbackPicture");
            if (pics.size() > 3) throw fail("最多上传3张图片");
            t("feedbacks").add(obj("id", nextId(), "userId", r.uid(), "platformId", pid, "problemType", type,
                    "qmdFeedbackContent", content, "qmdFeedbackPicture", pics.toString(), "createTime", now()));
            return null;
        });
        on("GET", "api/opinion/list", r -> page(newestFirst(where("feedbacks", f -> eq(f, "userId", r.uid())), "createTime"), r)); // FeedbackListApi
        on("GET", "api/coach/getContractTemplate", r -> contractGroups(r.user, true));
        on("GET", "api/coach/getContract", r -> contractGroups(r.user, false));
        on("*", "api/coach/setContract", r -> {
            JsonObject tp = byId("contractTemplates", r.need("contractTemplateId"));
            if (tp == null || !platformIds(r.user).contains(num(tp, "platformId"))) throw new Fail(404, "合同模板不存在");
            String seal = r.need("personalSeal");
            String cert = r.s("certifyId", null); // the face check done before signing, as confirmCashPay's
            if (cert == null || !r.user.has("certifyIds") || !r.user.getAsJsonArray("certifyIds").contains(tree(cert))) throw fail("人脸认证未通过");
            if (!where("contracts", c -> eq(c, "qmdMassagistId", r.uid()) && eq(c, "qmdTemplateId", num(tp, "id"))).isEmpty()) throw fail("该合同已签署");
            int id = nextId();
            JsonObject c = obj("id", id, "platformId", num(tp, "platformId"), "qmdMassagistId", str(r.user, "id"), "qmdTemplateId", num(tp, "id"),
                    "qmdContractName", str(tp, "qmdTemplateName"), "qmdContractNo", "C-" + id, "qmdContractType", num(tp, "qmdTemplateType"),
                    "qmdContractStatus", 1, "qmdContractUrl", base + "static/contract-" + id + ".html", "personalSeal", seal,
                    "validityTime", str(tp, "validityTime"), "createTime", now());
            t("contracts").add(c);
            return c;
        });
        on("GET", "api/coach/customerService", r -> { // CustomerServiceApi
            JsonObject p = needPlat(pidOf(r));
            return obj("phone", str(p, "customerServicePhone"), "platformId", num(p, "id"), "platformName", str(p, "deptName"));
        });
        on("POST", "api/coach/faceAuthCert", r -> { // AliFaceAuthCertApi: the backend's InitFaceVerify, gives a certifyId
            r.need("bioMetaInfo");
            String cert = "cert" + UUID.randomUUID().toString().replace("-", "");
            if (!r.user.has("faceCerts")) r.user.add("faceCerts", new JsonArray());
            r.user.getAsJsonArray("faceCerts").add(cert);
            return cert;
        });
        on("POST", "api/face/InitDevice", r -> { // face SDK (VerifyGateway): protocol and upload target of an issued certifyId
            String cert = r.need("CertifyId");
            if (!r.user.has("faceCerts") || !r.user.getAsJsonArray("faceCerts").contains(tree(cert))) throw fail("认证单号无效");
            String protocol = GSON.toJson(obj("content", GSON.toJson(obj("token", cert, "androidClientConfig", obj("token", cert, "coll", obj("time", 20, "retry", 3))))));
            return obj("Code", 200, "ResultObject", obj("RetCode", "1", "RetCodeSub", "Z5120", "RetMessageSub", "OK", "Protocol", protocol,
                    "AccessKeyId", "standin", "AccessKeySecret", "standin", "SecurityToken", cert, "BucketName", "face",
                    "FileNamePrefix", cert, "OssEndPoint", base + "oss"));
        });
        // Any PUT is accepted without checking the AccessKeyId, SecurityToken or request signature
        // that InitDevice hands out, and the bucket segment is ignored, whereas Alibaba Cloud OSS
        // authenticates signed requests and stores objects per bucket.
        open("PUT", "oss/{}/{}", r -> { // OSS stand-in: the face check's uploaded images
            if (r.raw == null) throw fail("OSSFile Empty");
            files.put("oss-" + r.vars[1], new Upload("file", r.vars[1], "image/jpeg", r.raw));
            return obj("key", r.vars[1]);
        });
        // No face comparison takes place: success needs only an uploaded image whose key starts
        // with this certifyId and a non-empty idCard on the user, unlike a real face-verification
        // service, which matches the captured face against the person's identity before passing.
        on("POST", "api/face/VerifyDevice", r -> { // face SDK: passes when the face image of this certifyId was uploaded and the user has an identity on file
            String cert = r.need("CertifyId");
            if (!r.user.has("faceCerts") || !r.user.getAsJsonArray("faceCerts").contains(tree(cert))) throw fail("认证单号无效");
            String image = "";
            try {
                JsonObject data = JsonParser.parseString(JsonParser.parseString(r.need("CertifyData")).getAsJsonObject().get("content").getAsString()).getAsJsonObject();
                image = data.getAsJsonObject("blob").getAsJsonArray("blobElem").get(0).getAsJsonObject().get("content").getAsString();
            } catch (RuntimeException ignored) {
            }
            String key = "oss-" + image.substring(image.lastIndexOf('/') + 1);
            String fail = !key.startsWith("oss-" + cert) || !files.containsKey(key) ? "未采集到人脸图像"
                    : str(r.user, "idCard") == null || str(r.user, "idCard").isEmpty() ? "实名信息异常" : null;
            if (fail != null) return obj("Code", 200, "ResultObject", obj("RetCodeSub", "Z5128", "RetMessageSub", fail));
            r.user.getAsJsonArray("faceCerts").remove(tree(cert));
            if (!r.user.has("certifyIds")) r.user.add("certifyIds", new JsonArray());
            r.user.getAsJsonArray("certifyIds").add(cert);
            return obj("Code", 200, "ResultObject", obj("RetCodeSub", "Z5120", "RetMessageSub", "认证通过", "ProductRetCode", "1", "ValidationRetCode", "1"));
        });
        // The picture's content is never read: any upload already stored under files/ yields the
        // identity from the user's approval record (or from the user row when there is none),
        // whereas real ID-card OCR extracts the name, number and validity period from the image
        // itself.
        on("POST", "api/coach/idCardOcr", r -> { // ImageOCRApi: reads back the identity on file for an uploaded picture
            String url = r.need("url");
            String key = url.substring(url.lastIndexOf('/') + 1);
            if (!url.startsWith(base + "files/") || !files.containsKey(key)) throw fail("身份证照片不合规，请重新上传");
            JsonObject a = r.user.has("approve") ? r.user.getAsJsonObject("approve") : r.user;
            return obj("name", str(a, "trueName"), "idNumber", str(a, "idCard"), "sex", "1".equals(str(a, "gender")) ? "女" : "男",
                    "validPeriod", str(a, "idCardExpires"));
        });

        // --- withdrawals and finance
        on("PUT", "api/coach/withdraw/{}", r -> {
            double money;
            try {
                money = m(Double.parseDouble(r.vars[0]));
            } catch (NumberFormatException e) {
                throw fail("提现金额不正确");
            }
            int pid = pidOf(r);
            JsonObject mem = needMember(r.user, pid);
            JsonObject p = needPlat(pid);
            if (money <= 0) throw fail("提现金额必须大于0");
            if (num(p, "isCash") != 1) throw fail("该平台暂不支持提现");
            if (money > dbl(mem, "balance")) throw fail("提现金额超过可提现余额(" + dbl(mem, "balance") + ")");
            JsonObject a = r.user.getAsJsonObject("approve");
            int id = nextId();
            double tax = m(money * dbl(p, "taxRate"));
            t("withdrawals").add(obj("id", id, "qmdUserId", r.uid(), "qmdUserType", 0, "platformId", pid, "money", money,
                    "taxRate", dbl(p, "taxRate"), "taxMoney", tax, "accMoney", m(money - tax), "status", "0", "type", "1",
                    "nickName", str(mem, "nickName"), "accountName", str(a, "accountName"), "bankOfDeposit", str(a, "bankOfDeposit"),
                    "settlementAccount", str(a, "settlementAccount"), "createTime", now()));
            book(r.user, pid, 1, 4, money, id, "提现");
            return obj("id", id, "money", money);
        });
        on("GET", "api/coach/record", r -> {
            int pid = pidOf(r);
            JsonObject mem = needMember(r.user, pid);
            double total = where("withdrawals", w -> eq(w, "qmdUserId", r.uid()) && eq(w, "platformId", pid) && !eq(w, "status", "2"))
                    .stream().mapToDouble(w -> dbl(w, "money")).sum();
            boolean can = dbl(mem, "balance") > 0 && num(needPlat(pid), "isCash") == 1;
            return obj("isCash", can ? "1" : "0", "price", dbl(mem, "balance"), "record", m(total));
        });
        on("GET", "api/coach/withdraw/{}/{}", r -> {
            String pid = r.s("platformId", null);
            List<JsonObject> l = newestFirst(where("withdrawals", w -> eq(w, "qmdUserId", r.uid()) && (pid == null || eq(w, "platformId", pid))), "createTime");
            return page(l.stream().map(this::withdrawView).collect(Collectors.toList()), Integer.parseInt("0" + r.vars[0].replaceAll("\\D", "")),
                    Integer.parseInt("0" + r.vars[1].replaceAll("\\D", "")));
        });
        on("GET", "api/coach/accountRecord", r -> {
            String pid = r.s("platformId", null), date = r.s("date", null), wo = r.s("qmdWriteOffStatus", null), type = r.s("type", null);
            List<JsonObject> l = newestFirst(where("accountRecords", a -> eq(a, "qmdUserId", r.uid()) && (pid == null || eq(a, "platformId", pid))
                    && (date == null || String.valueOf(str(a, "createTime")).startsWith(date)) && (wo == null || eq(a, "qmdWriteOffStatus", wo))
                    && (type == null || eq(a, "accountType", type))), "createTime");
            return page(l.stream().map(a -> {
                JsonObject v = a.deepCopy();
                v.addProperty("platformName", str(plat(num(a, "platformId")), "deptName"));
                return v;
            }).collect(Collectors.toList()), r);
        });
        on("GET", "api/coach/withdrawSum", r -> { // WithdrawalDetailsApi
            List<JsonObject> l = where("withdrawals", w -> eq(w, "qmdUserId", r.uid()));
            return obj("accountMoney", m(l.stream().filter(w -> eq(w, "status", "1")).mapToDouble(w -> dbl(w, "money")).sum()),
                    "accountMoneyApply", m(l.stream().filter(w -> eq(w, "status", "0")).mapToDouble(w -> dbl(w, "money")).sum()));
        });
        on("GET", "api/coach/withdrawPlatforms", r -> { // WithdrawalMangeListApi
            JsonArray out = new JsonArray();
            for (JsonObject mem : memberships(r.user)) {
                JsonObject p = needPlat(num(mem, "platformId"));
                out.add(obj("platformId", num(p, "id"), "deptId", num(p, "id"), "platformName", str(p, "deptName"), "cityName", str(p, "cityName"),
                        "cityId", num(p, "cityId"), "balance", dbl(mem, "balance"), "isCash", dbl(mem, "balance") > 0 && num(p, "isCash") == 1 ? "1" : "0"));
            }
            return out;
        });

        // --- statistics and profit sharing
        on("GET", "api/achievement/date", r -> {
            JsonArray a = new JsonArray();
            String[][] tabs = {{"1", "今日"}, {"7", "近7天"}, {"30", "近30天"}, {"0", "全部"}};
            for (String[] tab : tabs) a.add(obj("num", tab[0], "period", tab[1]));
            return a;
        });
        on("GET", "api/achievement/shareDetailList", r -> page(finishedOrders(r.user, r.i("platformId", 0), r.i("orderTimeNum", 0))
                .stream().map(this::profitBean).collect(Collectors.toList()), r));
        on("GET", "api/achievement/shareDetail/{}", r -> {
            JsonObject o = order(r, r.vars[0]);
            if (num(o, "orderStatus") < 8) throw fail("订单未完成，暂无分成");
            return profitBean(o);
        });
        on("GET", "api/achievement/shareDetail", r -> {
            double project = 0, car = 0;
            for (JsonObject o : finishedOrders(r.user, r.i("platformId", 0), r.i("orderTimeNum", 0))) {
                JsonObject rv = revenue(o);
                project += rv.get("projectRevenue").getAsDouble();
                car += rv.get("carRevenue").getAsDouble();
            }
            return obj("totalRevenue", m(project + car), "projectRevenue", m(project), "carFeeRevenue", m(car), "otherRevenue", 0,
                    "couponDeduction", 0, "channelChargebacks", 0, "depositChargebacks", 0, "serviceFeeChargebacks", 0, "withdrawalFee", 0,
                    "otherChargebacks", 0, "period", r.s("orderTimeNum", "0"));
        });
        Handler eachDay = r -> {
            Map<String, JsonObject> days = new LinkedHashMap<>();
            for (JsonObject o : finishedOrders(r.user, r.i("platformId", 0), 0)) {
                String d = String.valueOf(str(o, "serviceEndTime")).substring(0, 10);
                JsonObject day = days.computeIfAbsent(d, k -> obj("finshDate", k, "qmdMassagistId", r.uid(), "orderNum", 0, "upgradeOrderNum", 0,
                        "addOnNum", 0, "orderKpi", 0.0, "projectKpi", 0.0, "carfareKpi", 0.0));
                JsonObject rv = revenue(o);
                day.addProperty("orderNum", num(day, "orderNum") + 1);
                day.addProperty("upgradeOrderNum", num(day, "upgradeOrderNum") + (o.getAsJsonArray("qmdOrderServiceVoListModify").isEmpty() ? 0 : 1));
                day.addProperty("addOnNum", num(day, "addOnNum") + o.getAsJsonArray("qmdOrderServiceVoListAdd").size());
                day.addProperty("orderKpi", m(dbl(day, "orderKpi") + rv.get("actualRevenue").getAsDouble()));
                day.addProperty("projectKpi", m(dbl(day, "projectKpi") + rv.get("projectRevenue").getAsDouble()));
                day.addProperty("carfareKpi", m(dbl(day, "carfareKpi") + rv.get("carRevenue").getAsDouble()));
            }
            return page(new ArrayList<>(days.values()), r);
        };
        on("GET", "api/achievement/totalEachDay", eachDay);
        on("GET", "", eachDay); // RecordListApi's getApi() is ""
        on("GET", "api/achievement/total", r -> {
            double project = 0, car = 0, add = 0;
            List<JsonObject> done = finishedOrders(r.user, r.i("platformId", 0), 0);
            for (JsonObject o : done) {
                JsonObject rv = revenue(o);
                project += rv.get("projectRevenue").getAsDouble();
                car += rv.get("carRevenue").getAsDouble();
                add += rv.get("addMoney").getAsDouble() * rv.get("sharePercent").getAsInt() / 100.0;
            }
            return obj("currentIncome", m(project + car), "projectIncome", m(project), "carFeeIncome", m(car), "addHourIncome", m(add),
                    "integral", num(r.user, "integral"), "presentKpi", done.size(), "onlineTime", num(r.user, "onlineTime"));
        });

        // --- platforms and notices
        on("GET", "api/goodsDept/list", r -> page(platEntries(r.user), 1, 100)); // PlatListApi
        on("GET", "api/appBase/listCity", r -> platEntries(r.user));
        on("*", "api/goodsDept/listCity", r -> platEntries(r.user));
        on("PUT", "api/goodsDept/updateStatus", r -> {
            JsonObject mem = needMember(r.user, r.needInt("id"));
            if (r.i("isTerminateTheContract", 0) == 1) {
                if (dbl(mem, "balance") > 0) throw fail("请先提现该平台余额再解约");
                mem.addProperty("terminated", 1);
                mem.addProperty("isEnabled", 0);
            } else {
                int en = r.needInt("isEnabled");
                if (en == 1 && num(mem, "approveStatus") != 1) throw fail("平台资料未审核通过，不能开启接单");
                mem.addProperty("isEnabled", en == 1 ? 1 : 0);
            }
            return null;
        });
        on("POST", "api/coach/updateAgreeShare", r -> {
            boolean now = !"true".equals(str(r.user, "agreeShare"));
            r.user.addProperty("agreeShare", now);
            return now;
        });
        on("GET", "api/qrPromotion/getProImgUrl", r -> {
            int pid = pidOf(r);
            needMember(r.user, pid);
            return obj("proImgUrl", eq(needPlat(pid), "poster", false) ? "" : base + "static/promotion-" + pid + "-" + r.uid() + ".png");
        });
        on("GET", "api/notice/listNoticeHistory", r -> page(notices(r.user), r));
        on("*", "api/notice/listNoticeNotRead", r -> arr(notices(r.user).stream().filter(n -> eq(n, "status", "0")).collect(Collectors.toList())));
        on("PUT", "api/notice/read", r -> {
            String id = r.s("id", null);
            List<Integer> ids = platformIds(r.user);
            if (id == null) {
                for (JsonObject n : where("notices", n -> ids.contains(num(n, "platformId")))) markRead(r.user, num(n, "id"));
            } else {
                JsonObject n = byId("notices", id);
                if (n == null || !ids.contains(num(n, "platformId"))) throw new Fail(404, "通知不存在");
                markRead(r.user, num(n, "id"));
            }
            return null;
        });
        on("GET", "api/order/getPlatformPath", r -> str(needPlat(num(order(r, r.need("orderId")), "platformId")), "h5Path")); // PlatfromPathApi

        // --- shop
        on("GET", "api/goods/shoppingList", r -> {
            int pid = pidOf(r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : where("goods", g -> eq(g, "platformId", pid))) {
                JsonObject v = g.deepCopy();
                v.addProperty("num", cart(r, pid).stream().filter(c -> eq(c, "goodsId", num(g, "id"))).mapToInt(c -> num(c, "num")).sum());
                v.addProperty("platformName", str(plat(pid), "deptName"));
                l.add(v);
            }
            return page(l, r);
        });
        on("POST", "api/goodsCart/add", r -> {
            int pid = pidOf(r);
            JsonObject g = byId("goods", r.need("goodsId"));
            if (g == null || !eq(g, "platformId", pid)) throw new Fail(404, "商品不存在");
            int n = r.i("num", 1);
            if (n < 0) throw fail("数量不正确");
            JsonObject line = cart(r, pid).stream().filter(c -> eq(c, "goodsId", num(g, "id"))).findFirst().orElse(null);
            int total = "1".equals(r.s("type")) ? n : (line == null ? 0 : num(line, "num")) + Math.max(1, n);
            if (line == null && total > 0) t("carts").add(line = obj("userId", r.uid(), "platformId", pid, "goodsId", num(g, "id"), "num", total));
            else if (line != null && total > 0) line.addProperty("num", total);
            else if (line != null) t("carts").remove(line);
            return cartCount(r, pid);
        });
        on("POST", "api/goodsCart/delete", r -> {
            int pid = pidOf(r);
            List<JsonObject> lines = cart(r, pid).stream().filter(c -> eq(c, "goodsId", r.need("goodsId"))).collect(Collectors.toList());
            if (lines.isEmpty()) throw new Fail(404, "购物车中没有该商品");
            lines.forEach(t("carts")::remove);
            return cartCount(r, pid);
        });
        on("GET", "api/goodsCart/list", r -> page(cart(r, pidOf(r)).stream().map(this::cartLine).collect(Collectors.toList()), r.i("pageNum", 1), r.i("pageSize", 10)));
        on("GET", "api/goodsCart/count", r -> cartCount(r, pidOf(r)));
        on("*", "api/goodsOrder/order", r -> {
            int pid = pidOf(r);
            JsonObject a = r.user.getAsJsonObject("approve");
            return obj("goodsList", arr(cart(r, pid).stream().map(this::cartLine).collect(Collectors.toList())),
                    "qmdMassagist", obj("phone", str(r.user, "phone"), "trueName", a != null ? str(a, "trueName") : str(r.user, "trueName"),
                            "workAddress", str(r.user, "workAddress")), "total", cartCount(r, pid));
        });
        on("POST", "api/goodsOrder/orderPay", r -> {
            int pid = pidOf(r);
            String address = r.need("address"), phone = r.need("phone"), name = r.need("userName");
            List<JsonObject> lines = cart(r, pid);
            if (lines.isEmpty()) throw fail("购物车是空的");
            int id = nextId();
            JsonArray details = new JsonArray();
            for (JsonObject c : lines) {
                JsonObject l = cartLine(c);
                details.add(obj("id", nextId(), "qmdOrderGoodsId", id, "qmdGoodsId", num(l, "id"), "qmdGoodsName", str(l, "name"),
                        "qmdGoodsImg", str(l, "bgImg"), "qmdGoodsPrice", dbl(l, "price"), "goodsNum", num(l, "num"), "goodsMoney", dbl(l, "goodsMoney"),
                        "platformId", pid, "platformName", str(l, "platformName"), "createTime", now()));
            }
            JsonObject o = obj("id", id, "userId", r.uid(), "qmdOrderNo", "SHOP" + id, "qmdOrderStatus", "0", "payMoney", cartCount(r, pid).get("goodsMoney"),
                    "platformId", pid, "qmdAddress", address + " " + name + " " + phone, "createTime", now(), "qmdOrderGoodsDetailList", details);
            t("goodsOrders").add(o);
            lines.forEach(t("carts")::remove);
            return o;
        });
        on("GET", "api/goodsOrder/list", r -> page(newestFirst(where("goodsOrders", o -> eq(o, "userId", r.uid())), "createTime").stream().map(o -> {
            JsonObject v = o.deepCopy();
            v.addProperty("platformName", str(plat(num(o, "platformId")), "deptName"));
            return v;
        }).collect(Collectors.toList()), r));
        on("POST", "api/goodsOrder/orderEdit", r -> {
            JsonObject o = byId("goodsOrders", r.need("orderId"));
            if (o == null || !eq(o, "userId", r.uid())) throw new Fail(404, "订单不存在");
            if (eq(o, "qmdOrderStatus", "2")) throw fail("订单已完成");
            o.addProperty("qmdOrderStatus", "2");
            return null;
        });

        // --- admin
        on("GET", "api/orderAdmin/listForAppDeal", r -> page(adminOrders(r, o -> num(o, "orderStatus") >= 2 && num(o, "orderStatus") <= 7), r));
        on("*", "api/orderAdmin/listForAppHistory", r -> page(adminOrders(r, o -> num(o, "orderStatus") == 0 || num(o, "orderStatus") >= 8), r));
        on("*", "api/orderAdmin/getPendingOrderCount", r -> adminOrders(r, o -> num(o, "orderStatus") == 2).size());
        on("*", "api/orderAdmin/getUnreadAlarm", r -> adminOrders(r, o -> num(o, "massagistStatus") == 3).size());
        on("GET", "api/orderAdmin/userInfo", r -> obj("balance", String.format("%.2f", dbl(r.user, "balance")), "trueName", str(r.user, "trueName"),
                "phone", str(r.user, "phone"), "roleCode", str(r.user, "roleCode"), "avatar", str(r.user, "avatar"))); // AdminUserInfoApi
        on("GET", "api/coach/locations/{}", r -> locations(r, order(r, r.vars[0]), null));
        on("GET", "api/coach/getTransferOrderDetail/{}/{}", r -> {
            JsonObject o = order(r, r.vars[0]);
            JsonObject t = byId("users", r.vars[1]);
            if (t == null || !isTech(t) || member(t, num(o, "platformId")) == null) throw new Fail(404, "技师不存在");
            return locations(r, o, t);
        });
        on("GET", "api/coach/getMassagistRecordList", r -> {
            JsonObject o = order(r, r.need("orderId"));
            return page(candidates(o, null).stream().map(t -> techBean(t, o)).collect(Collectors.toList()), r).get("records");
        });
        on("*", "api/coach/getMassagist/", r -> {
            JsonObject o = order(r, r.need("orderId"));
            return page(candidates(o, null).stream().map(t -> techBean(t, o)).collect(Collectors.toList()), r);
        });
        on("PUT", "api/coach/convertOrder", r -> {
            JsonObject o = order(r, r.need("id"));
            if (isTech(r.user)) throw new Fail(403, "无权转单");
            int st = num(o, "orderStatus");
            if (st < 2 || st > 5) throw fail("当前订单状态不能转单");
            JsonObject t = byId("users", r.need("qmdMassagistId"));
            if (t == null || !isTech(t) || member(t, num(o, "platformId")) == null) throw new Fail(404, "技师不存在");
            if (eq(o, "qmdMassagistId", str(t, "id"))) throw fail("不能转给当前技师");
            o.addProperty("qmdMassagistId", str(t, "id"));
            o.addProperty("orderStatus", 2);
            o.addProperty("carMoneyMassagistId", r.s("massagistIdCarMoney", str(t, "id")));
            o.addProperty("customShowMassagistId", r.s("massagistIdCustomShow", str(t, "id")));
            return null;
        });
        on("GET", "api/user/list", r -> {
            int type = r.i("type", 0);
            List<Integer> pids = platformIds(r.user);
            List<JsonObject> l = new ArrayList<>();
            if (type == 1) {
                for (JsonObject c : rows("customers")) {
                    if (!where("orders", o -> eq(o, "qmdUserId", str(c, "id")) && pids.contains(num(o, "platformId"))).isEmpty()) {
                        l.add(obj("id", str(c, "id"), "trueName", str(c, "nickName"), "avatar", str(c, "avatar"), "phone", str(c, "phone")));
                    }
                }
            } else {
                for (JsonObject u : rows("users")) {
                    boolean ok = type == 0 ? isTech(u) && platformIds(u).stream().anyMatch(pids::contains)
                            : num(u, "userType") == type && platformIds(u).stream().anyMatch(pids::contains);
                    if (ok) l.add(obj("id", str(u, "id"), "trueName", str(u, "trueName"), "avatar", str(u, "avatar"), "phone", str(u, "phone")));
                }
            }
            return page(l, r);
        });
        on("POST", "api/flowRecord", r -> {
            double money = r.money("accountMoney");
            int businessType = r.needInt("businessType");
            if (money == 0 || money < 0 && businessType != 3) throw fail("金额必须大于0"); // a write-off (3) carries the bills' negative total
            String uid = r.need("qmdUserId");
            int userType = r.needInt("qmdUserType");
            String name = userType == 1 ? str(byId("customers", uid), "nickName") : str(byId("users", uid), "trueName");
            if (name == null) throw new Fail(404, "用户不存在");
            JsonArray ids = r.arr("idsApp"); // the app sends a JSON array of the bills' ids
            if (businessType == 3 && ids.isEmpty()) throw fail("请选择要核销的账单");
            for (JsonElement id : ids) {
                JsonObject a = byId("accountRecords", id.getAsString());
                if (a == null || !eq(a, "qmdUserId", uid)) throw new Fail(404, "账单不存在: " + id.getAsString());
                if (num(a, "qmdWriteOffStatus") != 1) throw fail("账单已核销: " + id.getAsString());
            }
            for (JsonElement id : ids) byId("accountRecords", id.getAsString()).addProperty("qmdWriteOffStatus", 0);
            int approval = r.i("qmdApprovalStatus", 0) == 1 ? 1 : 0;
            JsonObject f = obj("id", nextId(), "platformId", platformIds(r.user).isEmpty() ? 0 : platformIds(r.user).get(0),
                    "businessType", businessType, "businessTypeSub", r.i("businessTypeSub", 0), "businessDescription", r.s("businessDescription", ""),
                    "qmdUserType", userType, "qmdUserId", uid, "qmdUserName", name, "accountMoney", m(money),
                    "accountPayType", r.i("accountPayType", 1), "accountType", 0, "recordType", 1, "qmdApprovalStatus", approval,
                    "qmdWriteOffStatus", 0, "tradeNo", r.s("tradeNo", ""), "idsApp", ids, "accountAttach", r.arr("accountAttachs"),
                    "accountTime", r.s("accountTime", now()), "createTime", now(), "createBy", str(r.user, "trueName"), "qmdAccountApprovals", new JsonArray());
            t("flowRecords").add(f);
            return flowView(f);
        });
        on("PUT", "api/flowRecord", r -> {
            JsonObject f = byId("flowRecords", r.need("accountId"));
            if (f == null || !platformIds(r.user).contains(num(f, "platformId"))) throw new Fail(404, "记录不存在");
            if (num(f, "qmdApprovalStatus") != 1) throw fail("该记录无需审批或已审批");
            f.getAsJsonArray("qmdAccountApprovals").add(obj("id", nextId(), "accountId", num(f, "id"), "approvalStatus", r.needInt("approvalStatus"),
                    "approvalOpinion", r.s("approvalOpinion", ""), "approvalTime", now(), "userId", r.uid(), "userName", str(r.user, "trueName"),
                    "platformId", num(f, "platformId"), "createTime", now()));
            f.addProperty("qmdApprovalStatus", 2);
            return flowView(f);
        });
        on("GET", "api/flowRecord/list", r -> {
            int st = r.i("qmdApprovalStatus", 3);
            List<Integer> pids = platformIds(r.user);
            return page(newestFirst(where("flowRecords", f -> pids.contains(num(f, "platformId")) && (st == 3 || num(f, "qmdApprovalStatus") == st)),
                    "createTime").stream().map(this::flowView).collect(Collectors.toList()), r);
        });
        on("GET", "api/flowRecord/listApp", r -> {
            String uid = r.need("qmdUserId");
            List<Integer> pids = platformIds(r.user);
            List<JsonObject> l = newestFirst(where("accountRecords", a -> eq(a, "qmdUserId", uid) && num(a, "qmdWriteOffStatus") == 1
                    && pids.contains(num(a, "platformId"))), "createTime");
            String name = str(byId("users", uid), "trueName");
            l = l.stream().map(a -> {
                JsonObject v = a.deepCopy();
                v.addProperty("qmdUserName", name);
                v.addProperty("qmdApprovalStatus", 0);
                return v;
            }).collect(Collectors.toList());
            return page(l, r);
        });

        // --- uploads, device info, versions
        on("POST", "file/", r -> {
            JsonObject first = null;
            for (Upload u : r.uploads) {
                JsonObject s = store(u);
                if (first == null) first = s;
            }
            if (first == null) throw new Fail(400, "请选择要上传的文件");
            return first;
        });
        on("*", "file/orderFile", r -> {
            JsonObject o = order(r, r.need("orderId"));
            JsonObject s = store(upload(r, "files"));
            if (!o.has("orderFiles")) o.add("orderFiles", new JsonArray());
            o.getAsJsonArray("orderFiles").add(obj("url", s.get("url"), "serviceImg", r.s("serviceImg", ""), "isZip", r.s("isZip", "0")));
            return s;
        });
        on("*", "common/upload-war", r -> {
            JsonObject o = order(r, r.need("orderId"));
            JsonObject s = store(upload(r, "file"));
            if (!o.has("recordFiles")) o.add("recordFiles", new JsonArray());
            o.getAsJsonArray("recordFiles").add(obj("url", s.get("url"), "type", r.s("type", "0"), "massagistId", r.s("massagistId", "")));
            return s;
        });
        on("POST", "app/qmdAppInfo", r -> {
            JsonObject info = new JsonObject();
            r.params.forEach((k, v) -> info.addProperty(k, v.get(0)));
            info.addProperty("time", now());
            r.user.add("deviceInfo", info);
            return obj("status", 1);
        });
        Handler version = r -> {
            JsonObject v = db.getAsJsonObject("version").deepCopy();
            String local = r.vars.length > 0 ? r.vars[0] : null;
            v.addProperty("isUpdate", local == null || local.isEmpty() || "null".equals(local) || compareVersions(local, str(v, "appVersion")) < 0);
            return v;
        };
        on("GET", "api/app/getLastVersion/{}", version);
        on("*", "api/app/getLatestVersion", version);
    }

    // ------------------------------------------------------------------ larger handlers

    /** PUT api/order/ (apply) and api/order/modifyStatusCheck (check only): one step forward, 2..8 -> 3..9. */
    private Object moveStatus(Req r, boolean apply) {
        JsonObject o = order(r, r.need("orderId"));
        if (!eq(o, "qmdMassagistId", r.uid())) throw new Fail(404, "订单不存在");
        int from = num(o, "orderStatus");
        int to = r.needInt("orderStatus");
        if (from < 2 || from > 8 || to != from + 1) throw fail("订单状态已变更(当前" + from + ")，不能变更为" + to + "，请刷新");
        if (num(o, "massagistStatus") == 1 && to >= 4) throw fail("请先与客户确认预约时间");
        if (!apply) return null;
        String ts = now();
        switch (to) {
            case 3 -> o.addProperty("serviceAcceptTime", ts);
            case 4 -> o.addProperty("serviceOutTime", ts);
            case 5 -> {
                o.addProperty("serviceArriveTime", ts);
                if (r.s("serviceArriveImg", null) != null) o.addProperty("serviceArriveImg", r.s("serviceArriveImg"));
            }
            case 6 -> o.addProperty("serviceStartTime", ts);
            case 7 -> o.addProperty("serviceEndTime", ts);
            case 8 -> {
                o.addProperty("orderEndTime", ts);
                o.addProperty("orderEndUser", r.uid());
                if (r.s("serviceEndImg", null) != null) o.addProperty("serviceEndImg", r.s("serviceEndImg"));
                for (String k : new String[]{"commitStatus", "uncommitStatus", "uncommitRemark"}) if (r.s(k) != null) o.addProperty(k, r.s(k));
            }
            case 9 -> {
                o.addProperty("serviceLeaveTime", ts);
                if (!"true".equals(str(o, "settled"))) { // settlement: the technician's share goes to the platform balance
                    book(r.user, num(o, "platformId"), 0, 0, revenue(o).get("actualRevenue").getAsDouble(), num(o, "id"), "订单" + str(o, "orderNo") + "收入");
                    o.addProperty("settled", true);
                }
            }
            default -> { }
        }
        o.addProperty("orderStatus", to);
        o.addProperty("updateTime", ts);
        String where = r.s("lat", null) == null ? "" : r.s("lat") + "," + r.s("lng", "");
        o.getAsJsonArray("qmdOrderStatusRecords").add(obj("orderStatus", String.valueOf(to), "address", where, "time", ts));
        return null;
    }

    private Object block(Req r, boolean cancel) {
        String customer = r.need("qmdUserId");
        if (where("orders", o -> eq(o, "qmdMassagistId", r.uid()) && eq(o, "qmdUserId", customer)).isEmpty()) throw new Fail(404, "客户不存在");
        JsonObject b = where("blocks", x -> eq(x, "massagistId", r.uid()) && eq(x, "qmdUserId", customer)).stream().findFirst().orElse(null);
        if (cancel) {
            if (b == null || num(b, "status") != 0) throw fail("没有申请中的拉黑记录");
            b.addProperty("status", 3);
        } else {
            if (b != null && (num(b, "status") == 0 || num(b, "status") == 1)) throw fail("已申请拉黑该客户");
            if (b == null) t("blocks").add(b = obj("id", nextId(), "massagistId", r.uid(), "qmdUserId", customer));
            b.addProperty("status", 0);
            b.addProperty("remark", r.s("remark", ""));
        }
        b.addProperty("updateTime", now());
        return null;
    }

    private Object changePhone(Req r, String phone, String code, String uuid) {
        if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
        checkSms(phone, code, uuid, true);
        if (!where("users", u -> eq(u, "phone", phone) && num(u, "id") != r.uid()).isEmpty()) throw fail("该手机号已被使用");
        r.user.addProperty("phone", phone);
        tokens.values().removeIf(id -> id == r.uid());
        return null;
    }

    /** Join a platform or edit the per-platform profile: goes (back) to approval pending. */
    private Object applyPlatform(Req r) {
        int pid = r.needInt("platformId");
        needPlat(pid);
        String phone = r.s("phone", str(r.user, "phone"));
        if ("1".equals(r.s("isVerifyPhone"))) checkSms(phone, r.need("code"), r.s("uuid"), true);
        JsonObject mem = member(r.user, pid);
        if (mem == null) {
            if (!r.user.has("platforms")) r.user.add("platforms", new JsonArray());
            JsonArray all = r.user.getAsJsonArray("platforms");
            all.asList().removeIf(e -> eq(e.getAsJsonObject(), "platformId", pid));
            all.add(mem = obj("platformId", pid, "isEnabled", 0, "isAuth", "0", "balance", 0.0, "liftImgs", new JsonArray()));
        }
        mem.addProperty("nickName", r.need("nickName"));
        mem.addProperty("phone", phone);
        for (String k : new String[]{"workIntro", "workImg", "massagistLabel", "cityId"}) if (r.s(k) != null) mem.addProperty(k, r.s(k));
        JsonArray life = r.s("liftImgs") != null ? r.arr("liftImgs") : r.arr("leftImgForApp");
        if (r.s("liftImgs") != null || r.s("leftImgForApp") != null) mem.add("liftImgs", life);
        mem.addProperty("approveStatus", 0);
        mem.addProperty("refuseRemark", "");
        mem.addProperty("updateTime", now());
        return null;
    }

    private List<JsonObject> adminOrders(Req r, Predicate<JsonObject> p) {
        List<Integer> pids = platformIds(r.user);
        return newestFirst(where("orders", o -> pids.contains(num(o, "platformId")) && num(o, "deleted") == 0 && p.test(o)), "createTime")
                .stream().map(o -> {
                    JsonObject v = orderView(o);
                    JsonObject t = byId("users", str(o, "qmdMassagistId")); // IndentManagerAdapter shows these as the masseur (jishi_*)
                    v.addProperty("qmdOrderId", num(o, "id"));
                    v.addProperty("orderType", 0);
                    v.addProperty("phone", str(t, "phone"));
                    v.addProperty("wxName", str(t, "nickName"));
                    v.addProperty("avatar", str(t, "avatar"));
                    v.addProperty("uid", str(o, "qmdUserId"));
                    return v;
                }).collect(Collectors.toList());
    }

    private List<JsonObject> candidates(JsonObject o, String nickName) {
        return where("users", u -> isTech(u) && member(u, num(o, "platformId")) != null && !eq(o, "qmdMassagistId", str(u, "id"))
                && (nickName == null || nickName.isEmpty() || String.valueOf(str(member(u, num(o, "platformId")), "nickName")).contains(nickName)));
    }

    private Object locations(Req r, JsonObject o, JsonObject chosen) {
        List<JsonObject> list = candidates(o, r.s("nickName", null));
        JsonArray beans = new JsonArray();
        list.forEach(t -> beans.add(techBean(t, o)));
        JsonObject current = byId("users", str(o, "qmdMassagistId"));
        JsonObject now = chosen != null ? techBean(chosen, o) : list.isEmpty() ? null : techBean(list.get(0), o);
        return obj("customerAddressLat", str(o, "qmdAddressLat"), "customerAddressLng", str(o, "qmdAddressLng"),
                "nowTransferOrderDetailList", beans, "nowTransferOrderDetailVO", now,
                "orgTransferOrderDetailVO", current == null ? null : techBean(current, o));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseIntSafe(x[i]) : 0, q = i < y.length ? parseIntSafe(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    static int parseIntSafe(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
