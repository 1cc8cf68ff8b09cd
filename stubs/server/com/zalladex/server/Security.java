package com.zalladex.server;

import com.zalladex.server.Server.Reply;
import com.zalladex.server.Server.Request;
import com.zalladex.server.State.Account;


import static com.zalladex.server.Server.fail;
import static com.zalladex.server.Server.map;
import static com.zalladex.server.Server.ok;

/**
 * Part of the server stand-in: the security centre (passwords, phone, e-mail, Google
 * authenticator, strategies, the security log) and real-name verification. A change asks for
 * what the account has bound: the SMS code of its type (6 login password, 7 funds password,
 * 2 new phone, 19 e-mail, 17/18 bind/unbind Google, 11/12/13 login/trade/withdraw strategy), the
 * Google code and the funds password. Mail codes: 5 new address, 4 the bound address.
 */
class Security {

    static void install(Server s) {
        s.on("change_login_password", Security::changeLoginPassword);
        s.on("change_trade_password", Security::changeTradePassword);
        s.on("bind_tel", Security::bindTel);
        s.on("bind_mail", Security::bindMail);
        s.on("change_email", Security::changeEmail);
        s.on("bind_googleauth_info", Security::googleInfo);
        s.on("bind_googleauth", q -> google(q, true));
        s.on("unbind_googleauth", q -> google(q, false));
        s.on("safe_strategy", Security::strategy);
        s.on("user_log", q -> ok("", Server.page(q.account().log, q.num("currentPage"))));
        s.on("identity_authenticate", Security::identity);
        s.on("upload_img", Security::uploadImg);
        s.on("identity_authenticate_high", Security::identityHigh);
    }

    /** A row of the account's security log. */
    static void log(Request q, Account a, String what) {
        String time = Server.now();
        a.log.add(0, map("ftype_s", new String[]{what}, "from_type_s", new String[]{"APP"}, "fip", q.ip,
                "fcreateTime", time));
    }

    /** The SMS code (when a phone is bound), the Google code (when bound), the funds password (when set). */
    private static void verify(Request q, Account a, int smsType, String tradePasswordField) {
        if (!a.telephone.isEmpty() && !q.state.codeMatches(a.telephone, smsType, q.text("pcode"))) {
            throw fail("短信验证码错误");
        }
        if (a.googleBound && !Server.totpMatches(a.googleKey, q.text("gcode"))) {
            throw fail("谷歌验证码错误");
        }
        if (tradePasswordField != null && !a.tradePassword.isEmpty()
                && !a.tradePassword.equals(q.text(tradePasswordField))) {
            throw fail("资金密码错误");
        }
    }

    private static String newPassword(Request q) {
        String password = q.text("newPassword");
        if (password.length() < 6) {
            throw fail("密码不能小于6位数");
        }
        return password;
    }

    /** The new password ends every login of the account. */
    static Reply changeLoginPassword(Request q) {
        Account a = q.account();
        if (!a.password.equals(q.text("oldPassword"))) {
            throw fail("原密码错误");
        }
        String password = newPassword(q);
        verify(q, a, 6, "password");
        a.password = password;
        q.state.sessions.values().removeIf(s -> s.account == a);
        log(q, a, "修改登录密码");
        return ok("修改成功");
    }

    /** Sets the funds password, or changes it given the old one. */
    static Reply changeTradePassword(Request q) {
        Account a = q.account();
        boolean set = !a.tradePassword.isEmpty();
        if (set && !a.tradePassword.equals(q.text("oldPassword"))) {
            throw fail("原资金密码错误");
        }
        String password = newPassword(q);
        verify(q, a, 7, null);
        a.tradePassword = password;
        log(q, a, set ? "修改资金密码" : "设置资金密码");
        return ok("设置成功");
    }

    static Reply bindTel(Request q) {
        Account a = q.account();
        String telephone = q.text("telephone");
        if (!a.telephone.isEmpty()) {
            throw fail("已绑定手机");
        }
        if (q.state.account(telephone) != null) {
            throw fail("该账号已注册");
        }
        if (!q.state.codeMatches(telephone, 2, q.text("pcode"))) {
            throw fail("短信验证码错误");
        }
        verify(q, a, 2, "password");
        a.telephone = telephone;
        a.areaCode = q.text("areaCode");
        log(q, a, "绑定手机");
        return ok("绑定成功，请重新登录");
    }

