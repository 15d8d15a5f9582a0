// Stand-in for the app's backend: a small working replacement, for local runs and tests.
// This file holds the in-memory data set (loaded from stubs/server/data.json) and the shared
// computations (role scope, trade aggregates, balances, KPI) that the endpoints use.
package stubserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.Collator;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

final class Store {
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Collator NAMES = Collator.getInstance(Locale.CHINA);
    static final String ALL_CATEGORIES = "全部品类";

    static final class Market {
        String marketId, marketName, addressAbbr, deptProvince, deptCity, deptArea, marketAddress;
        String scaleId, scaleName, shopOpen, longitude, latitude;
    }

    static final class Shed {
        String shedId, marketId, shedName;
    }

    static final class User {
        String userId, phone, password, userName, role, shedId, avatar, isDefer, shopOpen, transactedProcess;
        List<String> marketIds = new ArrayList<>();
        double monthGoal, yearGoal, kpiRate;

        boolean isKeeper() {
            return "31".equals(role) || "32".equals(role);
        }
    }

    static final class Category {
        String id, parentId, categoryName, secondGrowDay;
        int level;
    }

    static final class DictRow {
        String dictType, dictLabel, dictValue;
        int sort;
    }

    static final class Farmer {
        int marketFarmerId;
        Integer userId, daysAgo;
        String marketId, farmerName, farmerPhone, province, city, area, town, village, team, keeperId;
        String promiseUrl, promiseUrl1, time, createTime;
    }

    static final class Plant {
        String id, farmerPhone, categoryId, categoryName, varietyName, plantType, plantArea, plantNum;
        String plantTime, matureTime, createBy, time, createTime;
        Integer plantDaysAgo, matureDaysAgo, daysAgo;
    }

    static final class Customer {
        String marketCustomerId, marketId, shedId, keeperId, aliasName, phone, time, createTime;
        Integer daysAgo;
    }

    static final class Trade {
        String orderNo, marketId, shedId, keeperId, marketCustomerId, categoryName;
        int marketFarmerId;
        BigDecimal grossWeight, tareWeight, loss, weight, price, amount, serviceFee, payAmount;
        String payType, isDefer, kpy, time, createTime, grossImage, tareImage;
        Integer daysAgo;
        transient LocalDate date;
    }

    static final class CashFlow {
        String id, cashNo, marketCustomerId, type, mode, remark, userName, time, createTime;
        BigDecimal amount;
        Integer daysAgo;
    }

    static final class AppVersion {
        String clientType, appType, versionName, versionCode, isForce, apkUrl, upgradePoint;
    }

    /** An inclusive date range; a null end is open. */
    static final class Range {
        final LocalDate from, to;

        Range(LocalDate from, LocalDate to) {
            this.from = from;
            this.to = to;
        }

        boolean has(LocalDate d) {
            return (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
        }

        static final Range ALL = new Range(null, null);
    }

    /** Sums over a set of trades (API.md section 4). */
    static final class Agg {
        BigDecimal weight = BigDecimal.ZERO, amount = BigDecimal.ZERO, debt = BigDecimal.ZERO;
        int count;
        final Set<Integer> farmers = new HashSet<>();
        Trade last, first;

        Agg add(Trade t) {
            weight = weight.add(t.weight);
            amount = amount.add(t.amount);
            if ("1".equals(t.payType)) {
                debt = debt.add(t.amount);
            }
            count++;
            farmers.add(t.marketFarmerId);
            if (last == null || t.createTime.compareTo(last.createTime) > 0) {
                last = t;
            }
            if (first == null || t.createTime.compareTo(first.createTime) < 0) {
                first = t;
            }
            return this;
        }

        static Agg of(Iterable<Trade> ts) {
            Agg a = new Agg();
            for (Trade t : ts) {
                a.add(t);
            }
            return a;
        }

        String price() {
            if (weight.signum() == 0) {
                return "0.00";
            }
            return amount.divide(weight.multiply(BigDecimal.valueOf(2)), 2, RoundingMode.HALF_UP).toPlainString();
        }
    }

    /** Who and what a request covers (API.md section 4, "Scope by role"). */
    static final class Scope {
        final Set<String> marketIds = new LinkedHashSet<>();
        Set<String> keeperIds; // null: every keeper of the markets
        final List<User> keepers = new ArrayList<>(); // the keepers whose KPI counts

        boolean farmer(Farmer f) {
            return marketIds.contains(f.marketId) && (keeperIds == null || keeperIds.contains(f.keeperId));
        }

        boolean trade(Trade t) {
            return marketIds.contains(t.marketId) && (keeperIds == null || keeperIds.contains(t.keeperId));
        }
    }

    List<Market> markets = new ArrayList<>();
    List<Shed> sheds = new ArrayList<>();
    List<User> users = new ArrayList<>();
    List<Category> categories = new ArrayList<>();
    List<DictRow> dict = new ArrayList<>();
    List<Farmer> farmers = new ArrayList<>();
    List<Plant> plants = new ArrayList<>();
    List<Customer> customers = new ArrayList<>();
    List<Trade> trades = new ArrayList<>();
    List<CashFlow> cashFlows = new ArrayList<>();
    AppVersion appVersion;
    transient int nextPlantId = 1;

