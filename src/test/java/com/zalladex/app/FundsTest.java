/*
 * Drives the Funds tab of HomeActivity, and the screens its tiles and buttons open, through
 * Robolectric. Each outcome is checked both on screen and in the shared State that the app's
 * requests change. A test logs in or not, reaches a product screen through fundsTab and tile, and
 * then uses follow to pick up each screen the previous tap started. Direct changes to state, and
 * reads of fields the screens also change, are made inside synchronized (state). waitFor polls
 * until the asynchronous replies reach the views or the State. The money checks rely on a loggedIn
 * account starting with 10000 under coin "1", as the available figures assert.
 */
package com.zalladex.app;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.zalladex.app.module.appMain.HomeActivity;
import com.zalladex.app.module.foot_tab.funds.coinAssets.main.CoinAssetMainActivity;
import com.zalladex.app.module.foot_tab.funds.dasai.DaSaiActivity;
import com.zalladex.app.module.foot_tab.funds.licai.dq.BalanceDqSubmitActivity;
import com.zalladex.app.module.foot_tab.funds.licai.dq.DqCaoZuoActivity;
import com.zalladex.app.module.foot_tab.funds.licai.dq.DqShouYiActivity;
import com.zalladex.app.module.foot_tab.funds.licai.dq.LiCaiChooseDqActivity;
import com.zalladex.app.module.foot_tab.funds.licai.hq.BalanceHqSubmitActivity;
import com.zalladex.app.module.foot_tab.funds.licai.hq.HqCaoZuoActivity;
import com.zalladex.app.module.foot_tab.funds.licai.hq.HqShouYiActivity;
import com.zalladex.app.module.foot_tab.funds.licai.hq.LiCaiChooseHqActivity;
import com.zalladex.app.module.foot_tab.funds.toupiao.TangGuoActivity;
import com.zalladex.app.module.foot_tab.funds.toupiao.TangGuoGuaFenActivity;
import com.zalladex.app.module.foot_tab.funds.toupiao.TangGuoSubmitActivity;
import com.zalladex.app.module.foot_tab.funds.toupiao.TouPiaoActivity;
import com.zalladex.app.module.foot_tab.funds.wakuang.MiningLogActivity;
import com.zalladex.app.module.foot_tab.funds.wakuang.WaKuangMainActivity;
import com.zalladex.app.module.login_register.login.main.LoginMainActivity;
import com.zalladex.server.State;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs F1 and F14–F21: the Funds tab and its products (fixed-term, subscriptions, votes, candy
 * pools, mining, the contest), from HomeActivity's Funds tab through the screens and the server stand-in.
 */
public class FundsTest extends AppTest {

    /**
     * Grid positions of the Funds tiles, passed to tile(); only the tiles the tests open are
     * named.
     */
    private static final int SPOT = 0, MINING = 2, VOTE = 3, DQ = 4, LABS = 5, CANDY = 6;
    /**
     * Millisecond spans used to backdate records: deposit() subtracts its span from the current
     * time, and the mining test moves the miner's last time back by two hours.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L, HOUR = 60 * 60 * 1000L;

    /** F1: the tab shows the total assets and a tile opens its screen. */
    @Test
    public void fundsTabShowsTotalAndOpensTile() {
        State.Account a = loggedIn();
        // Leaving only 100 under coin "1" makes the shown total depend on this one balance alone;
        // the lock keeps the change from interleaving with requests that read the account.
        synchronized (state) {
            a.balances.clear();
            a.balances.put("1", new BigDecimal("100"));
        }
        HomeActivity home = fundsTab();
        // The total is shown with two decimals once the reply arrives, so the test waits instead
        // of asserting at once.
        waitFor(() -> text(shownTab(home), R.id.total).equals("710.00"));
        // Since the user is logged in, the spot tile must start the asset screen itself.
        tile(home, SPOT, CoinAssetMainActivity.class);
    }

    /** F1, logged out: no total, and a tile asks for the login. */
    @Test
    public void fundsTabLoggedOutAsksForLogin() {
        HomeActivity home = fundsTab();
        // With no session the total shows a placeholder, and it is asserted at once without
        // waiting.
        assertEquals("- -", text(shownTab(home), R.id.total));
        // The fixed-term tile starts the login screen instead of its own screen and raises the
        // toast checked next.
        tile(home, DQ, LoginMainActivity.class);
        assertEquals("该功能需要登录后使用", ShadowToast.getTextOfLatestToast());
    }

