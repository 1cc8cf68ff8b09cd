package com.zalladex.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the exchange's server, which cannot be had: a small working replacement written
 * from the app's own calls. It listens on 127.0.0.1, takes {@code POST /api_android.do?} with form
 * fields (multipart for upload_img), routes on the field {@code action} and always answers HTTP 200
 * with {@code {code, msg, data}}. Its state lives in memory ({@link State}), started from
 * {@code data.json} beside this file. Each area registers its actions in its own class (see
 * {@link #Server(State)}).
 */
public class Server {
    public static final int DEFAULT_PORT = 8765;
    /** Reply codes the app knows (utils/HttpCodeHelp). */
    public static final int OK = 0, FAIL = -1, NO_ACTION = -10000, NOT_LOGGED_IN = -10001;
    /** Empty data for failed replies: {} (the default) or [] for actions whose bean holds a list. */
    public static final Object OBJECT = new LinkedHashMap<>(), LIST = new ArrayList<>();
    public static final int PAGE_SIZE = 10;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();
    private static Server shared;
    private final AtomicLong answered = new AtomicLong();

    private final State state;
    private final Map<String, Action> actions = new HashMap<>();
    private final Map<String, Object> emptyData = new HashMap<>();
    /** GET pages of the site by path prefix (Home: the article pages). */
    private final Map<String, HttpHandler> pages = new HashMap<>();
    private HttpServer http;

    /** An action: reads the request, changes the state, returns the reply or throws a {@link Fail}. */
    public interface Action {
        Reply run(Request q);
    }

    public Server(State state) {
        this.state = state;
        // One line per area.
        Accounts.install(this);
        Market.install(this);
        Wallets.install(this);
        Home.install(this);
        Security.install(this);
        Pairs.install(this);
        Trading.install(this);
        Products.install(this);
        Mining.install(this);
        My.install(this);
    }

    /** Runs the stand-in alone: {@code Server [port]}. */
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
    }

    /** A new server with the starting data, listening on the port (0 = a free one). */
    public static Server start(int port) throws IOException {
        Server server = new Server(State.load());
        server.listen(port);
        return server;
    }

    /** The tests' server: started once per JVM (class loader) on a free port. */
    public static synchronized Server shared() {
        if (shared == null) {
            try {
                shared = start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return shared;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's setting {@code server_url}. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public State state() {
        return state;
    }

    /** The last SMS or e-mail code written to the console for a phone number or address. */
    public String lastCode(String to) {
        return state.lastCode(to);
    }

    /** Registers an action; a failed reply carries {@code {}} as data. */
    public void on(String action, Action a) {
        on(action, OBJECT, a);
    }

    /** Registers an action whose failed replies carry {@code onFail} (e.g. {@link #LIST}) as data. */
    public void on(String action, Object onFail, Action a) {
        actions.put(action, a);
        emptyData.put(action, onFail);
    }

    /** Serves the site's pages under a path prefix. */
    public void page(String path, HttpHandler h) {
        pages.put(path, h);
    }

    private void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api_android.do", this::handle);
        pages.forEach(http::createContext);
        http.start();
        log("stand-in server listening on " + url());
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Request q = new Request(this, state);
        q.ip = ex.getRemoteAddress().getAddress().getHostAddress();
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), q);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), q.fields);
        }
        String name = q.get("action");
        Action action = actions.get(name);
        String json;
        synchronized (state) {
            Reply reply;
            try {
                reply = action == null ? new Reply(NO_ACTION, "API不存在", OBJECT) : action.run(q);
            } catch (Fail f) {
                reply = new Reply(f.code, f.getMessage(), emptyData.get(name));
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = new Reply(FAIL, String.valueOf(e), emptyData.get(name));
            }
            json = GSON.toJson(map("code", reply.code, "msg", reply.msg, "data", reply.data));
        }
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        answered.incrementAndGet();
    }

    /** How many requests it has answered so far. */
    public long answered() {
        return answered.get();
    }

    static void parseForm(String body, Map<String, String> into) throws IOException {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(key, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Text parts become fields, parts with a file name become files. */
    private static void parseMultipart(byte[] body, String boundary, Request q) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary.replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String name = attribute(headers, "name");
            byte[] value = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (attribute(headers, "filename") != null) {
                q.files.put(name, value);
            } else if (name != null) {
                q.fields.put(name, new String(value, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        return i < 0 ? null : headers.substring(i + key.length() + 3, headers.indexOf('"', i + key.length() + 3));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** The console of the server: codes and start-up go here. */
    static void log(String line) {
        System.out.println("[server] " + line);
    }

    // ---- helpers for the areas ----

    public static Reply ok(String msg) {
        return new Reply(OK, msg, OBJECT);
    }

    public static Reply ok(String msg, Object data) {
        return new Reply(OK, msg, data);
    }

    /** A failure the app shows as a toast (code -1); throw it. */
    public static Fail fail(String msg) {
        return new Fail(FAIL, msg);
    }

    /** A JSON object in key order: {@code map("k1", v1, "k2", v2)}. */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    /**
     * One page of rows as {@code {list, currentPage, totalPage}}; totalPage is the number of pages
     * that hold rows, so the list screens stop asking after that page.
     */
    public static Map<String, Object> page(List<?> rows, int currentPage) {
        int page = Math.max(currentPage, 1);
        int pages = (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        int from = Math.min((page - 1) * PAGE_SIZE, rows.size());
        List<?> list = new ArrayList<>(rows.subList(from, Math.min(from + PAGE_SIZE, rows.size())));
        return map("list", list, "currentPage", page, "totalPage", pages);
    }

    /** The time now as the app shows it: yyyy-MM-dd HH:mm:ss. */
    public static String now() {
        return time(System.currentTimeMillis());
    }

    static String time(long millis) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(millis));
    }

    /** A random code of six digits. */
    static String digits() {
        return String.format("%06d", RANDOM.nextInt(1000000));
    }

    /** RFC 6238: HMAC-SHA1 over the 30-second step, six digits, from a Base32 key. */
    public static String totp(String base32Key, long millis) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(base32(base32Key), "HmacSHA1"));
            byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(millis / 30000).array());
            int o = h[h.length - 1] & 0xf;
            int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
            return String.format("%06d", bin % 1000000);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The current code of a key. */
    public static String totp(String base32Key) {
        return totp(base32Key, System.currentTimeMillis());
    }

    /** Whether a code fits the key now or one step before or after; no code fits a key not handed out (""). */
    static boolean totpMatches(String base32Key, String code) {
        if (base32Key.isEmpty()) {
            return false;
        }
        long now = System.currentTimeMillis();
        for (int step = -1; step <= 1; step++) {
            if (totp(base32Key, now + step * 30000L).equals(code)) {
                return true;
            }
        }
        return false;
    }

    static final String BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    static byte[] base32(String key) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int buffer = 0, bits = 0;
        for (char c : key.toUpperCase().toCharArray()) {
            int v = BASE32.indexOf(c);
            if (v < 0) {
                continue;
            }
            buffer = (buffer << 5) | v;
            bits += 5;
            if (bits >= 8) {
                bits -= 8;
                out.write((buffer >> bits) & 0xff);
            }
        }
        return out.toByteArray();
    }

    /** A new random Base32 key of 16 characters. */
    static String newTotpKey() {
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            key.append(BASE32.charAt(RANDOM.nextInt(32)));
        }
        return key.toString();
    }

    /** A request: its form fields (and files of a multipart one), with the login checks. */
    public static class Request {
        public final Server server;
        public final State state;
        final Map<String, String> fields = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        /** The address the request came from. */
        public String ip = "";

        Request(Server server, State state) {
            this.server = server;
            this.state = state;
        }

        /** The field as sent, or null when the app left it out. */
        public String get(String name) {
            return fields.get(name);
        }

        /** The field trimmed, "" when left out. */
        public String text(String name) {
            String v = fields.get(name);
            return v == null ? "" : v.trim();
        }

        /** An int field (the app always sends its ints); 0 when missing or not a number. */
        public int num(String name) {
            try {
                return Integer.parseInt(text(name));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public byte[] file(String name) {
            return files.get(name);
        }

        /** The session of loginToken, also one still waiting for its second step; else -10001. */
        public State.Session session() {
            State.Session s = state.sessions.get(text("loginToken"));
            if (s == null) {
                throw new Fail(NOT_LOGGED_IN, "未登录");
            }
            return s;
        }

        /** The logged-in account of loginToken; -10001 when the token is missing, unknown or unverified. */
        public State.Account account() {
            State.Session s = session();
            if (!s.verified) {
                throw new Fail(NOT_LOGGED_IN, "未登录");
            }
            return s.account;
        }

        /** Any captcha ticket that is not empty passes. */
        public void captcha() {
            if (text("ticket").isEmpty()) {
                throw fail("请完成图形验证");
            }
        }
    }

    public static class Reply {
        final int code;
        final String msg;
        final Object data;

        Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    /** A refused request: its code and the message the app toasts. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
