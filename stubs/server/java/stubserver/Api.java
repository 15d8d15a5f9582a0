// Stand-in for the app's backend: a small working replacement, for local runs and tests.
// This file holds the 41 form-encoded endpoints of the app's ApiService, each computed from the
// in-memory Store and the request fields as /work/shared/API.md describes them.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.stream.Collectors;

import stubserver.Store.Agg;
import stubserver.Store.CashFlow;
import stubserver.Store.Category;
import stubserver.Store.Customer;
import stubserver.Store.Farmer;
import stubserver.Store.Market;
import stubserver.Store.Plant;
import stubserver.Store.Range;
import stubserver.Store.Scope;
import stubserver.Store.Shed;
import stubserver.Store.Trade;
import stubserver.Store.User;

import static stubserver.Store.n2;
import static stubserver.Store.rate;

/**
 * Maps each request path to a handler that reads trimmed form fields, filters the shared Store by
 * the caller's scope, dates, category and keywords, and returns a code/msg/data envelope with an
 * optional summary. call() first resolves the caller from the token, then rejects every path
 * outside OPEN when no user is found, runs the handler, and turns any ApiError thrown inside it
 * into an error envelope. Tokens live in a map that login fills and resetPwd empties per user.
 * Farmer and planting handlers change Store lists in place, so later calls see those edits.
 */
final class Api {
    /**
     * Every route maps to one of these: it gets the parsed request and returns the whole envelope,
     * not only the data part.
     */
    interface Endpoint {
        Map<String, Object> call(Req r);
    }

    /**
     * Handlers throw this to stop with a business code and message; call() catches it and builds
     * the error envelope, so no handler builds one itself.
     */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /**
     * One request as a handler sees it: the raw form map, the resolved user (null only on OPEN
     * paths), the token as sent, and the base that abs() puts in front of relative paths.
     */
    static final class Req {
        final Map<String, String> f;
        final User user;
        final String token, base;

        Req(Map<String, String> f, User user, String token, String base) {
            this.f = f;
            this.user = user;
            this.token = token;
            this.base = base;
        }

        /**
         * A missing field and a blank one both become "", so handlers test isEmpty() rather than
         * null. Values are trimmed, which is why the password handlers read f directly and compare
         * passwords with their spaces intact.
         */
        String s(String k) {
            String v = f.get(k);
            return v == null ? "" : v.trim();
        }

        /**
         * Only values starting with "/" get the base in front: base B and "/img/a.png" give
         * "B/img/a.png". Null becomes "", and an empty value or any value not starting with "/" is
         * returned unchanged.
         */
        String abs(String url) {
            return url == null || url.isEmpty() || !url.startsWith("/") ? (url == null ? "" : url) : base + url;
        }
    }

    /**
     * Paths that run without a valid token. Every other path needs a user, even when its route
     * exists.
     */
    private static final Set<String> OPEN = Set.of("/mapi/user/login", "/api/sys/dict", "/api/sys/upgrade");
    private final Store st;
    /**
     * Maps a token to a userId. Each login adds an entry, so one user can hold several valid
     * tokens at once, and only resetPwd removes them.
     */
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Endpoint> routes = new HashMap<>();

    /**
     * Every route is registered here and only here, so knows() reports exactly this list for the
     * object's whole life.
     */
    Api(Store st) {
        this.st = st;
        // user and system
        routes.put("/mapi/user/login", this::loginEp);
        // Both user-info paths give the same payload, and the token in it is the one the caller
        // sent.
        routes.put("/zapi/staff/userInfo", r -> ok(userInfo(r.user, r.token, r.base)));
        routes.put("/mapi/user/userInfo", r -> ok(userInfo(r.user, r.token, r.base)));
        routes.put("/mapi/user/resetPwd", this::resetPwd);
        routes.put("/api/sys/dict", this::dict);
        routes.put("/api/sys/upgrade", this::upgrade);
        // look-up lists
        routes.put("/mapi/user/boss/deptList", this::deptList);
        routes.put("/mapi/user/boss/shedList", this::bossShedList);
        // This route ignores any marketId: the scope covers every market and keeper of the caller.
        routes.put("/mapi/user/boss/categoryList", r -> ok(categoryNames(st.scope(r.user, "", ""))));
        routes.put("/mapi/crm/farmer2/listCategory", this::listCategory);
        routes.put("/mapi/crm/farmer2/listKeeper", this::listKeeper);
        routes.put("/mapi/crm/farmer/teamList", this::teamList);
        routes.put("/mapi/crm/farmer/categoryTree", this::categoryTree);
        // sheds
        routes.put("/mapi/crm/shed/shedKeeper", this::shedKeeper);
        routes.put("/mapi/crm/shed/list/keeper", this::shedListKeeper);
        routes.put("/mapi/crm/shed/list/customer", this::shedListCustomer);
        routes.put("/mapi/crm/shed/list", this::shedList);
        // customers
        routes.put("/mapi/crm/customer/list", this::customerList);
        routes.put("/mapi/crm/customer/listHistory", this::customerListHistory);
        routes.put("/mapi/crm/customer/info", this::customerInfo);
        routes.put("/mapi/crm/customer/statistics/day", r -> customerTrades(r, false));
        routes.put("/mapi/crm/customer/statistics/days", r -> customerTrades(r, true));
        routes.put("/mapi/crm/customer/bill/list", this::billList);
        routes.put("/mapi/crm/customer/weight/image", this::weightImage);
        routes.put("/mapi/crm/customer/statistics", this::customerStatistics);
        // farmers
        routes.put("/mapi/crm/farmer2/statistics", this::farmerStatistics);
        routes.put("/mapi/crm/farmer/list", this::farmerList);
        routes.put("/mapi/crm/farmer/info", this::farmerInfo);
        routes.put("/mapi/crm/farmer/statistics/day", r -> farmerTrades(r, false));
        routes.put("/mapi/crm/farmer/statistics/days", r -> farmerTrades(r, true));
        routes.put("/mapi/crm/farmer2/trade/summary", this::tradeSummary);
        routes.put("/mapi/crm/farmer2/trade/listFarmer", this::tradeListFarmer);
        routes.put("/mapi/crm/farmer2/trade/listVillage", this::tradeListVillage);
        routes.put("/mapi/crm/farmer2/noTrade/listFarmer", this::noTradeListFarmer);
        routes.put("/mapi/crm/farmer2/noTrade/listVillage", this::noTradeListVillage);
        routes.put("/mapi/crm/farmer2/addFarmer", this::addFarmer);
        routes.put("/mapi/crm/farmer/edit", this::editFarmer);
        // plantings, ranking
        routes.put("/mapi/crm/farmer/plant/add", this::plantAdd);
        routes.put("/mapi/crm/farmer/plant/edit", this::plantEdit);
        routes.put("/mapi/crm/farmer/plant/del", this::plantDel);
        routes.put("/mapi/user/kpi", this::userKpi);
    }

    /**
     * call() looks a route up without checking that it exists, so a path has to pass this test
     * before it is handed to call().
     */
    boolean knows(String path) {
        return routes.containsKey(path);
    }

    /**
     * A null or empty token, or one that login never issued, gives null without touching the
     * Store.
     */
    User userOf(String token) {
        String id = token == null || token.isEmpty() ? null : tokens.get(token);
        return id == null ? null : st.user(id);
    }

    /**
     * The session is checked before dispatch. Without a user only OPEN paths run, and their
     * handlers get r.user == null. Only ApiError becomes an error envelope; any other exception
     * reaches the caller.
     */
    Map<String, Object> call(String path, Map<String, String> form, String token, String base) {
        User u = userOf(token);
        if (u == null && !OPEN.contains(path)) {
            return error("1003", "登录已失效，请重新登录");
        }
        try {
            return routes.get(path).call(new Req(form, u, token, base));
        } catch (ApiError e) {
            return error(e.code, e.getMessage());
        }
    }

    // ---- envelopes ----

    static Map<String, Object> error(String code, String msg) {
        // LinkedHashMap keeps the keys in insertion order, so the output always reads code, msg,
        // then data and summary.
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return ok(data, null);
    }

    static Map<String, Object> ok(Object data, Map<String, Object> summary) {
        // A success is the error envelope with code "0". The data key is set even when data is
        // null, so it is always present; summary is added only when one is given.
        Map<String, Object> m = error("0", "操作成功");
        m.put("data", data);
        if (summary != null) {
            m.put("summary", summary);
        }
        return m;
    }

