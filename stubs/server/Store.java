/*
 * Stand-in for the app's own backend (see StandInServer): the in-memory state that its answers are
 * read from and that its requests change. Not the real server; written from the app's API and
 * response classes.
 */
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Accounts (by phone or device, with their SMS codes and tokens), wallets, orders, safe box,
 * follows, rooms with their IM groups, gifts, guards and the lottery games with their bets. All
 * access goes through the server's single lock, so the classes here are plain.
 */
final class Store {

    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    final Random random;
    final AtomicLong seq = new AtomicLong(1000);
    final Map<String, Account> accountsById = new LinkedHashMap<>();
    final Map<String, Account> accountsByToken = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<Integer, Room> rooms = new LinkedHashMap<>();
    final List<Gift> gifts = new ArrayList<>();
    final List<Gift> mounts = new ArrayList<>();
    final Map<String, RechargeOrder> recharges = new LinkedHashMap<>();
    final List<WithdrawOrder> withdrawals = new ArrayList<>();
    final Map<String, GoldOrder> goldOrders = new LinkedHashMap<>();
    final List<String[]> complaints = new ArrayList<>();
    final Games games;
    final Wheels wheels;

    Store(long seed) {
        random = new Random(seed);
        games = new Games(this);
        wheels = new Wheels(this);
        seedRooms();
        seedGifts();
        seedMarket();
    }

    // ---- accounts ----

    /** A member: wallet, safe box, profile, cards, follows and the rest of the "me" data. */
    static final class Account {
        String id;
        String phone = "";
        String deviceId = "";
        String nick;
        String realName = "";
        String email = "";
        String qq = "";
        String wechat = "";
        String birthday = "";
        int sex;
        String token;
        String memberCode;
        String inviterCode = "";
        boolean guest;
        double balance;
        double box;
        String boxPassword;
        String withdrawPassword;
        double recharged;     // level integral: what was recharged in total
        double wager;         // code total: what was bet in total
        double washable;      // bet amount not yet washed (rebated)
        double commission;    // promotion commission not yet claimed
        double commissionTotal;
        double vipWallet = 1000; // the VIPPay wallet the stand-in pays deposits from
        int wheelTimes;
        int poolChances;
        int currentRoom;
        final Set<Integer> vipGiftsClaimed = new LinkedHashSet<>();
        final Set<Integer> follows = new LinkedHashSet<>();
        final Set<String> questsClaimed = new LinkedHashSet<>();
        final Set<String> mountsOwned = new LinkedHashSet<>();
        String mountInUse;
        final Map<Integer, Integer> guardDays = new HashMap<>();
        final List<Card> cards = new ArrayList<>();
        final List<Txn> txns = new ArrayList<>();
        final List<String[]> messages = new ArrayList<>();  // id, title, content, time
        final List<String[]> washLogs = new ArrayList<>();
        final List<String[]> commissionLogs = new ArrayList<>();
        final List<String[]> rewardLogs = new ArrayList<>();
        final Map<Integer, Double> platformMoney = new LinkedHashMap<>();
    }

    /** One account book line (account-detail): income or pay and the balance after it. */
    static final class Txn {
        String time;
        String des;
        String kind; // recharge, withdraw, bet, prize, gift, box, wash, reward
        double income;
        double pay;
        double total;
    }

    /** A bound withdrawal account: bank card (type 1), Alipay (2), USDT (3) or e-wallet (4+). */
    static final class Card {
        String id;
        int type;
        String realName;
        String bankName;
        String bankCode;
        String bankAccount;
        String bankAddress;
        boolean isDefault;
        long created;
    }

    Account accountByToken(String token) {
        return token == null || token.isEmpty() ? null : accountsByToken.get(token);
    }

    /** Issues a 6-digit code for a phone; a later login by that phone must give it. */
    String issueSmsCode(String phone) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    boolean checkSmsCode(String phone, String code) {
        String expected = smsCodes.get(phone);
        if (expected != null && expected.equals(code)) {
            smsCodes.remove(phone);
            return true;
        }
        return false;
    }

    Account findByPhone(String phone) {
        for (Account a : accountsById.values()) {
            if (phone.equals(a.phone)) {
                return a;
            }
        }
        return null;
    }

    Account findByDevice(String deviceId) {
        for (Account a : accountsById.values()) {
            if (a.guest && deviceId.equals(a.deviceId)) {
                return a;
            }
        }
        return null;
    }

    Account findByMemberCode(String code) {
        for (Account a : accountsById.values()) {
            if (code != null && code.equals(a.memberCode)) {
                return a;
            }
        }
        return null;
    }

