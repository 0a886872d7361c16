// Stand-in for the app's API server (data/remote/AppService.kt): the server's data, held in memory
// and seeded from stubs/server/seed.json. Goods, tabs, banners, buttons, hot activities, tasks,
// withdraw options, update info and ad info come from the seed; users, addresses, orders,
// favourites, points, sign-ins, ad records, withdrawals and feedback are made by the requests.
package stub.server;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.ToNumberPolicy;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class State {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The shape of seed.json. */
    static final class Seed {
        List<String> managers = List.of();
        String avatar = "";
        int minWithdraw;
        List<Integer> withdrawPoints = List.of();
        /** Points the inviter gets for the invitee's first, second and third sign-in day. */
        List<Integer> inviteSignPoints = List.of();
        List<Map<String, Object>> tabs = List.of();
        List<Goods> goods = List.of();
        List<Map<String, Object>> banner = List.of();
        List<Map<String, Object>> buttons = List.of();
        List<HotActivity> hotActivity = List.of();
        List<String> hotWords = List.of();
        List<Task> tasks = List.of();
        AdSetting adManager = new AdSetting();
        JsonObject adInfo = new JsonObject();
        JsonObject update = new JsonObject();
        Map<String, Map<String, String>> pages = Map.of();
    }

    /** One goods of the catalogue: type 0 is the points shop, 1-3 the Taobao/Tmall lists. */
    static final class Goods {
        int id;
        String goodsId = "";
        int type;
        int cid;
        String title = "";
        String mainPic = "";
        String imgs = "";
        String video = "";
        String desc = "";
        int shopType;
        String shopName = "";
        String shopLogo = "";
        double originalPrice;
        double actualPrice;
        double couponPrice;
        int payCoin;
        double freight;
        int couponDays;
        /** The hot-activity types (getHotRecommend) that list this goods. */
        List<Integer> hot = List.of();
    }

    static final class HotActivity {
        String title = "";
        String content = "";
        String btn = "";
        int type;
    }

    /** type 0 sign-in, 1 video task, 2 invite, 3 add WeChat; size is the daily count. */
    static final class Task {
        int id;
        int type;
        String title = "";
        String content = "";
        String icon = "";
        String btn = "";
        int size;
        int point;
    }

    /** The ad order a manager sets: size ads, played in the order of the codes in sorts. */
    static final class AdSetting {
        int size;
        String sorts = "";
    }

    static final class User {
        int uid;
        String phone = "";
        String openid = "";
        String nickname = "";
        String avatar = "";
        int coin;
        int manager;
        String invite = "";
        LocalDateTime invited;
        int inviteRewards;
        String alipayName = "";
        String alipayPhone = "";
        LocalDateTime created = LocalDateTime.now();
        final Set<LocalDate> signs = new TreeSet<>();
        final List<String> favourites = new ArrayList<>();
    }

    static final class Address {
        int id;
        int uid;
        String name = "";
        String phone = "";
        String province = "";
        String city = "";
        String district = "";
        String address = "";
        int status;
    }

    static final class Order {
        String orderNumber;
        int uid;
        Goods goods;
        LocalDateTime time = LocalDateTime.now();
        int status;
        boolean paid;
        Address address;
        String remark = "";
        String remarkImage = "";
    }

    static final class Withdrawal {
        String orderNum;
        int uid;
        int point;
        String alipayName = "";
        LocalDateTime time = LocalDateTime.now();
        int status;
        String remark = "";
    }

    static final class PointLog {
        int uid;
        String title;
        int point;
        /** Earned by sign-in, tasks or invites (not spent, not a refund). */
        boolean earned;
        LocalDateTime time = LocalDateTime.now();
    }

    /** One rewarded ad watched; type uses the manager's ad codes 0-5. */
    static final class AdLog {
        int uid;
        int taskId;
        String content;
        double price;
        int money;
        int type;
        int versionCode;
        String channel;
        LocalDateTime time = LocalDateTime.now();
    }

    final Seed seed;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final List<Address> addresses = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Withdrawal> withdrawals = new ArrayList<>();
    final List<PointLog> points = new ArrayList<>();
    final List<AdLog> ads = new ArrayList<>();
    final List<String[]> feedback = new ArrayList<>();
    /** Ad settings by uid; key 0 is the global one. */
    final Map<Integer, AdSetting> adSettings = new HashMap<>();
    /** Search words and how often they found goods, in first-seen order. */
    final Map<String, Integer> searches = new LinkedHashMap<>();
    /** One-tap tokens and WeChat codes already used; each is good once. */
    final Set<String> usedTokens = new HashSet<>();
    final Set<String> usedCodes = new HashSet<>();
    /** WeChat access tokens and the openid each was issued for. */
    final Map<String, String> wxTokens = new HashMap<>();
    private int nextUid = 100001;
    private int nextAddressId = 1;
    private int nextOrder = 1;

    State(Path seedFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            // Whole numbers in the seed's free-form parts (tabs, banners, buttons) stay whole.
            seed = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
                    .fromJson(reader, Seed.class);
        }
        adSettings.put(0, seed.adManager);
        for (String word : seed.hotWords) searches.put(word, 0);
    }

    User newUser(String phone, String openid, String nickname, String avatar) {
        User u = new User();
        u.uid = nextUid++;
        u.phone = phone;
        u.openid = openid;
        u.nickname = nickname;
        u.avatar = avatar.isEmpty() ? seed.avatar : avatar;
        u.manager = seed.managers.contains(phone) ? 1 : 0;
        users.put(u.uid, u);
        return u;
    }

    User byPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    User byOpenid(String openid) {
        for (User u : users.values()) if (u.openid.equals(openid)) return u;
        return null;
    }

    Goods goods(int id, String goodsId) {
        for (Goods g : seed.goods) {
            if (id > 0 ? g.id == id : g.goodsId.equals(goodsId)) return g;
        }
        return null;
    }

    Task task(int id) {
        for (Task t : seed.tasks) if (t.id == id) return t;
        return null;
    }

    Task signTask() {
        for (Task t : seed.tasks) if (t.type == 0) return t;
        return null;
    }

    Address defaultAddress(int uid) {
        for (Address a : addresses) if (a.uid == uid && a.status == 1) return a;
        return null;
    }

    String nextOrderNumber(String prefix) {
        return prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + String.format("%04d", nextOrder++);
    }

    int nextAddressId() {
        return nextAddressId++;
    }

    /** Adds (or, negative, takes) points and writes the point history. */
    void addPoints(User u, int point, String title) {
        u.coin += point;
        PointLog log = new PointLog();
        log.uid = u.uid;
        log.title = title;
        log.point = point;
        log.earned = point > 0;
        points.add(log);
    }

    /** Gives back points taken for a withdrawal or an order; they do not count as earned. */
    void refund(User u, int point, String title) {
        addPoints(u, point, title);
        points.get(points.size() - 1).earned = false;
    }

    /** Points a user earned on a day (what they spent or got back is left out). */
    int earnedOn(int uid, LocalDate day) {
        int sum = 0;
        for (PointLog p : points) {
            if (p.uid == uid && p.earned && p.time.toLocalDate().equals(day)) sum += p.point;
        }
        return sum;
    }

    /** Signs a user in for a day, pays the sign-in points and any invite reward it earns. */
    int sign(User u, LocalDate day) {
        Task t = signTask();
        int point = t == null ? 0 : t.point;
        u.signs.add(day);
        addPoints(u, point, day.equals(LocalDate.now()) ? "每日签到" : "补签");
        payInviteRewards(u);
        return point;
    }

    /** The inviter earns inviteSignPoints[n] for the invitee's (n+1)th sign-in day. */
    void payInviteRewards(User invitee) {
        if (invitee.invite.isEmpty()) return;
        User inviter = users.get(Integer.parseInt(invitee.invite));
        if (inviter == null) return;
        int due = Math.min(invitee.signs.size(), seed.inviteSignPoints.size());
        while (invitee.inviteRewards < due) {
            int point = seed.inviteSignPoints.get(invitee.inviteRewards++);
            addPoints(inviter, point, "邀请奖励：" + invitee.nickname + " 第" + invitee.inviteRewards + "天签到");
        }
    }

    int completedToday(User u, Task t) {
        if (u == null) return 0;
        LocalDate today = LocalDate.now();
        switch (t.type) {
            case 0:
                return u.signs.contains(today) ? 1 : 0;
            case 1: {
                int n = 0;
                for (AdLog a : ads) {
                    if (a.uid == u.uid && a.taskId == t.id && a.time.toLocalDate().equals(today)) n++;
                }
                return n;
            }
            case 2: {
                int n = 0;
                for (User other : users.values()) {
                    if (other.invite.equals(String.valueOf(u.uid)) && other.invited.toLocalDate().equals(today)) n++;
                }
                return n;
            }
            default:
                return 0;
        }
    }
}
