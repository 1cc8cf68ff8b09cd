/*
 * Runs a C2C trading screen for one coin at a time, with buy and sell pages as two tabs in a
 * ViewPager. Until one load succeeds, each onResume asks the presenter for data. The presenter's
 * loadData call leads to IntViewinfo, which picks the starting coin, builds both fragments and
 * registers a local receiver for "C2C_CHANGE". posID and mInfoDataMapping are shared by the title
 * popup, the record-screen tap and the receiver, so all three act on the same current coin index.
 */
package com.zalladex.app.module.foot_tab.funds.C2C.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalladex.app.R;
import com.zalladex.app.adapter.ViewPagerAdapter;
import com.zalladex.app.api.bean.funds.C2cInfoJson;
import com.zalladex.app.injector.components.funds.DaggerC2CMainComponent;
import com.zalladex.app.injector.modules.funds.C2CMainModule;
import com.zalladex.app.module.base.BaseActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.C2C.history.C2CRecordActivity;
import com.zalladex.app.utils.AdjustSizeLinearLayout;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.view.C2CPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class C2CMainActivity extends BaseActivity<IBasePresenter> implements IC2CMainView {

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Not bound from the layout: initViews creates it and attaches it to the ViewPager, and
     * IntViewinfo later hands it the two fragments.
     */
    ViewPagerAdapter mPagerAdapter;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.fl_layout)
    FrameLayout fl_layout;

    @BindView(R.id.main)
    AdjustSizeLinearLayout mContentView;

    /**
     * Set only after a response passes the code check, so a screen that failed to load retries on
     * every later onResume.
     */
    private boolean FirstSuccess = false;
    private int position=0;
    /**
     * Index into mInfoDataMapping of the coin on display, starting at 0. It is set from the
     * "coin_id" extra on load and from the "id" extra of each C2C_CHANGE broadcast.
     */
    private int posID=0;
    /**
     * IntViewinfo replaces this reference with the response's list, so each popup receives
     * whichever list object is current at tap time.
     */
    private List<C2cInfoJson.C2cType> mInfoDataMapping = new ArrayList<>();
    private String desc = "";
    private LocalBroadcastManager broadcastManager;
    private C2CPopupWindow menuWindow;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_c2c_main;
    }

    @Override
    protected void initInjector() {
        DaggerC2CMainComponent.builder()
                .applicationComponent(getAppComponent())
                .c2CMainModule(new C2CMainModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");
        mPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        mViewPager.setOverScrollMode(mViewPager.OVER_SCROLL_NEVER);
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is built on every tap, so it always shows the current list and title
                // text.
                menuWindow = new C2CPopupWindow(C2CMainActivity.this,mInfoDataMapping,title.getText().toString());
                menuWindow.showAtLocation(title, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        fl_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs a loaded coin list. While the list is still empty, the tap does nothing.
                if (posID >= mInfoDataMapping.size()) {
                    return;
                }
                C2CRecordActivity.launch(C2CMainActivity.this, mInfoDataMapping.get(posID).getCoinId(), mInfoDataMapping.get(posID).getCoinName());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!FirstSuccess) {
            // Passing false makes the presenter show the full loading state and report failure
            // with showNetError, not as a refresh.
            mPresenter.getData(false);
        }
    }

    public void IntViewinfo(C2cInfoJson mC2cInfoJson) {

        // When this check fails nothing is rebuilt and FirstSuccess stays false, so the next
        // onResume loads again.
        if (HttpCodeHelp.checkReturnCode(this, mC2cInfoJson.getCode(), mC2cInfoJson.getMsg())) {
            desc = mC2cInfoJson.getData().getDesc();
            // Empties the old list object before the field is pointed at the list inside the
            // response.
            mInfoDataMapping.clear();
            mInfoDataMapping = mC2cInfoJson.getData().getC2cType();
            List<Fragment> fragments = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            // Title order must match fragment order: index 0 is the buy page and index 1 the sell
            // page.
            titles.add("买入");
            titles.add("卖出");
            // Opened from a wallet row, the screen starts at that row's coin.
            for (int i = 0; i < mInfoDataMapping.size(); i++) {
                // The last match wins. If nothing matches, or the extra is absent, posID keeps its
                // value, which is 0 on first load. For example, with coins [A, B, C] and coin_id
                // "B", posID becomes 1.
                if (mInfoDataMapping.get(i).getCoinId().equals(getIntent().getStringExtra("coin_id"))) {
                    posID = i;
                }
            }
            title.setText("C2C交易-"+ mInfoDataMapping.get(posID).getCoinName());
            // Both pages receive the whole response plus posID, and each builds its own copy of
            // the coin list from it.
            fragments.add(C2cBuyFragment.newInstance(mC2cInfoJson, desc,posID));
            fragments.add(C2cSellFragment.newInstance(mC2cInfoJson, desc,posID));
            mPagerAdapter.setItems(fragments, titles);
            FirstSuccess = true;
        }
        // Runs whether or not the code check passed.
        registerReceiver();

    }

    private void registerReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("C2C_CHANGE");
        broadcastManager.registerReceiver(mCoinChangeReceiver, intentFilter);
    }

    /**
     * The first load comes from onResume, which follows creation; loading here as well built the
     * tabs and registered the receiver twice.
     */
    @Override
    protected void updateViews(boolean isRefresh) {
    }


    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the hold and slide-right animations replace the default
        // exit transition.
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The manager is null if IntViewinfo never ran, and then no receiver was registered.
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mCoinChangeReceiver);
        }
    }

    @Override
    public void loadData(C2cInfoJson mC2cInfoJson) {
        IntViewinfo(mC2cInfoJson);
    }


    private BroadcastReceiver mCoinChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            posID = intent.getIntExtra("id", 0);
            // The new Handler uses the looper of the thread running onReceive, so the title change
            // runs after the current broadcast dispatch returns.
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    title.setText("C2C交易-"+ mInfoDataMapping.get(posID).getCoinName());
                }
            });

        }
    };
}
