package com.zalladex.app;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.google.gson.Gson;
import com.zalladex.app.adapter.ViewPagerAdapter;
import com.zalladex.app.adapter.trade.BuySellListAdapter;
import com.zalladex.app.api.bean.trade.CoinTradeInfo;
import com.zalladex.app.api.bean.trade.DepthData;
import com.zalladex.app.module.appMain.HomeActivity;
import com.zalladex.app.module.foot_tab.trade.closedOrder.CloseOrderActivity;
import com.zalladex.app.module.foot_tab.trade.openOrder.OpenOrderActivity;
import com.zalladex.app.module.kline.KlineActivity;
import com.zalladex.server.Market;
import com.zalladex.server.State;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TradeTest extends AppTest {

    /** T1: the tab opens on the first pair with its book and last price, and follows a new trade. */
    @Test
    public void tabShowsTheBookAndTheLastPrice() {
        // tradeTab taps the bottom tab and returns the view that shownTab gives for it; every
        // later lookup is made relative to that view.
        View tab = tradeTab(start(HomeActivity.class));
        // The expected book and last price are read from the state of pair "1", and waitFor polls
        // because both only appear once the requests have been answered.
        waitFor(() -> text(tab, R.id.pair).equals("BTC/USDT") && showsBook(tab, "1")
                && text(tab, R.id.realprice).equals(latest("1")));
        // No loggedIn() call comes before this, so the button shows this label instead of a buy or
        // sell label.
        assertEquals("立即登录", text(tab, R.id.trade));

        synchronized (state) {
            // A buy of 0.01 at 43611.11 becomes the pair's latest trade, so the realprice field
            // must change to exactly that string without any tap.
            state.market.addTrade("1", new BigDecimal("43611.11"), new BigDecimal("0.01"), Market.BUY);
        }
        waitFor(() -> text(tab, R.id.realprice).equals("43611.11"));
    }

    /**
     * T2: a buy rests and holds its funds; a larger sell of a second account fills it, both
     * accounts' balances move and the rest of the sell rests. An empty quantity sends nothing.
     */
    @Test
    public void aRestingBuyIsFilledByTheSellOfAnotherAccount() {
        State.Account buyer = loggedIn();
        View tab = tradeTab(start(HomeActivity.class));
        // The available field shows coin "1" at 10000, and the button label shows that the buy
        // side is chosen before any tap.
        waitFor(() -> text(tab, R.id.available).equals("10000") && text(tab, R.id.trade).equals("买入"));
        String price;
        synchronized (state) {
            BigDecimal bid = state.market.book("1", Market.BUY).get(0).price;
            BigDecimal ask = state.market.book("1", Market.SELL).get(0).price;
            // Midpoint of the best bid and best ask, cut to two places: a bid of 100 and an ask of
            // 101 give 100.50, which lies inside the spread, so the buy rests instead of trading.
            price = bid.add(ask).divide(new BigDecimal(2), 2, RoundingMode.DOWN).toPlainString();
        }
        type(tab, R.id.price, price);
        // With a price but no quantity the tab refuses on its own: a toast appears and no password
        // popup opens, so nothing is sent.
        tap(tab, R.id.trade);
        assertEquals("数量不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getLatestPopupWindow());

        type(tab, R.id.num, "0.01");
        order(tab);
        Market.Order bid;
        synchronized (state) {
            // The new buy is the best bid, owned by the buyer, at the typed price. Its cost, price
            // × 0.01, is held out of the buyer's coin "1" while it rests.
            bid = state.market.book("1", Market.BUY).get(0);
            assertEquals(buyer.uid, bid.uid);
            assertEquals(0, new BigDecimal(price).compareTo(bid.price));
            assertEquals(0, new BigDecimal("10000").subtract(bid.price.multiply(new BigDecimal("0.01"))).compareTo(buyer.balances.get("1")));
        }

        // A second account and a second HomeActivity send the sell under a uid other than the
        // bid's.
        State.Account seller = loggedIn();
        View tab2 = tradeTab(start(HomeActivity.class));
        waitFor(() -> text(tab2, R.id.trade).equals("买入"));
        tab2.findViewById(R.id.rbSell).performClick();
        // On the sell side the available field shows coin "2", 1.5 here, and the button switches
        // to the sell label.
        waitFor(() -> text(tab2, R.id.available).equals("1.5") && text(tab2, R.id.trade).equals("卖出"));
        type(tab2, R.id.price, price);
        type(tab2, R.id.num, "0.02");
        // 0.02 against the resting 0.01: 0.01 trades at the bid's price and the other 0.01 rests
        // as the best ask.
        order(tab2);
        // The cost of the filled 0.01 at that price: the buyer pays it and the seller receives it.
        BigDecimal value = new BigDecimal(price).multiply(new BigDecimal("0.01"));
        synchronized (state) {
            assertFalse(state.market.orders.contains(bid));
            assertEquals(0, bid.left.signum());
            Market.Order ask = state.market.book("1", Market.SELL).get(0);
            assertEquals(seller.uid, ask.uid);
            assertEquals(0, new BigDecimal("0.01").compareTo(ask.left));
            // Coin "2": the buyer gains 0.01, going from 1.5 to 1.51. The seller loses the whole
            // 0.02, the 0.01 traded plus the 0.01 held by its resting ask, going from 1.5 to 1.48.
            assertEquals(0, new BigDecimal("1.51").compareTo(buyer.balances.get("2")));
            assertEquals(0, new BigDecimal("10000").subtract(value).compareTo(buyer.balances.get("1")));
            assertEquals(0, new BigDecimal("1.48").compareTo(seller.balances.get("2")));
            assertEquals(0, new BigDecimal("10000").add(value).compareTo(seller.balances.get("1")));
        }
    }

    /** T3: an open order shows on the tab and in the full list; cancelling it returns its funds. */
    @Test
    public void anOpenOrderIsListedAndCancelled() {
        State.Account a = loggedIn();
        HomeActivity home = start(HomeActivity.class);
        View tab = tradeTab(home);
        waitFor(() -> text(tab, R.id.available).equals("10000"));
        type(tab, R.id.price, "40000.00");
        type(tab, R.id.num, "0.02");
        order(tab);
        ListView orders = tab.findViewById(R.id.openOrder);
        // The tab's own list shows the price with two places and the quantity with four.
        waitFor(() -> orders.getChildCount() == 2 && text(orders.getChildAt(0), R.id.fprice).equals("40000.00"));
        assertEquals("0.0200", text(orders.getChildAt(0), R.id.fcount));
        assertEquals("买入数量：", text(orders.getChildAt(0), R.id.num_type));

        tap(tab, R.id.more);
        // follow returns the screen the tap started. Its list shows the same price with four
        // places.
        RecyclerView rows = recycler(follow(OpenOrderActivity.class));
        waitFor(() -> rows.getChildCount() > 0 && text(rows.getChildAt(0), R.id.fprice).equals("40000.0000"));
        // Cancelling from the full list must empty it and move the order into the closed list. It
        // must also return the 800 held for 40000 × 0.02.
        rows.getChildAt(0).findViewById(R.id.delete).performClick();
        waitFor(() -> rowCount(rows) == 0);
        assertEquals("撤单成功", ShadowToast.getTextOfLatestToast());
        synchronized (state) {
            assertTrue(mine(a, state.market.orders).isEmpty());
            assertEquals(1, mine(a, state.market.closed).size());
            assertEquals(0, new BigDecimal("10000").compareTo(a.balances.get("1")));
        }
    }

    /** Two cancels tapped before the first answer has removed its row each remove their own order. */
    @Test
    public void twoQuickCancelsRemoveTheirOwnOrders() throws Exception {
        State.Account a = loggedIn();
        View tab = tradeTab(start(HomeActivity.class));
        waitFor(() -> text(tab, R.id.available).equals("10000"));
        // Three buys of 0.01 each at different prices, so every row can be told apart by its
        // price.
        for (String price : new String[] {"40000.00", "39000.00", "38000.00"}) {
            type(tab, R.id.price, price);
            type(tab, R.id.num, "0.01");
            order(tab);
        }
        tap(tab, R.id.more);
        RecyclerView rows = recycler(follow(OpenOrderActivity.class));
        waitFor(() -> rowCount(rows) == 3);
        // The middle row is never cancelled, and its price identifies it at the end.
        String kept = text(rows.getChildAt(1), R.id.fprice);
        // The main looper is not run in between, so the second tap still sees three rows.
        cancelUnseen(a, rows.getChildAt(0), 2);
        // Index 2 is still the third order only because the list has not been redrawn. The wait
        // for one open order shows that this tap cancelled its own order.
        cancelUnseen(a, rows.getChildAt(2), 1);
        // Once both answers are handled, only the row holding the kept price may remain.
        waitFor(() -> rowCount(rows) == 1 && text(rows.getChildAt(0), R.id.fprice).equals(kept));
    }

    /** A bid tapped on the sell side offers the bids down to it, up to the coin's balance. */
    @Test
    public void aBidTappedOnTheSellSideOffersTheBidsDownToIt() {
        loggedIn();
        View tab = tradeTab(start(HomeActivity.class));
        waitFor(() -> showsBook(tab, "1"));
        tap(tab, R.id.rbSell);
        waitFor(() -> text(tab, R.id.available).equals("1.5"));
        // Each entry is [price, quantity], nearest the price first, as showsBook compares them.
        List<BigDecimal[]> bids = levels("1", Market.BUY);
        ListView rows = tab.findViewById(R.id.buyListView);
        // Tapping the second bid on the sell side fills the quantity with the total of the first
        // two bids, capped by the 1.5 available. Bids of 0.7 and 1.2 give 1.5, while bids of 0.3
        // and 0.4 give 0.7.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        assertEquals(0, bids.get(0)[1].add(bids.get(1)[1]).min(new BigDecimal("1.5"))
                .compareTo(new BigDecimal(text(tab, R.id.num))));
    }

    /** T4: a buy that crosses the book trades at the resting price and shows in the history. */
    @Test
    public void aFilledOrderIsInTheHistory() {
        State.Account a = loggedIn();
        View tab = tradeTab(start(HomeActivity.class));
        waitFor(() -> text(tab, R.id.available).equals("10000"));
        BigDecimal ask;
        synchronized (state) {
            ask = state.market.book("1", Market.SELL).get(0).price;
        }
        // One above the best ask crosses the book, so the buy fills at once.
        type(tab, R.id.price, ask.add(BigDecimal.ONE).toPlainString());
        type(tab, R.id.num, "0.001");
        order(tab);
        synchronized (state) {
            assertTrue(mine(a, state.market.orders).isEmpty());
            // The buyer receives 0.001 of coin "2", going from 1.5 to 1.501. It pays ask × 0.001,
            // the resting price, not its own higher limit.
            assertEquals(0, new BigDecimal("1.501").compareTo(a.balances.get("2")));
            assertEquals(0, new BigDecimal("10000").subtract(ask.multiply(new BigDecimal("0.001"))).compareTo(a.balances.get("1")));
        }

        tap(tab, R.id.history);
        View history = root(follow(CloseOrderActivity.class));
        assertEquals("历史委托", text(history, R.id.title));
        RecyclerView rows = history.findViewById(R.id.openOrder);
        waitFor(() -> rows.getChildCount() > 0);
        View row = rows.getChildAt(0);
        // fprice holds the limit, ask plus one, and junjia holds the ask; both are shown with four
        // places.
        assertEquals(ask.add(BigDecimal.ONE).setScale(4).toPlainString(), text(row, R.id.fprice));
        assertEquals("0.0010", text(row, R.id.fleftCount));
        assertEquals(ask.setScale(4).toPlainString(), text(row, R.id.junjia));
        assertEquals("买入数量：", text(row, R.id.num_tip));
        // time1 must read as yyyy-MM-dd HH:mm:ss.
        assertTrue(text(row, R.id.time1).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    /** A wrong trade password and a buy beyond the balance are refused and hold nothing. */
    @Test
    public void refusesAWrongPasswordAndABuyBeyondTheBalance() {
        State.Account a = loggedIn();
        View tab = tradeTab(start(HomeActivity.class));
        waitFor(() -> text(tab, R.id.available).equals("10000"));
        type(tab, R.id.price, "40000.00");
        type(tab, R.id.num, "0.01");
        // The price field keeps 40000.00 after this refusal, so the next try changes only the
        // quantity.
        order(tab, "654321", "交易密码错误");

        // 1 at 40000 costs 40000, far more than the 10000 available, so the right password still
        // gets a refusal.
        type(tab, R.id.num, "1");
        order(tab, "123456", "余额不足");
        synchronized (state) {
            assertTrue(mine(a, state.market.orders).isEmpty());
            assertEquals(0, new BigDecimal("10000").compareTo(a.balances.get("1")));
        }
    }

    /** T5: the drawer lists favourites and the quote groups; a pair of another group becomes the tab's pair. */
    @Test
    public void theDrawerSwitchesThePair() {
        HomeActivity home = start(HomeActivity.class);
        View tab = tradeTab(home);
        waitFor(() -> text(tab, R.id.pair).equals("BTC/USDT"));
        tap(tab, R.id.chooseCoin);
        TabLayout groups = tab.findViewById(R.id.mTabLayout);
        // Three groups: favourites first, then one per quote coin.
        waitFor(() -> groups.getTabCount() == 3);
        assertEquals(Arrays.asList("自选", "USDT", "BTC"), Arrays.asList(groups.getTabAt(0).getText().toString(),
                groups.getTabAt(1).getText().toString(), groups.getTabAt(2).getText().toString()));

        ((ViewGroup) groups.getChildAt(0)).getChildAt(2).performClick();
        // The TabLayout's first child holds the tab views, so the click on its child 2 chose the
        // third group, and the pager must move to page 2.
        ViewPager pager = tab.findViewById(R.id.viewpager);
        waitFor(() -> pager.getCurrentItem() == 2);
        // The page's fragment is fetched through the pager adapter to reach its list of pairs. The
        // BTC group holds two pairs, and its first row must show pair "5".
        ListView pairs = ((ViewPagerAdapter) pager.getAdapter()).getItem(2).getView().findViewById(R.id.listview);
        waitFor(() -> pairs.getChildCount() == 2 && text(pairs.getChildAt(0), R.id.price).equals(latest("5")));
        assertEquals("ETH", text(pairs.getChildAt(0), R.id.short_title));
        assertEquals("/BTC", text(pairs.getChildAt(0), R.id.pair));

        pairs.getChildAt(0).performClick();
        waitFor(() -> text(tab, R.id.pair).equals("ETH/BTC") && showsBook(tab, "5")
                && text(tab, R.id.realprice).equals(latest("5")));
        // Choosing a pair also fills the price field with that pair's latest price.
        assertEquals(latest("5"), text(tab, R.id.price));
    }

    /** T8: a sell from the K-line screen opens the tab, never loaded before, on that pair and side. */
    @Test
    public void aSellFromTheKlineOpensTheTradeTabOnThatPairAndSide() {
        loggedIn();
        // launch keeps the controller, so this same HomeActivity can be paused, handed an intent
        // and resumed as the app returns to it.
        ActivityController<HomeActivity> home = launch(HomeActivity.class);
        KlineActivity.launch(home.get(), new CoinTradeInfo("LTC/USDT", "3", "USDT", "1", 2, "LTC", "4", 4));
        home.pause();
        KlineActivity kline = follow(KlineActivity.class);
        tap(root(kline), R.id.sell);
        // The K-line sell starts HomeActivity again. That intent is delivered to the existing
        // instance through newIntent, and it must carry both the pair and the side.
        Intent back = shadowOf(app()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), back.getComponent().getClassName());
        home.newIntent(back).resume();

        // The trade tab had never been shown before this intent, so the tab selection and the
        // checked sell button come only from the intent.
        assertTrue(root(home.get()).findViewById(R.id.tab_trade).isSelected());
        View tab = tradeTab(home.get());
        assertTrue(((RadioButton) tab.findViewById(R.id.rbSell)).isChecked());
        waitFor(() -> showsBook(tab, "3") && text(tab, R.id.available).equals("100")
                && text(tab, R.id.trade).equals("卖出"));
        // settle lets pending work run first, so the pair and the LTC label are read once nothing
        // is left to change them.
        settle();
        assertEquals("LTC/USDT", text(tab, R.id.pair));
        assertEquals("可用(LTC)", text(tab, R.id.available_tip));
    }

    /** The sell side counts its rows from the caller's showCount: the best ask is the bottom row, "1". */
    @Test
    public void sellRowsCountFromTheCallersShowCount() {
        List<DepthData> asks = new ArrayList<>();
        asks.add(new Gson().fromJson("{\"price\":\"10.5\",\"count\":\"2\"}", DepthData.class));
        // A single ask in three rows: asks fill from the bottom, so position 2 holds the best ask
        // numbered "1", and position 0 has no level and shows the placeholder.
        BuySellListAdapter adapter = new BuySellListAdapter(app(), 1, 3, asks);
        View bottom = adapter.getView(2, null, null);
        assertEquals("1", text(bottom, R.id.id));
        assertEquals("10.5", text(bottom, R.id.price));
        assertEquals("- -", text(adapter.getView(0, null, null), R.id.price));
    }

    /** Taps the order button and confirms with the trade password; the order is accepted. */
    private static void order(View tab) {
        order(tab, "123456", "下单成功");
    }

    /** Taps the order button and confirms with that password, until the app answers with that toast. */
    private static void order(View tab, String password, String toast) {
        // The tab learns from trade_info that the account needs its password; until then it would send at once.
        waitFor(() -> AndroidApplication.IsNeedTradePass);
        // Without the reset, a toast left by an earlier order could satisfy the wait below before
        // this order is answered.
        ShadowToast.reset();
        tap(tab, R.id.trade);
        // The password popup is the latest one the tap opened. The password is typed into its
        // trade_pass field, and the tap on sure sends the order.
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        type(popup.getContentView(), R.id.trade_pass, password);
        tap(popup.getContentView(), R.id.sure);
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the row's cancel and waits, without running the main looper, until its answer is on its way. */
    private void cancelUnseen(State.Account a, View row, int left) throws InterruptedException {
        row.findViewById(R.id.delete).performClick();
        // Polls the state every 20 ms for up to ten seconds until the account has exactly left
        // open orders. The main looper is never run here, so the on-screen rows stay as they were.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            synchronized (state) {
                if (mine(a, state.market.orders).size() == left) {
                    break;
                }
            }
            assertTrue(System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
        // The extra 300 ms gives the cancel's answer time to reach the app before the caller's
        // next tap.
        Thread.sleep(300);
    }

    /** Whether the five levels nearest the price of each side show as the pair's book holds them. */
    private boolean showsBook(View tab, String pair) {
        ListView asks = tab.findViewById(R.id.sellListView);
        ListView bids = tab.findViewById(R.id.buyListView);
        List<BigDecimal[]> sell = levels(pair, Market.SELL), buy = levels(pair, Market.BUY);
        for (int i = 0; i < 5; i++) {
            // Ask level i sits in row 4 − i, so the best ask is the bottom ask row, next to the
            // best bid at the top of the bids. Both sides are numbered 1 to 5 outwards from there.
            if (!shows(asks.getChildAt(4 - i), i, sell) || !shows(bids.getChildAt(i), i, buy)) {
                return false;
            }
        }
        return true;
    }

    private static boolean shows(View row, int i, List<BigDecimal[]> levels) {
        // A missing row or a wrong number fails the check. Levels beyond the book must show the
        // placeholder, and levels within it must match price and quantity by value, so 10.50
        // matches 10.5.
        if (row == null || !text(row, R.id.id).equals(String.valueOf(i + 1))) {
            return false;
        }
        if (i >= levels.size()) {
            return text(row, R.id.price).equals("- -");
        }
        return !text(row, R.id.price).equals("- -")
                && levels.get(i)[0].compareTo(new BigDecimal(text(row, R.id.price))) == 0
                && levels.get(i)[1].compareTo(new BigDecimal(text(row, R.id.num))) == 0;
    }

    /**
     * Filters by uid, because the market lists hold the orders of every account.
     */
    private static List<Market.Order> mine(State.Account a, List<Market.Order> orders) {
        List<Market.Order> list = new ArrayList<>();
        for (Market.Order o : orders) {
            if (o.uid.equals(a.uid)) {
                list.add(o);
            }
        }
        return list;
    }

    /** The Trade tab of HomeActivity, chosen. */
    private static View tradeTab(HomeActivity home) {
        tap(root(home), R.id.tab_trade);
        return shownTab(home);
    }
}