    static Store load(Path file) throws IOException {
        Store s;
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            s = new Gson().fromJson(r, Store.class);
        }
        s.init(LocalDate.now());
        return s;
    }

    private static String stamp(LocalDate today, String given, Integer daysAgo, String time) {
        if (given != null && !given.isEmpty()) {
            return given;
        }
        LocalDate d = today.minusDays(daysAgo == null ? 0 : daysAgo);
        return d + " " + (time == null || time.isEmpty() ? "09:00:00" : time);
    }

    private void init(LocalDate today) {
        for (User u : users) {
            if (u.marketIds == null) {
                u.marketIds = new ArrayList<>();
            }
            if ("34".equals(u.role)) {
                u.marketIds = markets.stream().map(m -> m.marketId).collect(Collectors.toList());
            }
        }
        for (Farmer f : farmers) {
            f.createTime = stamp(today, f.createTime, f.daysAgo, f.time);
            f.team = f.team == null ? "" : f.team;
            f.keeperId = f.keeperId == null ? "" : f.keeperId;
        }
        for (Plant p : plants) {
            p.createTime = stamp(today, p.createTime, p.daysAgo, p.time);
            if (p.plantTime == null && p.plantDaysAgo != null) {
                p.plantTime = today.minusDays(p.plantDaysAgo).toString();
            }
            if (p.matureTime == null && p.matureDaysAgo != null) {
                p.matureTime = today.minusDays(p.matureDaysAgo).toString();
            }
            nextPlantId = Math.max(nextPlantId, parseInt(p.id, 0) + 1);
        }
        for (Customer c : customers) {
            c.createTime = stamp(today, c.createTime, c.daysAgo, c.time);
        }
        BigDecimal two = BigDecimal.valueOf(2);
        for (Trade t : trades) {
            t.createTime = stamp(today, t.createTime, t.daysAgo, t.time);
            t.date = LocalDate.parse(t.createTime.substring(0, 10));
            t.loss = t.loss == null ? BigDecimal.ZERO : t.loss;
            BigDecimal w = t.grossWeight.subtract(t.tareWeight).subtract(t.loss);
            if (t.weight == null) {
                t.weight = w;
            } else if (t.weight.compareTo(w) != 0) {
                System.err.println("stub data: weight of " + t.orderNo + " is not gross - tare - loss");
            }
            t.price = t.price == null ? BigDecimal.ZERO : t.price;
            t.serviceFee = t.serviceFee == null ? BigDecimal.ZERO : t.serviceFee;
            BigDecimal a = t.weight.multiply(two).multiply(t.price).setScale(2, RoundingMode.HALF_UP);
            if (t.amount == null) {
                t.amount = a;
            } else if (t.amount.compareTo(a) != 0) {
                System.err.println("stub data: amount of " + t.orderNo + " is not weight x 2 x price");
            }
            t.payAmount = t.amount.subtract(t.serviceFee);
            t.payType = t.payType == null ? "0" : t.payType;
        }
        trades.sort(Comparator.comparing((Trade t) -> t.createTime));
        for (CashFlow c : cashFlows) {
            c.createTime = stamp(today, c.createTime, c.daysAgo, c.time);
            c.cashNo = c.cashNo == null ? "CF" + c.id : c.cashNo;
        }
        cashFlows.sort(Comparator.comparing((CashFlow c) -> c.createTime));
        dict.sort(Comparator.comparingInt(d -> d.sort));
    }

