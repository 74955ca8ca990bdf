/*
 * Stand-in for the app's own backend (see StandInServer): the lottery and card games, their
 * issues, draws and bets. Not the real server; written from the app's API and response classes.
 */
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Every game runs issues of a fixed cycle. When an issue closes it is drawn, its bets are settled
 * (a win pays stake x odds into the wallet) and the listener hears of the draw and of the next issue
 * (the server pushes both into the rooms whose lottery it is).
 */
final class Games {

    /** Hears the draws and new issues (the server pushes them through IM). */
    interface Listener {
        void onDraw(Game game, Draw draw);

        void onNewIssue(Game game);

        void onSettled(Bet bet);
    }

    /** One way to bet: the option ids of a method win when their test holds for the draw. */
    static final class Option {
        String id;
        int methodId;
        String name;
        double odds;
        Predicate<Draw> wins;
        List<String> codes = new ArrayList<>(); // the balls of a zodiac option
    }

    static final class Method {
        int id;
        String name;
        final List<Option> options = new ArrayList<>();
    }

    /** A drawn issue: the balls (or baccarat cards), the code text and its analysis. */
    static final class Draw {
        String issue;
        int[] balls;
        int[] player; // baccarat cards, rank * 4 + suit
        int[] banker;
        String code;
        String analyse;
        String time;
    }

    /** A bet on one option of one issue; status 0 waits for the draw, 1 won, 2 lost. */
    static final class Bet {
        String id;
        String accountId;
        int lotteryId;
        String issue;
        Option option;
        double stake;
        int chip;
        int status;
        double prize;
        String time;
        String code = "";
        boolean live;
        int roomId;
    }

    /** A game: its rules, its running issue and its history. */
    static final class Game {
        int id;
        String name;
        int kind;        // 1 dice, 2 racing, 3 mark-six, 4 baccarat
        int cycle;       // seconds per issue
        int betBeginSec; // betting closes this many seconds before the draw (baccarat deals then)
        String datePrefix;
        int seq;
        long closesAt;
        final List<Method> methods = new ArrayList<>();
        final List<Draw> draws = new ArrayList<>();   // newest first
        final List<Bet> bets = new ArrayList<>();     // newest first

        boolean hk6; // a Mark Six of the bet slip (kinds 2002 to 2005)

        /**
         * A Mark Six issue is a number (the bet slip counts back from it, e.g. 2024005); any other
         * is date-sequence, e.g. 20240101-0005 (the draw history joins the two parts).
         */
        String issue() {
            if (hk6) {
                return datePrefix.substring(0, 4) + String.format(Locale.ROOT, "%03d", seq);
            }
            return datePrefix + "-" + String.format(Locale.ROOT, "%04d", seq);
        }

        int countdown(long now) {
            return (int) Math.max(0, (closesAt - now + 999) / 1000);
        }

        Option option(String id) {
            for (Method m : methods) {
                for (Option o : m.options) {
                    if (o.id.equals(id)) {
                        return o;
                    }
                }
            }
            return null;
        }

        Draw lastDraw() {
            return draws.isEmpty() ? null : draws.get(0);
        }
    }

    final Store store;
    final Map<Integer, Game> games = new LinkedHashMap<>();
    Listener listener;

    Games(Store store) {
        this.store = store;
        long now = System.currentTimeMillis();
        add(dice(1, "极速快三", 60), now);
        add(racing(2, "极速赛车", 75), now);
        add(markSix(4, "极速六合", 90), now);
        add(baccarat(2001, "百家乐", 45), now);
        add(hk6(2002, "香港六合彩", 300), now);
        add(hk6(2003, "澳门六合彩", 180), now);
    }

    private void add(Game g, long now) {
        g.datePrefix = Store.format(now).substring(0, 10).replace("-", "");
        g.seq = 1;
        g.closesAt = now + g.cycle * 1000L;
        // Some history, so that the record lists have rows from the start.
        for (int i = 0; i < 5; i++) {
            g.draws.add(0, draw(g, g.issue()));
            g.seq++;
        }
        games.put(g.id, g);
    }

    Game game(int id) {
        return games.get(id);
    }

    /** Draws every game whose issue has closed, and opens its next issue. */
    void tick(long now) {
        for (Game g : games.values()) {
            int closed = 0;
            while (now >= g.closesAt) {
                // After a long pause only the last few missed issues are drawn one by one.
                boolean catchUp = ++closed >= 3 && now - g.closesAt > g.cycle * 1000L;
                close(g, catchUp ? now + g.cycle * 1000L : g.closesAt + g.cycle * 1000L);
            }
        }
    }

