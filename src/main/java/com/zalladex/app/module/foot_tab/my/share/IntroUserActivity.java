/*
 * A screen that lists recommended users page by page for the logged-in user. Dagger injects the
 * adapter and the IBasePresenter through IntroUserModule, which is built with this activity as its
 * IntrolUserView. The presenter calls back loadData, loadMoreData and loadNoData with the results,
 * and this class fills the adapter from them. AndroidApplication.isLogin is checked on the first
 * load, on load-more and when a first-load result arrives. When it is false, LoginMainActivity
 * opens instead of a request being made or the list being changed.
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
import com.zalladex.app.api.bean.my.IntrolUserJson;
import com.zalladex.app.api.bean.trade.OpenOrderJson;
import com.zalladex.app.injector.components.my.DaggerIntroUserComponent;
import com.zalladex.app.injector.modules.my.IntroUserModule;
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
 * Description : 推荐用户列表
 */
public class IntroUserActivity extends BaseSwipeBackActivity<IBasePresenter> implements IntrolUserView {

    /**
     * Dagger sets this adapter through IntroUserActivity_MembersInjector. The RecyclerView shows
     * it wrapped in an AlphaInAnimationAdapter, but all item updates go to this instance.
     */
    @Inject
    BaseQuickAdapter mAdapter;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;

    private boolean isFirst = true;
    //标题
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.fl_layout)
    FrameLayout fl_layout;

    @BindView(R.id.history)
    TextView history;
    @BindView(R.id.noresult)
    LinearLayout noresult;

    //币值
    private String symbol;

    //轮播图
    private SliderLayout mAdSlider;
    private static final String SYMBOL = "symbol";

    //入口代码
    public static void launch(Context context) {
        // The context must be an Activity. After the start it is cast so the slide-in transition
        // can be applied, and any other Context throws a ClassCastException at that point.
        Intent intent = new Intent(context, IntroUserActivity.class);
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
        // The slider only cycles while the screen is resumed. The null check skips this when no
        // slider has been set.
        if (mAdSlider != null) {
            mAdSlider.startAutoCycle();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Pairs with startAutoCycle in onResume, so the slider stops whenever the screen is no
        // longer visible.
        if (mAdSlider != null) {
            mAdSlider.stopAutoCycle();
        }
    }

    @Override
    protected int attachLayoutRes() {
        // The layout must contain every id bound here: tool_bar, title, fl_layout, history,
        // noresult and openOrder.
        return R.layout.activity_bill;
    }

    @Override
    protected void initInjector() {
        // The module receives this activity as the presenter's view. injection sets mAdapter,
        // which initViews uses, so injection has to happen before the views are set up.
        DaggerIntroUserComponent.builder().
                applicationComponent(getAppComponent()).introUserModule(new IntroUserModule(this))
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");
        RecyclerViewHelper.initRecyclerViewV(this, mRvList, true, new AlphaInAnimationAdapter(mAdapter));
        // Load-more is gated on login. A logged-out user is sent to the login screen and the page
        // counter in the presenter is not advanced.
        mAdapter.setRequestDataListener(new OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                if (AndroidApplication.isLogin == false) {
                    LoginMainActivity.launch(IntroUserActivity.this);
                    return;
                } else {
                    mPresenter.getMoreData();
                }
            }
        });
        title.setText("推荐用户列表");
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        // When logged out, the login screen opens and the adapter is given the list from a new
        // OpenOrderJson. No request is made. Otherwise the presenter fetches, going back to page 1
        // when isRefresh is true.
        if (AndroidApplication.isLogin == false) {
            LoginMainActivity.launch(this);
            mAdapter.updateItems(new OpenOrderJson().getData().getList());
            return;
        } else {
            mPresenter.getData(isRefresh);
        }
    }

    @BindView(R.id.openOrder)
    RecyclerView mRvList;

    @Override
    public void loadData(IntrolUserJson mIntrolUserJson) {
        // The login state is checked again when the result arrives. A logged-out state opens login
        // and leaves the list as it was.
        if (AndroidApplication.isLogin == false) {
            LoginMainActivity.launch(this);
        } else {
            // Only a response whose code passes HttpCodeHelp reaches the list. A null or empty
            // list shows the no-result view and empties the adapter.
            if (HttpCodeHelp.checkReturnCode(this, mIntrolUserJson.getCode(), mIntrolUserJson.getMsg())) {
                if (mIntrolUserJson.getData().getList() != null && mIntrolUserJson.getData().getList().size() > 0) {
                    noresult.setVisibility(View.GONE);
                    mAdapter.updateItems(mIntrolUserJson.getData().getList());
                } else {
                    noresult.setVisibility(View.VISIBLE);
                    mAdapter.updateItems(mIntrolUserJson.getData().getList());
                    return;
                }
            }
        }
    }

    @Override
    public void loadMoreData(IntrolUserJson mIntrolUserJson) {
        // Results that arrive while logged out are dropped, and the load-more state is not
        // completed.
        if (AndroidApplication.isLogin == false) {
        } else {
            // The load-more state is completed before either outcome. Items are appended for any
            // non-empty page. Null data or an empty page end paging through nofoot, and so does
            // currentPage at totalPage once that page's items are appended.
            mAdapter.loadComplete();
            if (mIntrolUserJson.getData() != null && mIntrolUserJson.getData().getList() != null &&
                    mIntrolUserJson.getData().getList().size() != 0) {
                mAdapter.addItems(mIntrolUserJson.getData().getList());
                if (mIntrolUserJson.getData().getCurrentPage() >= mIntrolUserJson.getData().getTotalPage()) {
                    mAdapter.nofoot();
                }
            } else {
                mAdapter.nofoot();
            }
        }
    }

    @Override
    public void loadAdData(IntrolUserJson mIntrolUserJson) {
    }

    @Override
    public void loadNoData() {
        // The presenter calls this after a failed load-more, once it has rolled its page back. The
        // adapter then shows its abnormal footer state.
        mAdapter.loadAbnormal();
    }

    @Override
    public void finish() {
        // This exit transition mirrors the one that launch applies on entry.
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }
}
