/*
 * Screen that lists the logged-in user's current coin-to-coin open orders in a RecyclerView,
 * backed by an injected presenter and adapter. initInjector builds the Dagger component that fills
 * mPresenter and mAdapter, which initViews and updateViews then use. updateViews either asks the
 * presenter for data or, when the global login flag is off, opens the login screen and resets the
 * list. The presenter reports back through loadData, loadMoreData and loadNoData. The adapter's
 * load-more callback requests further pages, and that callback also checks the login flag.
 */
package com.zalladex.app.module.foot_tab.trade.openOrder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.bean.trade.OpenOrderJson;
import com.zalladex.app.injector.components.trade.DaggerOpenOrderComponent;
import com.zalladex.app.injector.modules.trade.OpenOrderModule;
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
 * 币币交易当前委托
 */

public class OpenOrderActivity extends BaseSwipeBackActivity<IBasePresenter> implements IOpenOrderView {

    /**
     * Bound from the layout's openOrder id; initViews attaches the adapter to it.
     */
    @BindView(R.id.openOrder)
    RecyclerView mRvList;

    /**
     * Filled by the Dagger component built in initInjector, and null until that has run.
     */
    @Inject
    BaseQuickAdapter mAdapter;

    private boolean isFirst=true;
    private SliderLayout mAdSlider;

    private static final String SYMBOL = "symbol";
    private String symbol;

    /**
     * Opens this screen with a slide-in animation; context must be an Activity, because it is cast
     * for overridePendingTransition and any other Context throws ClassCastException.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, OpenOrderActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Slider auto-cycling starts on resume and stops in onStop, and both steps are skipped while
     * mAdSlider is null.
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
        return R.layout.fragment_open_order;
    }

    /**
     * Builds the open-order component from the application component and a module holding this
     * view and the symbol field, then injects mPresenter and mAdapter into this activity.
     */
    @Override
    protected void initInjector() {
        DaggerOpenOrderComponent.builder()
            .applicationComponent(getAppComponent())
            .openOrderModule(new OpenOrderModule(this,symbol))
            .build()
            .inject(this);
    }

    @Override
    protected void initViews() {
        // The adapter is wrapped in AlphaInAnimationAdapter so that rows fade in, while mAdapter
        // itself remains the reference used for all updates below.
        RecyclerViewHelper.initRecyclerViewV(this, mRvList, true, new AlphaInAnimationAdapter(mAdapter));

        // 设置加载请求回调
        mAdapter.setRequestDataListener(new OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                // Reaching the end of the list requests the next page only for a logged-in user;
                // otherwise the login screen opens and no request is made.
                if(!AndroidApplication.isLogin){
                    LoginMainActivity.launch(OpenOrderActivity.this);
                }else {
                    mPresenter.getMoreData();
                }
            }
        });

    }

    @Override
    protected void updateViews(boolean isRefresh) {
        // Logged out: open the login screen, stop the loading indicator and replace the list with
        // the content of a newly built OpenOrderJson.
        if(!AndroidApplication.isLogin){
            LoginMainActivity.launch(this);
            hideLoading();
            mAdapter.updateItems(new OpenOrderJson().getData().getList());
        }else {
            // Logged in: the presenter restarts at page 1 when isRefresh is true and answers
            // through loadData.
            mPresenter.getData(isRefresh);
        }
    }

    @Override
    public void loadData(OpenOrderJson mOpenOrderJson) {
        if(!AndroidApplication.isLogin){
            LoginMainActivity.launch(this);
        }else {
            // HttpCodeHelp judges the server code and message, and only a passing check lets this
            // page replace the adapter's items.
            if(HttpCodeHelp.checkReturnCode(this,mOpenOrderJson.getCode(),mOpenOrderJson.getMsg())){

                mAdapter.updateItems(mOpenOrderJson.getData().getList());
                isFirst=false;
            }
        }
    }

    /**
     * Appends a further page, but only while logged in; otherwise the response is ignored.
     * loadComplete ends the adapter's loading state first. An absent or empty page calls nofoot;
     * otherwise the rows are added, and nofoot is also called once the current page has reached
     * the total. Example: currentPage 3 with totalPage 3 adds the rows and then calls nofoot,
     * while currentPage 2 of 3 only adds the rows.
     */
    @Override
    public void loadMoreData(OpenOrderJson mOpenOrderJson) {
        if(AndroidApplication.isLogin) {
            mAdapter.loadComplete();
            // 如果小于可显示的页数，显示加载，否则不显示
            if (mOpenOrderJson.getData()==null|| mOpenOrderJson.getData().getList().size() == 0) {
                mAdapter.nofoot();
            } else {
                mAdapter.addItems(mOpenOrderJson.getData().getList());
                if (mOpenOrderJson.getData().getCurrentPage()>=mOpenOrderJson.getData().getTotalPage()) {
                    mAdapter.nofoot();
                }
            }
        }
    }

    /**
     * Called by the presenter when a load-more request fails; it puts the adapter into its
     * abnormal-load state.
     */
    @Override
    public void loadNoData() {
        mAdapter.loadAbnormal();
    }

    @Override
    public void loadAdData(OpenOrderJson mOpenOrderJson) {
    }
}
