/*
 * Stand-in for the app's own backend (see StandInServer): the room wheel, the skin wheel and the
 * lucky pool. Not the real server; written from the app's API and response classes.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The room wheel pays money prizes out of a pool that gifts feed; the skin wheel gives mounts; both
 * need spins, which sending gifts earns. The lucky pool hands out a share of its money per card
 * drawn; a recharge of 100 or more earns a draw.
 */
final class Wheels {

    static final class Prize {
        int prizeId;
        String name;
        int prize;   // money for the room wheel, mount id for the skin wheel (0: nothing)
        int weight;
        int wheelType;
    }

    /** A spin or a draw that was won: who, what, when. */
    static final class Record {
        int id;
        String accountId;
        String nick;
        String name;
        double prize;
        int wheelType; // 0 room wheel, 1 skin wheel (as the app asks), 3 lucky pool
        String time;
        String card = "";
        String position = "";
        String drawType = "";
    }

    /** A lucky-pool prize card. */
    static final class Pool {
        int id;
        String card;
        String name;
        double nowMoney;
        double limitMoney;
        int times;
    }

    final Store store;
    long lotteryPool = 5000;
    final List<Prize> wheelPrizes = new ArrayList<>();
    final List<Prize> skinPrizes = new ArrayList<>();
    final List<Record> records = new ArrayList<>();
    final List<Pool> pools = new ArrayList<>();
    final Map<String, Record> poolMembers = new LinkedHashMap<>();
    /** Each member's 15 cards: the tier drawn at each position, "0" while face down. */
    final Map<String, String[]> boards = new LinkedHashMap<>();

    String[] board(String accountId) {
        return boards.computeIfAbsent(accountId, k -> {
            String[] cards = new String[15];
            java.util.Arrays.fill(cards, "0");
            return cards;
        });
    }

    Wheels(Store store) {
        this.store = store;
        int[] money = {0, 1, 2, 5, 10, 20, 50, 100, 200, 500};
        int[] weights = {300, 250, 150, 100, 80, 50, 40, 20, 8, 2};
        for (int i = 0; i < money.length; i++) {
            wheelPrizes.add(prize(i + 1, money[i] == 0 ? "谢谢参与" : money[i] + "元", money[i], weights[i], 0));
        }
        // Ten sectors, as the skin wheel draws them: the mounts between "thanks" sectors.
        String[] skins = {"白马(30天)", "摩托(30天)", "超跑(30天)", "白马(30天)", "摩托(30天)"};
        int[] mountIds = {101, 102, 103, 101, 102};
        int[] skinWeights = {125, 60, 30, 125, 60};
        for (int i = 0; i < skins.length; i++) {
            skinPrizes.add(prize(21 + 2 * i, "谢谢参与", 0, 120, 1));
            skinPrizes.add(prize(22 + 2 * i, skins[i], mountIds[i], skinWeights[i], 1));
        }
        // The five tiers, highest first; a card names its tier ("1" to "5"), as the draw screen reads it.
        String[] tiers = {"至尊奖池", "超级奖池", "特等奖池", "头等奖池", "幸运奖池"};
        for (int i = 0; i < tiers.length; i++) {
            Pool p = new Pool();
            p.id = i + 1;
            p.card = String.valueOf(i + 1);
            p.name = tiers[i];
            p.nowMoney = 1000 * (tiers.length - i);
            p.limitMoney = 10000 * (tiers.length - i);
            pools.add(p);
        }
    }

    private static Prize prize(int id, String name, int value, int weight, int type) {
        Prize p = new Prize();
        p.prizeId = id;
        p.name = name;
        p.prize = value;
        p.weight = weight;
        p.wheelType = type;
        return p;
    }

    private Prize pick(List<Prize> prizes, long cap) {
        int total = 0;
        for (Prize p : prizes) {
            if (p.prize <= cap) {
                total += p.weight;
            }
        }
        int r = store.random.nextInt(Math.max(1, total));
        for (Prize p : prizes) {
            if (p.prize > cap) {
                continue;
            }
            r -= p.weight;
            if (r < 0) {
                return p;
            }
        }
        return prizes.get(0);
    }

    /** One room-wheel spin: the prize comes out of the pool and into the wallet. */
    Prize spinWheel(Store.Account a) {
        a.wheelTimes--;
        Prize p = pick(wheelPrizes, lotteryPool);
        if (p.prize > 0) {
            lotteryPool -= p.prize;
            store.book(a, "prize", "转盘奖励 " + p.name, p.prize);
        }
        record(a, p.name, p.prize, 0);
        return p;
    }

    /** One skin-wheel spin: a won mount is the member's from now on. */
    Prize spinSkin(Store.Account a) {
        a.wheelTimes--;
        Prize p = pick(skinPrizes, Long.MAX_VALUE);
        if (p.prize > 0) {
            a.mountsOwned.add(String.valueOf(p.prize));
        }
        record(a, p.name, p.prize, 1);
        return p;
    }

    Record record(Store.Account a, String name, double prize, int type) {
        Record r = new Record();
        r.id = records.size() + 1;
        r.accountId = a.id;
        r.nick = a.nick;
        r.name = name;
        r.prize = prize;
        r.wheelType = type;
        r.time = Store.now();
        records.add(0, r);
        return r;
    }

    /** A lucky-pool draw on a card: 1% to 5% of that pool goes to the member. */
    Record drawCard(Store.Account a, String card, String position, String drawType) {
        Pool pool = null;
        for (Pool p : pools) {
            if (p.card.equals(card)) {
                pool = p;
            }
        }
        if (pool == null) {
            pool = pools.get(store.random.nextInt(pools.size()));
        }
        a.poolChances--;
        double won = Store.round(pool.nowMoney * (1 + store.random.nextInt(5)) / 100d);
        pool.nowMoney = Store.round(pool.nowMoney - won);
        pool.times++;
        store.book(a, "prize", "幸运奖池 " + pool.name, won);
        Record r = record(a, pool.name, won, 3);
        r.card = pool.card;
        r.position = position == null ? "" : position;
        r.drawType = drawType == null || drawType.isEmpty() ? pool.card : drawType;
        poolMembers.put(a.id, r);
        String[] cards = board(a.id);
        try {
            int at = Integer.parseInt(r.position);
            if (at >= 0 && at < cards.length) {
                cards[at] = pool.card;
            }
        } catch (NumberFormatException e) {
            // a pick without a position leaves the board as it was
        }
        return r;
    }
}
