package com.zalladex.server;

import com.zalladex.server.Server.Reply;
import com.zalladex.server.Server.Request;
import com.zalladex.server.State.Coin;
import com.zalladex.server.State.Group;
import com.zalladex.server.State.Pair;

import java.util.ArrayList;
import java.util.List;

import static com.zalladex.server.Server.fail;
import static com.zalladex.server.Server.map;
import static com.zalladex.server.Server.ok;

/**
 * Part of the server stand-in, market area: the lists of pairs. mapping (the quote groups with
 * their pairs), list_fav (the account's favourite pairs, the key {@code favourites} of the data
 * file) and realtime_price_quote (24-hour figures of a group's pairs, or of the favourites for
 * quote_id "0", in the same order as those lists; symbol = pair id), add_fav and remove_fav
 * (the account's favourites).
 */
class Pairs {

    static void install(Server s) {
        s.on("mapping", Server.LIST, Pairs::mapping);
        s.on("list_fav", Server.LIST, q -> ok("", rows(q.state, favourites(q))));
        s.on("realtime_price_quote", Server.LIST, Pairs::quotes);
        s.on("add_fav", Pairs::addFav);
        s.on("remove_fav", Pairs::removeFav);
    }

    /** Adds the pair (symbol) to the account's favourites, at the end. */
    static Reply addFav(Request q) {
        List<String> ids = q.state.favourites.computeIfAbsent(q.account().uid, k -> new ArrayList<>());
        Pair p = Market.pair(q.state, q.text("symbol"));
        if (ids.contains(p.id)) {
            throw fail("已添加自选");
        }
        ids.add(p.id);
        return ok("添加自选成功");
    }

    /** Takes the pair (symbol) out of the account's favourites. */
    static Reply removeFav(Request q) {
        List<String> ids = q.state.favourites.getOrDefault(q.account().uid, new ArrayList<>());
        if (!ids.remove(q.text("symbol"))) {
            throw fail("不在自选中");
        }
        return ok("取消自选成功");
    }

    static Reply mapping(Request q) {
        List<Object> groups = new ArrayList<>();
        for (Group g : q.state.groups) {
            groups.add(map("id", g.id, "name", g.name, "mappings", rows(q.state, g.pairs)));
        }
        return ok("", groups);
    }

    static Reply quotes(Request q) {
        String id = q.text("quote_id");
        List<Pair> pairs = null;
        if (id.equals("0")) {
            pairs = favourites(q);
        }
        for (Group g : q.state.groups) {
            if (g.id.equals(id)) {
                pairs = g.pairs;
            }
        }
        if (pairs == null) {
            throw fail("交易区不存在");
        }
        List<Object> rows = new ArrayList<>();
        for (Pair p : pairs) {
            rows.add(map("symbol", p.id, "onedayData", q.state.market.oneday(q.state, p)));
        }
        return ok("", rows);
    }

    /** The logged-in account's favourite pairs, in the order they were added. */
    static List<Pair> favourites(Request q) {
        List<Pair> pairs = new ArrayList<>();
        for (String id : q.state.favourites.getOrDefault(q.account().uid, new ArrayList<>())) {
            pairs.add(Market.pair(q.state, id));
        }
        return pairs;
    }

    /** The pairs as the app's MappingDataMappings. */
    static List<Object> rows(State s, List<Pair> pairs) {
        List<Object> rows = new ArrayList<>();
        for (Pair p : pairs) {
            String base = coin(s, p.base), quote = coin(s, p.quote);
            rows.add(map("id", p.id, "base_currency", base, "base_currency_id", p.base, "base_decimal", p.base_decimal,
                    "quote_currency", quote, "quote_currency_id", p.quote, "quote_decimal", p.quote_decimal,
                    "base_img", "", "quote_img", "", "onedaydata", s.market.oneday(s, p),
                    "sortLetters", base.substring(0, 1)));
        }
        return rows;
    }

    /** The name of a coin; an unknown id fails. */
    static String coin(State s, String id) {
        Coin c = Wallets.coin(s, id);
        if (c == null) {
            throw fail("币种不存在");
        }
        return c.name;
    }
}
