package com.zalladex.server;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's state, in memory, started from {@code data.json} (its top-level keys are
 * the fields here). The lock is this object: the server holds it while an action runs, and the
 * methods here take it, so tests may read the state while the app talks to the server.
 */
public class State {
    public List<Coin> coins = new ArrayList<>();
    /** Quote groups with their trading pairs. */
    public List<Group> groups = new ArrayList<>();
    /** The three security strategies (login, trade, withdraw) and the types each offers. */
    public List<Strategy> strategies = new ArrayList<>();
    public List<IdType> identity_types = new ArrayList<>();
    public List<Account> accounts = new ArrayList<>();
    /** Every pair's book and trades (Market). */
    public Market market = new Market();
    /** Wallets (see Wallets): the starting balances of a simulated wallet, C2C, banks. */
    public Map<String, BigDecimal> simulated = new HashMap<>();
    public C2c c2c = new C2c();
    public List<Bank> banks = new ArrayList<>();
    /** Funds products (see Products and Mining): fixed-term products, subscription projects, vote items, candy pools, mining, the contest. */
    public Dq dq = new Dq();
    public Labs labs = new Labs();
    public Votes votes = new Votes();
    public List<Pool> sweets = new ArrayList<>();
    public MiningPool mining = new MiningPool();
    public Contest contest = new Contest();
    private int lastId;
    /** The site's fields, banners, news and pages (Home). */
    public Home home = new Home();
    /** Favourite pair ids by account uid (Pairs). */
    public Map<String, List<String>> favourites = new HashMap<>();
    /** The My tab: work-order types, the invitation reward, the web login page's keys (My). */
    public My my = new My();

    final transient Map<String, Session> sessions = new HashMap<>();
    /** Codes by "to|type", and the last code by "to" (a phone number or mail address). */
    private final transient Map<String, String> codes = new HashMap<>();
    private final transient Map<String, String> lastCodes = new HashMap<>();

