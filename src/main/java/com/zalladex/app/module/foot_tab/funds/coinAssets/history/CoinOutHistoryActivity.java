/*
 * Lists a coin's deposit or withdrawal history page by page. launch passes type, symbol and coin
 * id as extras. initInjector hands those extras to the module that supplies the presenter and
 * adapter, and initViews sets the title and attaches the adapter to the list. updateViews asks the
 * presenter for a page and the load-more listener asks for the next one, with answers coming back
 * through loadData, loadMoreData or loadNoData. Both request paths check the global login flag
 * first and open the login screen instead when it is false.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.history;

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
import com.zalladex.app.api.bean.funds.CoinOutHistoryJson;
import com.zalladex.app.injector.components.funds.DaggerCoinOutHistoryComponent;
import com.zalladex.app.injector.modules.funds.CoinOutHistoryModule;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.login_register.login.main.LoginMainActivity;
import com.zalladex.app.utils.HttpCodeHelp;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.helper.RecyclerViewHelper;
import com.dl7.recycler.listener.OnRequestDataListener;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;

public class CoinOutHistoryActivity extends BaseSwipeBackActivity<IBasePresenter> implements ICoinOutHistoryView {

    @BindView(R.id.tool_bar)
    Toolbar         mToolBar;
    @BindView(R.id.openOrder)
    RecyclerView    mRvList;
    @BindView(R.id.noresult)
    LinearLayout noresult;



    /**
     * Filled by the component built in initInjector, so it stays null until that runs. initViews
     * wraps it for the list and registers the load-more listener on it.
     */
    @Inject
    BaseQuickAdapter mAdapter;
    @BindView(R.id.title)
    TextView title;

    private String coin_id;
    private int    type;
    private String symbol;

    /**
     * Starts the list screen, where type 1 means deposit history and any other value means
     * withdrawal history. from must be an Activity for the transition cast.
     */
    public static void launch(Context from, int type, String symbol, String coin_id) {
        Intent intent = new Intent(from, CoinOutHistoryActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("symbol",symbol);
        intent.putExtra("coin_id",coin_id);
        from.startActivity(intent);
        ((Activity) from).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }



    @Override protected int attachLayoutRes() {
        return R.layout.activity_coin_in_history;
    }


    @Override protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override protected void initInjector() {
        // The module reads the launch extras straight from the intent, because the fields of this
        // class are only filled later, in initViews.
        DaggerCoinOutHistoryComponent.builder()
                .applicationComponent(getAppComponent())
                .coinOutHistoryModule(new CoinOutHistoryModule(this,getIntent().getStringExtra("coin_id"),getIntent().getIntExtra("type",2),getIntent().getStringExtra("symbol")))
                .build()
                .inject(this);
    }

    @Override protected void initViews() {
        initToolBar(mToolBar, true, "");
        type = getIntent().getIntExtra("type",1);
        symbol = getIntent().getStringExtra("symbol");
        coin_id = getIntent().getStringExtra("coin_id");
        // Type 1 titles the screen as the symbol's deposit records, and any other value titles it
        // as its withdrawal records.
        if (type == 1){
            title.setText(symbol+"充值记录");
        }else {
            title.setText(symbol+"提现记录");
        }

        // The fade-in wrapper is only for display. Data updates still go through mAdapter itself.
        RecyclerViewHelper.initRecyclerViewV(this, mRvList, true, new AlphaInAnimationAdapter(mAdapter));
        mAdapter.setRequestDataListener(new OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                // Paging is blocked for a logged-out user: the login screen opens and no next page
                // is requested.
                if(!AndroidApplication.isLogin){
                    LoginMainActivity.launch(CoinOutHistoryActivity.this);
                }else {
                    mPresenter.getMoreData();
                }
            }
        });
    }

    /**
     * Part of the view interface. It has no effect on this screen.
     */
    @Override
    public void loadAdData(CoinOutHistoryJson mCoinOutHistoryJson) {

    }

    /**
     * The isRefresh flag is passed through to the presenter, and a successful answer comes back
     * through loadData.
     */
    @Override protected void updateViews(boolean isRefresh) {
        if(!AndroidApplication.isLogin){
            LoginMainActivity.launch(this);
        }else {
            mPresenter.getData(isRefresh);
        }
    }



    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }

    /**
     * A non-empty list replaces the adapter's items and hides the empty panel. An empty list shows
     * the panel and empties the adapter.
     */
    @Override
    public void loadData(CoinOutHistoryJson mCoinOutHistoryJson)
    {
        if(!AndroidApplication.isLogin){
            LoginMainActivity.launch(this);
        }else {
            // checkReturnCode decides whether the response counts as a success. When it returns
            // false, nothing on screen changes.
            if (HttpCodeHelp.checkReturnCode(this, mCoinOutHistoryJson.getCode(), mCoinOutHistoryJson.getMsg())) {
                if (mCoinOutHistoryJson.getData().getList().size() > 0){
                    noresult.setVisibility(View.GONE);
                    mAdapter.updateItems(mCoinOutHistoryJson.getData().getList());
                }
                else {
                    noresult.setVisibility(View.VISIBLE);
                    mAdapter.updateItems(mCoinOutHistoryJson.getData().getList());
                }
            }
        }
    }

    @Override
    public void loadMoreData(CoinOutHistoryJson mCoinOutHistoryJson) {
        // An answer that arrives while logged out is dropped without touching the adapter.
        if(AndroidApplication.isLogin){
            mAdapter.loadComplete();
            // Items are appended whenever data is present and the list is non-empty; the footer
            // switches to its no-more state when currentPage reaches totalPage or nothing came back.
            if (mCoinOutHistoryJson.getData() != null && mCoinOutHistoryJson.getData().getList().size() != 0) {
                mAdapter.addItems(mCoinOutHistoryJson.getData().getList());
                // For example, currentPage 3 with totalPage 3 stops paging once these rows are
                // appended, while currentPage 2 of 3 leaves the footer ready for another request.
                if (mCoinOutHistoryJson.getData().getCurrentPage() >= mCoinOutHistoryJson.getData().getTotalPage())
                    mAdapter.nofoot();
            } else
                mAdapter.nofoot();
        }
    }

    @Override
    public void loadNoData() {
        // Reached when a load-more request fails, and switches the adapter's footer to its
        // abnormal state.
        mAdapter.loadAbnormal();
    }
}