    private static String newMail(Request q, String field, String codeField) {
        String mail = q.text(field);
        if (q.state.account(mail) != null) {
            throw fail("该邮箱已被使用");
        }
        if (!q.state.codeMatches(mail, 5, q.text(codeField))) {
            throw fail("邮箱验证码错误");
        }
        return mail;
    }

    static Reply bindMail(Request q) {
        Account a = q.account();
        if (!a.email.isEmpty()) {
            throw fail("已绑定邮箱");
        }
        String mail = newMail(q, "email", "ecode");
        verify(q, a, 19, "password");
        a.email = mail;
        log(q, a, "绑定邮箱");
        return ok("绑定成功");
    }

    /** ecode1 came to the bound address, ecode2 to the new one. */
    static Reply changeEmail(Request q) {
        Account a = q.account();
        if (a.email.isEmpty() || !q.state.codeMatches(a.email, 4, q.text("ecode1"))) {
            throw fail("原邮箱验证码错误");
        }
        String mail = newMail(q, "newEmail", "ecode2");
        verify(q, a, 19, "password");
        a.email = mail;
        log(q, a, "修改邮箱");
        return ok("修改成功");
    }

    /** The pending key, kept until it is bound; after an unbind the next bind gets a new one. */
    static Reply googleInfo(Request q) {
        Account a = q.account();
        if (a.googleBound) {
            throw fail("已绑定谷歌验证");
        }
        if (a.googleKey.isEmpty()) {
            a.googleKey = Server.newTotpKey();
        }
        return ok("", map("userid", a.uid, "totpKey", a.googleKey));
    }

    /** The Google code is checked against the key given, whether bound or not. */
    static Reply google(Request q, boolean bind) {
        Account a = q.account();
        if (a.googleBound == bind) {
            throw fail(bind ? "已绑定谷歌验证" : "未绑定谷歌验证");
        }
        if (!Server.totpMatches(a.googleKey, q.text("gcode"))) {
            throw fail("谷歌验证码错误");
        }
        verify(q, a, bind ? 17 : 18, "password");
        a.googleBound = bind;
        if (!bind) {
            a.googleKey = "";
        }
        log(q, a, bind ? "绑定谷歌验证" : "解绑谷歌验证");
        return ok(bind ? "绑定成功" : "解绑成功");
    }

    /** Strategy by id, one of its types; the login password (password1) and what is bound. */
    static Reply strategy(Request q) {
        Account a = q.account();
        for (int i = 0; i < q.state.strategies.size(); i++) {
            State.Strategy st = q.state.strategies.get(i);
            if (!st.id.equals(q.text("strategy"))) {
                continue;
            }
            for (State.StrategyType t : st.types) {
                if (t.type.equals(q.text("type"))) {
                    if (!a.password.equals(q.text("password1"))) {
                        throw fail("登录密码错误");
                    }
                    verify(q, a, 11 + i, "password2");
                    a.strategy[i] = t.type;
                    log(q, a, "修改" + st.name);
                    return ok("设置成功");
                }
            }
        }
        throw fail("参数错误");
    }

    static Reply identity(Request q) {
        Account a = q.account();
        if (a.identityPost) {
            throw fail("已提交实名认证");
        }
        if (q.text("userName").isEmpty() || q.text("identifyNo").isEmpty()) {
            throw fail("请填写完整信息");
        }
        for (State.IdType t : q.state.identity_types) {
            if (t.key.equals(q.text("type"))) {
                a.realName = q.text("userName");
                a.identifyNo = q.text("identifyNo");
                a.identityType = t.key;
                a.identityPost = true;
                return ok("提交成功，请等待审核");
            }
        }
        throw fail("证件类型错误");
    }

    /** Multipart: the image in the part "file"; data.imageID names it. */
    static Reply uploadImg(Request q) {
        Account a = q.account();
        byte[] image = q.file("file");
        if (image == null || image.length == 0) {
            throw fail("请选择图片");
        }
        String id = String.format("%016x", Server.RANDOM.nextLong());
        a.images.add(id);
        return ok("上传成功", map("imageID", id));
    }

    static Reply identityHigh(Request q) {
        Account a = q.account();
        if (a.highIdentityPost) {
            throw fail("已提交高级认证");
        }
        String[] ids = {q.text("frontImgID"), q.text("backImgID"), q.text("handOnImgID")};
        for (String id : ids) {
            if (!a.images.contains(id)) {
                throw fail("请上传证件照片");
            }
        }
        a.highImages = ids;
        a.highIdentityPost = true;
        return ok("提交成功，请等待审核");
    }
}