    /** Closes the running issue of a game now (draws it) instead of waiting for its cycle. */
    Draw drawNow(int lotteryId) {
        Game g = games.get(lotteryId);
        if (g == null) {
            return null;
        }
        close(g, System.currentTimeMillis() + g.cycle * 1000L);
        return g.lastDraw();
    }

    private void close(Game g, long nextClose) {
        Draw d = draw(g, g.issue());
        g.draws.add(0, d);
        List<Bet> settled = new ArrayList<>();
        for (Bet b : g.bets) {
            if (b.status == 0 && b.issue.equals(d.issue)) {
                settle(b, d);
                settled.add(b);
            }
        }
        g.seq++;
        g.closesAt = nextClose;
        if (listener != null) {
            listener.onDraw(g, d);
            for (Bet b : settled) {
                listener.onSettled(b);
            }
            listener.onNewIssue(g);
        }
    }

    private void settle(Bet b, Draw d) {
        b.code = d.code;
        if (b.option.wins.test(d)) {
            b.status = 1;
            b.prize = Store.round(b.stake * b.option.odds);
            Store.Account a = store.accountsById.get(b.accountId);
            if (a != null) {
                store.book(a, "prize", "中奖 " + store.games.game(b.lotteryId).name + " " + b.issue, b.prize);
            }
        } else {
            b.status = 2;
            b.prize = 0;
        }
    }

    /**
     * Places bets: one per option id (ids joined by "&" or ","), each with the given stake, on the
     * running issue. Returns null and leaves everything unchanged when an id is unknown, betting is
     * closed or the wallet is short; the reason is in {@code error[0]}.
     */
    List<Bet> place(Store.Account a, int lotteryId, String ids, double stake, int chip, boolean live,
                    int roomId, String[] error) {
        Game g = games.get(lotteryId);
        if (g == null) {
            error[0] = "彩种不存在";
            return null;
        }
        if (ids == null || ids.trim().isEmpty() || stake <= 0) {
            error[0] = "请选择投注内容和金额";
            return null;
        }
        long now = System.currentTimeMillis();
        if (g.countdown(now) <= g.betBeginSec) {
            error[0] = "本期已封盘";
            return null;
        }
        List<Option> options = new ArrayList<>();
        for (String id : ids.split("[&,]")) {
            Option o = g.option(id.trim());
            if (o == null) {
                error[0] = "投注项不存在: " + id;
                return null;
            }
            options.add(o);
        }
        double total = Store.round(stake * options.size());
        if (a.balance < total) {
            error[0] = "余额不足";
            return null;
        }
        List<Bet> placed = new ArrayList<>();
        for (Option o : options) {
            Bet b = new Bet();
            b.id = "B" + store.seq.incrementAndGet();
            b.accountId = a.id;
            b.lotteryId = g.id;
            b.issue = g.issue();
            b.option = o;
            b.stake = Store.round(stake);
            b.chip = chip;
            b.time = Store.now();
            b.live = live;
            b.roomId = roomId;
            g.bets.add(0, b);
            placed.add(b);
            store.book(a, "bet", "投注 " + g.name + " " + b.issue + " " + o.name, -b.stake);
            store.wagered(a, b.stake);
        }
        return placed;
    }

    List<Bet> betsOf(Store.Account a, int lotteryId) {
        List<Bet> out = new ArrayList<>();
        for (Game g : games.values()) {
            if (lotteryId != 0 && g.id != lotteryId) {
                continue;
            }
            for (Bet b : g.bets) {
                if (b.accountId.equals(a.id)) {
                    out.add(b);
                }
            }
        }
        return out;
    }

    // ---- drawing ----

