package com.zalladex.server;

import com.zalladex.server.Server.Request;
import com.zalladex.server.Server.Reply;
import com.zalladex.server.State.Group;
import com.zalladex.server.State.Pair;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.zalladex.server.Server.fail;
import static com.zalladex.server.Server.map;
import static com.zalladex.server.Server.ok;

/**
 * Part of the server stand-in: the market of every pair (its book of resting orders and its
 * trades, the key {@code market} of the data file) and the actions that read it: getKline
 * (candles), realtime_price (24-hour figures), buy_depth / sell_depth (the book by price level)
 * and success (latest trades). Its lists change only under the State's lock, which every action
 * holds; tests that change them take it too.
 */
public class Market {
    public static final int BUY = 0, SELL = 1;
    static final long DAY = 24 * 60 * 60 * 1000L;
    /** Rows of the deals list. */
    static final int DEALS = 20;

    /** CNY price of the coins priced directly, by coin id; other quote coins go through a pair. */
    public Map<String, BigDecimal> cny = new HashMap<>();
    /** The book: the resting (open) orders of every pair. */
    public List<Order> orders = new ArrayList<>();
    /** Orders that left the book, filled or cancelled (Trading), oldest first. */
    public List<Order> closed = new ArrayList<>();
    /** The trades of every pair, oldest first. */
    public List<Trade> trades = new ArrayList<>();

    /** An order resting in the book; left is the part not yet traded. */
    public static class Order {
        public String id, uid, pair;
        /** {@link #BUY} or {@link #SELL}. */
        public int type;
        public BigDecimal price, count, left;
        public long time;
        /** What it traded so far, in the quote coin; when it last changed. */
        public BigDecimal amount = BigDecimal.ZERO;
        public long updated;
        /** Whether placing it took its funds from the owner's free balance (the data file's did not). */
        public boolean held;
    }

    /** A trade; type is the side that took the resting order ({@link #BUY} or {@link #SELL}). */
    public static class Trade {
        public String pair;
        public int type;
        public BigDecimal price, amount;
        public long time;
        /** In the data file: minutes before the start; the start sets time from it. */
        long ago;
    }

    /** Dates the data file's trades and orders from now. */
    void start(long now) {
        for (Trade t : trades) {
            t.time = now - t.ago * 60000;
        }
        trades.sort(Comparator.comparingLong(t -> t.time));
        for (Order o : orders) {
            o.time = now;
        }
    }

    /** Records a trade of the pair at this moment (the trade tab's matching calls this). */
    public Trade addTrade(String pair, BigDecimal price, BigDecimal amount, int type) {
        Trade t = new Trade();
        t.pair = pair;
        t.price = price;
        t.amount = amount;
        t.type = type;
        t.time = Math.max(System.currentTimeMillis(), trades.isEmpty() ? 0 : trades.get(trades.size() - 1).time);
        trades.add(t);
        return t;
    }

    /** The pair's resting orders of one side, best price first, then oldest first. */
    public List<Order> book(String pair, int type) {
        List<Order> side = new ArrayList<>();
        for (Order o : orders) {
            if (o.pair.equals(pair) && o.type == type && o.left.signum() > 0) {
                side.add(o);
            }
        }
        Comparator<Order> byPrice = Comparator.comparing(o -> o.price);
        side.sort((type == BUY ? byPrice.reversed() : byPrice).thenComparingLong(o -> o.time));
        return side;
    }

    /** The pair's trades, newest first. */
    public List<Trade> trades(String pair) {
        List<Trade> list = new ArrayList<>();
        for (int i = trades.size() - 1; i >= 0; i--) {
            if (trades.get(i).pair.equals(pair)) {
                list.add(trades.get(i));
            }
        }
        return list;
    }

    /** The last trade's price, or the pair's starting price before any trade. */
    public BigDecimal latest(Pair p) {
        List<Trade> list = trades(p.id);
        return list.isEmpty() ? new BigDecimal(p.price) : list.get(0).price;
    }

    /**
     * The pair's 24-hour figures as the app reads them (onedayData): highest, latest, lowest,
     * raiseRate (a fraction, against the last price 24 hours ago), totalAmount (quote coin),
     * totalCount (base coin), cnyRate (CNY of one quote coin).
     */
    public Map<String, Object> oneday(State s, Pair p) {
        long since = System.currentTimeMillis() - DAY;
        BigDecimal latest = latest(p), open = new BigDecimal(p.price), high = null, low = null;
        BigDecimal amount = BigDecimal.ZERO, count = BigDecimal.ZERO;
        for (Trade t : trades) {
            if (!t.pair.equals(p.id)) {
                continue;
            }
            if (t.time <= since) {
                open = t.price;
                continue;
            }
            high = high == null ? t.price : high.max(t.price);
            low = low == null ? t.price : low.min(t.price);
            amount = amount.add(t.price.multiply(t.amount));
            count = count.add(t.amount);
        }
        BigDecimal rate = latest.subtract(open).divide(open, 6, RoundingMode.HALF_UP);
        return map("highest", price(p, high == null ? latest : high), "latest", price(p, latest),
                "lowest", price(p, low == null ? latest : low), "raiseRate", rate.toPlainString(),
                "totalAmount", price(p, amount), "totalCount", count(p, count),
                "cnyRate", cnyRate(s, p.quote).setScale(2, RoundingMode.HALF_UP).toPlainString());
    }

