/*
 * Shows a paged, login-gated list of LabsLogJson records in a RecyclerView, with a no-result view
 * when the first page is empty. Dagger fills the presenter and adapter fields in initInjector, and
 * initViews then wires the adapter into the list and asks the presenter for more pages on
 * load-more. The presenter calls loadData for a first or refreshed page, loadMoreData for later
 * pages and loadNoData when a later page fails. updateViews, load-more and loadData send a
 * logged-out user to LoginMainActivity instead of requesting or showing data.
 */
package com.zalladex.app.module.foot_tab.my.duihuan;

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
import com.zalladex.app.api.bean.my.LabsLogJson;
import com.zalladex.app.api.bean.trade.OpenOrderJson;
import com.zalladex.app.injector.components.my.DaggerLabsLogComponent;
import com.zalladex.app.injector.modules.my.LabsLogModule;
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
 * 历史记录
 */
public class LabsLogActivity extends BaseSwipeBackActivity<IBasePresenter> implements LabsLogView {


    private SliderLayout mAdSlider;
    private static final String SYMBOL = "symbol";

    @BindView(R.id.fl_layout)
    FrameLayout fl_layout;
    @BindView(R.id.openOrder)
    RecyclerView mRvList;
    private String symbol;
    private boolean isFirst = true;

    /**
     * This is supplied by the Dagger component built in initInjector. initViews dereferences it,
     * so injection has to have happened first.
     */
    @Inject
    BaseQuickAdapter mAdapter;
    @BindView(R.id.noresult)
    LinearLayout noresult;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.history)
    TextView history;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;

    // 启动器
    public static void launch(Context context) {
        Intent intent = new Intent(context, LabsLogActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    @Override
    public void loadAdData(LabsLogJson mLabsLogJson) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto-cycling runs only while a slider exists. It is started here and stopped again in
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
        // Builds the component from the application component and a module given this activity,
        // then injects this activity's @Inject fields.
        DaggerLabsLogComponent.builder()
                .applicationComponent(getAppComponent())
                .labsLogModule(new LabsLogModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");
        // The list shows the injected adapter wrapped in an alpha-fade animation adapter. Updates
        // still go to mAdapter directly.
        RecyclerViewHelper.initRecyclerViewV(this, mRvList, true, new AlphaInAnimationAdapter(mAdapter));
        mAdapter.setRequestDataListener(new OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                // A logged-out user is sent to login instead of loading another page.
                if (!AndroidApplication.isLogin) {
                    LoginMainActivity.launch(LabsLogActivity.this);
                } else {
                    mPresenter.getMoreData();
                }
            }
        });
        // The title view is set in code, while the toolbar itself is given an empty title.
        title.setText("分红记录");
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        // When logged out, this opens login and gives the adapter the list of a new OpenOrderJson.
        // When logged in, the presenter resets to page 1 only if isRefresh is true.
        if (!AndroidApplication.isLogin) {
            LoginMainActivity.launch(this);
            mAdapter.updateItems(new OpenOrderJson().getData().getList());
        } else {
            mPresenter.getData(isRefresh);
        }

    }

    @Override
    public void loadData(LabsLogJson mLabsLogJson) {
        // The login state is checked again when the response arrives. A logged-out user is sent to
        // login and the response is dropped.
        if (!AndroidApplication.isLogin) {
            LoginMainActivity.launch(this);
        } else {
            // The rows change only when checkReturnCode accepts the response. Otherwise the list
            // is left as it was.
            if (HttpCodeHelp.checkReturnCode(this, mLabsLogJson.getCode(), mLabsLogJson.getMsg())) {
                // A null or empty list shows the no-result view and empties the adapter.
                if (mLabsLogJson.getData().getList() != null && mLabsLogJson.getData().getList().size() > 0) {
                    noresult.setVisibility(View.GONE);
                    mAdapter.updateItems(mLabsLogJson.getData().getList());
                } else {
                    noresult.setVisibility(View.VISIBLE);
                    mAdapter.updateItems(mLabsLogJson.getData().getList());
                }
            }
        }
    }

    @Override
    public void loadMoreData(LabsLogJson mLabsLogJson) {
        // Replies that arrive while logged out are ignored, including the loadComplete call.
        if (AndroidApplication.isLogin) {
            // loadComplete is called before any items are added, whatever the page holds.
            mAdapter.loadComplete();
            // Items are appended whenever the page has data. The footer is removed when the page
            // is empty or currentPage has reached totalPage. For example, page 3 of 3 adds its
            // items and then calls nofoot.
            if (mLabsLogJson.getData() != null && mLabsLogJson.getData().getList() != null && mLabsLogJson.getData().getList().size() != 0) {
                mAdapter.addItems(mLabsLogJson.getData().getList());
                if (mLabsLogJson.getData().getCurrentPage() >= mLabsLogJson.getData().getTotalPage()) {
                    mAdapter.nofoot();
                }
            } else {
                mAdapter.nofoot();
            }
        }
    }

    @Override
    public void loadNoData() {
        // The presenter calls this after a failed load-more, having already stepped its page back,
        // so the next load-more asks for the same page.
        mAdapter.loadAbnormal();
    }


    @Override
    public void finish() {
        super.finish();
        // Plays the right slide-out after finishing, matching the entry animation used by launch.
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }
}