    private Draw draw(Game g, String issue) {
        Draw d = new Draw();
        d.issue = issue;
        d.time = Store.now();
        switch (g.kind) {
            case 1: {
                d.balls = new int[3];
                for (int i = 0; i < 3; i++) {
                    d.balls[i] = 1 + store.random.nextInt(6);
                }
                Arrays.sort(d.balls);
                int sum = sum(d.balls);
                d.analyse = sum + "," + (sum >= 11 ? "大" : "小") + "," + (sum % 2 == 1 ? "单" : "双");
                break;
            }
            case 2: {
                d.balls = shuffled(10, 10);
                int first = d.balls[0];
                d.analyse = first + "," + (first > 5 ? "大" : "小") + "," + (first % 2 == 1 ? "单" : "双");
                break;
            }
            case 3: {
                d.balls = shuffled(49, 7);
                int special = d.balls[6];
                d.analyse = special + "," + (special >= 25 ? "大" : "小") + "," + (special % 2 == 1 ? "单" : "双");
                break;
            }
            default: {
                dealBaccarat(d);
                break;
            }
        }
        if (d.code == null) {
            StringBuilder sb = new StringBuilder();
            for (int b : d.balls) {
                sb.append(sb.length() == 0 ? "" : " ").append(g.kind == 3 ? String.format(Locale.ROOT, "%02d", b) : String.valueOf(b));
            }
            d.code = sb.toString();
        }
        return d;
    }

    private int[] shuffled(int max, int count) {
        List<Integer> pool = new ArrayList<>();
        for (int i = 1; i <= max; i++) {
            pool.add(i);
        }
        int[] out = new int[count];
        for (int i = 0; i < count; i++) {
            out[i] = pool.remove(store.random.nextInt(pool.size()));
        }
        return out;
    }

    private static int sum(int[] v) {
        int s = 0;
        for (int x : v) {
            s += x;
        }
        return s;
    }

    // Baccarat with the usual third-card rules.
    private void dealBaccarat(Draw d) {
        List<Integer> p = new ArrayList<>();
        List<Integer> b = new ArrayList<>();
        p.add(card());
        b.add(card());
        p.add(card());
        b.add(card());
        int pp = points(p);
        int bp = points(b);
        if (pp < 8 && bp < 8) {
            Integer third = null;
            if (pp <= 5) {
                third = card();
                p.add(third);
            }
            int bpNow = points(b);
            boolean bankerDraws;
            if (third == null) {
                bankerDraws = bpNow <= 5;
            } else {
                int t = Math.min(10, third / 4) % 10;
                bankerDraws = bpNow <= 2 || (bpNow == 3 && t != 8) || (bpNow == 4 && t >= 2 && t <= 7)
                        || (bpNow == 5 && t >= 4 && t <= 7) || (bpNow == 6 && (t == 6 || t == 7));
            }
            if (bankerDraws) {
                b.add(card());
            }
        }
        d.player = toArray(p);
        d.banker = toArray(b);
        pp = points(p);
        bp = points(b);
        d.balls = new int[]{pp, bp};
        d.code = cards(d.player) + " " + cards(d.banker);
        List<String> a = new ArrayList<>();
        a.add(pp > bp ? "闲" : bp > pp ? "庄" : "和");
        if (p.get(0) / 4 == p.get(1) / 4) {
            a.add("闲对");
        }
        if (b.get(0) / 4 == b.get(1) / 4) {
            a.add("庄对");
        }
        d.analyse = String.join(",", a);
    }

    private int card() {
        return 4 + store.random.nextInt(52); // rank 1..13, suit 0..3
    }

    static int points(List<Integer> cards) {
        int s = 0;
        for (int c : cards) {
            s += Math.min(10, c / 4) % 10;
        }
        return s % 10;
    }

    private static int[] toArray(List<Integer> l) {
        int[] out = new int[l.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = l.get(i);
        }
        return out;
    }

    private static String cards(int[] cards) {
        StringBuilder sb = new StringBuilder();
        for (int c : cards) {
            int rank = c / 4;
            String r = rank == 11 ? "J" : rank == 12 ? "Q" : rank == 13 ? "K" : String.valueOf(rank);
            sb.append(sb.length() == 0 ? "" : ",").append(r).append("SHCD".charAt(c % 4));
        }
        return sb.toString();
    }

    // ---- the games' rules ----

    private static Option option(Method m, String id, String name, double odds, Predicate<Draw> wins) {
        Option o = new Option();
        o.id = id;
        o.methodId = m.id;
        o.name = name;
        o.odds = odds;
        o.wins = wins;
        m.options.add(o);
        return o;
    }

    private static Method method(Game g, int id, String name) {
        Method m = new Method();
        m.id = id;
        m.name = name;
        g.methods.add(m);
        return m;
    }

