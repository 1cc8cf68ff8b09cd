/*
 * Shows the signed-in user's work order records in a paged list. initInjector has Dagger inject
 * the adapter and presenter through QuestionRecordComponent. initViews sets up the toolbar, wraps
 * the adapter in a fade-in animation and asks the presenter for the next page when the list
 * reaches its end. updateViews requests the current page or a refreshed one, and the presenter
 * answers through loadData, loadMoreData or loadNoData. When isLogin is false, updateViews, the
 * load-more listener and loadData open the login screen instead of fetching or showing records.
 */
package com.zalladex.app.module.foot_tab.my.fankui.history;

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
import com.zalladex.app.api.bean.my.QuestionRecordJson;
import com.zalladex.app.api.bean.trade.OpenOrderJson;
import com.zalladex.app.injector.components.my.DaggerQuestionRecordComponent;
import com.zalladex.app.injector.modules.my.QuestionRecordModule;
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

public class QuestionRecordActivity extends BaseSwipeBackActivity<IBasePresenter> implements QuestionRecordView {


    /**
     * initViews dereferences this adapter, wrapping it and registering the load-more listener on
     * it, so injection has to happen before initViews runs.
     */
    @Inject
    BaseQuickAdapter mAdapter;

    @BindView(R.id.openOrder)
    RecyclerView mRvList;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.noresult)
    LinearLayout noresult;
    private SliderLayout mAdSlider;
    private String symbol;

    private static final String SYMBOL = "symbol";

    private boolean isFirst = true;

    /**
     * context is cast to Activity to set the slide-in transition, so it must be an Activity. Any
     * other context throws ClassCastException after startActivity has already been called.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, QuestionRecordActivity.class);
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
        DaggerQuestionRecordComponent.builder()
                .applicationComponent(getAppComponent())
                .questionRecordModule(new QuestionRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // The toolbar gets an empty string here. The visible heading comes from title.setText at
        // the end of this method.
        initToolBar(mToolBar, true, "");
        RecyclerViewHelper.initRecyclerViewV(this, mRvList, true, new AlphaInAnimationAdapter(mAdapter));
        // Runs when the adapter wants the next page. Without login it opens the login screen
        // instead of calling getMoreData, so the presenter's page counter is not advanced.
        mAdapter.setRequestDataListener(new OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                if (!AndroidApplication.isLogin) {
                    LoginMainActivity.launch(QuestionRecordActivity.this);
                } else {
                    mPresenter.getMoreData();
                }
            }
        });

        title.setText(R.string.Work_order_record);
    }


    @Override
    protected void updateViews(boolean isRefresh) {
        // Signed out, the login screen opens and the adapter is given the list of a new
        // OpenOrderJson. Signed in, the presenter loads page 1 when isRefresh is true and its
        // current page otherwise.
        if (!AndroidApplication.isLogin) {
            LoginMainActivity.launch(QuestionRecordActivity.this);
            mAdapter.updateItems(new  OpenOrderJson().getData().getList());
        } else {
            mPresenter.getData(isRefresh);
        }
    }

    @Override
    public void loadAdData(QuestionRecordJson mQuestionRecordJson) {
    }

    /**
     * Items are shown only when logged in and checkReturnCode accepts the code; an empty list
     * shows noresult and empties the adapter.
     */
    @Override
    public void loadData(QuestionRecordJson mQuestionRecordJson) {
        if (!AndroidApplication.isLogin) {
            LoginMainActivity.launch(this);
        } else if (HttpCodeHelp.checkReturnCode(this, mQuestionRecordJson.getCode(), mQuestionRecordJson.getMsg())) {

            // Both branches pass the list to updateItems; only the visibility of noresult differs.
            // Example: a response with 0 items after an earlier load of 10 replaces the 10 rows
            // with none and shows noresult.
            if (mQuestionRecordJson.getData().getList().size() > 0) {
                noresult.setVisibility(View.GONE);
                mAdapter.updateItems(mQuestionRecordJson.getData().getList());
            } else {
                noresult.setVisibility(View.VISIBLE);
                mAdapter.updateItems(mQuestionRecordJson.getData().getList());
            }
        }
    }

    @Override
    public void loadMoreData(QuestionRecordJson mQuestionRecordJson) {
        if (!AndroidApplication.isLogin) {

        } else {
            // loadComplete runs first, so the adapter leaves its loading state whatever the
            // response holds.
            mAdapter.loadComplete();
            // Null data or an empty list calls nofoot. Otherwise the rows are appended, and nofoot
            // follows once currentPage reaches totalPage. Example: page 3 of 3 appends its rows
            // and calls nofoot, while page 2 of 3 only appends.
            if (mQuestionRecordJson.getData() == null || mQuestionRecordJson.getData().getList().size() == 0) {
                mAdapter.nofoot();
            } else {
                mAdapter.addItems(mQuestionRecordJson.getData().getList());
                if (mQuestionRecordJson.getData().getCurrentPage() >= mQuestionRecordJson.getData().getTotalPage()) {
                    mAdapter.nofoot();
                }
            }
        }

    }


    @Override
    public void loadNoData() {
        // The presenter calls this when a load-more request fails, after it has stepped its page
        // number back.
        mAdapter.loadAbnormal();
    }




    /**
     * Pairs with launch: hold and slide_right_exit are used on the way out, matching
     * slide_right_entry and hold on the way in.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }
}
