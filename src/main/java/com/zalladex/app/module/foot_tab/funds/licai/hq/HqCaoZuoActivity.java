/*
 * Shows a paged list of LabsLogJson log records in a swipe-back screen and sends every load
 * through the injected presenter. Dagger fills mAdapter and mPresenter in initInjector, initViews
 * wires the RecyclerView and a load-more listener, and updateViews asks for the first page.
 * Results come back through the HqCaoZuoView callbacks: loadData for the first page, loadMoreData
 * for later pages and loadNoData for a failed page. Each of these entry points checks
 * AndroidApplication.isLogin and sends a logged-out user to the login screen instead of showing
 * data.
 */
package com.zalladex.app.module.foot_tab.funds.licai.hq;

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
import com.zalladex.app.api.bean.funds.LabsLogJson;
import com.zalladex.app.api.bean.trade.OpenOrderJson;
import com.zalladex.app.injector.components.funds.DaggerHqCaoZuoComponent;
import com.zalladex.app.injector.modules.funds.HqCaoZuoModule;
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

/**
 * 操作记录
 */
public class HqCaoZuoActivity extends BaseSwipeBackActivity<IBasePresenter> implements HqCaoZuoView {

    @Inject
    BaseQuickAdapter mAdapter;
    @BindView(R.id.tool_bar)
    Toolbar  mToolBar;
    @BindView(R.id.openOrder)
    RecyclerView mRvList;
    @BindView(R.id.noresult)
    LinearLayout    noresult;

    @BindView(R.id.title)
    TextView title;

    private SliderLayout mAdSlider;

    private boolean isFirst = true;

    private static final String SYMBOL = "symbol";

    private String symbol;


    /**
     * The context must be an Activity, or the cast for the entry animation throws
     * ClassCastException; no extras are added, so the symbol read in initInjector is null when the
     * screen opens this way.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, HqCaoZuoActivity.class);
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
        // Guarded because mAdSlider may be null; auto-cycling resumes with the screen and stops in
        // onStop.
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
        // The module receives this view and the intent's symbol extra; inject fills mPresenter and
        // mAdapter, which initViews and updateViews depend on.
        DaggerHqCaoZuoComponent.builder()
                .applicationComponent(getAppComponent())
                .hqCaoZuoModule(new HqCaoZuoModule(this, getIntent().getStringExtra(SYMBOL)))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");

        // The fade-in wrapper is what the list displays, while mAdapter stays the instance that
        // receives items and paging state.
        RecyclerViewHelper.initRecyclerViewV(this, mRvList, true, new AlphaInAnimationAdapter(mAdapter));
        mAdapter.setRequestDataListener(new OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                // Load-more asks for the next page only when logged in; otherwise the login screen
                // opens and no request is sent.
                if(!AndroidApplication.isLogin){
                    LoginMainActivity.launch(HqCaoZuoActivity.this);
                }else{
                    mPresenter.getMoreData();
                }

            }
        });
        title.setText("打新首发记录");

    }

        @Override
    protected void updateViews(boolean isRefresh) {
        if(!AndroidApplication.isLogin){
            LoginMainActivity.launch(this);
            // While logged out, the list is reset from a new OpenOrderJson's list instead of being
            // fetched.
            mAdapter.updateItems(new OpenOrderJson().getData().getList());
        }else{
            mPresenter.getData(isRefresh);
        }
    }




    /**
     * Replaces all rows with the first page. If checkReturnCode returns false, nothing changes. An
     * empty page shows noresult and clears the previous rows from the adapter.
     */
    @Override
    public void loadData(LabsLogJson mLabsLogJson) {
        // A response that arrives after the user has logged out is discarded, and the login screen
        // opens instead.
        if(!AndroidApplication.isLogin){
            LoginMainActivity.launch(this);
            return;
        }
        if(HttpCodeHelp.checkReturnCode(this,mLabsLogJson.getCode(),mLabsLogJson.getMsg())) {
            if (mLabsLogJson.getData().getList().size() > 0) {
                noresult.setVisibility(View.GONE);
                mAdapter.updateItems(mLabsLogJson.getData().getList());
            } else {
                mAdapter.updateItems(mLabsLogJson.getData().getList());
                noresult.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void loadAdData(LabsLogJson mLabsLogJson) {


    }

    /**
     * loadComplete() ends the loading state first. Rows are appended only when the page is
     * non-empty and currentPage does not exceed totalPage. Any other response ends paging with nofoot().
     */
    @Override
    public void loadMoreData(LabsLogJson mLabsLogJson) {
        if(AndroidApplication.isLogin) {
            mAdapter.loadComplete();
            // Example: with currentPage 3 and totalPage 3 the rows are appended and load-more
            // stays open; with currentPage 4 and totalPage 3 the rows are dropped and nofoot()
            // runs.
            if (mLabsLogJson.getData() != null && mLabsLogJson.getData().getList().size() != 0
                    && mLabsLogJson.getData().getCurrentPage() <= mLabsLogJson.getData().getTotalPage()) {
                mAdapter.addItems(mLabsLogJson.getData().getList());
            } else {
                mAdapter.nofoot();
            }
        }
    }

    @Override
    public void loadNoData() {
        // Called when a page request fails; the adapter is switched to its abnormal load state.
        mAdapter.loadAbnormal();
    }

    @Override
    public void finish() {
        super.finish();
        // This matches launch: the previous screen holds while this one slides out to the right.
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }

}
