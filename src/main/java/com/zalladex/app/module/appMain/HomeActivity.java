/*
 * Runs the bottom-tab navigation. initViews opens the home tab, clicks go through onClick, and
 * onResume acts on the static flags in AndroidApplication. Each path ends in showTab. Which tab
 * fragments exist is kept in the FragmentManager under the tags "tab0" to "tab4", not in fields,
 * so every lookup goes by tag.
 */
package com.zalladex.app.module.appMain;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.home.main.HomeMainFragment;
import com.zalladex.app.module.foot_tab.market.main.MarketMainFragment;
import com.zalladex.app.module.foot_tab.trade.main.TradeMainFragment;
import com.zalladex.app.module.foot_tab.funds.main.FundsMainFragment;
import com.zalladex.app.module.foot_tab.my.main.MyMainFragment;

import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The launcher screen: five tabs (首页, 行情, 交易, 资产, 我的) over one container. Each tab's
 * fragment is made the first time the tab is chosen and kept, hidden, while another shows. Other
 * screens bring this one forward (it is singleTask) after setting GotoTrade or IS_CHANGE_LANGUAGE.
 */
public class HomeActivity extends BaseActivity<IBasePresenter> {

    /**
     * The indices run 0 to 4 in bottom-bar order. showTab loops from TAB_HOME to TAB_MY and
     * indexes its TextView array by the same values, so they must stay contiguous and in that
     * order.
     */
    static final int TAB_HOME = 0;
    static final int TAB_MARKET = 1;
    static final int TAB_TRADE = 2;
    static final int TAB_FUNDS = 3;
    static final int TAB_MY = 4;

    @BindView(R.id.tab_home)
    TextView tabHome;
    @BindView(R.id.tab_market)
    TextView tabMarket;
    @BindView(R.id.tab_trade)
    TextView tabTrade;
    @BindView(R.id.tab_funds)
    TextView tabFunds;
    @BindView(R.id.tab_my)
    TextView tabMy;

    /**
     * The language chosen in the settings ("languages": 1 Chinese, 2 English; 0 follows the
     * system) applies to the resources before anything is inflated, at start-up and on rebuild.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int language = getSharedPreferences("languages", MODE_PRIVATE).getInt("languages", 0);
        if (language != 0) {
            Configuration config = getResources().getConfiguration();
            // Any non-zero value other than 2, such as 1 or an unexpected 3, selects
            // Locale.TRADITIONAL_CHINESE.
            config.locale = language == 2 ? Locale.ENGLISH : Locale.TRADITIONAL_CHINESE;
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_home;
    }

    /**
     * Left empty: no component is built for this screen.
     */
    @Override
    protected void initInjector() {
    }

    @Override
    protected void initViews() {
        showTab(TAB_HOME);
    }

    @Override
    protected void updateViews(boolean isRefresh) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The language flag is handled first and returns, because recreate() rebuilds the
        // activity. A set GotoTrade flag stays set and is acted on in the rebuilt instance's
        // onResume. Each flag is cleared before it is acted on, so it fires only once.
        if (AndroidApplication.IS_CHANGE_LANGUAGE) {
            AndroidApplication.IS_CHANGE_LANGUAGE = false;
            recreate();
            return;
        }
        if (AndroidApplication.GotoTrade) {
            AndroidApplication.GotoTrade = false;
            showTab(TAB_TRADE);
            ((TradeMainFragment) getSupportFragmentManager().findFragmentByTag(tag(TAB_TRADE))).gotoTrade(AndroidApplication.GotoType);
        }
    }

    @OnClick({R.id.tab_home, R.id.tab_market, R.id.tab_trade, R.id.tab_funds, R.id.tab_my})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_home:
                showTab(TAB_HOME);
                break;
            case R.id.tab_market:
                showTab(TAB_MARKET);
                break;
            case R.id.tab_trade:
                showTab(TAB_TRADE);
                break;
            case R.id.tab_funds:
                showTab(TAB_FUNDS);
                break;
            case R.id.tab_my:
                showTab(TAB_MY);
                break;
        }
    }

    /**
     * Shows the tab's fragment, making it on first use, and hides the others.
     */
    void showTab(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Example: showTab(TAB_TRADE) when only home and market exist. Home and market are hidden,
        // trade is added under "tab2", and funds and my are skipped because they have no fragment
        // yet.
        for (int i = TAB_HOME; i <= TAB_MY; i++) {
            Fragment fragment = fm.findFragmentByTag(tag(i));
            if (i == index) {
                if (fragment == null) {
                    ft.add(R.id.container, createTab(i), tag(i));
                } else {
                    ft.show(fragment);
                }
            } else if (fragment != null) {
                ft.hide(fragment);
            }
        }
        // Commits synchronously and does not throw if the activity has already saved its state. In
        // that case the change can be lost if the activity is later restored from that state.
        ft.commitNowAllowingStateLoss();
        // Only the chosen tab's TextView is marked selected. Example: index 2 selects tabTrade and
        // clears the other four.
        TextView[] tabs = {tabHome, tabMarket, tabTrade, tabFunds, tabMy};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
    }

    /**
     * Any index outside 0 to 3 falls through to the default and yields the MyMainFragment.
     */
    private Fragment createTab(int index) {
        switch (index) {
            case TAB_HOME:
                return new HomeMainFragment();
            case TAB_MARKET:
                return new MarketMainFragment();
            case TAB_TRADE:
                return new TradeMainFragment();
            case TAB_FUNDS:
                return FundsMainFragment.newInstance();
            case TAB_MY:
            default:
                return MyMainFragment.newInstance();
        }
    }

    /**
     * Tags must stay stable, because showTab and onResume find existing fragments only by them.
     */
    private static String tag(int index) {
        return "tab" + index;
    }
}
