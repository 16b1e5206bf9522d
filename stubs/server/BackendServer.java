package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's backend, which cannot be had here: an HTTP server on 127.0.0.1 (free
 * port) answering the app's /v1 endpoints in its envelope {code, msg, data} and serving the
 * barrage websocket. State (users, tokens, wallet, challenge, favourites, history, search,
 * barrage) lives in memory; categories, dramas, lottery items, withdrawal options, combos, the
 * challenge templates and the config flags come from catalogue.json beside this file.
 * Start: main() prints the URL; tests call start() and shutdown().
 */
public class BackendServer extends Dispatcher {
    private static final int NOT_LOGGED_IN = 401;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final MockWebServer web = new MockWebServer();
    private final JsonObject catalogue;
    private final Map<String, Account> byCode = new HashMap<>();
    private final Map<String, Account> byToken = new HashMap<>();
    private final List<Account> accounts = new ArrayList<>();
    private final List<Map<String, Object>> withdrawals = new ArrayList<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, TreeMap<Integer, List<String>>> barrage = new HashMap<>();
    private final Map<Long, Integer> views = new HashMap<>();
    private final List<String> guestSearches = new ArrayList<>();

    /** One user's record; user, info and challenge are sent as they stand. */
    private static class Account {
        final Map<String, Object> user = new LinkedHashMap<>();
        final Map<String, Object> info = new LinkedHashMap<>();
        Map<String, Object> challenge;
        int challengeIndex;
        String challengeDay = "";
        long lastAd;
        double monthRmb, totalRmb;
        byte[] avatar;
        final LinkedHashSet<Long> stars = new LinkedHashSet<>();
        final Map<Long, int[]> progress = new LinkedHashMap<>();
        final List<String> searches = new ArrayList<>();
        final List<Map<String, Object>> log = new ArrayList<>();
    }

    /** One call: its parameters (JSON body or query), the caller's account, an uploaded file. */
    private static class Call {
        JsonObject params = new JsonObject();
        Account account;
        String token;
        byte[] file;

        String param(String key) {
            JsonElement e = params.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        long longParam(String key) {
            String v = param(key);
            return v.isEmpty() ? 0 : (long) Double.parseDouble(v);
        }
    }

    public BackendServer(Path catalogueFile) throws IOException {
        catalogue = JsonParser.parseString(new String(Files.readAllBytes(catalogueFile), StandardCharsets.UTF_8)).getAsJsonObject();
        web.setDispatcher(this);
    }

    public static BackendServer start() throws IOException {
        BackendServer server = new BackendServer(Paths.get("stubs/server/catalogue.json"));
        server.web.start(InetAddress.getByName("127.0.0.1"), 0);
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + web.getPort();
    }

    public void stop() throws IOException {
        web.shutdown();
    }

    /** The last SMS code sent to a number (what the user would read on the phone). */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start();
        System.out.println(server.url());
        Thread.currentThread().join();
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if (path.equals("/ws")) return new MockResponse().withWebSocketUpgrade(new BarrageSocket());
        if (path.startsWith("/oss/avatar/")) return avatar(path);
        Call c = new Call();
        c.token = String.valueOf(request.getHeader("token"));
        c.account = byToken.get(c.token);
        try {
            read(request, c);
            Object data = handle(path, c);
            return reply(0, msg == null ? "success" : msg, data);
        } catch (Failure f) {
            return reply(f.code, f.getMessage(), null);
        } catch (Exception e) {
            return reply(500, String.valueOf(e), null);
        } finally {
            msg = null;
        }
    }

    private String msg;

    private static class Failure extends RuntimeException {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static Failure fail(String msg) {
        return new Failure(1, msg);
    }

