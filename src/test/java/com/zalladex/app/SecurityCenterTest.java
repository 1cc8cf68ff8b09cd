/*
 * Exercises the security centre: its status rows and the screens that bind a phone, an email or an
 * authenticator, change the login and funds passwords, set the login strategy and list the
 * security log. Most changes follow one pattern: fill the form, with codes fetched through
 * code(...) for the phone or email, submit, wait for the screen to close, then check the account
 * in State. Where the centre must show a change, backToCentre waits for its refreshed text.
 */
package com.zalladex.app;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zalladex.app.module.appMain.HomeActivity;
import com.zalladex.app.module.foot_tab.my.SecurityCenter.BindGoogleauthActivity;
import com.zalladex.app.module.foot_tab.my.SecurityCenter.BingEmailActivity;
import com.zalladex.app.module.foot_tab.my.SecurityCenter.BingPhoneActivity;
import com.zalladex.app.module.foot_tab.my.SecurityCenter.ChangeFundsPassActivity;
import com.zalladex.app.module.foot_tab.my.SecurityCenter.ChangeLoginPassActivity;
import com.zalladex.app.module.foot_tab.my.SecurityCenter.securitystrategy.SecurityStrategyActivity;
import com.zalladex.app.module.foot_tab.my.SecurityCenter.securitystrategy.SecurityStrategyDetailActivity;
import com.zalladex.app.module.foot_tab.my.SecurityCenter.userlog.UserLogActivity;
import com.zalladex.app.module.login_register.login.SecondaryVerificationActivity;
import com.zalladex.app.module.login_register.login.main.LoginMainActivity;
import com.zalladex.server.Server;
import com.zalladex.server.State;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs Y2–Y9: the security centre and the screens it opens. */
public class SecurityCenterTest extends AppTest {

    /**
     * Typed wherever a screen asks for the funds password; y2 shows that accounts from loggedIn
     * already have one set.
     */
    private static final String FUNDS = "123456";

    /**
     * A screen finishing after submit is how success is seen; a refused submit leaves it open.
     */
    private static void submitAndWaitForClose(Activity screen) {
        tap(root(screen), R.id.sumbit);
        waitFor(screen::isFinishing);
    }

    @Test
    public void y2CentreShowsTheAccountsState() {
        State.Account a = loggedIn();
        View v = openCentre(R.id.tv_fundspass);
        assertEquals(a.telephone, text(v, R.id.tv_bingphone));
        assertEquals("未设置", text(v, R.id.tv_bingemail));
        assertEquals("修改", text(v, R.id.tv_fundspass));
        assertEquals("未设置", text(v, R.id.tv_binggoogle));
        assertEquals("未认证", text(v, R.id.tv_bingName));
        assertEquals("未认证", text(v, R.id.tv_bingName2));

        // The account is changed behind the app's back, so backToCentre must reload the centre to
        // show the new email and the bound authenticator.
        synchronized (state) {
            a.email = "y2-" + a.uid + "@example.com";
            a.googleBound = true;
        }
        backToCentre(() -> text(v, R.id.tv_bingemail).equals(a.email));
        assertEquals("解绑", text(v, R.id.tv_binggoogle));
    }

    @Test
    public void y3LoginPasswordChangedThenLoginWithTheNewOne() {
        State.Account a = newAccount();
        // With no funds password, the change screen hides its funds-password and authenticator
        // rows.
        a.tradePassword = "";
        logIn(a);
        tap(openCentre(R.id.tv_fundspass), R.id.loginpass);
        ChangeLoginPassActivity change = follow(ChangeLoginPassActivity.class);
        View v = root(change);
        assertEquals(View.GONE, v.findViewById(R.id.tradePasss).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.ll_google).getVisibility());
        type(v, R.id.old_password, "pass1234");
        type(v, R.id.new_password, "newpass99");
        type(v, R.id.pcode, code(v, R.id.getCode, a.telephone, true));
        submitAndWaitForClose(change);
        assertEquals("newpass99", a.password);
        // The password change logs the app out, and the login screen follows, where the new
        // password is used.
        assertFalse(AndroidApplication.isLogin);