    /** RLRES: pages the rows with currentPage (1-based) and pageSize (default 10). */
    static Map<String, Object> page(Req r, List<?> rows, Map<String, Object> summary) {
        int size = Store.parseInt(r.s("pageSize"), 10);
        size = size <= 0 ? 10 : size;
        int page = Math.max(1, Store.parseInt(r.s("currentPage"), 1));
        // Clamping from to the row count means a page past the end gives an empty list with the
        // true count, not an exception from subList.
        int from = Math.min((page - 1) * size, rows.size());
        int to = Math.min(from + size, rows.size());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", rows.size());
        data.put("currentPage", page);
        data.put("numsPerPage", size);
        data.put("totalPages", (rows.size() + size - 1) / size);
        // The page is copied out of the subList view, so the envelope does not hold a view backed
        // by the caller's list.
        data.put("list", new ArrayList<>(rows.subList(from, to)));
        return ok(data, summary);
    }

    /**
     * Pairs alternate key, value. A key that is not a String throws ClassCastException, and an odd
     * number of arguments throws ArrayIndexOutOfBoundsException at the last key.
     */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** A summary with every RES/RLRES field filled; "amount" is the debt unless a caller overrides it. */
    static Map<String, Object> summary(Agg a) {
        // weight and finishNum both hold the total weight, and cost holds the trade amount. The
        // farmer, trade and rate counters are fixed zero placeholders that some handlers overwrite
        // with put() afterwards.
        return map("weight", n2(a.weight), "finishNum", n2(a.weight), "cost", n2(a.amount), "amount", n2(a.debt),
                "dealNum", String.valueOf(a.count), "price", a.price(), "tradeFarmerNum", String.valueOf(a.farmers.size()),
                "balance", "0.00", "farmerNum", "0", "tradeNum", "0", "noTradeNum", "0", "yearRate", "0.00",
                "monthRate", "0.00", "totalSalary", "0.00");
    }

    // ---- request helpers ----

    static LocalDate date(String s) {
        // An empty value gives null, which leaves that end of a range open. A value longer than
        // ten characters is cut to its first ten, the yyyy-MM-dd part, so a full timestamp is
        // accepted as its date.
        if (s == null || s.isEmpty()) {
            return null;
        }
        try {
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
        } catch (RuntimeException e) {
            // Any parse failure becomes code 6005 with the raw text in the message, so a bad date
            // fails the whole request.
            throw new ApiError("6005", "日期格式错误：" + s);
        }
    }

    /**
     * Each end is null when its form field is empty.
     */
    static Range range(Req r) {
        return new Range(date(r.s("startDate")), date(r.s("endDate")));
    }

    /**
     * Both bounds are inclusive and run from the first to the last day of the month, so February
     * gets its 28 or 29 days.
     */
    static Range monthOf(YearMonth ym) {
        return new Range(ym.atDay(1), ym.atEndOfMonth());
    }

    static Range yearOf(int year) {
        return new Range(LocalDate.of(year, 1, 1), LocalDate.of(year, 12, 31));
    }

