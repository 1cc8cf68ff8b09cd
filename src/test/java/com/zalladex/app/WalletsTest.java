package com.zalladex.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.xuexiang.xqrcode.ui.CaptureActivity;
import com.zalladex.app.module.foot_tab.funds.C2C.history.C2CRecordActivity;
import com.zalladex.app.module.foot_tab.funds.C2C.history.C2CRecordDetailActivity;
import com.zalladex.app.module.foot_tab.funds.C2C.main.C2CMainActivity;
import com.zalladex.app.module.foot_tab.funds.C2C.main.C2cSellFragment;
import com.zalladex.app.module.foot_tab.funds.bank.AddBankCardActivity;
import com.zalladex.app.module.foot_tab.funds.bank.BankListActivity;
import com.zalladex.app.module.foot_tab.funds.bank.BankMainActivity;
import com.zalladex.app.module.foot_tab.funds.coinAssets.bill.BillActivity;
import com.zalladex.app.module.foot_tab.funds.coinAssets.bill.BillDetailActivity;
import com.zalladex.app.module.foot_tab.funds.coinAssets.coinin.CoinInActivity;
import com.zalladex.app.module.foot_tab.funds.coinAssets.coinout.AddCoinAddressActivity;
import com.zalladex.app.module.foot_tab.funds.coinAssets.coinout.CoinAddressListActivity;
import com.zalladex.app.module.foot_tab.funds.coinAssets.coinout.CoinOutActivity;
import com.zalladex.app.module.foot_tab.funds.coinAssets.history.CoinInHistoryDetailActivity;
import com.zalladex.app.module.foot_tab.funds.coinAssets.history.CoinOutHistoryActivity;
import com.zalladex.app.module.foot_tab.funds.coinAssets.main.CoinAssetMainActivity;
import com.zalladex.app.module.foot_tab.funds.coinAssets.main.CoinAssetMainMoniActivity;
import com.zalladex.app.module.foot_tab.funds.coinAssets.transfer.TransferActivity;
import com.zalladex.app.module.foot_tab.funds.coinAssets.transfer.TransferHistoryActivity;
import com.zalladex.server.State;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs F2–F13: the wallet lists and what their rows open (deposit, withdrawal and its addresses,
 * history, transfer, bill, C2C, bank cards), through the screens and the server stand-in.
 */
public class WalletsTest extends AppTest {

    /**
     * Positions of coins in the spot list, passed to openFromRow to choose the row whose action is
     * tapped.
     */
    private static final int USDT = 0, BTC = 1, EOS = 4;

    /** F2: the spot list shows every coin, hides the empty ones on the switch, and finds by name. */
    @Test
    public void spotListHidesZeroAndSearches() {
        State.Account a = loggedIn();
        synchronized (state) {
            // Only coin "1" keeps a balance, 100, so switching to hide empty coins must leave
            // exactly one row.
            a.balances.clear();
            a.balances.put("1", new BigDecimal("100"));
        }
        CoinAssetMainActivity list = start(CoinAssetMainActivity.class);
        View root = root(list);
        ListView rows = rows(list);
        assertEquals("710.00", text(root, R.id.total));
        // The list is cached: the next opening shows it before the server answers.
        waitFor(() -> app().getSharedPreferences("zijinList", Context.MODE_PRIVATE).contains("listMap"));
        synchronized (state) {
            // The second list is opened and idled inside synchronized (state), so any server work
            // needing that lock has to wait, and the five rows counted must come from the cache.
            ListView cached = start(CoinAssetMainActivity.class).findViewById(R.id.listview);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(5, cached.getAdapter().getCount());
        }

        // First tap on the switch hides zero balances, leaving only USDT.
        tap(root, R.id.sw);
        waitFor(() -> rows.getAdapter().getCount() == 1);
        assertEquals("USDT", text(row(rows, 0), R.id.coin_name));

        tap(root, R.id.sw);
        waitFor(() -> rows.getAdapter().getCount() == 5);
        // The search filters at once without waiting. "bt" matches only BTC, so the match ignores
        // case.
        type(root, R.id.mClearEditText, "bt");
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("BTC", text(row(rows, 0), R.id.coin_name));
    }

