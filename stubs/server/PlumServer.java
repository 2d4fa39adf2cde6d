// Stand-in for the app's back end, not the real server (which is not part of this project): a
// small HTTP server on the JDK's com.sun.net.httpserver that answers the endpoints of ApiService
// and ApiServiceInJava with the JSON shape of the beans the app parses. Records come from
// seed.json and live in memory for one run; what the app writes changes them.
// Settings: "plum.server.port" (default 8089), "plum.server.seed" (seed file; default
// stubs/server/seed.json under the working directory). Every picture path (img/...) is answered
// with the one placeholder stubs/server/placeholder.png under the working directory.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PlumServer {

    public static final String PORT_PROPERTY = "plum.server.port";
    public static final String SEED_PROPERTY = "plum.server.seed";
    public static final int DEFAULT_PORT = 8089;
    static final String DEFAULT_SEED = "stubs/server/seed.json";
    static final String PICTURE = "stubs/server/placeholder.png";

    /** One endpoint: builds the whole answer (envelope included) from the request. */
    interface Route {
        Object handle(Req r);
    }

    /** A refused request; the app reads the message from "error" (shop API) or "msg" (Java API). */
    static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final Map<String, Route> ROUTES = new HashMap<>();
    static final Gson GSON = new Gson();
    /** SMS codes sent per phone number (nothing is really sent). */
    static final Map<String, String> SMS_CODES = new ConcurrentHashMap<>();
    /** Uploaded files by path, served back on GET. */
    static final Map<String, byte[]> UPLOADS = new ConcurrentHashMap<>();
    /** The placeholder answered for every img/ path. */
    static byte[] picture;

    static Store store;
    static String baseUrl;
    /**
     * First path segment of the base URL. The app joins BASE_URL + "/mobile/index.php?...", and
     * the JDK server refuses a request path that starts with "//"; under a first segment the
     * doubled slash is an ordinary path.
     */
    static final String ROOT = "/plum";
    private static HttpServer http;

    static {
        AccountRoutes.register();
        MallRoutes.register();
        GeekRoutes.register();
        ShopRoutes.register();
        JavaApiRoutes.register();
    }

    private PlumServer() {
    }

    /** Starts on the port of "plum.server.port" (default 8089); returns the base URL. */
    public static String start() throws IOException {
        return start(Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT));
    }

    /** Starts on the given port (0: any free one) with fresh seed data; returns the base URL. */
    public static String start(int port) throws IOException {
        stop();
        synchronized (PlumServer.class) {
            return open(port);
        }
    }

    private static String open(int port) throws IOException {
        store = Store.load(new File(System.getProperty(SEED_PROPERTY, DEFAULT_SEED)));
        picture = Files.readAllBytes(new File(PICTURE).toPath());
        // the seed gives group starts and pre-sale starts in seconds from the server's start
        store.fromStart("pintuan_logs", "time");
        store.fromStart("goods", "start_time");
        SMS_CODES.clear();
        UPLOADS.clear();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", PlumServer::exchange);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + ROOT + "/";
        return baseUrl;
    }

    /** Stops the server; the lock is not held meanwhile, as a request being answered needs it. */
    public static void stop() {
        HttpServer running;
        synchronized (PlumServer.class) {
            running = http;
            http = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    /** The last SMS code generated for a phone number, or null. */
    public static String lastCode(String phone) {
        return SMS_CODES.get(phone);
    }

    /**
     * The chat groups held here, as the chat service stand-in (com.hyphenate.chat) takes them, the
     * way the back end keeps its groups in the chat service: id -> name, owner, members' chat log-ins.
     */
    public static synchronized Map<String, List<String>> chatGroups() {
        Map<String, List<String>> groups = new LinkedHashMap<>();
        for (Map<String, Object> g : store == null ? new ArrayList<Map<String, Object>>() : store.all("chat_groups")) {
            List<String> held = new ArrayList<>(List.of(Store.s(g.get("chatGroupName")), Store.s(g.get("chatGroupOwnerId"))));
            Store.list(g.get("members")).forEach(m -> held.add(Store.s(((Map<?, ?>) m).get("chatGroupMemberId"))));
            groups.put(Store.s(g.get("chatGroupId")), held);
        }
        return groups;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Plum stand-in server at " + start());
    }

    static void route(Route route, String... keys) {
        for (String key : keys) {
            ROUTES.put(key, route);
        }
    }

    private static void exchange(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            Req r = new Req(ex);
            byte[] file = path(ex).startsWith("/img/") ? picture : UPLOADS.get(path(ex));
            Route route = ROUTES.get(r.key);
            if (file != null) {
                out = file;
                type = "application/octet-stream";
            } else if (route == null) {
                status = 404;
                out = GSON.toJson(java(r) ? J.fail("no such endpoint: " + r.key)
                        : M.fail(404, "no such endpoint: " + r.key)).getBytes(StandardCharsets.UTF_8);
            } else {
                Object answer;
                synchronized (PlumServer.class) {
                    try {
                        answer = route.handle(r);
                    } catch (Refused e) {
                        answer = java(r) ? J.fail(e.getMessage()) : M.fail(e.code, e.getMessage());
                    }
                }
                // seed paths written "@/..." are served from this server
                out = GSON.toJson(answer).replace("\"@/", "\"" + baseUrl).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            status = 500;
            out = GSON.toJson(M.fail(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        // No kept-alive connections: a later run on the same port must not meet a dead one.
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The request path without the ROOT segment. */
    private static String path(HttpExchange ex) {
        String path = ex.getRequestURI().getPath();
        return path.startsWith(ROOT + "/") ? path.substring(ROOT.length()) : path;
    }

    private static boolean java(Req r) {
        return r.key.contains("/");
    }

    /** A request: its route key, its query + form + multipart text fields, and its files. */
    static final class Req {
        final String key;
        final Map<String, String> params = new LinkedHashMap<>();
        final List<String> files = new ArrayList<>();

        Req(HttpExchange ex) throws IOException {
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                form(query);
            }
            byte[] body = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("multipart/")) {
                multipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (body.length > 0 && (ct == null || ct.contains("form-urlencoded"))) {
                form(new String(body, StandardCharsets.UTF_8));
            }
            String path = path(ex);
            if (params.containsKey("act")) {
                key = params.get("act") + "." + params.get("op");
            } else if (params.containsKey("a")) {
                key = params.get("m") + "." + params.get("a");
            } else {
                String[] parts = path.split("/");
                key = parts.length >= 3 ? parts[parts.length - 2] + "/" + parts[parts.length - 1]
                        : path.replace("/", "");
            }
        }

        private void form(String s) throws IOException {
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                params.put(k, v);
            }
        }

        private void multipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + boundary)) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                String name = attr(head, "name");
                String filename = attr(head, "filename");
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (filename != null) {
                    String path = "/upload/" + (UPLOADS.size() + 1) + "_" + filename.replaceAll("[^\\w.-]", "_");
                    UPLOADS.put(path, bytes);
                    files.add(path.substring(1));
                } else if (name != null) {
                    params.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        private static String attr(String head, String name) {
            int i = head.indexOf(" " + name + "=\"");
            if (i < 0) {
                i = head.indexOf(";" + name + "=\"");
            }
            if (i < 0) {
                return null;
            }
            int start = i + name.length() + 3;
            return head.substring(start, head.indexOf('"', start));
        }

        /** A parameter, "" when absent. */
        String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        /** A parameter that must be given. */
        String need(String name) {
            String v = p(name);
            if (v.isEmpty()) {
                throw new Refused(400, "缺少参数 " + name);
            }
            return v;
        }

        /** The member whose token ("key", or "token") the request carries; refused otherwise. */
        Map<String, Object> user() {
            Map<String, Object> u = userOrNull();
            if (u == null) {
                throw new Refused(401, "请登录");
            }
            return u;
        }

        Map<String, Object> userOrNull() {
            String token = p("key").isEmpty() ? p("token") : p("key");
            Map<String, Object> t = token.isEmpty() ? null : store.one("tokens", "token", token);
            return t == null ? null : store.one("members", "member_id", t.get("member_id"));
        }

        /** Page number: "curpage" (then "page" is the size), else "currentPage" or "page". */
        int pageNo() {
            String n = !p("curpage").isEmpty() ? p("curpage") : !p("currentPage").isEmpty() ? p("currentPage") : p("page");
            return Math.max(1, Store.num(n, 1));
        }

        int pageSize() {
            String n = !p("curpage").isEmpty() ? p("page") : !p("currentPageSize").isEmpty() ? p("currentPageSize") : p("pageSize");
            return Math.max(1, Store.num(n, 10));
        }

        /** One page of the items, by the request's page parameters. */
        Page page(List<?> items) {
            return new Page(items, pageNo(), pageSize());
        }

        /** Absolute URL on this server. */
        String url(String path) {
            return baseUrl + path;
        }
    }

    /** One page of a list. */
    static final class Page {
        final List<Object> items = new ArrayList<>();
        final boolean hasmore;
        final int total;
        final int count;

        Page(List<?> all, int no, int size) {
            int from = Math.min(all.size(), (no - 1) * size);
            items.addAll(all.subList(from, Math.min(all.size(), from + size)));
            hasmore = from + size < all.size();
            total = Math.max(1, (all.size() + size - 1) / size);
            count = all.size();
        }
    }

    /** Answers of the shop API: {"code":200,"datas":...}; refusals {"code":4xx,"error":...}. */
    static final class M {
        static Map<String, Object> ok(Object datas) {
            return Store.map("code", 200, "datas", datas);
        }

        static Map<String, Object> done(String msg) {
            return ok(Store.map("msg", msg));
        }

        static Map<String, Object> page(Page page, Object datas) {
            Map<String, Object> m = ok(datas);
            m.put("hasmore", page.hasmore);
            m.put("page_total", page.total);
            return m;
        }

        static Map<String, Object> fail(int code, String error) {
            return Store.map("code", code, "error", error, "login", code == 401 ? "0" : "1");
        }
    }

    /** Answers of the Java API: {"code":0,"msg":...,"data":...}; refusals {"code":1,"msg":...}. */
    static final class J {
        static Map<String, Object> ok(Object data) {
            return Store.map("code", 0, "msg", "success", "data", data);
        }

        static Map<String, Object> page(Page page) {
            Map<String, Object> m = ok(page.items);
            m.put("totalNum", page.count);
            return m;
        }

        static Map<String, Object> fail(String msg) {
            return Store.map("code", 1, "msg", msg);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
