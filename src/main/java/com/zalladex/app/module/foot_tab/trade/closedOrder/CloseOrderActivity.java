/*
 * Screen that lists closed orders, opened through launch with a symbol in the intent. Dagger
 * builds the presenter and list adapter from that symbol. updateViews asks the presenter for the
 * first page, and the presenter calls back loadData. Scrolling to the end calls getMoreData, which
 * answers with loadMoreData or loadNoData. updateViews, onLoadMore and loadData send a logged-out
 * user to the login screen instead of showing data. All pages land in the one injected adapter,
 * and the noresult view shows when a first load is empty.
 */
package com.zalladex.app.module.foot_tab.trade.closedOrder;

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
import com.zalladex.app.api.bean.trade.OpenOrderJson;
import com.zalladex.app.injector.components.trade.DaggerCloseOrderComponent;
import com.zalladex.app.injector.modules.trade.CloseOrderModule;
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
 * 历史委托
 */


public class CloseOrderActivity extends BaseSwipeBackActivity<IBasePresenter> implements ICloseOrderView {

    /**
     * Injected when initInjector builds the component. The RecyclerView gets it wrapped in an
     * alpha animation adapter, but every item update in this class goes to this instance.
     */
    @Inject
    BaseQuickAdapter mAdapter;//adapter

    @BindView(R.id.openOrder)
    RecyclerView mRvList;//recycleview
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.noresult)
    LinearLayout noresult;
    /**
     * Intent extra key that both launch and initInjector use.
     */
    private static final String SYMBOL = "symbol";
    private String symbol;

    /**
     * 进入页面
     *
     * @param context
     * @param symbol

     */
    public static void launch(Context context, String symbol) {
        // The context must be an Activity, because it is cast to one to set the slide-in
        // transition. Any other context type throws ClassCastException.
        Intent mIntent = new Intent(context, CloseOrderActivity.class);
        mIntent.putExtra(SYMBOL, symbol);
        context.startActivity(mIntent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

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

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_open_order;
    }

    @Override
    protected void initInjector() {
        // The symbol is read before the component is built because CloseOrderModule takes it as a
        // constructor argument.
        symbol = getIntent().getStringExtra(SYMBOL);
        DaggerCloseOrderComponent.builder()
                .applicationComponent(getAppComponent())
                .closeOrderModule(new CloseOrderModule(this, symbol))
                .build()
                .inject(CloseOrderActivity.this);
    }

    @Override
    protected void initViews() {
        // The toolbar gets an empty title; the visible title is set on the separate title
        // TextView.
        initToolBar(mToolBar, true, "");
        title.setText("历史委托");
        RecyclerViewHelper.initRecyclerViewV(this, mRvList, true,
                new AlphaInAnimationAdapter(mAdapter));
        mAdapter.setRequestDataListener(new OnRequestDataListener() {
//去登录或者刷更多数据
            @Override
            public void onLoadMore() {
                if (!AndroidApplication.isLogin) {
                    LoginMainActivity.launch(CloseOrderActivity.this);
                } else {
                    mPresenter.getMoreData();
                }
            }
        });


    }

    private boolean isFirst = true;

    @Override
    protected void updateViews(boolean isRefresh) {
         //去登录还是请求数据
        if (!AndroidApplication.isLogin) {
            LoginMainActivity.launch(this);
            // With no login, the list is replaced by the list held by a newly constructed
            // OpenOrderJson rather than left showing earlier results.
            mAdapter.updateItems(new OpenOrderJson().getData().getList());

        } else {
            // isRefresh is passed to the presenter, which resets paging to the first page on a
            // refresh.
            mPresenter.getData(isRefresh);
        }


    }


    @Override
    public void loadAdData(OpenOrderJson mOpenOrderJson) {

    }

    private SliderLayout mAdSlider;

    @Override
    public void loadData(OpenOrderJson mOpenOrderJson) {
        // Login is checked again because the response arrives asynchronously and the user may have
        // logged out since the request.
        if (!AndroidApplication.isLogin) {
            LoginMainActivity.launch(this);
        } else {
            // Only a code accepted by HttpCodeHelp updates the screen. An empty list shows the
            // no-result view and clears the earlier items from the adapter.
            if (HttpCodeHelp.checkReturnCode(CloseOrderActivity.this, mOpenOrderJson.getCode(), mOpenOrderJson.getMsg())) {
                if (mOpenOrderJson.getData().getList().size() > 0) {
                    mAdapter.updateItems(mOpenOrderJson.getData().getList());
                    noresult.setVisibility(View.GONE);
                } else {
                    mAdapter.updateItems(mOpenOrderJson.getData().getList());
                    noresult.setVisibility(View.VISIBLE);
                }
            }
        }



    }

    @Override
    public void loadMoreData(OpenOrderJson mOpenOrderJson) {

        // Pages that arrive while logged out are dropped, and loadComplete is not called for them.
        if (AndroidApplication.isLogin) {
            // Called before any branch, so it runs for empty, middle and last pages alike.
            mAdapter.loadComplete();
            // Null data or an empty page ends paging. Items are appended on every non-empty page.
            // For example, with currentPage 3 and totalPage 3, that page's list is added and the
            // footer is removed.
            if (mOpenOrderJson.getData() == null || mOpenOrderJson.getData().getList().size() == 0) {
                mAdapter.nofoot();
            } else if (mOpenOrderJson.getData().getCurrentPage() < mOpenOrderJson.getData().getTotalPage()) {
                mAdapter.addItems(mOpenOrderJson.getData().getList());
            } else {
                mAdapter.addItems(mOpenOrderJson.getData().getList());
                mAdapter.nofoot();
            }
        }

    }

    @Override
    public void loadNoData() {
        // The presenter calls this when a page request fails, after it has moved its page counter
        // back.
        mAdapter.loadAbnormal();
    }
}
