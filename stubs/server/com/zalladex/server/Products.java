package com.zalladex.server;

import com.zalladex.server.Server.Reply;
import com.zalladex.server.Server.Request;
import com.zalladex.server.State.Account;
import com.zalladex.server.State.Deposit;
import com.zalladex.server.State.DqProduct;
import com.zalladex.server.State.Earning;
import com.zalladex.server.State.Pool;
import com.zalladex.server.State.PoolDeposit;
import com.zalladex.server.State.Project;
import com.zalladex.server.State.Subscription;
import com.zalladex.server.State.VoteItem;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.zalladex.server.Server.fail;
import static com.zalladex.server.Server.map;
import static com.zalladex.server.Server.ok;
import static com.zalladex.server.Server.page;
import static com.zalladex.server.Wallets.coin;
import static com.zalladex.server.Wallets.free;
import static com.zalladex.server.Wallets.newestFirst;
import static com.zalladex.server.Wallets.plain;

/**
 * Part of the server stand-in: the funds products. Fixed-term deposits (balance_dq_*: the amount
 * is held frozen for the product's days, then taken back with amount × daily rate × days of
 * interest), the earnings lists, subscription projects (labs_*: pay one coin, get another at the
 * project's price), votes, candy pools (the deposits held frozen; a claim splits the pool's candy
 * by each deposit's share and releases the deposit) and the contest ranking. Balances change
 * through {@link State#book}.
 */
class Products {


    static void install(Server s) {
        s.on("balance_dq_info", Products::dqInfo);
        s.on("balance_dq_submit", Products::dqSubmit);
        s.on("balance_dq_operate_log", Products::dqLog);
        s.on("balance_dq_takeback", Products::dqTakeBack);
        s.on("balance_dq_rec_log", q -> earnings(q, "dq"));
        s.on("balance_hq_rec_log", q -> earnings(q, "hq"));
        s.on("labs_info", Products::labsInfo);
        s.on("labs_detail", Products::labsDetail);
        s.on("labs_submit", Products::labsSubmit);
        s.on("labslog", Products::labsLog);
        s.on("vote_info", Products::voteInfo);
        s.on("vote_submit", Products::vote);
        s.on("sweets_info", Products::sweetsInfo);
        s.on("sweets_submit", Products::sweetsSubmit);
        s.on("sweets_take_all", Products::sweetsTakeAll);
        s.on("sweeets_log", Products::sweetsLog);
        s.on("ranking_log", Products::ranking);
    }

    // ---- fixed-term deposits ----

    /** canBalance is what the account holds in the product, balance its free balance of the coin. */
    static Reply dqInfo(Request q) {
        Account a = q.account();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (DqProduct p : q.state.dq.products) {
            BigDecimal held = BigDecimal.ZERO;
            for (Deposit d : a.deposits) {
                if (d.product.equals(p.id) && !d.taken) {
                    held = held.add(d.amount);
                }
            }
            rows.add(map("id", p.id, "name", p.name, "coin_id", p.coin, "coin_name", coin(q.state, p.coin).name,
                    "canBalance", plain(held), "rate", p.rate, "day", p.day, "balance", plain(free(a, p.coin))));
        }
        return ok("", map("desc", q.state.dq.desc, "balance_images", q.state.dq.images, "list", rows));
    }

    /** Asks what the screen shows: the funds password, the Google code when bound, the SMS code (type 13) when a phone is bound. */
    static Reply dqSubmit(Request q) {
        Account a = q.account();
        DqProduct p = product(q.state, q.text("typeId"));
        BigDecimal amount = Wallets.amount(q);
        Wallets.verify(q, a, 13, 3);
        q.state.book(a, p.coin, amount.negate(), amount, "赠币宝转入", "Fixed-term deposit");
        Deposit d = new Deposit();
        d.id = q.state.newId();
        d.product = p.id;
        d.amount = amount;
        d.start = System.currentTimeMillis();
        a.deposits.add(d);
        return ok("转入成功");
    }

