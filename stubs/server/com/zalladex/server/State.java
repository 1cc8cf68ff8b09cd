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
    /** Favourite pair ids by account uid (Pairs). */
    public Map<String, List<String>> favourites = new HashMap<>();

    final transient Map<String, Session> sessions = new HashMap<>();
    /** Codes by "to|type", and the last code by "to" (a phone number or mail address). */
    private final transient Map<String, String> codes = new HashMap<>();
    private final transient Map<String, String> lastCodes = new HashMap<>();

    public static State load() {
        try (Reader in = new InputStreamReader(State.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            State state = Server.GSON.fromJson(in, State.class);
            for (Account a : state.accounts) {
                if (a.googleKey.isEmpty()) {
                    a.googleKey = Server.newTotpKey();
                }
            }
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

    /** Opens a login for the account; while a second step is pending it is not yet verified. */
    public synchronized Session open(Account a, boolean google, boolean sms) {
        String token = String.format("%032x", new BigInteger(128, Server.RANDOM));
        Session s = new Session(token, a, google, sms);
        sessions.put(token, s);
        return s;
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

    public static class Coin {
        public String id, name;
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
        /** The Google-authenticator key (Base32) the account got; it counts once bound. */
        public String googleKey = "";
        public boolean googleBound, identityPost, identityPass, highIdentityPost, highIdentityPass;
        /** The selected type of each strategy, by index (0 login, 1 trade, 2 withdraw). */
        public String[] strategy = {"0", "0", "0"};
        /** Coin id to free balance. */
        public Map<String, BigDecimal> balances = new HashMap<>();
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
