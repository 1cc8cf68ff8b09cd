/*
 * Drives the My tab of HomeActivity and the screens opened from it under Robolectric, against a
 * test server whose State the tests read and change directly. Each test makes or logs in an
 * account, reaches a screen by tapping an entry and following the activity it starts, then checks
 * views, toasts and the account's fields in State. Changes to State made from the test happen
 * inside synchronized (state) blocks. The private helpers at the end hold the shared paths:
 * opening the My tab, logging in from its header, opening an entry's screen, waiting for list
 * rows, and flipping the app language in the settings screen.
 */
package com.zalladex.app;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.xuexiang.xqrcode.ui.CaptureActivity;
import com.zalladex.app.module.appMain.HomeActivity;
import com.zalladex.app.module.foot_tab.my.aboutus.AboutUsActivity;
import com.zalladex.app.module.foot_tab.my.duihuan.LabsLogActivity;
import com.zalladex.app.module.foot_tab.my.fankui.FankuiActivity;
import com.zalladex.app.module.foot_tab.my.fankui.FankuiSubmitActivity;
import com.zalladex.app.module.foot_tab.my.fankui.history.QuestionRecordActivity;
import com.zalladex.app.module.foot_tab.my.main.LoginVerificationActivity;
import com.zalladex.app.module.foot_tab.my.setting.ChangeLanguageActivity;
import com.zalladex.app.module.foot_tab.my.setting.SettingsActivity;
import com.zalladex.app.module.foot_tab.my.share.IntroLogActivity;
import com.zalladex.app.module.foot_tab.my.share.IntroUserActivity;
import com.zalladex.app.module.foot_tab.my.share.ShareActivity;
import com.zalladex.app.module.foot_tab.my.xiaoxi.XiaoXiActivity;
import com.zalladex.app.module.foot_tab.my.xiaoxi.XiaoXiContentActivity;
import com.zalladex.app.module.login_register.login.main.LoginMainActivity;
import com.zalladex.app.module.login_register.register.RegisterActivity;
import com.zalladex.server.My;
import com.zalladex.server.State;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs Y1, A7, Y10 and Y14–Y19: the My tab and the screens it opens. */
public class MyTest extends AppTest {

    @Test
    public void y1HeaderShowsTheAccountAfterLoginAndTheLoginPromptBefore() {
        State.Account a = newAccount();
        // The tab is shown before any login, so the header carries the logged-out prompt and the
        // logout button is hidden.
        ActivityController<HomeActivity> home = myTab();
        View my = shownTab(home.get());
        assertEquals("点击登录", text(my, R.id.username));
        assertEquals("你好", text(my, R.id.uidtv));
        assertEquals(View.GONE, my.findViewById(R.id.loginout).getVisibility());

        // Logging in from the header returns to the same HomeActivity and the same view, which is
        // why my is read again without being looked up anew.
        logInFromTheTab(home, a);
        assertEquals("UID: " + a.uid, text(my, R.id.uidtv));
        // The name keeps the first three and the last four digits: an account phone of 13912345678
        // is expected as 139****5678, since substring(7) gives "5678".
        assertEquals("139****" + a.telephone.substring(7), text(my, R.id.username));
        assertEquals(View.VISIBLE, my.findViewById(R.id.loginout).getVisibility());
    }

    @Test
    public void a7LogOutAndTheNextStartIsLoggedOut() {
        ActivityController<HomeActivity> home = myTab();
        logInFromTheTab(home, newAccount());
        View my = shownTab(home.get());
        // Logout asks first; the dialog's positive button is what carries it out.
        tap(my, R.id.loginout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !AndroidApplication.isLogin);
        assertEquals("点击登录", text(my, R.id.username));
        assertEquals(View.GONE, my.findViewById(R.id.loginout).getVisibility());

        // restart() checks the logout outlives a new start: neither the login flag nor the stored
        // user comes back.
        restart();
        assertFalse(AndroidApplication.isLogin);
        assertNull(AndroidApplication.user);
    }

    @Test
    public void y10ScannedWebLoginConfirmed() {
        State.Account a = loggedIn();
        String key;
        // newWebLogin makes a pending web login on the server and returns its key, which is typed
        // into the scanner in place of a scanned code.
        synchronized (state) {
            key = state.my.newWebLogin();
        }
        HomeActivity home = myTab().get();
        tap(shownTab(home), R.id.scan);
        CaptureActivity scanner = follow(CaptureActivity.class);
        type(root(scanner), CaptureActivity.ID_INPUT, key);
        tap(root(scanner), CaptureActivity.ID_DONE);
        // Robolectric does not pass a finished activity's result back on its own, so the scanner's
        // result code and intent are delivered to HomeActivity against the request it started.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent,
                shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());

