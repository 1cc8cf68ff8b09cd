/*
 * Shows the logged-in user's bank cards as a list and opens the add-card screen from an add
 * button. Dagger injects the presenter and the list adapter, with a module that is given this
 * activity as its BankMainView. Every onResume asks the presenter for a refresh. The result comes
 * back through loadData, which checks the login state and the server return code before replacing
 * the adapter's items.
 */
package com.zalladex.app.module.foot_tab.funds.bank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.bean.funds.BankCardRecordJson;
import com.zalladex.app.injector.components.funds.DaggerBankMainComponent;
import com.zalladex.app.injector.modules.funds.BankMainModule;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.login_register.login.main.LoginMainActivity;
import com.zalladex.app.utils.HttpCodeHelp;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.helper.RecyclerViewHelper;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;

public class BankMainActivity extends BaseSwipeBackActivity <IBasePresenter> implements  BankMainView {

    @Inject
    BaseQuickAdapter mAdapter;

    @BindView(R.id.openOrder)
    RecyclerView mRvList;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;

    @BindView(R.id.title)
    TextView title;

    /**
     * context must be an Activity, because it is cast to one to set the slide-in transition; any
     * other Context would throw a ClassCastException after the screen has already been started.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context , BankMainActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_entry ,R.anim.hold);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passing true uses refresh mode, so no loading animation is shown. Because this runs on
        // every resume, returning from AddBankCardActivity reloads the list.
        mPresenter.getData(true);
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_bank_main;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void initInjector() {
        // The module receives this activity as the view the presenter reports to, and inject then
        // fills mPresenter and mAdapter. initViews reads mAdapter, so it relies on this having run
        // first.
        DaggerBankMainComponent.builder()
                .applicationComponent(getAppComponent())
                .bankMainModule(new BankMainModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        initToolBar(mToolBar , true ,"");
        title.setText("银行卡");
        // The injected adapter is wrapped so that rows fade in. Later updates still go to mAdapter
        // itself, which the wrapper shows.
        RecyclerViewHelper.initRecyclerViewV(this , mRvList , true , new AlphaInAnimationAdapter(mAdapter));
    }


    @Override
    protected void updateViews(boolean isRefresh) {
        // An unauthenticated user is sent to the login screen instead of triggering a request.
        if (!AndroidApplication.isLogin) {
            LoginMainActivity.launch(this);
        } else {
            mPresenter.getData(isRefresh);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold ,R.anim.slide_right_exit);
    }

    @Override
    public void loadData( BankCardRecordJson mBankCardRecordJson) {
        // Login is checked again because the state can change while the request is in flight.
        // Items are replaced only when HttpCodeHelp.checkReturnCode accepts the response's code
        // and message.
        if (!AndroidApplication.isLogin) {
            LoginMainActivity.launch(this);
        } else if(HttpCodeHelp.checkReturnCode(this , mBankCardRecordJson.getCode() , mBankCardRecordJson.getMsg())){
            // No cards come as null data, which empties the list.
            mAdapter.updateItems(mBankCardRecordJson.getData());
        }
    }

    /**
     * Left empty, as is loadMoreData, so this screen shows no ads and does no paging.
     */
    @Override
    public void loadAdData( BankCardRecordJson ads) {

    }


    @Override
    public void loadMoreData( BankCardRecordJson mBankCardRecordJson) {

    }


    @Override
    public void loadNoData() {
    // No data puts the adapter into its abnormal state, not an empty list.
    mAdapter.loadAbnormal();
    }

    /**
     * Only the add button is bound here. Any other id falls through the switch with no effect.
     */
    @OnClick({R.id.add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add:
                AddBankCardActivity.launch(this);
                break;
        }
    }
}
