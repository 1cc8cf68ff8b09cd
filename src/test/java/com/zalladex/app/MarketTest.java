/*
 * Exercises the Market tab of HomeActivity, the search screen and the coin chooser against
 * State.market and state.favourites. marketTab shows the tab and waits for its group tabs, and
 * page reaches a group's list through the pager's adapter. selectTab and startPolling run the main
 * looper, so that selections and timed refreshes take effect. Favourite changes are checked in
 * state.favourites, read under its lock, and in the favourites page after HomeActivity resumes.
 */
package com.zalladex.app;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.zalladex.app.adapter.ViewPagerAdapter;
import com.zalladex.app.api.bean.trade.CoinTradeInfo;
import com.zalladex.app.module.appMain.HomeActivity;
import com.zalladex.app.module.foot_tab.market.main.MarketMainFragment;
import com.zalladex.app.module.kline.KlineActivity;
import com.zalladex.app.module.login_register.login.main.LoginMainActivity;
import com.zalladex.app.module.search.chooseCoin.main.ChooseCoinActivity;
import com.zalladex.app.module.search.search.SearchActivity;
import com.zalladex.server.Market;
import com.zalladex.server.State;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MarketTest extends AppTest {

    /** M1: a quote group lists its pairs with their prices, follows a new trade, and a row opens the K-line. */
    @Test
    public void aGroupListsItsPairsWithPricesAndARowOpensTheKline() {
        View tab = marketTab(start(HomeActivity.class));
        ViewPager pager = tab.findViewById(R.id.view_pager);
        // There are three groups, favourites first, then USDT and BTC, and the pager opens on
        // USDT.
        assertEquals(Arrays.asList("自选", "USDT", "BTC"), titles(tab));
        assertEquals(1, pager.getCurrentItem());
        ListView rows = page(pager, 1).findViewById(R.id.listview);
        // The USDT group has four rows, and row 1 is ETH, pair "2".
        waitFor(() -> rows.getChildCount() == 4 && text(rows.getChildAt(1), R.id.price).equals(latest("2")));
        View eth = rows.getChildAt(1);
        assertEquals("ETH", text(eth, R.id.short_title));
        assertEquals(" / USDT", text(eth, R.id.pair));
        assertTrue(text(eth, R.id.percent).matches("[+-]\\d+\\.\\d\\d%"));
        assertTrue(text(eth, R.id.volume).startsWith("24h量 "));

        // A price 3.21 above the latest is new, so seeing it on screen proves the list refreshed.
        String price = new BigDecimal(latest("2")).add(new BigDecimal("3.21")).toPlainString();
        synchronized (state) {
            state.market.addTrade("2", new BigDecimal(price), new BigDecimal("0.1"), Market.BUY);
        }
        // Lists begin polling 500 ms after they are made, so the main looper is advanced by that
        // much first.
        startPolling();
        waitFor(() -> text(rows.getChildAt(1), R.id.price).equals(price));

        rows.performItemClick(rows.getChildAt(1), 1, 1);
        assertEquals("ETH/USDT", text(root(follow(KlineActivity.class)), R.id.pair));
    }

    /** M2: the favourites tab lists the account's favourites with their prices. */
    @Test
    public void theFavouritesTabListsTheAccountsFavourites() {
        State.Account a = loggedIn();
        synchronized (state) {
            // Stores LTC/BTC, then LTC/USDT, and the page keeps that order.
            state.favourites.put(a.uid, new ArrayList<>(Arrays.asList("6", "3")));
        }
        View tab = marketTab(start(HomeActivity.class));
        startPolling();
        selectTab(tab, 0);
        ListView rows = page(tab.findViewById(R.id.view_pager), 0).findViewById(R.id.listview);
        waitFor(() -> rows.getChildCount() == 2 && text(rows.getChildAt(0), R.id.price).equals(latest("6"))
                && text(rows.getChildAt(1), R.id.price).equals(latest("3")));
        assertEquals("LTC", text(rows.getChildAt(0), R.id.short_title));
        assertEquals(" / BTC", text(rows.getChildAt(0), R.id.pair));
        assertEquals(" / USDT", text(rows.getChildAt(1), R.id.pair));
    }

    /** M2: a logged-out user who opens the favourites tab is asked to log in. */
    @Test
    public void theFavouritesTabAsksAGuestToLogIn() {
        View tab = marketTab(start(HomeActivity.class));
        // Clears activities started earlier so that follow finds the login screen started by this
        // selection.
        shadowOf(app()).clearNextStartedActivities();
        selectTab(tab, 0);
        follow(LoginMainActivity.class);
    }

    /** M3: the K-line star adds the pair to the server's favourites and the tab, then removes it. */
    @Test
    public void theKlineStarAddsThenRemovesAFavourite() {
        State.Account a = loggedIn();
        // launch keeps the controller, so the test can pause and resume the home screen around
        // each K-line.
        ActivityController<HomeActivity> home = launch(HomeActivity.class);
        View tab = marketTab(home.get());
        startPolling();
        ListView group = page(tab.findViewById(R.id.view_pager), 1).findViewById(R.id.listview);
        waitFor(() -> group.getChildCount() == 4);
        // Row 2 of the USDT group is LTC/USDT, pair "3".
        group.performItemClick(group.getChildAt(2), 2, 2);
        // Pausing home mirrors it being covered by the K-line; resuming it later lets it refresh
        // the favourites.
        home.pause();
        KlineActivity kline = follow(KlineActivity.class);
        View root = root(kline);
        assertEquals("添加自选", text(root, R.id.collecttv));

        tap(root, R.id.collect_ll);
        waitFor(() -> "添加自选成功".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (state) {
            // The server now holds exactly pair "3".
            assertEquals(Arrays.asList("3"), state.favourites.get(a.uid));
        }
        assertEquals("取消自选", text(root, R.id.collecttv));
        kline.finish();
        home.resume();
        selectTab(tab, 0);
        ListView favourites = page(tab.findViewById(R.id.view_pager), 0).findViewById(R.id.listview);
        // After home resumes, the favourites page shows the one new pair.
        waitFor(() -> favourites.getChildCount() == 1 && text(favourites.getChildAt(0), R.id.short_title).equals("LTC"));

        favourites.performItemClick(favourites.getChildAt(0), 0, 0);
        home.pause();
        View root2 = root(follow(KlineActivity.class));
        assertEquals("取消自选", text(root2, R.id.collecttv));
        tap(root2, R.id.collect_ll);
        waitFor(() -> "取消自选成功".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (state) {
            assertTrue(state.favourites.get(a.uid).isEmpty());
        }
        home.resume();
        // The removal empties the favourites page once home resumes.
        waitFor(() -> favourites.getChildCount() == 0);
    }

    /** M4: search lists every pair and keeps those whose coin holds the typed text. */
    @Test
    public void searchFiltersThePairsByTypedText() {
        View tab = marketTab(start(HomeActivity.class));
        tap(tab, R.id.iv_search);
        View search = root(follow(SearchActivity.class));
        ListView rows = search.findViewById(R.id.listview);
        // All six pairs are listed before any filter is applied.
        waitFor(() -> rows.getChildCount() == 6);

        // Lowercase "et" still matches ETH in both groups.
        type(search, R.id.mClearEditText, "et");
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals(Arrays.asList("ETH / USDT", "ETH / BTC"), Arrays.asList(
                text(rows.getChildAt(0), R.id.symbol) + text(rows.getChildAt(0), R.id.curry),
                text(rows.getChildAt(1), R.id.symbol) + text(rows.getChildAt(1), R.id.curry)));

        // Clearing the text restores all six pairs.
        type(search, R.id.mClearEditText, "");
        waitFor(() -> rows.getChildCount() == 6);
    }

    /** M5: the coin chooser lists a group's pairs; a row opens the Trade tab on that pair. */
    @Test
    public void aChooserRowOpensTheTradeTabOnThatPair() {
        ActivityController<HomeActivity> home = launch(HomeActivity.class);
        // Home is paused behind the chooser, so the intent from the chosen row can be delivered to
        // it.
        home.pause();
        ChooseCoinActivity chooser = start(ChooseCoinActivity.class);
        TabLayout tabs = root(chooser).findViewById(R.id.tab_layout);
        waitFor(() -> tabs.getTabCount() == 3);
        ViewPager pager = root(chooser).findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        selectTab(root(chooser), 2);
        RecyclerView rows = page(pager, 2).findViewById(R.id.cointop_list);
        // Row 1 of the BTC group is LTC/BTC.
        waitFor(() -> rows.getChildCount() == 2 && text(rows.getChildAt(1), R.id.price).equals(latest("6")));
        assertEquals("LTC / BTC", text(rows.getChildAt(1), R.id.name));

        tap(rows.getChildAt(1), R.id.linearlay);
        // The row starts HomeActivity again, and the intent is handed to the existing controller
        // through newIntent.
        Intent back = shadowOf(app()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), back.getComponent().getClassName());
        home.newIntent(back).resume();
        // The Trade tab is selected and shows the chosen pair and its latest price.
        assertTrue(root(home.get()).findViewById(R.id.tab_trade).isSelected());
        View trade = shownTab(home.get());
        waitFor(() -> text(trade, R.id.realprice).equals(latest("6")));
        assertEquals("LTC/BTC", text(trade, R.id.pair));
    }

    /** The server keeps each pair once in the favourites and removes only what is there. */
    @Test
    public void theServerRefusesADoubleAddAndTheRemovalOfAPairNotThere() {
        State.Account a = loggedIn();
        synchronized (state) {
            // Pair "1" is already a favourite on the server.
            state.favourites.put(a.uid, new ArrayList<>(Arrays.asList("1")));
        }
        // Started directly with the coinInfo extra, without going through another screen.
        KlineActivity kline = start(KlineActivity.class, new Intent(app(), KlineActivity.class)
                .putExtra("coinInfo", new CoinTradeInfo("BTC/USDT", "1", "USDT", "1", 2, "BTC", "2", 4)));
        tap(root(kline), R.id.collect_ll);
        // The add is refused, and the list still holds "1" only once.
        waitFor(() -> "已添加自选".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (state) {
            assertEquals(Arrays.asList("1"), state.favourites.get(a.uid));
            // Emptying the list behind the screen means the next tap's removal finds nothing to
            // remove.
            state.favourites.get(a.uid).clear();
        }
        tap(root(kline), R.id.collect_ll);
        waitFor(() -> "不在自选中".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Shows the Market tab (first use makes it), waits for its tabs and returns its view. */
    private static View marketTab(HomeActivity home) {
        tap(root(home), R.id.tab_market);
        View market = fragmentView(home, MarketMainFragment.class);
        TabLayout tabs = market.findViewById(R.id.tab_layout);
        // Waits until the group tabs exist before callers look them up.
        waitFor(() -> tabs.getTabCount() > 0);
        return market;
    }

    private static List<String> titles(View root) {
        TabLayout tabs = root.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        return titles;
    }

    private static void selectTab(View root, int i) {
        ((TabLayout) root.findViewById(R.id.tab_layout)).getTabAt(i).select();
        // Idling runs the work the selection posted before the caller reads the page.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View page(ViewPager pager, int i) {
        // Reads the view of the fragment the pager's adapter returns for that position.
        return ((ViewPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** The lists start polling half a second after they are made. */
    private static void startPolling() {
        // Advancing the looper by 500 ms lets the lists start polling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
