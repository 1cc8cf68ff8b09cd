/*
 * Shows a paged list of transfer records for one coin, opened from TransferActivity's history link
 * or after a successful transfer. initInjector builds a Dagger component from the Intent's
 * coin_id, type and symbol, which provides the list adapter. The inherited mPresenter fetches
 * pages. updateViews requests the first page and the adapter's load-more listener requests the
 * later ones, with replies arriving through loadData, loadMoreData or loadNoData. When
 * AndroidApplication.isLogin is false, fetches and first-page replies open the login screen
 * instead.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.transfer;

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

import java.util.ArrayList;

import butterknife.BindView;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.bean.funds.TransferRecordJson;
import com.zalladex.app.injector.components.funds.DaggerTransferHistoryComponent;
import com.zalladex.app.injector.modules.funds.TransferHistoryModule;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.login_register.login.main.LoginMainActivity;
import com.zalladex.app.utils.HttpCodeHelp;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.helper.RecyclerViewHelper;
import com.dl7.recycler.listener.OnRequestDataListener;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;

/**
 * 转账记录
 */
public class TransferHistoryActivity extends BaseSwipeBackActivity<IBasePresenter> implements TransferHistoryView {
    /**
     * Read from the Intent with default 1 in initViews, while the module in initInjector gets
     * default 2; they agree whenever the extra is present.
     */
    private int type;


    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;


    @BindView(R.id.noresult)
    LinearLayout noresult;


    private String symbol, coin_id;


    @BindView(R.id.openOrder)
    RecyclerView mRvList;

    /**
     * Provided by TransferHistoryModule through Dagger; initViews wraps it for display but keeps
     * updating it directly.
     */
    @Inject
    BaseQuickAdapter mAdapter;

    /**
     * context must be an Activity, since it is cast for the slide-in animation.
     */
    public static void launch(Context context, int type, String symbol,String coin_id) {
        Intent intent = new Intent(context, TransferHistoryActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("symbol", symbol);
        intent.putExtra("coin_id", coin_id);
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
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_coin_in_history;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }


    @Override
    protected void initInjector() {
        // Runs before initViews can read the extras itself, so the module takes them straight from
        // the Intent.
        DaggerTransferHistoryComponent.builder()
                .applicationComponent(getAppComponent())
                .transferHistoryModule(new TransferHistoryModule(this,getIntent().getStringExtra("coin_id"),getIntent().getIntExtra("type", 2),getIntent().getStringExtra("symbol")))
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");
        type = getIntent().getIntExtra("type", 1);
        symbol = getIntent().getStringExtra("symbol");
        coin_id = getIntent().getStringExtra("coin_id");
        // The title is the symbol followed by a fixed suffix; a null symbol shows as "null".
        title.setText(symbol + "转账记录");
        // Items fade in through AlphaInAnimationAdapter, and updates still go through mAdapter.
        RecyclerViewHelper.initRecyclerViewV(this, mRvList, true, new AlphaInAnimationAdapter(mAdapter));
        mAdapter.setRequestDataListener(new OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                // Scrolling to the end while logged out opens login instead of fetching more.
                if (!AndroidApplication.isLogin) {
                    LoginMainActivity.launch(TransferHistoryActivity.this);
                } else {
                    mPresenter.getMoreData();
                }
            }
        });

    }


    /**
     * Callback required by TransferHistoryView; nothing is done here.
     */
    @Override
    public void loadAdData(TransferRecordJson mTransferRecordJson) {

    }

    /**
     * Refresh entry point: opens login when logged out, otherwise asks the presenter for the first
     * page.
     */
    @Override
    protected void updateViews(boolean isRefresh) {
        if (!AndroidApplication.isLogin) {
            LoginMainActivity.launch(this);
        } else {
            mPresenter.getData(isRefresh);
        }
    }


    @Override
    public void finish() {
        super.finish();
        // Reverses the slide-in used by launch.
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }

    @Override
    public void loadData(TransferRecordJson mTransferRecordJson) {
        if (!AndroidApplication.isLogin) {
            LoginMainActivity.launch(this);
        } else {
            // A reply that checkReturnCode rejects leaves the list and noresult unchanged.
            if (HttpCodeHelp.checkReturnCode(this, mTransferRecordJson.getCode(), mTransferRecordJson.getMsg())) {
                // Null data or an empty list shows noresult and clears the adapter, so no items
                // from an earlier load remain.
                if (mTransferRecordJson.getData() != null && mTransferRecordJson.getData().getList().size() > 0 ) {
                    mAdapter.updateItems(mTransferRecordJson.getData().getList());
                    noresult.setVisibility(View.GONE);
                } else {
                    mAdapter.updateItems(new ArrayList<>());
                    noresult.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void loadMoreData(TransferRecordJson mTransferRecordJson) {
        // When logged out the reply is dropped without loadComplete, so the adapter's loading
        // state is left unchanged.
        if (AndroidApplication.isLogin) {
            // The loading state is reset first. Then paging either stops or appends. Null data or an
            // empty list hides the footer; otherwise the page is appended, and currentPage at or past
            // totalPage then hides the footer too.
            mAdapter.loadComplete();
            if (mTransferRecordJson.getData() == null||mTransferRecordJson.getData().getList().size() == 0) {
                mAdapter.nofoot();
            } else {
                mAdapter.addItems(mTransferRecordJson.getData().getList());
                // For example, currentPage 3 with totalPage 3 appends that page and then hides the
                // footer, so no further load is requested.
                if (mTransferRecordJson.getData().getCurrentPage() >= mTransferRecordJson.getData().getTotalPage()) {
                    mAdapter.nofoot();
                }
            }
        }
    }

    @Override
    public void loadNoData() {
        // Hands the failed or empty result to the adapter's abnormal-load state instead of
        // touching the list.
        mAdapter.loadAbnormal();
    }
}