    /**
     * An empty keyword matches everything. Otherwise the test is a plain, case-sensitive substring
     * match against the non-null values; a single hit is enough.
     */
    static boolean matches(String kw, String... values) {
        if (kw.isEmpty()) {
            return true;
        }
        for (String v : values) {
            if (v != null && v.contains(kw)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The value that Store.allCategories accepts lets every trade through. Any other value needs
     * an exact category name.
     */
    static boolean inCategory(Trade t, String cat) {
        return Store.allCategories(cat) || t.categoryName.equals(cat);
    }

    /**
     * A HashMap, so its order means nothing. Callers walk their own farmer list and look each
     * farmer up here.
     */
    static Map<Integer, Agg> byFarmer(List<Trade> ts) {
        Map<Integer, Agg> m = new HashMap<>();
        for (Trade t : ts) {
            m.computeIfAbsent(t.marketFarmerId, k -> new Agg()).add(t);
        }
        return m;
    }

    /**
     * LinkedHashMap keeps customers in the order their first trade appears; rows built from it are
     * sorted again by the callers.
     */
    static Map<String, Agg> byCustomer(List<Trade> ts) {
        Map<String, Agg> m = new LinkedHashMap<>();
        for (Trade t : ts) {
            m.computeIfAbsent(t.marketCustomerId, k -> new Agg()).add(t);
        }
        return m;
    }

    private List<Farmer> farmersIn(Scope sc) {
        return st.farmers.stream().filter(sc::farmer).collect(Collectors.toList());
    }

    /**
     * LinkedHashSet drops duplicate ids and keeps the farmer order.
     */
    private static Set<Integer> ids(List<Farmer> fs) {
        return fs.stream().map(f -> f.marketFarmerId).collect(Collectors.toCollection(LinkedHashSet::new));
    }

    /**
     * The checks run in this order: a missing id gives 6005, and an id that the Store does not
     * know gives 3004.
     */
    private Customer requireCustomer(Req r) {
        String id = r.s("marketCustomerId");
        if (id.isEmpty()) {
            throw new ApiError("6005", "缺少客户编号");
        }
        Customer c = st.customer(id);
        if (c == null) {
            throw new ApiError("3004", "客户不存在");
        }
        return c;
    }

    // ---- rows ----

    private Map<String, Object> tRow(Trade t) {
        Farmer f = st.farmer(t.marketFarmerId);
        Customer c = st.customer(t.marketCustomerId);
        String day = t.createTime.substring(0, 10);
        return map("orderNo", t.orderNo, "marketId", t.marketId, "marketName", st.marketName(t.marketId),
                "createTime", t.createTime, "createTimeString", day, "dateString", day,
                "farmerName", f == null ? "" : f.farmerName, "farmerPhone", f == null ? "" : f.farmerPhone,
                "bossName", c == null ? "" : c.aliasName, "categoryName", t.categoryName,
                "grossWeight", n2(t.grossWeight), "tareWeight", n2(t.tareWeight), "loss", n2(t.loss),
                "weight", n2(t.weight), "price", n2(t.price), "amount", n2(t.amount), "serviceFee", n2(t.serviceFee),
                "payAmount", n2(t.payAmount), "payType", t.payType, "isDefer", t.isDefer, "kpy", t.kpy == null ? "" : t.kpy,
                "dealNum", "1", "keeperId", t.keeperId, "keeperName", st.userName(t.keeperId));
    }

    /** B-rows: type "0" per month, else per day; newest first, only buckets holding trades. */
    private List<Map<String, Object>> buckets(List<Trade> ts, String type) {
        boolean month = "0".equals(type);
        TreeMap<String, Agg> groups = new TreeMap<>(Collections.reverseOrder());
        Map<String, Set<String>> marketsOf = new HashMap<>();
        for (Trade t : ts) {
            String key = t.createTime.substring(0, month ? 7 : 10);
            groups.computeIfAbsent(key, k -> new Agg()).add(t);
            marketsOf.computeIfAbsent(key, k -> new HashSet<>()).add(t.marketId);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, Agg> e : groups.entrySet()) {
            String key = e.getKey();
            // A month key is shown as its year, 年, the month number and 月. parseInt drops the
            // leading zero, so month part 05 is shown as 5.
            String label = month ? key.substring(0, 4) + "年" + Integer.parseInt(key.substring(5, 7)) + "月" : key;
            // In month mode createTimeString gets "-01" added, so both modes carry a full day.
            Map<String, Object> row = map("dateString", label, "createTimeString", month ? key + "-01" : key,
                    "dealNum", String.valueOf(e.getValue().count), "weight", n2(e.getValue().weight),
                    "amount", n2(e.getValue().amount));
            Set<String> ms = marketsOf.get(key);
            // marketId and marketName are set only when every trade in the bucket came from one
            // market. A bucket that mixes markets has neither key.
            if (ms.size() == 1) {
                String mid = ms.iterator().next();
                row.put("marketId", mid);
                row.put("marketName", st.marketName(mid));
            }
            rows.add(row);
        }
        return rows;
    }

    /**
     * tradeTime is the first 16 characters of the last trade's createTime, down to the minute.
     * keeperId is that trade's keeper, or the customer's own keeper when there is no trade, while
     * staffId always holds the customer's keeper. amount comes from st.balance, not from the
     * trades aggregated here.
     */
    private Map<String, Object> customerRow(Customer c, Agg a) {
        String last = a.last == null ? "" : a.last.createTime.substring(0, 16);
        return map("marketCustomerId", c.marketCustomerId, "aliasName", c.aliasName, "phone", c.phone,
                "keeperId", a.last == null ? c.keeperId : a.last.keeperId, "staffId", c.keeperId,
                "finishNum", n2(a.weight), "cost", n2(a.amount), "dealNum", String.valueOf(a.count), "price", a.price(),
                "amount", n2(st.balance(c.marketCustomerId, null)), "tradeTime", last, "tradeTimeString", last,
                "categoryName", a.last == null ? "" : a.last.categoryName);
    }

    private static Map<String, Object> farmerRow(Farmer f, String tradeTime, BigDecimal weight, String label) {
        return map("farmerName", f.farmerName, "farmerPhone", f.farmerPhone,
                "marketFarmerId", String.valueOf(f.marketFarmerId), "tradeTime", tradeTime, "weight", n2(weight),
                "label", label);
    }

    /**
     * Sorts high to low by the numeric value of a string field, so "10.00" comes before "9.00",
     * which a text sort would reverse. The field has to hold a number BigDecimal can parse.
     */
    private static Comparator<Map<String, Object>> byNumber(String key) {
        return Comparator.comparing((Map<String, Object> m) -> new BigDecimal((String) m.get(key))).reversed();
    }

    /**
     * Sorts by plain string comparison, high to low. For tradeTime strings this puts the newest
     * first, and rows with an empty time come last.
     */
    private static Comparator<Map<String, Object>> byText(String key) {
        return Comparator.comparing((Map<String, Object> m) -> (String) m.get(key)).reversed();
    }

    // ======== user and system ========

    String login(String phone, String password) {
        User u = st.userByPhone(phone == null ? "" : phone.trim());
        if (u == null || password == null || !u.password.equals(password)) {
            return null;
        }
        String token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.userId);
        return token;
    }

    private Map<String, Object> loginEp(Req r) {
        // The password is read from f, not through s(), so leading and trailing spaces count.
        String token = login(r.s("phone"), r.f.get("password"));
        if (token == null) {
            throw new ApiError("500", "账号或密码错误");
        }
        // The user is looked up again by the trimmed phone, which login has just matched.
        return ok(userInfo(st.userByPhone(r.s("phone")), token, r.base));
    }

    private Map<String, Object> userInfo(User u, String token, String base) {
        // Market fields come from the first market in the user's scope, or from a blank Market
        // when the scope holds none. An avatar starting with "/" gets the base put in front, the
        // same rule abs() applies.
        List<Market> ms = st.scopeMarkets(u);
        Market m = ms.isEmpty() ? new Market() : ms.get(0);
        String avatar = u.avatar == null || u.avatar.isEmpty() ? "" : (u.avatar.startsWith("/") ? base + u.avatar : u.avatar);
        return map("userId", u.userId, "isDefer", u.isDefer, "userName", u.userName, "phone", u.phone, "role", u.role,
                "shopOpen", u.shopOpen, "transactedProcess", u.transactedProcess, "token", token,
                "marketLabel", m.addressAbbr, "marketId", m.marketId, "shedId", u.shedId == null ? "" : u.shedId,
                "marketName", m.marketName, "addressAbbr", m.addressAbbr, "deptProvince", m.deptProvince,
                "deptCity", m.deptCity, "deptArea", m.deptArea, "marketAddress", m.marketAddress, "scaleId", m.scaleId,
                "scaleName", m.scaleName, "deptShopOpen", m.shopOpen, "avatar", avatar, "longitude", m.longitude,
                "latitude", m.latitude);
    }

    /**
     * The checks run in this order: the old password must match exactly, the new one must be 6 to
     * 16 characters long, and the confirmation must equal it. On success every token of this user
     * is dropped, including the one used for this call, so every session has to log in again.
     */
    private Map<String, Object> resetPwd(Req r) {
        String old = r.f.getOrDefault("oldPassword", "");
        String pw = r.f.getOrDefault("newPassword", "");
        if (!r.user.password.equals(old)) {
            throw new ApiError("6005", "原密码错误");
        }
        if (pw.length() < 6 || pw.length() > 16) {
            throw new ApiError("6005", "新密码长度应为6-16位");
        }
        if (!pw.equals(r.f.getOrDefault("confirmPassword", ""))) {
            throw new ApiError("6005", "两次输入的新密码不一致");
        }
        r.user.password = pw;
        tokens.values().removeIf(id -> id.equals(r.user.userId));
        return ok(null);
    }

    /**
     * Only entries whose dictType equals the requested type exactly are returned. An empty or
     * missing type matches only entries with an empty type.
     */
    private Map<String, Object> dict(Req r) {
        String type = r.s("dictType");
        return ok(st.dict.stream().filter(d -> d.dictType.equals(type))
                .map(d -> map("dictType", d.dictType, "dictLabel", d.dictLabel, "dictValue", d.dictValue))
                .collect(Collectors.toList()));
    }

    /**
     * Compares dot-separated parts as numbers after removing every non-digit; a missing part
     * counts as 0, and Store.parseInt defaults an empty part to 0. Example: "1.2.10" against
     * "1.2.9" gives a positive result, because 10 > 9 at the third part. "1.2" against "1.2.0"
     * gives 0.
     */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Store.parseInt(x[i].replaceAll("\\D", ""), 0) : 0;
            int q = i < y.length ? Store.parseInt(y[i].replaceAll("\\D", ""), 0) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /**
     * clientType and appType filter only when they are sent. isUpdate is "1" only when both agree
     * and the stored versionName is strictly above the client's. The stored version data is
     * returned in every case.
     */
    private Map<String, Object> upgrade(Req r) {
        Store.AppVersion v = st.appVersion;
        boolean same = (r.s("clientType").isEmpty() || r.s("clientType").equals(v.clientType))
                && (r.s("appType").isEmpty() || r.s("appType").equals(v.appType));
        boolean newer = same && compareVersions(v.versionName, r.s("versionName")) > 0;
        return ok(map("versionName", v.versionName, "versionCode", v.versionCode, "isForce", v.isForce,
                "apkUrl", r.abs(v.apkUrl), "upgradePoint", v.upgradePoint, "isUpdate", newer ? "1" : "0",
                "clientType", v.clientType, "appType", v.appType));
    }

    // ======== look-up lists ========

    private Map<String, Object> deptList(Req r) {
        // The first row, with an empty marketId, stands for all markets. It is followed by one row
        // per market in the caller's scope.
        List<Map<String, Object>> rows = new ArrayList<>();
        rows.add(map("marketId", "", "marketName", "全部市场"));
        for (Market m : st.scopeMarkets(r.user)) {
            rows.add(map("marketId", m.marketId, "marketName", m.marketName));
        }
        return ok(rows);
    }

    /**
     * A keeper sees only their own shed; any other role sees every shed in the markets of its
     * scope. The figures count only trades dated today by the server's clock.
     */
    private Map<String, Object> bossShedList(Req r) {
        Set<String> ms = st.scopeMarkets(r.user).stream().map(m -> m.marketId).collect(Collectors.toSet());
        boolean own = r.user.isKeeper();
        LocalDate today = LocalDate.now();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Shed s : st.sheds) {
            if (own ? s.shedId.equals(r.user.shedId) : ms.contains(s.marketId)) {
                Agg a = Agg.of(st.trades.stream().filter(t -> s.shedId.equals(t.shedId) && today.equals(t.date))
                        .collect(Collectors.toList()));
                rows.add(map("shedId", s.shedId, "shedName", s.shedName, "marketId", s.marketId,
                        "dealNum", String.valueOf(a.count), "finishNum", n2(a.weight), "price", a.price(),
                        "cost", n2(a.amount)));
            }
        }
        return ok(rows);
    }

    /**
     * Names are kept in the order of the Store.NAMES comparator with duplicates removed, and the
     * all-categories value is put in front of them.
     */
    private List<String> categoryNames(Scope sc) {
        TreeSet<String> names = new TreeSet<>(Store.NAMES);
        for (Trade t : st.trades) {
            if (sc.trade(t)) {
                names.add(t.categoryName);
            }
        }
        List<String> out = new ArrayList<>();
        out.add(Store.ALL_CATEGORIES);
        out.addAll(names);
        return out;
    }

    private Map<String, Object> listCategory(Req r) {
        Scope sc = st.scope(r.user, r.s("marketId"), "");
        // This nulls the scope's keeper list. customerListHistory treats a null keeperIds as no
        // keeper limit.
        sc.keeperIds = null;
        return ok(categoryNames(sc));
    }

    /**
     * Without a marketId, the result is the keepers of the caller's whole scope. With one, it is
     * that market's keepers, or an empty list when the caller may not see that market.
     */
    private Map<String, Object> listKeeper(Req r) {
        String mid = r.s("marketId");
        List<User> ks;
        if (mid.isEmpty()) {
            ks = st.scope(r.user, "", "").keepers;
        } else {
            ks = st.marketsFor(r.user, mid).isEmpty() ? List.of() : st.keepersOf(Set.of(mid));
        }
        return ok(ks.stream().map(k -> map("keeperId", k.userId, "keeperName", k.userName, "role", k.role))
                .collect(Collectors.toList()));
    }

    /**
     * Gives the distinct, non-empty team names of farmers whose town and village equal the
     * requested ones exactly. An empty town or village matches only farmers that have "" there.
     */
    private Map<String, Object> teamList(Req r) {
        TreeSet<String> teams = new TreeSet<>(Store.NAMES);
        for (Farmer f : st.farmers) {
            if (r.s("town").equals(f.town) && r.s("village").equals(f.village) && !f.team.isEmpty()) {
                teams.add(f.team);
            }
        }
        return ok(new ArrayList<>(teams));
    }

    /**
     * Builds three levels by scanning the whole category list again at each level. A category is
     * shown only when its chain of parents reaches level 1. Level-3 nodes carry "" as their list,
     * not an empty array.
     */
    private Map<String, Object> categoryTree(Req r) {
        List<Map<String, Object>> tree = new ArrayList<>();
        for (Category c1 : st.categories) {
            if (c1.level != 1) {
                continue;
            }
            List<Map<String, Object>> l2 = new ArrayList<>();
            for (Category c2 : st.categories) {
                if (c2.level == 2 && c1.id.equals(c2.parentId)) {
                    List<Map<String, Object>> l3 = new ArrayList<>();
                    for (Category c3 : st.categories) {
                        if (c3.level == 3 && c2.id.equals(c3.parentId)) {
                            l3.add(map("id", c3.id, "categoryName", c3.categoryName, "secondGrowDay", c3.secondGrowDay,
                                    "list", ""));
                        }
                    }
                    l2.add(map("id", c2.id, "categoryName", c2.categoryName, "secondGrowDay", c2.secondGrowDay, "list", l3));
                }
            }
            tree.add(map("id", c1.id, "categoryName", c1.categoryName, "secondGrowDay", c1.secondGrowDay, "list", l2));
        }
        return ok(tree);
    }

    // ======== sheds ========

    private Map<String, Object> shedKeeper(Req r) {
        Set<String> ms = st.marketsFor(r.user, r.s("marketId")).stream().map(m -> m.marketId).collect(Collectors.toSet());
        String shedId = r.s("shedId");
        String kw = r.s("keyWords");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Shed s : st.sheds) {
            if (!ms.contains(s.marketId) || !(shedId.isEmpty() || shedId.equals(s.shedId))) {
                continue;
            }
            List<Map<String, Object>> ks = st.users.stream()
                    .filter(u -> u.isKeeper() && s.shedId.equals(u.shedId) && matches(kw, u.userName, u.phone))
                    .map(u -> map("keeperId", u.userId, "keeperName", u.userName, "loginName", u.phone,
                            "role", "32".equals(u.role) ? "棚长" : ""))
                    .collect(Collectors.toList());
            if (kw.isEmpty() || !ks.isEmpty()) {
                rows.add(map("shedId", s.shedId, "shedName", s.shedName, "marketId", s.marketId, "keeperList", ks));
            }
        }
        return ok(rows);
    }

