/*
 * Checks how the app starts and how its bottom tabs respond. The Application object must be an
 * MvpApplication with its app component and mCoinTradeInfo already set, and the launcher intent
 * must resolve to HomeActivity. Once HomeActivity has started, a tap on the trade tab must move
 * the selected state away from the home tab, while the tab bar stays visible.
 */
package com.zalladex.app;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalladex.app.module.appMain.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {

    @Test
    public void appStartsThroughTinkerIntoHomeWithItsTabs() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MvpApplication);
        assertNotNull(AndroidApplication.getAppComponent());
        assertNotNull(AndroidApplication.mCoinTradeInfo);

        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zalladex.app");
        assertEquals(HomeActivity.class.getName(), launcher.getComponent().getClassName());
        HomeActivity home = start(HomeActivity.class, launcher);

        TextView homeTab = home.findViewById(R.id.tab_home);
        TextView tradeTab = home.findViewById(R.id.tab_trade);
        assertEquals("首页", homeTab.getText().toString());
        // The home tab is selected before any tap, so this is the state the screen starts in, not
        // the result of a click.
        assertTrue(homeTab.isSelected());
        tap(root(home), R.id.tab_trade);
        assertTrue(tradeTab.isSelected());
        assertFalse(homeTab.isSelected());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tab_bar).getVisibility());
    }
}