    /** F3: the simulated list holds its own balances, without deposit, withdrawal or bill. */
    @Test
    public void simulatedListShowsItsOwnWallet() {
        State.Account a = loggedIn();
        CoinAssetMainMoniActivity list = start(CoinAssetMainMoniActivity.class);
        ListView rows = rows(list);
        assertEquals("模拟资产折合(CNY)", text(root(list), R.id.cny_tip));

        tap(root(list), R.id.sw);
        // The simulated wallet holds two coins with balances, so hiding empty ones leaves two
        // rows.
        waitFor(() -> rows.getAdapter().getCount() == 2);
        View usdt = row(rows, 0);
        assertEquals("100000", text(usdt, R.id.coin_total));
        assertEquals(View.GONE, usdt.findViewById(R.id.item_coinin).getVisibility());
        assertEquals(View.GONE, usdt.findViewById(R.id.item_bill).getVisibility());
        // The real coin "1" balance is still the 10000 a fresh account holds, so the simulated
        // amounts come from a separate wallet.
        assertEquals(new BigDecimal("10000"), a.balances.get("1"));
    }

    /** F4: a deposit address is made on a tap and shown, with the memo of a memo coin. */
    @Test
    public void depositAddressIsMadeAndShown() {
        State.Account a = loggedIn();
        CoinInActivity in = openFromRow(EOS, R.id.item_coinin, CoinInActivity.class).get();
        View root = root(in);
        // Before the tap there is no address, and the field shows its prompt text.
        waitFor(() -> text(root, R.id.address).equals("点击图片获取地址"));

        tap(root, R.id.ivCode);
        waitFor(() -> text(root, R.id.address).startsWith("0x"));
        assertEquals(a.depositAddresses.get("5"), text(root, R.id.address));
        assertEquals(a.uid, text(root, R.id.memo));
        assertEquals(View.VISIBLE, root.findViewById(R.id.memoll).getVisibility());
        assertTrue(((ImageView) root.findViewById(R.id.ivCode)).getDrawable() instanceof BitmapDrawable);
    }

    /** F4: the deposit history lists the deposits the demo account starts with. */
    @Test
    public void depositHistoryOfTheDemoAccount() {
        // The demo account is looked up by telephone because its deposit record is already in the
        // state.
        logIn(state.account("13800000000"));
        CoinInActivity in = openFromRow(BTC, R.id.item_coinin, CoinInActivity.class).get();
        tap(root(in), R.id.history);
        RecyclerView rows = recycler(follow(CoinOutHistoryActivity.class));
        waitFor(() -> rowCount(rows) > 0);
        assertEquals(1, rowCount(rows));
        assertEquals("1.5", text(recyclerRow(rows, 0), R.id.famount));
    }

