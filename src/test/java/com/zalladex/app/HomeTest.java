/*
 * Checks the dashboard of HomeActivity and the pages it opens. These are the news lines, the hot
 * pairs and both 24-hour rankings driven by State.market, the banners, the paged article list, the
 * article pages, and the customer-service and terms pages. Web pages are checked by the last URL
 * their WebView loaded, built on server.url(), so each must come from that server. One test also
 * reads an article page back over HTTP.
 */
package com.zalladex.app;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalladex.app.module.appMain.HomeActivity;
import com.zalladex.app.module.foot_tab.home.article.ArticleContentActivity;
import com.zalladex.app.module.foot_tab.home.article.ArticleContentActivity3;
import com.zalladex.app.module.foot_tab.home.article.articleList.ArticleListActivity;
import com.zalladex.app.module.foot_tab.my.fankui.history.KeFuActivity;
import com.zalladex.app.module.kline.KlineActivity;
import com.zalladex.app.module.login_register.register.RegisterActivity;
import com.zalladex.server.Home;
import com.zalladex.server.Market;
import com.zalladex.server.Server;

import org.junit.Test;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.util.List;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {

    /** H1: news, hot pairs and both 24-hour rankings follow the trades; a hot pair opens its K-line. */
    @Test
    public void dashboardShowsNewsHotPairsAndRankings() {
        // Trades 100000 of pair "6" at 0.002500, so that pair leads both rankings and shows this
        // price in the hot grid.
        synchronized (state) {
            state.market.addTrade("6", new BigDecimal("0.002500"), new BigDecimal("100000"), Market.BUY);
        }
        View root = root(start(HomeActivity.class));

        ViewGroup news = root.findViewById(R.id.news);
        waitFor(() -> news.getChildCount() > 0);
        Home.Article newest = state.home.news().get(0);
        String line = ((TextView) news.getChildAt(0)).getText().toString();
        // A news line starts with the date part of the article's time and contains its title.
        assertTrue(line, line.startsWith(newest.time.split(" ")[0]) && line.contains(newest.title));

        GridView hot = root.findViewById(R.id.gridview);
        // Exactly three hot pairs are shown, and the first is the traded pair.
        waitFor(() -> hot.getChildCount() == 3);
        assertEquals("LTC/BTC", text(hot.getChildAt(0), R.id.pair));
        assertEquals("0.002500", text(hot.getChildAt(0), R.id.price));

        ListView ranking = root.findViewById(R.id.listview);
        waitFor(() -> ranking.getChildCount() == 6);
        assertEquals("24h涨跌幅", text(root, R.id.tip_last));
        assertEquals("LTC", text(ranking.getChildAt(0), R.id.pair1));
        assertEquals("+53.0925%", text(ranking.getChildAt(0), R.id.percent));

        // ch2 switches the ranking to 24-hour volume, whose figures end in K.
        tap(root, R.id.ch2);
        assertEquals("24h成交量", text(root, R.id.tip_last));
        waitFor(() -> ranking.getChildCount() == 6 && text(ranking.getChildAt(0), R.id.percent).endsWith("K"));
        assertEquals("LTC", text(ranking.getChildAt(0), R.id.pair1));

        // Tapping a hot pair opens its K-line, with the base coin in the quantity header.
        tap(hot.getChildAt(0), R.id.ll);
        View kline = root(follow(KlineActivity.class));
        assertEquals("LTC/BTC", text(kline, R.id.pair));
        assertEquals("数量(LTC)", text(kline, R.id.numtip));
    }

    /** A banner tap opens its link, from the server the setting names. */
    @Test
    public void bannerOpensItsLink() {
        View root = root(start(HomeActivity.class));
        // The banners sit in the first child of the cycle view, one child for each banner in
        // state.home.
        ViewGroup banners = (ViewGroup) ((ViewGroup) root.findViewById(R.id.cycleView)).getChildAt(0);
        waitFor(() -> banners.getChildCount() == state.home.banners.size());
        banners.getChildAt(0).performClick();
        // The banner link is relative, so the expected URL is the server's base followed by it.
        assertEquals(server.url() + state.home.banners.get(0).url, loaded(root(follow(ArticleContentActivity3.class))));
    }

    /** H2: the article list pages through every news item, newest first. */
    @Test
    public void articleListPagesThroughTheNews() {
        List<Home.Article> all = state.home.news();
        RecyclerView list = articleList();
        // The first page alone holds at least Server.PAGE_SIZE rows.
        assertTrue(rowCount(list) >= Server.PAGE_SIZE);
        // last() pages down to the row at the news count; with the newest first, that row is the
        // oldest article.
        View last = last(list, all.size());
        assertEquals(all.get(all.size() - 1).title, text(last, R.id.title));
        assertEquals(all.get(all.size() - 1).time.split(" ")[0], text(last, R.id.time));
    }

    /** H3: an article opens from the list: its page on the server, which holds the article. */
    @Test
    public void articleOpensFromTheList() throws Exception {
        Home.Article newest = state.home.news().get(0);
        RecyclerView list = articleList();
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(newest.title, text(row, R.id.title));
        tap(row, R.id.ll);
        String url = loaded(root(follow(ArticleContentActivity.class)));
        // The article page is addressed by the article's id under the server's base URL.
        assertEquals(server.url() + "news/article.do?id=" + newest.id, url);
        try (InputStream in = new URL(url).openStream()) {
            // The \A delimiter makes Scanner return the whole response as one token.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains(newest.content));
        }
    }

    /** The register screen's terms open the site's page from the server, not the host in the code. */
    @Test
    public void registerTermsOpenFromTheServer() {
        RegisterActivity.launch(start(HomeActivity.class));
        tap(root(follow(RegisterActivity.class)), R.id.fuwu);
        // The terms page is about.do with id 5 and lang 0, under the server's base URL.
        assertEquals(server.url() + "news/about.do?id=5&lang=0", loaded(root(follow(ArticleContentActivity3.class))));
    }

    /** H4: the dashboard's customer-service button opens the customer-service page. */
    @Test
    public void customerServiceOpensFromTheDashboard() {
        View root = root(start(HomeActivity.class));
        tap(root, R.id.fl_layout);
        View kefu = root(follow(KeFuActivity.class));
        assertEquals("在线客服", text(kefu, R.id.title));
        // The customer-service page is about.do with id 6.
        assertEquals(server.url() + "news/about.do?id=6", loaded(kefu));
    }

    /** The article list, opened from the dashboard's "more", with its first page shown. */
    private RecyclerView articleList() {
        View root = root(start(HomeActivity.class));
        tap(root, R.id.more);
        RecyclerView list = recycler(follow(ArticleListActivity.class));
        // Waits for the first page so that callers can read rows at once.
        waitFor(() -> rowCount(list) > 0);
        return list;
    }

    private static String loaded(View root) {
        // Reads, through Robolectric's shadow, the URL last handed to the screen's webview.
        return shadowOf((WebView) root.findViewById(R.id.webview)).getLastLoadedUrl();
    }
}