    private Map<String, Object> shedListKeeper(Req r) {
        // shedId falls back to the caller's own shed. With neither, the result is an empty list
        // with a zeroed summary and no error. The dates are parsed first, so a malformed date
        // still gives 6005.
        String shedId = r.s("shedId").isEmpty() ? (r.user.shedId == null ? "" : r.user.shedId) : r.s("shedId");
        Range rg = range(r);
        if (shedId.isEmpty()) {
            return ok(new ArrayList<>(), summary(new Agg()));
        }
        if (st.shed(shedId) == null) {
            throw new ApiError("3004", "棚不存在");
        }
        Agg all = new Agg();
        List<Map<String, Object>> rows = new ArrayList<>();
        // Every keeper of the shed gets a row, including keepers with no trades in the range, who
        // show zero counts.
        for (User k : st.users) {
            if (!k.isKeeper() || !shedId.equals(k.shedId)) {
                continue;
            }
            Agg a = new Agg();
            for (Trade t : st.trades) {
                if (shedId.equals(t.shedId) && k.userId.equals(t.keeperId) && rg.has(t.date)) {
                    a.add(t);
                    all.add(t);
                }
            }
            rows.add(map("keeperId", k.userId, "shedId", shedId, "keeperName", k.userName,
                    "dealNum", String.valueOf(a.count), "finishNum", n2(a.weight), "cost", n2(a.amount), "price", a.price()));
        }
        rows.sort(byNumber("finishNum"));
        return ok(rows, summary(all));
    }