    public static State load() {
        try (Reader in = new InputStreamReader(State.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            State state = Server.GSON.fromJson(in, State.class);
            state.market.start(System.currentTimeMillis());
            return state;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The account whose phone number or mail address this is, or null. */
    public synchronized Account account(String login) {
        for (Account a : accounts) {
            if (!login.isEmpty() && (login.equals(a.telephone) || login.equals(a.email))) {
                return a;
            }
        }
        return null;
    }

    public synchronized Account byUid(String uid) {
        for (Account a : accounts) {
            if (a.uid.equals(uid)) {
                return a;
            }
        }
        return null;
    }

    /** The uid of a new account: the highest held + 1. */
    public synchronized String nextUid() {
        int max = 100000;
        for (Account a : accounts) {
            max = Math.max(max, Integer.parseInt(a.uid));
        }
        return String.valueOf(max + 1);
    }

    /** Opens a login for the account; while a second step is pending it is not yet verified. */
    public synchronized Session open(Account a, boolean google, boolean sms) {
        String token = String.format("%032x", new BigInteger(128, Server.RANDOM));
        Session s = new Session(token, a, google, sms);
        sessions.put(token, s);
        return s;
    }

    /** The session of a login token, or null. */
    public synchronized Session session(String token) {
        return sessions.get(token);
    }

    public synchronized String lastCode(String to) {
        return lastCodes.get(to);
    }

    /** Makes a code for that phone number or address and purpose, keeps it and prints it. */
    synchronized String newCode(String to, int type) {
        String code = Server.digits();
        codes.put(to + "|" + type, code);
        lastCodes.put(to, code);
        Server.log("code " + code + " to " + to + " (type " + type + ")");
        return code;
    }

    synchronized boolean codeMatches(String to, int type, String code) {
        return !code.isEmpty() && code.equals(codes.get(to + "|" + type));
    }

    /** A new id for a record of any kind. */
    public synchronized String newId() {
        return String.valueOf(++lastId);
    }

    /**
     * The ledger, for every area: changes the account's free balance of a coin by {@code free} and
     * its frozen balance by {@code frozen} (either may be negative; when one would end below zero
     * nothing changes and the action fails with 余额不足). A change of the free balance adds a row
     * to the account's bill (asset_changelog) of that kind: its names in Chinese and English.
     */
    public synchronized void book(Account a, String coinId, BigDecimal free, BigDecimal frozen, String... kind) {
        BigDecimal f = a.balances.getOrDefault(coinId, BigDecimal.ZERO).add(free);
        BigDecimal z = a.frozen.getOrDefault(coinId, BigDecimal.ZERO).add(frozen);
        if (f.signum() < 0 || z.signum() < 0) {
            throw Server.fail("余额不足");
        }
        a.balances.put(coinId, f);
        a.frozen.put(coinId, z);
        if (free.signum() != 0) {
            Bill b = new Bill();
            b.coinId = coinId;
            b.change = free;
            b.balance = f;
            b.total = f.add(z);
            b.time = Server.now();
            b.kind = kind;
            a.bills.add(b);
        }
    }

    /** The account's simulated wallet (list_wallet_m), made with the starting balances when first asked for. */
    public synchronized Account simulated(Account a) {
        if (a.simulated == null) {
            a.simulated = new Account();
            a.simulated.uid = a.uid;
            a.simulated.balances.putAll(simulated);
        }
        return a.simulated;
    }

    /** A coin; fee is its withdrawal fee, confirm the confirmations a deposit needs, type "2" a coin with a memo. */
    public static class Coin {
        public String id, name;
        public String fee = "0", confirm = "1", type = "1";
    }

    /** C2C: the description, the coin types with rates and limits, and where buyers pay. */
    public static class C2c {
        public String desc = "";
        public List<C2cType> types = new ArrayList<>();
        public Map<String, String> payee = new HashMap<>();
    }

    public static class C2cType {
        public String id, coin, buyRate, sellRate, minIn, maxIn, minOut, maxOut;
    }

    public static class Bank {
        public String id, name;
    }

    public static class Address {
        public String id, coinId, address, label;
    }

    /** A deposit or a withdrawal; no chain sends the stand-in deposits, so those are the ones data.json holds. */
    public static class CoinRecord {
        public String id, coinId, address, time;
        public BigDecimal amount, fee = BigDecimal.ZERO;
        public boolean deposit;
    }

    public static class Transfer {
        public String coinId, outUser, recUser, time;
        public BigDecimal amount;
    }

    /** A C2C order: its coin and the row c2c_record shows. */
    public static class C2cOrder {
        public String coinId;
        public Map<String, Object> row;
    }

    public static class Card {
        public String id, userName, bankName, number, address;
    }

    /** Fixed-term products: the description above the list, and the products; rate is the daily rate. */
    public static class Dq {
        public String desc = "", images = "";
        public List<DqProduct> products = new ArrayList<>();
    }

    public static class DqProduct {
        public String id, name, coin, rate, day;
    }

    /** An account's fixed-term deposit: its product, amount, start (ms) and whether it was taken back. */
    public static class Deposit {
        public String id, product;
        public BigDecimal amount;
        public long start;
        public boolean taken;
    }

    /** Interest paid to an account: kind "dq" (fixed-term) or "hq" (demand). */
    public static class Earning {
        public String kind, coinId, time;
        public BigDecimal amount;
    }

    public static class Labs {
        public String images = "";
        public List<Project> projects = new ArrayList<>();
    }

    /** A subscription project: pays price coins of {@code coin} for each of {@code cost}, up to total_amt of cost. */
    public static class Project {
        public String id, title, cost, coin, price, total_amt, start_time, end_time, tips, content;
        public BigDecimal sold = BigDecimal.ZERO;
    }

    /** A subscription an account made: its project's title, cost, price text and the coins it got. */
    public static class Subscription {
        public String title, price, time;
        public BigDecimal cost, count;
    }

    public static class Votes {
        public String images = "";
        public List<VoteItem> items = new ArrayList<>();
    }

    /** A coin to vote for; each account counts once. */
    public static class VoteItem {
        public String id, cn_name, en_name, desc;
        public int votes;
        public List<String> voters = new ArrayList<>();
    }

    /** A candy pool: the coin deposited (cost), the candy coin and the candy left to split. */
    public static class Pool {
        public String id, cost, coin;
        public BigDecimal amount;
    }

    /** A deposit into a candy pool; when claimed, the pool's deposits (total) and its share (qty) then. */
    public static class PoolDeposit {
        public String pool, time;
        public BigDecimal amount, total, qty;
        public boolean taken;
    }

    /**
     * Mining: the coin mined, each hour's output for the whole network, the power of the miners
     * outside this server (network), the hash power of activation (base), a sign-in (sign) and the
     * QQ key (qq_power), the QQ group and its key, and the output left.
     */
    public static class MiningPool {
        public String coin, desc = "", img = "", qq = "", qq_key = "";
        public BigDecimal output, network, base, sign, qq_power, left;
    }

    /** An account's mining: active, its hash power, the day it last signed in, the hour it was last paid up to (ms). */
    public static class Miner {
        public boolean active, qq;
        public BigDecimal power = BigDecimal.ZERO;
        public String signed = "";
        public long last;
        public List<MiningRow> rows = new ArrayList<>();
    }

    /** One hour's output for a miner; status "3" waits to be claimed, "1" claimed. */
    public static class MiningRow {
        public String id, time, status;
        public BigDecimal total, myself, qty;
    }

    /** The contest: accounts ranked by their holdings of {@code coin}. */
    public static class Contest {
        public String coin, desc = "", total_coins = "", start_date = "", end_date = "";
    }

    /** A row of an account's bill: the change of a free balance, the free balance and the total after it. */
    public static class Bill {
        public String coinId, time;
        public BigDecimal change, balance, total;
        public String[] kind;
    }

    public static class Group {
        public String id, name;
        public List<Pair> pairs = new ArrayList<>();
    }

    /** A trading pair: ids of its base and quote coins, decimals, starting price. */
    public static class Pair {
        public String id, base, quote, price;
        public int base_decimal, quote_decimal;
    }

    public static class Strategy {
        public String id, name;
        public List<StrategyType> types = new ArrayList<>();
    }

    /** A strategy type; for login and withdraw its number is a bit set: 1 Google code, 2 SMS code. */
    public static class StrategyType {
        public String type, title;
    }

    public static class IdType {
        public String key;
        public String[] value;
    }

    public static class Account {
        public String uid, password;
        public String areaCode = "", telephone = "", email = "", tradePassword = "", inviter = "";
        /** The Google-authenticator key (Base32) handed out by bind_googleauth_info, "" before; it counts once bound. */
        public String googleKey = "";
        public boolean googleBound, identityPost, identityPass, highIdentityPost, highIdentityPass;
        /** The selected type of each strategy, by index (0 login, 1 trade, 2 withdraw). */
        public String[] strategy = {"0", "0", "0"};
        /** Coin id to free balance, and to frozen balance (held by orders); change both with {@link State#book}. */
        public Map<String, BigDecimal> balances = new HashMap<>();
        public Map<String, BigDecimal> frozen = new HashMap<>();
        public List<Bill> bills = new ArrayList<>();
        /** The wallet area's records (see Wallets), newest last. */
        public Account simulated;
        public Map<String, String> depositAddresses = new HashMap<>();
        public List<Address> withdrawAddresses = new ArrayList<>();
        public List<CoinRecord> coinRecords = new ArrayList<>();
        public List<Transfer> transfers = new ArrayList<>();
        public List<C2cOrder> c2cOrders = new ArrayList<>();
        public List<Card> bankCards = new ArrayList<>();
        /** Security area: logins and security changes, newest first (user_log), the ids of the
         * images the account uploaded, and what its real-name requests carried. */
        public List<Map<String, Object>> log = new ArrayList<>();
        public List<String> images = new ArrayList<>();
        public String realName = "", identifyNo = "", identityType = "";
        public String[] highImages = {};
        /** When it registered (ms; 0 for the starting accounts), and its funds products (see Products, Mining). */
        public long registered;
        public List<Deposit> deposits = new ArrayList<>();
        public List<Earning> earnings = new ArrayList<>();
        public List<Subscription> subscriptions = new ArrayList<>();
        public List<PoolDeposit> poolDeposits = new ArrayList<>();
        public Miner miner = new Miner();
        /** The My tab (see My): work orders, messages and invitation rewards, newest last. */
        public List<My.Question> questions = new ArrayList<>();
        public List<My.Message> messages = new ArrayList<>();
        public List<Map<String, Object>> introls = new ArrayList<>();
    }

    /** A login token; until the second step passes it is not yet verified. */
    public static class Session {
        public final String token;
        public final Account account;
        public boolean verified;
        final boolean google, sms;

        Session(String token, Account account, boolean google, boolean sms) {
            this.token = token;
            this.account = account;
            this.google = google;
            this.sms = sms;
            this.verified = !google && !sms;
        }
    }
}
