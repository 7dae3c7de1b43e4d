// A small working replacement of the app's backend for tests and the start command (JDK HTTP server, data in catalogue.json).
package com.peldeza.lqvx.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * One endpoint per RequestManager call; answers {"code":200,"message":..,"msg":..} or a code != 200
 * with a Chinese message. Users, codes, ad-video counts and orders live in memory. The billing
 * stand-in answers every order unpaid: only {@link #markPaid} (a test's own call) pays one.
 */
public class StubServer {
    private static final String DIR = "stubs/server/";
    private static final long MIN = 60_000L, DAY = 1440 * MIN;
    private static final Gson GSON = new Gson();

    private record Code(String code, long end) {
    }

    private static class Err extends RuntimeException {
        final int code;

        Err(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final HttpServer http;
    private final JsonObject data;
    private final byte[] png;
    private final Map<String, JsonObject> users = new HashMap<>(); // by phone or "wx:" + code; "password" never leaves
    private final Map<String, Code> codes = new HashMap<>(); // by phone
    private final Map<String, Integer> videos = new HashMap<>(); // by user_id + local day
    private final Map<String, JsonObject> orders = new HashMap<>();
    private final Random random = new Random();

    private StubServer(int port) throws IOException {
        data = GSON.fromJson(Files.readString(Path.of(DIR + "catalogue.json")), JsonObject.class);
        png = Files.readAllBytes(Path.of(DIR + "cover.png"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        start(8090);
        System.out.println("StubServer 已启动: http://127.0.0.1:8090/");
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code issued to this phone (null if none); the server also prints each one. */
    public synchronized String issuedCode(String phone) {
        Code c = codes.get(phone);
        return c == null ? null : c.code;
    }

    /** Pays an order once: its user's membership grows by the plan's days from max(now, end). */
    public synchronized void markPaid(String orderId) {
        JsonObject o = orders.get(orderId);
        if (o == null) throw new IllegalArgumentException("no order " + orderId);
        if (o.get("paid").getAsBoolean()) return;
        o.addProperty("paid", true);
        JsonObject u = user(str(o, "user_id"));
        long from = Math.max(System.currentTimeMillis(), Long.parseLong(str(u, "member_end")));
        u.addProperty("member_end", String.valueOf(from + plan(num(o, "plan_id")).get("days").getAsInt() * DAY));
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] out = png;
        String type = "image/png";
        if (!path.startsWith("img/")) {
            JsonObject r;
            try {
                Map<String, String> p = params(ex.getRequestURI().getRawQuery());
                p.putAll(params(new String(ex.getRequestBody().readAllBytes(), UTF_8)));
                synchronized (this) {
                    r = route(path, p, "http://" + ex.getRequestHeaders().getFirst("Host") + "/");
                }
            } catch (Err e) {
                r = answer(e.code, e.getMessage(), null);
            } catch (RuntimeException e) {
                System.err.println("[StubServer] " + path + ": " + e);
                r = answer(400, "参数错误", null);
            }
            out = r.toString().getBytes(UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject route(String path, Map<String, String> p, String host) {
        String phone = p.getOrDefault("phone", "");
        String password = p.getOrDefault("password", "");
        long now = System.currentTimeMillis();
        switch (path) {
            case "search": {
                String k = p.getOrDefault("keyword", "");
                return ok(list(books(0).filter(b -> str(b, "book_name").contains(k) || str(b, "book_author").contains(k)), host));
            }
            case "category": {
                int status = Integer.parseInt(p.getOrDefault("status", "0"));
                String g = p.getOrDefault("genre", "");
                return ok(list(books(sex(p)).filter(b -> (status == 0 || (status == 1) == (num(b, "book_complete") == 1))
                        && (g.isEmpty() || g.equals(str(b, "book_category")))), host));
            }
            case "bookList": {
                Stream<JsonObject> s = books(sex(p));
                String genres = p.getOrDefault("genres", "");
                switch (p.getOrDefault("type", "")) {
                    case "rank": s = s.sorted(Comparator.comparingInt((JsonObject b) -> num(b, "book_popularity")).reversed()); break;
                    case "finish": s = s.filter(b -> num(b, "book_complete") == 1); break;
                    case "like": s = s.filter(b -> genres.isEmpty() || Arrays.asList(genres.split(",")).contains(str(b, "book_category"))); break;
                    case "hot": s = s.filter(b -> num(b, "listType") == 2); break;
                    case "serial": s = s.filter(b -> num(b, "listType") == 3); break;
                    default: throw new Err(400, "未知的书单类型");
                }
                return ok(list(s, host));
            }
            case "recommend":
                return ok(list(books(sex(p)), host));
            case "banner": {
                JsonArray a = new JsonArray();
                books(sex(p)).filter(b -> b.has("banner")).forEach(b -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("ban_book", str(b, "book_id"));
                    o.addProperty("ban_img", host + str(b, "banner"));
                    a.add(o);
                });
                return ok(a);
            }
            case "novel":
                return ok(view(book(p), host));
            case "chapterList": {
                JsonArray a = new JsonArray();
                JsonArray ch = book(p).getAsJsonArray("chapters");
                for (int i = 0; i < ch.size(); i++) {
                    JsonObject o = new JsonObject();
                    o.addProperty("chapter_id", i + 1);
                    o.add("chapter_name", ch.get(i).getAsJsonArray().get(0));
                    a.add(o);
                }
                return ok(a);
            }
            case "chapterContent": {
                JsonArray ch = book(p).getAsJsonArray("chapters");
                int id = Integer.parseInt(p.getOrDefault("chapter_id", "0"));
                if (id < 1 || id > ch.size()) throw new Err(404, "章节不存在");
                JsonObject o = new JsonObject();
                o.add("chapter_name", ch.get(id - 1).getAsJsonArray().get(0));
                o.add("content", ch.get(id - 1).getAsJsonArray().get(1));
                return ok(o);
            }
            case "code": {
                checkPhone(phone);
                String c = String.format("%06d", random.nextInt(1_000_000));
                codes.put(phone, new Code(c, now + 5 * MIN));
                System.out.println("[StubServer] 验证码 " + phone + ": " + c);
                return answer(200, "验证码已发送", null);
            }
            case "register": {
                checkPhone(phone);
                if (users.containsKey(phone)) throw new Err(409, "该手机号已注册");
                checkPassword(password);
                useCode(phone, p.get("code"));
                newUser(phone, "书友" + phone.substring(7), phone).addProperty("password", password);
                return answer(200, "注册成功", null);
            }
            case "login": {
                JsonObject u = users.get(phone);
                if (u == null) throw new Err(404, "用户不存在");
                if ("1".equals(p.get("type"))) {
                    if (!str(u, "password").equals(password)) throw new Err(401, "密码错误");
                } else if ("2".equals(p.get("type"))) {
                    useCode(phone, password);
                } else throw new Err(400, "不支持的登录方式");
                return loggedIn(u);
            }
            case "wxLogin": {
                // Stands in for exchanging the code with WeChat's sign-in service: the code names the
                // WeChat account, and an account seen for the first time becomes a new user.
                String code = p.getOrDefault("code", "");
                if (code.isEmpty()) throw new Err(400, "微信授权失败");
                JsonObject u = users.get("wx:" + code);
                return loggedIn(u != null ? u : newUser("wx:" + code, "微信用户" + (10001 + users.size()), ""));
            }
            case "forget": {
                JsonObject u = users.get(phone);
                if (u == null) throw new Err(404, "用户不存在");
                checkPassword(password);
                useCode(phone, p.get("code"));
                u.addProperty("password", password);
                return answer(200, "密码已重置", null);
            }
            case "ad": {
                String id = str(user(p.get("user_id")), "user_id");
                String day = Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault()).toLocalDate().toString();
                JsonObject o = new JsonObject();
                o.addProperty("watching_time", videos.merge(id + "/" + day, 1, Integer::sum));
                o.addProperty("free_end_time", String.valueOf(now + 20 * MIN));
                return ok(o);
            }
            case "userInfo": {
                JsonObject u = user(p.get("user_id")).deepCopy();
                u.remove("password");
                u.addProperty("icon", host + str(u, "icon"));
                return ok(u);
            }
            case "vipPlans":
                return ok(data.get("plans"));
            case "pay": {
                JsonObject u = user(p.get("user_id"));
                plan(Integer.parseInt(p.getOrDefault("plan_id", "0")));
                if (!p.getOrDefault("pay_type", "").matches("[12]")) throw new Err(400, "不支持的支付方式");
                JsonObject o = new JsonObject();
                o.addProperty("order_id", "NO" + now + "-" + (orders.size() + 1));
                o.addProperty("paid", false);
                JsonObject stored = o.deepCopy();
                stored.add("user_id", u.get("user_id"));
                stored.addProperty("plan_id", Integer.parseInt(p.get("plan_id")));
                orders.put(str(o, "order_id"), stored);
                return answer(200, "订单已创建，等待支付", o);
            }
            default:
                throw new Err(404, "接口不存在");
        }
    }

    /** Stores a new user under key (its phone, or "wx:" + WeChat code). */
    private JsonObject newUser(String key, String nickname, String phone) {
        JsonObject u = new JsonObject();
        u.addProperty("user_id", String.valueOf(10001 + users.size()));
        u.addProperty("nickname", nickname);
        u.addProperty("icon", "img/cover.png");
        u.addProperty("sex", 1);
        u.addProperty("phone", phone);
        u.addProperty("member_end", "0");
        users.put(key, u);
        return u;
    }

    private static JsonObject loggedIn(JsonObject u) {
        JsonObject id = new JsonObject();
        id.add("user_id", u.get("user_id"));
        JsonObject r = answer(200, "登录成功", id);
        r.addProperty("access", UUID.randomUUID().toString());
        r.addProperty("refresh", UUID.randomUUID().toString());
        return r;
    }

    private void useCode(String phone, String code) {
        Code c = codes.get(phone);
        if (c == null || !c.code.equals(code)) throw new Err(400, "验证码错误");
        if (System.currentTimeMillis() > c.end) throw new Err(400, "验证码已过期");
        codes.remove(phone);
    }

    private static void checkPhone(String phone) {
        if (!phone.matches("1\\d{10}")) throw new Err(400, "手机号码格式有误");
    }

    private static void checkPassword(String password) {
        if (password.length() < 6) throw new Err(400, "密码长度不得小于6位数");
    }

    private JsonObject user(String id) {
        return users.values().stream().filter(u -> str(u, "user_id").equals(id)).findFirst()
                .orElseThrow(() -> new Err(404, "用户不存在"));
    }

    private JsonObject plan(int id) {
        return StreamSupport.stream(data.getAsJsonArray("plans").spliterator(), false).map(e -> (JsonObject) e)
                .filter(o -> num(o, "plan_id") == id).findFirst().orElseThrow(() -> new Err(404, "套餐不存在"));
    }

    /** Catalogue books of a sex (0 = all). */
    private Stream<JsonObject> books(int sex) {
        return StreamSupport.stream(data.getAsJsonArray("books").spliterator(), false).map(e -> (JsonObject) e)
                .filter(b -> sex == 0 || num(b, "book_sex") == sex);
    }

    private JsonObject book(Map<String, String> p) {
        String id = p.getOrDefault("book_id", "");
        return books(0).filter(b -> str(b, "book_id").equals(id)).findFirst().orElseThrow(() -> new Err(404, "书籍不存在"));
    }

    /** A book as the app sees it: absolute cover url, chapter count, no chapters or banner. */
    private static JsonObject view(JsonObject b, String host) {
        JsonObject v = b.deepCopy();
        v.remove("chapters");
        v.remove("banner");
        v.addProperty("book_cover", host + str(b, "book_cover"));
        v.addProperty("allChapter", b.getAsJsonArray("chapters").size());
        return v;
    }

    private static JsonArray list(Stream<JsonObject> books, String host) {
        JsonArray a = new JsonArray();
        books.forEach(b -> a.add(view(b, host)));
        return a;
    }

    private static int sex(Map<String, String> p) {
        return Integer.parseInt(p.getOrDefault("sex", "0"));
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static int num(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    private static JsonObject ok(Object msg) {
        return answer(200, "成功", msg);
    }

    private static JsonObject answer(int code, String message, Object msg) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("message", message);
        if (msg != null) r.add("msg", GSON.toJsonTree(msg));
        return r;
    }

    private static Map<String, String> params(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        return m;
    }
}
