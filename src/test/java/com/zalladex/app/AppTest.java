package com.zalladex.app;

import android.app.Activity;
import android.widget.ListView;
import android.net.Uri;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.tencent.captchasdk.TCaptchaDialog;
import com.zalladex.app.api.bean.other.UserBean;
import com.zalladex.app.module.appMain.HomeActivity;
import com.zalladex.app.module.foot_tab.my.SecurityCenter.SecurityCenterActivity;
import com.zalladex.server.Market;
import com.zalladex.server.Server;
import com.zalladex.server.State;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Base64;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the app talks to the server stand-in, started once per JVM on a free
 * port; helpers type, tap, follow started screens and wait for replies.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private static final AtomicInteger ACCOUNTS = new AtomicInteger();
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    protected Server server;
    protected State state;
    protected ActivityController<SecurityCenterActivity> centre;

    @Before
    public void pointAppAtServer() {
        server = Server.shared();
        state = server.state();
        app().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("server_url", server.url()).commit();
    }

    /**
     * ButterKnife drops every click until the re-enable that a click posts has run; a test that
     * ended before it ran (the looper is reset between tests) would leave later tests' clicks dropped.
     */
    @Before
    public void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A new account (its own phone number, password "pass1234", the demo account's balances). */
    protected State.Account newAccount() {
        int n = ACCOUNTS.incrementAndGet();
        State.Account a = new State.Account();
        a.telephone = String.format("139%08d", n);
        a.areaCode = "86";
        a.password = "pass1234";
        synchronized (state) {
            a.uid = state.nextUid();
            State.Account demo = state.account("13800000000");
            a.tradePassword = demo.tradePassword;
            a.balances.putAll(demo.balances);
            state.accounts.add(a);
        }
        return a;
    }

    /** A new account, logged in as a finished login leaves the app. */
    protected State.Account loggedIn() {
        State.Account a = newAccount();
        logIn(a);
        return a;
    }

    protected void logIn(State.Account a) {
        AndroidApplication.user = new UserBean(a.telephone, state.open(a, false, false).token, a.uid);
        AndroidApplication.isLogin = true;
    }

    /** Types the account and password on the login screen, taps login and passes the captcha. */
    protected static void logInOn(View login, String account, String password) {
        type(login, R.id.login_user, account);
        type(login, R.id.login_pass, password);
        tap(login, R.id.login_do);
        passCaptcha();
    }

    /** The program's start-up again over the same stored data: a new delegate's onCreate. */
    protected static void restart() {
        new AndroidApplication(app(), 7, false, 0, 0, null).onCreate();
    }

    /**
     * Idles the main looper until the condition holds; replies arrive from other threads. The
     * condition is read under the server's lock, so a server action is seen whole or not at all.
     */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                synchronized (Server.shared().state()) {
                    if (condition.call()) {
                        return;
                    }
                }
                if (System.currentTimeMillis() > end) {
                    fail("timed out waiting");
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets replies in flight arrive (for checks that nothing changes). */
    protected static void settle() {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(app(), screen));
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return launch(screen, intent).get();
    }

    protected static <T extends Activity> ActivityController<T> launch(Class<T> screen) {
        return launch(screen, new Intent(app(), screen));
    }

    /** Starts the screen and keeps its controller, so that the test can drive its lifecycle. */
    protected static <T extends Activity> ActivityController<T> launch(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        STARTED.add(controller);
        return controller;
    }

    /**
     * Closes the screens the test started, newest first, as leaving them would: their timers and
     * windows end with them instead of reaching into the next test.
     */
    @After
    public void closeScreens() {
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = STARTED.get(i);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        STARTED.clear();
        // Replies still on their way arrive now, not in the next test.
        quiet();
    }

    /** Waits until the server has been quiet for a while and its replies have arrived. */
    protected static void quiet() {
        long answered;
        do {
            answered = Server.shared().answered();
            settle();
        } while (Server.shared().answered() != answered);
    }

    /** Starts the screen the app asked for last, waiting for the reply that opens it; it must be of that class. */
    protected static <T extends Activity> T follow(Class<T> screen) {
        return following(screen).get();
    }

    /** As follow, keeping the screen's controller so that the test can drive its lifecycle. */
    protected static <T extends Activity> ActivityController<T> following(Class<T> screen) {
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return launch(screen, intent);
    }

    /** Passes the captcha dialog the app shows. */
    protected static void passCaptcha() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(TCaptchaDialog.ID_VERIFY).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the button (and passes the captcha it asks for): the code that then came to that address. */
    protected String code(View v, int button, String to, boolean captcha) {
        String before = server.lastCode(to);
        tap(v, button);
        if (captcha) {
            passCaptcha();
        }
        waitFor(() -> server.lastCode(to) != null && !server.lastCode(to).equals(before));
        return server.lastCode(to);
    }

    protected static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    protected static void tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The data rows a list holds, its header and load-more footer left out (the footer comes and
     * goes as pages load, so counts that include it race with paging).
     */
    protected static int rowCount(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        int rows = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemViewType(i) == 0) {
                rows++;
            }
        }
        return rows;
    }

    /** The view of the tab that HomeActivity shows (tabs share ids, so look up inside it). */
    protected static View shownTab(HomeActivity home) {
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab.isVisible()) {
                return tab.getView();
            }
        }
        throw new AssertionError("no tab shows");
    }

    /** The view of the screen's fragment of that class. */
    protected static View fragmentView(FragmentActivity screen, Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no fragment " + type.getSimpleName());
    }

    /** The security centre, once that line of it shows the account's state. */
    protected View openCentre(int line) {
        centre = launch(SecurityCenterActivity.class);
        View v = root(centre.get());
        waitFor(() -> !text(v, line).isEmpty());
        return v;
    }

    /** Back on the centre, which reloads the state as it resumes, until it shows what is expected. */
    protected View backToCentre(Callable<Boolean> shown) {
        centre.pause().resume();
        waitFor(shown);
        return root(centre.get());
    }

    /** The pair's last price as the server writes it. */
    protected String latest(String pair) {
        synchronized (state) {
            State.Pair p = Market.pair(state, pair);
            return state.market.latest(p).setScale(p.quote_decimal, RoundingMode.HALF_UP).toPlainString();
        }
    }

    /** The side's price levels, best first: price and the amount resting there. */
    protected List<BigDecimal[]> levels(String pair, int type) {
        Map<BigDecimal, BigDecimal> levels = new LinkedHashMap<>();
        synchronized (state) {
            for (Market.Order o : state.market.book(pair, type)) {
                levels.merge(o.price.stripTrailingZeros(), o.left, BigDecimal::add);
            }
        }
        List<BigDecimal[]> list = new ArrayList<>();
        for (Map.Entry<BigDecimal, BigDecimal> e : levels.entrySet()) {
            list.add(new BigDecimal[]{e.getKey(), e.getValue()});
        }
        return list;
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** A photo: a PNG of one pixel. */
    protected static final byte[] PHOTO = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /** Answers the image chooser the screen opened with that photo. */
    protected static void pick(Activity screen, String name) {
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.getAction());
        Uri photo = Uri.parse("content://gallery/photos/" + name);
        shadowOf(app().getContentResolver()).registerInputStreamSupplier(photo,
                () -> new ByteArrayInputStream(PHOTO));
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(photo));
    }

    /** The row the list shows at that position, once laid out. */
    protected static View row(ListView rows, int position) {
        layOut(rows);
        return rows.getChildAt(position - rows.getFirstVisiblePosition());
    }

    /** The list of a screen, once it holds that many rows. */
    protected static ListView listView(Activity screen, int count) {
        ListView rows = screen.findViewById(R.id.listview);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == count);
        return rows;
    }

    protected static RecyclerView recycler(Activity screen) {
        return screen.findViewById(R.id.openOrder);
    }

    protected static View recyclerRow(RecyclerView rows, int position) {
        layOut(rows);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The last row of a list that pages to that many rows (scrolling on to the end; no footer left). */
    protected static View last(RecyclerView list, int count) {
        waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return list.getAdapter().getItemCount() == count && list.getAdapter().getItemViewType(count - 1) == 0
                    && list.findViewHolderForAdapterPosition(count - 1) != null;
        });
        return list.findViewHolderForAdapterPosition(count - 1).itemView;
    }

    protected static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

}
