package com.zalladex.server;

import com.zalladex.server.Server.Reply;
import com.zalladex.server.Server.Request;
import com.zalladex.server.State.Account;
import com.zalladex.server.State.Miner;
import com.zalladex.server.State.MiningPool;
import com.zalladex.server.State.MiningRow;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.zalladex.server.Server.fail;
import static com.zalladex.server.Server.map;
import static com.zalladex.server.Server.ok;
import static com.zalladex.server.Server.page;
import static com.zalladex.server.Wallets.coin;
import static com.zalladex.server.Wallets.newestFirst;
import static com.zalladex.server.Wallets.plain;

/**
 * Part of the server stand-in: mining. An account activates it with an SMS code (type 20) and gets
 * the base hash power; a daily sign-in and the QQ group's key add power. Every whole hour after
 * activation pays the hour's output of the network in proportion to the account's share of the
 * network's power (the miners outside plus the active accounts), as a row that waits to be claimed
 * (one or all) into the balance. An account can start 30 minutes after it registered.
 */
class Mining {

    static final long HOUR = 60 * 60 * 1000L;

    static void install(Server s) {
        s.on("mining_info", Mining::info);
        s.on("mining_active", Mining::activate);
        s.on("mining_sign", Mining::sign);
        s.on("mining_qq", Mining::qq);
        s.on("mining_log", Mining::log);
        s.on("mining_take", Mining::take);
        s.on("mining_take_all", Mining::takeAll);
    }

    /** time: whole minutes since the account registered (the screen waits for 30). */
    static Reply info(Request q) {
        Account a = q.account();
        Miner m = pay(q.state, a);
        MiningPool pool = q.state.mining;
        long minutes = (System.currentTimeMillis() - a.registered) / 60000;
        return ok("", map("is_start", String.valueOf(m.active), "time", String.valueOf(minutes),
                "my_sl", plain(m.power), "mining", coin(q.state, pool.coin).name, "mining_qq", pool.qq,
                "mining_img", pool.img, "mining_sl", plain(network(q.state)), "mining_last", plain(pool.left),
                "desc", pool.desc, "is_cansign", !m.signed.equals(today()), "is_canqq", !m.qq));
    }

    static Reply activate(Request q) {
        Account a = q.account();
        q.captcha();
        Miner m = a.miner;
        if (m.active) {
            throw fail("已激活");
        }
        if (!q.state.codeMatches(a.telephone, 20, q.text("pcode"))) {
            throw fail("短信验证码错误");
        }
        m.active = true;
        m.power = m.power.add(q.state.mining.base);
        m.last = System.currentTimeMillis();
        return ok("激活成功");
    }

    static Reply sign(Request q) {
        Account a = q.account();
        q.captcha();
        Miner m = pay(q.state, a);
        if (!m.active) {
            throw fail("请先激活挖矿");
        }
        if (m.signed.equals(today())) {
            throw fail("今日已签到");
        }
        m.signed = today();
        m.power = m.power.add(q.state.mining.sign);
        return ok("签到成功");
    }

    static Reply qq(Request q) {
        Account a = q.account();
        q.captcha();
        Miner m = pay(q.state, a);
        if (m.qq) {
            throw fail("已提交过激活码");
        }
        if (!q.text("key").equals(q.state.mining.qq_key)) {
            throw fail("激活码错误");
        }
        m.qq = true;
        m.power = m.power.add(q.state.mining.qq_power);
        return ok("激活码已提交");
    }

    static Reply log(Request q) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (MiningRow r : newestFirst(pay(q.state, q.account()).rows)) {
            rows.add(map("id", r.id, "total", plain(r.total), "myself", plain(r.myself), "qty", plain(r.qty),
                    "time", r.time, "status", r.status, "status_s", r.status.equals("3") ? "待领取" : "已领取"));
        }
        return ok("", page(rows, q.num("currentPage")));
    }

    static Reply take(Request q) {
        Account a = q.account();
        q.captcha();
        for (MiningRow r : pay(q.state, a).rows) {
            if (r.id.equals(q.text("id")) && r.status.equals("3")) {
                claim(q.state, a, r);
                return ok("领取成功");
            }
        }
        throw fail("没有可领取的收益");
    }

    static Reply takeAll(Request q) {
        Account a = q.account();
        q.captcha();
        boolean any = false;
        for (MiningRow r : pay(q.state, a).rows) {
            if (r.status.equals("3")) {
                claim(q.state, a, r);
                any = true;
            }
        }
        if (!any) {
            throw fail("没有可领取的收益");
        }
        return ok("领取成功");
    }

    static void claim(State state, Account a, MiningRow r) {
        state.book(a, state.mining.coin, r.qty, BigDecimal.ZERO, "挖矿收益", "Mining");
        r.status = "1";
    }

    /** Adds a row for each whole hour since the miner was last paid, while output is left. */
    static Miner pay(State state, Account a) {
        Miner m = a.miner;
        MiningPool pool = state.mining;
        BigDecimal total = network(state);
        while (m.active && System.currentTimeMillis() - m.last >= HOUR) {
            m.last += HOUR;
            BigDecimal qty = pool.output.multiply(m.power).divide(total, 8, RoundingMode.DOWN).min(pool.left);
            pool.left = pool.left.subtract(qty);
            MiningRow r = new MiningRow();
            r.id = state.newId();
            r.time = Server.time(m.last);
            r.total = total;
            r.myself = m.power;
            r.qty = qty;
            r.status = "3";
            m.rows.add(r);
        }
        return m;
    }

    static BigDecimal network(State state) {
        BigDecimal total = state.mining.network;
        for (Account each : state.accounts) {
            if (each.miner.active) {
                total = total.add(each.miner.power);
            }
        }
        return total;
    }

    static String today() {
        return Server.now().substring(0, 10);
    }
}
