/*
 * Screen listing earnings records for one symbol. `launch` passes the symbol and a display name as
 * extras. `initInjector` builds the presenter and adapter from that symbol, `initViews` wires the
 * list and load-more, and `updateViews` starts the first load. The presenter answers through
 * `loadData`, `loadMoreData` and `loadNoData`. Most steps check `AndroidApplication.isLogin` and
 * send logged-out users to `LoginMainActivity` instead of loading.
 */
package com.zalladex.app.module.foot_tab.funds.licai.dq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.bean.funds.BalanceHqRecLogJson;
import com.zalladex.app.api.bean.trade.OpenOrderJson;
import com.zalladex.app.injector.components.funds.DaggerDqShouYiComponent;
import com.zalladex.app.injector.modules.funds.DqShouYiModule;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.licai.hq.HqShouYiView;
import com.zalladex.app.module.login_register.login.main.LoginMainActivity;
import com.zalladex.app.utils.HttpCodeHelp;
import com.daimajia.slider.library.SliderLayout;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.helper.RecyclerViewHelper;
import com.dl7.recycler.listener.OnRequestDataListener;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;

public class DqShouYiActivity extends BaseSwipeBackActivity<IBasePresenter> implements HqShouYiView {

    /**
     * Extra key written by `launch` and read back in `initInjector`, so both sides must use this
     * constant.
     */
    private static final String SYMBOL = "symbol";
    @BindView(R.id.openOrder)
    RecyclerView mRvList;
    @Inject
    BaseQuickAdapter mAdapter;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    private String symbol;
    private SliderLayout mAdSlider;
    @BindView(R.id.noresult)
    LinearLayout noresult;
    @BindView(R.id.title)
    TextView title;

    private boolean isFirst = true;

    /**
     * `context` must be an `Activity`, because it is cast to one to set the entry animation.
     */
    public static void launch(Context context, String symbol, String name) {
        Intent intent = new Intent(context, DqShouYiActivity.class);
        intent.putExtra(SYMBOL, symbol);
        intent.putExtra("name", name);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The slider may be absent, so its auto-cycling is started and stopped only when it is
        // non-null.
        if (mAdSlider != null) {
            mAdSlider.startAutoCycle();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mAdSlider != null) {
            mAdSlider.stopAutoCycle();
        }
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_bill;
    }

    @Override
    protected void initInjector() {
        // The module gets this activity as the view and the symbol extra. `inject` then fills
        // `mPresenter` and `mAdapter`, which `initViews` and `updateViews` rely on.
        DaggerDqShouYiComponent.builder()
                .applicationComponent(getAppComponent())
                .dqShouYiModule(new DqShouYiModule(this, getIntent().getStringExtra(SYMBOL)))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");
        // The list shows `mAdapter` through an alpha-animation wrapper, while item updates still
        // go to `mAdapter` directly.
        RecyclerViewHelper.initRecyclerViewV(this, mRvList, true, new AlphaInAnimationAdapter(mAdapter));
        mAdapter.setRequestDataListener(new OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                // A load-more request while logged out opens the login screen instead of calling
                // the presenter.
                if (!AndroidApplication.isLogin) {
                    LoginMainActivity.launch(DqShouYiActivity.this);
                } else {
                    mPresenter.getMoreData();
                }
            }
        });
        // The screen title is the name extra followed by a fixed suffix.
        title.setText(getIntent().getStringExtra("name") + "赠币宝收益记录");
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        if (!AndroidApplication.isLogin) {
            LoginMainActivity.launch(this);
            // While logged out, the adapter is filled from a freshly built `OpenOrderJson` instead
            // of server data.
            mAdapter.updateItems(new OpenOrderJson().getData().getList());
        } else {
            mPresenter.getData(isRefresh);
        }
    }

    @Override
    public void loadData(BalanceHqRecLogJson mBalanceHqRecLogJson) {
        if (!AndroidApplication.isLogin) {
            LoginMainActivity.launch(this);
        } else {
            // Items are applied only when `HttpCodeHelp` accepts the response's code and message;
            // otherwise the list is left as it was.
            if (HttpCodeHelp.checkReturnCode(this, mBalanceHqRecLogJson.getCode(), mBalanceHqRecLogJson.getMsg())) {
                // An empty page shows the no-result view and clears the adapter's items.
                if (mBalanceHqRecLogJson.getData().getList().size() > 0) {
                    noresult.setVisibility(View.GONE);
                    mAdapter.updateItems(mBalanceHqRecLogJson.getData().getList());
                } else {
                    noresult.setVisibility(View.VISIBLE);
                    mAdapter.updateItems(mBalanceHqRecLogJson.getData().getList());
                }
            }
        }
    }

    @Override
    public void loadAdData(BalanceHqRecLogJson mBalanceHqRecLogJson) {

    }

    @Override
    public void loadMoreData(BalanceHqRecLogJson mBalanceHqRecLogJson) {
        // Logged out, the page is dropped and `loadComplete` is not called.
        if (AndroidApplication.isLogin) {
            mAdapter.loadComplete();
            if (mBalanceHqRecLogJson.getData() != null) {
                // This is the last page when it is empty or its current page has reached the
                // total. For example, page 3 of 3 with 5 items adds the 5 and then removes the
                // footer, while page 2 of 3 only adds items.
                if (mBalanceHqRecLogJson.getData().getList().size() == 0 || (mBalanceHqRecLogJson.getData().getCurrentPage() >= mBalanceHqRecLogJson.getData().getTotalPage())) {
                    if (mBalanceHqRecLogJson.getData().getList().size() > 0) {
                        mAdapter.addItems(mBalanceHqRecLogJson.getData().getList());
                    }
                    mAdapter.nofoot();
                } else {
                    mAdapter.addItems(mBalanceHqRecLogJson.getData().getList());
                }
            } else {
                // Missing data is treated as the end of the list.
                mAdapter.nofoot();
            }

        }
    }

    @Override
    public void loadNoData() {
        // Called from the presenter's load-more error path; it marks the footer as failed so the
        // user can retry the same page.
        mAdapter.loadAbnormal();

    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation mirrors the entry animation set in `launch`.
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }
}