    private static Game base(int id, String name, int kind, int cycle) {
        Game g = new Game();
        g.id = id;
        g.name = name;
        g.kind = kind;
        g.cycle = cycle;
        // The lottery screens take bets until the draw; baccarat closes before it, to deal.
        g.betBeginSec = kind == 4 ? Math.min(10, cycle / 6) : 0;
        return g;
    }

    private static Game dice(int id, String name, int cycle) {
        Game g = base(id, name, 1, cycle);
        Method two = method(g, id * 10 + 1, "两面");
        option(two, id + "11", "大", 1.98, d -> sum(d.balls) >= 11);
        option(two, id + "12", "小", 1.98, d -> sum(d.balls) <= 10);
        option(two, id + "13", "单", 1.98, d -> sum(d.balls) % 2 == 1);
        option(two, id + "14", "双", 1.98, d -> sum(d.balls) % 2 == 0);
        Method pick = method(g, id * 10 + 2, "三军");
        for (int n = 1; n <= 6; n++) {
            final int v = n;
            option(pick, id + "2" + n, String.valueOf(n), 2.3, d -> d.balls[0] == v || d.balls[1] == v || d.balls[2] == v);
        }
        // The room lottery panel reads three method tabs; the lottery screen reads entry i of method i.
        Method triple = method(g, id * 10 + 3, "豹子");
        option(triple, id + "30", "全围", 24, d -> d.balls[0] == d.balls[1] && d.balls[1] == d.balls[2]);
        for (int n = 1; n <= 6; n++) {
            final int v = n;
            option(triple, id + "3" + n, "围" + n, 150, d -> d.balls[0] == v && d.balls[1] == v && d.balls[2] == v);
        }
        return g;
    }

    private static Game racing(int id, String name, int cycle) {
        Game g = base(id, name, 2, cycle);
        Method two = method(g, id * 10 + 1, "冠军两面");
        option(two, id + "11", "大", 1.98, d -> d.balls[0] > 5);
        option(two, id + "12", "小", 1.98, d -> d.balls[0] <= 5);
        option(two, id + "13", "单", 1.98, d -> d.balls[0] % 2 == 1);
        option(two, id + "14", "双", 1.98, d -> d.balls[0] % 2 == 0);
        Method pick = method(g, id * 10 + 2, "冠军");
        for (int n = 1; n <= 10; n++) {
            final int v = n;
            option(pick, id + "2" + String.format(Locale.ROOT, "%02d", n), String.valueOf(n), 9.8, d -> d.balls[0] == v);
        }
        Method pair = method(g, id * 10 + 3, "冠亚和");
        option(pair, id + "31", "大", 2.2, d -> d.balls[0] + d.balls[1] > 11);
        option(pair, id + "32", "小", 1.8, d -> d.balls[0] + d.balls[1] <= 11);
        option(pair, id + "33", "单", 1.98, d -> (d.balls[0] + d.balls[1]) % 2 == 1);
        option(pair, id + "34", "双", 1.98, d -> (d.balls[0] + d.balls[1]) % 2 == 0);
        return g;
    }

    private static Game markSix(int id, String name, int cycle) {
        Game g = base(id, name, 3, cycle);
        Method two = method(g, id * 10 + 1, "特码两面");
        option(two, id + "11", "特大", 1.98, d -> d.balls[6] >= 25);
        option(two, id + "12", "特小", 1.98, d -> d.balls[6] <= 24);
        option(two, id + "13", "特单", 1.98, d -> d.balls[6] % 2 == 1);
        option(two, id + "14", "特双", 1.98, d -> d.balls[6] % 2 == 0);
        Method pick = method(g, id * 10 + 2, "特码");
        for (int n = 1; n <= 49; n++) {
            final int v = n;
            option(pick, id + "2" + String.format(Locale.ROOT, "%02d", n), String.format(Locale.ROOT, "%02d", n), 47.5, d -> d.balls[6] == v);
        }
        return g;
    }

    /** The zodiac of a Mark Six ball in this year of the horse: 1 is the horse, 2 the snake, ... */
    static final String ZODIAC = "鼠牛虎兔龙蛇马羊猴鸡狗猪";

    static String zodiac(int ball) {
        return String.valueOf(ZODIAC.charAt(Math.floorMod(6 - (ball - 1), 12)));
    }