    /** F5: a withdrawal needs an address, the SMS code and the funds password, and takes amount plus fee. */
    @Test
    public void withdrawalTakesAmountAndFee() {
        State.Account a = loggedIn();
        synchronized (state) {
            a.strategy[2] = "2";
            // One saved BTC address, so the picker list must show exactly one row.
            a.withdrawAddresses.add(address("2", "1BoatSLRHtKNngkdXEeobR76b53LETtpyT"));
        }
        ActivityController<CoinOutActivity> out = openFromRow(BTC, R.id.item_coinout, CoinOutActivity.class);
        View root = root(out.get());
        waitFor(() -> text(root, R.id.available).equals("1.5"));
        tap(root, R.id.sumbit);
        // Submitting with nothing filled in is refused on the screen with a toast.
        assertEquals("请将提现信息填写完整", ShadowToast.getTextOfLatestToast());

        tap(root, R.id.chooseAddress);
        ListView addresses = rows(follow(CoinAddressListActivity.class));
        waitFor(() -> addresses.getAdapter() != null && addresses.getCount() == 1);
        addresses.performItemClick(row(addresses, 0), 0, 0);
        // Pausing and resuming the withdrawal screen is what makes it show the address picked in
        // the list.
        out.pause().resume();
        assertEquals("1BoatSLRHtKNngkdXEeobR76b53LETtpyT", text(root, R.id.chooseAddress));

        type(root, R.id.amount, "0.5");
        String code = code(root, R.id.getCode, a.telephone, true);
        type(root, R.id.funds_pass, "123456");
        // A wrong SMS code is refused by the server, which gets the toast checked below.
        type(root, R.id.pcode, "000000");
        tap(root, R.id.sumbit);
        waitFor(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(root, R.id.pcode, code);
        tap(root, R.id.sumbit);
        waitFor(() -> a.coinRecords.size() == 1);
        // 1.5 less the 0.5 withdrawn and a fee of 0.0005 leaves 0.9995.
        assertEquals(new BigDecimal("0.9995"), a.balances.get("2"));
        // The withdrawal screen goes on to its history screen after a successful submit.
        follow(CoinOutHistoryActivity.class);
    }

    /** F6: an address is added from a scan, picked for the withdrawal, then deleted. */
    @Test
    public void withdrawalAddressAddedPickedDeleted() {
        State.Account a = loggedIn();
        ActivityController<CoinOutActivity> out = openFromRow(BTC, R.id.item_coinout, CoinOutActivity.class);
        tap(root(out.get()), R.id.chooseAddress);
        ActivityController<CoinAddressListActivity> list = following(CoinAddressListActivity.class);
        tap(root(list.get()), R.id.addAddress);
        AddCoinAddressActivity add = follow(AddCoinAddressActivity.class);
        tap(root(add), R.id.scanCode);
        // The scan button starts a screen for a result. The test runs that scanner itself with the
        // same intent, types an address and hands its result back through receiveResult.
        ShadowActivity.IntentForResult scan = shadowOf(add).getNextStartedActivityForResult();
        CaptureActivity scanner = start(CaptureActivity.class, scan.intent);
        type(root(scanner), CaptureActivity.ID_INPUT, "3J98t1WpEZ73CNmQviecrnyiWrnqRhWNLy");
        tap(root(scanner), CaptureActivity.ID_DONE);
        shadowOf(add).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        type(root(add), R.id.label, "cold");
        tap(root(add), R.id.sumbit);
        waitFor(add::isFinishing);
        assertEquals("3J98t1WpEZ73CNmQviecrnyiWrnqRhWNLy", a.withdrawAddresses.get(0).address);

        // The address list reloads on resume, so the new address appears in it.
        list.pause().resume();
        ListView rows = rows(list.get());
        waitFor(() -> rows.getAdapter() != null && rows.getCount() == 1);
        rows.performItemClick(row(rows, 0), 0, 0);
        out.pause().resume();
        assertEquals("3J98t1WpEZ73CNmQviecrnyiWrnqRhWNLy", text(root(out.get()), R.id.chooseAddress));

        tap(root(out.get()), R.id.chooseAddress);
        ListView again = rows(follow(CoinAddressListActivity.class));
        waitFor(() -> again.getAdapter() != null && again.getCount() == 1);
        row(again, 0).findViewById(R.id.del).performClick();
        // Deleting removes the address from the account and the row from the list.
        waitFor(() -> a.withdrawAddresses.isEmpty() && again.getCount() == 0);
    }

    /** F7: the withdrawal history lists the withdrawal; its detail shows amount, address and state. */
    @Test
    public void withdrawalInHistoryWithDetail() {
        State.Account a = loggedIn();
        synchronized (state) {
            // A withdrawal record is written straight into the state, so the history has one known
            // entry to show.
            State.CoinRecord r = new State.CoinRecord();
            r.id = state.newId();
            r.coinId = "2";
            r.amount = new BigDecimal("0.2");
            r.address = "1BoatSLRHtKNngkdXEeobR76b53LETtpyT";
            r.time = "2024-05-06 07:08:09";
            a.coinRecords.add(r);
        }
        CoinOutActivity out = openFromRow(BTC, R.id.item_coinout, CoinOutActivity.class).get();
        tap(root(out), R.id.history);
        RecyclerView rows = recycler(follow(CoinOutHistoryActivity.class));
        waitFor(() -> rowCount(rows) > 0);
        View row = recyclerRow(rows, 0);
        // Withdrawals are shown with a minus sign; the detail adds the coin name after the amount.
        assertEquals("-0.2", text(row, R.id.famount));
        row.findViewById(R.id.item_ripple).performClick();
        View detail = root(follow(CoinInHistoryDetailActivity.class));
        assertEquals("-0.2 BTC", text(detail, R.id.total));
        assertEquals("1BoatSLRHtKNngkdXEeobR76b53LETtpyT", text(detail, R.id.address));
        assertEquals("待审核", text(detail, R.id.fstatus));
    }

    /** F8: a transfer moves the amount to the other account and shows in the history. */
    @Test
    public void transferReachesOtherAccount() {
        State.Account a = loggedIn();
        State.Account b = newAccount();
        View root = root(openFromRow(USDT, R.id.item_transfer, TransferActivity.class).get());
        // The available balance is shown with a thousands separator here, unlike the 10000 on the
        // trade tab.
        waitFor(() -> text(root, R.id.available).equals("10,000"));
        type(root, R.id.receiver, b.uid);
        type(root, R.id.amount, "25");
        type(root, R.id.funds_pass, "123456");
        tap(root, R.id.sumbit);
        waitFor(() -> a.transfers.size() == 1);
        // The 25 moves as it is: the sender's 10000 becomes 9975 and the receiver's 10000 becomes
        // 10025, with no fee.
        assertEquals(new BigDecimal("9975"), a.balances.get("1"));
        assertEquals(new BigDecimal("10025"), b.balances.get("1"));

        RecyclerView rows = recycler(follow(TransferHistoryActivity.class));
        waitFor(() -> rowCount(rows) > 0);
        View row = recyclerRow(rows, 0);
        assertEquals("25", text(row, R.id.famount));
        // The history row names the sending uid first and the receiving uid second.
        assertEquals("转出ID（" + a.uid + ") → 接收ID（" + b.uid + ")", text(row, R.id.address));
    }

    /** F9: the bill lists the coin's balance changes, newest first; an entry's detail opens. */
    @Test
    public void billListsChangesWithDetail() {
        State.Account a = loggedIn();
        // Two entries are booked straight into coin "1": −25, then +5.
        state.book(a, "1", new BigDecimal("-25"), BigDecimal.ZERO, "转出", "Transfer out");
        state.book(a, "1", new BigDecimal("5"), BigDecimal.ZERO, "转入", "Transfer in");
        BillActivity bill = openFromRow(USDT, R.id.item_bill, BillActivity.class).get();
        assertEquals("USDT账单", text(root(bill), R.id.title));
        RecyclerView rows = recycler(bill);
        waitFor(() -> rowCount(rows) > 1);
        // The newest entry comes first, so +5 is row 0 and the −25 entry is row 1.
        assertEquals("+5", text(recyclerRow(rows, 0), R.id.num));
        assertEquals("转出", text(recyclerRow(rows, 1), R.id.type));

        recyclerRow(rows, 1).findViewById(R.id.ll).performClick();
        View detail = root(follow(BillDetailActivity.class));
        assertEquals("支出", text(detail, R.id.action));
        assertEquals("-25", text(detail, R.id.action_num));
        // 9975 is the balance right after the −25 entry, 10000 − 25, not the later 9980.
        assertEquals("9975", text(detail, R.id.yue));
    }

    /** F10: after switching to BTC, a sale with a picked card holds the coins. */
    @Test
    public void c2cSellWithCardAfterSwitchingCoin() {
        State.Account a = loggedIn();
        synchronized (state) {
            a.bankCards.add(card("中国银行", "6217000000000001"));
        }
        C2CMainActivity c2c = openFromRow(USDT, R.id.item_c2c, C2CMainActivity.class).get();
        waitFor(() -> text(root(c2c), R.id.title).equals("C2C交易-USDT"));
        tap(root(c2c), R.id.title);
        PopupWindow coins = shadowOf(app()).getLatestPopupWindow();
        ((ViewGroup) coins.getContentView()).getChildAt(1).performClick();
        waitFor(() -> text(root(c2c), R.id.title).equals("C2C交易-BTC"));

        View sell = sellTab(c2c);
        waitFor(() -> text(sell, R.id.buy_count).equals("卖出量(BTC)"));
        type(sell, R.id.count, "0.1");
        // need_count is worked out on the screen as soon as the quantity is typed, with no wait.
        assertEquals("30000", text(sell, R.id.need_count));
        tap(sell, R.id.bank);
        RecyclerView cards = recycler(follow(BankMainActivity.class));
        waitFor(() -> rowCount(cards) == 1);
        recyclerRow(cards, 0).findViewById(R.id.ll).performClick();
        waitFor(() -> text(sell, R.id.bank).equals("中国银行"));
        tap(sell, R.id.button_buy);
        waitFor(() -> a.c2cOrders.size() == 1);
        // The sale holds its coins: coin "2" goes from 1.5 to 1.4 available, with 0.1 frozen.
        assertEquals(new BigDecimal("1.4"), a.balances.get("2"));
        assertEquals(new BigDecimal("0.1"), a.frozen.get("2"));
        // After the sale the records screen opens with the symbol of the coin that was sold.
        assertEquals("2", follow(C2CRecordActivity.class).getIntent().getStringExtra("symbol"));
    }

    /** F11: a buy shows in the C2C records; its payment details name where to pay. */
    @Test
    public void c2cBuyInRecordsWithPaymentDetails() {
        State.Account a = loggedIn();
        C2CMainActivity c2c = openFromRow(USDT, R.id.item_c2c, C2CMainActivity.class).get();
        waitFor(() -> text(root(c2c), R.id.title).equals("C2C交易-USDT"));
        type(root(c2c), R.id.count, "200");
        // need_count follows the typed 200 at once.
        assertEquals("1440", text(root(c2c), R.id.need_count));
        tap(root(c2c), R.id.button_buy);
        waitFor(() -> a.c2cOrders.size() == 1);

        RecyclerView rows = recycler(follow(C2CRecordActivity.class));
        waitFor(() -> rowCount(rows) > 0);
        View row = recyclerRow(rows, 0);
        assertEquals("买入USDT", text(row, R.id.type));
        assertEquals("待付款", text(row, R.id.status_s));
        row.findViewById(R.id.bank).performClick();
        View detail = root(follow(C2CRecordDetailActivity.class));
        assertEquals("中国工商银行", text(detail, R.id.bank));
        assertEquals("6222020000000000000", text(detail, R.id.account));
        // The detail shows the order's id from its row in the state.
        assertEquals(a.c2cOrders.get(0).row.get("id"), text(detail, R.id.bianhao));
        // A C2C buy leaves the USDT balance as it was while the order waits for payment.
        assertEquals(new BigDecimal("10000"), a.balances.get("1"));
    }

    /** F12: the card list, reached from the sale, deletes a card and picks another. */
    @Test
    public void bankCardsListedDeletedPicked() {
        State.Account a = loggedIn();
        synchronized (state) {
            a.bankCards.add(card("中国银行", "6217000000000001"));
            a.bankCards.add(card("招商银行", "6225000000000002"));
        }
        View sell = sellTab(openFromRow(USDT, R.id.item_c2c, C2CMainActivity.class).get());
        tap(sell, R.id.bank);
        RecyclerView cards = recycler(follow(BankMainActivity.class));
        waitFor(() -> rowCount(cards) == 2);
        // Each row shows the bank name followed by the card number in brackets.
        assertEquals("招商银行(6225000000000002)", text(recyclerRow(cards, 1), R.id.address));

        recyclerRow(cards, 0).findViewById(R.id.delete).performClick();
        waitFor(() -> a.bankCards.size() == 1);
        // After the delete only the second card is left, so row 0 is now that card, and picking it
        // fills the sale's bank field.
        assertEquals(1, rowCount(cards));
        recyclerRow(cards, 0).findViewById(R.id.ll).performClick();
        waitFor(() -> text(sell, R.id.bank).equals("招商银行"));
    }

    /** F13: a card is added after picking its bank; the bank pick leaves the sale's card alone. */
    @Test
    public void bankCardAddedAfterPickingBank() {
        State.Account a = loggedIn();
        View sell = sellTab(openFromRow(USDT, R.id.item_c2c, C2CMainActivity.class).get());
        tap(sell, R.id.bank);
        ActivityController<BankMainActivity> cards = following(BankMainActivity.class);
        tap(root(cards.get()), R.id.add);
        AddBankCardActivity add = follow(AddBankCardActivity.class);
        tap(root(add), R.id.bankTypeId);
        ListView banks = rows(follow(BankListActivity.class));
        // The bank list holds four banks, and row 1 is picked.
        waitFor(() -> banks.getAdapter() != null && banks.getCount() == 4);
        banks.performItemClick(row(banks, 1), 1, 1);
        waitFor(() -> text(root(add), R.id.bankTypeId).equals("中国建设银行"));
        // Picking a bank for the new card must leave the sale's card field on its prompt text.
        assertEquals("选择银行卡", text(sell, R.id.bank));

        type(root(add), R.id.userName, "李四");
        type(root(add), R.id.account, "6227000000000002");
        type(root(add), R.id.address, "杭州分行");
        type(root(add), R.id.funds_pass, "123456");
        tap(root(add), R.id.sumbit);
        waitFor(add::isFinishing);
        assertEquals("中国建设银行", a.bankCards.get(0).bankName);
        // The card list reloads on resume, showing the card just added with its holder's name.
        cards.pause().resume();
        RecyclerView rows = recycler(cards.get());
        waitFor(() -> rowCount(rows) == 1);
        assertEquals("李四", text(recyclerRow(rows, 0), R.id.name));
    }

    // ---- helpers ----

    /** Opens the spot list and taps that action of the row at that position. */
    private <T extends Activity> ActivityController<T> openFromRow(int position, int action, Class<T> screen) {
        // The spot list is opened fresh on each call and waited on until it holds its five rows,
        // then the action on the chosen row is tapped.
        ListView rows = rows(start(CoinAssetMainActivity.class));
        row(rows, position).findViewById(action).performClick();
        return following(screen);
    }

    /** The list of a wallet screen, once the list screen has loaded it. */
    private static ListView rows(Activity screen) {
        ListView rows = screen.findViewById(R.id.listview);
        // Only the two list screens load their coins from the server. Idling the main looper for a
        // second lets that request's result be shown before the wait for five rows.
        if (screen instanceof CoinAssetMainActivity || screen instanceof CoinAssetMainMoniActivity) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            waitFor(() -> rows.getAdapter().getCount() == 5);
        }
        return rows;
    }

    /** The sell tab of the C2C screen, once loaded. */
    private static View sellTab(C2CMainActivity c2c) {
        // The title gains its coin suffix only once the screen has loaded. Until then the sell
        // fragment's view is not fetched.
        waitFor(() -> text(root(c2c), R.id.title).startsWith("C2C交易-"));
        return fragmentView(c2c, C2cSellFragment.class);
    }

    /**
     * Builds a withdrawal address for the given coin with a fresh id from the state and an empty
     * label.
     */
    private State.Address address(String coinId, String text) {
        State.Address ad = new State.Address();
        ad.id = state.newId();
        ad.coinId = coinId;
        ad.address = text;
        ad.label = "";
        return ad;
    }

    /**
     * Builds a bank card with a fresh id from the state. The holder's name and branch are fixed,
     * so only bank and number vary between cards.
     */
    private State.Card card(String bank, String number) {
        State.Card c = new State.Card();
        c.id = state.newId();
        c.bankName = bank;
        c.number = number;
        c.userName = "张三";
        c.address = "北京分行";
        return c;
    }
}
