/*
 * Shows pages of IntrolLogJson records in a RecyclerView backed by an injected BaseQuickAdapter,
 * with the presenter and adapter injected through a Dagger component. updateViews asks the
 * presenter for data, or sends a logged-out user to login. Results come back through loadData,
 * loadMoreData or loadNoData. Reaching the list end fires onLoadMore, which asks for the next
 * page. Tapping fl_layout opens IntroUserActivity.
 */
package com.zalladex.app.module.foot_tab.my.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.bean.my.IntrolLogJson;
import com.zalladex.app.api.bean.trade.OpenOrderJson;
import com.zalladex.app.injector.components.my.DaggerIntroLogComponent;
import com.zalladex.app.injector.modules.my.IntroLogModule;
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

public class IntroLogActivity extends BaseSwipeBackActivity<IBasePresenter> implements IntroLogView {

    private static final String SYMBOL = "symbol";

    /**
     * Casts context to Activity for the transition, so callers must pass an Activity.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, IntroLogActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    /**
     * Set through IntroLogActivity_MembersInjector when initInjector runs; initViews wires it into
     * the list, so injection must happen first.
     */
    @Inject
    BaseQuickAdapter mAdapter;

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.openOrder)
    RecyclerView mRvList;
    @BindView(R.id.noresult)
    LinearLayout noresult;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.fl_layout)
    FrameLayout fl_layout;
    @BindView(R.id.history)
    TextView history;

    private String symbol;
    private SliderLayout mAdSlider;


    private boolean isFirst = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdSlider != null)mAdSlider.startAutoCycle();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mAdSlider != null)mAdSlider.stopAutoCycle();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_bill;
    }

    @Override
    protected void initInjector() {
        // Builds the component from the application component and an IntroLogModule holding this
        // activity, then injects the presenter and the adapter.
        DaggerIntroLogComponent.builder()
                .applicationComponent(getAppComponent())
                .introLogModule(new IntroLogModule(IntroLogActivity.this))
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");

        // The RecyclerView holds the AlphaInAnimationAdapter wrapper, while item updates go
        // straight to mAdapter.
        RecyclerViewHelper.initRecyclerViewV(this, mRvList, true, new AlphaInAnimationAdapter(mAdapter));
        mAdapter.setRequestDataListener(new OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                // Login is checked again on each load-more, so an ended session opens login
                // instead of requesting the next page.
                if (!AndroidApplication.isLogin) {
                    LoginMainActivity.launch(IntroLogActivity.this);
                } else {
                    //获取更多数据
                    mPresenter.getMoreData();
                }
            }
        });

        title.setText("推广收益记录");
        fl_layout.setVisibility(View.VISIBLE);
        history.setText("推荐用户列表");

        // fl_layout, made visible above, is the entry to IntroUserActivity.
        fl_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntroUserActivity.launch(IntroLogActivity.this);
            }
        });
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        if (!AndroidApplication.isLogin) {
            LoginMainActivity.launch(IntroLogActivity.this);

            OpenOrderJson openOrder = new OpenOrderJson();
            mAdapter.updateItems(openOrder.getData().getList());

        } else {
            // isRefresh is passed through so the presenter can reset to page 1 and choose between
            // refresh and loading indicators.
            mPresenter.getData(isRefresh);
        }
    }

    @Override
    public void loadData(final IntrolLogJson mIntrolLogJson) {
        if (!AndroidApplication.isLogin) {
            LoginMainActivity.launch(IntroLogActivity.this);
        } else if (HttpCodeHelp.checkReturnCode(this, mIntrolLogJson.getCode(), mIntrolLogJson.getMsg())) {
            // Both branches replace the items, so an empty page clears the old rows. For example,
            // a refresh with 0 items leaves an empty list and shows noresult.
            if (mIntrolLogJson.getData().getList().size() > 0) {
                noresult.setVisibility(View.GONE);
                mAdapter.updateItems(mIntrolLogJson.getData().getList());
            } else {
                noresult.setVisibility(View.VISIBLE);
                mAdapter.updateItems(mIntrolLogJson.getData().getList());
            }
        }
    }

    @Override
    public void loadAdData(IntrolLogJson mIntrolLogJson) {

    }

    @Override
    public void loadMoreData(IntrolLogJson mIntrolLogJson) {
        // When logged out, nothing is updated, not even loadComplete.
        if (AndroidApplication.isLogin) {
            mAdapter.loadComplete();
            // The footer is removed when data is null, the page is empty, or currentPage has
            // reached totalPage. For example, on page 3 of 3 that page's items are added first.
            if (mIntrolLogJson.getData() == null || mIntrolLogJson.getData().getList().size() == 0) {
                mAdapter.nofoot();
            } else {
                mAdapter.addItems(mIntrolLogJson.getData().getList());
                if (mIntrolLogJson.getData().getCurrentPage() >= mIntrolLogJson.getData().getTotalPage()) {
                    mAdapter.nofoot();
                }
            }
        }
    }

    @Override
    public void loadNoData() {
        // IntroLogPresenter calls this after a failed load-more, once it has stepped its page
        // back.
        mAdapter.loadAbnormal();
    }
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }
}
