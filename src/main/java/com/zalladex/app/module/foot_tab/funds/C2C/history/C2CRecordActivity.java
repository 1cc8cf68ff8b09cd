/*
 * Lists a user's C2C trade records for one symbol, with paging, and shows an empty-state view when
 * there are none. launch puts the symbol and name extras on the intent, and Dagger builds the
 * adapter and presenter from them. initViews wires the list and its load-more callback.
 * updateViews and load-more ask the presenter, which answers through loadData, loadMoreData or
 * loadNoData. Requests, loadData and loadMoreData all check AndroidApplication.isLogin: logged-out
 * users are sent to the login screen, and in loadMoreData the result is dropped.
 */
package com.zalladex.app.module.foot_tab.funds.C2C.history;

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
import com.zalladex.app.api.bean.funds.C2CRecordJson;
import com.zalladex.app.api.bean.trade.OpenOrderJson;
import com.zalladex.app.injector.components.funds.DaggerC2CRecordComponent;
import com.zalladex.app.injector.modules.funds.C2CRecordModule;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.login_register.login.main.LoginMainActivity;
import com.zalladex.app.utils.HttpCodeHelp;
import com.daimajia.slider.library.SliderLayout;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.helper.RecyclerViewHelper;
import com.dl7.recycler.listener.OnRequestDataListener;

import java.util.ArrayList;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;

public class C2CRecordActivity extends BaseSwipeBackActivity<IBasePresenter> implements C2CRecordView {

    /**
     * Injected in initInjector. The list shows it wrapped in an alpha-in animation adapter, while
     * every item update here goes to this instance directly.
     */
    @Inject
    BaseQuickAdapter mAdapter;

    @BindView(R.id.openOrder)
    RecyclerView mRvList;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;

    /**
     * Touched only behind null checks in onResume and onStop, so those calls do nothing while it
     * is null.
     */
    private SliderLayout mAdSlider;
    /**
     * Intent extra key shared by launch and initInjector; the display name travels under the
     * literal key "name" instead.
     */
    private static final String SYMBOL = "symbol";
    private String symbol;
    @BindView(R.id.noresult)
    LinearLayout noresult;
    @BindView(R.id.title)
    TextView title;
    private boolean isFirst = true;

    /**
     * Starts this screen with the symbol and display name as extras. context must be an Activity,
     * since it is cast to apply the slide-in transition, which finish reverses.
     */
    public static void launch(Context context, String symbol,String name) {
        Intent intent = new Intent(context, C2CRecordActivity.class);
        intent.putExtra(SYMBOL, symbol);
        intent.putExtra("name", name);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Resumes slider auto-cycling only when a slider exists; onStop pauses it under the same
     * check.
     */
    @Override
    public void onResume() {
        super.onResume();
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

    /**
     * Builds the screen's Dagger component from the app component and a module given this view
     * plus the intent's symbol and name. inject fills mPresenter and mAdapter, so it has to run
     * before initViews uses mAdapter.
     */
    @Override
    protected void initInjector() {
        DaggerC2CRecordComponent.builder()
                .applicationComponent(getAppComponent())
                .c2CRecordModule(new C2CRecordModule(this, getIntent().getStringExtra(SYMBOL), getIntent().getStringExtra("name")))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");
        // The list gets the animated wrapper, not mAdapter itself.
        RecyclerViewHelper.initRecyclerViewV(this, mRvList, true, new AlphaInAnimationAdapter(mAdapter));
        // A load-more request reaches the presenter only when logged in; otherwise the login
        // screen opens and no page is requested.
        mAdapter.setRequestDataListener(new OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                if (!AndroidApplication.isLogin) {
                    LoginMainActivity.launch(C2CRecordActivity.this);
                } else {
                    mPresenter.getMoreData();
                }
            }
        });
        // The title is the name extra followed by a fixed suffix; for example, "BTC" gives
        // "BTC-C2C交易记录".
        title.setText(getIntent().getStringExtra("name")+"-C2C交易记录");
    }

    /**
     * Logged out, this opens login instead of asking the presenter; logged in, isRefresh is passed
     * to getData unchanged.
     */
    @Override
    protected void updateViews(boolean isRefresh) {
        if (!AndroidApplication.isLogin) {
            LoginMainActivity.launch(this);
            mAdapter.updateItems(new OpenOrderJson().getData().getList());
        } else {
            mPresenter.getData(isRefresh);
        }

    }

    /**
     * Result of getData: ignored when logged out, and applied only when
     * HttpCodeHelp.checkReturnCode accepts the response's code and message.
     */
    @Override
    public void loadData(C2CRecordJson mC2CRecordJson) {
        if (!AndroidApplication.isLogin) {
            LoginMainActivity.launch(this);
        } else {
            if (HttpCodeHelp.checkReturnCode(this, mC2CRecordJson.getCode(), mC2CRecordJson.getMsg())) {
                // A non-empty list replaces the adapter items and hides the empty view; an empty
                // list or missing data clears the items and shows that view.
                if (mC2CRecordJson.getData() != null && mC2CRecordJson.getData().getList().size() > 0) {
                    mAdapter.updateItems(mC2CRecordJson.getData().getList());
                    noresult.setVisibility(View.GONE);
                } else {
                    mAdapter.updateItems(new ArrayList<>());
                    noresult.setVisibility(View.VISIBLE);
                }

            }
        }

    }

    /**
     * Appends a page that getMoreData returns. loadComplete is called before any add or nofoot, so
     * the adapter is told the load finished whether or not items follow. When logged out, the
     * result is dropped without calling loadComplete.
     */
    @Override
    public void loadMoreData(C2CRecordJson mC2CRecordJson) {
        if (AndroidApplication.isLogin) {
            mAdapter.loadComplete();
            // No data or an empty list ends paging; a page with currentPage >= totalPage is added
            // and then ends paging, for example currentPage 3 of totalPage 3.
            if (mC2CRecordJson.getData() == null || mC2CRecordJson.getData().getList().size() == 0) {
                mAdapter.nofoot();
            } else {
                mAdapter.addItems(mC2CRecordJson.getData().getList());
                if (mC2CRecordJson.getData().getCurrentPage() >= mC2CRecordJson.getData().getTotalPage()) {
                    mAdapter.nofoot();
                }
            }

        }
    }

    /**
     * C2CRecordPresenter calls this when a more-data request fails. It puts the adapter into its
     * abnormal load state and does not check login.
     */
    @Override
    public void loadNoData() {
        mAdapter.loadAbnormal();
    }

    @Override
    public void loadAdData(C2CRecordJson mC2CRecordJson) {

    }


    /**
     * Reverses the slide-in used by launch.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }

}