    /** F14: a fixed-term deposit, with the SMS code and the funds password, holds the amount. */
    @Test
    public void fixedTermDeposit() {
        State.Account a = loggedIn();
        ListView products = listView(tile(fundsTab(), DQ, LiCaiChooseDqActivity.class), 2);
        assertEquals("日利率 0.0005", text(row(products, 0), R.id.frozen));
        // The row's deposit button opens the submit form for the first product.
        tap(row(products, 0), R.id.in);
        View form = root(follow(BalanceDqSubmitActivity.class));
        // Waits for the phone row to show before the form's other fields are read.
        waitFor(() -> form.findViewById(R.id.ll_phone).getVisibility() == View.VISIBLE);
        assertEquals("10000", text(form, R.id.available));

        type(form, R.id.amount, "1000");
        // The SMS code is requested through the form's button for the account's telephone and
        // typed back in.
        type(form, R.id.pcode, code(form, R.id.getCode, a.telephone, true));
        type(form, R.id.funds_pass, "123456");
        tap(form, R.id.sumbit);
        // Starting from 10000, the 1000 deposit leaves 9000 spendable and 1000 frozen; the equals
        // checks below also compare scale.
        waitFor(() -> a.deposits.size() == 1);
        assertEquals(new BigDecimal("9000"), a.balances.get("1"));
        assertEquals(new BigDecimal("1000"), a.frozen.get("1"));

        // Submitting opens the operation records; the redeem button of this fresh deposit is
        // hidden, unlike that of the matured one in the next test.
        RecyclerView log = recycler(follow(DqCaoZuoActivity.class));
        waitFor(() -> rowCount(log) > 0);
        assertEquals("定投金额 1000", text(recyclerRow(log, 0), R.id.type));
        assertEquals(View.GONE, recyclerRow(log, 0).findViewById(R.id.shuhui).getVisibility());
    }

    /** F15: a matured deposit is in the records, is redeemed with its interest, and the interest is in the earnings. */
    @Test
    public void fixedTermRedeemedWhenMaturedWithEarnings() {
        State.Account a = loggedIn();
        // Backdates a 1000 deposit by 31 days so it counts as matured when the records load.
        deposit(a, "1000", 31 * DAY);
        LiCaiChooseDqActivity list = tile(fundsTab(), DQ, LiCaiChooseDqActivity.class);
        ListView products = listView(list, 2);
        tap(row(products, 0), R.id.cao);
        RecyclerView log = recycler(follow(DqCaoZuoActivity.class));
        waitFor(() -> rowCount(log) > 0);
        View record = recyclerRow(log, 0);
        assertEquals("预计收益 15", text(record, R.id.type3));
        // Redeeming returns the frozen 1000 plus the 15 earned: 9000 + 1000 + 15 = 10015 spendable
        // and 0 frozen.
        tap(record, R.id.shuhui);
        waitFor(() -> a.deposits.get(0).taken);
        same("10015", a.balances.get("1"));
        same("0", a.frozen.get("1"));
        // The reloaded record hides its redeem button once the deposit is taken.
        waitFor(() -> recyclerRow(log, 0).findViewById(R.id.shuhui).getVisibility() == View.GONE);

        // Back on the product list, the earnings button lists the 15 just paid.
        tap(row(products, 0), R.id.shou);
        RecyclerView earnings = recycler(follow(DqShouYiActivity.class));
        waitFor(() -> rowCount(earnings) > 0);
        assertEquals("收入 15 USDT", text(recyclerRow(earnings, 0), R.id.type));
    }

