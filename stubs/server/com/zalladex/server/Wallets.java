package com.zalladex.server;

import com.zalladex.server.Server.Request;
import com.zalladex.server.Server.Reply;
import com.zalladex.server.State.Account;
import com.zalladex.server.State.Bill;
import com.zalladex.server.State.Address;
import com.zalladex.server.State.C2cOrder;
import com.zalladex.server.State.Card;
import com.zalladex.server.State.Coin;
import com.zalladex.server.State.CoinRecord;
import com.zalladex.server.State.Transfer;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.zalladex.server.Server.fail;
import static com.zalladex.server.Server.map;
import static com.zalladex.server.Server.ok;
import static com.zalladex.server.Server.page;

/**
 * Part of the server stand-in: the wallets (spot list and simulated list, deposit addresses,
 * withdrawals and their addresses, transfers, the bill, C2C orders, bank cards). Every balance
 * change goes through {@link State#book}. Withdrawals, transfers and new bank cards ask what the
 * withdraw strategy asks: the funds password, and the Google code and the SMS code (types 5, 15
 * and 10, sent by send_sms with a token) when the strategy names them and the account has them.
 */
class Wallets {

    static void install(Server s) {
        s.on("list_wallet", q -> wallets(q, q.account()));
        s.on("list_wallet_m", q -> wallets(q, q.state.simulated(q.account())));
        s.on("recharge_info", q -> address(q, false));
        s.on("get_recharge_address", q -> address(q, true));
        s.on("recharge_record", q -> coinRecords(q, true));
        s.on("withdraw_record", q -> coinRecords(q, false));
        s.on("withdraw_info", Wallets::withdrawInfo);
        s.on("add_withdraw_address", Wallets::addAddress);
        s.on("delete_withdraw_address", Wallets::deleteAddress);
        s.on("withdraw_submit", Wallets::withdraw);
        s.on("transfer_info", q -> ok("", map("balance", plain(free(q.account(), coin(q).id)))));
        s.on("transfer_submit", Wallets::transfer);
        s.on("transfer_record", Wallets::transfers);
        s.on("asset_changelog", Wallets::bill);
        s.on("c2c_info", Wallets::c2cInfo);
        s.on("c2c_buy", q -> c2cOrder(q, true));
        s.on("c2c_sell", q -> c2cOrder(q, false));
        s.on("c2c_record", Wallets::c2cRecords);
        s.on("bank_info", Server.LIST, q -> ok("", q.state.banks));
        s.on("bankCard_add", Wallets::addCard);
        s.on("bankCard_record", Server.LIST, Wallets::cards);
        s.on("bankCard_delete", Wallets::deleteCard);
    }

