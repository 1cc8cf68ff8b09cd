/*
 * Opens KlineActivity from HomeActivity for one pair and checks it against State.market. It covers
 * the 24-hour figures and the candles for each interval on the chart, then the depth and deals
 * pages. Each test first adds a trade under the lock so the expected values are known, and waitFor
 * lets the asynchronous replies reach the views. Expected candle counts come from periods, which
 * groups the State's trades into time buckets.
 */
package com.zalladex.app;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.androidkun.xtablayout.XTabLayout;
import com.github.fujianlian.klinechart.KLineChartAdapter;
import com.github.fujianlian.klinechart.KLineChartView;
import com.zalladex.app.api.bean.trade.CoinTradeInfo;
import com.zalladex.app.module.appMain.HomeActivity;
import com.zalladex.app.module.kline.ChengjiaoFragment;
import com.zalladex.app.module.kline.KlineActivity;
import com.zalladex.app.module.kline.ShenDuFragment;
import com.zalladex.server.Market;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class KlineTest extends AppTest {

    /** T6: the pair's 24-hour figures and 15-minute candles; another interval shows its own alone. */
    @Test
    public void showsFiguresAndTheCandlesOfTheChosenInterval() {
        synchronized (state) {
            // A buy of 0.5 at 2351.25 becomes the latest price, so the high must be at least that
            // and the volume at least 0.5.
            state.market.addTrade("2", new BigDecimal("2351.25"), new BigDecimal("0.5"), Market.BUY);
        }
        KlineActivity kline = open(new CoinTradeInfo("ETH/USDT", "2", "USDT", "1", 2, "ETH", "3", 4));
        View root = root(kline);
        assertEquals("ETH/USDT", text(root, R.id.pair));

        waitFor(() -> text(root, R.id.latest).equals("2351.25"));
        BigDecimal high = new BigDecimal(text(root, R.id.highest));
        BigDecimal low = new BigDecimal(text(root, R.id.lowest));
        assertTrue(high.compareTo(new BigDecimal("2351.25")) >= 0 && low.compareTo(high) <= 0);
        assertTrue(new BigDecimal(text(root, R.id.totalCount)).compareTo(new BigDecimal("0.5")) >= 0);
        // The change is signed with two decimals, such as +1.25%.
        assertTrue(text(root, R.id.raiseRate).matches("[+-]\\d+\\.\\d\\d%"));
        assertTrue(text(root, R.id.cny).startsWith("≈ ￥"));

        KLineChartView chart = root.findViewById(R.id.kLineChartView);
        // At the default 15-minute interval there is one candle for each 15-minute period that has
        // trades, and the last one closes at the new trade.
        waitFor(() -> chart.getAdapter().getCount() == periods("2", 15));
        assertEquals(2351.25f, last(chart.getAdapter()), 0.001f);

        XTabLayout intervals = root.findViewById(R.id.tab_layout);
        // Tab child 7 selects daily candles (1440 minutes); the last candle still closes at the
        // latest trade.
        intervals.getChildAt(7).performClick();
        waitFor(() -> chart.getAdapter().getCount() == periods("2", 1440));
        assertEquals(2351.25f, last(chart.getAdapter()), 0.001f);
        // The selected tab's custom view is the enabled one.
        assertTrue(intervals.getTabAt(7).getCustomView().isEnabled());
        assertFalse(intervals.getTabAt(4).getCustomView().isEnabled());

        // Child 0 selects one-minute candles, and the main chart is then drawn as a line.
        intervals.getChildAt(0).performClick();
        waitFor(() -> chart.getAdapter().getCount() == periods("2", 1));
        assertTrue(chart.isMainDrawLine());
    }

    /** T7: the depth page lists bids and asks from the book, the deals page the latest trades. */
    @Test
    public void depthAndDealsPagesListTheBookAndTheLatestTrades() {
        BigDecimal[] bid, ask;
        synchronized (state) {
            // Sells 2.5 of pair "3" at 71.1, then reads the top bid and ask levels under the same
            // lock.
            state.market.addTrade("3", new BigDecimal("71.1"), new BigDecimal("2.5"), Market.SELL);
            bid = levels("3", Market.BUY).get(0);
            ask = levels("3", Market.SELL).get(0);
        }
        KlineActivity kline = open(new CoinTradeInfo("LTC/USDT", "3", "USDT", "1", 2, "LTC", "4", 4));
        View root = root(kline);

        View depth = fragmentView(kline, ShenDuFragment.class);
        assertEquals("数量(LTC)", text(depth, R.id.numtip));
        assertEquals("价格(USDT)", text(depth, R.id.pricetip));
        ListView bids = depth.findViewById(R.id.listview);
        ListView asks = depth.findViewById(R.id.listview2);
        // Rows show "-" until the book arrives.
        waitFor(() -> !text(row(bids, 0), R.id.price).equals("-") && !text(row(asks, 0), R.id.price).equals("-"));
        assertLevel(bid, row(bids, 0));
        assertLevel(ask, row(asks, 0));
        // The first bid row is numbered 1.
        assertEquals("1", text(row(bids, 0), R.id.id));

        TabLayout pages = root.findViewById(R.id.mTabLayout2);
        assertEquals("成交", pages.getTabAt(1).getText().toString());
        ((ViewGroup) pages.getChildAt(0)).getChildAt(1).performClick();
        waitFor(() -> pages.getSelectedTabPosition() == 1);
        View deals = fragmentView(kline, ChengjiaoFragment.class);
        ListView list = deals.findViewById(R.id.listview);
        // The deal shows as 71.10 for 2.5000, marked as a sell, with a time of day.
        waitFor(() -> text(row(list, 0), R.id.price).equals("71.10"));
        assertEquals("2.5000", text(row(list, 0), R.id.num));
        assertEquals("卖出", text(row(list, 0), R.id.type));
        assertTrue(text(row(list, 0), R.id.time).matches("\\d\\d:\\d\\d:\\d\\d"));
    }

    private static void assertLevel(BigDecimal[] level, View row) {
        // compareTo ignores scale, so 71.1 matches the shown 71.10.
        assertEquals(0, level[0].compareTo(new BigDecimal(text(row, R.id.price))));
        assertEquals(0, level[1].compareTo(new BigDecimal(text(row, R.id.num))));
    }

    /** Opens the K-line screen as every caller does, from the screen the user is on. */
    private KlineActivity open(CoinTradeInfo info) {
        HomeActivity home = start(HomeActivity.class);
        // Launches from the home screen, so follow finds the K-line among the started activities.
        KlineActivity.launch(home, info);
        return follow(KlineActivity.class);
    }

    /** The number of periods of that many minutes in which the pair traded. */
    private int periods(String pair, int minutes) {
        // The bucket index is floorDiv(time, minutes × 60000). With 15 minutes, times 0 and 899999
        // share bucket 0 while 900000 starts bucket 1, and floorDiv puts negative times in buckets
        // below zero.
        Set<Long> periods = new HashSet<>();
        synchronized (state) {
            for (Market.Trade t : state.market.trades) {
                if (t.pair.equals(pair)) {
                    periods.add(Math.floorDiv(t.time, minutes * 60000L));
                }
            }
        }
        return periods.size();
    }

    private static float last(KLineChartAdapter adapter) {
        // Returns the close of the last candle, which the tests compare with the latest trade
        // price.
        return adapter.getItem(adapter.getCount() - 1).close;
    }
}
