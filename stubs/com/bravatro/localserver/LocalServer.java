// Stand-in for the app's own HTTP API server, which can't be had here: a small in-memory server on
// 127.0.0.1 (free port) answering the paths the models call, in the ServiceResult envelope
// (code, message, data, timestamp). Plain JDK HttpServer + Gson; not part of the app.
package com.bravatro.localserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.impl.NimStore;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/** Router: path -> handler; paths not modelled answer a successful empty envelope. Uploaded files are served at their keys, as the image host serves them. */
public final class LocalServer {

    public static final int OK = 200;
    public static final int NEED_CHARGE = 2103;
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** Paths not modelled whose callers read a list: they get [] instead of null. */
    private static final Set<String> LIST_PATHS = new HashSet<>(Arrays.asList(
            "backgroundmusic/group", "backgroundmusic/query",
            "magicwall/get", "giftpack/rule/detail",
            "chat/msg/item/get", "game/match/list", "home/feed",
            "home/gather/film/list", "home/v2/list", "ktv/listHotMusic", "ktv/searchMusic",
            "room/giftsend/record",
            "room/listKTVRooms", "user/list/new",
            "visit/room/list", "weekStar/getRankListInRoom",
            "gift/record/room/list", "box/queryBoxNoticeRecord",
            "works/comment/barrage/list", "works/comment/list", "works/comment/reply/list", "works/follows",
            "works/likeList", "works/queryByUser", "works/refresh"));

    private static LocalServer instance;
    private final HttpServer http;
    final Store store;
    private final Map<String, Function<Req, JsonElement>> routes = new HashMap<>();
    /** Runs before each request is answered, under the store's lock (PkHandlers: a PK whose time is up ends). */
    Runnable beforeEach = () -> { };

    private LocalServer(Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        // a seed user's avatar names its file, served at its name: the user holds its address here, as an uploaded avatar's
        String files = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        for (JsonObject u : store.users.values()) {
            if (store.uploads.containsKey(u.get("avatar").getAsString())) u.addProperty("avatar", files + u.get("avatar").getAsString());
            NimStore.get().setUserCard(u.get("uid").getAsString(), u.get("nick").getAsString(), u.get("avatar").getAsString()); // its IM card, as a profile edit makes it: a chat room shows its member by it
            JsonObject level = u.getAsJsonObject("userLevelVo"); // a seed wealth level's welcome background, served as the banners below
            if (level != null) {
                String name = level.get("wealthBackground").getAsString();
                store.uploads.put(name, Store.seedFile(name));
                level.addProperty("wealthBackground", files + name);
            }
        }
        // and so are the banners' pictures (the home tab's, the game banners' badges), a gift's picture and effect, an exclusive gift's picture and a room tag's icon: every list of them holds their addresses
        for (String[] k : new String[][]{{"banners", "bannerPic"}, {"gameBanners", "pict"}, {"gifts", "giftUrl"}, {"gifts", "vggUrl"}, {"exclusiveGifts", "giftUrl"}, {"roomTags", "icon"}}) {
            for (JsonElement e : store.seed.getAsJsonArray(k[0])) {
                if (!e.getAsJsonObject().has(k[1]) || e.getAsJsonObject().get(k[1]).getAsString().isEmpty()) continue;
                String name = e.getAsJsonObject().get(k[1]).getAsString();
                store.uploads.put(name, Store.seedFile(name));
                e.getAsJsonObject().addProperty(k[1], files + name);
            }
        }
        AuthUserHandlers.register(this);
        RoomHandlers.register(this);
        MoneyHandlers.register(this);
        MomentHandlers.register(this);
        FamilyHandlers.register(this);
        StoreHandlers.register(this);
        ExtrasHandlers.register(this);
        DiscoveryHandlers.register(this);
        PkHandlers.register(this);
        RoomPlayHandlers.register(this);
        AppHandlers.register(this);
        WithdrawHandlers.register(this);
        http.start();
    }

    /** Starts the server once (later calls reuse it) and returns its base URL, e.g. http://127.0.0.1:41234 */
    public static synchronized String start() {
        if (instance == null) {
            try {
                instance = new LocalServer(new Store(Store.loadSeed()));
            } catch (IOException e) {
                throw new IllegalStateException("local server did not start", e);
            }
        }
        return baseUrl();
    }

    public static synchronized String baseUrl() {
        return instance == null ? null : "http://127.0.0.1:" + instance.http.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (instance != null) {
            instance.http.stop(0);
            instance = null;
        }
    }