    Account newAccount(String phone, String deviceId, String inviterCode) {
        Account a = new Account();
        a.id = String.valueOf(100000 + accountsById.size() + 1);
        a.phone = phone == null ? "" : phone;
        a.deviceId = deviceId == null ? "" : deviceId;
        a.guest = a.phone.isEmpty();
        a.nick = a.guest ? "游客" + a.id : "用户" + a.phone.substring(Math.max(0, a.phone.length() - 4));
        a.memberCode = "M" + a.id;
        if (inviterCode != null && findByMemberCode(inviterCode) != null) {
            a.inviterCode = inviterCode;
        }
        a.platformMoney.put(9, 0d);
        a.platformMoney.put(10, 0d);
        accountsById.put(a.id, a);
        sendMessage(a, "欢迎", "欢迎加入，祝您游戏愉快！");
        return a;
    }

    /** A fresh session token for the account; the old one stops working. */
    String login(Account a) {
        if (a.token != null) {
            accountsByToken.remove(a.token);
        }
        a.token = "tk" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        accountsByToken.put(a.token, a);
        return a.token;
    }

    /** Moves money in (positive) or out (negative) of the wallet, with an account-book line. */
    void book(Account a, String kind, String des, double amount) {
        a.balance = round(a.balance + amount);
        Txn t = new Txn();
        t.time = now();
        t.kind = kind;
        t.des = des;
        t.income = amount > 0 ? round(amount) : 0;
        t.pay = amount < 0 ? round(-amount) : 0;
        t.total = a.balance;
        a.txns.add(0, t);
    }

    /** What must be recharged in total to reach VIP 1, 2, ... 9 (everyone is at least VIP 1). */
    static final double[] VIP_LEVELS = {0, 100, 1000, 5000, 20000, 50000, 100000, 500000, 1000000};

    static int vip(Account a) {
        int level = 1;
        for (int i = 0; i < VIP_LEVELS.length; i++) {
            if (a.recharged >= VIP_LEVELS[i]) {
                level = i + 1;
            }
        }
        return level;
    }

    static double nextLevel(Account a) {
        int v = vip(a);
        return v < VIP_LEVELS.length ? VIP_LEVELS[v] : VIP_LEVELS[v - 1];
    }

    /** A site message for the member (the "me" message centre). */
    void sendMessage(Account a, String title, String content) {
        a.messages.add(0, new String[]{"N" + seq.incrementAndGet(), title, content, now()});
    }

    /** A bet was placed: it counts as wager, washable amount and commission for the inviter. */
    void wagered(Account a, double amount) {
        a.wager = round(a.wager + amount);
        a.washable = round(a.washable + amount);
        Account inviter = findByMemberCode(a.inviterCode);
        if (inviter != null) {
            double c = round(amount * 0.01);
            inviter.commission = round(inviter.commission + c);
            inviter.commissionTotal = round(inviter.commissionTotal + c);
            inviter.commissionLogs.add(0, new String[]{a.memberCode, String.valueOf(c), now(), "1"});
        }
    }

    // ---- recharge and withdraw ----

    /** A recharge order; status 0 waits for payment, 1 is paid (credited), 2 failed. */
    static final class RechargeOrder {
        String orderNo;
        String accountId;
        double money;
        int type; // 1 online, 2 bank transfer, 3 agent, 4 USDT, 5 VIPPay
        int status;
        String time;
        String remark = "";
    }

    RechargeOrder newRecharge(Account a, int type, double money, String remark) {
        RechargeOrder o = new RechargeOrder();
        o.orderNo = "R" + seq.incrementAndGet();
        o.accountId = a.id;
        o.money = round(money);
        o.type = type;
        o.time = now();
        o.remark = remark == null ? "" : remark;
        recharges.put(o.orderNo, o);
        return o;
    }

    /** The payment arrived: the order is credited once. */
    boolean pay(String orderNo) {
        RechargeOrder o = recharges.get(orderNo);
        if (o == null || o.status != 0) {
            return false;
        }
        o.status = 1;
        Account a = accountsById.get(o.accountId);
        book(a, "recharge", "充值 " + o.orderNo, o.money);
        a.recharged = round(a.recharged + o.money);
        if (o.money >= 100) {
            a.poolChances++;
        }
        sendMessage(a, "充值到账", "订单 " + o.orderNo + " 充值 " + o.money + " 元已到账");
        return true;
    }