    static int parseInt(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    static String n2(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String rate(BigDecimal part, double goal) {
        if (goal <= 0) {
            return "0.00";
        }
        return part.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(goal), 2, RoundingMode.HALF_UP)
                .toPlainString();
    }

    static boolean allCategories(String c) {
        return c == null || c.isEmpty() || ALL_CATEGORIES.equals(c);
    }

    // ---- look-ups ----

    Market market(String id) {
        return markets.stream().filter(m -> m.marketId.equals(id)).findFirst().orElse(null);
    }

    Shed shed(String id) {
        return sheds.stream().filter(s -> s.shedId.equals(id)).findFirst().orElse(null);
    }

    User user(String id) {
        return users.stream().filter(u -> u.userId.equals(id)).findFirst().orElse(null);
    }

    User userByPhone(String phone) {
        return users.stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    Farmer farmer(int id) {
        return farmers.stream().filter(f -> f.marketFarmerId == id).findFirst().orElse(null);
    }

    Customer customer(String id) {
        return customers.stream().filter(c -> c.marketCustomerId.equals(id)).findFirst().orElse(null);
    }

    Trade trade(String orderNo) {
        return trades.stream().filter(t -> t.orderNo.equals(orderNo)).findFirst().orElse(null);
    }

    String userName(String id) {
        User u = id == null ? null : user(id);
        return u == null ? "" : u.userName;
    }

    String marketName(String id) {
        Market m = market(id);
        return m == null ? "" : m.marketName;
    }

    Category categoryByName(String name) {
        Category hit = null;
        for (Category c : categories) {
            if (c.categoryName.equals(name) && (hit == null || c.level == 2)) {
                hit = c;
            }
        }
        return hit;
    }

    Category category(String id) {
        return categories.stream().filter(c -> c.id.equals(id)).findFirst().orElse(null);
    }

    /** Maps a plant type given as a dict value or label to the value; null when unknown. */
    String plantTypeValue(String v) {
        for (DictRow d : dict) {
            if ("syt_plant_type".equals(d.dictType) && (d.dictValue.equals(v) || d.dictLabel.equals(v))) {
                return d.dictValue;
            }
        }
        return null;
    }

    String plantTypeLabel(String v) {
        for (DictRow d : dict) {
            if ("syt_plant_type".equals(d.dictType) && d.dictValue.equals(v)) {
                return d.dictLabel;
            }
        }
        return v == null ? "" : v;
    }

    // ---- scope ----

    List<Market> scopeMarkets(User u) {
        if ("34".equals(u.role)) {
            return new ArrayList<>(markets);
        }
        return markets.stream().filter(m -> u.marketIds.contains(m.marketId)).collect(Collectors.toList());
    }

    /** The markets in scope, or just the given one (when it is in scope). */
    List<Market> marketsFor(User u, String marketId) {
        List<Market> all = scopeMarkets(u);
        if (marketId == null || marketId.isEmpty()) {
            return all;
        }
        if (market(marketId) == null) {
            throw new Api.ApiError("3004", "市场不存在");
        }
        return all.stream().filter(m -> m.marketId.equals(marketId)).collect(Collectors.toList());
    }

    List<User> keepersOf(Set<String> marketIds) {
        return users.stream().filter(k -> k.isKeeper() && k.marketIds.stream().anyMatch(marketIds::contains))
                .sorted(Comparator.comparing((User k) -> k.userName, NAMES)).collect(Collectors.toList());
    }

    Scope scope(User u, String marketId, String keeperId) {
        Scope s = new Scope();
        for (Market m : marketsFor(u, marketId)) {
            s.marketIds.add(m.marketId);
        }
        List<User> inMarkets = keepersOf(s.marketIds);
        if (keeperId != null && !keeperId.isEmpty()) {
            if (user(keeperId) == null) {
                throw new Api.ApiError("3004", "人员不存在");
            }
            s.keeperIds = Set.of(keeperId);
        } else if ("31".equals(u.role)) {
            s.keeperIds = Set.of(u.userId);
        } else if ("32".equals(u.role)) {
            s.keeperIds = inMarkets.stream().filter(k -> u.shedId != null && u.shedId.equals(k.shedId))
                    .map(k -> k.userId).collect(Collectors.toSet());
        }
        for (User k : inMarkets) {
            if (s.keeperIds == null || s.keeperIds.contains(k.userId)) {
                s.keepers.add(k);
            }
        }
        return s;
    }

    // ---- trade sets ----

    Map<Integer, Farmer> farmerMap() {
        Map<Integer, Farmer> m = new HashMap<>();
        for (Farmer f : farmers) {
            m.put(f.marketFarmerId, f);
        }
        return m;
    }

    /** Trades of the farmers with these ids, newest last. */
    List<Trade> tradesOfFarmers(Set<Integer> ids, String category, Range r) {
        boolean all = allCategories(category);
        return trades.stream().filter(t -> ids.contains(t.marketFarmerId) && r.has(t.date)
                && (all || t.categoryName.equals(category))).collect(Collectors.toList());
    }

    /** Weight of the trades of keeper k's farmers (farmer.keeperId == k) in the range. */
    BigDecimal keeperWeight(User k, Range r) {
        Map<Integer, Farmer> fm = farmerMap();
        BigDecimal w = BigDecimal.ZERO;
        for (Trade t : trades) {
            Farmer f = fm.get(t.marketFarmerId);
            if (f != null && k.userId.equals(f.keeperId) && r.has(t.date)) {
                w = w.add(t.weight);
            }
        }
        return w;
    }

    BigDecimal kpi(User k, Range r) {
        return keeperWeight(k, r).multiply(BigDecimal.valueOf(k.kpiRate));
    }

    // ---- cash ----

    /** Balance of a customer from the flows up to the given time (inclusive); null: every flow. */
    BigDecimal balance(String customerId, String upTo) {
        BigDecimal b = BigDecimal.ZERO;
        for (CashFlow c : cashFlows) {
            if (c.marketCustomerId.equals(customerId) && (upTo == null || c.createTime.compareTo(upTo) <= 0)) {
                b = "0".equals(c.type) ? b.add(c.amount) : b.subtract(c.amount);
            }
        }
        return b;
    }

    static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }
}