        logInOn(root(follow(LoginMainActivity.class)), a.telephone, "newpass99");
        waitFor(() -> AndroidApplication.isLogin);
        assertEquals(a.uid, AndroidApplication.user.getUid());
    }

    @Test
    public void y4FundsPasswordSetThenChanged() {
        State.Account a = newAccount();
        a.tradePassword = "";
        logIn(a);
        View c = openCentre(R.id.tv_fundspass);
        assertEquals("未设置", text(c, R.id.tv_fundspass));
        tap(c, R.id.fundspass);
        ChangeFundsPassActivity set = follow(ChangeFundsPassActivity.class);
        View v = root(set);
        // An empty funds password opens the screen in set mode, with its title for setting and no
        // old-password row.
        assertEquals("设置资金密码", text(v, R.id.title));
        assertEquals(View.GONE, v.findViewById(R.id.ll_old).getVisibility());
        type(v, R.id.new_password, "246810");
        type(v, R.id.pcode, code(v, R.id.getCode, a.telephone, true));
        submitAndWaitForClose(set);
        assertEquals("246810", a.tradePassword);

        // Once set, the centre reads 修改 and the same screen opens in change mode, now with the
        // old-password row.
        tap(backToCentre(() -> text(c, R.id.tv_fundspass).equals("修改")), R.id.fundspass);
        ChangeFundsPassActivity change = follow(ChangeFundsPassActivity.class);
        v = root(change);
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_old).getVisibility());
        type(v, R.id.old_password, "246810");
        type(v, R.id.new_password, "135790");
        type(v, R.id.pcode, code(v, R.id.getCode, a.telephone, true));
        submitAndWaitForClose(change);
        assertEquals("135790", a.tradePassword);
    }

    @Test
    public void y5PhoneBound() {
        State.Account a = newAccount();
        // An account with an email but no phone, so the centre offers to bind a phone.
        a.telephone = "";
        a.email = "y5-" + a.uid + "@example.com";
        logIn(a);
        View c = openCentre(R.id.tv_fundspass);
        assertEquals("未设置", text(c, R.id.tv_bingphone));
        tap(c, R.id.bingphone);
        BingPhoneActivity bind = follow(BingPhoneActivity.class);
        View v = root(bind);
        String phone = "137" + a.uid + "00";
        // On this screen the phone goes into the field with id new_email.
        type(v, R.id.new_email, phone);
        type(v, R.id.nw_pcode, code(v, R.id.nw_getCode, phone, true));
        type(v, R.id.tradePasss, FUNDS);
        tap(v, R.id.sumbit);
        // Binding a phone logs the app out; the area code is stored as 86 and HomeActivity is
        // started.
        waitFor(() -> !AndroidApplication.isLogin);
        assertEquals(phone, a.telephone);
        assertEquals("86", a.areaCode);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void y6EmailBoundThenChanged() {
        State.Account a = loggedIn();
        tap(openCentre(R.id.tv_fundspass), R.id.bingemail);
        BingEmailActivity bind = follow(BingEmailActivity.class);
        View v = root(bind);
        assertEquals("绑定邮箱", text(v, R.id.title));
        String first = "y6-" + a.uid + "@example.com";
        type(v, R.id.new_email, first);
        type(v, R.id.ecode, code(v, R.id.getEcode, first, true));
        type(v, R.id.pcode, code(v, R.id.getCode, a.telephone, true));
        type(v, R.id.tradePasss, FUNDS);
        submitAndWaitForClose(bind);
        assertEquals(first, a.email);

        View c = backToCentre(() -> text(root(centre.get()), R.id.tv_bingemail).equals(first));
        tap(c, R.id.tv_bingemail);
        BingEmailActivity change = follow(BingEmailActivity.class);
        v = root(change);
        assertEquals(first, text(v, R.id.ol_email));
        // Changing the email first needs a code sent to the current address, fetched with false
        // where the new address and the phone use true.
        type(v, R.id.ol_pcode, code(v, R.id.ol_getCode, first, false));
        String second = "y6b-" + a.uid + "@example.com";
        type(v, R.id.new_email, second);
        type(v, R.id.ecode, code(v, R.id.getEcode, second, true));
        type(v, R.id.pcode, code(v, R.id.getCode, a.telephone, true));
        type(v, R.id.tradePasss, FUNDS);
        submitAndWaitForClose(change);
        assertEquals(second, a.email);
    }

    @Test
    public void y7GoogleBoundWithTheKeyShownThenUnbound() {
        State.Account a = loggedIn();
        tap(openCentre(R.id.tv_fundspass), R.id.binggoogle);
        ActivityController<BindGoogleauthActivity> screen = following(BindGoogleauthActivity.class);
        BindGoogleauthActivity bind = screen.get();
        View v = root(bind);
        waitFor(() -> !text(v, R.id.password).isEmpty());
        String key = text(v, R.id.password);
        // Left to add the key to an authenticator, and back: the key asked for again is the same.
        ((TextView) v.findViewById(R.id.password)).setText("");
        // The cleared field fills again after the lifecycle round trip; equal text shows the
        // server hands back the same pending key.
        screen.pause().stop().restart().start().resume();
        waitFor(() -> !text(v, R.id.password).isEmpty());
        assertEquals(key, text(v, R.id.password));
        type(v, R.id.pcode, code(v, R.id.getCode, a.telephone, true));
        // Server.totp gives the current authenticator code for the key shown.
        type(v, R.id.gcode, Server.totp(key));
        type(v, R.id.tradePasss, FUNDS);
        submitAndWaitForClose(bind);
        assertTrue(a.googleBound);

        View c = backToCentre(() -> text(root(centre.get()), R.id.tv_binggoogle).equals("解绑"));
        tap(c, R.id.tv_binggoogle);
        BindGoogleauthActivity unbind = follow(BindGoogleauthActivity.class);
        View u = root(unbind);
        assertEquals("解绑谷歌验证", text(u, R.id.title));
        // Unbinding hides ll2, and afterwards the server holds the key as an empty string.
        assertEquals(View.GONE, u.findViewById(R.id.ll2).getVisibility());
        type(u, R.id.pcode, code(u, R.id.getCode, a.telephone, true));
        type(u, R.id.gcode, Server.totp(key));
        type(u, R.id.tradePasss, FUNDS);
        submitAndWaitForClose(unbind);
        assertFalse(a.googleBound);
        assertEquals("", a.googleKey);
    }

    @Test
    public void y8StrategyChangedShownAndAskedForAtLogin() {
        State.Account a = loggedIn();
        View c = openCentre(R.id.tv_fundspass);
        tap(c, R.id.strategy);
        SecurityStrategyActivity strategies = follow(SecurityStrategyActivity.class);
        View s = root(strategies);
        waitFor(() -> text(s, R.id.tv_login).equals("仅登录密码"));
        assertEquals("登录验证", text(s, R.id.login_tip));
        tap(s, R.id.login);
        SecurityStrategyDetailActivity detail = follow(SecurityStrategyDetailActivity.class);
        View v = root(detail);
        assertEquals("登录验证", text(v, R.id.title));
        waitFor(() -> text(v, R.id.type).equals("仅登录密码"));
        tap(v, R.id.type);
        ListView types = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        // The strategy sheet lists four types; row 2 is 登录密码+短信验证码 and is stored as strategy[0] =
        // "2".
        waitFor(() -> types.getChildCount() == 4);
        tap(types.getChildAt(2), R.id.ll);
        assertEquals("登录密码+短信验证码", text(v, R.id.type));
        type(v, R.id.login_pass, "pass1234");
        type(v, R.id.funds_pass, FUNDS);
        type(v, R.id.pcode, code(v, R.id.getCode, a.telephone, true));
        submitAndWaitForClose(detail);
        assertEquals("2", a.strategy[0]);

        // The first strategy list is closed and opened again so the shown type comes from a fresh
        // load.
        strategies.finish();
        tap(c, R.id.strategy);
        View shown = root(follow(SecurityStrategyActivity.class));
        waitFor(() -> text(shown, R.id.tv_login).equals("登录密码+短信验证码"));

        logInOn(root(start(LoginMainActivity.class)), a.telephone, "pass1234");
        // peekNextStartedActivity waits without taking the intent, so getNextStartedActivity below
        // still returns it; with a password-plus-SMS strategy the login stops at
        // SecondaryVerificationActivity.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(SecondaryVerificationActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aChangeWithoutTheCodeSentToTheBoundPhoneIsRefused() {
        State.Account a = loggedIn();
        tap(openCentre(R.id.tv_fundspass), R.id.loginpass);
        ChangeLoginPassActivity change = follow(ChangeLoginPassActivity.class);
        View v = root(change);
        type(v, R.id.old_password, "pass1234");
        type(v, R.id.new_password, "newpass99");
        // A code that was never sent is refused with the SMS-code error toast; the screen stays
        // open and the password is unchanged.
        type(v, R.id.pcode, "000000");
        type(v, R.id.tradePasss, FUNDS);
        tap(v, R.id.sumbit);
        waitFor(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
        assertEquals("pass1234", a.password);
    }

    @Test
    public void y9SecurityLogListsLoginsAndChanges() {
        State.Account a = newAccount();
        a.tradePassword = "";
        // The login goes through the login screen so the log gets a login entry to list.
        logInOn(root(start(LoginMainActivity.class)), a.telephone, "pass1234");
        waitFor(() -> AndroidApplication.isLogin);

        tap(openCentre(R.id.tv_fundspass), R.id.fundspass);
        ChangeFundsPassActivity set = follow(ChangeFundsPassActivity.class);
        View v = root(set);
        type(v, R.id.new_password, "246810");
        type(v, R.id.pcode, code(v, R.id.getCode, a.telephone, true));
        submitAndWaitForClose(set);

        tap(root(centre.get()), R.id.userlog);
        UserLogActivity log = follow(UserLogActivity.class);
        RecyclerView list = recycler(log);
        // The log holds exactly the login and the funds-password setting, newest first: row 0 is
        // the setting, row 1 the login.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("设置资金密码", text(list.getChildAt(0), R.id.action));
        assertEquals("登录", text(list.getChildAt(1), R.id.action));
        assertEquals("APP   IP:127.0.0.1", text(list.getChildAt(1), R.id.driver));
        // Row 1's time is read from a.log index 1, so the server's log is expected in the same
        // order the screen shows.
        assertEquals(a.log.get(1).get("fcreateTime"), text(list.getChildAt(1), R.id.time));
    }
}
