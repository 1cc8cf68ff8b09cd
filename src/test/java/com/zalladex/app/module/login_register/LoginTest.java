/*
 * These tests drive the login, second-step, register, password-reset and area-code screens under
 * Robolectric, using helpers inherited from AppTest. Each test taps and types on real views, then
 * checks what the app shows (toasts, texts, started activities), the static login state in
 * AndroidApplication and the server-side records reached through State. Sign-ins and server
 * replies arrive later, so the tests wait on a condition before asserting.
 */
package com.zalladex.app.module.login_register;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.AppTest;
import com.zalladex.app.R;
import com.zalladex.app.module.appMain.HomeActivity;
import com.zalladex.app.module.login_register.forgetPassword.ForgetPassActivity;
import com.zalladex.app.module.login_register.login.SecondaryVerificationActivity;
import com.zalladex.app.module.login_register.login.main.LoginMainActivity;
import com.zalladex.app.module.login_register.register.RegisterActivity;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.server.State;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs A1-A6: log in, second step, register, find password, area code, stay logged in.
 */
public class LoginTest extends AppTest {

    /** Types the account and password on the login screen and passes the captcha. */
    private LoginMainActivity logInOnScreen(String account, String password) {
        LoginMainActivity login = start(LoginMainActivity.class);
        logInOn(root(login), account, password);
        return login;
    }

    /**
     * Appends the last eight decimal digits of System.nanoTime, zero-padded, so repeated runs get
     * fresh accounts. For example, a nanoTime of 123456789012 gives 123456789012 % 100000000 =
     * 56789012, and unique("137") is "13756789012", an 11-digit phone-like number.
     */
    private static String unique(String prefix) {
        return prefix + String.format("%08d", System.nanoTime() % 100000000L);
    }

