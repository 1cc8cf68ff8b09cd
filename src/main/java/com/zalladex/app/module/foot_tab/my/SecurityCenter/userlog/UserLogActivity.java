/*
 * Shows the signed-in user's safe-operation log as a paged list. The injected adapter feeds the
 * RecyclerView, and the presenter calls back into loadData for a first page or a refresh and into
 * loadMoreData for each later page. Each data path first checks the application's login flag and
 * sends a signed-out user to the login screen instead of using data. A failed next-page request
 * ends in loadNoData.
 */
package com.zalladex.app.module.foot_tab.my.SecurityCenter.userlog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.bean.my.UserLogJson;
import com.zalladex.app.api.bean.trade.OpenOrderJson;
import com.zalladex.app.injector.components.my.DaggerUserLogComponent;
import com.zalladex.app.injector.modules.my.UserLogModule;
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

public class UserLogActivity extends BaseSwipeBackActivity<IBasePresenter> implements UserLogView {
    @Inject
    BaseQuickAdapter mAdapter;
    @BindView(R.id.openOrder)
    RecyclerView mRvList;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;

    private boolean isFirst = true;
    private SliderLayout mAdSlider;
    private static final String SYMBOL = "symbol";
    private String symbol;
    @BindView(R.id.title)
    TextView title;


    /**
     * The context must be an Activity, because it is cast to one for the slide-in transition. A
     * non-Activity context throws ClassCastException after the screen has already been started.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, UserLogActivity.class);
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdSlider != null) mAdSlider.startAutoCycle();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mAdSlider != null) mAdSlider.stopAutoCycle();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_bill;
    }

    @Override
    protected void initInjector() {
        DaggerUserLogComponent.builder()
                .applicationComponent(getAppComponent())
                .userLogModule(new UserLogModule(this)).build().inject(this);
    }

    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");
        title.setText(R.string.Safe_operation_record);

        RecyclerViewHelper.initRecyclerViewV(this, mRvList, true,
                new AlphaInAnimationAdapter(mAdapter));

        // Fires when the list reaches its end. While signed out it opens login instead of asking
        // the presenter for the next page.
        mAdapter.setRequestDataListener(new OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                if(!AndroidApplication.isLogin){

                    LoginMainActivity.launch(UserLogActivity.this);

                }else {
                   mPresenter.getMoreData();
                }
            }
        });
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        // When signed out, the list is set from a freshly constructed order response rather than
        // fetched. When signed in, isRefresh passes through so that a refresh makes the presenter
        // restart at page one.
        if(!AndroidApplication.isLogin){
            LoginMainActivity.launch(this);
            mAdapter.updateItems(new OpenOrderJson().getData().getList());
        }else {
            mPresenter.getData(isRefresh);
        }
    }


    @Override
    public void loadAdData(UserLogJson mUserLogJson) {
    }

    @Override
    public void loadData(UserLogJson mUserLogJson) {
        if(!AndroidApplication.isLogin){
            LoginMainActivity.launch(this);
        }else {
            // checkReturnCode receives the response's code and message. When it returns false, the
            // list is left untouched.
            if (!HttpCodeHelp.checkReturnCode(UserLogActivity.this, mUserLogJson.getCode(), mUserLogJson.getMsg())) {
                return;
            }

            mAdapter.updateItems(mUserLogJson.getData().getList());
        }
    }

    @Override
    public void loadMoreData(UserLogJson mUserLogJson) {
        // While signed out, the response is ignored entirely, including loadComplete. Otherwise a
        // page with data is appended, and the footer is removed once a page is empty or its
        // current page reaches the total. For example, currentPage 3 of totalPage 3 appends and
        // then calls nofoot, while 2 of 3 only appends.
        if(AndroidApplication.isLogin){
            mAdapter.loadComplete();
            if(mUserLogJson.getData()!= null && mUserLogJson.getData().getList().size() != 0){
                if(mUserLogJson.getData().getCurrentPage()< mUserLogJson.getData().getTotalPage()){
                    mAdapter.addItems(mUserLogJson.getData().getList());
                }else{
                    mAdapter.addItems(mUserLogJson.getData().getList());
                    mAdapter.nofoot();
                }
            }else{
                mAdapter.nofoot();
            }
        }

    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }

    @Override
    public void loadNoData() {
        // Reached after a failed next-page request; the adapter switches to its abnormal-load
        // state.
        mAdapter.loadAbnormal();
    }


}