    /** The earnings list asks for each page once, so every row of every page shows. */
    @Test
    public void fixedTermEarningsReachEveryPage() {
        State.Account a = loggedIn();
        // Seeds 25 fixed-term earnings so that the count of shown rows can be checked exactly.
        synchronized (state) {
            for (int i = 0; i < 25; i++) {
                State.Earning e = new State.Earning();
                e.kind = "dq";
                e.coinId = "1";
                e.amount = BigDecimal.ONE;
                e.time = "2024-05-06 07:08:09";
                a.earnings.add(e);
            }
        }
        tap(row(listView(tile(fundsTab(), DQ, LiCaiChooseDqActivity.class), 2), 0), R.id.shou);
        RecyclerView earnings = recycler(follow(DqShouYiActivity.class));
        // Each poll scrolls to the last loaded row and lays the list out, which is what asks for
        // the next page. An exact 25 fails both when a page is skipped and when one is loaded
        // twice.
        waitFor(() -> {
            earnings.scrollToPosition(earnings.getAdapter().getItemCount() - 1);
            layOut(earnings);
            return rowCount(earnings) == 25;
        });
    }

    /** F16: a subscription from the project's detail pays at its price and shows in the history. */
    @Test
    public void subscriptionFromDetailThenInHistory() {
        State.Account a = loggedIn();
        LiCaiChooseHqActivity projects = tile(fundsTab(), LABS, LiCaiChooseHqActivity.class);
        ListView rows = listView(projects, 2);
        assertEquals("EOS首发", text(row(rows, 0), R.id.name));
        // performItemClick on row 0 opens the detail screen, as a tap on the row would.
        rows.performItemClick(row(rows, 0), 0, 0);
        View detail = root(follow(BalanceHqSubmitActivity.class));
        // The price line arrives with the project's data: 1 USDT buys 0.2 EOS.
        waitFor(() -> text(detail, R.id.price_s).equals("兑换比例：1 USDT=0.2 EOS"));
        assertEquals("10000", text(detail, R.id.available));
        // A lone decimal point is treated as zero and does not break the conversion.
        type(detail, R.id.amount, ".");
        assertEquals("可得：0.00EOS", text(detail, R.id.zhehe));
        type(detail, R.id.amount, "100");
        // 100 USDT × 0.2 gives the 20 EOS shown as obtainable.
        assertEquals("可得：20EOS", text(detail, R.id.zhehe));
        type(detail, R.id.funds_pass, "123456");
        tap(detail, R.id.sumbit);
        // The submit goes through a captcha before the order is sent.
        passCaptcha();
        waitFor(() -> a.subscriptions.size() == 1);
        // Paying 100 leaves 9900 under coin "1", and the 20 EOS land under coin "5".
        assertEquals(new BigDecimal("9900"), a.balances.get("1"));
        same("20", a.balances.get("5"));

        // The history button on the project list opens the subscription records.
        tap(root(projects), R.id.history);
        RecyclerView history = recycler(follow(HqCaoZuoActivity.class));
        waitFor(() -> rowCount(history) > 0);
        assertEquals("项目名称:EOS首发", text(recyclerRow(history, 0), R.id.title));
        assertEquals("兑换数量:20", text(recyclerRow(history, 0), R.id.count));
    }

    /** F17: the demand earnings list (HqShouYiActivity, started by the host: no screen of the app opens it). */
    @Test
    public void demandEarningsList() {
        // Logs in the existing account with this telephone, which already holds the two demand
        // earnings listed below.
        logIn(state.account("13800000000"));
        // Started directly through launch with coin id "1" and name "USDT"; the name becomes the
        // title's prefix.
        HqShouYiActivity.launch(fundsTab(), "1", "USDT");
        HqShouYiActivity screen = follow(HqShouYiActivity.class);
        assertEquals("USDT活期理财收益记录", text(root(screen), R.id.title));
        RecyclerView rows = recycler(screen);
        waitFor(() -> rowCount(rows) > 0);
        assertEquals(2, rowCount(rows));
        assertEquals("收入 1.36986301 USDT", text(recyclerRow(rows, 0), R.id.type));
        assertEquals("2024-06-04 00:00:00", text(recyclerRow(rows, 0), R.id.time));
    }