    @Test
    public void a1_logInWithAccountAndPassword() {
        State.Account a = newAccount();
        LoginMainActivity login = start(LoginMainActivity.class);
        type(root(login), R.id.login_user, a.telephone);
        tap(root(login), R.id.login_do);
        // With only the account typed, the screen refuses the login on the device: the toast is
        // shown and no dialog opens, so the captcha step is never reached.
        assertEquals("用户名或密码不能为空！", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        type(root(login), R.id.login_pass, "pass1234");
        tap(root(login), R.id.login_do);
        passCaptcha();
        // The login completes asynchronously after the captcha, so the screen's finishing and the
        // user data are checked only once isLogin turns true.
        waitFor(() -> AndroidApplication.isLogin);
        assertTrue(login.isFinishing());
        assertEquals(a.uid, AndroidApplication.user.getUid());
        assertTrue(state.session(AndroidApplication.user.getLoginToken()).verified);
    }

    @Test
    public void a2_secondStepWithSmsCode() {
        State.Account a = newAccount();
        // Setting the account's first strategy entry to "2" is what sends this login on to the SMS
        // second-step screen asserted below, instead of logging in straight away.
        a.strategy[0] = "2";
        logInOnScreen(a.telephone, "pass1234");
        SecondaryVerificationActivity second = follow(SecondaryVerificationActivity.class);
        View v = root(second);
        assertEquals("短信安全验证", text(v, R.id.title));
        assertEquals(a.telephone, text(v, R.id.phone));
        // Reaching the second step must not count as logged in; the flag turns true only after the
        // SMS code is submitted.
        assertFalse(AndroidApplication.isLogin);

        String code = code(v, R.id.nw_getCode, a.telephone, true);
        // A label ending in the seconds unit shows the resend countdown has started after the code
        // was sent.
        waitFor(() -> text(v, R.id.nw_getCode).endsWith("秒"));
        type(v, R.id.nw_pcode, code);
        tap(v, R.id.sumbit);
        waitFor(() -> AndroidApplication.isLogin);
        assertTrue(state.session(AndroidApplication.user.getLoginToken()).verified);
        // HomeActivity is singleTask: started again, it comes to the front and the login screens
        // above it close.
        Intent home = shadowOf(app()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The launch mode is read from the package manager's resolved activity info, which is what
        // makes the singleTask claim above hold for the intent actually started.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app().getPackageManager().resolveActivity(home, 0).activityInfo.launchMode);
    }

    @Test
    public void a3_registerByPhoneAndByMail() {
        State.Account inviter = newAccount();
        String phone = unique("137");
        LoginMainActivity login = start(LoginMainActivity.class);
        tap(root(login), R.id.tv_register);
        RegisterActivity register = follow(RegisterActivity.class);
        View v = root(register);
        type(v, R.id.telephone, phone);
        String phoneCode = code(v, R.id.getCode, phone, true);
        type(v, R.id.password, "phone123");
        type(v, R.id.pcode, phoneCode);
        // The inviter's uid goes in the referral field, and the stored account must record it as
        // its inviter.
        type(v, R.id.introl_user, inviter.uid);
        tap(v, R.id.sure);
        passCaptcha();
        waitFor(register::isFinishing);
        State.Account byPhone = state.account(phone);
        assertEquals("phone123", byPhone.password);
        // No area code was picked, so registration uses the default of 86.
        assertEquals("86", byPhone.areaCode);
        assertEquals(inviter.uid, byPhone.inviter);

        String mail = unique("m") + "@example.com";
        // The login screen stays open under the finished register screen, so the second
        // registration starts from it again.
        tap(root(login), R.id.tv_register);
        RegisterActivity register2 = follow(RegisterActivity.class);
        View w = root(register2);
        // Switching to mail registration flips the button to offer phone registration and hides
        // the area-code picker.
        tap(w, R.id.change);
        assertEquals("手机注册", text(w, R.id.change));
        assertEquals(View.GONE, w.findViewById(R.id.areaCode).getVisibility());
        type(w, R.id.telephone, mail);
        String mailCode = code(w, R.id.getCode, mail, true);
        type(w, R.id.password, "mail1234");
        type(w, R.id.pcode, mailCode);
        tap(w, R.id.sure);
        passCaptcha();
        waitFor(register2::isFinishing);
        assertEquals("mail1234", state.account(mail).password);
        // A mail registration stores an empty telephone rather than none.
        assertEquals("", state.account(mail).telephone);
    }

    @Test
    public void a4_findPasswordThenLogInWithTheNewOne() {
        State.Account a = newAccount();
        a.email = unique("f") + "@example.com";
        LoginMainActivity login = start(LoginMainActivity.class);
        type(root(login), R.id.login_user, a.telephone);
        tap(root(login), R.id.tv_findpassword);
        ForgetPassActivity forget = follow(ForgetPassActivity.class);
        View v = root(forget);
        // The account typed on the login screen is carried over into the reset screen.
        assertEquals(a.telephone, text(v, R.id.telephone));
        // The user switches to the account's mail address: the code and the reset both go there.
        type(v, R.id.telephone, a.email);
        String code = code(v, R.id.getCode, a.email, true);
        // No code was sent to the phone, only to the address the field was switched to.
        assertNull(server.lastCode(a.telephone));
        type(v, R.id.pcode, code);
        type(v, R.id.password, "renewed99");
        tap(v, R.id.findPass);
        waitFor(forget::isFinishing);
        // The reset changed the very record newAccount returned, so its password is read directly.
        assertEquals("renewed99", a.password);

        // The login screen still holds the telephone typed before the reset, so only the new
        // password is entered.
        type(root(login), R.id.login_pass, "renewed99");
        tap(root(login), R.id.login_do);
        passCaptcha();
        waitFor(() -> AndroidApplication.isLogin);
        assertEquals(a.uid, AndroidApplication.user.getUid());
    }

    @Test
    public void findPasswordCodeButtonWorksAgainAfterARefusal() {
        // An unknown number is passed in through the "user" extra, so the code request is refused
        // by the server.
        Intent intent = new Intent(app(), ForgetPassActivity.class).putExtra("user", unique("136"));
        View v = root(start(ForgetPassActivity.class, intent));
        tap(v, R.id.getCode);
        passCaptcha();
        waitFor(() -> "账号不存在".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the code button must be clickable again rather than stuck in a
        // disabled or counting state.
        assertTrue(v.findViewById(R.id.getCode).isClickable());
    }

    @Test
    public void a5_pickAreaCodeAndSeeItOnRegister() {
        LoginMainActivity login = start(LoginMainActivity.class);
        tap(root(login), R.id.tv_register);
        // An ActivityController is kept here, unlike follow, so the register screen can be paused
        // and resumed later.
        ActivityController<RegisterActivity> register = following(RegisterActivity.class);
        View v = root(register.get());
        assertEquals("+86", text(v, R.id.areaCode));
        tap(v, R.id.areaCode);

        ChooseAreaCodeActivity choose = follow(ChooseAreaCodeActivity.class);
        type(root(choose), R.id.mClearEditText, "美国");
        ListView list = choose.findViewById(R.id.listview);
        // Filtering on the country name leaves exactly one row, which is then clicked.
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertTrue(choose.isFinishing());
        // The choice is stored as the dialing code and the name joined by "&&".
        assertEquals("1&&美国", AndroidApplication.CURAREACODE);

        // The register screen reads the chosen code again on resume, so the label turns from +86
        // to +1.
        register.pause().resume();
        assertEquals("+1", text(v, R.id.areaCode));
    }

    @Test
    public void a6_restartKeepsTheLogin() {
        State.Account a = newAccount();
        logInOnScreen(a.telephone, "pass1234");
        waitFor(() -> AndroidApplication.isLogin);
        String token = AndroidApplication.user.getLoginToken();
        // The key to the stored login stays in the app's own files, not on shared storage.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "yhcm").exists());

        restart();
        assertTrue(AndroidApplication.isLogin);
        assertEquals(a.uid, AndroidApplication.user.getUid());
        assertEquals(a.telephone, AndroidApplication.user.getTelephone());
        // The same token comes back after restart, so the stored session is reused rather than a
        // new login made.
        assertEquals(token, AndroidApplication.user.getLoginToken());
    }

    @Test
    public void restartAfterLogoutStaysLoggedOut() {
        State.Account a = newAccount();
        LoginMainActivity login = logInOnScreen(a.telephone, "pass1234");
        waitFor(() -> AndroidApplication.isLogin);
        // A NOT_LOGIN return code handled on the login screen ends the session, so the stored
        // login must not survive the restart.
        HttpCodeHelp.checkReturnCode(login, HttpCodeHelp.NOT_LOGIN, "未登录");

        restart();
        assertFalse(AndroidApplication.isLogin);
        assertNull(AndroidApplication.user);
    }
}