    /**
     * The account's deposits in products of the coin: come1 the interest of the whole term,
     * come2 the interest of the days passed, days the days left ("0" matured); status "1" held,
     * "3" taken back.
     */
    static Reply dqLog(Request q) {
        Account a = q.account();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Deposit d : newestFirst(a.deposits)) {
            DqProduct p = product(q.state, d.product);
            if (!p.coin.equals(q.text("coin_id"))) {
                continue;
            }
            int days = Integer.parseInt(p.day);
            int passed = (int) Math.min(days, (System.currentTimeMillis() - d.start) / Market.DAY);
            rows.add(map("time", Server.time(d.start), "endTime", Server.time(d.start + days * Market.DAY), "amount", plain(d.amount),
                    "come1", plain(interest(d, p, days)), "come2", plain(interest(d, p, d.taken ? days : passed)),
                    "days", String.valueOf(days - passed), "status", d.taken ? "3" : "1", "id", d.id));
        }
        return ok("", page(rows, q.num("currentPage")));
    }

    /** Returns a matured deposit to the free balance, with its interest. */
    static Reply dqTakeBack(Request q) {
        Account a = q.account();
        Deposit d = null;
        for (Deposit each : a.deposits) {
            if (each.id.equals(q.text("id"))) {
                d = each;
            }
        }
        if (d == null || d.taken) {
            throw fail("记录不存在");
        }
        DqProduct p = product(q.state, d.product);
        int days = Integer.parseInt(p.day);
        if (System.currentTimeMillis() - d.start < days * Market.DAY) {
            throw fail("未到期，不能赎回");
        }
        BigDecimal interest = interest(d, p, days);
        q.state.book(a, p.coin, d.amount, d.amount.negate(), "赠币宝赎回", "Fixed-term redeem");
        q.state.book(a, p.coin, interest, BigDecimal.ZERO, "赠币宝收益", "Fixed-term interest");
        d.taken = true;
        Earning e = new Earning();
        e.kind = "dq";
        e.coinId = p.coin;
        e.amount = interest;
        e.time = Server.now();
        a.earnings.add(e);
        return ok("赎回成功");
    }

    static Reply earnings(Request q, String kind) {
        Account a = q.account();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Earning e : newestFirst(a.earnings)) {
            if (e.kind.equals(kind) && e.coinId.equals(q.text("coin_id"))) {
                rows.add(map("time", e.time, "amount", plain(e.amount), "coinName", coin(q.state, e.coinId).name));
            }
        }
        return ok("", page(rows, q.num("currentPage")));
    }

    static DqProduct product(State state, String id) {
        for (DqProduct p : state.dq.products) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        throw fail("产品不存在");
    }

    static BigDecimal interest(Deposit d, DqProduct p, int days) {
        return d.amount.multiply(new BigDecimal(p.rate)).multiply(BigDecimal.valueOf(days)).setScale(8, RoundingMode.DOWN);
    }

    // ---- subscription projects ----

    static Reply labsInfo(Request q) {
        q.account();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Project p : q.state.labs.projects) {
            rows.add(map("id", p.id, "title", p.title, "total_amt", p.total_amt, "start_time", p.start_time,
                    "end_time", p.end_time, "percent", percent(p), "tips", p.tips));
        }
        return ok("", map("labs_images", q.state.labs.images, "list", rows));
    }

    /** total is the account's free balance of the coin it pays with. */
    static Reply labsDetail(Request q) {
        Account a = q.account();
        Project p = project(q);
        return ok("", map("start_time", p.start_time, "end_time", p.end_time, "total_amt", p.total_amt,
                "percent", percent(p), "tips", p.tips, "price_s", priceText(q.state, p), "content", p.content,
                "total", plain(free(a, p.cost)), "coin_cost", coin(q.state, p.cost).name,
                "coin_labs", coin(q.state, p.coin).name, "status", status(p)));
    }

    /** While the project runs and has room: takes the amount of its cost coin, pays amount × price of its coin. */
    static Reply labsSubmit(Request q) {
        Account a = q.account();
        q.captcha();
        Project p = project(q);
        BigDecimal amount = Wallets.amount(q);
        if (!a.tradePassword.equals(q.text("password"))) {
            throw fail("资金密码错误");
        }
        if (!status(p).equals("进行中")) {
            throw fail("项目" + status(p));
        }
        if (p.sold.add(amount).compareTo(new BigDecimal(p.total_amt)) > 0) {
            throw fail("超出剩余额度");
        }
        BigDecimal count = amount.multiply(new BigDecimal(p.price)).setScale(8, RoundingMode.DOWN);
        q.state.book(a, p.cost, amount.negate(), BigDecimal.ZERO, "打新认购", "Subscription");
        q.state.book(a, p.coin, count, BigDecimal.ZERO, "打新获得", "Subscription received");
        p.sold = p.sold.add(amount);
        Subscription s = new Subscription();
        s.title = p.title;
        s.price = priceText(q.state, p);
        s.cost = amount;
        s.count = count;
        s.time = Server.now();
        a.subscriptions.add(s);
        return ok("兑换成功");
    }

    static Reply labsLog(Request q) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Subscription s : newestFirst(q.account().subscriptions)) {
            rows.add(map("time", s.time, "title", s.title, "total_cost", plain(s.cost), "price", s.price,
                    "count", plain(s.count)));
        }
        return ok("", page(rows, q.num("currentPage")));
    }

    static Project project(Request q) {
        for (Project p : q.state.labs.projects) {
            if (p.id.equals(q.text("id"))) {
                return p;
            }
        }
        throw fail("项目不存在");
    }

    /** "1 USDT=0.5 EOS": the screen reads the number after "=". */
    static String priceText(State state, Project p) {
        return "1 " + coin(state, p.cost).name + "=" + p.price + " " + coin(state, p.coin).name;
    }

    static String percent(Project p) {
        return p.sold.multiply(BigDecimal.valueOf(100)).divide(new BigDecimal(p.total_amt), 2, RoundingMode.DOWN)
                .stripTrailingZeros().toPlainString() + "%";
    }

    static String status(Project p) {
        String now = Server.now();
        return now.compareTo(p.start_time) < 0 ? "未开始" : now.compareTo(p.end_time) > 0 ? "已结束" : "进行中";
    }

    // ---- votes ----

    static Reply voteInfo(Request q) {
        q.account();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (VoteItem v : q.state.votes.items) {
            rows.add(map("id", v.id, "cn_name", v.cn_name, "en_name", v.en_name, "votes", String.valueOf(v.votes),
                    "desc", v.desc));
        }
        return ok("", map("vote_images", q.state.votes.images, "list", rows));
    }

    static Reply vote(Request q) {
        Account a = q.account();
        q.captcha();
        for (VoteItem v : q.state.votes.items) {
            if (v.id.equals(q.text("id"))) {
                if (v.voters.contains(a.uid)) {
                    throw fail("您已投过票");
                }
                v.voters.add(a.uid);
                v.votes++;
                return ok("投票成功");
            }
        }
        throw fail("投票项目不存在");
    }

    // ---- candy pools ----

    /** details: every account's deposits waiting in the pool. */
    static Reply sweetsInfo(Request q) {
        q.account();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Pool p : q.state.sweets) {
            Map<String, BigDecimal> byUid = new LinkedHashMap<>();
            for (Account each : q.state.accounts) {
                for (PoolDeposit d : each.poolDeposits) {
                    if (d.pool.equals(p.id) && !d.taken) {
                        byUid.merge(each.uid, d.amount, BigDecimal::add);
                    }
                }
            }
            List<Map<String, Object>> details = new ArrayList<>();
            for (Map.Entry<String, BigDecimal> e : byUid.entrySet()) {
                details.add(map("uid", e.getKey(), "amount", plain(e.getValue())));
            }
            rows.add(map("id", p.id, "cost_coin", coin(q.state, p.cost).name, "sweets_coin", coin(q.state, p.coin).name,
                    "amount", plain(p.amount), "details", details));
        }
        return ok("", map("list", rows));
    }

    static Reply sweetsSubmit(Request q) {
        Account a = q.account();
        q.captcha();
        Pool p = pool(q.state, q.text("id"));
        BigDecimal amount = Wallets.amount(q);
        q.state.book(a, p.cost, amount.negate(), amount, "糖果池存入", "Candy pool deposit");
        PoolDeposit d = new PoolDeposit();
        d.pool = p.id;
        d.amount = amount;
        d.time = Server.now();
        a.poolDeposits.add(d);
        return ok("存入成功");
    }

    /** Each waiting deposit takes its share of its pool's candy left and is released. */
    static Reply sweetsTakeAll(Request q) {
        Account a = q.account();
        q.captcha();
        boolean any = false;
        for (PoolDeposit d : a.poolDeposits) {
            if (d.taken) {
                continue;
            }
            Pool p = pool(q.state, d.pool);
            d.total = poolTotal(q.state, p);
            d.qty = share(p, d, d.total);
            p.amount = p.amount.subtract(d.qty);
            d.taken = true;
            q.state.book(a, p.cost, d.amount, d.amount.negate(), "糖果池取回", "Candy pool return");
            q.state.book(a, p.coin, d.qty, BigDecimal.ZERO, "糖果瓜分", "Candy share");
            any = true;
        }
        if (!any) {
            throw fail("暂无可领取的糖果");
        }
        return ok("领取成功");
    }

    /** A waiting deposit shows the pool's deposits and its share as they are now. */
    static Reply sweetsLog(Request q) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (PoolDeposit d : newestFirst(q.account().poolDeposits)) {
            Pool p = pool(q.state, d.pool);
            BigDecimal total = d.taken ? d.total : poolTotal(q.state, p);
            rows.add(map("time", d.time, "amount", plain(d.amount), "total", plain(total),
                    "qty", plain(d.taken ? d.qty : share(p, d, total)), "status", d.taken ? "已领取" : "待领取"));
        }
        return ok("", page(rows, q.num("currentPage")));
    }

    static Pool pool(State state, String id) {
        for (Pool p : state.sweets) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        throw fail("糖果池不存在");
    }

    static BigDecimal poolTotal(State state, Pool p) {
        BigDecimal total = BigDecimal.ZERO;
        for (Account each : state.accounts) {
            for (PoolDeposit d : each.poolDeposits) {
                if (d.pool.equals(p.id) && !d.taken) {
                    total = total.add(d.amount);
                }
            }
        }
        return total;
    }

    static BigDecimal share(Pool p, PoolDeposit d, BigDecimal total) {
        return p.amount.multiply(d.amount).divide(total, 8, RoundingMode.DOWN);
    }

    // ---- contest ----

    /** Every account holding the contest's coin, most first (free and frozen), the first ten. */
    static Reply ranking(Request q) {
        q.account();
        String coin = q.state.contest.coin;
        List<Account> ranked = new ArrayList<>();
        for (Account each : q.state.accounts) {
            if (held(each, coin).signum() > 0) {
                ranked.add(each);
            }
        }
        ranked.sort((x, y) -> held(y, coin).compareTo(held(x, coin)));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < Math.min(10, ranked.size()); i++) {
            rows.add(map("index", String.valueOf(i + 1), "uid", ranked.get(i).uid, "amount", plain(held(ranked.get(i), coin))));
        }
        State.Contest c = q.state.contest;
        return ok("", map("desc", c.desc, "total_coins", c.total_coins, "start_date", c.start_date,
                "end_date", c.end_date, "list", rows));
    }

    static BigDecimal held(Account a, String coin) {
        return free(a, coin).add(a.frozen.getOrDefault(coin, BigDecimal.ZERO));
    }

}
