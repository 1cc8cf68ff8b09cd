/*
 * Lists the operation records of one coin in a paged RecyclerView. initInjector builds a Dagger
 * component whose module gets this view and the symbol extra, which supplies mAdapter and
 * mPresenter. updateViews asks the presenter for the first page, which comes back through
 * loadData; scrolling to the end asks for more, which arrives through loadMoreData or loadNoData.
 * A local broadcast with the action "shuhui" triggers a full refresh while the screen is alive,
 * and the receiver is unregistered in onDestroy. Without login, each entry point sends the user to
 * LoginMainActivity instead of loading.
 */
package com.zalladex.app.module.foot_tab.funds.licai.dq;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.bean.funds.BalanceDqOperateLogJson;
import com.zalladex.app.api.bean.trade.OpenOrderJson;
import com.zalladex.app.injector.components.funds.DaggerDqCaoZuoComponent;
import com.zalladex.app.injector.modules.funds.DqCaoZuoModule;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.login_register.login.main.LoginMainActivity;
import com.zalladex.app.utils.HttpCodeHelp;
import com.daimajia.slider.library.SliderLayout;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.helper.RecyclerViewHelper;
import com.dl7.recycler.listener.OnRequestDataListener;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;

public class DqCaoZuoActivity extends BaseSwipeBackActivity<IBasePresenter> implements DqCaoZuoView {

    private static final String SYMBOL = "symbol";

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;


    @BindView(R.id.openOrder)
    RecyclerView mRvList;
    /**
     * Supplied by the Dagger component, so initInjector must have run before initViews hands it to
     * the RecyclerView.
     */
    @Inject
    BaseQuickAdapter mAdapter;

    private String symbol;
    @BindView(R.id.noresult)
    LinearLayout noresult;
    @BindView(R.id.title)
    TextView title;
    /**
     * The symbol is stored under SYMBOL, where initInjector reads it back. The name feeds the title.
     */
    public static void launch(Context context, String symbol,String name) {
        Intent intent = new Intent(context, DqCaoZuoActivity.class);
        intent.putExtra(SYMBOL, symbol);
        intent.putExtra("name", name);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private SliderLayout mAdSlider;

    @Override
    public void onResume() {
        super.onResume();
        if (mAdSlider != null)
            mAdSlider.startAutoCycle();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mAdSlider != null)
            mAdSlider.stopAutoCycle();
    }

    /**
     * broadcastManager is set only in registerReceiver, so the null check covers a screen
     * destroyed before initViews ran.
     */
    @Override
    public void onDestroy() {
        if (broadcastManager != null)
            broadcastManager.unregisterReceiver(mShuHuiReceiver);
        super.onDestroy();
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_bill;
    }


    /**
     * The symbol extra set by launch is handed to the module, so the presenter loads records for
     * the coin chosen on the previous screen.
     */
    @Override
    protected void initInjector() {
        DaggerDqCaoZuoComponent.builder()
                .applicationComponent(getAppComponent())
                .dqCaoZuoModule(new DqCaoZuoModule(this, getIntent().getStringExtra(SYMBOL)))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");
        // The adapter is wrapped in an alpha-in animation adapter; item updates below still go
        // through mAdapter itself.
        RecyclerViewHelper.initRecyclerViewV(this, mRvList, true, new AlphaInAnimationAdapter(mAdapter));
        mAdapter.setRequestDataListener(new OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                // A load-more request while logged out opens the login screen instead of calling
                // the presenter.
                if (!AndroidApplication.isLogin) {
                    LoginMainActivity.launch(DqCaoZuoActivity.this);
                } else
                    mPresenter.getMoreData();
            }
        });
        // The title is the name extra followed by a fixed suffix.
        title.setText(getIntent().getStringExtra("name")+"赠币宝操作记录");
        // Registered at the end of initViews, so refresh broadcasts are handled only once the list
        // and adapter are set up.
        registerReceiver();

    }

    /**
     * Without login the login screen opens and the list is replaced with the list from a freshly
     * built OpenOrderJson; with login the presenter loads, passing isRefresh through.
     */
    @Override
    protected void updateViews(boolean isRefresh) {
        if (!AndroidApplication.isLogin) {
            LoginMainActivity.launch(this);
            mAdapter.updateItems(new OpenOrderJson().getData().getList());
        } else
            mPresenter.getData(isRefresh);
    }


    private boolean isFirst = true;


    /**
     * Posting through a new Handler runs the refresh in a later message on this thread instead of
     * inside onReceive.
     */
    private BroadcastReceiver mShuHuiReceiver = new BroadcastReceiver() {


        @Override
        public void onReceive(Context context, Intent intent) {

            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    updateViews(true);
                }
            });

        }
    };
    private LocalBroadcastManager broadcastManager;

    /**
     * A LocalBroadcastManager receiver only sees broadcasts sent through the same manager inside
     * this app.
     */
    private void registerReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("shuhui");
        broadcastManager.registerReceiver(mShuHuiReceiver, intentFilter);
    }


    /**
     * Responses for the first page replace the adapter's items instead of appending, so a refresh
     * never duplicates rows.
     */
    @Override
    public void loadData(BalanceDqOperateLogJson mBalanceDqOperateLogJson) {
        // If the user has logged out by the time the response arrives, the data is ignored and the
        // login screen opens.
        if (!AndroidApplication.isLogin) {
            LoginMainActivity.launch(this);
        } else {
            boolean ret = HttpCodeHelp.checkReturnCode(this, mBalanceDqOperateLogJson.getCode(), mBalanceDqOperateLogJson.getMsg());
            if (ret) {
                // An empty first page shows noresult and empties the adapter.
                if (mBalanceDqOperateLogJson.getData().getList().size() > 0) {
                    noresult.setVisibility(View.GONE);
                    mAdapter.updateItems(mBalanceDqOperateLogJson.getData().getList());
                } else {
                    noresult.setVisibility(View.VISIBLE);
                    mAdapter.updateItems(mBalanceDqOperateLogJson.getData().getList());
                }
            }
        }
    }

    @Override
    public void loadMoreData(BalanceDqOperateLogJson mBalanceDqOperateLogJson) {
        if (AndroidApplication.isLogin) {
            // loadComplete runs first so the footer leaves its loading state before items are
            // added or the footer is removed.
            mAdapter.loadComplete();

            // With currentPage 2 and totalPage 3 the items are added. With 3 of 3 the items are
            // added and nofoot is called as well.
            if (mBalanceDqOperateLogJson.getData() != null && mBalanceDqOperateLogJson.getData().getList().size() != 0) {


                mAdapter.addItems(mBalanceDqOperateLogJson.getData().getList());
                if (mBalanceDqOperateLogJson.getData().getCurrentPage() >= mBalanceDqOperateLogJson.getData().getTotalPage()) {
                    mAdapter.nofoot();
                }
            } else {

                // A null data object or an empty list also removes the footer, so no further pages
                // are requested.
                mAdapter.nofoot();
            }

        }
    }

    /**
     * Called when a page request fails; the adapter shows its error state in the footer.
     */
    @Override
    public void loadNoData() {

        mAdapter.loadAbnormal();

    }

    @Override
    public void finish() {
        super.finish();
        // Pairs with launch: the previous screen holds while this one slides out to the right.
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }


    @Override
    public void loadAdData(BalanceDqOperateLogJson mAdData) {

    }
}
