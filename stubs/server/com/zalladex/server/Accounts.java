package com.zalladex.server;

import com.zalladex.server.Server.Request;
import com.zalladex.server.Server.Reply;
import com.zalladex.server.State.Account;
import com.zalladex.server.State.Session;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.zalladex.server.Server.fail;
import static com.zalladex.server.Server.map;
import static com.zalladex.server.Server.ok;

/**
 * Part of the server stand-in: the account actions (codes, register, login and its second step,
 * find password, security state). SMS types: 12 register, 9 find password, 14 login second step;
 * mail types: 3 register, 2 find password, 4 old address, 5 new address.
 */
class Accounts {

    static void install(Server s) {
        s.on("send_sms", Accounts::sendSms);
        s.on("send_mail", Accounts::sendMail);
        s.on("register", Accounts::register);
        s.on("login", Accounts::login);
        s.on("second_step_validate", Accounts::secondStep);
        s.on("find_password", Accounts::findPassword);
        s.on("user_security_info", Accounts::securityInfo);
    }

    /**
     * Three forms: with a telephone and no token (register, find password), with a telephone and a
     * token (bind a phone), with a token alone (to the account's own phone).
     */
    static Reply sendSms(Request q) {
        int type = q.num("type");
        String to = q.text("telephone");
        if (q.get("telephone") == null) {
            Session s = q.session();
            if (!s.verified && type != 14) {
                q.account();
            }
            to = s.account.telephone;
            if (to.isEmpty()) {
                throw fail("未绑定手机");
            }
        } else {
            if (q.get("loginToken") != null) {
                q.account();
            } else {
                q.captcha();
            }
            if (to.length() < 5) {
                throw fail("手机长度有误");
            }
            checkTaken(q, to, type == 12 || type == 2, type == 9);
        }
        q.state.newCode(to, type);
        return ok("验证码已发送");
    }

    /** A mail code; without a login the captcha must have passed. */
    static Reply sendMail(Request q) {
        int type = q.num("type");
        String to = q.text("mail");
        if (!q.text("loginToken").isEmpty() || type == 4 || type == 5) {
            q.account();
        } else {
            q.captcha();
        }
        if (!to.contains("@")) {
            throw fail("邮箱输入有误");
        }
        checkTaken(q, to, type == 3 || type == 5, type == 2);
        q.state.newCode(to, type);
        return ok("验证码已发送");
    }

    private static void checkTaken(Request q, String to, boolean mustBeFree, boolean mustExist) {
        Account owner = q.state.account(to);
        if (mustBeFree && owner != null) {
            throw fail("该账号已注册");
        }
        if (mustExist && owner == null) {
            throw fail("账号不存在");
        }
    }

    static Reply register(Request q) {
        q.captcha();
        String account = q.text("account");
        boolean mail = q.num("regType") != 0;
        if (account.isEmpty()) {
            throw fail("账号不能为空");
        }
        if (q.text("password").length() < 6) {
            throw fail("密码不能小于6位数");
        }
        checkTaken(q, account, true, false);
        if (!q.state.codeMatches(account, mail ? 3 : 12, q.text("pcode"))) {
            throw fail("验证码错误");
        }
        String inviter = q.text("intro_user");
        if (!inviter.isEmpty() && q.state.byUid(inviter) == null) {
            throw fail("邀请人不存在");
        }
        Account a = new Account();
        a.uid = q.state.nextUid();
        a.password = q.text("password");
        if (mail) {
            a.email = account;
        } else {
            a.telephone = account;
            a.areaCode = q.text("areaCode");
        }
        a.inviter = inviter;
        a.registered = System.currentTimeMillis();
        q.state.accounts.add(a);
        My.invited(q.state, a);
        return ok("注册成功");
    }

    /** A new token; the login strategy's factors that the account has bound make a second step. */
    static Reply login(Request q) {
        q.captcha();
        Account a = q.state.account(q.text("account"));
        if (a == null || !a.password.equals(q.text("password"))) {
            throw fail("账号或密码错误");
        }
        int factors = Integer.parseInt(a.strategy[0]);
        boolean google = (factors & 1) != 0 && a.googleBound;
        boolean sms = (factors & 2) != 0 && !a.telephone.isEmpty();
        String token = q.state.open(a, google, sms).token;
        Security.log(q, a, "登录");
        return ok(google || sms ? "请完成二次验证" : "登录成功", map("token", token, "uid", a.uid,
                "telephone", a.telephone, "googleValidate", google, "telephoneValidate", sms));
    }

    static Reply secondStep(Request q) {
        Session s = q.session();
        if (s.google && !Server.totpMatches(s.account.googleKey, q.text("gcode"))) {
            throw fail("谷歌验证码错误");
        }
        if (s.sms && !q.state.codeMatches(s.account.telephone, 14, q.text("pcode"))) {
            throw fail("短信验证码错误");
        }
        s.verified = true;
        return ok("登录成功");
    }

    /** The account is a phone number (SMS code type 9) or a mail address (mail code type 2). */
    static Reply findPassword(Request q) {
        String account = q.text("account");
        Account a = q.state.account(account);
        if (a == null) {
            throw fail("账号不存在");
        }
        if (!q.state.codeMatches(account, account.equals(a.email) ? 2 : 9, q.text("pcode"))) {
            throw fail("验证码错误");
        }
        if (q.text("password").length() < 6) {
            throw fail("密码不能小于6位数");
        }
        a.password = q.text("password");
        return ok("密码已重置");
    }

    static Reply securityInfo(Request q) {
        Account a = q.account();
        List<Map<String, Object>> strategies = new ArrayList<>();
        for (int i = 0; i < q.state.strategies.size(); i++) {
            State.Strategy st = q.state.strategies.get(i);
            List<Map<String, Object>> types = new ArrayList<>();
            for (State.StrategyType t : st.types) {
                types.add(map("type", t.type, "title", t.title, "selected", t.type.equals(a.strategy[i])));
            }
            strategies.add(map("id", st.id, "name", st.name, "types", types));
        }
        return ok("", map("is_telephone_bind", !a.telephone.isEmpty(), "is_email_bind", !a.email.isEmpty(),
                "is_trade_password", !a.tradePassword.isEmpty(), "is_google_bind", a.googleBound,
                "is_identify_post", a.identityPost, "is_identify_pass", a.identityPass,
                "is_high_identify_post", a.highIdentityPost, "is_high_identify_pass", a.highIdentityPass,
                "telephone", a.telephone, "email", a.email, "sefe_strategy", strategies,
                "identity_types", q.state.identity_types));
    }
}
