package com.zalladex.server;

import com.zalladex.server.Market.Order;
import com.zalladex.server.Server.Reply;
import com.zalladex.server.Server.Request;
import com.zalladex.server.State.Account;
import com.zalladex.server.State.Pair;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.zalladex.server.Market.BUY;
import static com.zalladex.server.Market.SELL;
import static com.zalladex.server.Server.fail;
import static com.zalladex.server.Server.map;
import static com.zalladex.server.Server.ok;

/**
 * Part of the server stand-in: spot trading on the book of {@link Market}. A limit order takes
 * what it may spend from the free balance (price × count of the quote coin for a buy, count of the
 * base coin for a sell), trades at once with the crossing orders of the book, best first, at their
 * resting prices, and rests with what is left; cancelling returns what it still holds. Orders that
 * leave the book, filled or cancelled, go to {@code market.closed}. Actions: one_wallet, trade_info, trade_order, open_orders,
 * closed_orders, cancel_order.
 */
class Trading {

    static void install(Server s) {
        s.on("one_wallet", Trading::oneWallet);
        s.on("trade_info", Trading::tradeInfo);
        s.on("trade_order", Trading::order);
        s.on("open_orders", q -> orders(q, false));
        s.on("closed_orders", q -> orders(q, true));
        s.on("cancel_order", Trading::cancel);
    }

    /** The free balance of one coin: {@code {total}}. */
    static Reply oneWallet(Request q) {
        Account a = q.account();
        return ok("", map("total", Wallets.plain(Wallets.free(a, Wallets.coin(q).id))));
    }

    /** Whether an order of the logged-in account needs its trade password (none for a guest). */
    static Reply tradeInfo(Request q) {
        Market.pair(q.state, q.text("symbol"));
        boolean need = !q.text("loginToken").isEmpty() && needsPassword(q.account());
        return ok("", map("token", "", "needPassword", need, "isIEO", false));
    }

    /** The trade strategy (index 1) "0" asks for the trade password on every order. */
    static boolean needsPassword(Account a) {
        return "0".equals(a.strategy[1]);
    }

    static Reply order(Request q) {
        Account a = q.account();
        Pair p = Market.pair(q.state, q.text("symbol"));
        int type = q.num("type");
        if (q.num("limit") != 0 || (type != BUY && type != SELL)) {
            throw fail("委托类型有误");
        }
        if (needsPassword(a) && !a.tradePassword.equals(q.text("tradePassword"))) {
            throw fail("交易密码错误");
        }
        BigDecimal price = positive(q.text("price"), p.quote_decimal, "价格有误");
        BigDecimal count = positive(q.text("count"), p.base_decimal, "数量有误");
        String coin = type == BUY ? p.quote : p.base;
        BigDecimal hold = type == BUY ? price.multiply(count) : count;
        move(q.state, a, coin, hold.negate(), hold);
        Market m = q.state.market;
        Order o = new Order();
        o.id = nextId(m);
        o.uid = a.uid;
        o.pair = p.id;
        o.type = type;
        o.price = price;
        o.count = count;
        o.left = count;
        o.time = o.updated = System.currentTimeMillis();
        o.held = true;
        for (Order r : m.book(p.id, 1 - type)) {
            if (o.left.signum() == 0 || (type == BUY ? r.price.compareTo(price) > 0 : r.price.compareTo(price) < 0)) {
                break;
            }
            BigDecimal amount = o.left.min(r.left);
            fill(q.state, p, r, amount, r.price);
            fill(q.state, p, o, amount, r.price);
            m.addTrade(p.id, r.price, amount, type);
        }
        (o.left.signum() > 0 ? m.orders : m.closed).add(o);
        return ok("下单成功");
    }

