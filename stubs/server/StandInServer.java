/*
 * Stand-in for the app's own backend server (the live/lottery platform's server, which is not
 * rebuilt here): a small HTTP server on 127.0.0.1 that answers the AppApi and LotteryApi endpoints
 * and the line resolver's init request with JSON in the shape of the app's response classes. Its
 * answers come from in-memory state (Store, Games, Wheels) that the requests change; where the real
 * server would push a room message (a chat line, a gift, a bet, a draw) it sends it into the room's
 * group through the in-process IM stand-in (com.tencent.imsdk.v2.V2TIMManager).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.tencent.imsdk.v2.V2TIMManager;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The server. {@link #start()} binds an ephemeral port on 127.0.0.1 and returns the base URL (give
 * it to the app as its line / default URL); {@link #shutdown()} stops it. Every reply is the app's
 * envelope {"code", "msg", "data"}: code 0 is success, 401 a missing or stale token (the app then
 * asks for a login), any other code a refusal with its reason in msg. The gold-market endpoints
 * answer code 200 on success, as the app's market screens expect. The session is the "token"
 * header that the app sends with every request (the token that a login returned).
 *
 * <p>What it holds at start: six live rooms (ids 8001-8006, IM groups "@TGS#room" + id, each with a
 * lottery plug-in and two others, and a stream under /live/ + id + .flv), the games 1 (dice),
 * 2 (racing), 4 (fast mark six), 2001 (baccarat), 2002 and 2003 (mark six) with a few past draws,
 * gifts, mounts, guards, the wheels and a gold market. Members
 * are made by the first login: by phone with the SMS code that plat-verify issues (also in its msg
 * and in {@link #smsCode}), or as a guest by device id. Money comes in by recharge: an online order
 * is paid by opening its pay URL (a GET), a bank or USDT order when {@link #confirmRecharge} is
 * called, a VIPPay deposit at once. Bets lower the balance and wait for their issue's draw, which
 * settles them; issues close on the clock or by {@link #drawNow}.
 */
public final class StandInServer {

    /** A handler of one endpoint. */
    private interface Route {
        JsonObject handle(Req r);
    }

    /** One request: its JSON body (never null) and the member its token belongs to (or null). */
    private static final class Req {
        JsonObject body;
        Store.Account me;
        String path;
    }

    /** The IM id that the server's room messages come from. */
    public static final String SYSTEM_SENDER = "admin";
    public static final String ONLINE_GROUP = "@TGS#online";
    public static final String WHEEL_POOL_GROUP = "@TGS#wheelpool";
    public static final String APP_VERSION = "6.10.17.1";

    private final Object lock = new Object();
    private final Gson gson = new Gson();
    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> authRoutes = new HashMap<>();
    private MockWebServer web;
    private ScheduledExecutorService ticker;
    private String baseUrl = "";
    private String latestVersion = APP_VERSION;
    private String downloadPath = "/download";
    private boolean pushEnabled = true;
    /** The invitation code that the init answer attributes this install to ("" for none). */
    private String installInviterCode = "";
    /** The invitation codes that the device registrations carried, in order. */
    private final List<String> deviceInviterCodes = new ArrayList<>();

    public StandInServer() {
        this(System.currentTimeMillis());
    }

    /** A server whose random draws (SMS codes, lottery results, prizes) follow the given seed. */
    public StandInServer(long seed) {
        store = new Store(seed);
        store.games.listener = new GamePusher();
        routes();
    }

    // ---------------------------------------------------------------------------------------------
    // Life cycle and hooks for the start script and the tests
    // ---------------------------------------------------------------------------------------------

