package com.zalladex.server;

import com.sun.net.httpserver.HttpExchange;
import com.zalladex.server.Server.Request;
import com.zalladex.server.Server.Reply;
import com.zalladex.server.State.Coin;
import com.zalladex.server.State.Group;
import com.zalladex.server.State.Pair;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static com.zalladex.server.Server.map;
import static com.zalladex.server.Server.ok;

/**
 * Part of the server stand-in: the home dashboard and the site's pages (the key {@code home} of
 * the data file). index gives the site's fields (the contact addresses About us shows), the
 * banners and the latest news; hot_mapping, raise_mapping and amount_mapping rank the pairs by
 * their 24-hour trades; article_list pages the news. The pages are served at
 * {@code GET /news/<name>.do?id=<article id>}, news and the site's fixed pages alike.
 */
public class Home {
    /** News on the dashboard; pairs in the hot grid. */
    static final int NEWS = 5, HOT = 3;
    static final String NEWS_TYPE = "1";

    /** The site's own fields of index (name, contact addresses, logos), sent as they are. */
    public Map<String, String> site = new LinkedHashMap<>();
    /** Banner images and their links: paths on this server. */
    public List<Banner> banners = new ArrayList<>();
    /** News (articleType "1") and the site's fixed pages (articleType "2"). */
    public List<Article> articles = new ArrayList<>();

    public static class Banner {
        public String img, url;
    }

    /** An article as index sends it; time is "yyyy-MM-dd HH:mm:ss", content is HTML. */
    public static class Article {
        public String id, articleType, title, time, description = "", keywords = "", content;
    }

    static void install(Server s) {
        s.on("index", Home::index);
        s.on("hot_mapping", Server.LIST, q -> ok("", ranked(q.state, Home::turnover).subList(0, HOT)));
        s.on("raise_mapping", Server.LIST, q -> ok("", ranked(q.state, day -> number(day, "raiseRate"))));
        s.on("amount_mapping", Server.LIST, q -> ok("", ranked(q.state, day -> number(day, "totalCount"))));
        s.on("article_list", q -> ok("", Server.page(q.state.home.news(), q.num("currentPage"))));
        s.page("/news/", ex -> page(s, ex));
    }

    static Reply index(Request q) {
        Home h = q.state.home;
        Map<String, Object> data = new LinkedHashMap<>(h.site);
        data.put("abouts", new ArrayList<>());
        List<Object> banners = new ArrayList<>();
        for (Banner b : h.banners) {
            banners.add(map("img", q.server.url() + b.img, "url", q.server.url() + b.url));
        }
        data.put("banners", banners);
        List<Article> news = h.news();
        data.put("news", news.subList(0, Math.min(NEWS, news.size())));
        return ok("", data);
    }

    /** The news, newest first. */
    public List<Article> news() {
        List<Article> news = new ArrayList<>();
        for (Article a : articles) {
            if (a.articleType.equals(NEWS_TYPE)) {
                news.add(a);
            }
        }
        news.sort((a, b) -> b.time.compareTo(a.time));
        return news;
    }

    /**
     * Every pair with its 24-hour figures ({name "BASE/QUOTE", symbol, quote_id, base_id,
     * onedayData}), largest key first.
     */
    static List<Map<String, Object>> ranked(State s, Function<Map<String, Object>, BigDecimal> key) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Group g : s.groups) {
            for (Pair p : g.pairs) {
                rows.add(map("name", coin(s, p.base) + "/" + coin(s, p.quote), "symbol", p.id,
                        "quote_id", p.quote, "base_id", p.base, "onedayData", s.market.oneday(s, p)));
            }
        }
        rows.sort((a, b) -> key.apply(day(b)).compareTo(key.apply(day(a))));
        return rows;
    }

    /** The 24-hour turnover in CNY. */
    static BigDecimal turnover(Map<String, Object> day) {
        return number(day, "totalAmount").multiply(number(day, "cnyRate"));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> day(Map<String, Object> row) {
        return (Map<String, Object>) row.get("onedayData");
    }

    static BigDecimal number(Map<String, Object> day, String key) {
        return new BigDecimal((String) day.get(key));
    }

    static String coin(State s, String id) {
        Coin c = Wallets.coin(s, id);
        return c == null ? id : c.name;
    }

    /** The page of the article whose id the query names; 404 for any other. */
    static void page(Server s, HttpExchange ex) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        Server.parseForm(raw == null ? "" : raw, query);
        String html = null;
        synchronized (s.state()) {
            for (Article a : s.state().home.articles) {
                if (a.id.equals(query.get("id"))) {
                    html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + a.title
                            + "</title></head><body><h3>" + a.title + "</h3><p>" + a.time + "</p>"
                            + a.content + "</body></html>";
                }
            }
        }
        byte[] out = (html == null ? "<p>页面不存在</p>" : html).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html;charset=utf-8");
        ex.sendResponseHeaders(html == null ? 404 : 200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