    /**
     * Looks across all the caller's markets, limited by keeperId when one is given. Trades whose
     * customer the Store does not know are dropped, and keywords match the customer's alias or
     * phone.
     */
    private Map<String, Object> shedListCustomer(Req r) {
        Scope sc = st.scope(r.user, "", r.s("keeperId"));
        Range rg = range(r);
        String kw = r.s("keyWords");
        List<Trade> ts = new ArrayList<>();
        for (Trade t : st.trades) {
            Customer c = st.customer(t.marketCustomerId);
            if (sc.trade(t) && rg.has(t.date) && c != null && matches(kw, c.aliasName, c.phone)) {
                ts.add(t);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        // The filter above kept only trades whose customer exists, so st.customer never gives null
        // here.
        byCustomer(ts).forEach((id, a) -> rows.add(customerRow(st.customer(id), a)));
        rows.sort(byText("tradeTime"));
        return page(r, rows, summary(Agg.of(ts)));
    }

    /**
     * With a shedId, only that shed's market is used, and the market is taken from the shed
     * itself. Without one, the requested market or every market in scope is used. A market left
     * with no sheds after the filter is omitted.
     */
    private Map<String, Object> shedList(Req r) {
        String shedId = r.s("shedId");
        Range rg = range(r);
        List<Market> ms;
        if (!shedId.isEmpty()) {
            Shed s = st.shed(shedId);
            if (s == null) {
                throw new ApiError("3004", "棚不存在");
            }
            ms = List.of(st.market(s.marketId));
        } else {
            ms = st.marketsFor(r.user, r.s("marketId"));
        }
        Agg all = new Agg();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Market m : ms) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Shed s : st.sheds) {
                if (!s.marketId.equals(m.marketId) || !(shedId.isEmpty() || shedId.equals(s.shedId))) {
                    continue;
                }
                Agg a = new Agg();
                for (Trade t : st.trades) {
                    if (s.shedId.equals(t.shedId) && rg.has(t.date)) {
                        a.add(t);
                        all.add(t);
                    }
                }
                // Unlike cost, amount here is the debt total of the shed's trades.
                rows.add(map("shedId", s.shedId, "shedName", s.shedName, "dealNum", String.valueOf(a.count),
                        "finishNum", n2(a.weight), "price", a.price(), "cost", n2(a.amount), "amount", n2(a.debt)));
            }
            if (!rows.isEmpty()) {
                out.add(map("marketId", m.marketId, "marketName", m.marketName, "boList", new ArrayList<>(),
                        "resultList", rows));
            }
        }
        return ok(out, summary(all));
    }

    // ======== customers ========

    private Map<String, Object> customerList(Req r) {
        // With no dates at all, the range is today only. With just one date, the other end stays
        // open.
        Range rg = r.s("startDate").isEmpty() && r.s("endDate").isEmpty()
                ? new Range(LocalDate.now(), LocalDate.now()) : range(r);
        Scope sc = st.scope(r.user, r.s("marketId"), r.s("keeperId"));
        String cat = r.s("categoryName");
        List<Trade> ts = st.trades.stream().filter(t -> sc.trade(t) && rg.has(t.date) && inCategory(t, cat))
                .collect(Collectors.toList());
        List<Map<String, Object>> rows = new ArrayList<>();
        BigDecimal balance = BigDecimal.ZERO;
        for (Map.Entry<String, Agg> e : byCustomer(ts).entrySet()) {
            rows.add(customerRow(st.customer(e.getKey()), e.getValue()));
            // Balances are added only for customers that traded in the filtered set, so the
            // summary balance leaves out customers with no trade in the range.
            balance = balance.add(st.balance(e.getKey(), null));
        }
        rows.sort(byText("tradeTime"));
        Map<String, Object> sum = summary(Agg.of(ts));
        sum.put("balance", n2(balance));
        return page(r, rows, sum);
    }

    /**
     * Picks customers by their home market and keeper, not by where they traded, and over all
     * time. With a real category, only customers who traded it appear. With all categories, every
     * customer in scope appears, even one with no trades.
     */
    private Map<String, Object> customerListHistory(Req r) {
        Scope sc = st.scope(r.user, r.s("marketId"), r.s("keeperId"));
        String cat = r.s("categoryName");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Customer c : st.customers) {
            if (!sc.marketIds.contains(c.marketId) || (sc.keeperIds != null && !sc.keeperIds.contains(c.keeperId))) {
                continue;
            }
            Agg a = Agg.of(st.trades.stream().filter(t -> t.marketCustomerId.equals(c.marketCustomerId)
                    && inCategory(t, cat)).collect(Collectors.toList()));
            if (Store.allCategories(cat) || a.count > 0) {
                rows.add(customerRow(c, a));
            }
        }
        rows.sort(byText("tradeTime"));
        return ok(rows);
    }

    private Map<String, Object> customerInfo(Req r) {
        Customer c = requireCustomer(r);
        Shed s = st.shed(c.shedId);
        // first and last cover every trade of the customer ever made, whatever the caller's scope.
        Agg a = Agg.of(st.trades.stream().filter(t -> t.marketCustomerId.equals(c.marketCustomerId))
                .collect(Collectors.toList()));
        return ok(map("customerInfo", map("aliasName", c.aliasName, "createTime", c.createTime, "phone", c.phone,
                        "shedName", s == null ? "" : s.shedName, "marketCustomerId", c.marketCustomerId,
                        "marketId", c.marketId, "marketName", st.marketName(c.marketId)),
                "tradeFirst", tradeBrief(a.first), "tradeLast", tradeBrief(a.last)));
    }

    private static Map<String, Object> tradeBrief(Trade t) {
        return t == null ? map("createTime", "", "categoryName", "", "weight", "")
                : map("createTime", t.createTime, "categoryName", t.categoryName, "weight", n2(t.weight));
    }

    /**
     * The detail view and the day/month view share one filter. The filtered list is reversed from
     * st.trades order before paging or bucketing. The summary's amount is replaced by cost, so
     * here it means the trade amount, not the debt, and balance is the customer's whole balance.
     */
    private Map<String, Object> customerTrades(Req r, boolean days) {
        Customer c = requireCustomer(r);
        Scope sc = st.scope(r.user, r.s("marketId"), r.s("keeperId"));
        Range rg = range(r);
        String cat = r.s("categoryName");
        List<Trade> ts = st.trades.stream().filter(t -> t.marketCustomerId.equals(c.marketCustomerId) && sc.trade(t)
                && rg.has(t.date) && inCategory(t, cat)).collect(Collectors.toList());
        Collections.reverse(ts);
        Map<String, Object> sum = summary(Agg.of(ts));
        sum.put("amount", sum.get("cost"));
        sum.put("balance", n2(st.balance(c.marketCustomerId, null)));
        if (days) {
            return ok(buckets(ts, r.s("type")), sum);
        }
        return page(r, ts.stream().map(this::tRow).collect(Collectors.toList()), sum);
    }

    /**
     * Walks the customer's cash flows in st.cashFlows order. Type "0" adds to a running balance
     * and any other type subtracts. The walk stops at the first flow dated after the queried
     * month, so it depends on cashFlows being in createTime order. Example: +100 in an earlier
     * month, then -30 and +50 in the queried month give in 50, out 30 and a balance of 120.
     */
    private Map<String, Object> billList(Req r) {
        Customer c = requireCustomer(r);
        String q = r.s("queryMonth");
        YearMonth ym;
        try {
            // A missing or shorter queryMonth means the current month; a malformed one gives 6005.
            ym = q.length() >= 7 ? YearMonth.parse(q.substring(0, 7)) : YearMonth.now();
        } catch (RuntimeException e) {
            throw new ApiError("6005", "月份格式错误：" + q);
        }
        String prefix = ym.toString();
        BigDecimal running = BigDecimal.ZERO;
        BigDecimal in = BigDecimal.ZERO;
        BigDecimal out = BigDecimal.ZERO;
        BigDecimal endBalance = BigDecimal.ZERO;
        TreeMap<String, List<Map<String, Object>>> days = new TreeMap<>(Collections.reverseOrder());
        Map<String, BigDecimal[]> daySums = new HashMap<>();
        for (CashFlow f : st.cashFlows) {
            if (!f.marketCustomerId.equals(c.marketCustomerId)) {
                continue;
            }
            String month = f.createTime.substring(0, 7);
            if (month.compareTo(prefix) > 0) {
                break;
            }
            boolean isIn = "0".equals(f.type);
            running = isIn ? running.add(f.amount) : running.subtract(f.amount);
            endBalance = running;
            // Flows from earlier months still move the running balance, but they add no rows and
            // no in/out sums.
            if (!month.equals(prefix)) {
                continue;
            }
            String day = f.createTime.substring(0, 10);
            // The three slots are the day's money in, the day's money out, and the running balance
            // after the day's latest flow.
            BigDecimal[] sums = daySums.computeIfAbsent(day, k -> new BigDecimal[] {BigDecimal.ZERO, BigDecimal.ZERO, null});
            sums[isIn ? 0 : 1] = sums[isIn ? 0 : 1].add(f.amount);
            sums[2] = running;
            if (isIn) {
                in = in.add(f.amount);
            } else {
                out = out.add(f.amount);
            }
            // Inserting at index 0 puts the newest flow first within a day; the reversed TreeMap
            // puts the newest day first.
            days.computeIfAbsent(day, k -> new ArrayList<>()).add(0, map("id", f.id, "cashNo", f.cashNo,
                    "cusId", c.marketCustomerId, "mode", f.mode, "type", f.type, "amount", n2(f.amount),
                    "balance", n2(running), "billDate", day, "remark", f.remark == null ? "" : f.remark,
                    "createTime", f.createTime, "userName", f.userName == null ? "" : f.userName,
                    "aliasName", c.aliasName, "curBalance", n2(running)));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : days.entrySet()) {
            BigDecimal[] sums = daySums.get(e.getKey());
            list.add(map("billDay", e.getKey(), "inAmountSum", n2(sums[0]), "outAmountSum", n2(sums[1]),
                    "curBalance", n2(sums[2]), "billFlowList", e.getValue()));
        }
        return ok(map("summary", map("inAmountSum", n2(in), "outAmountSum", n2(out), "balance", n2(endBalance)),
                "list", list));
    }

    /**
     * An unknown orderNo, or a trade without images, gives two empty lists, not an error.
     */
    private Map<String, Object> weightImage(Req r) {
        Trade t = st.trade(r.s("orderNo"));
        List<Map<String, Object>> gross = new ArrayList<>();
        List<Map<String, Object>> tare = new ArrayList<>();
        if (t != null && t.grossImage != null && !t.grossImage.isEmpty()) {
            gross.add(map("createTime", t.createTime, "imageUrl", r.abs(t.grossImage)));
        }
        if (t != null && t.tareImage != null && !t.tareImage.isEmpty()) {
            tare.add(map("createTime", t.createTime, "imageUrl", r.abs(t.tareImage)));
        }
        return ok(map("listGross", gross, "listTare", tare));
    }

    /**
     * Every market in scope gets an entry, even one with no trades. Within a market, only keepers
     * with at least one trade in the range get a row, sorted by finished weight from high to low.
     */
    private Map<String, Object> customerStatistics(Req r) {
        Range rg = range(r);
        Agg all = new Agg();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Market m : st.marketsFor(r.user, r.s("marketId"))) {
            Scope sc = st.scope(r.user, m.marketId, "");
            List<Trade> ts = st.trades.stream().filter(t -> sc.trade(t) && rg.has(t.date)).collect(Collectors.toList());
            ts.forEach(all::add);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (User k : sc.keepers) {
                Agg a = Agg.of(ts.stream().filter(t -> k.userId.equals(t.keeperId)).collect(Collectors.toList()));
                if (a.count > 0) {
                    rows.add(map("keeperId", k.userId, "keeperName", k.userName, "dealNum", String.valueOf(a.count),
                            "finishNum", n2(a.weight), "cost", n2(a.amount), "price", a.price()));
                }
            }
            rows.sort(byNumber("finishNum"));
            out.add(map("marketId", m.marketId, "marketName", m.marketName, "boList", new ArrayList<>(),
                    "resultList", rows));
        }
        return ok(out, summary(all));
    }

    // ======== farmers ========

    private Map<String, Object> farmerStatistics(Req r) {
        // For each keeper, monthFinish is the weight traded in the queried month by the farmers
        // assigned to that keeper, and yearFinish is the same for the calendar year. totalSalary
        // is month weight × kpiRate, so 1200 with a rate of 0.05 gives 60.00. managerRate compares
        // the market's month weight with the sum of its keepers' month goals.
        String q = r.s("queryMonth");
        YearMonth ym;
        try {
            ym = q.length() >= 7 ? YearMonth.parse(q.substring(0, 7)) : YearMonth.now();
        } catch (RuntimeException e) {
            throw new ApiError("6005", "月份格式错误：" + q);
        }
        Range month = monthOf(ym);
        Range year = yearOf(ym.getYear());
        BigDecimal totalWeight = BigDecimal.ZERO;
        BigDecimal totalSalary = BigDecimal.ZERO;
        Set<Integer> traded = new HashSet<>();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Market m : st.marketsFor(r.user, r.s("marketId"))) {
            Scope sc = st.scope(r.user, m.marketId, "");
            List<Map<String, Object>> rows = new ArrayList<>();
            BigDecimal mw = BigDecimal.ZERO;
            BigDecimal salary = BigDecimal.ZERO;
            double goal = 0;
            for (User k : sc.keepers) {
                Set<Integer> fids = st.farmers.stream().filter(f -> k.userId.equals(f.keeperId))
                        .map(f -> f.marketFarmerId).collect(Collectors.toSet());
                Agg a = Agg.of(st.tradesOfFarmers(fids, "", month));
                BigDecimal yw = Agg.of(st.tradesOfFarmers(fids, "", year)).weight;
                BigDecimal pay = a.weight.multiply(BigDecimal.valueOf(k.kpiRate));
                rows.add(map("keeperId", k.userId, "keeperName", k.userName, "role", k.role,
                        "monthGoal", n2(BigDecimal.valueOf(k.monthGoal)), "monthFinish", n2(a.weight),
                        "monthRate", rate(a.weight, k.monthGoal), "yearGoal", n2(BigDecimal.valueOf(k.yearGoal)),
                        "yearFinish", n2(yw), "yearRate", rate(yw, k.yearGoal), "totalSalary", n2(pay),
                        "tradeFarmerNum", String.valueOf(a.farmers.size())));
                mw = mw.add(a.weight);
                salary = salary.add(pay);
                goal += k.monthGoal;
                // The set is shared across markets, so a farmer who traded under several keepers
                // is counted once in tradeFarmerNum.
                traded.addAll(a.farmers);
            }
            rows.sort(byNumber("monthFinish"));
            totalWeight = totalWeight.add(mw);
            totalSalary = totalSalary.add(salary);
            out.add(map("marketId", m.marketId, "marketName", m.marketName, "managerSalary", n2(salary),
                    "managerRate", rate(mw, goal), "kpiList", rows));
        }
        Map<String, Object> sum = summary(new Agg());
        sum.put("weight", n2(totalWeight));
        sum.put("finishNum", n2(totalWeight));
        sum.put("tradeFarmerNum", String.valueOf(traded.size()));
        sum.put("totalSalary", n2(totalSalary));
        return ok(out, sum);
    }

    /**
     * Each row holds the farmer's all-time weight and the day and category of their last trade.
     * The summary is all zeros.
     */
    private Map<String, Object> farmerList(Req r) {
        Scope sc = st.scope(r.user, r.s("marketId"), "");
        String kw = r.s("keyWords");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Farmer f : farmersIn(sc)) {
            if (!matches(kw, f.farmerName, f.farmerPhone)) {
                continue;
            }
            Agg a = Agg.of(st.tradesOfFarmers(Set.of(f.marketFarmerId), "", Range.ALL));
            rows.add(map("marketFarmerId", String.valueOf(f.marketFarmerId), "farmerName", f.farmerName,
                    "farmerPhone", f.farmerPhone, "tradeTime", a.last == null ? "" : a.last.createTime.substring(0, 10),
                    "weight", n2(a.weight), "categoryName", a.last == null ? "" : a.last.categoryName,
                    "marketId", f.marketId, "keeperId", f.keeperId));
        }
        return page(r, rows, summary(new Agg()));
    }

    /**
     * The id is read as an int with -1 as the default, then looked up; no match gives 3004.
     */
    private Farmer requireFarmer(String id) {
        Farmer f = st.farmer(Store.parseInt(id, -1));
        if (f == null) {
            throw new ApiError("3004", "农户不存在");
        }
        return f;
    }

    private Map<String, Object> farmerInfo(Req r) {
        Farmer f = requireFarmer(r.s("marketFarmerId"));
        Map<String, Object> info = map("marketFarmerId", f.marketFarmerId, "userId", f.userId, "farmerName", f.farmerName,
                "farmerPhone", f.farmerPhone, "createTime", f.createTime, "marketId", f.marketId,
                "marketName", st.marketName(f.marketId), "province", f.province, "city", f.city, "area", f.area,
                "town", f.town, "village", f.village, "team", f.team, "keeperId", f.keeperId,
                "keeperName", st.userName(f.keeperId), "promiseUrl", r.abs(f.promiseUrl), "promiseUrl1", r.abs(f.promiseUrl1));
        Agg a = Agg.of(st.tradesOfFarmers(Set.of(f.marketFarmerId), "", Range.ALL));
        // Plantings are matched by the farmer's phone, not the farmer id, so farmers with the same
        // phone share them. reversed() turns the whole chain around: newest createTime first, and
        // on a tie the higher numeric id first.
        List<Plant> ps = st.plants.stream().filter(p -> p.farmerPhone.equals(f.farmerPhone))
                .sorted(Comparator.comparing((Plant p) -> p.createTime)
                        .thenComparingInt(p -> Store.parseInt(p.id, 0)).reversed())
                .collect(Collectors.toList());
        List<Map<String, Object>> plants = new ArrayList<>();
        for (Plant p : ps) {
            plants.add(map("id", p.id, "categoryId", p.categoryId, "categoryName", p.categoryName,
                    "plantType", st.plantTypeLabel(p.plantType), "varietyName", p.varietyName == null ? "" : p.varietyName,
                    "plantArea", p.plantArea, "plantNum", p.plantNum, "plantTime", p.plantTime, "matureTime", p.matureTime,
                    "createBy", p.createBy));
        }
        // Roles "33" and "34" may edit any farmer; other users may edit only farmers they keep.
        boolean edit = "33".equals(r.user.role) || "34".equals(r.user.role) || r.user.userId.equals(f.keeperId);
        return ok(map("farmerInfo", info,
                "tradeInfo", map("firstTrade", a.first == null ? "" : a.first.createTime,
                        "lastTrade", a.last == null ? "" : a.last.createTime),
                "plantList", plants, "isEdit", edit));
    }

    /**
     * The phone must be sent and must belong to some farmer, otherwise 6005 or 3004. Trades are
     * then limited to the caller's markets, so a farmer outside them gives empty results, not an
     * error. As with customers, the list is reversed before paging or bucketing, and amount is
     * replaced by cost.
     */
    private Map<String, Object> farmerTrades(Req r, boolean days) {
        String phone = r.s("farmerPhone");
        if (phone.isEmpty()) {
            throw new ApiError("6005", "缺少农户手机号");
        }
        if (st.farmers.stream().noneMatch(f -> f.farmerPhone.equals(phone))) {
            throw new ApiError("3004", "农户不存在");
        }
        Set<String> ms = st.marketsFor(r.user, r.s("marketId")).stream().map(m -> m.marketId).collect(Collectors.toSet());
        Set<Integer> fids = st.farmers.stream().filter(f -> f.farmerPhone.equals(phone) && ms.contains(f.marketId))
                .map(f -> f.marketFarmerId).collect(Collectors.toSet());
        List<Trade> ts = st.tradesOfFarmers(fids, r.s("categoryName"), range(r));
        Collections.reverse(ts);
        Map<String, Object> sum = summary(Agg.of(ts));
        sum.put("amount", sum.get("cost"));
        if (days) {
            return ok(buckets(ts, r.s("type")), sum);
        }
        return page(r, ts.stream().map(this::tRow).collect(Collectors.toList()), sum);
    }

    /**
     * weight and tradeFarmerNum cover the requested range and category. kpi uses the calendar
     * month of the start date, or of today when there is no startDate, while dayKpi uses the range
     * itself. rate and yearRate compare all-category weight for that month and year with the
     * summed goals of the scope's keepers.
     */
    private Map<String, Object> tradeSummary(Req r) {
        Scope sc = st.scope(r.user, r.s("marketId"), r.s("keeperId"));
        Range rg = range(r);
        LocalDate start = rg.from == null ? LocalDate.now() : rg.from;
        Set<Integer> fids = ids(farmersIn(sc));
        Agg a = Agg.of(st.tradesOfFarmers(fids, r.s("categoryName"), rg));
        Range month = monthOf(YearMonth.from(start));
        Range year = yearOf(start.getYear());
        BigDecimal dayKpi = BigDecimal.ZERO;
        BigDecimal kpi = BigDecimal.ZERO;
        double monthGoal = 0;
        double yearGoal = 0;
        for (User k : sc.keepers) {
            dayKpi = dayKpi.add(st.kpi(k, rg));
            kpi = kpi.add(st.kpi(k, month));
            monthGoal += k.monthGoal;
            yearGoal += k.yearGoal;
        }
        BigDecimal mw = Agg.of(st.tradesOfFarmers(fids, "", month)).weight;
        BigDecimal yw = Agg.of(st.tradesOfFarmers(fids, "", year)).weight;
        return ok(map("kpi", n2(kpi), "dayKpi", n2(dayKpi), "tradeFarmerNum", String.valueOf(a.farmers.size()),
                "weight", n2(a.weight), "rate", rate(mw, monthGoal), "yearRate", rate(yw, yearGoal)));
    }

    /** Traded farmers of F in the range: farmer rows sorted by weight, descending. */
    private List<Map<String, Object>> tradedFarmers(List<Farmer> fs, Map<Integer, Agg> aggs) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Farmer f : fs) {
            Agg a = aggs.get(f.marketFarmerId);
            if (a != null) {
                rows.add(farmerRow(f, a.last.createTime.substring(0, 10), a.weight, "1"));
            }
        }
        rows.sort(byNumber("weight"));
        return rows;
    }

    private Map<String, Object> tradeListFarmer(Req r) {
        List<Farmer> fs = farmersIn(st.scope(r.user, r.s("marketId"), r.s("keeperId")));
        Map<Integer, Agg> aggs = byFarmer(st.tradesOfFarmers(ids(fs), r.s("categoryName"), range(r)));
        return page(r, tradedFarmers(fs, aggs), summary(new Agg()));
    }

    /**
     * Groups farmers by village, with a null village taken as "", and drops villages where nobody
     * traded. farmerNum counts every farmer of the village in scope, and tradeFarmerNum counts
     * only those who traded. The rows are then sorted by weight from high to low.
     */
    private Map<String, Object> tradeListVillage(Req r) {
        List<Farmer> fs = farmersIn(st.scope(r.user, r.s("marketId"), r.s("keeperId")));
        Map<Integer, Agg> aggs = byFarmer(st.tradesOfFarmers(ids(fs), r.s("categoryName"), range(r)));
        Map<String, List<Farmer>> villages = new LinkedHashMap<>();
        for (Farmer f : fs) {
            villages.computeIfAbsent(f.village == null ? "" : f.village, k -> new ArrayList<>()).add(f);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, List<Farmer>> e : villages.entrySet()) {
            List<Map<String, Object>> traded = tradedFarmers(e.getValue(), aggs);
            if (traded.isEmpty()) {
                continue;
            }
            BigDecimal w = BigDecimal.ZERO;
            for (Map<String, Object> t : traded) {
                // The village weight is summed from the rows' two-decimal strings, so it matches
                // the farmer figures shown beneath it.
                w = w.add(new BigDecimal((String) t.get("weight")));
            }
            rows.add(map("village", e.getKey(), "weight", n2(w), "tradeFarmerNum", String.valueOf(traded.size()),
                    "farmerNum", String.valueOf(e.getValue().size()), "farmerList", traded));
        }
        rows.sort(byNumber("weight"));
        return ok(rows);
    }

    /** P of API.md: farmers in scope, by keywords, and by category (a trade or a plant of it). */
    private List<Farmer> noTradePool(Req r) {
        String cat = r.s("categoryName");
        String kw = r.s("keyWords");
        List<Farmer> out = new ArrayList<>();
        for (Farmer f : farmersIn(st.scope(r.user, r.s("marketId"), r.s("keeperId")))) {
            if (!matches(kw, f.farmerName, f.farmerPhone)) {
                continue;
            }
            if (!Store.allCategories(cat)
                    && st.trades.stream().noneMatch(t -> t.marketFarmerId == f.marketFarmerId && t.categoryName.equals(cat))
                    && st.plants.stream().noneMatch(p -> p.farmerPhone.equals(f.farmerPhone) && cat.equals(p.categoryName))) {
                continue;
            }
            out.add(f);
        }
        return out;
    }

    /**
     * Day N means the last N days including today, so 7 covers today minus 6 through today. Zero
     * or a negative value gives null, which means no window.
     */
    private static Range dayWindow(String day) {
        int n = Store.parseInt(day, 0);
        if (n <= 0) {
            return null;
        }
        LocalDate today = LocalDate.now();
        return new Range(today.minusDays(n - 1), today);
    }

    private static boolean tradedIn(List<Trade> ts, Range w) {
        return ts.stream().anyMatch(t -> w.has(t.date));
    }

    /**
     * With a window, lists the pool farmers who have no trade of the category inside it. Without
     * one, lists every pool farmer, labelled "1" if they ever traded the category.
     */
    private Map<String, Object> noTradeListFarmer(Req r) {
        Range win = dayWindow(r.s("day"));
        String cat = r.s("categoryName");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Farmer f : noTradePool(r)) {
            List<Trade> ts = st.tradesOfFarmers(Set.of(f.marketFarmerId), cat, Range.ALL);
            if (win == null || !tradedIn(ts, win)) {
                Agg a = Agg.of(ts);
                rows.add(farmerRow(f, a.last == null ? "" : a.last.createTime.substring(0, 10), a.weight,
                        win == null && a.count > 0 ? "1" : "0"));
            }
        }
        return page(r, rows, summary(new Agg()));
    }

    /**
     * Uses three windows. The day window decides who counts as quiet and limits the rows to quiet
     * farmers. The startDate window, whose end defaults to today, counts tradeNum and limits the
     * weight shown. active (the day window, else the date window, else all time) sets each row's
     * label. farmerNum and villageSize still count every pool farmer.
     */
    private Map<String, Object> noTradeListVillage(Req r) {
        Range dayWin = dayWindow(r.s("day"));
        LocalDate start = date(r.s("startDate"));
        Range dateWin = start == null ? null
                : new Range(start, r.s("endDate").isEmpty() ? LocalDate.now() : date(r.s("endDate")));
        Range active = dayWin != null ? dayWin : (dateWin != null ? dateWin : Range.ALL);
        String cat = r.s("categoryName");
        List<Farmer> pool = noTradePool(r);
        int tradeNum = 0;
        int noTradeNum = 0;
        Map<String, List<Map<String, Object>>> villages = new TreeMap<>(Store.NAMES);
        Map<String, Integer> villageSize = new HashMap<>();
        for (Farmer f : pool) {
            List<Trade> ts = st.tradesOfFarmers(Set.of(f.marketFarmerId), cat, Range.ALL);
            // tradeNum is counted only when startDate is given, so it stays "0" otherwise.
            if (dateWin != null && tradedIn(ts, dateWin)) {
                tradeNum++;
            }
            boolean quiet = dayWin != null && !tradedIn(ts, dayWin);
            if (quiet) {
                noTradeNum++;
            }
            String v = f.village == null ? "" : f.village;
            villageSize.merge(v, 1, Integer::sum);
            // With a day window, farmers who traded inside it are left out of the rows, though
            // they were already counted in villageSize.
            if (dayWin != null && !quiet) {
                continue;
            }
            Agg all = Agg.of(ts);
            Range wr = dateWin == null ? Range.ALL : dateWin;
            BigDecimal w = Agg.of(ts.stream().filter(t -> wr.has(t.date)).collect(Collectors.toList())).weight;
            villages.computeIfAbsent(v, k -> new ArrayList<>()).add(farmerRow(f,
                    all.last == null ? "" : all.last.createTime.substring(0, 10), w, tradedIn(ts, active) ? "1" : "0"));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : villages.entrySet()) {
            BigDecimal w = BigDecimal.ZERO;
            int traded = 0;
            for (Map<String, Object> f : e.getValue()) {
                w = w.add(new BigDecimal((String) f.get("weight")));
                // A village's tradeFarmerNum counts the rows labelled "1", that is, farmers with a
                // trade inside the active window.
                traded += "1".equals(f.get("label")) ? 1 : 0;
            }
            rows.add(map("village", e.getKey(), "weight", n2(w), "tradeFarmerNum", String.valueOf(traded),
                    "farmerNum", String.valueOf(villageSize.get(e.getKey())), "farmerList", e.getValue()));
        }
        Map<String, Object> sum = summary(new Agg());
        // isAdd is false only for role "34".
        sum.put("isAdd", !"34".equals(r.user.role));
        sum.put("farmerNum", String.valueOf(pool.size()));
        sum.put("tradeNum", String.valueOf(tradeNum));
        sum.put("noTradeNum", String.valueOf(noTradeNum));
        return ok(rows, sum);
    }

    /**
     * Checks run in this order: the market exists, a name is given, the phone is 11 digits
     * starting with 1, the caller covers the market, and no farmer with this phone exists in the
     * same market. The same phone may be added again in another market.
     */
    private Map<String, Object> addFarmer(Req r) {
        String mid = r.s("marketId");
        String phone = r.s("phone");
        String name = r.s("aliasName");
        if (mid.isEmpty() || st.market(mid) == null) {
            throw new ApiError("6005", "请选择市场");
        }
        if (name.isEmpty()) {
            throw new ApiError("6005", "请输入农户姓名");
        }
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError("6005", phone.isEmpty() ? "请输入手机号" : "手机号格式不正确");
        }
        if (st.marketsFor(r.user, mid).isEmpty()) {
            throw new ApiError("3006", "没有该市场的权限");
        }
        if (st.farmers.stream().anyMatch(f -> f.marketId.equals(mid) && f.farmerPhone.equals(phone))) {
            throw new ApiError("3002", "该农户已存在");
        }
        Farmer f = new Farmer();
        // The new id is one above the highest existing id, or 1 when there are no farmers.
        f.marketFarmerId = st.farmers.stream().mapToInt(x -> x.marketFarmerId).max().orElse(0) + 1;
        f.marketId = mid;
        f.farmerName = name;
        f.farmerPhone = phone;
        f.province = r.s("province").isEmpty() ? "山东省" : r.s("province");
        f.city = r.s("city");
        f.area = r.s("area");
        f.town = r.s("town");
        f.village = r.s("village");
        f.team = r.s("team");
        // A keeper who adds a farmer becomes its keeper; for any other role the farmer has no
        // keeper.
        f.keeperId = r.user.isKeeper() ? r.user.userId : "";
        f.promiseUrl = "";
        f.promiseUrl1 = "";
        f.createTime = Store.now();
        st.farmers.add(f);
        return ok(map("marketFarmerId", f.marketFarmerId));
    }

    /**
     * Only fields sent non-empty are changed, so no field can be cleared this way. A new keeper
     * must be a keeper user whose markets include the farmer's market. The data is an empty array.
     */
    private Map<String, Object> editFarmer(Req r) {
        Farmer f = requireFarmer(r.s("id"));
        String keeperId = r.s("keeperId");
        if (!keeperId.isEmpty()) {
            User k = st.user(keeperId);
            if (k == null || !k.isKeeper() || !k.marketIds.contains(f.marketId)) {
                throw new ApiError("6005", "责任人不属于该农户的市场");
            }
            f.keeperId = keeperId;
        }
        for (String field : List.of("province", "city", "area", "town", "village", "team")) {
            String v = r.s(field);
            if (!v.isEmpty()) {
                switch (field) {
                    case "province": f.province = v; break;
                    case "city": f.city = v; break;
                    case "area": f.area = v; break;
                    case "town": f.town = v; break;
                    case "village": f.village = v; break;
                    default: f.team = v; break;
                }
            }
        }
        return ok(new ArrayList<>());
    }

    // ======== plantings, ranking ========

    /** Fills category and plant type of p from the request values; categoryName wins over categoryId. */
    private void setPlantFields(Plant p, String catName, String catId, String plantType) {
        Category c = catName.isEmpty() ? null : st.categoryByName(catName);
        if (c == null && !catId.isEmpty()) {
            c = st.category(catId);
        }
        if (c == null) {
            throw new ApiError("6005", "品类不存在：" + (catName.isEmpty() ? catId : catName));
        }
        p.categoryId = c.id;
        p.categoryName = c.categoryName;
        if (!plantType.isEmpty()) {
            String v = st.plantTypeValue(plantType);
            if (v == null) {
                throw new ApiError("6005", "种植类型不存在：" + plantType);
            }
            p.plantType = v;
        }
    }

    /**
     * A missing or JSON-null key gives "", a primitive gives its trimmed string, and an object or
     * array gives its JSON text.
     */
    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : (e.isJsonPrimitive() ? e.getAsString().trim() : e.toString());
    }

    /**
     * Every item is checked and built before any is stored, so a single bad item makes the call
     * fail with nothing added. Ids come from nextPlantId only in the second loop, so a failed call
     * uses up no ids.
     */
    private Map<String, Object> plantAdd(Req r) {
        JsonArray items;
        try {
            items = JsonParser.parseString(r.f.getOrDefault("farmerInfosJson", "")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiError("6005", "种植信息格式错误");
        }
        if (items.size() == 0) {
            throw new ApiError("6005", "请填写种植信息");
        }
        List<Plant> made = new ArrayList<>();
        for (JsonElement e : items) {
            if (!e.isJsonObject()) {
                throw new ApiError("6005", "种植信息格式错误");
            }
            JsonObject o = e.getAsJsonObject();
            String phone = str(o, "phone");
            if (st.farmers.stream().noneMatch(f -> f.farmerPhone.equals(phone))) {
                throw new ApiError("3004", "农户不存在");
            }
            Plant p = new Plant();
            p.farmerPhone = phone;
            p.plantType = "";
            setPlantFields(p, str(o, "categoryName"), str(o, "categoryId"), str(o, "plantType"));
            p.varietyName = str(o, "varietyName");
            p.plantArea = str(o, "plantArea");
            p.plantNum = str(o, "plantNum");
            p.plantTime = str(o, "plantTime");
            p.matureTime = str(o, "matureTime");
            p.createBy = r.user.userName;
            p.createTime = Store.now();
            made.add(p);
        }
        for (Plant p : made) {
            p.id = String.valueOf(st.nextPlantId++);
            st.plants.add(p);
        }
        return ok(null);
    }

    private Plant requirePlant(String id) {
        Plant p = st.plants.stream().filter(x -> x.id.equals(id)).findFirst().orElse(null);
        if (p == null) {
            throw new ApiError("3004", "种植记录不存在");
        }
        return p;
    }

    /**
     * The category and type are resolved on a copy first, so an unknown value throws before p
     * changes. categoryName defaults to the current name. Each text field is set whenever its key
     * is present, even to "", unlike editFarmer.
     */
    private Map<String, Object> plantEdit(Req r) {
        Plant p = requirePlant(r.s("id"));
        Plant copy = new Plant();
        copy.plantType = p.plantType;
        setPlantFields(copy, r.s("categoryName").isEmpty() ? p.categoryName : r.s("categoryName"),
                r.s("categoryId"), r.s("plantType"));
        p.categoryId = copy.categoryId;
        p.categoryName = copy.categoryName;
        p.plantType = copy.plantType;
        for (String k : List.of("varietyName", "plantArea", "plantTime", "plantNum", "matureTime")) {
            if (r.f.containsKey(k)) {
                String v = r.s(k);
                switch (k) {
                    case "varietyName": p.varietyName = v; break;
                    case "plantArea": p.plantArea = v; break;
                    case "plantTime": p.plantTime = v; break;
                    case "plantNum": p.plantNum = v; break;
                    default: p.matureTime = v; break;
                }
            }
        }
        return ok(null);
    }

    /**
     * An unknown id gives 3004 before anything is removed.
     */
    private Map<String, Object> plantDel(Req r) {
        st.plants.remove(requirePlant(r.s("id")));
        return ok(null);
    }

    /**
     * A keeper's weight counts every trade in the range by farmers assigned to them, and kpi is
     * that weight × kpiRate. rate always compares with monthGoal, whatever the length of the
     * range. A sort value starting with "farmer_num" orders by farmer count and then weight;
     * anything else orders by weight.
     */
    private Map<String, Object> userKpi(Req r) {
        Range rg = range(r);
        List<User> keepers = st.scope(r.user, "", "").keepers;
        Map<Integer, Farmer> fm = st.farmerMap();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (User k : keepers) {
            BigDecimal w = BigDecimal.ZERO;
            Set<Integer> fs = new HashSet<>();
            for (Trade t : st.trades) {
                Farmer f = fm.get(t.marketFarmerId);
                if (f != null && k.userId.equals(f.keeperId) && rg.has(t.date)) {
                    w = w.add(t.weight);
                    fs.add(t.marketFarmerId);
                }
            }
            rows.add(map("keeperId", k.userId, "keeperName", k.userName, "weight", n2(w),
                    "farmerNum", String.valueOf(fs.size()), "kpi", n2(w.multiply(BigDecimal.valueOf(k.kpiRate))),
                    "rate", rate(w, k.monthGoal)));
        }
        Comparator<Map<String, Object>> order = r.s("sort").startsWith("farmer_num")
                ? byNumber("farmerNum").thenComparing(byNumber("weight")) : byNumber("weight");
        rows.sort(order);
        LocalDate today = LocalDate.now();
        // The two champions cover yesterday alone and the current month up to today, whatever
        // range was requested.
        return ok(map("ytdChampion", champion(keepers, new Range(today.minusDays(1), today.minusDays(1))),
                "mChampion", champion(keepers, new Range(today.withDayOfMonth(1), today)), "resultList", rows));
    }

    /**
     * Because a keeper must be strictly greater to win, a tie keeps the earlier keeper in the
     * list, and the result is "" when no keeper has more than zero.
     */
    private String champion(List<User> keepers, Range rg) {
        String best = "";
        BigDecimal max = BigDecimal.ZERO;
        for (User k : keepers) {
            BigDecimal w = st.keeperWeight(k, rg);
            if (w.compareTo(max) > 0) {
                max = w;
                best = k.userName;
            }
        }
        return best;
    }
}