    /** Starts the server on 127.0.0.1 (ephemeral port) and returns its base URL, without a slash. */
    public String start() throws IOException {
        synchronized (lock) {
            if (web != null) {
                return baseUrl;
            }
            web = new MockWebServer();
            web.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return StandInServer.this.dispatch(request);
                }
            });
            web.start(InetAddress.getByName("127.0.0.1"), 0);
            baseUrl = "http://127.0.0.1:" + web.getPort();
            ticker = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "stand-in-server-ticker");
                t.setDaemon(true);
                return t;
            });
            // Issues close on the clock, whether or not the app asks.
            ticker.scheduleAtFixedRate(() -> {
                synchronized (lock) {
                    store.games.tick(System.currentTimeMillis());
                }
            }, 1, 1, TimeUnit.SECONDS);
            return baseUrl;
        }
    }

    /** Stops the server and its clock. */
    public void shutdown() {
        synchronized (lock) {
            if (ticker != null) {
                ticker.shutdownNow();
                ticker = null;
            }
            if (web != null) {
                try {
                    web.shutdown();
                } catch (IOException ignored) {
                    // already closed
                }
                web = null;
            }
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** Runs the server on its own (no IM pushes outside the app's process): prints the base URL. */
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        System.out.println(server.start());
        Runtime.getRuntime().addShutdownHook(new Thread(server::shutdown));
        Thread.currentThread().join();
    }

    /** The SMS code last sent to a phone (what the user would read on the phone), or null. */
    public String smsCode(String phone) {
        synchronized (lock) {
            return store.smsCodes.get(phone);
        }
    }

    /** The back office confirms a bank-transfer or USDT recharge order: it is credited. */
    public boolean confirmRecharge(String orderNo) {
        synchronized (lock) {
            return store.pay(orderNo);
        }
    }

    /** The back office pays out (approve) or refuses (refunds) a withdrawal order. */
    public boolean reviewWithdrawal(String orderNo, boolean approve) {
        synchronized (lock) {
            for (Store.WithdrawOrder w : store.withdrawals) {
                if (w.orderNo.equals(orderNo) && w.status == 0) {
                    Store.Account a = store.accountsById.get(w.accountId);
                    w.status = approve ? 1 : 2;
                    w.remark = approve ? "已出款" : "审核未通过，已退回";
                    if (!approve) {
                        store.book(a, "withdraw", "提现退回 " + w.orderNo, w.money);
                    }
                    store.sendMessage(a, "提现" + (approve ? "成功" : "失败"), "订单 " + w.orderNo + " " + w.remark);
                    return true;
                }
            }
            return false;
        }
    }

    /** Closes the running issue of a lottery now: it is drawn, its bets settled and pushed. */
    public String drawNow(int lotteryId) {
        synchronized (lock) {
            Games.Draw d = store.games.drawNow(lotteryId);
            return d == null ? null : d.code;
        }
    }

    /** The IM group of a room (what the room answer carries as group_id). */
    public String groupOfRoom(int roomId) {
        synchronized (lock) {
            Store.Room room = store.rooms.get(roomId);
            return room == null ? null : room.groupId;
        }
    }

    /** How often the room's live stream was asked for. */
    public int streamRequests(int roomId) {
        synchronized (lock) {
            return store.rooms.get(roomId).streamRequests;
        }
    }

    /** The rooms reported (by their anchor) through the complaint endpoint. */
    public List<String> reportedRooms() {
        synchronized (lock) {
            List<String> out = new ArrayList<>();
            for (String[] c : store.complaints) {
                out.add(c[3]);
            }
            return out;
        }
    }

    /** The host makes the member with this token an admin (officer) of a room: it may mute members there. */
    public boolean makeAdmin(int roomId, String token) {
        synchronized (lock) {
            Store.Room room = store.rooms.get(roomId);
            Store.Account a = store.accountByToken(token);
            return room != null && a != null && room.officers.add(a.id);
        }
    }

    /** The wallet balance of the member with this token, or NaN. */
    public double balanceOf(String token) {
        synchronized (lock) {
            Store.Account a = store.accountByToken(token);
            return a == null ? Double.NaN : a.balance;
        }
    }

    /** Makes the init data offer a newer version (the app's update dialog). */
    public void setLatestVersion(String version) {
        synchronized (lock) {
            latestVersion = version;
        }
    }

    /** Where the newer version is offered (a page by default; a path ending in .apk is the package itself). */
    public void setDownloadPath(String path) {
        synchronized (lock) {
            downloadPath = path;
        }
    }

    /** Makes the init answer attribute the install to an inviter's code (the install came by its link). */
    public void setInstallInviterCode(String code) {
        synchronized (lock) {
            installInviterCode = code;
        }
    }

    /** The invitation codes of the device registrations received so far. */
    public List<String> deviceInviterCodes() {
        synchronized (lock) {
            return new ArrayList<>(deviceInviterCodes);
        }
    }

    /** Turns the IM pushes off or on (on by default). */
    public void setPushEnabled(boolean enabled) {
        synchronized (lock) {
            pushEnabled = enabled;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // HTTP
    // ---------------------------------------------------------------------------------------------

    private MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl() == null ? "/" : request.getRequestUrl().encodedPath();
        try {
            synchronized (lock) {
                store.games.tick(System.currentTimeMillis());
                if (!"POST".equals(request.getMethod())) {
                    return page(path);
                }
                Route route = find(routes, path);
                Route auth = route == null ? find(authRoutes, path) : null;
                if (route == null && auth == null) {
                    return json(err(404, "unknown endpoint " + path)).setResponseCode(404);
                }
                Req r = new Req();
                r.path = path;
                r.body = parse(request.getBody().readString(StandardCharsets.UTF_8));
                r.me = store.accountByToken(request.getHeader("token"));
                if (r.me == null && r.body.has("token") && r.body.get("token").isJsonPrimitive()) {
                    r.me = store.accountByToken(r.body.get("token").getAsString());
                }
                if (auth != null) {
                    if (r.me == null) {
                        return json(err(401, "请先登录"));
                    }
                    return json(auth.handle(r));
                }
                return json(route.handle(r));
            }
        } catch (RuntimeException e) {
            return json(err(500, "server error: " + e)).setResponseCode(500);
        }
    }

    /** Exact path, or (for a base URL with a path of its own) the route that the path ends with. */
    private static Route find(Map<String, Route> table, String path) {
        Route r = table.get(path);
        if (r != null) {
            return r;
        }
        for (Map.Entry<String, Route> e : table.entrySet()) {
            if (path.endsWith(e.getKey())) {
                return e.getValue();
            }
        }
        return null;
    }

    /** GET: the line probe, the pay page of an order (visiting it pays), game and web pages. */
    private MockResponse page(String path) {
        String title = "stand-in";
        if (path.startsWith("/pay/")) {
            String orderNo = path.substring("/pay/".length());
            title = store.pay(orderNo) ? "支付成功 " + orderNo : "订单无效或已支付 " + orderNo;
        } else if (path.startsWith("/live/")) {
            // A room's live stream: no host is on camera here, so there is nothing to send.
            Store.Room room = store.rooms.get(Integer.parseInt(path.replaceAll("\\D", "")));
            if (room != null) {
                room.streamRequests++;
            }
            return new MockResponse().setResponseCode(404).setBody("no stream");
        } else if (path.startsWith("/game/")) {
            title = "游戏 " + path.substring("/game/".length());
        } else if (path.length() > 1) {
            title = path.substring(1);
        }
        title = title.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><head><title>" + title + "</title></head><body><h3>" + title + "</h3></body></html>");
    }

    private MockResponse json(JsonObject o) {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(o));
    }

    private static JsonObject parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    // ---- JSON helpers ----

    private JsonObject ok(Object data) {
        JsonObject o = o("code", 0, "msg", "success");
        o.add("data", tree(data));
        return o;
    }

    private JsonObject ok() {
        return o("code", 0, "msg", "success");
    }

    private static JsonObject err(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** The gold market's envelope: code 200 on success, with its paging fields. */
    private JsonObject gold(Object data, int total) {
        JsonObject o = o("code", 200, "msg", "success", "hasNext", false, "total", total, "otherData", "");
        o.add("data", tree(data));
        return o;
    }

    private JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], tree(kv[i + 1]));
        }
        return o;
    }

    private JsonElement tree(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) {
                a.add(tree(x));
            }
            return a;
        }
        return gson.toJsonTree(v);
    }

    /** One page of rows, in both spellings the app's page classes use. */
    private JsonObject page(List<JsonObject> rows, Req r) {
        int pageNum = Math.max(1, i(r, "page_num", i(r, "pageNum", 1)));
        int pageSize = Math.max(1, i(r, "page_size", i(r, "pageSize", 20)));
        int from = Math.min(rows.size(), (pageNum - 1) * pageSize);
        int to = Math.min(rows.size(), from + pageSize);
        boolean more = to < rows.size();
        return o("count", rows.size(), "cur_page", pageNum, "curPage", pageNum, "has_next", more, "hasNext", more,
                "data", new ArrayList<>(rows.subList(from, to)));
    }

    private static String s(Req r, String key) {
        JsonElement e = r.body.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int i(Req r, String key, int dflt) {
        try {
            String v = s(r, key);
            return v.isEmpty() ? dflt : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static double d(Req r, String key) {
        try {
            String v = s(r, key);
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String first(String... values) {
        for (String v : values) {
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    private void pub(String path, Route route) {
        routes.put(path, route);
    }

    private void auth(String path, Route route) {
        authRoutes.put(path, route);
    }

    // ---------------------------------------------------------------------------------------------
    // IM pushes
    // ---------------------------------------------------------------------------------------------

    /**
     * Sends a room message (JSON of the app's ChatMessage family) into an IM group: a member's as a
     * group message from that member, the server's own (draws, issues, bulletins) as REST custom data.
     */
    private void push(String groupId, JsonObject message) {
        if (!pushEnabled || groupId == null) {
            return;
        }
        byte[] data = gson.toJson(message).getBytes(StandardCharsets.UTF_8);
        String from = message.getAsJsonObject("sender").get("user_id").getAsString();
        try {
            if (SYSTEM_SENDER.equals(from)) {
                V2TIMManager.getInstance().pushGroupRESTCustomData(groupId, data);
            } else {
                V2TIMManager.getInstance().pushGroupCustomMessage(groupId, from, data);
            }
        } catch (RuntimeException | LinkageError e) {
            // No IM in this process (e.g. the server runs on a plain JVM): the answer still goes out.
            pushEnabled = false;
        }
    }

    /** The "sender" object of a room message. */
    private JsonObject sender(Store.Account a) {
        if (a == null) {
            return o("user_id", SYSTEM_SENDER, "nick_name", "系统", "head_img", "", "user_level", 1);
        }
        return o("user_id", a.id, "nick_name", a.nick, "nick_nameFormat", a.nick, "head_img", "", "head_image", "",
                "user_level", Store.vip(a), "is_vip", Store.vip(a) > 1 ? 1 : 0, "guardType", 0, "officer", 0,
                "noble_car_name", a.mountInUse == null ? "" : a.mountInUse, "noble_car_url", "");
    }

    private JsonObject chat(int type, Store.Account from, Store.Room room, String text) {
        return chat(type, from, room.groupId, String.valueOf(room.id), text);
    }

    private JsonObject chat(int type, Store.Account from, String groupId, String roomId, String text) {
        return o("type", type, "sender", sender(from), "text", text == null ? "" : text, "room_id", roomId,
                "deviceType", "android", "to_user_id", "", "conversationtPeer", groupId, "desc", "", "desc2", "",
                "guardType", 0, "officer", 0, "userinfomat", "");
    }

    /** The groups that hear a game: the rooms that run it and the online group (the game screens). */
    private List<String[]> gameGroups(Games.Game g) {
        List<String[]> out = new ArrayList<>();
        for (Store.Room room : store.rooms.values()) {
            if (room.lotteryId == g.id) {
                out.add(new String[]{room.groupId, String.valueOf(room.id)});
            }
        }
        out.add(new String[]{ONLINE_GROUP, ""});
        return out;
    }

    /** Pushes a game's draws, new issues and settled bets into the rooms that run that game. */
    private final class GamePusher implements Games.Listener {
        @Override
        public void onDraw(Games.Game g, Games.Draw d) {
            for (String[] group : gameGroups(g)) {
                JsonObject m = chat(101, null, group[0], group[1], g.name + " 第" + d.issue + "期开奖: " + d.code);
                m.addProperty("act", 4);
                m.add("data", o("id", g.id, "name", g.name, "lotteryType", g.name, "code", d.code,
                        "analyse", d.analyse, "analyseGameId", g.id, "lotteryIssue", d.issue, "curIssue", g.issue(),
                        "cutDown", g.cycle, "msg", ""));
                push(group[0], m);
            }
        }

        @Override
        public void onNewIssue(Games.Game g) {
            long now = System.currentTimeMillis();
            for (String[] group : gameGroups(g)) {
                JsonObject m = chat(101, null, group[0], group[1], "");
                m.addProperty("act", 1);
                m.add("data", o("id", g.id, "name", g.name, "lotteryType", g.name, "curIssue", g.issue(),
                        "cutDown", g.countdown(now), "code", "", "lotteryIssue", "", "msg", ""));
                push(group[0], m);
            }
        }

        @Override
        public void onSettled(Games.Bet b) {
            if (b.status != 1) {
                return;
            }
            Store.Account a = store.accountsById.get(b.accountId);
            Games.Game g = store.games.game(b.lotteryId);
            // The winner's balance after the prize (act 2, at 3) goes where the game is played.
            for (String[] group : gameGroups(g)) {
                JsonObject m = chat(101, null, group[0], group[1], a.nick + " 中奖 " + b.prize);
                m.addProperty("act", 2);
                m.add("data", o("id", g.id, "at", 3, "userId", a.id, "diamonds", a.balance, "name", a.nick,
                        "lotteryType", g.name, "lotteryIssue", b.issue, "code", b.code,
                        "msg", a.nick + " 中奖 " + b.prize));
                push(group[0], m);
            }
            if (b.prize < 100) {
                return;
            }
            // A big win is announced as a winning bulletin (type 103) in every room.
            for (Store.Room room : store.rooms.values()) {
                JsonObject m = chat(103, null, room, a.nick + " 在 " + g.name + " 中奖 " + b.prize);
                m.add("data", o("nickName", a.nick, "lotteryName", g.name, "prize", String.valueOf(b.prize),
                        "msg", a.nick + " 在 " + g.name + " 中奖 " + b.prize, "to_user_id", ""));
                push(room.groupId, m);
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Shapes shared by several endpoints
    // ---------------------------------------------------------------------------------------------

    /** The member, with the union of the fields of UserInfo, MemberInfo and UserProfile. */
    private JsonObject member(Store.Account a, boolean withToken) {
        return o("id", a.id, "user_name", a.guest ? a.memberCode : a.phone, "nick_name", a.nick, "phone", a.phone,
                "head_img", "", "real_name", a.realName, "email", a.email, "qq", a.qq, "wechat", a.wechat,
                "birth_day", a.birthday, "sex", a.sex, "vip", Store.vip(a), "status", 1, "speak", true,
                "total_account", a.balance, "code_account", Store.round(Math.max(0, a.recharged - a.wager)),
                "code_total", a.wager, "level_integral", a.recharged, "next_level_integral", Store.nextLevel(a),
                "member_code", a.memberCode, "inviter_code", a.inviterCode, "pID", 0, "pid", 0,
                "on_line_group_id", ONLINE_GROUP, "newAccount", a.txns.isEmpty(), "token", withToken ? a.token : null);
    }

    private JsonObject money(Store.Account a) {
        return o("money", a.balance, "total_account", a.balance, "diamonds", a.balance, "useDiamonds", 0,
                "isNotify", "0");
    }

    /**
     * The room's stream address as the app reads it: AES (ECB, PKCS5) with the app's key, in
     * Base64.
     */
    private String stream(Store.Room room) {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(
                    com.quanelin.myframe.MyApplication.aesKey.getBytes(StandardCharsets.UTF_8), "AES"));
            String url = baseUrl + "/live/" + room.id + ".flv";
            return java.util.Base64.getEncoder().encodeToString(cipher.doFinal(url.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject liveRoom(Store.Room room) {
        Games.Game g = store.games.game(room.lotteryId);
        return o("id", room.id, "userId", String.valueOf(room.id), "groupId", room.groupId, "title", room.title,
                "hostName", room.hostName, "liveImage", room.image, "liveIn", "1", "isLivePay", room.liveFee > 0 ? "1" : "0",
                "liveFee", String.valueOf(room.liveFee), "lotteryId", room.lotteryId, "lotteryName", g == null ? "" : g.name,
                "nplayFlv", stream(room), "watchNumber", String.valueOf(room.watchers), "createType", false);
    }

    private JsonObject roomInfo(Store.Room room, Store.Account me) {
        Games.Game g = store.games.game(room.lotteryId);
        long now = System.currentTimeMillis();
        List<JsonObject> plugins = new ArrayList<>();
        if (g != null) {
            plugins.add(o("id", g.id, "type", 1, "lotteryName", g.name, "icon", "", "link", "",
                    "betBeginSec", g.betBeginSec, "cutDown", g.countdown(now), "fdown", g.cycle - g.betBeginSec));
        }
        // Odd rooms offer the room wheel (2) and the lucky pool (6), even ones the skin wheel (3)
        // and the first-recharge offer (4).
        boolean odd = room.id % 2 == 1;
        plugins.add(o("id", 0, "type", odd ? 2 : 3, "lotteryName", odd ? "幸运转盘" : "皮肤转盘", "icon", "", "link", "",
                "betBeginSec", 0, "cutDown", 0, "fdown", 0));
        plugins.add(o("id", 0, "type", odd ? 6 : 4, "lotteryName", odd ? "幸运奖池" : "首充好礼", "icon", "", "link", "",
                "betBeginSec", 0, "cutDown", 0, "fdown", 0));
        int guardDays = me == null ? 0 : me.guardDays.getOrDefault(room.id, 0);
        int guards = 0;
        for (Store.Account a : store.accountsById.values()) {
            if (a.guardDays.getOrDefault(room.id, 0) > 0) {
                guards++;
            }
        }
        return o("room_id", room.id, "userId", room.id, "group_id", room.groupId, "hostName", room.hostName,
                "nickName", room.hostName, "head_image", room.image, "msg", room.title, "h5Plugins", plugins,
                "has_focus", me != null && me.follows.contains(room.id), "is_live_pay", room.liveFee > 0 ? 1 : 0,
                "is_pay_over", 0, "live_fee", room.liveFee, "live_in", 1, "liveIn", 1, "online_status", true,
                "nplayFlv", stream(room), "officer", me != null && room.officers.contains(me.id) ? 1 : 0,
                "guardType", guardDays > 0 ? 1 : 0, "guard_number", guards,
                "lastDay", guardDays, "vote_number", room.votes, "watch_number", room.watchers,
                "noble_car_name", me == null || me.mountInUse == null ? "" : me.mountInUse, "noble_car_url", "",
                "wheelPoolMarkTimeout", "",
                "viewer", o("count", room.watchers, "root_count", 0, "time", (int) (now / 1000), "watch_number", room.watchers,
                        "list", new ArrayList<>()));
    }

    private Store.Room room(Req r, Store.Account me, String... keys) {
        for (String k : keys) {
            Store.Room room = store.rooms.get(i(r, k, 0));
            if (room != null) {
                return room;
            }
        }
        return me == null ? null : store.rooms.get(me.currentRoom);
    }

    private JsonObject issue(Games.Game g) {
        Games.Draw last = g.lastDraw();
        String codeJust = last == null ? "" : last.code;
        if (g.kind == 4) {
            // Baccarat shows the trend of the recent results.
            List<String> trend = new ArrayList<>();
            for (int k = Math.min(g.draws.size(), 20) - 1; k >= 0; k--) {
                trend.add(g.draws.get(k).analyse.split(",")[0]);
            }
            codeJust = String.join(",", trend);
        }
        return o("issue", g.issue(), "countdown", g.countdown(System.currentTimeMillis()), "codeJust", codeJust);
    }

    private List<JsonObject> methods(Games.Game g) {
        List<JsonObject> out = new ArrayList<>();
        for (Games.Method m : g.methods) {
            List<JsonObject> games = new ArrayList<>();
            for (Games.Option op : m.options) {
                games.add(o("id", op.id, "info", op.name, "methodId", m.id, "odds", String.valueOf(op.odds), "flag", false));
            }
            out.add(o("id", m.id, "name", m.name, "games", games));
        }
        return out;
    }

    private JsonObject gameInit(Games.Game g) {
        return o("base", o("id", g.id, "name", g.name, "kind", g.kind, "cycle", g.cycle, "fdown", g.cycle - g.betBeginSec,
                "betBeginSec", g.betBeginSec), "issuevo", issue(g), "methods", methods(g));
    }

    private Games.Game game(Req r) {
        Games.Game g = store.games.game(i(r, "lotteryId", 0));
        if (g == null) {
            g = store.games.game(i(r, "id", 0));
        }
        return g;
    }

    private List<JsonObject> drawRows(Games.Game g) {
        List<JsonObject> rows = new ArrayList<>();
        for (Games.Draw d : g.draws) {
            rows.add(o("issue", d.issue, "code", d.code, "analyse", d.analyse, "type", g.kind, "time", d.time));
        }
        return rows;
    }

    /** Bet rows with the union of the fields of the app's several bet-record classes. */
    private List<JsonObject> betRows(Store.Account a, int lotteryId, boolean live) {
        List<JsonObject> rows = new ArrayList<>();
        for (Games.Bet b : store.games.betsOf(a, lotteryId)) {
            if (live != b.live) {
                continue;
            }
            Games.Game g = store.games.game(b.lotteryId);
            String result = b.status == 0 ? "待开奖" : b.status == 1 ? "中奖" : "未中奖";
            // The live record class reads cost as an int, the out-lottery one as a double.
            Object cost = live ? (Object) (int) Math.round(b.stake) : (Object) b.stake;
            String method = "";
            for (Games.Method m : g.methods) {
                method = m.id == b.option.methodId ? m.name : method;
            }
            rows.add(o("id", b.id, "issue", b.issue, "betSelect", b.option.name, "methodName", method, "betTime", b.time, "code", b.code,
                    "cost", cost, "chip", b.chip, "prize", b.prize, "status", b.status, "analyse", g.name,
                    "playOrBank", b.option.name, "winOrLose", b.status == 1 ? 1 : b.status == 2 ? 2 : 0,
                    "winOrLoseResult", result, "game_id", g.name, "all_bet", b.stake,
                    "profit", b.status == 0 ? 0 : Store.round(b.prize - b.stake), "create_time", b.time,
                    "platform_id", 4));
        }
        return rows;
    }

    private JsonObject placeBets(Req r, boolean live) {
        Games.Game g = game(r);
        if (g == null) {
            return err(1, "彩种不存在");
        }
        String ids = first(s(r, "bets"), s(r, "bet_ids"), s(r, "betIds"));
        double amount = d(r, "amount");
        int chip = i(r, "chip", 0);
        double stake = amount > 0 ? amount : chip;
        Store.Room room = room(r, r.me, "room_number", "room_id", "host_room_id", "anchor");
        String[] error = new String[1];
        List<Games.Bet> placed = store.games.place(r.me, g.id, ids, stake, chip, live, room == null ? 0 : room.id, error);
        if (placed == null) {
            return err(1, error[0]);
        }
        if (live && room != null) {
            // Others in the room see the bet (act 2) and may follow it.
            StringBuilder names = new StringBuilder();
            StringBuilder optionIds = new StringBuilder();
            for (Games.Bet b : placed) {
                names.append(names.length() == 0 ? "" : ",").append(b.option.name);
                optionIds.append(optionIds.length() == 0 ? "" : "_").append(b.option.id);
            }
            JsonObject m = chat(101, r.me, room, r.me.nick + " 下注 " + g.name + " " + names);
            m.addProperty("act", 2);
            m.add("data", o("id", g.id, "at", 2, "name", r.me.nick, "userId", r.me.id, "lotteryType", g.name,
                    "curIssue", g.issue(), "lotteryIssue", g.issue(), "code", "", "msg", names.toString(),
                    "betInfo", o("KindID", g.id, "per_price", (int) Math.round(stake), "method_id", placed.get(0).option.methodId,
                            "bet_select", optionIds.toString())));
            push(room.groupId, m);
        }
        JsonObject data = money(r.me);
        // the option bet on (the game screens find the area by it)
        data.addProperty("betId", placed.get(0).option.id);
        data.addProperty("lotteryId", g.id);
        data.addProperty("chip", chip);
        return ok(data);
    }

    // ---------------------------------------------------------------------------------------------
    // Endpoints
    // ---------------------------------------------------------------------------------------------

    private void routes() {
        startAndAccount();
        homeAndGames();
        wallet();
        safeBoxVipWashPromotion();
        rooms();
        lotteries();
        wheels();
        market();
    }

    private void startAndAccount() {
        // The line resolver's init data (InitActModel) and the app's initBrowse (channel and inviter
        // code) share this path; the answer carries the fields of both.
        pub("/browse-ns/app/init", r -> {
            String version = first(s(r, "version"), APP_VERSION);
            boolean hasNew = compareVersions(latestVersion, version) > 0;
            JsonObject hecai = o("reds", list("01", "02", "07", "08", "12", "13", "18", "19", "23", "24", "29", "30", "34", "35", "40", "45", "46"),
                    "blue", list("03", "04", "09", "10", "14", "15", "20", "25", "26", "31", "36", "37", "41", "42", "47", "48"),
                    "green", list("05", "06", "11", "16", "17", "21", "22", "27", "28", "32", "33", "38", "39", "43", "44", "49"));
            return ok(o("has_new", hasNew, "latest_version", latestVersion, "latest_fore", "0",
                    "update_text", hasNew ? "发现新版本 " + latestVersion : "", "down_url", baseUrl + downloadPath,
                    "web_url", baseUrl + "/", "customer_url", baseUrl + "/customer", "customer_url2", baseUrl + "/customer2",
                    "live_config", o("on_line_group_id", ONLINE_GROUP, "wheel_pool_group_id", WHEEL_POOL_GROUP,
                            "danmu_fee", 1.0, "diamond_name", "钻石", "jr_user_level", 1, "heCai6", hecai),
                    "channelId", 1, "invitation_code", installInviterCode,
                    // the login screen's part (InitData): captcha id and switches, default lines
                    "captchaId", "captcha-" + APP_VERSION, "action_switch", "0", "action_sms_switch", false,
                    "product_id", "1", "defaultUrl", baseUrl, "defaultOss", baseUrl, "defaultCustUrl", baseUrl + "/customer",
                    "dnsId", "0", "dnsKey", "0"));
        });
        pub("/browse-ns/app/device", r -> {
            deviceInviterCodes.add(s(r, "invitationCode"));
            return ok();
        });
        // No download address while the app's version is the latest one.
        pub("/platform-ns/v1.0/check-update", r -> ok(o("down_url",
                compareVersions(latestVersion, first(s(r, "version"), APP_VERSION)) > 0 ? baseUrl + downloadPath : "")));
        pub("/live-ns/phone/plat-verify", r -> {
            String phone = s(r, "phone");
            if (!phone.matches("1\\d{10}")) {
                return err(1, "手机号格式不正确");
            }
            String code = store.issueSmsCode(phone);
            return o("code", 0, "msg", "验证码已发送 (" + code + ")");
        });
        pub("/platform-ns/v1.0/login-phone", r -> {
            String phone = s(r, "mobile");
            if (!store.checkSmsCode(phone, s(r, "code"))) {
                return err(1, "验证码错误");
            }
            Store.Account a = store.findByPhone(phone);
            if (a == null) {
                a = store.newAccount(phone, s(r, "deviceId"), s(r, "inviter_code"));
            }
            store.login(a);
            return ok(member(a, true));
        });
        pub("/platform-ns/v1.0/login-device", r -> {
            String device = s(r, "deviceId");
            if (device.isEmpty()) {
                return err(1, "设备标识为空");
            }
            Store.Account a = store.findByDevice(device);
            if (a == null) {
                a = store.newAccount("", device, s(r, "inviter_code"));
            }
            store.login(a);
            return ok(member(a, true));
        });
        auth("/platform-ns/v1.0/idle", r -> ok());
        auth("/platform-ns/v1.0/bindMobile", r -> {
            String phone = s(r, "mobile");
            if (!store.checkSmsCode(phone, s(r, "code"))) {
                return err(1, "验证码错误");
            }
            Store.Account other = store.findByPhone(phone);
            if (other != null && other != r.me) {
                return err(1, "该手机号已绑定其他账号");
            }
            r.me.phone = phone;
            r.me.guest = false;
            return ok();
        });
        auth("/platform-ns/v1.0/sign", r -> ok(o("usersig", "sig." + r.me.id + "." + r.me.token,
                "expiryAfter", System.currentTimeMillis() + 7 * 24 * 3600 * 1000L)));
        auth("/live-ns/deal/msg_test", r -> ok());
        auth("/platform-ns/v1.0/member/detail", r -> ok(member(r.me, false)));
        auth("/platform-ns/v1.0/member/accountInfo", r -> ok(member(r.me, false)));
        auth("/platform-ns/v1.0/member/money", r -> ok(money(r.me)));
        auth("/platform-ns/v1.0/member/update", r -> {
            Store.Account a = r.me;
            String email = s(r, "email");
            if (!email.isEmpty() && !email.contains("@")) {
                return err(1, "邮箱格式不正确");
            }
            // the app's UserInfo sends nick_name, real_name and birth_day
            a.nick = first(s(r, "nick_name"), s(r, "nickName"), a.nick);
            a.email = first(email, a.email);
            a.qq = first(s(r, "qq"), a.qq);
            a.wechat = first(s(r, "wechat"), a.wechat);
            a.realName = first(s(r, "real_name"), s(r, "realName"), a.realName);
            a.birthday = first(s(r, "birth_day"), s(r, "birthDay"), a.birthday);
            if (r.body.has("sex")) {
                a.sex = i(r, "sex", a.sex);
            }
            return ok();
        });
        auth("/platform-ns/v1.0/message/onSite", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (String[] m : r.me.messages) {
                rows.add(o("id", m[0], "title", m[1], "content", m[2], "pubDateTime", m[3], "isRead", false));
            }
            return ok(rows);
        });
        pub("/platform-ns/v1.0/message/systemNotice", r -> ok(list(
                o("id", "1", "title", "系统维护通知", "content", "每周二 06:00-08:00 例行维护。", "pubDateTime", "2026-12-01 10:00:00"),
                o("id", "2", "title", "新游戏上线", "content", "极速快三、极速赛车、百家乐已上线。", "pubDateTime", "2026-12-05 10:00:00"))));
        pub("/platform-ns/v1.0/message/homeNotice", r -> ok(list(
                o("type", 0, "title", "欢迎", "content", "欢迎来到直播平台，充值即送好礼！"),
                o("type", 1, "title", "提现说明", "content", "提现 24 小时内到账。"))));
        pub("/platform-ns/v1.0/message/member/common-problems", r -> {
            List<JsonObject> rows = new ArrayList<>();
            String[][] faq = {{"如何充值？", "我的 → 充值，选择充值方式后按提示付款。"},
                    {"如何提现？", "我的 → 提现，先绑定银行卡并设置提现密码。"},
                    {"保险箱是什么？", "保险箱里的钱不能用于投注，转出后才能使用。"},
                    {"什么是洗码？", "按投注额返还一定比例的金额，在洗码页面领取。"}};
            for (String[] q : faq) {
                rows.add(o("title", q[0], "content", q[1]));
            }
            return ok(page(rows, r));
        });
        pub("/platform-ns/v1.0/waiters", r -> ok(list(
                o("type", i(r, "type", 1), "name", "在线客服", "icon", "", "code", baseUrl + "/customer"),
                o("type", i(r, "type", 1), "name", "充值客服", "icon", "", "code", baseUrl + "/customer2"))));
        auth("/live-ns/liveComplaint/insertComplaintInfo", r -> {
            // the room's report names only the room (anchor); the complaint form adds content and mobile
            if (s(r, "content").isEmpty() && s(r, "anchor").isEmpty()) {
                return err(1, "请填写举报内容");
            }
            store.complaints.add(new String[]{r.me.id, s(r, "content"), s(r, "mobile"), s(r, "anchor")});
            return ok();
        });
    }

    private void homeAndGames() {
        pub("/platform-ns/v1.0/message/banners", r -> ok(list(
                o("cover_img", baseUrl + "/banner/1.jpg", "url", baseUrl + "/activity/1", "title", "首充优惠"),
                o("cover_img", baseUrl + "/banner/2.jpg", "url", baseUrl + "/activity/2", "title", "推广赚钱"))));
        pub("/platform-ns/v1.0/hot-data", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Games.Game g : store.games.games.values()) {
                rows.add(o("id", String.valueOf(g.id), "name", g.name, "kind_id", String.valueOf(g.id), "platform_id", 4,
                        "edition_icon", "", "is_wh", 0, "is_full", 0, "screen", 1, "high_wide", 1.0));
            }
            rows.add(o("id", "9001", "name", "真人视讯", "kind_id", "9001", "platform_id", 9, "edition_icon", "",
                    "is_wh", 0, "is_full", 1, "screen", 2, "high_wide", 1.0));
            rows.add(o("id", "0", "name", "更多游戏", "kind_id", "0", "platform_id", 0, "edition_icon", "",
                    "is_wh", 0, "is_full", 0, "screen", 1, "high_wide", 1.0));
            return ok(rows);
        });
        pub("/platform-ns/v1.0/game-typeList", r -> ok(list(
                o("id", "1", "name", "彩票", "game_type", 1, "icon", "", "icon_type", 1, "indexs", 1, "status", 1),
                o("id", "2", "name", "真人", "game_type", 2, "icon", "", "icon_type", 1, "indexs", 2, "status", 1),
                o("id", "3", "name", "电子", "game_type", 3, "icon", "", "icon_type", 1, "indexs", 3, "status", 1))));
        pub("/platform-ns/v1.0/game-types", r -> ok(list(o("id", "1", "name", "彩票"), o("id", "2", "name", "真人"),
                o("id", "3", "name", "电子"))));
        pub("/platform-ns/v1.0/type-games", r -> {
            String type = first(s(r, "id"), "1");
            List<JsonObject> rows = new ArrayList<>();
            if ("1".equals(type)) {
                for (Games.Game g : store.games.games.values()) {
                    rows.add(o("id", String.valueOf(g.id), "name", g.name, "kind_id", String.valueOf(g.id), "platform_id", 4,
                            "icon", "", "edition_icon", "", "is_wh", 0, "is_full", 0, "itemType", 0, "screen", 1, "high_wide", 1.0));
                }
            } else if ("2".equals(type)) {
                rows.add(o("id", "9001", "name", "真人视讯", "kind_id", "9001", "platform_id", 9, "icon", "", "edition_icon", "",
                        "is_wh", 0, "is_full", 1, "itemType", 0, "screen", 2, "high_wide", 1.0));
            } else {
                rows.add(o("id", "10001", "name", "捕鱼达人", "kind_id", "10001", "platform_id", 10, "icon", "", "edition_icon", "",
                        "is_wh", 0, "is_full", 1, "itemType", 0, "screen", 2, "high_wide", 1.0));
                rows.add(o("id", "10002", "name", "水果机", "kind_id", "10002", "platform_id", 10, "icon", "", "edition_icon", "",
                        "is_wh", 1, "is_full", 1, "itemType", 0, "screen", 2, "high_wide", 1.0));
            }
            return ok(rows);
        });
        pub("/platform-ns/v1.0/game-platform", r -> ok(list(
                o("id", 4, "name", "平台彩票", "game_typeID", "1", "agent", "", "rate_clean", 0.005),
                o("id", 9, "name", "真人视讯", "game_typeID", "2", "agent", "", "rate_clean", 0.006),
                o("id", 10, "name", "电子游戏", "game_typeID", "3", "agent", "", "rate_clean", 0.004))));
        auth("/platform-ns/v1.0/join_game", r -> {
            String id = s(r, "id");
            if ("10002".equals(id)) {
                return err(1, "游戏维护中");
            }
            // Entering a third-party game (9xxx live casino, 10xxx slots) moves the wallet onto its platform.
            int platform = i(r, "id", 0) / 1000;
            Double held = r.me.platformMoney.get(platform);
            if (held != null && r.me.balance > 0) {
                double m = r.me.balance;
                store.book(r.me, "transfer", "转入游戏 " + platform, -m);
                r.me.platformMoney.put(platform, Store.round(held + m));
            }
            return ok(baseUrl + "/game/" + id + "?token=" + r.me.token);
        });
        auth("/platform-ns/v1.0/balance", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<Integer, Double> e : r.me.platformMoney.entrySet()) {
                rows.add(o("id", String.valueOf(e.getKey()), "platform_id", e.getKey(),
                        "platform_name", e.getKey() == 9 ? "真人视讯" : "电子游戏", "money", e.getValue()));
            }
            return ok(rows);
        });
        auth("/platform-ns/v1.0/esc", r -> {
            int platform = i(r, "platform_id", 0);
            Double m = r.me.platformMoney.get(platform);
            if (m == null) {
                return err(1, "平台不存在");
            }
            if (m > 0) {
                store.book(r.me, "transfer", "游戏转出 " + platform, m);
                r.me.platformMoney.put(platform, 0d);
            }
            return ok();
        });
        auth("/platform-ns/v1.0/member/game-data-list", r -> {
            // A platform picked in the filter, else the game type's platforms (only type 1, lottery, has bets here).
            int platform = i(r, "platform_id", "1".equals(first(s(r, "game_type_id"), "1")) ? 4 : 0);
            List<JsonObject> rows = platform == 4 ? betRows(r.me, 0, false) : new ArrayList<>();
            if (platform == 4) {
                rows.addAll(betRows(r.me, 0, true));
            }
            rows.removeIf(row -> !inRange(row.get("create_time").getAsString(), s(r, "enumReqTime")));
            JsonObject page = page(rows, r);
            return ok(page);
        });
        auth("/platform-ns/v1.0/member/game-report", r -> {
            // The totals of the game type (only type 1, lottery, has bets here).
            boolean lottery = "1".equals(first(s(r, "game_typeID"), "1"));
            double bet = 0;
            double payout = 0;
            for (Games.Bet b : lottery ? store.games.betsOf(r.me, 0) : new ArrayList<Games.Bet>()) {
                if (inRange(b.time, s(r, "enumReqTime"))) {
                    bet += b.stake;
                    payout += b.prize;
                }
            }
            return ok(o("total_cell_score", Store.round(bet), "total_payout", Store.round(payout),
                    "total_profit", Store.round(payout - bet), "total_revenue", Store.round(bet)));
        });
        pub("/platform-ns/v1.0/activity/types", r -> ok(list(o("id", "1", "name", "充值优惠", "activityListv", list()),
                o("id", "2", "name", "游戏活动", "activityListv", list()))));
        pub("/platform-ns/v1.0/activity/info", r -> {
            String type = first(s(r, "id"), "1");
            String title = "1".equals(type) ? "首充送 20%" : "彩票闯关";
            List<Object> rows = list(o("id", type + "01", "title", title, "name", "活动",
                    "img", baseUrl + "/activity/" + type + ".jpg", "cover_img", baseUrl + "/activity/" + type + ".jpg",
                    "htmlUrl", baseUrl + "/activity/" + type, "url", baseUrl + "/activity/" + type, "type", "0",
                    "content", "<h3>" + title + "</h3><p>活动详情见页面</p>"));
            if ("2".equals(type)) { // type "1": a page outside the app, opened in the browser
                rows.add(o("id", "202", "title", "合作活动", "name", "活动", "url", baseUrl + "/activity/partner", "type", "1",
                        "content", ""));
            }
            return ok(rows);
        });
        pub("/platform-ns/v1.0/activity/quest-types", r -> ok(list(o("id", "1", "name", "每日任务", "activityListv", list()))));
        auth("/platform-ns/v1.0/activity/quest-info", r -> ok(quests(r.me)));
        auth("/platform-ns/v1.0/activity/quest-reward", r -> {
            for (JsonObject q : quests(r.me)) {
                if (q.get("id").getAsString().equals(s(r, "id"))) {
                    if (q.get("status").getAsInt() != 1) {
                        return err(1, q.get("status").getAsInt() == 2 ? "奖励已领取" : "任务未完成");
                    }
                    r.me.questsClaimed.add(s(r, "id"));
                    store.book(r.me, "reward", "任务奖励 " + q.get("title").getAsString(), q.get("reward").getAsDouble());
                    return ok();
                }
            }
            return err(1, "任务不存在");
        });
    }

    /** Today's tasks: progress is counted from the member's bets of today. */
    private List<JsonObject> quests(Store.Account a) {
        String today = Store.now().substring(0, 10);
        int dice = 0;
        int any = 0;
        for (Games.Bet b : store.games.betsOf(a, 0)) {
            if (b.time.startsWith(today)) {
                any++;
                if (b.lotteryId == 1) {
                    dice++;
                }
            }
        }
        List<JsonObject> out = new ArrayList<>();
        Object[][] rows = {{"q1", "投注极速快三 3 次", 3, dice, 5.0, "1", 4}, {"q2", "百家乐投注 5 次", 5, countOf(a, 2001, today), 8.0, "2001", 4},
                {"q3", "任意投注 10 次", 10, any, 10.0, "1", 4}};
        for (Object[] q : rows) {
            String id = today.replace("-", "") + q[0];
            int target = (Integer) q[2];
            int cur = Math.min(target, (Integer) q[3]);
            int status = a.questsClaimed.contains(id) ? 2 : cur >= target ? 1 : 0;
            out.add(o("id", id, "title", q[1], "content", q[1], "detail", "完成后可领取奖励", "target", target, "curNum", cur,
                    "reward", q[4], "status", status, "kind_id", q[5], "game_id", q[5], "platform_id", q[6], "icon", "",
                    "ctime", today));
        }
        return out;
    }

    private int countOf(Store.Account a, int lotteryId, String day) {
        int n = 0;
        for (Games.Bet b : store.games.betsOf(a, lotteryId)) {
            if (b.time.startsWith(day)) {
                n++;
            }
        }
        return n;
    }

    private void wallet() {
        // Trade types as the app's GameItem reads them: name is the code sent back as enumMoney, des the label.
        auth("/platform-ns/v1.0/member/tradeTypes", r -> {
            String[][] types = {{"", "全部"}, {"recharge", "充值"}, {"withdraw", "提现"}, {"bet", "投注"}, {"prize", "派奖"},
                    {"gift", "礼物"}, {"box", "保险箱"}, {"reward", "奖励"}, {"transfer", "游戏转账"}};
            List<JsonObject> rows = new ArrayList<>();
            for (String[] t : types) {
                rows.add(o("id", t[0], "name", t[0], "des", t[1]));
            }
            return ok(rows);
        });
        auth("/platform-ns/v1.0/member/account-detail", r -> {
            List<JsonObject> rows = new ArrayList<>();
            String kind = s(r, "enumMoney");
            for (Store.Txn t : r.me.txns) {
                if ((kind.isEmpty() || kind.equalsIgnoreCase(t.kind)) && inRange(t.time, s(r, "enumReqTime"))) {
                    rows.add(o("create_time", t.time, "des", t.des, "income", t.income, "pay", t.pay, "total", t.total));
                }
            }
            return ok(page(rows, r));
        });
        pub("/charge-ns/pay/security/typeList", r -> {
            String[] names = {"在线支付", "银行卡转账", "代理充值", "USDT", "VIPPay"};
            List<JsonObject> rows = new ArrayList<>();
            for (int k = 0; k < names.length; k++) {
                rows.add(o("id", String.valueOf(k + 1), "type", k + 1, "name", names[k], "code", "T" + (k + 1), "iconUrl", "",
                        "indexes", k + 1, "isOnline", k == 0, "isRecommend", k == 0, "status", true, "createTime", "",
                        "updateTime", "", "creator", "", "updator", "", "tex1", "", "tex2", "", "tex3", "", "tex4", "", "tex5", ""));
            }
            return ok(rows);
        });
        pub("/charge-ns/pay/security/channelList", r -> ok(list(
                o("id", 11, "name", "支付宝", "discountBillStr", "", "inputType", 1, "quickAmount", "50,100,200,500,1000",
                        "rechargeMin", "10", "rechargeMax", "50000"),
                o("id", 12, "name", "微信", "discountBillStr", "", "inputType", 1, "quickAmount", "50,100,200,500",
                        "rechargeMin", "10", "rechargeMax", "20000"))));
        auth("/charge-ns/pay/security/recharge", r -> {
            double money = d(r, "money");
            if (money < 10 || money > 50000) {
                return err(1, "充值金额须在 10 - 50000 之间");
            }
            Store.RechargeOrder o = store.newRecharge(r.me, 1, money, "通道 " + i(r, "payChannelId", 0));
            // Opening the pay page is the payment: the order is then credited.
            return ok(baseUrl + "/pay/" + o.orderNo);
        });
        auth("/charge-ns/pay/vipPayLogin", r -> ok(o("balance", r.me.vipWallet, "url", baseUrl + "/vippay?uid=" + r.me.id,
                "walletAddress", "VP" + r.me.id)));
        auth("/charge-ns/pay/vipPayDeposit", r -> {
            double amount = d(r, "amount");
            if (amount <= 0) {
                return err(1, "请输入金额");
            }
            if (amount > r.me.vipWallet) {
                return err(1, "VIPPay 钱包余额不足");
            }
            r.me.vipWallet = Store.round(r.me.vipWallet - amount);
            Store.RechargeOrder o = store.newRecharge(r.me, 5, amount, "VIPPay");
            store.pay(o.orderNo);
            return ok(baseUrl + "/vippay/done/" + o.orderNo);
        });
        pub("/platform-ns/v1.0/banks", r -> {
            List<JsonObject> rows = new ArrayList<>();
            rows.add(o("id", "1", "bank_name", "中国工商银行", "bank_account", "6222020000000000001", "bank_account_name", "平台收款",
                    "bank_address", "北京分行", "recharge_limit_min", "100", "recharge_limit_max", "50000", "bank_charge_limit", "50000",
                    "discount_bill", 0.0, "discountBillStr", "", "icon", "", "remark", "转账后请提交订单", "text2", ""));
            return ok(page(rows, r));
        });
        auth("/platform-ns/v1.0/member/bank-card-recharge", r -> {
            double money = d(r, "recharge_money");
            if (money < 100) {
                return err(1, "最低充值 100");
            }
            if (s(r, "recharge_user_name").isEmpty()) {
                return err(1, "请填写存款人姓名");
            }
            Store.RechargeOrder o = store.newRecharge(r.me, 2, money, s(r, "recharge_user_name"));
            return ok(o("order_no", o.orderNo, "recharge_money", (int) o.money, "recharge_time", o.time,
                    "recharge_type", o.type, "status", o.status, "remark", o.remark, "color", ""));
        });
        auth("/platform-ns/v1.0/pay/usdt-list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            rows.add(o("id", "1", "channel_name", "USDT-TRC20", "chain_name", "TRC20", "exchange_rate", "7.2", "icon", "",
                    "recharge_address", "TStandInAddress000000000000000001"));
            return ok(page(rows, r));
        });
        auth("/platform-ns/v1.0/pay/usdt-recharge", r -> {
            double usdt = d(r, "recharge_number");
            if (usdt <= 0 || s(r, "transaction_id").isEmpty()) {
                return err(1, "请填写数量和交易哈希");
            }
            store.newRecharge(r.me, 4, usdt * 7.2, "USDT " + s(r, "transaction_id"));
            return ok();
        });
        auth("/charge-ns/pay-agent-recharge/security/rechargeAccountPage", r -> ok(list(
                o("account", "agent01", "nickName", "充值代理小王", "wechatAccount", "wx_agent01", "alipayAccount", "ali_agent01",
                        "qqAccount", "10001", "mobile", "13800000001", "custom_url", baseUrl + "/customer2", "status", true,
                        "imStatus", "1", "balanceAmount", 100000.0, "rechargeNum", 128, "createTime", "", "loginTime", "",
                        "beforeLoginTime", "", "businessBeginTime", null, "businessEndTime", null))));
        auth("/platform-ns/v1.0/member/recharge-log", r -> {
            int type = i(r, "recharge_type", 0);
            List<JsonObject> rows = new ArrayList<>();
            List<Store.RechargeOrder> orders = new ArrayList<>(store.recharges.values());
            for (int k = orders.size() - 1; k >= 0; k--) {
                Store.RechargeOrder o = orders.get(k);
                // The app asks 10 for the online list and 1 for the offline (transfer) list.
                boolean online = o.type == 1 || o.type == 5;
                boolean match = type == 0 || (type == 10 ? online : !online);
                if (o.accountId.equals(r.me.id) && match) {
                    rows.add(o("order_no", o.orderNo, "recharge_money", o.money, "recharge_time", o.time, "recharge_type", o.type,
                            "status", o.status, "remark", o.status == 1 ? "已到账" : o.status == 2 ? "已取消" : "待确认",
                            "color", o.status == 1 ? "#2BB673" : o.status == 2 ? "#E94B35" : "#F5A623"));
                }
            }
            return ok(page(rows, r));
        });
        // Withdraw: open, cards, password, the withdrawal itself and its records.
        // Whether the member has set a withdrawal password (the app then asks for it, else to set one).
        auth("/platform-ns/v1.0/member/Withdrawal-isopen", r -> ok(r.me.withdrawPassword != null));
        auth("/platform-ns/v1.0/member/bind-card-list", r -> ok(cards(r.me)));
        pub("/platform-ns/v1.0/bank-list", r -> ok(list(
                o("id", 1, "bankName", "中国工商银行", "bankCode", "ICBC", "bankIcon", "", "sort", 1, "status", true),
                o("id", 2, "bankName", "中国建设银行", "bankCode", "CCB", "bankIcon", "", "sort", 2, "status", true),
                o("id", 3, "bankName", "中国农业银行", "bankCode", "ABC", "bankIcon", "", "sort", 3, "status", true),
                o("id", 4, "bankName", "招商银行", "bankCode", "CMB", "bankIcon", "", "sort", 4, "status", true))));
        auth("/platform-ns/v1.0/bind-card-hint", r -> ok(first(r.me.realName,
                r.me.cards.isEmpty() ? "" : r.me.cards.get(0).realName)));
        auth("/platform-ns/v1.0/member/bind-card", r -> {
            String account = s(r, "bank_account");
            String name = s(r, "real_name");
            if (account.isEmpty() || name.isEmpty()) {
                return err(1, "请填写姓名和账号");
            }
            for (Store.Card c : r.me.cards) {
                if (c.bankAccount.equals(account)) {
                    return err(1, "该账号已绑定");
                }
            }
            if (!r.me.realName.isEmpty() && !r.me.realName.equals(name)) {
                return err(1, "姓名须与已绑定的一致");
            }
            Store.Card c = new Store.Card();
            c.id = "C" + store.seq.incrementAndGet();
            c.type = i(r, "type", 1);
            c.realName = name;
            c.bankName = first(s(r, "bank_name"), c.type == 2 ? "支付宝" : c.type == 3 ? "USDT" : "银行卡");
            c.bankCode = s(r, "bank_code");
            c.bankAccount = account;
            c.bankAddress = s(r, "bank_address");
            c.isDefault = r.me.cards.isEmpty();
            c.created = System.currentTimeMillis();
            r.me.cards.add(c);
            r.me.realName = name;
            return ok();
        });
        auth("/platform-ns/v1.0/member/bind-card-set", r -> {
            Store.Card chosen = card(r.me, s(r, "id"));
            if (chosen == null) {
                return err(1, "账户不存在");
            }
            for (Store.Card c : r.me.cards) {
                c.isDefault = c == chosen;
            }
            return ok();
        });
        auth("/platform-ns/v1.0/member/bind-card-cancel", r -> {
            Store.Card c = card(r.me, s(r, "id"));
            if (c == null) {
                return err(1, "账户不存在");
            }
            r.me.cards.remove(c);
            if (c.isDefault && !r.me.cards.isEmpty()) {
                r.me.cards.get(0).isDefault = true;
            }
            return ok();
        });
        auth("/platform-ns/v1.0/member/Withdrawalpass", r -> {
            String pass = s(r, "boxpass");
            if (!pass.matches("\\d{6}")) {
                return err(1, "请输入 6 位数字密码");
            }
            if (r.me.withdrawPassword == null) {
                r.me.withdrawPassword = pass;
                return o("code", 0, "msg", "提现密码已设置");
            }
            return pass.equals(r.me.withdrawPassword) ? o("code", 0, "msg", "密码正确") : err(1, "提现密码错误");
        });
        auth("/platform-ns/v1.0/member/bank-card-withdraw", r -> {
            int money = i(r, "withdraw_money", 0);
            if (r.me.withdrawPassword == null) {
                return err(1, "请先设置提现密码");
            }
            if (!r.me.withdrawPassword.equals(s(r, "withdrawal_pass"))) {
                return err(1, "提现密码错误");
            }
            if (money < 100) {
                return err(1, "最低提现 100");
            }
            if (money > r.me.balance) {
                return err(1, "余额不足");
            }
            Store.Card c = null;
            for (Store.Card k : r.me.cards) {
                if (k.bankAccount.equals(s(r, "bank_account")) || (s(r, "bank_account").isEmpty() && k.isDefault)) {
                    c = k;
                }
            }
            if (c == null) {
                return err(1, "请选择已绑定的提现账户");
            }
            Store.WithdrawOrder w = new Store.WithdrawOrder();
            w.orderNo = "W" + store.seq.incrementAndGet();
            w.accountId = r.me.id;
            w.money = money;
            w.type = c.type;
            w.bankName = c.bankName;
            w.account = c.bankAccount;
            w.time = Store.now();
            w.remark = "审核中";
            store.withdrawals.add(0, w);
            store.book(r.me, "withdraw", "提现 " + w.orderNo, -money);
            return o("code", 0, "msg", "提现申请已提交");
        });
        auth("/platform-ns/v1.0/member/withdraw-log", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Store.WithdrawOrder w : store.withdrawals) {
                if (w.accountId.equals(r.me.id)) {
                    rows.add(o("order_no", w.orderNo, "withdraw_money", w.money, "withdraw_time", w.time, "withdraw_type", w.type,
                            "bank_name", w.bankName, "status", w.status, "remark", w.remark, "usdt_desc", w.type == 3 ? "USDT" : "",
                            "color", w.status == 1 ? "#2BB673" : w.status == 2 ? "#E94B35" : "#F5A623"));
                }
            }
            return ok(page(rows, r));
        });
        auth("/platform-ns/v1.0/member/code-flow-list", r -> {
            // Turnover: each recharge asks for as much betting; bets work it off.
            List<JsonObject> rows = new ArrayList<>();
            for (Store.Txn t : r.me.txns) {
                if ("recharge".equals(t.kind) || "bet".equals(t.kind)) {
                    rows.add(o("create_time", t.time, "des", t.des, "income", t.income, "cur", t.pay,
                            "status", r.me.wager >= r.me.recharged ? 1 : 0));
                }
            }
            return ok(page(rows, r));
        });
    }

    private JsonObject cards(Store.Account a) {
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Card c : a.cards) {
            rows.add(o("id", c.id, "member_id", a.id, "type", c.type, "real_name", c.realName, "bank_name", c.bankName,
                    "bank_code", c.bankCode, "bank_account", c.bankAccount, "bank_address", c.bankAddress, "bank_icon", "",
                    "dv", c.isDefault, "create_time", c.created, "color_start", "#4A90E2", "color_end", "#357ABD"));
        }
        double needBeat = Store.round(Math.max(0, a.recharged - a.wager));
        return o("resultList", rows, "isDisplayGopay", "0", "isDisplayOkpay", "0", "gopayBankId", 0, "okpayBankId", 0,
                "specialBankInfoMap", o("USDT-TRC20", 5),
                "rspWithdrawInfo", o("total_account", a.balance, "can_withdraw_money", a.balance, "need_beat", needBeat,
                        "usdt_withdraw_exchange_rate", 7.2),
                "desc", "");
    }

    private static Store.Card card(Store.Account a, String id) {
        for (Store.Card c : a.cards) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    private void safeBoxVipWashPromotion() {
        auth("/platform-ns/v1.0/member/box-isopen", r -> ok(r.me.boxPassword != null));
        auth("/platform-ns/v1.0/member/box-setpass", r -> {
            String pass = s(r, "boxpass");
            if (!pass.matches("\\d{6}")) {
                return err(1, "请输入 6 位数字密码");
            }
            if (r.me.boxPassword != null) {
                return err(1, "保险箱密码已设置");
            }
            r.me.boxPassword = pass;
            return ok();
        });
        auth("/platform-ns/v1.0/member/box-account", r -> {
            if (r.me.boxPassword == null || !r.me.boxPassword.equals(s(r, "boxpass"))) {
                return err(1, "保险箱密码错误");
            }
            return ok(o("box_account", r.me.box, "total_account", r.me.balance));
        });
        auth("/platform-ns/v1.0/member/box-add", r -> {
            double amount = Store.round(d(r, "add_account"));
            if (amount == 0) {
                return err(1, "请输入金额");
            }
            if (amount > 0 && amount > r.me.balance) {
                return err(1, "余额不足");
            }
            if (amount < 0 && -amount > r.me.box) {
                return err(1, "保险箱余额不足");
            }
            r.me.box = Store.round(r.me.box + amount);
            store.book(r.me, "box", amount > 0 ? "转入保险箱" : "保险箱转出", -amount);
            return ok(o("box_account", r.me.box, "total_account", r.me.balance));
        });
        auth("/platform-ns/v1.0/member/vip-gift-info", r -> {
            List<JsonObject> levels = new ArrayList<>();
            for (int k = 0; k < Store.VIP_LEVELS.length; k++) {
                levels.add(o("level_flag", k + 1, "level_money", Store.VIP_LEVELS[k], "jjcj", (double) (k * 18),
                        "zfl", (double) (k * 8), "yfl", (double) (k * 28)));
            }
            return ok(o("vipSetList", levels, "jjcj_status", vipStatus(r.me, 1), "zfl_status", vipStatus(r.me, 2),
                    "yfl_status", vipStatus(r.me, 3)));
        });
        auth("/platform-ns/v1.0/member/check-vip-gift", r -> {
            int type = i(r, "type", 0);
            int status = vipStatus(r.me, type);
            if (status != 1) {
                return err(1, status == 2 ? "已领取" : "不可领取");
            }
            int level = Store.vip(r.me);
            double amount = type == 1 ? (level - 1) * 18 : type == 2 ? (level - 1) * 8 : (level - 1) * 28;
            r.me.vipGiftsClaimed.add(type * 100 + level);
            store.book(r.me, "reward", type == 1 ? "晋级彩金" : type == 2 ? "周俸禄" : "月俸禄", amount);
            return ok();
        });
        auth("/platform-ns/v1.0/member/code-clean-detail", r -> ok(washSummary(r.me)));
        auth("/platform-ns/v1.0/member/code-clean", r -> {
            double rebate = Store.round(r.me.washable * 0.005);
            if (rebate <= 0) {
                return err(1, "暂无可洗码金额");
            }
            r.me.washLogs.add(0, new String[]{"X" + store.seq.incrementAndGet(), String.valueOf(r.me.washable),
                    String.valueOf(rebate), Store.now()});
            store.book(r.me, "wash", "洗码", rebate);
            r.me.washable = 0;
            return ok(washSummary(r.me));
        });
        auth("/platform-ns/v1.0/member/code-clean-logs", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (String[] w : r.me.washLogs) {
                rows.add(o("id", w[0], "user_id", r.me.id, "user_name", r.me.nick, "code_amount", Double.parseDouble(w[1]),
                        "clean_amount", Double.parseDouble(w[2]), "c_time", w[3]));
            }
            return ok(page(rows, r));
        });
        auth("/platform-ns/v1.0/recommend-info", r -> ok(o("member_code", r.me.memberCode, "inviter_code", r.me.inviterCode,
                "url", baseUrl + "/invite?code=" + r.me.memberCode, "share_background", "", "share_icon", "",
                "canSion", String.valueOf(r.me.commission), "historySion", String.valueOf(r.me.commissionTotal),
                "todaySion", String.valueOf(commissionOn(r.me, 0)), "yesterdaySion", String.valueOf(commissionOn(r.me, 1)))));
        pub("/platform-ns/v1.0/recommend-desc", r -> ok(list(o("level", "1", "bill", 0.01), o("level", "2", "bill", 0.005))));
        auth("/platform-ns/v1.0/recommend-rewards", r -> {
            double amount = r.me.commission;
            if (amount > 0) {
                r.me.rewardLogs.add(0, new String[]{"RW" + store.seq.incrementAndGet(), String.valueOf(amount), Store.now()});
                store.book(r.me, "reward", "推广佣金", amount);
                r.me.commission = 0;
            }
            return ok(o("member_code", r.me.memberCode, "canSion", r.me.commission, "historySion", r.me.commissionTotal,
                    "todaySion", commissionOn(r.me, 0), "yesterdaySion", commissionOn(r.me, 1)));
        });
        auth("/platform-ns/v1.0/recommend-user-log", r -> {
            List<JsonObject> rows = new ArrayList<>();
            String code = s(r, "code");
            for (String[] c : r.me.commissionLogs) {
                if (code.isEmpty() || c[0].equals(code)) {
                    rows.add(o("code", c[0], "commission", Double.parseDouble(c[1]), "create_time", c[2], "level", Integer.parseInt(c[3])));
                }
            }
            return ok(page(rows, r));
        });
        auth("/platform-ns/v1.0/recommend-rewards-logs", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (String[] c : r.me.rewardLogs) {
                rows.add(o("id", c[0], "member_id", r.me.id, "commission", Double.parseDouble(c[1]), "create_time", c[2]));
            }
            return ok(page(rows, r));
        });
    }

    /** VIP gift status: 0 not available, 1 can be claimed, 2 claimed (for the current level). */
    private static int vipStatus(Store.Account a, int type) {
        int level = Store.vip(a);
        if (level <= 1) {
            return 0;
        }
        return a.vipGiftsClaimed.contains(type * 100 + level) ? 2 : 1;
    }

    private JsonObject washSummary(Store.Account a) {
        double rate = 0.005;
        JsonObject platform = o("id", 4, "name", "平台彩票", "game_typeID", "1", "rate_clean", rate,
                "code_amount", a.washable, "clean_amount", Store.round(a.washable * rate));
        return o("code_amount_total", a.washable, "clean_amount_total", Store.round(a.washable * rate),
                // the rebate period is the day: it ends at midnight
                "clean_time", Store.format(System.currentTimeMillis()).substring(0, 10) + " 23:59:59",
                "typeList", list(o("name", "彩票", "platforms", list(platform))));
    }

    private static double commissionOn(Store.Account a, int daysAgo) {
        String day = Store.format(System.currentTimeMillis() - daysAgo * 86400000L).substring(0, 10);
        double sum = 0;
        for (String[] c : a.commissionLogs) {
            if (c[2].startsWith(day)) {
                sum += Double.parseDouble(c[1]);
            }
        }
        return Store.round(sum);
    }

    private void rooms() {
        pub("/live-ns/index/classfy-list", r -> ok(list(o("classfy", 1, "title", "热门"), o("classfy", 2, "title", "才艺"),
                o("classfy", 3, "title", "游戏"))));
        pub("/live-ns/index/getVideoList", r -> {
            // cate <= 0 (the hot list) or Integer.MAX_VALUE (the search) asks for every category
            int cate = i(r, "cate", 0);
            String condition = s(r, "condition");
            List<JsonObject> rows = new ArrayList<>();
            for (Store.Room room : store.rooms.values()) {
                boolean match = (cate <= 0 || cate == Integer.MAX_VALUE || room.cate == cate) && (condition.isEmpty() || room.title.contains(condition)
                        || room.hostName.contains(condition) || String.valueOf(room.id).equals(condition));
                if (match) {
                    rows.add(liveRoom(room));
                }
            }
            return ok(page(rows, r));
        });
        Route enter = r -> {
            Store.Room room = store.rooms.get(i(r, "roomId", i(r, "room_id", 0)));
            if (room == null) {
                return err(1, "直播间不存在");
            }
            if (r.me != null && r.me.currentRoom != room.id) {
                r.me.currentRoom = room.id;
                room.watchers++;
                // Entering is announced in the room (type 107: entry, with the member's mount).
                JsonObject m = chat(107, r.me, room, r.me.nick + " 进入直播间");
                m.addProperty("noble_car_name", r.me.mountInUse == null ? "" : r.me.mountInUse);
                m.addProperty("noble_car_url", "");
                m.addProperty("watch_number", room.watchers);
                push(room.groupId, m);
            }
            return ok(roomInfo(room, r.me));
        };
        pub("/live-ns/index/user_video_async", enter);
        pub("/live-ns/index/get-simple-video", enter);
        auth("/live-ns/payVideo/livePayDeduct", r -> {
            Store.Room room = room(r, r.me, "roomId");
            if (room == null) {
                return err(1, "直播间不存在");
            }
            boolean low = room.liveFee > r.me.balance;
            if (room.liveFee > 0 && !low) {
                store.book(r.me, "gift", "付费直播 " + room.hostName, -room.liveFee);
            }
            return ok(o("isLivePay", room.liveFee > 0 ? 1 : 0, "onLivePay", room.liveFee > 0 ? 1 : 0, "liveFee", room.liveFee,
                    "livePayType", 1, "isDiamondsLow", low ? 1 : 0, "isRecharge", low ? 1 : 0, "countDown", 60, "totalTime", 60,
                    "diamonds", r.me.balance, "totalDiamonds", r.me.balance, "useDiamonds", low ? 0 : room.liveFee, "ticket", room.votes));
        });
        pub("/live-ns/deal/getHostCarte", r -> {
            Store.Room room = room(r, r.me, "room_id", "roomId");
            return room == null ? err(1, "直播间不存在") : ok("wx_host" + room.id);
        });
        auth("/live-ns/user_center/newfollow", r -> {
            Store.Room room = store.rooms.get(i(r, "toUserId", 0));
            if (room == null) {
                return err(1, "主播不存在");
            }
            boolean now = !r.me.follows.remove(room.id);
            if (now) {
                r.me.follows.add(room.id);
                push(room.groupId, chat(0, r.me, room, r.me.nick + " 关注了主播"));
            }
            return ok(o("has_focus", now, "show_follow_msg", now ? "关注成功" : "已取消关注"));
        });
        auth("/live-ns/user_center/hostInfo", r -> {
            Store.Room room = store.rooms.get(i(r, "toUserId", 0));
            if (room == null) {
                return err(1, "主播不存在");
            }
            boolean f = r.me.follows.contains(room.id);
            return ok(o("has_focus", f, "show_follow_msg", f ? "已关注" : "未关注", "hostName", room.hostName));
        });
        auth("/live-ns/user_center/followList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (int id : r.me.follows) {
                rows.add(liveRoom(store.rooms.get(id)));
            }
            return ok(rows);
        });
        auth("/live-ns/deal/group_msg", r -> {
            Store.Room room = room(r, r.me, "roomId");
            if (room == null) {
                return err(1, "直播间不存在");
            }
            if (room.muted.contains(r.me.id)) {
                return err(1, "您已被禁言");
            }
            if (s(r, "msg").trim().isEmpty()) {
                return err(1, "消息不能为空");
            }
            push(room.groupId, chat(0, r.me, room, s(r, "msg")));
            return ok();
        });
        auth("/live-ns/deal/popMsg", r -> {
            Store.Room room = room(r, r.me, "roomId");
            double fee = 1.0;
            if (room == null) {
                return err(1, "直播间不存在");
            }
            if (room.muted.contains(r.me.id)) {
                return err(1, "您已被禁言");
            }
            if (r.me.balance < fee) {
                return err(1, "余额不足");
            }
            store.book(r.me, "gift", "弹幕 " + room.hostName, -fee);
            JsonObject barrage = chat(2, r.me, room, s(r, "msg"));
            barrage.addProperty("desc", s(r, "msg"));
            push(room.groupId, barrage);
            return ok(money(r.me));
        });
        pub("/live-ns/prop/listProp", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Store.Gift g : store.gifts) {
                rows.add(giftRow(g, r.me, false));
            }
            return ok(rows);
        });
        auth("/live-ns/deal/pop_prop", r -> {
            Store.Room room = room(r, r.me, "room_id", "roomId");
            Store.Gift g = store.gift(i(r, "prop_id", 0));
            int num = Math.max(1, i(r, "num", 1));
            if (room == null || g == null) {
                return err(1, room == null ? "直播间不存在" : "礼物不存在");
            }
            double cost = Store.round(g.price * num);
            if (r.me.balance < cost) {
                return err(1, "余额不足");
            }
            store.book(r.me, "gift", "送礼 " + g.name + "x" + num + " 给 " + room.hostName, -cost);
            room.votes = Store.round(room.votes + cost);
            room.contributions.merge(r.me.id, cost, Double::sum);
            store.wheels.lotteryPool += Math.round(cost * 0.1);
            r.me.wheelTimes += (int) (cost / 10);
            JsonObject m = chat(1, r.me, room, "送出 " + g.name + " x" + num);
            m.addProperty("prop_id", String.valueOf(g.id));
            m.addProperty("prop_name", g.name);
            m.addProperty("prop_img", "");
            m.addProperty("gif_url", "");
            m.addProperty("gift_type", g.giftType);
            m.addProperty("animator_type", g.giftType);
            m.addProperty("num", num);
            m.addProperty("vote_number", room.votes);
            push(room.groupId, m);
            JsonObject votes = chat(102, null, room, "");
            votes.addProperty("vote_number", room.votes);
            votes.addProperty("pay_count", room.contributions.size());
            push(room.groupId, votes);
            return ok(money(r.me));
        });
        pub("/live-ns/mount/list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Store.Gift g : store.mounts) {
                rows.add(giftRow(g, r.me, true));
            }
            return ok(rows);
        });
        auth("/live-ns/mount/buyMount", r -> {
            Store.Gift m = store.mount(i(r, "mountId", 0));
            if (m == null) {
                return err(1, "坐骑不存在");
            }
            if (r.me.mountsOwned.contains(String.valueOf(m.id))) {
                return err(1, "已拥有该坐骑");
            }
            if (r.me.balance < m.price) {
                return err(1, "余额不足");
            }
            store.book(r.me, "gift", "购买坐骑 " + m.name, -m.price);
            r.me.mountsOwned.add(String.valueOf(m.id));
            return ok(money(r.me));
        });
        auth("/live-ns/mount/updateUse", r -> {
            Store.Gift m = store.mount(i(r, "mountId", 0));
            if (m == null || !r.me.mountsOwned.contains(String.valueOf(m.id))) {
                return err(1, "未拥有该坐骑");
            }
            boolean use = i(r, "type", 1) != 0;
            r.me.mountInUse = use ? m.name : null;
            return ok();
        });
        auth("/live-ns/mount/receive", r -> {
            Store.Gift first = store.mounts.get(0);
            if (r.me.recharged <= 0) {
                return err(1, "首充后可领取");
            }
            if (!r.me.mountsOwned.add(String.valueOf(first.id))) {
                return err(1, "已领取");
            }
            return ok();
        });
        pub("/live-ns/mount/firstRcMountInfo", r -> ok(o("day", store.mounts.get(0).days, "name", store.mounts.get(0).name,
                "iconUrl", "")));
        pub("/live-ns/guardconfig/getGuardConfigList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            int[][] cfg = {{1, 1, 1, 188}, {2, 1, 3, 518}, {3, 2, 1, 588}, {4, 2, 3, 1588}};
            for (int[] c : cfg) {
                rows.add(o("id", c[0], "propId", c[0], "type", c[1], "month", c[2], "price", (double) c[3],
                        "discountPrice", (double) c[3], "giveday", c[2] == 3 ? 10 : 0, "isFlag", false,
                        "specifications", (c[1] == 1 ? "银之守护" : "星之守护") + " " + c[2] + "个月"));
            }
            return ok(rows);
        });
        auth("/live-ns/guardconfig/buyGuardConfig", r -> {
            Store.Room room = store.rooms.get(i(r, "anchor_id", 0));
            int id = i(r, "guard_config_id", 0);
            int[][] cfg = {{1, 1, 1, 188}, {2, 1, 3, 518}, {3, 2, 1, 588}, {4, 2, 3, 1588}};
            if (room == null || id < 1 || id > cfg.length) {
                return err(1, room == null ? "主播不存在" : "守护不存在");
            }
            int[] c = cfg[id - 1];
            if (r.me.balance < c[3]) {
                return err(1, "余额不足");
            }
            store.book(r.me, "gift", "开通守护 " + room.hostName, -c[3]);
            int days = r.me.guardDays.getOrDefault(room.id, 0) + c[2] * 30 + (c[2] == 3 ? 10 : 0);
            r.me.guardDays.put(room.id, days);
            room.contributions.merge(r.me.id, (double) c[3], Double::sum);
            push(room.groupId, chat(106, r.me, room, r.me.nick + " 开通了守护"));
            return ok(o("lastDay", days));
        });
        pub("/live-ns/guardconfig/rankContribution", r -> {
            int anchor = i(r, "anchorId", 0);
            List<JsonObject> rows = new ArrayList<>();
            int sort = 1;
            for (Store.Account a : store.accountsById.values()) {
                int days = a.guardDays.getOrDefault(anchor, 0);
                if (days > 0) {
                    Store.Room room = store.rooms.get(anchor);
                    rows.add(o("anchorId", anchor, "memberId", a.id, "nickname", a.nick, "headImage", "", "vip", Store.vip(a),
                            "type", 1, "sort", sort++, "reptime", "", "dayDiamonds", room.contributions.getOrDefault(a.id, 0d)));
                }
            }
            return ok(page(rows, r));
        });
        Route rank = r -> {
            int anchor = i(r, "anchorid", 0);
            List<Object[]> all = new ArrayList<>();
            for (Store.Room room : store.rooms.values()) {
                if (anchor != 0 && room.id != anchor) {
                    continue;
                }
                for (Map.Entry<String, Double> e : room.contributions.entrySet()) {
                    all.add(new Object[]{store.accountsById.get(e.getKey()), e.getValue(), room});
                }
            }
            if (r.path.endsWith("rprofit")) {
                // Hosts ranked by what they received.
                all.clear();
                for (Store.Room room : store.rooms.values()) {
                    all.add(new Object[]{null, room.votes, room});
                }
            }
            all.sort((x, y) -> Double.compare((Double) y[1], (Double) x[1]));
            List<JsonObject> rows = new ArrayList<>();
            JsonObject mine = null;
            for (int k = 0; k < all.size(); k++) {
                Store.Account a = (Store.Account) all.get(k)[0];
                Store.Room room = (Store.Room) all.get(k)[2];
                JsonObject row = o("sort", k + 1, "num", String.valueOf(k + 1), "anchorid", room.id,
                        "memberId", a == null ? String.valueOf(room.id) : a.id, "nickname", a == null ? room.hostName : a.nick,
                        "headImage", "", "dayDiamonds", all.get(k)[1], "dayTicket", all.get(k)[1], "dayTicketUpdiff", 0,
                        "totalPrize", all.get(k)[1], "liveIn", 1, "repId", "", "repdate", Store.now().substring(0, 10),
                        "reptime", Store.now());
                rows.add(row);
                if (a != null && a == r.me) {
                    mine = row;
                }
            }
            return ok(o("rspRank", mine, "rspRankPageInfo", o("cur_page", 1, "has_next", false, "data", rows)));
        };
        pub("/live-ns/rank/consumption", rank);
        pub("/live-ns/rank/contribution", rank);
        pub("/live-ns/rank/rprofit", rank);
        auth("/live-ns/liveofficer/pageBlack", r -> {
            Store.Room room = room(r, r.me, "hostId");
            List<JsonObject> rows = new ArrayList<>();
            if (room != null) {
                for (String id : room.muted) {
                    Store.Account a = store.accountsById.get(id);
                    rows.add(o("userId", id, "userName", a == null ? id : a.memberCode, "nickName", a == null ? id : a.nick,
                            "headImage", "", "headImg", "", "inviter", "", "speak", false, "status", 1,
                            "vip", a == null ? 1 : Store.vip(a)));
                }
            }
            return ok(rows);
        });
        auth("/live-ns/liveofficer/addblack", r -> {
            Store.Room room = room(r, r.me, "hostId");
            if (room == null || s(r, "buserId").isEmpty()) {
                return err(1, "参数错误");
            }
            if (!room.officers.contains(r.me.id)) {
                return err(1, "您不是房管");
            }
            room.muted.add(s(r, "buserId"));
            return o("code", 0, "msg", "禁言成功");
        });
        auth("/live-ns/liveofficer/cancelblack", r -> {
            Store.Room room = room(r, r.me, "hostId");
            if (room == null || !room.muted.remove(s(r, "buserId"))) {
                return err(1, "该用户未被禁言");
            }
            return o("code", 0, "msg", "已解除禁言");
        });
    }

    /** A gift or mount row; a mount's userMountStatus: 1 to buy, 3 owned (to use), 4 in use. */
    private JsonObject giftRow(Store.Gift g, Store.Account me, boolean mount) {
        boolean owned = me != null && me.mountsOwned.contains(String.valueOf(g.id));
        boolean inUse = owned && g.name.equals(me.mountInUse);
        return o("mountId", String.valueOf(g.id), "id", g.id, "name", g.name, "price", String.valueOf(g.price),
                "diamonds", String.valueOf(g.price), "disPrice", String.valueOf(g.price), "discount", 0,
                "gift_type", g.giftType, "icon", "", "iconUrl", "", "animated_url", "", "svgUrl", "", "gvip", 0,
                "isMuch", g.giftType == 1 ? 1 : 0, "is_red_envelope", 0, "score", (int) g.price, "score_fromat", String.valueOf(g.price),
                "selected", false, "sort", g.id, "status", 1, "ticket", g.price, "userId", me == null ? "" : me.id,
                "userMountStatus", !mount ? 0 : !owned ? 1 : inUse ? 4 : 3, "isUse", inUse ? 1 : 0, "vday", mount ? g.days : 0,
                "effectiveTime", mount && owned ? g.days + "天" : "");
    }

    private void lotteries() {
        pub("/lottery-ns/lottery-live/list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Games.Game g : store.games.games.values()) {
                rows.add(o("id", g.id, "name", g.name, "lotteryName", g.name, "icon", "", "type", String.valueOf(g.kind),
                        "cycle", g.cycle, "minCost", 1, "killRate", 0.0, "link", "", "official", 0, "status", 1));
            }
            return ok(rows);
        });
        pub("/lottery-ns/lottery-live/list-record", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Games.Game g : store.games.games.values()) {
                Games.Draw d = g.lastDraw();
                rows.add(o("id", g.id, "name", g.name, "icon", "", "issue", d.issue, "code", d.code, "analyse", d.analyse));
            }
            return ok(rows);
        });
        Route init = r -> {
            Games.Game g = game(r);
            return g == null ? err(1, "彩种不存在") : ok(gameInit(g));
        };
        pub("/lottery-ns/lottery-live/init", init);
        pub("/lottery-ns/lottery-out/init", init);
        Route current = r -> {
            // the room's issue poll sends the lottery id as room_id
            Games.Game g = store.games.game(i(r, "room_id", 0));
            g = g == null ? game(r) : g;
            return g == null ? err(1, "彩种不存在") : ok(issue(g));
        };
        pub("/lottery-ns/lottery-live/issue", current);
        pub("/lottery-ns/lottery-out/issue", current);
        Route rule = r -> {
            Games.Game g = game(r);
            if (g == null) {
                return err(1, "彩种不存在");
            }
            List<JsonObject> rows = new ArrayList<>();
            rows.add(o("name", "开奖", "des", g.name + " 每 " + g.cycle + " 秒一期，"
                    + (g.betBeginSec > 0 ? "开奖前 " + g.betBeginSec + " 秒封盘。" : "开奖时封盘。")));
            for (Games.Method m : g.methods) {
                StringBuilder sb = new StringBuilder();
                for (Games.Option op : m.options) {
                    sb.append(sb.length() == 0 ? "" : "，").append(op.name).append(" 赔率 ").append(op.odds);
                }
                rows.add(o("name", m.name, "des", sb.toString()));
            }
            return ok(rows);
        };
        pub("/lottery-ns/lottery-live/rule", rule);
        Route issues = r -> {
            Games.Game g = game(r);
            return g == null ? err(1, "彩种不存在") : ok(page(drawRows(g), r));
        };
        pub("/lottery-ns/lottery-live/issue-record", issues);
        pub("/lottery-ns/lottery-out/issue-record", issues);
        auth("/lottery-ns/lottery-live/bet-record", r -> {
            Games.Game g = game(r);
            return ok(page(betRows(r.me, g == null ? 0 : g.id, true), r));
        });
        auth("/lottery-ns/lottery-out/bet-record", r -> {
            Games.Game g = game(r);
            return ok(page(betRows(r.me, g == null ? 0 : g.id, false), r));
        });
        auth("/lottery-ns/lottery-live/bet", r -> placeBets(r, true));
        auth("/lottery-ns/lottery-out/bet", r -> placeBets(r, false));
        pub("/lottery-ns/lottery-hk6he/new6hecaiInit", r -> {
            Games.Game g = game(r);
            if (g == null) {
                return err(1, "彩种不存在");
            }
            List<JsonObject> models = new ArrayList<>();
            for (Games.Method m : g.methods) {
                List<JsonObject> options = new ArrayList<>();
                for (Games.Option op : m.options) {
                    options.add(o("id", op.id, "info", op.name, "methodId", String.valueOf(m.id), "odds", String.valueOf(op.odds),
                            "shengXiaoCodes", tree(op.codes)));
                }
                models.add(o("method", m.name, "data", list(o("id", String.valueOf(m.id), "name", m.name, "games", options))));
            }
            JsonObject data = gameInit(g);
            data.add("methodDataModels", tree(models));
            // The bet slip shows the last draw's balls comma-separated, each with its zodiac.
            Games.Draw last = g.lastDraw();
            JsonObject issuevo = data.getAsJsonObject("issuevo");
            List<String> balls = new ArrayList<>();
            List<String> animals = new ArrayList<>();
            for (int b : last.balls) {
                balls.add((b < 10 ? "0" : "") + b);
                animals.add(Games.zodiac(b));
            }
            issuevo.addProperty("codeJust", String.join(",", balls));
            issuevo.addProperty("codeJustDesc", String.join(",", animals));
            return ok(data);
        });
    }

    private void wheels() {
        pub("/live-ns/wheel-app/wheelRule", r -> ok(list("1. 在直播间每送出 10 元礼物获得 1 次抽奖机会。",
                "2. 转盘奖金来自奖池，礼物消费的 10% 进入奖池。", "3. 皮肤转盘奖品为坐骑，有效期 30 天。")));
        auth("/live-ns/wheel-app/history", r -> {
            // wheelType 0: the room wheel, 1: the skin wheel; type 0: everyone's wins, 1: mine.
            int wheelType = i(r, "wheelType", 0);
            boolean mine = i(r, "type", 0) == 1;
            List<JsonObject> rows = new ArrayList<>();
            for (Wheels.Record rec : store.wheels.records) {
                if (rec.wheelType == wheelType && (!mine || rec.accountId.equals(r.me.id))) {
                    rows.add(o("id", rec.id, "name", rec.name, "prize", (int) rec.prize, "puserId", rec.accountId, "ctime", rec.time,
                            "wheelType", rec.wheelType, "receiveType", 1, "errorRemark", ""));
                }
            }
            return ok(page(rows, r));
        });
        Route poolInfo = r -> ok(o("lotteryPool", store.wheels.lotteryPool, "prizeVal", store.wheels.lotteryPool,
                "rotateTimes", r.me == null ? 0 : r.me.wheelTimes, "winPrize", 0,
                "wheelPrizeRsps", prizes(r.path.endsWith("skinInfo") ? store.wheels.skinPrizes : store.wheels.wheelPrizes)));
        pub("/live-ns/wheel-app/poolInfo", poolInfo);
        pub("/live-ns/wheel-app/skinInfo", poolInfo);
        auth("/live-ns/wheel-app/poolRotate", r -> {
            if (r.me.wheelTimes <= 0) {
                return err(1, "抽奖次数不足");
            }
            Wheels.Prize p = store.wheels.spinWheel(r.me);
            return ok(o("winPrize", p.prize, "prizeVal", store.wheels.lotteryPool, "lotteryPool", store.wheels.lotteryPool,
                    "rotateTimes", r.me.wheelTimes, "wheelPrizeRsps", null));
        });
        auth("/live-ns/wheel-app/skinRotate", r -> {
            if (r.me.wheelTimes <= 0) {
                return err(1, "抽奖次数不足");
            }
            Wheels.Prize p = store.wheels.spinSkin(r.me);
            return ok(o("name", p.name, "prize", p.prize, "rotateTimes", r.me.wheelTimes));
        });
        pub("/live-ns/wheel-pool/list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Wheels.Record rec : store.wheels.records) {
                if (rec.wheelType == 3) {
                    rows.add(o("id", rec.id, "winId", rec.id, "memberId", rec.accountId, "nickName", rec.nick, "prize", rec.prize,
                            "position", rec.position, "drawType", rec.drawType, "updateTime", rec.time));
                }
            }
            JsonObject page = page(rows, r);
            return ok(page.get("data"));
        });
        auth("/live-ns/wheel-pool/info", r -> {
            List<JsonObject> pools = new ArrayList<>();
            for (Wheels.Pool p : store.wheels.pools) {
                pools.add(o("id", p.id, "card", p.card, "name", p.name, "nowMoney", p.nowMoney, "limitMoney", p.limitMoney,
                        "secMoney", Store.round(p.nowMoney * 0.05), "lotteryMoney", 0, "status", 1, "times", p.times));
            }
            List<JsonObject> positions = boardRows(r.me);
            return ok(o("haveWheel", r.me.poolChances > 0, "times", r.me.poolChances, "currentUser", r.me.id,
                    "desc", "单笔充值满 100 元获得一次抽奖机会", "first", 1, "position", "", "wheelPoolRspList", pools,
                    "positionDrawTypeSort", positions, "currentDrawTypeSort", list(), "wheelPoolHistoryRspList", list()));
        });
        auth("/live-ns/wheel-pool/memberList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Wheels.Record rec : store.wheels.poolMembers.values()) {
                rows.add(o("id", rec.id, "winId", rec.id, "memberId", rec.accountId, "nickName", rec.nick, "headImage", "",
                        "position", rec.position, "prize", rec.prize, "status", 1, "updateTime", rec.time,
                        "isSelected", false, "showLive", false, "drawTypeSort", list(), "positionDrawTypeSort", list()));
            }
            return ok(rows);
        });
        auth("/live-ns/wheel-pool/click", r -> {
            if (r.me.poolChances <= 0) {
                return err(1, "没有抽奖机会");
            }
            Wheels.Record rec = store.wheels.drawCard(r.me, s(r, "card"), s(r, "position"), s(r, "drawType"));
            // The draw settles the member's round; a few seconds later (the screen shows the win
            // first) the pool deals new cards and announces the next round (type 205).
            String member = r.me.id;
            ticker.schedule(() -> {
                synchronized (lock) {
                    store.wheels.boards.remove(member);
                    JsonObject next = chat(205, null, WHEEL_POOL_GROUP, "", "新一轮开始");
                    next.add("data", o("msg", "新一轮开始，请参与抽奖"));
                    push(WHEEL_POOL_GROUP, next);
                }
            }, 3, TimeUnit.SECONDS);
            Wheels.Pool p = null;
            for (Wheels.Pool k : store.wheels.pools) {
                if (k.card.equals(rec.card)) {
                    p = k;
                }
            }
            return ok(o("id", p.id, "card", p.card, "name", p.name, "lotteryMoney", rec.prize, "nowMoney", p.nowMoney,
                    "limitMoney", p.limitMoney, "secMoney", Store.round(p.nowMoney * 0.05), "status", 1, "times", r.me.poolChances,
                    "positionDrawTypeSort", boardRows(r.me)));
        });
        auth("/live-ns/wheel-pool/exit", r -> {
            store.wheels.poolMembers.remove(r.me.id);
            return ok();
        });
        auth("/live-ns/wheel-pool/snatch", r -> r.me.poolChances > 0 ? ok() : err(1, "没有抽奖机会"));
    }

    /** The member's lucky-pool cards by position (0 to 14): the tier drawn there, or "0". */
    private List<JsonObject> boardRows(Store.Account me) {
        List<JsonObject> rows = new ArrayList<>();
        String[] cards = store.wheels.board(me.id);
        for (int k = 0; k < cards.length; k++) {
            rows.add(o("position", k, "drawType", cards[k]));
        }
        return rows;
    }

    private List<JsonObject> prizes(List<Wheels.Prize> prizes) {
        List<JsonObject> rows = new ArrayList<>();
        for (Wheels.Prize p : prizes) {
            rows.add(o("prizeId", p.prizeId, "name", p.name, "prize", p.prize, "weight", p.weight, "wheelType", p.wheelType));
        }
        return rows;
    }

    private void market() {
        auth("/gold-market/order/gold-list", r -> {
            int type = i(r, "type", 1);
            int min = i(r, "moneyMin", 0);
            int max = i(r, "moneyMax", Integer.MAX_VALUE);
            List<JsonObject> rows = new ArrayList<>();
            List<Store.GoldOrder> orders = new ArrayList<>(store.goldOrders.values());
            for (int k = orders.size() - 1; k >= 0; k--) {
                Store.GoldOrder o = orders.get(k);
                boolean mineSell = o.sellerId.equals(r.me.id);
                boolean mineBuy = o.buyerId.equals(r.me.id);
                boolean match;
                switch (type) {
                    case 1: // on sale by others
                        match = o.status == 0 && !mineSell && o.money >= min && o.money <= max;
                        break;
                    case 2: // my listings
                        match = mineSell && o.status == 0;
                        break;
                    case 3: // my orders (bought or sold) not finished: locked or paid (OrderActivity 未完成)
                        match = (mineBuy || mineSell) && (o.status == 1 || o.status == 2);
                        break;
                    case 4: // finished (已完成)
                        match = (mineBuy || mineSell) && o.status == 3;
                        break;
                    default: // cancelled (已取消): the stand-in cancels none
                        match = false;
                        break;
                }
                if (match) {
                    // buyer and seller are member ids: the app tells its own role by its account id
                    rows.add(o("orderId", o.orderId, "money", o.money, "seller", o.sellerId, "buyer", o.buyerId,
                            "buyerRateStr", "100%", "status", o.status, "isAudit", 0, "auditDesc", "", "time", o.time));
                }
            }
            return gold(rows, rows.size());
        });
        auth("/gold-market/order/gold-lock", r -> {
            Store.GoldOrder o = store.goldOrders.get(s(r, "orderId"));
            if (o == null || o.status != 0) {
                return err(1, "订单已被锁定");
            }
            if (o.sellerId.equals(r.me.id)) {
                return err(1, "不能购买自己的订单");
            }
            o.status = 1;
            o.buyerId = r.me.id;
            o.buyerName = r.me.nick;
            o.lockTime = Store.now();
            return gold(new JsonObject(), 0);
        });
        auth("/gold-market/order/gold-pay-detail", r -> {
            Store.GoldOrder o = store.goldOrders.get(s(r, "orderId"));
            if (o == null) {
                return err(1, "订单不存在");
            }
            return gold(o("orderId", o.orderId, "money", o.money, "lockTime", o.lockTime, "desc", "请在 15 分钟内完成付款",
                    "sellBankName", o.sellBank, "sellBankAccount", o.sellAccount, "sellBankUsername", o.sellUser,
                    "resultList", goldCards(r.me)), 0);
        });
        auth("/gold-market/order/gold-pay", r -> {
            Store.GoldOrder o = store.goldOrders.get(s(r, "orderId"));
            if (o == null || o.status != 1 || !o.buyerId.equals(r.me.id)) {
                return err(1, "订单状态错误");
            }
            o.status = 2;
            o.buyBank = s(r, "bank_name");
            o.buyAccount = s(r, "bank_account");
            o.buyUser = s(r, "bank_account_name");
            if ("market".equals(o.sellerId)) {
                finishGold(o); // the platform's merchants confirm at once
            }
            return gold(new JsonObject(), 0);
        });
        auth("/gold-market/order/gold-withdraw", r -> {
            int money = i(r, "withdraw_money", 0);
            if (r.me.withdrawPassword != null && !r.me.withdrawPassword.equals(s(r, "withdrawal_pass"))) {
                return err(1, "提现密码错误");
            }
            if (money <= 0 || money > r.me.balance) {
                return err(1, "余额不足");
            }
            Store.GoldOrder o = new Store.GoldOrder();
            o.orderId = "G" + store.seq.incrementAndGet();
            o.sellerId = r.me.id;
            o.sellerName = r.me.nick;
            o.money = money;
            o.time = Store.now();
            o.sellBank = first(s(r, "bank_name"), "银行卡");
            o.sellAccount = s(r, "bank_account");
            o.sellUser = first(s(r, "bank_account_name"), r.me.realName);
            store.goldOrders.put(o.orderId, o);
            store.book(r.me, "withdraw", "出售金币 " + o.orderId, -money);
            return gold(new JsonObject(), 0);
        });
        auth("/gold-market/order/gold-receipt", r -> {
            Store.GoldOrder o = store.goldOrders.get(s(r, "orderId"));
            if (o == null || o.status != 2 || !o.sellerId.equals(r.me.id)) {
                return err(1, "订单状态错误");
            }
            finishGold(o);
            return gold(new JsonObject(), 0);
        });
        auth("/gold-market/order/gold-receipt-detail", r -> {
            Store.GoldOrder o = store.goldOrders.get(s(r, "orderId"));
            if (o == null) {
                return err(1, "订单不存在");
            }
            return gold(o("orderId", o.orderId, "money", o.money, "orderTime", o.time, "buyBankName", o.buyBank,
                    "buyBankAccount", o.buyAccount, "buyBankUsername", o.buyUser), 0);
        });
        auth("/gold-market/order/gold-customer", r -> gold(baseUrl + "/customer", 0));
        auth("/gold-market/order/member/bind-card-list", r -> {
            JsonObject data = o("resultList", goldCards(r.me), "desc", "",
                    "rspWithdrawInfo", o("total_account", r.me.balance, "can_withdraw_money", r.me.balance, "need_beat", 0));
            return gold(data, r.me.cards.size());
        });
    }

    private void finishGold(Store.GoldOrder o) {
        o.status = 3;
        Store.Account buyer = store.accountsById.get(o.buyerId);
        if (buyer != null) {
            store.book(buyer, "recharge", "购买金币 " + o.orderId, o.money);
        }
    }

    private List<JsonObject> goldCards(Store.Account a) {
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Card c : a.cards) {
            rows.add(o("bankName", c.bankName, "bankAccount", c.bankAccount, "bankAddress", c.bankAddress,
                    "realBankAddress", c.bankAddress, "realName", c.realName, "bankIcon", "", "type", c.type, "dv", c.isDefault,
                    "memberId", a.id, "createTime", Store.format(c.created)));
        }
        return rows;
    }

    // ---- small things ----

    private static List<Object> list(Object... items) {
        List<Object> l = new ArrayList<>();
        for (Object x : items) {
            l.add(x);
        }
        return l;
    }

    /** Whether a "yyyy-MM-dd HH:mm:ss" time falls in "today", "yesterday" or "month" (empty: always). */
    private static boolean inRange(String time, String range) {
        if (range == null || range.isEmpty()) {
            return true;
        }
        long now = System.currentTimeMillis();
        switch (range) {
            case "today":
                return time.startsWith(Store.format(now).substring(0, 10));
            case "yesterday":
                return time.startsWith(Store.format(now - 86400000L).substring(0, 10));
            case "month":
                return time.startsWith(Store.format(now).substring(0, 7));
            default:
                return true;
        }
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int p = k < x.length ? parseOr0(x[k]) : 0;
            int q = k < y.length ? parseOr0(y[k]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parseOr0(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