    /** F18: a vote is counted once and the list shows the new count. */
    @Test
    public void voteCounted() {
        loggedIn();
        int votes;
        // Reads the first item's count under the lock, so the change after the vote can be
        // compared with it.
        synchronized (state) {
            votes = state.votes.items.get(0).votes;
        }
        ListView items = listView(tile(fundsTab(), VOTE, TouPiaoActivity.class), 3);
        tap(row(items, 0), R.id.toupiao);
        passCaptcha();
        // Waits for the State count first, then for the list to show the new figure.
        waitFor(() -> state.votes.items.get(0).votes == votes + 1);
        waitFor(() -> text(row(items, 0), R.id.votes).equals("票数：" + (votes + 1)));

        // A second vote on the same item is refused with a toast, and the count stays at votes +
        // 1.
        tap(row(items, 0), R.id.toupiao);
        passCaptcha();
        waitFor(() -> "您已投过票".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(votes + 1, state.votes.items.get(0).votes);
    }

    /** F19: a candy deposit is held, claim all pays the share and returns it, the history shows both. */
    @Test
    public void candyDepositClaimAllHistory() {
        State.Account a = loggedIn();
        TangGuoActivity pools = tile(fundsTab(), CANDY, TangGuoActivity.class);
        ListView rows = listView(pools, 2);
        assertEquals("存入币种：ETH", text(row(rows, 0), R.id.en_name));
        // The deposit button opens the submit screen for the ETH pool, whose coin is "3".
        tap(row(rows, 0), R.id.cunbi);
        TangGuoSubmitActivity submit = follow(TangGuoSubmitActivity.class);
        type(root(submit), R.id.amount, "5");
        tap(root(submit), R.id.sumbit);
        passCaptcha();
        // The submit screen finishes itself on success.
        waitFor(submit::isFinishing);
        // The 5 moves from spendable to frozen: 20 − 5 = 15 spendable and 5 frozen.
        assertEquals(new BigDecimal("15"), a.balances.get("3"));
        assertEquals(new BigDecimal("5"), a.frozen.get("3"));

        tap(root(pools), R.id.history);
        TangGuoGuaFenActivity history = follow(TangGuoGuaFenActivity.class);
        RecyclerView log = recycler(history);
        waitFor(() -> rowCount(log) > 0);
        assertEquals("我的存入数量：5", text(recyclerRow(log, 0), R.id.total));
        assertEquals("状态：待领取", text(recyclerRow(log, 0), R.id.status));
        // fl_layout claims every pool deposit at once.
        tap(root(history), R.id.fl_layout);
        passCaptcha();
        waitFor(() -> a.poolDeposits.get(0).taken);
        // The share is whatever the State computed; the test only needs it to be positive and paid
        // under coin "5".
        BigDecimal share = a.poolDeposits.get(0).qty;
        assertTrue(share.signum() > 0);
        assertEquals(share, a.balances.get("5"));
        // The 5 deposited comes back: 15 + 5 = 20.
        assertEquals(new BigDecimal("20"), a.balances.get("3"));
        waitFor(() -> text(recyclerRow(log, 0), R.id.status).equals("状态：已领取"));
        // The shown quantity drops trailing zeros, so the expected text strips them too.
        assertEquals("瓜分糖果数量：" + share.stripTrailingZeros().toPlainString(), text(recyclerRow(log, 0), R.id.qty));
    }

    /** F20: mining is activated with the SMS code, signed in, and each hour's output is claimed from the log. */
    @Test
    public void miningActivatedSignedClaimedWithLog() {
        State.Account a = loggedIn();
        WaKuangMainActivity mining = tile(fundsTab(), MINING, WaKuangMainActivity.class);
        View root = root(mining);
        // An account without a miner first shows the inactive state, and a popup asks for
        // activation.
        waitFor(() -> text(root, R.id.is_start).equals("未激活"));
        // The popup is read through the application's shadow, since it sits outside the screen's
        // view tree.
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        type(popup, R.id.pcode, code(popup, R.id.getCode, a.telephone, true));
        tap(popup, R.id.sure);
        passCaptcha();
        waitFor(() -> text(root, R.id.is_start).equals("已激活"));
        // Activation gives a power of 100, and signing in raises it to 110.
        assertEquals("100", text(root, R.id.my_sl));

        tap(root, R.id.qiandao);
        passCaptcha();
        waitFor(() -> text(root, R.id.qiandao).equals("已签到"));
        assertEquals("110", text(root, R.id.my_sl));

        synchronized (state) {
            // Moving the miner's last time back two hours gives the log the two hourly rows used
            // below.
            a.miner.last -= 2 * HOUR;
        }
        tap(root, R.id.history);
        MiningLogActivity logScreen = follow(MiningLogActivity.class);
        RecyclerView log = recycler(logScreen);
        waitFor(() -> rowCount(log) > 0);
        assertEquals("我的算力: 110", text(recyclerRow(log, 0), R.id.myself));
        // Tapping the second shown row claims rows.get(0) in the State, so the screen lists the
        // rows in the reverse of the State's order.
        tap(recyclerRow(log, 1), R.id.status_s);
        passCaptcha();
        waitFor(() -> a.miner.rows.get(0).status.equals("1"));
        BigDecimal hour = a.miner.rows.get(0).qty;
        // Coin "4" held 100 before the claim, so it grows by exactly that hour's quantity.
        assertEquals(new BigDecimal("100").add(hour), a.balances.get("4"));

        // On the log screen the history button claims the remaining row.
        tap(root(logScreen), R.id.history);
        passCaptcha();
        waitFor(() -> a.miner.rows.get(1).status.equals("1"));
        assertEquals(new BigDecimal("100").add(hour).add(a.miner.rows.get(1).qty), a.balances.get("4"));
        // Screen row 0, which is State row 1, then shows as claimed.
        waitFor(() -> text(recyclerRow(log, 0), R.id.status_s).equals("状态: 已领取"));
    }

    /** F21: the contest ranking (DaSaiActivity, started by the host) puts the three largest holders on the podium. */
    @Test
    public void contestRankingTopThree() {
        State.Account first = loggedIn(), second = newAccount(), third = newAccount();
        synchronized (state) {
            // Coin "2" balances of 3, 2 and 1 million fix the podium order.
            first.balances.put("2", new BigDecimal("3000000"));
            second.balances.put("2", new BigDecimal("2000000"));
            third.balances.put("2", new BigDecimal("1000000"));
        }
        DaSaiActivity contest = start(DaSaiActivity.class);
        View root = root(contest);
        waitFor(() -> text(root, R.id.min1).equals("3000000"));
        assertEquals("UID " + first.uid, text(root, R.id.uid1));
        assertEquals("2000000", text(root, R.id.min2));
        assertEquals("UID " + third.uid, text(root, R.id.uid3));
        assertEquals("10 BTC", text(root, R.id.total_coins));
        ListView rest = contest.findViewById(R.id.listview);
        // The list below the podium continues from rank 4.
        assertEquals("4", text(row(rest, 0), R.id.index));
    }

    // ---- helpers ----

    /** HomeActivity on its Funds tab. */
    private static HomeActivity fundsTab() {
        // Starts HomeActivity and switches it to the Funds tab; shownTab(home) then returns that
        // tab's view.
        HomeActivity home = start(HomeActivity.class);
        tap(root(home), R.id.tab_funds);
        return home;
    }

    /** Taps the tile at that position of the Funds tab and starts the screen it opens. */
    private static <T extends Activity> T tile(HomeActivity home, int position, Class<T> screen) {
        GridView tiles = shownTab(home).findViewById(R.id.gridview);
        // A fresh tile view from the adapter is passed to performItemClick, so the tap does not
        // depend on the grid having laid out its children; the position also serves as the id.
        tiles.performItemClick(tiles.getAdapter().getView(position, null, tiles), position, position);
        return follow(screen);
    }

    /** A deposit of USDT into the first fixed-term product, made that long ago. */
    private void deposit(State.Account a, String amount, long ago) {
        synchronized (state) {
            // Books the amount out of spendable and into frozen under coin "1", as a deposit
            // through the app does, before adding the record.
            state.book(a, "1", new BigDecimal(amount).negate(), new BigDecimal(amount), "赠币宝转入");
            State.Deposit d = new State.Deposit();
            d.id = state.newId();
            d.product = "1";
            d.amount = new BigDecimal(amount);
            // Backdated by ago milliseconds, so the caller's span decides whether the deposit has
            // matured.
            d.start = System.currentTimeMillis() - ago;
            a.deposits.add(d);
        }
    }

    private static void same(String expected, BigDecimal actual) {
        // Compares the plain text with trailing zeros stripped, so 10015.00 and 10015 match;
        // BigDecimal.equals would also compare scale.
        assertEquals(expected, actual.stripTrailingZeros().toPlainString());
    }

}