    /** A withdrawal; status 0 under review, 1 paid out, 2 refused (refunded). */
    static final class WithdrawOrder {
        String orderNo;
        String accountId;
        double money;
        int type;
        String bankName;
        String account;
        int status;
        String time;
        String remark = "";
    }

    // ---- rooms ----

    /** A live room: its host, its IM group, its lottery plug-in, votes, admins, mutes and gift totals. */
    static final class Room {
        int id;           // the room id, which is also the host's user id
        String groupId;
        String title;
        String hostName;
        String image;
        int cate;
        int lotteryId;
        int watchers;
        double votes;
        int liveFee;
        int streamRequests; // how often its live stream was asked for
        final Set<String> officers = new LinkedHashSet<>();
        final Set<String> muted = new LinkedHashSet<>();
        final Map<String, Double> contributions = new LinkedHashMap<>();
    }

    private void seedRooms() {
        String[][] rows = {
                {"8001", "甜心主播的直播间", "甜心", "1", "1"},
                {"8002", "欢乐快三", "小鹿", "1", "2"},
                {"8003", "唱歌聊天", "阿宝", "2", "4"},
                {"8004", "百家乐现场", "丽丽", "2", "2001"},
                {"8005", "六合彩开奖", "七七", "3", "2002"},
                {"8006", "深夜电台", "夜猫", "3", "1"},
        };
        for (String[] r : rows) {
            Room room = new Room();
            room.id = Integer.parseInt(r[0]);
            room.groupId = "@TGS#room" + r[0];
            room.title = r[1];
            room.hostName = r[2];
            room.image = "https://img.invalid/room/" + r[0] + ".jpg";
            room.cate = Integer.parseInt(r[3]);
            room.lotteryId = Integer.parseInt(r[4]);
            room.watchers = 100 + random.nextInt(900);
            rooms.put(room.id, room);
        }
    }

    /** A gift (prop) or a mount on sale; the price is in the wallet's money. */
    static final class Gift {
        int id;
        String name;
        double price;
        int giftType;
        int days; // mounts: days of use
    }

    private void seedGifts() {
        String[] names = {"玫瑰", "棒棒糖", "爱心", "跑车", "火箭", "城堡"};
        double[] prices = {1, 5, 10, 100, 500, 1000};
        for (int i = 0; i < names.length; i++) {
            Gift g = new Gift();
            g.id = 1 + i;
            g.name = names[i];
            g.price = prices[i];
            g.giftType = prices[i] >= 100 ? 2 : 1;
            gifts.add(g);
        }
        String[] mountNames = {"白马", "摩托", "超跑"};
        double[] mountPrices = {100, 300, 1000};
        for (int i = 0; i < mountNames.length; i++) {
            Gift m = new Gift();
            m.id = 101 + i;
            m.name = mountNames[i];
            m.price = mountPrices[i];
            m.days = 30;
            mounts.add(m);
        }
    }

    Gift gift(int id) {
        for (Gift g : gifts) {
            if (g.id == id) {
                return g;
            }
        }
        return null;
    }

    Gift mount(int id) {
        for (Gift g : mounts) {
            if (g.id == id) {
                return g;
            }
        }
        return null;
    }

    // ---- gold market ----

    /**
     * A gold order: a seller offers an amount; a buyer locks it (status 1), pays (2) and the seller
     * confirms the receipt (3), which moves the money to the buyer.
     */
    static final class GoldOrder {
        String orderId;
        String sellerId;
        String sellerName;
        String buyerId = "";
        String buyerName = "";
        int money;
        int status;
        String time;
        String lockTime = "";
        String sellBank = "工商银行";
        String sellAccount;
        String sellUser;
        String buyBank = "";
        String buyAccount = "";
        String buyUser = "";
    }

    private void seedMarket() {
        int[] amounts = {500, 2000, 8000, 15000, 50000};
        for (int i = 0; i < amounts.length; i++) {
            GoldOrder o = new GoldOrder();
            o.orderId = "G" + seq.incrementAndGet();
            o.sellerId = "market";
            o.sellerName = "商户" + (i + 1);
            o.money = amounts[i];
            o.time = now();
            o.sellAccount = "62220200000" + (1000 + i);
            o.sellUser = "商户" + (i + 1);
            goldOrders.put(o.orderId, o);
        }
    }

    // ---- helpers ----

    static double round(double v) {
        return Math.round(v * 100d) / 100d;
    }

    static String now() {
        return format(System.currentTimeMillis());
    }

    static String format(long millis) {
        return new SimpleDateFormat(TIME, Locale.ROOT).format(new Date(millis));
    }
}