        LoginVerificationActivity confirm = follow(LoginVerificationActivity.class);
        assertEquals("扫码成功，请确认登录", ShadowToast.getTextOfLatestToast());
        tap(root(confirm), R.id.sumbit);
        waitFor(confirm::isFinishing);
        // Confirming ties the web login's token to a session of the logged-in account, which is
        // what the lookup through state.session checks.
        assertEquals(a, state.session(state.my.webLogins.get(key).token).account);
    }

    @Test
    public void y14WorkOrderWithAnImageSubmittedThenInTheRecords() {
        State.Account a = loggedIn();
        FankuiActivity feedback = open(myTab().get(), R.id.fankui, FankuiActivity.class);
        // The feedback screen lists four question types; the row at position 1 is expected to be
        // saved with type "2".
        ListView types = listView(feedback, 4);
        assertEquals("交易问题", types.getAdapter().getItem(1));
        types.performItemClick(types.getAdapter().getView(1, null, types), 1, 1);

        FankuiSubmitActivity form = follow(FankuiSubmitActivity.class);
        View v = root(form);
        type(v, R.id.content, "挂单后余额没有冻结");
        tap(v, R.id.image);
        pick(form, "order");
        // The delete button turning visible marks the picked image as attached, so the submit
        // happens only after the upload.
        waitFor(() -> v.findViewById(R.id.delete).getVisibility() == View.VISIBLE);
        tap(v, R.id.posts);
        waitFor(form::isFinishing);
        My.Question order = a.questions.get(0);
        assertEquals("2", order.type);
        assertEquals("挂单后余额没有冻结", order.content);
        assertEquals(a.images.get(0), order.image);

        // The records screen is opened again after the answer is set, because a list already shown
        // keeps the unanswered state it loaded.
        RecyclerView records = rows(open(feedback, R.id.history, QuestionRecordActivity.class), 1);
        assertEquals("待回复", text(records.getChildAt(0), R.id.status_s));
        assertEquals(View.GONE, records.getChildAt(0).findViewById(R.id.answerll).getVisibility());
        synchronized (state) {
            order.answer = "订单冻结的金额在委托列表中，请查看。";
        }
        records = rows(open(feedback, R.id.history, QuestionRecordActivity.class), 1);
        assertEquals("挂单后余额没有冻结", text(records.getChildAt(0), R.id.content));
        assertEquals("已回复", text(records.getChildAt(0), R.id.status_s));
        assertEquals(order.answer, text(records.getChildAt(0), R.id.answer));
    }

    @Test
    public void y15MessagesAndOneMessagesContent() {
        State.Account a = loggedIn();
        synchronized (state) {
            // The second message is added later and carries the later time; the list is expected
            // to put it at row 0 and the first at row 1.
            a.messages.add(message("提币成功", "您提取的 1 BTC 已发出。", "2024-07-01 08:00:00"));
            a.messages.add(message("工单已回复", "您的工单已有回复，请查看工单记录。", "2024-07-02 09:30:00"));
        }
        RecyclerView list = rows(open(myTab().get(), R.id.xiaoxi, XiaoXiActivity.class), 2);
        assertEquals("提币成功", text(list.getChildAt(1), R.id.title));
        assertEquals("工单已回复", text(list.getChildAt(0), R.id.title));
        tap(list.getChildAt(0), R.id.ll);

        View m = root(follow(XiaoXiContentActivity.class));
        assertEquals("工单已回复", text(m, R.id.title));
        assertEquals("2024-07-02 09:30:00", text(m, R.id.time));
        assertEquals("您的工单已有回复，请查看工单记录。", text(m, R.id.content));
    }

    @Test
    public void y16InviteCodeThenTheInvitedAccountInTheLists() throws Exception {
        State.Account a = loggedIn();
        ShareActivity share = open(myTab().get(), R.id.share, ShareActivity.class);
        Toolbar bar = share.findViewById(R.id.tool_bar);
        // The toolbar title is filled in after the screen loads, so the test waits for it to carry
        // the uid before reading the QR image.
        waitFor(() -> ("邀请码 " + a.uid).equals(String.valueOf(bar.getTitle())));
        Bitmap qr = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.code)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // The QR bitmap's pixels are decoded with ZXing to get the link it encodes: the server's
        // register page with the uid as intro_user.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(server.url() + "register.html?intro_user=" + a.uid, link);
        // The gallery takes the image: Robolectric's content resolver keeps none by itself.
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // With the next insert id set to 0, the image the app inserts into MediaStore gets id 1,
        // the very URI the byte stream is registered under.
        shadowOf(share.getContentResolver()).setNextDatabaseIdForInserts(0);
        shadowOf(share.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), gallery);
        tap(root(share), R.id.download);
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        assertTrue(gallery.size() > 0);

        // A friend registers with the code.
        String phone = "136" + a.uid + "01";
        View r = root(start(RegisterActivity.class));
        type(r, R.id.telephone, phone);
        String code = code(r, R.id.getCode, phone, true);
        type(r, R.id.password, "friend12");
        type(r, R.id.pcode, code);
        type(r, R.id.introl_user, a.uid);
        tap(r, R.id.sure);
        passCaptcha();
        waitFor(() -> state.account(phone) != null);
        // The inviter's balance under key "1" ends at 10005, five above 10000, which matches the 5
        // USDT reward row read next.
        assertEquals(new BigDecimal("10005"), a.balances.get("1"));

        IntroLogActivity log = open(share, R.id.history, IntroLogActivity.class);
        RecyclerView rewards = rows(log, 1);
        assertEquals("邀请用户 " + state.account(phone).uid + " 注册", text(rewards.getChildAt(0), R.id.title));
        assertEquals("数量：5 USDT", text(rewards.getChildAt(0), R.id.qty));
        RecyclerView invited = rows(open(log, R.id.fl_layout, IntroUserActivity.class), 1);
        assertEquals("用户UID：" + state.account(phone).uid, text(invited.getChildAt(0), R.id.title));
        assertEquals("账户：136****" + phone.substring(7), text(invited.getChildAt(0), R.id.phone));
    }

    /** Y17: the redeem log pages through every redemption, newest first (each page asked for once). */
    @Test
    public void y17RedeemLog() {
        State.Account a = loggedIn();
        synchronized (state) {
            // Twenty-five redemptions dated the 1st to the 25th, each with count i and eight zero
            // decimals; the screen is expected to drop the decimals, so 25.00000000 shows as "数量
            // 25".
            for (int i = 1; i <= 25; i++) {
                State.Subscription s = new State.Subscription();
                s.title = "EOS首发";
                s.time = String.format("2024-07-%02d 12:00:00", i);
                s.count = new BigDecimal(i + ".00000000");
                a.subscriptions.add(s);
            }
        }
        RecyclerView list = recycler(open(myTab().get(), R.id.duihuan, LabsLogActivity.class));
        waitFor(() -> rowCount(list) > 0);
        // Row 0 is the newest, the one dated the 25th.
        View newest = recyclerRow(list, 0);
        assertEquals("EOS首发", text(newest, R.id.title));
        assertEquals("数量 25", text(newest, R.id.total_cost));
        assertEquals("2024-07-25 12:00:00", text(newest, R.id.createtime));
        // last(list, 25) reaches row 25, the oldest, whose count is 1.
        assertEquals("数量 1", text(last(list, 25), R.id.total_cost));
    }

    /** The invited accounts page through them all, each page asked for once. */
    @Test
    public void invitedAccountsPageThroughAll() {
        State.Account a = loggedIn();
        for (int i = 0; i < 21; i++) {
            // Each of the 21 new accounts names a as its inviter; the last row expected is uid
            // a.uid + 1, the first one made, which holds if newAccount gives out consecutive uids
            // and the list is newest first.
            newAccount().inviter = a.uid;
        }
        IntroLogActivity log = open(open(myTab().get(), R.id.share, ShareActivity.class), R.id.history, IntroLogActivity.class);
        RecyclerView list = recycler(open(log, R.id.fl_layout, IntroUserActivity.class));
        assertEquals("用户UID：" + (Integer.parseInt(a.uid) + 1), text(last(list, 21), R.id.title));
    }

    @Test
    public void y18AboutUsShowsTheContacts() {
        View about = root(open(myTab().get(), R.id.aboutus, AboutUsActivity.class));
        // The contacts arrive after the screen opens; the email turning non-empty marks them as
        // loaded.
        waitFor(() -> !text(about, R.id.Email).isEmpty());
        assertEquals(state.home.site.get("femail"), text(about, R.id.Email));
        assertEquals(state.home.site.get("ftelegram"), text(about, R.id.Telegram));
        assertEquals(state.home.site.get("ftwitter"), text(about, R.id.twitter));
    }

    @Test
    public void y19LanguageSwitchedTabsTextsAndNextRequestInEnglishThenBackInChinese() {
        loggedIn();
        // Chinese was chosen before: the start applies it.
        app().getSharedPreferences("languages", Context.MODE_PRIVATE).edit().putInt("languages", 1).commit();
        ActivityController<HomeActivity> home = myTab();
        HomeActivity before = home.get();
        assertEquals(Locale.TRADITIONAL_CHINESE, before.getResources().getConfiguration().locale);

        // The first flip goes from Chinese to English, then the tab label, the My tab's settings
        // entry and the feedback types are all read in English.
        switchLanguage(home);
        assertEquals(Locale.ENGLISH, home.get().getResources().getConfiguration().locale);
        assertEquals("Me", text(root(home.get()), R.id.tab_my));
        tap(root(home.get()), R.id.tab_my);
        assertEquals("Settings", label(shownTab(home.get()), R.id.setting));
        ListView types = listView(open(home.get(), R.id.fankui, FankuiActivity.class), 4);
        assertEquals("Trading", types.getAdapter().getItem(1));

        // A second flip returns to traditional Chinese, so the setting toggles between the two.
        switchLanguage(home);
        assertEquals(Locale.TRADITIONAL_CHINESE, home.get().getResources().getConfiguration().locale);
        assertEquals("我的", text(root(home.get()), R.id.tab_my));
        tap(root(home.get()), R.id.tab_my);
        assertEquals("设置", label(shownTab(home.get()), R.id.setting));
    }

    /** The language screen (which the host may start) shows the stored choice and stores a new one. */
    @Test
    public void languageScreenShowsAndStoresTheChoice() {
        SharedPreferences languages = app().getSharedPreferences("languages", Context.MODE_PRIVATE);
        // A stored 2 shows the third mark, sel3; tapping the China row stores 1 and raises
        // IS_CHANGE_LANGUAGE.
        languages.edit().putInt("languages", 2).commit();
        View v = root(start(ChangeLanguageActivity.class));
        assertEquals(View.VISIBLE, v.findViewById(R.id.sel3).getVisibility());
        tap(v, R.id.ll_china);
        assertEquals(1, languages.getInt("languages", 0));
        assertTrue(AndroidApplication.IS_CHANGE_LANGUAGE);
    }

    // ---- helpers ----

    /** HomeActivity on its My tab. */
    private static ActivityController<HomeActivity> myTab() {
        // launch gives the controller so callers can pause and resume HomeActivity later.
        ActivityController<HomeActivity> home = launch(HomeActivity.class);
        tap(root(home.get()), R.id.tab_my);
        return home;
    }

    /** Flips the settings' language switch and waits for HomeActivity to be rebuilt with it. */
    private static void switchLanguage(ActivityController<HomeActivity> home) {
        HomeActivity before = home.get();
        SettingsActivity settings = open(before, R.id.setting, SettingsActivity.class);
        ListView prefs = settings.findViewById(android.R.id.list);
        // The settings list fills asynchronously; two entries is the full list, and entry 0 is the
        // language switch.
        waitFor(() -> prefs.getAdapter() != null && prefs.getAdapter().getCount() == 2);
        prefs.performItemClick(prefs.getAdapter().getView(0, null, prefs), 0, 0);
        // Settings is closed and HomeActivity paused and resumed so it picks up the new language;
        // the controller then hands back a rebuilt activity, which the last wait detects by
        // identity.
        settings.finish();
        home.pause().resume();
        waitFor(() -> home.get() != before);
    }

    /** The text of an entry's first child, where a layout row holds its label. */
    private static String label(View root, int entry) {
        // Throws ClassCastException when the entry is not a ViewGroup or its first child is not a
        // TextView.
        return ((TextView) ((ViewGroup) root.findViewById(entry)).getChildAt(0)).getText().toString();
    }

    /** Taps the header, logs in on the login screen, and comes back to the tab. */
    private static void logInFromTheTab(ActivityController<HomeActivity> home, State.Account a) {
        tap(shownTab(home.get()), R.id.login_rl);
        // pass1234 is the password these tests log in with for accounts made by newAccount.
        logInOn(root(follow(LoginMainActivity.class)), a.telephone, "pass1234");
        waitFor(() -> AndroidApplication.isLogin);
        // Pausing and resuming HomeActivity runs its resume path again, so the tab can show the
        // new login.
        home.pause().resume();
    }

    /** Taps the entry (looked up in the shown tab of a HomeActivity) and starts the screen it opens. */
    private static <T extends Activity> T open(Activity from, int entry, Class<T> screen) {
        // Entries of HomeActivity live in its shown tab; any other activity is searched from its
        // root view.
        tap(from instanceof HomeActivity ? shownTab((HomeActivity) from) : root(from), entry);
        return follow(screen);
    }

    /** The list of a screen, once it holds that many rows. */
    private static RecyclerView rows(Activity screen, int count) {
        RecyclerView rows = recycler(screen);
        // The count must match exactly: a list laying out more rows than asked for never satisfies
        // the wait.
        waitFor(() -> rows.getChildCount() == count);
        return rows;
    }

    /**
     * Builds a message with only title, content and time set, to be added to an account's
     * messages.
     */
    private static My.Message message(String title, String content, String time) {
        My.Message m = new My.Message();
        m.title = title;
        m.content = content;
        m.time = time;
        return m;
    }

}