    /** The SMS code last issued for a phone (what the text message would say), or null. */
    public static synchronized String smsCode(String phone) {
        if (instance == null) return null;
        synchronized (instance.store) {
            return AuthUserHandlers.codeFor(instance.store, phone);
        }
    }

    void on(String path, Function<Req, JsonElement> handler) {
        routes.put(norm(path), handler);
    }

    private static String norm(String path) {
        String p = path.replaceAll("/+", "/");
        if (p.startsWith("/")) p = p.substring(1);
        if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private void serve(HttpExchange ex) throws IOException {
        JsonElement answer;
        try {
            Req req = Req.read(ex);
            String path = norm(ex.getRequestURI().getPath());
            byte[] file;
            synchronized (store) {
                file = store.uploads.get(path);
            }
            if (file != null) {
                send(ex, "application/octet-stream", file);
                return;
            }
            Function<Req, JsonElement> h = routes.get(path);
            int cut = path.lastIndexOf('/');
            if (h == null && cut > 0 && routes.containsKey(path.substring(0, cut) + "/{}")) {
                req.params.put("_last", path.substring(cut + 1));
                h = routes.get(path.substring(0, cut) + "/{}");
            }
            synchronized (store) {
                beforeEach.run();
                answer = h != null ? h.apply(req) : ok(LIST_PATHS.contains(path) ? new JsonArray() : null);
            }
        } catch (RuntimeException e) {
            answer = fail(500, String.valueOf(e));
        }
        send(ex, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    static JsonObject ok(Object data) {
        JsonObject o = envelope(OK, "success");
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    static JsonObject fail(int code, String message) {
        JsonObject o = envelope(code, message);
        o.add("data", null);
        return o;
    }

    private static JsonObject envelope(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("timestamp", System.currentTimeMillis());
        return o;
    }

    /** One request: query and form parameters merged, plus the pub_uid header as a uid fallback. */
    static final class Req {
        final String method;
        final Map<String, String> params = new HashMap<>();
        long headerUid;
        /** A multipart form's body and boundary (null for other requests). */
        private byte[] body;
        private String boundary;

        private Req(String method) {
            this.method = method;
        }

        static Req read(HttpExchange ex) throws IOException {
            Req r = new Req(ex.getRequestMethod());
            parse(ex.getRequestURI().getRawQuery(), r.params, false);
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.contains("x-www-form-urlencoded")) {
                // The app's ParamsInterceptor re-adds already encoded form values, so they arrive
                // encoded twice.
                parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), r.params, true);
            } else if (ct != null && ct.startsWith("multipart/")) {
                r.body = ex.getRequestBody().readAllBytes();
                r.boundary = ct.substring(ct.indexOf("boundary=") + "boundary=".length());
                r.params.put("_bytes", String.valueOf(r.body.length));
            }
            String pubUid = ex.getRequestHeaders().getFirst("pub_uid");
            r.headerUid = pubUid == null || pubUid.isEmpty() ? 0 : Long.parseLong(pubUid);
            return r;
        }

        private static void parse(String raw, Map<String, String> into, boolean twice) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq), twice);
                into.put(k, eq < 0 ? "" : decode(pair.substring(eq + 1), twice));
            }
        }

        private static String decode(String s, boolean twice) {
            String once = URLDecoder.decode(s, StandardCharsets.UTF_8);
            if (!twice || !once.contains("%")) return once;
            try {
                return URLDecoder.decode(once, StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return once;
            }
        }

        /** The content of the multipart form's part of that name (a file's bytes), or null. */
        byte[] part(String name) {
            if (body == null) return null;
            String text = new String(body, StandardCharsets.ISO_8859_1);
            int head = text.indexOf("name=\"" + name + "\"");
            if (head < 0) return null;
            int from = text.indexOf("\r\n\r\n", head) + 4;
            return Arrays.copyOfRange(body, from, text.indexOf("\r\n--" + boundary, from));
        }

        String str(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        long num(String key) {
            try {
                return (long) Double.parseDouble(str(key).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** The caller's uid: the uid parameter, else the pub_uid header. */
        long uid() {
            long u = num("uid");
            return u != 0 ? u : headerUid;
        }

        int page() {
            long p = Math.max(num("pageNum"), Math.max(num("page"), num("pageNo")));
            return (int) Math.max(1, p);
        }

        int pageSize() {
            long s = num("pageSize");
            return (int) (s <= 0 ? 20 : s);
        }
    }
}