    /** A number above zero, cut to the pair's decimals. */
    static BigDecimal positive(String text, int decimals, String msg) {
        try {
            BigDecimal v = new BigDecimal(text).setScale(decimals, RoundingMode.DOWN);
            if (v.signum() > 0) {
                return v;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw fail(msg);
    }

    static String nextId(Market m) {
        long max = 0;
        for (Order o : m.orders) {
            max = Math.max(max, Long.parseLong(o.id));
        }
        for (Order o : m.closed) {
            max = Math.max(max, Long.parseLong(o.id));
        }
        return String.valueOf(max + 1);
    }

    /**
     * A trade of {@code amount} (base coin) of the order at that price. The owner gets the coin it
     * buys; a buy held at its own price gets back what a lower price saved; an order that held
     * nothing pays now. A resting order that is done leaves the book.
     */
    static void fill(State s, Pair p, Order o, BigDecimal amount, BigDecimal price) {
        Market m = s.market;
        BigDecimal value = amount.multiply(price);
        Account a = s.byUid(o.uid);
        if (o.type == BUY) {
            BigDecimal held = o.held ? o.price.multiply(amount) : BigDecimal.ZERO;
            move(s, a, p.base, amount, BigDecimal.ZERO);
            move(s, a, p.quote, held.subtract(value), held.negate());
        } else {
            move(s, a, p.quote, value, BigDecimal.ZERO);
            move(s, a, p.base, o.held ? BigDecimal.ZERO : amount.negate(), o.held ? amount.negate() : BigDecimal.ZERO);
        }
        o.left = o.left.subtract(amount);
        o.amount = o.amount.add(value);
        o.updated = System.currentTimeMillis();
        if (o.left.signum() == 0 && m.orders.remove(o)) {
            m.closed.add(o);
        }
    }

    /** Every balance change of trading goes through here, into the ledger (free and frozen). */
    static void move(State s, Account a, String coin, BigDecimal free, BigDecimal frozen) {
        s.book(a, coin, free, frozen, "交易", "Trade");
    }

    /** A page of the account's open or closed orders of the pair, newest first. */
    static Reply orders(Request q, boolean closed) {
        Account a = q.account();
        Pair p = Market.pair(q.state, q.text("symbol"));
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Order> mine = new ArrayList<>();
        for (Order o : closed ? q.state.market.closed : q.state.market.orders) {
            if (o.uid.equals(a.uid) && o.pair.equals(p.id)) {
                mine.add(o);
            }
        }
        mine.sort(Comparator.comparingLong((Order o) -> closed ? o.updated : o.time).reversed());
        for (Order o : mine) {
            // fstatus: 1 nothing traded, 2 partly traded, 3 filled, 4 cancelled.
            String status = closed ? (o.left.signum() == 0 ? "3" : "4") : (o.left.compareTo(o.count) == 0 ? "1" : "2");
            rows.add(map("famount", Market.price(p, o.price.multiply(o.count)), "fcount", Market.count(p, o.count),
                    "fcreateTime", Server.time(o.time), "fentrustType", String.valueOf(o.type),
                    "ffees", "0", "ffeesRate", "0", "fid", o.id, "fisLimit", true,
                    "flastUpdatTime", Server.time(o.updated), "fleftCount", Market.count(p, o.left),
                    "fprice", Market.price(p, o.price), "fstatus", status,
                    "fsuccessAmount", o.amount.stripTrailingZeros().toPlainString()));
        }
        return ok("", Server.page(rows, q.num("currentPage")));
    }

    /** Cancels a resting order of the account by its id (the app sends symbol "1" whatever the pair). */
    static Reply cancel(Request q) {
        Account a = q.account();
        Market m = q.state.market;
        for (Order o : m.orders) {
            if (o.id.equals(q.text("order_id")) && o.uid.equals(a.uid)) {
                Pair p = Market.pair(q.state, o.pair);
                if (o.held) {
                    BigDecimal held = o.type == BUY ? o.price.multiply(o.left) : o.left;
                    move(q.state, a, o.type == BUY ? p.quote : p.base, held, held.negate());
                }
                m.orders.remove(o);
                o.updated = System.currentTimeMillis();
                m.closed.add(o);
                return ok("撤单成功");
            }
        }
        throw fail("委托不存在");
    }
}