    /** The real wallet's rows can deposit, withdraw and transfer; the simulated wallet's cannot. */
    static Reply wallets(Request q, Account a) {
        boolean real = a == q.account();
        BigDecimal value = BigDecimal.ZERO;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Coin c : q.state.coins) {
            BigDecimal frozen = a.frozen.getOrDefault(c.id, BigDecimal.ZERO);
            BigDecimal total = free(a, c.id).add(frozen);
            value = value.add(total.multiply(q.state.market.cnyRate(q.state, c.id)));
            if (q.num("hide_zero") == 1 && total.signum() == 0) {
                continue;
            }
            rows.add(map("id", c.id, "name", c.name, "logo", "", "total", plain(total), "frozen", plain(frozen),
                    "can_deposit", real, "can_trade", tradable(q.state, c.id), "can_withdraw", real,
                    "can_balance", false, "can_transfer", real, "can_c2c", real && c2cType(q.state, c.id) != null,
                    "sortLetters", ""));
        }
        value = value.setScale(2, RoundingMode.HALF_UP);
        return ok("", map("totalBalance", value.toPlainString(), "list", rows));
    }

    /** recharge_info shows the account's address of the coin, "" before get_recharge_address made one. */
    static Reply address(Request q, boolean make) {
        Account a = q.account();
        Coin c = coin(q);
        String address = a.depositAddresses.getOrDefault(c.id, "");
        if (make && address.isEmpty()) {
            address = "0x" + String.format("%040x", new BigInteger(160, Server.RANDOM));
            a.depositAddresses.put(c.id, address);
        }
        return ok("", map("address", address, "type", c.type, "memo", c.type.equals("2") ? a.uid : "",
                "confirm", c.confirm));
    }

    static Reply withdrawInfo(Request q) {
        Account a = q.account();
        Coin c = coin(q);
        List<Map<String, Object>> addresses = new ArrayList<>();
        for (Address ad : a.withdrawAddresses) {
            if (ad.coinId.equals(c.id)) {
                addresses.add(map("id", ad.id, "adderess", ad.address, "label", ad.label));
            }
        }
        return ok("", map("total", plain(free(a, c.id)), "fee", map("ffee", c.fee), "addresses", addresses));
    }

    static Reply addAddress(Request q) {
        Account a = q.account();
        Address ad = new Address();
        ad.coinId = coin(q).id;
        ad.address = q.text("address");
        ad.label = q.text("label");
        if (ad.address.isEmpty()) {
            throw fail("请输入提现地址");
        }
        ad.id = q.state.newId();
        a.withdrawAddresses.add(ad);
        return ok("添加成功");
    }

    static Reply deleteAddress(Request q) {
        Account a = q.account();
        if (!a.withdrawAddresses.remove(address(q, a, coin(q)))) {
            throw fail("地址不存在");
        }
        return ok("删除成功");
    }

    private static Address address(Request q, Account a, Coin c) {
        for (Address ad : a.withdrawAddresses) {
            if (ad.coinId.equals(c.id) && ad.id.equals(q.text("address_id"))) {
                return ad;
            }
        }
        return null;
    }

    /** Takes the amount plus the coin's fee; the record shows the amount that goes out. */
    static Reply withdraw(Request q) {
        Account a = q.account();
        Coin c = coin(q);
        Address ad = address(q, a, c);
        if (ad == null) {
            throw fail("请选择提现地址");
        }
        BigDecimal amount = amount(q);
        verify(q, a, 5);
        BigDecimal fee = new BigDecimal(c.fee);
        q.state.book(a, c.id, amount.add(fee).negate(), BigDecimal.ZERO, "提现", "Withdraw");
        CoinRecord r = new CoinRecord();
        r.id = q.state.newId();
        r.coinId = c.id;
        r.amount = amount;
        r.fee = fee;
        r.address = ad.address;
        r.time = Server.now();
        a.coinRecords.add(r);
        return ok("提现申请已提交");
    }

    static Reply coinRecords(Request q, boolean deposits) {
        Account a = q.account();
        Coin c = coin(q);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (CoinRecord r : newestFirst(a.coinRecords)) {
            if (r.coinId.equals(c.id) && r.deposit == deposits) {
                rows.add(map("famount", plain(r.amount), "fconfirmations", 0, "fcreateTime", r.time,
                        "ffees", plain(r.fee), "flastUpdateTime", r.time, "fstatus", "1",
                        "fstatus_s", deposits ? new String[]{"已到账", "Done"} : new String[]{"待审核", "Pending"},
                        "ftradeUniqueNumber", "", "id", r.id,
                        "withdrawVirtualAddress", deposits ? "" : r.address,
                        "rechargeVirtualAddress", deposits ? r.address : ""));
            }
        }
        return ok("", page(rows, q.num("currentPage")));
    }

    /** To another account, named by its uid. */
    static Reply transfer(Request q) {
        Account a = q.account();
        Coin c = coin(q);
        Account to = q.state.byUid(q.text("user"));
        if (to == null) {
            throw fail("接收用户不存在");
        }
        if (to == a) {
            throw fail("不能转给自己");
        }
        BigDecimal amount = amount(q);
        verify(q, a, 15);
        q.state.book(a, c.id, amount.negate(), BigDecimal.ZERO, "转出", "Transfer out");
        q.state.book(to, c.id, amount, BigDecimal.ZERO, "转入", "Transfer in");
        Transfer t = new Transfer();
        t.coinId = c.id;
        t.outUser = a.uid;
        t.recUser = to.uid;
        t.amount = amount;
        t.time = Server.now();
        a.transfers.add(t);
        to.transfers.add(t);
        return ok("转账成功");
    }

    static Reply transfers(Request q) {
        Account a = q.account();
        Coin c = coin(q);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Transfer t : newestFirst(a.transfers)) {
            if (t.coinId.equals(c.id)) {
                rows.add(map("outUser", t.outUser, "recUser", t.recUser, "fcreateTime", t.time, "famount", plain(t.amount)));
            }
        }
        return ok("", page(rows, q.num("currentPage")));
    }

    /**
     * The account's bill, of one coin (or of all when coin_id is empty): ftotal_change is the
     * signed change and, after "=", the free balance it left; ftotal the total (free and frozen).
     */
    static Reply bill(Request q) {
        Account a = q.account();
        String coinId = q.text("coin_id").isEmpty() ? null : coin(q).id;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Bill b : newestFirst(a.bills)) {
            if (coinId == null || b.coinId.equals(coinId)) {
                rows.add(map("ftotal_change", (b.change.signum() > 0 ? "+" : "") + plain(b.change) + "=" + plain(b.balance),
                        "fcreatetime", b.time, "ftype_s", b.kind, "ftotal", plain(b.total)));
            }
        }
        return ok("", page(rows, q.num("currentPage")));
    }

    static Reply c2cInfo(Request q) {
        Account a = q.account();
        List<Map<String, Object>> types = new ArrayList<>();
        for (State.C2cType t : q.state.c2c.types) {
            types.add(map("coinId", t.coin, "sellRate", t.sellRate, "maxIn", t.maxIn, "maxOut", t.maxOut,
                    "balance", plain(free(a, t.coin)), "c2cTypeId", t.id, "minIn", t.minIn, "minOut", t.minOut,
                    "coinName", coin(q.state, t.coin).name, "coinLogo", "", "buyRate", t.buyRate));
        }
        return ok("", map("desc", q.state.c2c.desc, "c2cType", types));
    }

    /**
     * A buy waits for the buyer's payment to the payee (its record shows where to pay); a sale
     * holds the coins and names the seller's card.
     */
    static Reply c2cOrder(Request q, boolean buy) {
        Account a = q.account();
        State.C2cType t = null;
        for (State.C2cType each : q.state.c2c.types) {
            if (each.id.equals(q.text("c2cType"))) {
                t = each;
            }
        }
        if (t == null) {
            throw fail("币种不存在");
        }
        Card card = null;
        for (Card each : a.bankCards) {
            if (each.id.equals(q.text("bankCardId"))) {
                card = each;
            }
        }
        if (!buy && card == null) {
            throw fail("请选择银行卡");
        }
        BigDecimal amount = amount(q);
        String min = buy ? t.minIn : t.minOut, max = buy ? t.maxIn : t.maxOut;
        if (amount.compareTo(new BigDecimal(min)) < 0 || amount.compareTo(new BigDecimal(max)) > 0) {
            throw fail("数量需在" + min + "-" + max + "之间");
        }
        if (!buy) {
            q.state.book(a, t.coin, amount.negate(), amount, "C2C卖出", "C2C sell");
        }
        BigDecimal price = new BigDecimal(buy ? t.buyRate : t.sellRate);
        Map<String, String> payee = q.state.c2c.payee;
        C2cOrder o = new C2cOrder();
        o.row = map("id", q.state.newId(), "amount", plain(amount), "price", price.toPlainString(),
                "total", amount.multiply(price).setScale(2, RoundingMode.HALF_UP).toPlainString(), "time", Server.now(),
                "type", buy ? "1" : "2", "type_s", buy ? "买入" : "卖出", "status_s", buy ? "待付款" : "待收款",
                "bank", buy ? payee.get("bank") : card.bankName, "username", buy ? payee.get("username") : card.userName,
                "address", buy ? payee.get("address") : card.address, "account", buy ? payee.get("account") : card.number,
                "weixinImage", buy ? payee.get("weixinImage") : "", "alipayImage", buy ? payee.get("alipayImage") : "");
        o.coinId = t.coin;
        a.c2cOrders.add(o);
        return ok(buy ? "下单成功，请按付款信息付款" : "下单成功，币已冻结");
    }

    static Reply c2cRecords(Request q) {
        Account a = q.account();
        Coin c = coin(q);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (C2cOrder o : newestFirst(a.c2cOrders)) {
            if (o.coinId.equals(c.id)) {
                rows.add(o.row);
            }
        }
        return ok("", page(rows, q.num("currentPage")));
    }

    static Reply addCard(Request q) {
        Account a = q.account();
        Card card = new Card();
        for (State.Bank b : q.state.banks) {
            if (b.id.equals(q.text("bankTypeId"))) {
                card.bankName = b.name;
            }
        }
        card.userName = q.text("userName");
        card.number = q.text("account");
        card.address = q.text("address");
        if (card.bankName == null) {
            throw fail("请选择银行");
        }
        if (card.userName.isEmpty() || card.number.isEmpty()) {
            throw fail("请将信息填写完整");
        }
        verify(q, a, 10);
        card.id = q.state.newId();
        a.bankCards.add(card);
        return ok("添加成功");
    }

    /** All of the account's cards, as one list (the screen asks for page 1 only). */
    static Reply cards(Request q) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Card c : q.account().bankCards) {
            rows.add(map("id", c.id, "userName", c.userName, "bankName", c.bankName, "bankNumber", c.number));
        }
        return ok("", rows);
    }

    static Reply deleteCard(Request q) {
        Account a = q.account();
        for (Card c : a.bankCards) {
            if (c.id.equals(q.text("id"))) {
                a.bankCards.remove(c);
                return ok("删除成功");
            }
        }
        throw fail("银行卡不存在");
    }

    /** The withdraw strategy's checks (a bit set: 1 Google code, 2 SMS code), always the funds password. */
    static void verify(Request q, Account a, int smsType) {
        verify(q, a, smsType, Integer.parseInt(a.strategy[2]));
    }

    /** The same checks for the given factors. */
    static void verify(Request q, Account a, int smsType, int factors) {
        if (a.tradePassword.isEmpty()) {
            throw fail("请先设置资金密码");
        }
        if (!a.tradePassword.equals(q.text("password"))) {
            throw fail("资金密码错误");
        }
        if ((factors & 1) != 0 && a.googleBound && !Server.totpMatches(a.googleKey, q.text("gcode"))) {
            throw fail("谷歌验证码错误");
        }
        if ((factors & 2) != 0 && !a.telephone.isEmpty()
                && !q.state.codeMatches(a.telephone, smsType, q.text("pcode"))) {
            throw fail("短信验证码错误");
        }
    }

    static BigDecimal amount(Request q) {
        try {
            BigDecimal amount = new BigDecimal(q.text("amount"));
            if (amount.signum() > 0) {
                return amount;
            }
        } catch (NumberFormatException e) {
            // below
        }
        throw fail("请输入正确的数量");
    }

    static Coin coin(Request q) {
        Coin c = coin(q.state, q.text("coin_id"));
        if (c == null) {
            throw fail("币种不存在");
        }
        return c;
    }

    static Coin coin(State state, String id) {
        for (Coin c : state.coins) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    static BigDecimal free(Account a, String coinId) {
        return a.balances.getOrDefault(coinId, BigDecimal.ZERO);
    }

    static boolean tradable(State state, String coinId) {
        for (State.Group g : state.groups) {
            for (State.Pair p : g.pairs) {
                if (p.base.equals(coinId) || p.quote.equals(coinId)) {
                    return true;
                }
            }
        }
        return false;
    }

    static State.C2cType c2cType(State state, String coinId) {
        for (State.C2cType t : state.c2c.types) {
            if (t.coin.equals(coinId)) {
                return t;
            }
        }
        return null;
    }

    static String plain(BigDecimal d) {
        return d.signum() == 0 ? "0" : d.stripTrailingZeros().toPlainString();
    }

    static <T> List<T> newestFirst(List<T> rows) {
        List<T> copy = new ArrayList<>(rows);
        Collections.reverse(copy);
        return copy;
    }
}
