// Stand-in for the app's API server (data/remote/AppService.kt): the endpoints. Each one reads the
// request and the state, changes the state where the call means to, and returns the data part of
// the envelope, named as the app's ModelResponse fields; a Call.Fail answers with its code and msg.
package stub.server;

import stub.server.Call.Fail;
import stub.server.State.AdLog;
import stub.server.State.AdSetting;
import stub.server.State.Address;
import stub.server.State.Goods;
import stub.server.State.HotActivity;
import stub.server.State.Order;
import stub.server.State.PointLog;
import stub.server.State.Task;
import stub.server.State.User;
import stub.server.State.Withdrawal;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Sends each path to its handler through the routes map the constructor fills, and each handler
 * turns one Call into a reply using the shared State. Handlers that need a caller look it up with
 * user(), which fails with 401 for an unknown uid; manager endpoints also need manager == 1 or
 * fail with 403. The task list, sign calendar, goods detail and ad-type lookups still answer a
 * logged-out caller. Points move through State.addPoints, sign and refund, and money is given
 * either in fen, equal to the points, or in yuan as points divided by 100. Lists are reversed to
 * newest first, then paged by Call.paged with a fixed size.
 */
final class Api {

    /** Goods lists the app pages without sending a page size. */
    private static final int GOODS_PAGE = 10;
    /** The page size the app assumes for orders, favourites and withdraw records. */
    private static final int LIST_PAGE = 20;

    private final State s;
    /** Endpoint paths and their handlers. */
    final Map<String, Function<Call, Object>> routes = new LinkedHashMap<>();

    Api(State state) {
        this.s = state;
        routes.put("/v1/user/loginWithWx", this::loginWithWx);
        routes.put("/v1/user/loginWithPhone", this::loginWithPhone);
        routes.put("/v1/user/loginWithCode", this::loginWithCode);
        routes.put("/v1/user/getUserInfo", c -> userInfo(user(c)));
        routes.put("/v1/user/destroyAccount", this::destroyAccount);
        routes.put("/v1/address/addAddress", this::addAddress);
        routes.put("/v1/address/getAddressList", this::getAddressList);
        routes.put("/v1/address/updateAddress", this::updateAddress);
        routes.put("/v1/address/deleteAddress", this::deleteAddress);
        routes.put("/v1/withdraw/getWithdrawList", this::getWithdrawList);
        routes.put("/v1/withdraw/getWithdrawOrder", this::getWithdrawOrder);
        routes.put("/v1/withdraw/getAllWithdrawOrder", this::getAllWithdrawOrder);
        routes.put("/v1/withdraw/withdrawPoint", this::withdrawPoint);
        routes.put("/v1/withdraw/auditWithdraw", this::auditWithdraw);
        routes.put("/v1/withdraw/saveAlipay", this::saveAlipay);
        routes.put("/v1/task/getTaskList", this::getTaskList);
        routes.put("/v1/task/completeVideoTask", this::completeVideoTask);
        routes.put("/v1/sign/userSign", this::userSign);
        routes.put("/v1/sign/getUserSignInfo", this::getUserSignInfo);
        routes.put("/v1/home/getTabData", c -> s.seed.tabs);
        routes.put("/v1/home/getHomeInfo", this::getHomeInfo);
        routes.put("/v1/shop/getHotRecommend", c -> goodsPage(c, g -> g.hot.contains(c.num("type", 0)), null));
        routes.put("/v1/shop/getGoods", this::getGoods);
        routes.put("/v1/shop/searchGoods", this::searchGoods);
        routes.put("/v1/shop/getHotSearch", this::getHotSearch);
        routes.put("/v1/shop/getTbGoodsDetail", this::getTbGoodsDetail);
        routes.put("/v1/shop/addFavoriteGoods", this::addFavoriteGoods);
        routes.put("/v1/shop/getGoodsFavoriteList", this::getGoodsFavoriteList);
        routes.put("/v1/shop/getDiscountGoods", c -> goodsPage(c, g -> g.couponPrice > 0,
                Comparator.comparingDouble((Goods g) -> g.couponPrice).reversed()));
        routes.put("/v1/shop/getLiveGoods", c -> goodsPage(c, g -> !g.video.isEmpty(), null));
        routes.put("/v1/shop/getNineGoods", c -> goodsPage(c, nineTier(c.num("type", -1)),
                Comparator.comparingInt((Goods g) -> g.payCoin)));
        routes.put("/v1/tbGoodsOrder/createOrder", this::createOrder);
        routes.put("/v1/tbGoodsOrder/payOrder", this::payOrder);
        routes.put("/v1/tbGoodsOrder/cancelOrder", this::cancelOrder);
        routes.put("/v1/tbGoodsOrder/selectTbOrder", this::selectTbOrder);
        routes.put("/v1/tbGoodsOrder/selectOrderDetail", this::selectOrderDetail);
        routes.put("/v1/point/getPointHistory", this::getPointHistory);
        routes.put("/v1/point/getWatchAdType", this::getWatchAdType);
        routes.put("/v1/invite/inviteUser", this::inviteUser);
        routes.put("/v1/invite/getInviteList", this::getInviteList);
        routes.put("/v1/user/getAdInfo", c -> s.seed.adInfo);
        routes.put("/v1/user/getUpdateInfo", c -> s.seed.update);
        routes.put("/v1/appManager/getAppInfo", this::getAppInfo);
        routes.put("/v1/appManager/getAdManager", this::getAdManager);
        routes.put("/v1/appManager/updateAdManager", this::updateAdManager);
        routes.put("/v1/appManager/getNewUserList", this::getNewUserList);
        routes.put("/v1/appManager/getTaskList", this::getManagerTaskList);
        routes.put("/v1/appManager/getTaskUserList", this::getTaskUserList);
        routes.put("/v1/feedback/addFeedback", this::addFeedback);
    }