    private MockResponse reply(int code, String msg, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data);
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body));
    }

    private void read(RecordedRequest request, Call c) throws IOException {
        String type = String.valueOf(request.getHeader("Content-Type"));
        if (type.startsWith("multipart/")) {
            try (MultipartReader reader = new MultipartReader(request.getBody(), MediaType.get(type).parameter("boundary"))) {
                for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                    if (String.valueOf(part.headers().get("Content-Disposition")).contains("name=\"file\"")) {
                        c.file = part.body().readByteArray();
                    }
                }
            }
        } else if (request.getBodySize() > 0) {
            c.params = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        }
        for (String name : request.getRequestUrl().queryParameterNames()) {
            c.params.addProperty(name, request.getRequestUrl().queryParameter(name));
        }
    }

    private Account signedIn(Call c) {
        if (c.account == null) throw new Failure(NOT_LOGGED_IN, "请先登录");
        return c.account;
    }

    private Object handle(String path, Call c) {
        switch (path) {
            case "/v1/config/start": return config(c);
            case "/v1/config/msa": return catalogue.getAsJsonObject("config").get("msa_cert").getAsString();
            case "/v1/app/active":
            case "/v1/log/report":
            case "/v1/ad/open_screen/view": return null;
            case "/v1/passport/wx_login": return wxLogin(c);
            case "/v1/csj/sign": return map("payload", Base64.getEncoder().encodeToString(
                    ("user_id=" + signedIn(c).user.get("user_id") + "&ts=" + System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8)));
            case "/v1/user/info": signedIn(c); return map("token", c.token, "user", c.account.user, "user_challenge", waited(c.account),
                    "user_withdrawal", withdrawal(c.account));
            case "/v1/user/detail": return detail(signedIn(c));
            case "/v1/user/nickname/edit": return nickname(c);
            case "/v1/user/avatar/upload": return avatarUpload(c);
            case "/v1/user/model/edit": return model(c);
            case "/v1/user/mobile/code": return mobileCode(c);
            case "/v1/user/bind/mobile": return bindMobile(c);
            case "/v1/user/real_name/auth": return realName(c);
            case "/v1/passport/destroy": return destroy(c);
            case "/v1/feedback/url": return map("url", url() + "/h5/feedback.html?uid="
                    + (c.account != null ? c.account.user.get("user_id") : c.param("temp_user_id")));
            case "/v1/user/invite": return invite(c);
            case "/v1/user/invite/share/url": return share(signedIn(c));
            case "/v1/drama/cate/list": return categories(c);
            case "/v1/drama/list": return dramaList(c);
            case "/v1/drama/star/list": return page(items(c.account, new ArrayList<>(reversed(signedIn(c).stars))), c, "list");
            case "/v1/drama/star/add": return starAdd(c);
            case "/v1/drama/star/cancel": return starCancel(c);
            case "/v1/drama/star/exists": return map("in_star", signedIn(c).stars.contains(drama("platform_collection_id", c.longParam("short_play_id")).get("id").getAsLong()) ? 1 : 0);
            case "/v1/drama/star/clear": signedIn(c).stars.clear(); return null;
            case "/v1/drama/search": return search(c);
            case "/v1/drama/search/title": return titles(c);
            case "/v1/drama/search/history": return map("list", reversed(searches(c)), "recommend_list", recommend());
            case "/v1/drama/search/clean": searches(c).clear(); return null;
            case "/v1/drama/view": return view(c, c.longParam("platform_short_id"), (int) c.longParam("drama_num"));
            case "/v1/video/view": return view(c, c.longParam("collect_id"), (int) c.longParam("video_id"));
            case "/v1/activity/red_packet/view": return map("ad_id", catalogue.getAsJsonObject("config").getAsJsonObject("ad").get("red_packet_ad_id").getAsInt());
            case "/v1/activity/red_packet/handle": return redPacket(c);
            case "/v1/activity/challenge/view": return map("ad_id", signedIn(c).challenge.get("ad_id"));
            case "/v1/activity/challenge/handle": return challengeAd(signedIn(c));
            case "/v1/activity/challenge/list": return challengeList(c.account);
            case "/v1/activity/challenge/finish": return finish(signedIn(c));
            case "/v1/activity/challenge/lottery/list": return catalogue.get("lottery");
            case "/v1/activity/challenge/lottery": return lottery(signedIn(c));
            case "/v1/withdrawal/list": return map("list", catalogue.get("withdrawal_options"), "withdrawal_user_num", withdrawerCount());
            case "/v1/user/withdrawal/handle": return withdraw(c);
            case "/v1/user/withdrawal/log": return page(reversed(signedIn(c).log), c, "list");
            case "/v1/withdrawal/log": return map("list", reversed(withdrawals).subList(0, Math.min(20, withdrawals.size())),
                    "tips", "已有<font color='#FF4D4F'>" + withdrawerCount() + "</font>人成功提现");
            case "/v1/barrage/add": return addBarrage(c);
            case "/v1/ws/url": signedIn(c); return map("url", "ws" + url().substring(4) + "/ws");
            case "/v1/csj/combo/list": return map("list", catalogue.get("combos"));
            case "/v1/csj/combo/order": return order(c);
            default: throw new Failure(404, "接口不存在");
        }
    }

    // ---- helpers ----

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static int intOf(Map<String, Object> record, String key) {
        return ((Number) record.get(key)).intValue();
    }

    private static <T> List<T> reversed(java.util.Collection<T> items) {
        List<T> list = new ArrayList<>(items);
        Collections.reverse(list);
        return list;
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    private Map<String, Object> page(List<?> all, Call c, String listKey) {
        int size = c.params.has("page_size") ? (int) c.longParam("page_size") : 10;
        int from = Math.min(all.size(), Math.max(0, (int) c.longParam("page") - 1) * size);
        int to = Math.min(all.size(), from + size);
        return map(listKey, all.subList(from, to), "has_more", to < all.size());
    }

    private Map<String, Object> withdrawal(Account a) {
        return map("month_rmb", String.format("%.1f", a.monthRmb), "total_rmb", String.format("%.1f", a.totalRmb));
    }

    private Map<String, Object> detail(Account a) {
        return map("user", a.user, "user_info", a.info);
    }

    private Object config(Call c) {
        JsonObject config = catalogue.getAsJsonObject("config").deepCopy();
        config.remove("msa_cert");
        config.add("url", gson.toJsonTree(map("agreements", url() + "/h5/agreement.html", "feedback", url() + "/h5/feedback.html",
                "oss_host", url() + "/oss/", "privacy", url() + "/h5/privacy.html")));
        config.addProperty("user_id", c.account == null ? 0 : (int) c.account.user.get("user_id"));
        return config;
    }

    // ---- passport and user ----

    private Object wxLogin(Call c) {
        String code = c.param("code");
        if (code.isEmpty()) throw fail("授权码无效");
        Account a = byCode.get(code);
        if (a == null) byCode.put(code, a = newAccount());
        String token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(token, a);
        a.info.put("last_login_date", Integer.parseInt(now("yyyyMMdd")));
        return map("token", token, "user", a.user, "user_challenge", waited(a));
    }

    private Account newAccount() {
        Account a = new Account();
        int id = 10001 + accounts.size();
        String invite;
        do {
            invite = Integer.toString(100000 + random.nextInt(900000), 36).toUpperCase().substring(0, 4) + String.format("%02d", id % 100);
        } while (byInvite(invite) != null);
        int today = Integer.parseInt(now("yyyyMMdd"));
        a.user.putAll(map("avatar", "", "barrage_num", 0, "coin", 0, "is_new_user", true, "is_vip", 0, "is_pure", 2,
                "is_red_packet_tips", 1, "is_challenge_tips", 1, "nickname", "用户" + id, "invite_code", invite,
                "red_packet", 0, "red_packet_expired_days", 7, "red_packet_amount", 0.0, "free_num", 3, "unlock_num", 3,
                "user_id", id, "username", "wx_" + id, "vip_time", ""));
        a.info.putAll(map("app_version", 0, "gender", 0, "id_card", "", "invite_code", invite, "inviter_id", 0,
                "last_login_date", today, "mobile", "", "real_name", "", "register_date", today));
        a.challenge = challengeTemplate(0);
        a.challenge.put("status", 20);
        accounts.add(a);
        return a;
    }

    private Account byInvite(String code) {
        for (Account a : accounts) if (code.equalsIgnoreCase((String) a.user.get("invite_code"))) return a;
        return null;
    }

    private Object nickname(Call c) {
        String name = c.param("nickname").trim();
        if (name.isEmpty()) throw fail("昵称不能为空");
        if (name.length() > 16) throw fail("昵称不能超过16个字");
        signedIn(c).user.put("nickname", name);
        msg = "修改成功";
        return null;
    }

    private Object avatarUpload(Call c) {
        if (c.file == null || c.file.length == 0) throw fail("请选择图片");
        signedIn(c).avatar = c.file;
        c.account.user.put("avatar", "avatar/" + c.account.user.get("user_id") + ".jpg");
        return c.account.user.get("avatar");
    }

    private MockResponse avatar(String path) {
        for (Account a : accounts) {
            if (a.avatar != null && path.equals("/oss/" + a.user.get("avatar"))) {
                return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new okio.Buffer().write(a.avatar));
            }
        }
        return new MockResponse().setResponseCode(HttpURLConnection.HTTP_NOT_FOUND);
    }

    private Object model(Call c) {
        int pure = (int) c.longParam("is_pure");
        if (pure != 1 && pure != 2) throw fail("参数错误");
        signedIn(c).user.put("is_pure", pure);
        return null;
    }

    private Object mobileCode(Call c) {
        String mobile = c.param("mobile");
        if (!mobile.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        // No text message leaves this server: the code is only printed to standard output and kept
        // in smsCodes, where smsCode() and checkSms read it.
        System.out.println("SMS to " + mobile + ": " + code);
        msg = "验证码已发送";
        return "";
    }

    private void checkSms(Call c) {
        String code = smsCodes.get(c.param("mobile"));
        if (code == null || !code.equals(c.param("mobile_code"))) throw fail("验证码错误");
        smsCodes.remove(c.param("mobile"));
    }

    private Object bindMobile(Call c) {
        signedIn(c);
        checkSms(c);
        c.account.info.put("mobile", c.param("mobile"));
        return detail(c.account);
    }

    private Object realName(Call c) {
        signedIn(c);
        if (!c.param("id_card").matches("\\d{17}[\\dXx]")) throw fail("身份证号格式错误");
        if (c.param("real_name").trim().isEmpty()) throw fail("请输入真实姓名");
        checkSms(c);
        c.account.info.put("mobile", c.param("mobile"));
        c.account.info.put("id_card", c.param("id_card"));
        c.account.info.put("real_name", c.param("real_name").trim());
        return detail(c.account);
    }

    private Object destroy(Call c) {
        Account a = signedIn(c);
        byToken.values().removeIf(v -> v == a);
        byCode.values().removeIf(v -> v == a);
        return null;
    }

    private Object invite(Call c) {
        Account a = signedIn(c);
        Account inviter = byInvite(c.param("invite_code"));
        if (inviter == null || inviter == a) throw fail("邀请码无效");
        if (intOf(a.info, "inviter_id") != 0) throw fail("已填写过邀请码");
        a.info.put("inviter_id", inviter.user.get("user_id"));
        Map<String, Object> ch = inviter.challenge;
        List<Object> invites = new ArrayList<>((List<?>) ch.get("invite_list"));
        invites.add(map("avatar", a.user.get("avatar"), "nickname", a.user.get("nickname"), "user_id", a.user.get("user_id")));
        ch.put("invite_list", invites);
        ch.put("invited_num", intOf(ch, "invited_num") + 1);
        if (intOf(ch, "status") == 30 && intOf(ch, "invited_num") >= intOf(ch, "invite_num")) ch.put("status", 33);
        return null;
    }

    private Object share(Account a) {
        JsonObject share = catalogue.getAsJsonObject("share");
        return map("title", share.get("title").getAsString(), "desc", share.get("desc").getAsString(),
                "image", url() + "/" + share.get("image").getAsString(),
                "url", url() + "/h5/invite.html?code=" + a.user.get("invite_code"));
    }

    // ---- catalogue ----

    private List<JsonObject> dramas() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("dramas")) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonObject drama(String key, long value) {
        for (JsonObject d : dramas()) if (d.get(key).getAsLong() == value) return d;
        throw fail("短剧不存在");
    }

    private Map<String, Object> item(Account a, JsonObject d) {
        long id = d.get("id").getAsLong();
        int[] seen = a == null ? null : a.progress.get(id);
        String cateName = "";
        for (JsonElement e : catalogue.getAsJsonArray("categories")) {
            if (e.getAsJsonObject().get("cate_id").getAsInt() == d.get("cate_id").getAsInt()) cateName = e.getAsJsonObject().get("cate_name").getAsString();
        }
        return map("id", id, "platform_collection_id", d.get("platform_collection_id").getAsLong(),
                "title", d.get("title").getAsString(), "cover", url() + "/" + d.get("cover").getAsString(),
                "cate_name", cateName, "video_total", d.get("video_total").getAsInt(), "videoNum", seen == null ? 1 : seen[0],
                "in_star", a != null && a.stars.contains(id) ? 1 : 0, "is_finish", d.get("is_finish").getAsInt(),
                "desc", d.get("desc").getAsString(), "view_duration", seen == null ? 0 : seen[1]);
    }

    private List<Map<String, Object>> items(Account a, List<Long> ids) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (long id : ids) list.add(item(a, drama("id", id)));
        return list;
    }

    private List<Map<String, Object>> inCategory(Account a, int cateId) {
        if (cateId == -1) return a == null ? new ArrayList<>() : items(a, reversed(a.stars));
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject d : dramas()) if (cateId == 0 || d.get("cate_id").getAsInt() == cateId) list.add(item(a, d));
        return list;
    }

    private Object categories(Call c) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("categories")) list.add(e);
        if (c.account != null) list.add(map("cate_id", -1, "cate_name", "追剧"));
        Map<String, Object> dramas = page(inCategory(c.account, (int) c.longParam("cate_id")), c, "list");
        Map<String, Object> history = c.account == null ? map("list", new ArrayList<>(), "has_more", false)
                : page(items(c.account, reversed(c.account.progress.keySet())), c, "list");
        return map("list", list, "drama_list", dramas.get("list"), "drama_has_more", dramas.get("has_more"),
                "history_list", history.get("list"), "history_has_more", history.get("has_more"));
    }

    private Object dramaList(Call c) {
        return page(inCategory(c.account, (int) c.longParam("cate_id")), c, "list");
    }

    private Object starAdd(Call c) {
        Account a = signedIn(c);
        long id = drama("platform_collection_id", c.longParam("short_play_id")).get("id").getAsLong();
        a.stars.remove(id);
        a.stars.add(id);
        a.progress.put(id, new int[]{Math.max(1, (int) c.longParam("drama_num")), (int) c.longParam("view_time")});
        return null;
    }

    private Object starCancel(Call c) {
        Account a = signedIn(c);
        for (String id : c.param("drama_ids").split(",")) if (!id.trim().isEmpty()) a.stars.remove(Long.parseLong(id.trim()));
        return null;
    }

    private Object view(Call c, long platformId, int episode) {
        long id = drama("platform_collection_id", platformId).get("id").getAsLong();
        views.merge(id, 1, Integer::sum);
        if (c.account != null) {
            int[] seen = c.account.progress.remove(id);
            int total = (seen == null ? 0 : seen[1]) + (int) c.longParam("view_time");
            c.account.progress.put(id, new int[]{Math.max(1, episode), total});
        }
        return null;
    }

    private List<String> searches(Call c) {
        return c.account == null ? guestSearches : c.account.searches;
    }

    private Object search(Call c) {
        String keyword = c.param("keyword").trim();
        if (keyword.isEmpty()) throw fail("请输入关键词");
        List<String> history = searches(c);
        history.remove(keyword);
        history.add(keyword);
        List<Map<String, Object>> found = new ArrayList<>();
        for (JsonObject d : dramas()) if (d.get("title").getAsString().contains(keyword)) found.add(item(c.account, d));
        return page(found, c, "list");
    }

    private Object titles(Call c) {
        String keyword = c.param("keyword").trim();
        List<Object> list = new ArrayList<>();
        for (JsonObject d : dramas()) {
            String title = d.get("title").getAsString();
            if (!keyword.isEmpty() && title.contains(keyword)) {
                list.add(map("show_title", title.replace(keyword, "<font color='#FF4D4F'>" + keyword + "</font>")));
            }
        }
        return list;
    }

    private List<String> recommend() {
        List<JsonObject> list = dramas();
        list.sort((x, y) -> views.getOrDefault(y.get("id").getAsLong(), 0) - views.getOrDefault(x.get("id").getAsLong(), 0));
        List<String> titles = new ArrayList<>();
        for (JsonObject d : list.subList(0, Math.min(5, list.size()))) titles.add(d.get("title").getAsString());
        return titles;
    }

    // ---- wallet, challenge, lottery ----

    private void credit(Account a, int units) {
        int redPacket = intOf(a.user, "red_packet") + units;
        a.user.put("red_packet", redPacket);
        a.user.put("red_packet_amount", redPacket / 100.0);
    }

    private Object redPacket(Call c) {
        Account a = signedIn(c);
        double price = Double.parseDouble(c.param("ad_price").isEmpty() ? "0" : c.param("ad_price"));
        int units;
        if (price == 0) {
            if (!Boolean.TRUE.equals(a.user.get("is_new_user"))) throw fail("新人红包已领取");
            a.user.put("is_new_user", false);
            units = catalogue.get("new_user_reward").getAsInt();
        } else {
            units = 1 + (int) (price / 100);
        }
        credit(a, units);
        msg = "恭喜获得" + units / 100.0 + "元红包";
        return map("user", a.user, "is_pure", a.user.get("is_pure"));
    }

    private Map<String, Object> challengeTemplate(int index) {
        com.google.gson.JsonArray templates = catalogue.getAsJsonArray("challenges");
        if (index >= templates.size()) return null;
        Map<String, Object> ch = gson.fromJson(templates.get(index), LinkedHashMap.class);
        for (Map.Entry<String, Object> e : ch.entrySet()) {
            if (e.getValue() instanceof Double && !e.getKey().equals("rmb_amount")) e.setValue(((Double) e.getValue()).intValue());
        }
        ch.putAll(map("daily_num", 0, "finish_days", 0, "invite_list", new ArrayList<>(), "invited_num", 0,
                "is_finish", false, "today_is_finish", false, "view_time", 0, "daily_status", 10, "status", 10));
        barText(ch);
        return ch;
    }

    private static void barText(Map<String, Object> ch) {
        ch.put("bar_text", "已完成<font color='#FF4D4F'>" + ch.get("finish_days") + "</font>/" + ch.get("total_days") + "天");
        ch.put("daily_text", "今日进度 " + ch.get("daily_num") + "/" + ch.get("daily_total"));
    }

    private Object challengeAd(Account a) {
        Map<String, Object> ch = a.challenge;
        int status = intOf(ch, "status");
        if (status == 10) ch.put("status", status = 20);
        if (!a.challengeDay.equals(now("yyyyMMdd")) && intOf(ch, "finish_days") < intOf(ch, "total_days")) {
            a.challengeDay = now("yyyyMMdd");
            ch.put("daily_num", 0);
            ch.put("today_is_finish", false);
        }
        if (status != 20 || Boolean.TRUE.equals(ch.get("today_is_finish"))) throw fail("今日任务已完成");
        ch.put("daily_num", intOf(ch, "daily_num") + 1);
        ch.put("daily_status", 20);
        ch.put("countdown", intOf(ch, "interval"));
        a.lastAd = System.currentTimeMillis();
        if (intOf(ch, "daily_num") >= intOf(ch, "daily_total")) {
            ch.put("daily_status", 30);
            ch.put("today_is_finish", true);
            ch.put("finish_days", intOf(ch, "finish_days") + 1);
            if (intOf(ch, "finish_days") >= intOf(ch, "total_days")) {
                ch.put("status", intOf(ch, "invited_num") < intOf(ch, "invite_num") ? 30 : 33);
            }
        }
        barText(ch);
        return ch;
    }

    /** The challenge as it stands now: the wait after an ad counts down, then (or on a new day) the next ad is open. */
    private Map<String, Object> waited(Account a) {
        Map<String, Object> ch = a.challenge;
        int left = intOf(ch, "interval") - (int) ((System.currentTimeMillis() - a.lastAd) / 1000);
        if (intOf(ch, "daily_status") == 20) ch.put("countdown", Math.max(0, left));
        if ((intOf(ch, "daily_status") == 20 && left <= 0) || (intOf(ch, "daily_status") == 30 && intOf(ch, "status") == 20
                && !a.challengeDay.equals(now("yyyyMMdd")))) ch.put("daily_status", 10);
        return ch;
    }

    /** The caller's challenge and the ones after it; a guest sees them all, to sign in for. */
    private Object challengeList(Account a) {
        List<Object> list = new ArrayList<>();
        if (a != null) list.add(waited(a));
        for (int n = a == null ? 0 : a.challengeIndex + 1; challengeTemplate(n) != null; n++) list.add(challengeTemplate(n));
        return map("list", list, "rule_desc", catalogue.get("rule_desc").getAsString(), "is_challenge_tips", a == null ? 0 : a.user.get("is_challenge_tips"));
    }

    private void logReward(Account a, int type, String typeName, double rmb, String status) {
        Map<String, Object> r = map("avatar", a.user.get("avatar"), "type", type, "type_name", typeName,
                "nickname", a.user.get("nickname"), "created_at", now("yyyy-MM-dd HH:mm"), "status", status,
                "withdrawal_rmb_amount", String.valueOf(rmb));
        a.log.add(r);
        withdrawals.add(r);
        a.monthRmb += rmb;
        a.totalRmb += rmb;
    }

    private Object lottery(Account a) {
        Map<String, Object> ch = a.challenge;
        if (intOf(ch, "status") != 33 && intOf(ch, "status") != 35) throw fail("暂无抽奖机会");
        com.google.gson.JsonArray items = catalogue.getAsJsonArray("lottery");
        JsonObject win = items.get(random.nextInt(items.size())).getAsJsonObject();
        int amount = win.get("withdrawal_amount").getAsInt();
        if (amount > 0) logReward(a, 2, "抽奖奖励", amount, "已到账");
        ch.put("status", 40);
        String message = amount > 0 ? "恭喜抽中" + win.get("title").getAsString() : "很遗憾，未中奖";
        return map("id", win.get("id").getAsInt(), "is_share", 1, "button_text", "分享好友",
                "share_title", message, "share_desc", catalogue.getAsJsonObject("share").get("desc").getAsString(),
                "share_url", url() + "/h5/invite.html?code=" + a.user.get("invite_code"),
                "share_img", url() + "/" + catalogue.getAsJsonObject("share").get("image").getAsString(),
                "lottery_message", message, "user_challenge", ch, "user_withdrawal", withdrawal(a));
    }

    private Object finish(Account a) {
        Map<String, Object> ch = a.challenge;
        if (intOf(ch, "status") != 40) throw fail("挑战尚未完成");
        double rmb = ((Number) ch.get("rmb_amount")).doubleValue();
        logReward(a, 2, (String) ch.get("activity_name"), rmb, "已到账");
        ch.put("status", 50);
        ch.put("is_finish", true);
        Map<String, Object> next = challengeTemplate(a.challengeIndex + 1);
        if (next != null) {
            a.challengeIndex++;
            a.challenge = next;
            next.put("status", 20);
        }
        return map("message", "挑战完成，" + rmb + "元已到账", "user_withdrawal", withdrawal(a), "next_challenge", next);
    }

    private int withdrawerCount() {
        LinkedHashSet<Object> names = new LinkedHashSet<>();
        for (Map<String, Object> w : withdrawals) if ((int) w.get("type") == 1) names.add(w.get("nickname"));
        return names.size();
    }

    private Object withdraw(Call c) {
        Account a = signedIn(c);
        long units = c.longParam("red_packet");
        JsonObject option = null;
        for (JsonElement e : catalogue.getAsJsonArray("withdrawal_options")) {
            if (e.getAsJsonObject().get("red_packet").getAsLong() == units) option = e.getAsJsonObject();
        }
        if (option == null) throw fail("提现档位不存在");
        if (intOf(a.user, "red_packet") < units) throw fail("余额不足");
        credit(a, (int) -units);
        double rmb = option.get("red_packet_amount").getAsDouble();
        logReward(a, 1, "红包提现", rmb, "提现成功");
        return map("user", a.user, "withdrawal_amount", units, "withdrawal_rmb_amount", rmb);
    }

    private Object order(Call c) {
        signedIn(c);
        for (JsonElement e : catalogue.getAsJsonArray("combos")) {
            JsonObject combo = e.getAsJsonObject();
            if (combo.get("combo_id").getAsLong() == c.longParam("combo_id")) {
                String order = "order_id=" + UUID.randomUUID() + "&combo_id=" + c.longParam("combo_id") + "&amount=" + combo.get("rmb_amount").getAsString();
                return map("sign", Base64.getEncoder().encodeToString(order.getBytes(StandardCharsets.UTF_8)));
            }
        }
        throw fail("套餐不存在");
    }

    // ---- barrage ----

    private TreeMap<Integer, List<String>> barrageOf(long video, long episode) {
        return barrage.computeIfAbsent(video + "/" + episode, k -> new TreeMap<>());
    }

    private Object addBarrage(Call c) {
        Account a = signedIn(c);
        String content = c.param("content").trim();
        if (content.isEmpty()) throw fail("弹幕内容不能为空");
        if (content.length() > 30) {
            msg = "弹幕不能超过30个字";
            return map("status", 10);
        }
        barrageOf(c.longParam("csj_video_id"), c.longParam("collection_num")).computeIfAbsent((int) c.longParam("video_time"), k -> new ArrayList<>()).add(content);
        a.user.put("barrage_num", intOf(a.user, "barrage_num") + 1);
        return map("status", 30);
    }

    /** Answers {"type":"barrage","data":"{csj_video_id, collection_num, video_time…}"} with that 10 s window. */
    private class BarrageSocket extends WebSocketListener {
        @Override
        public void onMessage(WebSocket socket, String text) {
            JsonObject message = JsonParser.parseString(text).getAsJsonObject();
            if (!"barrage".equals(message.get("type").getAsString())) return;
            JsonObject ask = JsonParser.parseString(message.get("data").getAsString()).getAsJsonObject();
            int from = ask.get("video_time").getAsInt();
            Map<String, Object> window = new TreeMap<>();
            synchronized (BackendServer.this) {
                TreeMap<Integer, List<String>> all = barrageOf(ask.get("csj_video_id").getAsLong(), ask.get("collection_num").getAsLong());
                for (Map.Entry<Integer, List<String>> e : all.subMap(from, from + 10).entrySet()) {
                    window.put(String.valueOf(e.getKey()), new ArrayList<>(e.getValue()));
                }
            }
            socket.send(gson.toJson(map("type", "barrage", "data", window)));
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(code, null);
        }
    }
}
