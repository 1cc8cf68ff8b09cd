package com.zalladex.server;

import com.zalladex.server.Server.Reply;
import com.zalladex.server.Server.Request;
import com.zalladex.server.State.Account;
import com.zalladex.server.State.Subscription;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.zalladex.server.Server.fail;
import static com.zalladex.server.Server.map;
import static com.zalladex.server.Server.ok;
import static com.zalladex.server.Server.page;
import static com.zalladex.server.Wallets.newestFirst;
import static com.zalladex.server.Wallets.plain;

/**
 * Part of the server stand-in: the My tab (the key {@code my} of the data file). Work orders of the
 * types given here, with an image uploaded before (upload_img) and the answer once staff has set
 * one; the account's messages; the invite code (the account's uid, which register takes as
 * intro_user), the accounts registered with it and the reward each brought the inviter; the redeem
 * log (what the account's subscriptions paid out); and the keys of the web site's login page, which
 * an account scans and then confirms, logging the page in.
 */
public class My {
    /** Work-order types; en_name is sent when the app asks in English (lang "2"). */
    public List<QuestionType> question_types = new ArrayList<>();
    /** What the inviter gets when an account registers with its code. */
    public String invite_coin = "1", invite_reward = "0";
    /** The web login page's keys (see {@link #newWebLogin()}). */
    public final transient Map<String, WebLogin> webLogins = new HashMap<>();

    public static class QuestionType {
        public String id, name, en_name;
    }

    /** A work order; unanswered (status "1") while answer is empty. */
    public static class Question {
        public String type, image, content, createTime, answer = "";
    }

    public static class Message {
        public String title, content, time;
    }

    /** A key the web page shows: the account that scanned it, then the login token it got once confirmed. */
    public static class WebLogin {
        public Account scannedBy;
        public String token;
    }

    static void install(Server s) {
        s.on("question_info", Server.LIST, My::questionInfo);
        s.on("question_submit", My::questionSubmit);
        s.on("question_record", My::questionRecord);
        s.on("msg_record", q -> ok("", page(newestFirst(q.account().messages), q.num("currentPage"))));
        s.on("introl_info", My::introlInfo);
        s.on("introl_log", q -> ok("", page(newestFirst(q.account().introls), q.num("currentPage"))));
        s.on("introl_user", My::introlUser);
        s.on("labs_log", My::labsLog);
        s.on("scan_login", My::scanLogin);
        s.on("scan_login_confirm", My::scanLoginConfirm);
    }

    /** What the web login page does when it opens: a new key, shown there as a QR code. */
    public String newWebLogin() {
        String key = String.format("%032x", new java.math.BigInteger(128, Server.RANDOM));
        webLogins.put(key, new WebLogin());
        return key;
    }

    static Reply questionInfo(Request q) {
        q.account();
        List<Object> types = new ArrayList<>();
        for (QuestionType t : q.state.my.question_types) {
            types.add(map("id", t.id, "name", "2".equals(q.text("lang")) ? t.en_name : t.name));
        }
        return ok("", types);
    }

    static Reply questionSubmit(Request q) {
        Account a = q.account();
        Question question = new Question();
        for (QuestionType t : q.state.my.question_types) {
            if (t.id.equals(q.text("type"))) {
                question.type = t.id;
            }
        }
        if (question.type == null) {
            throw fail("请选择问题类型");
        }
        if (q.text("content").isEmpty()) {
            throw fail("请填写问题描述");
        }
        if (!q.text("imageID").isEmpty() && !a.images.contains(q.text("imageID"))) {
            throw fail("图片不存在");
        }
        question.image = q.text("imageID");
        question.content = q.text("content");
        question.createTime = Server.now();
        a.questions.add(question);
        return ok("提交成功");
    }

    static Reply questionRecord(Request q) {
        List<Object> rows = new ArrayList<>();
        for (Question question : newestFirst(q.account().questions)) {
            boolean answered = !question.answer.isEmpty();
            rows.add(map("content", question.content, "createTime", question.createTime,
                    "status", answered ? "2" : "1", "status_s", answered ? "已回复" : "待回复", "answer", question.answer));
        }
        return ok("", page(rows, q.num("currentPage")));
    }

    static Reply introlInfo(Request q) {
        Account a = q.account();
        return ok("", map("code", a.uid, "url", q.server.url() + "register.html?intro_user=" + a.uid));
    }

    /** The accounts registered with the code, newest first; valid once their real name is verified. */
    static Reply introlUser(Request q) {
        Account a = q.account();
        List<Object> rows = new ArrayList<>();
        for (Account invited : newestFirst(q.state.accounts)) {
            if (invited.inviter.equals(a.uid)) {
                String login = invited.telephone.isEmpty() ? invited.email : invited.telephone;
                rows.add(map("uid", invited.uid,
                        "phone", login.length() < 7 ? login : login.substring(0, 3) + "****" + login.substring(login.length() - 4),
                        "time", invited.registered == 0 ? "" : Server.time(invited.registered),
                        "isvalid", String.valueOf(invited.identityPass)));
            }
        }
        return ok("", page(rows, q.num("currentPage")));
    }

    /** Register calls this: the inviter's reward, through the ledger, and its row in introl_log. */
    static void invited(State state, Account a) {
        Account inviter = state.byUid(a.inviter);
        BigDecimal reward = new BigDecimal(state.my.invite_reward);
        if (inviter == null || reward.signum() == 0) {
            return;
        }
        state.book(inviter, state.my.invite_coin, reward, BigDecimal.ZERO, "邀请奖励", "Invitation reward");
        inviter.introls.add(map("title", "邀请用户 " + a.uid + " 注册", "qty",
                plain(reward) + " " + Wallets.coin(state, state.my.invite_coin).name, "createtime", Server.now()));
    }

    /** The redeem log: what each subscription paid out, newest first. */
    static Reply labsLog(Request q) {
        List<Object> rows = new ArrayList<>();
        for (Subscription s : newestFirst(q.account().subscriptions)) {
            rows.add(map("time", s.time, "title", s.title, "amount", plain(s.count)));
        }
        return ok("", page(rows, q.num("currentPage")));
    }

    static WebLogin webLogin(Request q) {
        WebLogin w = q.state.my.webLogins.get(q.text("key"));
        if (w == null || w.token != null) {
            throw fail("二维码已失效，请刷新网页后重新扫码");
        }
        return w;
    }

    static Reply scanLogin(Request q) {
        Account a = q.account();
        webLogin(q).scannedBy = a;
        return ok("扫码成功，请确认登录");
    }

    static Reply scanLoginConfirm(Request q) {
        Account a = q.account();
        WebLogin w = webLogin(q);
        if (w.scannedBy != a) {
            throw fail("请先扫码");
        }
        w.token = q.state.open(a, false, false).token;
        return ok("登录成功");
    }
}