    // region helpers

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String time(LocalDateTime t) {
        return t.format(State.TIME);
    }

    private static <T> List<T> newestFirst(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    /** The calling user; failure when logged out or unknown. */
    private User user(Call c) {
        User u = s.users.get(c.uid());
        if (u == null) throw new Fail(401, "请先登录");
        return u;
    }

    private User manager(Call c) {
        User u = user(c);
        if (u.manager != 1) throw new Fail(403, "没有管理权限");
        return u;
    }

    private static void require(boolean ok, String msg) {
        if (!ok) throw new Fail(400, msg);
    }

    // endregion

    // region users

    static Map<String, Object> userInfo(User u) {
        return obj("uid", u.uid, "phone", u.phone, "nickname", u.nickname, "avatar", u.avatar,
                "coin", u.coin, "manager", u.manager, "invite", u.invite,
                "alipayName", u.alipayName, "alipayPhone", u.alipayPhone, "createTime", time(u.created));
    }

    private Object loginWithWx(Call c) {
        String openid = c.str("openid");
        require(!openid.isEmpty(), "微信授权失败");
        String nickname = c.str("nickname");
        User u = s.byOpenid(openid);
        if (u == null) {
            u = s.newUser("", openid, nickname.isEmpty() ? "微信用户" : nickname, c.str("headimgurl"));
        } else {
            if (!nickname.isEmpty()) u.nickname = nickname;
            if (!c.str("headimgurl").isEmpty()) u.avatar = c.str("headimgurl");
        }
        c.msg = "登录成功";
        return userInfo(u);
    }

    /**
     * One-tap sign-in: the carrier would turn the token into the SIM's number. Here the number is
     * made from the device header and the operator, so one device always signs in as one user;
     * each token is good once.
     */
    private Object loginWithPhone(Call c) {
        String token = c.str("token");
        String operator = c.str("operator");
        require(!token.isEmpty() && !c.str("opToken").isEmpty() && !operator.isEmpty(), "一键登录校验失败");
        require(s.usedTokens.add(token), "登录凭证已失效，请重试");
        String device = c.header("device").isEmpty() ? token : c.header("device");
        String prefix = switch (operator) {
            case "CMCC" -> "139";
            case "CUCC" -> "186";
            case "CTCC" -> "189";
            default -> "170";
        };
        String phone = prefix + String.format("%08d", Math.floorMod((operator + device).hashCode(), 100_000_000));
        return phoneUser(c, phone);
    }

    /** The SMS code goes to nobody, so any 4-6 digit code is taken. */
    private Object loginWithCode(Call c) {
        String phone = c.str("phone").replace(" ", "");
        require(phone.matches("1\\d{10}"), "请输入正确的手机号");
        require(c.str("code").matches("\\d{4,6}"), "验证码错误");
        return phoneUser(c, phone);
    }

    private Object phoneUser(Call c, String phone) {
        User u = s.byPhone(phone);
        if (u == null) u = s.newUser(phone, "", "用户" + phone.substring(7), "");
        c.msg = "登录成功";
        return userInfo(u);
    }

    /** Deletes the calling user and their addresses; the phone or WeChat then signs up afresh. */
    private Object destroyAccount(Call c) {
        User u = user(c);
        s.users.remove(u.uid);
        s.addresses.removeIf(a -> a.uid == u.uid);
        c.msg = "账号已注销";
        return u.uid;
    }

    // endregion

    // region addresses

    static Map<String, Object> addressInfo(Address a) {
        return obj("id", a.id, "uid", a.uid, "name", a.name, "phone", a.phone, "province", a.province,
                "city", a.city, "district", a.district, "address", a.address, "status", a.status);
    }

    /** Fills an address from the request; a new default (status 1) ends the user's other default. */
    private void fillAddress(Address a, Call c) {
        require(!c.str("name").isEmpty() && !c.str("phone").isEmpty() && !c.str("address").isEmpty(),
                "请填写完整的收货信息");
        a.name = c.str("name");
        a.phone = c.str("phone");
        a.province = c.str("province");
        a.city = c.str("city");
        a.district = c.str("district");
        a.address = c.str("address");
        a.status = c.num("status", 0) == 1 ? 1 : 0;
        if (a.status == 1) {
            for (Address other : s.addresses) if (other.uid == a.uid && other != a) other.status = 0;
        }
    }

    private Object addAddress(Call c) {
        User u = user(c);
        Address a = new Address();
        a.uid = u.uid;
        fillAddress(a, c);
        a.id = s.nextAddressId();
        s.addresses.add(a);
        c.msg = "添加成功";
        return a.id;
    }

    private Address ownAddress(User u, int id) {
        for (Address a : s.addresses) if (a.id == id && a.uid == u.uid) return a;
        throw new Fail(404, "地址不存在");
    }

    private Object getAddressList(Call c) {
        User u = user(c);
        return s.addresses.stream().filter(a -> a.uid == u.uid).map(Api::addressInfo).collect(Collectors.toList());
    }

    private Object updateAddress(Call c) {
        Address a = ownAddress(user(c), c.num("id", 0));
        fillAddress(a, c);
        c.msg = "更新成功";
        return a.id;
    }

    private Object deleteAddress(Call c) {
        Address a = ownAddress(user(c), c.num("id", 0));
        s.addresses.remove(a);
        c.msg = "删除成功";
        return a.id;
    }

    // endregion

    // region withdraw

    private Object getWithdrawList(Call c) {
        User u = user(c);
        List<Object> options = new ArrayList<>();
        // 100 points make 1 yuan, so an option's money in fen equals its points.
        for (int point : s.seed.withdrawPoints) options.add(obj("money", point, "point", point, "status", 0));
        return obj("money", u.coin, "todayMoney", s.earnedOn(u.uid, LocalDate.now()),
                "minWithdraw", s.seed.minWithdraw, "list", options);
    }

    private static Map<String, Object> withdrawInfo(Withdrawal w) {
        return obj("orderNum", w.orderNum, "uid", w.uid, "point", w.point, "money", w.point, "type", 0,
                "alipayName", w.alipayName, "startTime", time(w.time), "status", w.status, "remark", w.remark);
    }

    private Object withdrawPage(Call c, Predicate<Withdrawal> filter) {
        List<Withdrawal> all = newestFirst(s.withdrawals).stream().filter(filter).collect(Collectors.toList());
        List<Object> list = c.paged(all, LIST_PAGE).stream().map(Api::withdrawInfo).collect(Collectors.toList());
        return obj("list", list, "page", c.page());
    }

    private Object getWithdrawOrder(Call c) {
        User u = user(c);
        return withdrawPage(c, w -> w.uid == u.uid);
    }

    private Object getAllWithdrawOrder(Call c) {
        manager(c);
        int type = c.num("type", -1);
        return withdrawPage(c, w -> type < 0 || w.status == type);
    }

    private Object withdrawPoint(Call c) {
        User u = user(c);
        int point = c.num("point", 0);
        if (u.alipayName.isEmpty() || u.alipayPhone.isEmpty()) throw new Fail(41000, "请先设置支付宝账号");
        require(point >= s.seed.minWithdraw, "提现积分不能低于" + s.seed.minWithdraw);
        require(point <= u.coin, "积分不足");
        Withdrawal w = new Withdrawal();
        w.orderNum = s.nextOrderNumber("W");
        w.uid = u.uid;
        w.point = point;
        w.alipayName = u.alipayName;
        s.withdrawals.add(w);
        s.addPoints(u, -point, "提现");
        c.msg = "提现申请已提交，请等待审核";
        return w.orderNum;
    }

    /** Status 1 paying, 2 violation, 3 audit failed, 4 paid, 5 payment failed; 3 and 5 refund. */
    private Object auditWithdraw(Call c) {
        manager(c);
        String orderNum = c.str("orderNum");
        int targetUid = c.num("targetUid", 0);
        int status = c.num("status", -1);
        Withdrawal w = s.withdrawals.stream().filter(x -> x.orderNum.equals(orderNum) && x.uid == targetUid)
                .findFirst().orElseThrow(() -> new Fail(404, "提现记录不存在"));
        require(w.status == 0 || w.status == 1, "该提现已审核");
        require(status >= 1 && status <= 5 && status != w.status, "审核状态错误");
        w.status = status;
        w.remark = List.of("", "正在打款", "违规提现", "审核失败，积分已退回", "提现成功", "提现失败，积分已退回").get(status);
        if (status == 3 || status == 5) {
            User owner = s.users.get(w.uid);
            if (owner != null) s.refund(owner, w.point, "提现退回");
        }
        c.msg = "审核完成";
        return withdrawInfo(w);
    }

    private Object saveAlipay(Call c) {
        User u = user(c);
        String name = c.str("name");
        String phone = c.str("phone");
        require(!name.isEmpty() && !phone.isEmpty(), "请填写完整的支付宝信息");
        u.alipayName = name;
        u.alipayPhone = phone;
        c.msg = "保存成功";
        return obj("name", name, "phone", phone);
    }

    // endregion

    // region tasks, sign-in, points

    private Object getTaskList(Call c) {
        User u = s.users.get(c.uid());
        List<Object> list = new ArrayList<>();
        for (Task t : s.seed.tasks) {
            list.add(obj("id", t.id, "type", t.type, "title", t.title, "content", t.content, "icon", t.icon,
                    "btn", t.btn, "size", t.size, "completeNum", s.completedToday(u, t)));
        }
        return obj("coin", u == null ? 0 : u.coin,
                "todayCoin", u == null ? 0 : s.earnedOn(u.uid, LocalDate.now()), "list", list);
    }

    /** The ad code (0-5, as the manager sets them) for the type the app's video helper reports. */
    private static int adCode(int videoType) {
        return switch (videoType) {
            case 3 -> 4;
            case 4 -> 5;
            default -> videoType;
        };
    }

    private void logAd(Call c, User u, Task t, int money) {
        AdLog a = new AdLog();
        a.uid = u.uid;
        a.taskId = t.id;
        a.content = t.title;
        a.price = Math.max(0, c.dbl("price"));
        a.money = money;
        a.type = adCode(c.num("type", 0));
        a.versionCode = c.header("versionCode").matches("\\d{1,9}") ? Integer.parseInt(c.header("versionCode")) : 0;
        a.channel = c.header("channel");
        s.ads.add(a);
    }

    private Object completeVideoTask(Call c) {
        User u = user(c);
        Task t = s.task(c.num("taskId", 0));
        if (t == null) throw new Fail(404, "任务不存在");
        int point;
        if (t.type == 0) {
            require(!u.signs.contains(LocalDate.now()), "今日已签到");
            point = s.sign(u, LocalDate.now());
        } else if (t.type == 1) {
            require(s.completedToday(u, t) < t.size, "今日任务已完成");
            point = t.point;
            s.addPoints(u, point, t.title);
        } else {
            throw new Fail(400, "该任务不需要看视频");
        }
        logAd(c, u, t, point);
        c.msg = "获得" + point + "积分";
        return point;
    }

    /** Signs in for today, or makes up an earlier day of this month since the account exists. */
    private Object userSign(Call c) {
        User u = user(c);
        String time = c.str("time");
        LocalDate day;
        try {
            day = LocalDate.parse(time.length() > 10 ? time.substring(0, 10) : time);
        } catch (DateTimeParseException e) {
            throw new Fail(400, "签到日期错误");
        }
        LocalDate today = LocalDate.now();
        require(!day.isAfter(today), "还不能签到");
        require(YearMonth.from(day).equals(YearMonth.from(today)) && !day.isBefore(u.created.toLocalDate()),
                "该日期不能补签");
        require(!u.signs.contains(day), "该日期已签到");
        int point = s.sign(u, day);
        Task t = s.signTask();
        if (c.dbl("price") > 0 && t != null) logAd(c, u, t, point);
        c.msg = "签到成功";
        return point;
    }

    /** Every day of the month the date falls in, with status 1 for the days signed. */
    private Object getUserSignInfo(Call c) {
        User u = s.users.get(c.uid());
        YearMonth month;
        try {
            month = YearMonth.from(LocalDate.parse(c.str("date")));
        } catch (DateTimeParseException e) {
            throw new Fail(400, "日期错误");
        }
        List<Object> days = new ArrayList<>();
        for (int d = 1; d <= month.lengthOfMonth(); d++) {
            LocalDate day = month.atDay(d);
            days.add(obj("time", time(day.atStartOfDay()), "status", u != null && u.signs.contains(day) ? 1 : 0));
        }
        return days;
    }

    private Object getPointHistory(Call c) {
        User u = user(c);
        boolean today = c.str("type").equals("today");
        List<PointLog> all = newestFirst(s.points).stream()
                .filter(p -> p.uid == u.uid && (!today || p.time.toLocalDate().equals(LocalDate.now())))
                .collect(Collectors.toList());
        List<Object> list = c.paged(all, LIST_PAGE).stream()
                .map(p -> obj("title", p.title, "point", p.point, "createTime", time(p.time)))
                .collect(Collectors.toList());
        return obj("list", list, "page", c.page(), "pageSize", c.pageSize(LIST_PAGE));
    }

    /**
     * The next ad in the caller's order (or the global one), counted by the ads watched today.
     * Answered in the app's video helper codes: 0 CSJ reward, 1 CSJ full screen, 2 GDT, 3 Baidu,
     * 4 Kuaishou.
     */
    private Object getWatchAdType(Call c) {
        int uid = c.uid();
        AdSetting setting = s.adSettings.getOrDefault(uid, s.adSettings.get(0));
        String[] codes = setting.sorts.split(",");
        long watched = s.ads.stream().filter(a -> a.uid == uid && a.time.toLocalDate().equals(LocalDate.now())).count();
        int code;
        try {
            code = Integer.parseInt(codes[(int) (watched % codes.length)].trim());
        } catch (NumberFormatException e) {
            code = 0;
        }
        int[] videoType = {0, 1, 2, 2, 3, 4};
        return String.valueOf(code >= 0 && code < videoType.length ? videoType[code] : 0);
    }

    // endregion

    // region goods

    private static Map<String, Object> goodsInfo(Goods g) {
        return obj("id", g.id, "goodsId", g.goodsId, "title", g.title, "mainPic", g.mainPic, "shopType", g.shopType,
                "shopName", g.shopName, "payCoin", g.payCoin, "originalPrice", g.originalPrice);
    }

    private Object goodsPage(Call c, Predicate<Goods> filter, Comparator<Goods> order) {
        List<Goods> all = s.seed.goods.stream().filter(filter).collect(Collectors.toList());
        if (order != null) all.sort(order);
        return c.paged(all, GOODS_PAGE).stream().map(Api::goodsInfo).collect(Collectors.toList());
    }

    /** Nine-goods tabs: -1 all up to 9950 points, then the 1950, 4950 and 9950 point tiers. */
    private static Predicate<Goods> nineTier(int type) {
        int[] top = {9950, 1950, 4950, 9950};
        int[] bottom = {0, 0, 1950, 4950};
        int i = type >= 1 && type <= 3 ? type : 0;
        return g -> g.payCoin > bottom[i] && g.payCoin <= top[i];
    }

    private Object getGoods(Call c) {
        int type = c.num("type", 0);
        int cid = c.num("cid", 0);
        return goodsPage(c, g -> g.type == type && (cid == 0 || g.cid == cid), null);
    }

    private Object searchGoods(Call c) {
        String word = c.str("word");
        require(!word.isEmpty(), "请输入搜索内容");
        String w = word.toLowerCase();
        Predicate<Goods> match = g -> g.title.toLowerCase().contains(w) || g.shopName.toLowerCase().contains(w);
        if (c.page() == 1 && s.seed.goods.stream().anyMatch(match)) s.searches.merge(word, 1, Integer::sum);
        return goodsPage(c, match, null);
    }

    /** Words searched with results, most searched first; the seed words start the list. */
    private Object getHotSearch(Call c) {
        List<String> words = new ArrayList<>(s.searches.keySet());
        words.sort(Comparator.comparingInt((String w) -> s.searches.get(w)).reversed());
        return words.subList(0, Math.min(10, words.size()));
    }

    private Object getHomeInfo(Call c) {
        List<Object> hot = new ArrayList<>();
        for (HotActivity h : s.seed.hotActivity) {
            Predicate<Goods> filter = h.type == 101 ? nineTier(-1) : g -> g.hot.contains(h.type);
            List<Object> list = s.seed.goods.stream().filter(filter).limit(3)
                    .map(g -> obj("ids", g.id, "goodsId", g.goodsId, "title", g.title, "mainPic", g.mainPic,
                            "actualPrice", g.actualPrice))
                    .collect(Collectors.toList());
            hot.add(obj("title", h.title, "content", h.content, "btn", h.btn, "type", h.type, "list", list));
        }
        return obj("banner", s.seed.banner, "btnData", s.seed.buttons, "hotActivity", hot);
    }

    private Goods goodsOf(Call c) {
        Goods g = s.goods(c.num("ids", 0), c.str("goodsId"));
        if (g == null) throw new Fail(404, "商品不存在");
        return g;
    }

    private Object getTbGoodsDetail(Call c) {
        Goods g = goodsOf(c);
        User u = s.users.get(c.uid());
        LocalDate start = LocalDate.now();
        // detailPics is left empty: the app then shows the comma list in imgs.
        return obj("title", g.title, "mainPic", g.mainPic, "imgs", g.imgs, "detailPics", "", "video", g.video,
                "desc", g.desc, "shopType", g.shopType, "shopName", g.shopName, "shopLogo", g.shopLogo,
                "payCoin", g.payCoin, "originalPrice", g.originalPrice, "couponStartTime", time(start.atStartOfDay()),
                "couponEndTime", time(start.plusDays(g.couponDays).atTime(23, 59, 59)),
                "favoriteState", u != null && u.favourites.contains(g.goodsId) ? 1 : 0);
    }

    private Object addFavoriteGoods(Call c) {
        User u = user(c);
        Goods g = goodsOf(c);
        boolean added = !u.favourites.remove(g.goodsId);
        if (added) u.favourites.add(g.goodsId);
        c.msg = added ? "收藏成功" : "取消成功";
        return obj("goodsId", g.goodsId, "favoriteState", added ? 1 : 0);
    }

    private Object getGoodsFavoriteList(Call c) {
        User u = user(c);
        List<Object> list = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (String id : c.paged(newestFirst(u.favourites), LIST_PAGE)) {
            Goods g = s.goods(0, id);
            list.add(obj("id", g.id, "goodsId", g.goodsId, "mainPic", g.mainPic, "title", g.title,
                    "shopName", g.shopName, "coin", g.payCoin,
                    "couponEndTime", time(today.plusDays(g.couponDays).atTime(23, 59, 59))));
        }
        return obj("list", list, "page", c.page());
    }

    // endregion

    // region orders

    private static Map<String, Object> orderInfo(Order o) {
        Goods g = o.goods;
        return obj("orderNumber", o.orderNumber, "goodsId", g.goodsId, "mainPic", g.mainPic, "title", g.title,
                "shopType", g.shopType, "shopName", g.shopName, "couponPrice", g.couponPrice,
                "actualPrice", g.actualPrice, "originalPrice", g.originalPrice, "payCoin", g.payCoin,
                "freight", g.freight, "orderTime", time(o.time), "orderStatus", o.status);
    }

    private Object createOrderInfo(Order o) {
        Address a = o.address != null ? o.address : s.defaultAddress(o.uid);
        Map<String, Object> m = obj("orderInfo", orderInfo(o));
        if (a != null) m.put("addressInfo", addressInfo(a));
        return m;
    }

    private Order ownOrder(Call c) {
        User u = user(c);
        String id = c.str("orderId");
        return s.orders.stream().filter(o -> o.uid == u.uid && o.orderNumber.equals(id))
                .findFirst().orElseThrow(() -> new Fail(404, "订单不存在"));
    }

    private Object createOrder(Call c) {
        User u = user(c);
        Order o = new Order();
        o.goods = goodsOf(c);
        o.uid = u.uid;
        o.orderNumber = s.nextOrderNumber("");
        s.orders.add(o);
        return createOrderInfo(o);
    }

    /** Pays an unpaid order with points and keeps the address; it then waits for review (1). */
    private Object payOrder(Call c) {
        Order o = ownOrder(c);
        User u = s.users.get(o.uid);
        require(o.status == 0, "订单状态已变更");
        Address a = new Address();
        a.uid = u.uid;
        a.name = c.str("name");
        a.phone = c.str("phone");
        a.address = c.str("address");
        String[] parts = c.str("city").split(" ");
        if (parts.length == 3) {
            a.province = parts[0];
            a.city = parts[1];
            a.district = parts[2];
        } else {
            a.city = c.str("city");
        }
        require(!a.name.isEmpty() && !a.phone.isEmpty() && !a.address.isEmpty() && !c.str("city").isEmpty(),
                "请选择收货地址");
        require(u.coin >= o.goods.payCoin, "积分不足");
        s.addPoints(u, -o.goods.payCoin, "兑换：" + o.goods.title);
        o.paid = true;
        o.status = 1;
        o.address = a;
        o.remark = c.str("remark");
        o.remarkImage = c.str("remarkImage");
        c.msg = "兑换成功，请等待审核";
        return orderInfo(o);
    }

    /** Orders waiting for payment (0) or failed review (3) can be cancelled; paid points go back. */
    private Object cancelOrder(Call c) {
        Order o = ownOrder(c);
        require(o.status == 0 || o.status == 3, "当前订单不能取消");
        if (o.paid) {
            s.refund(s.users.get(o.uid), o.goods.payCoin, "取消订单退回：" + o.goods.title);
            o.paid = false;
        }
        o.status = 7;
        c.msg = "取消成功";
        return orderInfo(o);
    }

    private Object selectTbOrder(Call c) {
        User u = user(c);
        int type = c.num("type", 10);
        List<Order> all = newestFirst(s.orders).stream()
                .filter(o -> o.uid == u.uid && (type == 10 || o.status == type)).collect(Collectors.toList());
        return obj("list", c.paged(all, LIST_PAGE).stream().map(Api::orderInfo).collect(Collectors.toList()));
    }

    private Object selectOrderDetail(Call c) {
        return createOrderInfo(ownOrder(c));
    }

    // endregion

    // region invites

    private Object inviteUser(Call c) {
        User u = user(c);
        int code = c.num("code", 0);
        require(code != u.uid, "不能填写自己的邀请码");
        require(u.invite.isEmpty(), "已经填写过邀请码");
        require(s.users.containsKey(code), "邀请码不存在");
        u.invite = String.valueOf(code);
        u.invited = LocalDateTime.now();
        s.payInviteRewards(u);
        c.msg = "填写成功";
        return u.invite;
    }

    /** The caller's invitees; a manager may name another uid. */
    private Object getInviteList(Call c) {
        User u = user(c);
        int target = c.has("uid") && u.manager == 1 ? c.num("uid", u.uid) : u.uid;
        List<Integer> points = s.seed.inviteSignPoints;
        List<User> all = newestFirst(new ArrayList<>(s.users.values())).stream()
                .filter(x -> x.invite.equals(String.valueOf(target))).collect(Collectors.toList());
        List<Object> list = new ArrayList<>();
        for (User x : c.paged(all, LIST_PAGE)) {
            list.add(obj("phone", x.phone, "num", Math.min(x.signs.size(), points.size()),
                    "signPoint1", points.get(0), "signPoint2", points.get(1), "signPoint3", points.get(2),
                    "status", 0));
        }
        return obj("list", list, "page", c.page());
    }

    // endregion

    // region manager

    private static boolean inMonth(LocalDateTime t, YearMonth m) {
        return YearMonth.from(t).equals(m);
    }

    private Object getAppInfo(Call c) {
        manager(c);
        LocalDate today = LocalDate.now();
        YearMonth month = YearMonth.from(today);
        Predicate<LocalDateTime> isToday = t -> t.toLocalDate().equals(today);
        Predicate<LocalDateTime> isMonth = t -> inMonth(t, month);
        Predicate<LocalDateTime> lastMonth = t -> inMonth(t, month.minusMonths(1));
        Predicate<LocalDateTime> ever = t -> true;

        Function<Predicate<LocalDateTime>, Long> newUsers =
                p -> s.users.values().stream().filter(u -> p.test(u.created)).count();
        Function<Predicate<LocalDateTime>, Integer> active = p -> {
            Set<Integer> uids = new HashSet<>();
            s.points.stream().filter(x -> p.test(x.time)).forEach(x -> uids.add(x.uid));
            return uids.size();
        };
        Function<Predicate<LocalDateTime>, Double> earn =
                p -> round2(s.ads.stream().filter(a -> p.test(a.time)).mapToDouble(a -> a.price).sum());
        Function<Predicate<LocalDateTime>, Integer> point =
                p -> s.points.stream().filter(x -> x.earned && p.test(x.time)).mapToInt(x -> x.point).sum();
        Function<Predicate<LocalDateTime>, Long> task = p -> s.ads.stream().filter(a -> p.test(a.time)).count();
        // Withdrawals in yuan, leaving out those refunded.
        Function<Predicate<LocalDateTime>, Double> withdraw = p -> round2(s.withdrawals.stream()
                .filter(w -> w.status != 3 && w.status != 5 && p.test(w.time)).mapToInt(w -> w.point).sum() / 100.0);

        return obj("todayNewUser", newUsers.apply(isToday), "monthNewUser", newUsers.apply(isMonth),
                "todayUser", active.apply(isToday), "monthUser", active.apply(isMonth),
                "todayEarn", earn.apply(isToday), "monthEarn", earn.apply(isMonth), "earn", earn.apply(ever),
                // money: the points handed out, in yuan.
                "todayMoney", round2(point.apply(isToday) / 100.0), "monthMoney", round2(point.apply(isMonth) / 100.0),
                "money", round2(point.apply(ever) / 100.0),
                "todayPoint", point.apply(isToday), "monthPoint", point.apply(isMonth), "point", point.apply(ever),
                "todayTask", task.apply(isToday), "monthTask", task.apply(isMonth), "task", task.apply(ever),
                "withdraw", withdraw.apply(ever), "todaywithdraw", withdraw.apply(isToday),
                "monthWithdraw", withdraw.apply(isMonth), "lastMonthWithdraw", withdraw.apply(lastMonth));
    }

    private int targetUid(Call c) {
        if (!c.has("targetUid")) return 0;
        int uid = c.num("targetUid", 0);
        if (!s.users.containsKey(uid)) throw new Fail(404, "用户不存在");
        return uid;
    }

    private Object getAdManager(Call c) {
        manager(c);
        int uid = targetUid(c);
        AdSetting a = s.adSettings.getOrDefault(uid, s.adSettings.get(0));
        return obj("size", a.size, "sorts", a.sorts);
    }

    private Object updateAdManager(Call c) {
        manager(c);
        int uid = targetUid(c);
        int num = c.num("num", 0);
        String content = c.str("content");
        require(num > 0, "广告数量只能是大于0的整数");
        require(content.matches("[0-5](,[0-5])*"), "广告顺序错误");
        AdSetting a = new AdSetting();
        a.size = num;
        a.sorts = content;
        s.adSettings.put(uid, a);
        c.msg = uid == 0 ? "全局广告设置已保存" : "用户" + uid + "的广告设置已保存";
        return a.sorts;
    }

    private Map<String, Object> taskUserInfo(User u) {
        LocalDate today = LocalDate.now();
        YearMonth month = YearMonth.from(today);
        List<AdLog> ads = s.ads.stream().filter(a -> a.uid == u.uid).collect(Collectors.toList());
        List<AdLog> todayAds =
                ads.stream().filter(a -> a.time.toLocalDate().equals(today)).collect(Collectors.toList());
        List<PointLog> earned = s.points.stream().filter(p -> p.uid == u.uid && p.earned).collect(Collectors.toList());
        List<Withdrawal> paid = s.withdrawals.stream()
                .filter(w -> w.uid == u.uid && w.status != 3 && w.status != 5).collect(Collectors.toList());
        double earn = ads.stream().mapToDouble(a -> a.price).sum();
        double todayEarn = todayAds.stream().mapToDouble(a -> a.price).sum();
        int point = earned.stream().mapToInt(p -> p.point).sum();
        int todayPoint = s.earnedOn(u.uid, today);
        int monthPoint = earned.stream().filter(p -> inMonth(p.time, month)).mapToInt(p -> p.point).sum();
        int withdrawPoint = paid.stream().mapToInt(w -> w.point).sum();
        return obj("uid", u.uid, "phone", u.phone, "nickname", u.nickname, "avatar", u.avatar,
                "point", point, "todayPoint", todayPoint, "task", ads.size(), "todayTask", todayAds.size(),
                // ECPM: the average ad price per thousand views, in yuan.
                "ecpm", ads.isEmpty() ? 0.0 : round2(earn * 1000 / ads.size()),
                "todayEcpm", todayAds.isEmpty() ? 0.0 : round2(todayEarn * 1000 / todayAds.size()),
                // withdraw*: in fen, which is also the points withdrawn.
                "withdraw", withdrawPoint,
                "todayWithdraw",
                paid.stream().filter(w -> w.time.toLocalDate().equals(today)).mapToInt(w -> w.point).sum(),
                "monthWithdraw", paid.stream().filter(w -> inMonth(w.time, month)).mapToInt(w -> w.point).sum(),
                "withdrawPoint", withdrawPoint,
                "money", round2(point / 100.0), "todayMoney", round2(todayPoint / 100.0),
                "monthMoney", round2(monthPoint / 100.0), "earn", round2(earn));
    }

    private Object getNewUserList(Call c) {
        manager(c);
        List<User> all = newestFirst(new ArrayList<>(s.users.values()));
        return obj("list", c.paged(all, LIST_PAGE).stream().map(this::taskUserInfo).collect(Collectors.toList()),
                "page", c.page());
    }

    /** One user when uid is given, otherwise everyone, most points earned today first. */
    private Object getTaskUserList(Call c) {
        manager(c);
        List<User> all;
        if (c.has("uid")) {
            User u = s.users.get(c.num("uid", 0));
            all = u == null ? List.of() : List.of(u);
        } else {
            all = new ArrayList<>(s.users.values());
            all.sort(Comparator.comparingInt((User u) -> s.earnedOn(u.uid, LocalDate.now())).reversed());
        }
        return obj("list", c.paged(all, LIST_PAGE).stream().map(this::taskUserInfo).collect(Collectors.toList()),
                "page", c.page());
    }

    /** The ads watched, newest first. */
    private Object getManagerTaskList(Call c) {
        manager(c);
        List<Object> list = new ArrayList<>();
        for (AdLog a : c.paged(newestFirst(s.ads), LIST_PAGE)) {
            User u = s.users.get(a.uid);
            list.add(obj("content", a.content, "uid", a.uid, "nickname", u == null ? "" : u.nickname,
                    "price", a.price, "money", a.money, "versionCode", a.versionCode, "channel", a.channel,
                    "createTime", time(a.time), "type", a.type));
        }
        return obj("list", list, "page", c.page());
    }

    // endregion

    private Object addFeedback(Call c) {
        String content = c.str("content");
        require(!content.isEmpty(), "请输入反馈内容");
        s.feedback.add(new String[]{String.valueOf(c.uid()), content, time(LocalDateTime.now())});
        c.msg = "感谢你的反馈";
        return s.feedback.size();
    }
}