    /** 1 red, 2 blue, 3 green: the usual colour waves of the 49 balls. */
    static int wave(int ball) {
        int[] red = {1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46};
        int[] blue = {3, 4, 9, 10, 14, 15, 20, 25, 26, 31, 36, 37, 41, 42, 47, 48};
        if (Arrays.stream(red).anyMatch(b -> b == ball)) {
            return 1;
        }
        return Arrays.stream(blue).anyMatch(b -> b == ball) ? 2 : 3;
    }

    /** The Mark Six of the bet slip: the plays it lists, in its order (the seventh is the zodiac). */
    private static Game hk6(int id, String name, int cycle) {
        Game g = base(id, name, 3, cycle);
        g.hk6 = true;
        Method special = method(g, id * 10 + 1, "特码");
        for (int n = 1; n <= 49; n++) {
            final int v = n;
            option(special, id + "1" + String.format(Locale.ROOT, "%02d", n), String.format(Locale.ROOT, "%02d", n), 47.5, d -> d.balls[6] == v);
        }
        Method two = method(g, id * 10 + 2, "特两面");
        option(two, id + "21", "特大", 1.98, d -> d.balls[6] >= 25);
        option(two, id + "22", "特小", 1.98, d -> d.balls[6] <= 24);
        option(two, id + "23", "特单", 1.98, d -> d.balls[6] % 2 == 1);
        option(two, id + "24", "特双", 1.98, d -> d.balls[6] % 2 == 0);
        Method normal = method(g, id * 10 + 3, "正码");
        for (int n = 1; n <= 49; n++) {
            final int v = n;
            option(normal, id + "3" + String.format(Locale.ROOT, "%02d", n), String.format(Locale.ROOT, "%02d", n), 7.8,
                    d -> Arrays.stream(d.balls, 0, 6).anyMatch(b -> b == v));
        }
        Method waves = method(g, id * 10 + 4, "色波");
        String[] waveNames = {"红波", "蓝波", "绿波"};
        for (int k = 1; k <= 3; k++) {
            final int w = k;
            option(waves, id + "4" + k, waveNames[k - 1], 2.8, d -> wave(d.balls[6]) == w);
        }
        Method headTail = method(g, id * 10 + 5, "头尾数");
        for (int h = 0; h <= 4; h++) {
            final int v = h;
            option(headTail, id + "50" + h, h + "头", 4.8, d -> d.balls[6] / 10 == v);
        }
        for (int t = 0; t <= 9; t++) {
            final int v = t;
            option(headTail, id + "51" + t, t + "尾", 9.5, d -> d.balls[6] % 10 == v);
        }
        Method sides = method(g, id * 10 + 6, "正两面");
        option(sides, id + "61", "总大", 1.98, d -> sum(d.balls) >= 175);
        option(sides, id + "62", "总小", 1.98, d -> sum(d.balls) <= 174);
        option(sides, id + "63", "总单", 1.98, d -> sum(d.balls) % 2 == 1);
        option(sides, id + "64", "总双", 1.98, d -> sum(d.balls) % 2 == 0);
        Method animals = method(g, id * 10 + 7, "特肖");
        for (int z = 0; z < 12; z++) {
            final String animal = String.valueOf(ZODIAC.charAt(z));
            Option o = option(animals, id + "7" + String.format(Locale.ROOT, "%02d", z), animal, 11.5, d -> zodiac(d.balls[6]).equals(animal));
            for (int n = 1; n <= 49; n++) {
                if (zodiac(n).equals(animal)) {
                    o.codes.add(String.format(Locale.ROOT, "%02d", n));
                }
            }
        }
        return g;
    }

    private static Game baccarat(int id, String name, int cycle) {
        Game g = base(id, name, 4, cycle);
        Method m = method(g, id * 10 + 1, "百家乐");
        option(m, id + "11", "闲", 2.0, d -> d.balls[0] > d.balls[1]);
        option(m, id + "12", "庄", 1.95, d -> d.balls[1] > d.balls[0]);
        option(m, id + "13", "和", 9.0, d -> d.balls[0] == d.balls[1]);
        option(m, id + "14", "闲对", 12.0, d -> d.player[0] / 4 == d.player[1] / 4);
        option(m, id + "15", "庄对", 12.0, d -> d.banker[0] / 4 == d.banker[1] / 4);
        option(m, id + "16", "大", 1.54, d -> d.player.length + d.banker.length >= 5);
        option(m, id + "17", "小", 2.5, d -> d.player.length + d.banker.length == 4);
        return g;
    }
}