    /** CNY of one coin: its own rate, or its price in a coin that has one. */
    BigDecimal cnyRate(State s, String coin) {
        if (cny.containsKey(coin)) {
            return cny.get(coin);
        }
        for (Group g : s.groups) {
            for (Pair p : g.pairs) {
                if (p.base.equals(coin) && cny.containsKey(p.quote)) {
                    return latest(p).multiply(cny.get(p.quote));
                }
            }
        }
        return BigDecimal.ZERO;
    }

    static String price(Pair p, BigDecimal v) {
        return v.setScale(p.quote_decimal, RoundingMode.HALF_UP).toPlainString();
    }

    static String count(Pair p, BigDecimal v) {
        return v.setScale(p.base_decimal, RoundingMode.HALF_UP).toPlainString();
    }

    /** The pair of that id; an unknown one fails. */
    public static Pair pair(State s, String id) {
        for (Group g : s.groups) {
            for (Pair p : g.pairs) {
                if (p.id.equals(id)) {
                    return p;
                }
            }
        }
        throw fail("交易对不存在");
    }

    static void install(Server s) {
        s.on("getKline", Server.LIST, Market::kline);
        s.on("realtime_price", Market::realtimePrice);
        s.on("buy_depth", Server.LIST, q -> depth(q, BUY));
        s.on("sell_depth", Server.LIST, q -> depth(q, SELL));
        s.on("success", Server.LIST, Market::success);
    }

    /**
     * Candles of {@code resolution} minutes from the pair's trades, oldest first, one per period
     * that has trades: {@code [ms, open, high, low, close, volume]} as text.
     */
    static Reply kline(Request q) {
        Pair p = pair(q.state, q.text("symbol"));
        long step = q.num("resolution") * 60000L;
        if (step <= 0) {
            throw fail("周期有误");
        }
        Map<Long, List<Trade>> periods = new LinkedHashMap<>();
        for (Trade t : q.state.market.trades) {
            if (t.pair.equals(p.id)) {
                periods.computeIfAbsent(t.time - Math.floorMod(t.time, step), k -> new ArrayList<>()).add(t);
            }
        }
        List<String[]> rows = new ArrayList<>();
        for (Map.Entry<Long, List<Trade>> e : periods.entrySet()) {
            List<Trade> ts = e.getValue();
            BigDecimal high = ts.get(0).price, low = high, volume = BigDecimal.ZERO;
            for (Trade t : ts) {
                high = high.max(t.price);
                low = low.min(t.price);
                volume = volume.add(t.amount);
            }
            rows.add(new String[]{String.valueOf(e.getKey()), price(p, ts.get(0).price), price(p, high),
                    price(p, low), price(p, ts.get(ts.size() - 1).price), count(p, volume)});
        }
        return ok("", rows);
    }

    static Reply realtimePrice(Request q) {
        Pair p = pair(q.state, q.text("symbol"));
        return ok("", map("symbol", p.id, "onedayData", q.state.market.oneday(q.state, p)));
    }

    /** The side's book by price level, best first: {@code [{price, count}]}. */
    static Reply depth(Request q, int type) {
        Pair p = pair(q.state, q.text("symbol"));
        Map<BigDecimal, BigDecimal> levels = new LinkedHashMap<>();
        for (Order o : q.state.market.book(p.id, type)) {
            levels.merge(o.price.stripTrailingZeros(), o.left, BigDecimal::add);
        }
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<BigDecimal, BigDecimal> e : levels.entrySet()) {
            rows.add(map("price", price(p, e.getKey()), "count", count(p, e.getValue())));
        }
        return ok("", rows);
    }

    /** The pair's latest trades, newest first: {@code [{price, count, time, type}]}. */
    static Reply success(Request q) {
        Pair p = pair(q.state, q.text("symbol"));
        SimpleDateFormat time = new SimpleDateFormat("HH:mm:ss");
        List<Object> rows = new ArrayList<>();
        for (Trade t : q.state.market.trades(p.id)) {
            if (rows.size() == DEALS) {
                break;
            }
            rows.add(map("price", price(p, t.price), "count", count(p, t.amount),
                    "time", time.format(new Date(t.time)), "type", String.valueOf(t.type)));
        }
        return ok("", rows);
    }
}
