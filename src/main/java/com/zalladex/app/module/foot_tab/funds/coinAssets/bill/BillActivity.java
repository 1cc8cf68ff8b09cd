/*
 * Shows the paged bill list for one symbol, titled with the passed name plus the Bill string.
 * launch puts the symbol and name in the intent, and initInjector hands the symbol to BillModule
 * while the injected component fills in the presenter and the list adapter. updateViews and the
 * adapter's load-more listener ask the presenter for data, and the presenter answers through
 * loadData, loadMoreData or loadNoData. When AndroidApplication.isLogin is false, updateViews, the
 * load-more listener and loadData open the login screen instead of asking for or showing data.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.bill;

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
import com.zalladex.app.api.bean.funds.BillJson;
import com.zalladex.app.api.bean.trade.OpenOrderJson;
import com.zalladex.app.injector.components.funds.DaggerBillComponent;
import com.zalladex.app.injector.modules.funds.BillModule;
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

public class BillActivity extends BaseSwipeBackActivity<IBasePresenter> implements IBillView {

    @BindView(R.id.title) TextView title;
    @BindView(R.id.openOrder) RecyclerView mRvList;
    @Inject BaseQuickAdapter mAdapter;
    @BindView(R.id.tool_bar) Toolbar mToolBar;
    private String symbol;
    private SliderLayout mAdSlider;
    private boolean isFirst = true;
    /**
     * Intent extra key used by both launch and initInjector; the name extra instead uses the
     * literal key "name", which initViews reads back.
     */
    private static final String SYMBOL = "symbol";
    @BindView(R.id.noresult) LinearLayout noresult;

    /**
     * The context must be an Activity, because it is cast to set the slide-in transition; finish()
     * plays the matching slide-out exit.
     */
    public static void launch(Context context, String symbol,String name) {
        Intent intent = new Intent(context, BillActivity.class);
        intent.putExtra(SYMBOL, symbol);
        intent.putExtra("name", name);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public void onResume() {
        super.onResume();
        if (mAdSlider != null) {
            mAdSlider.startAutoCycle();
        }
    }

    @Override public void onStop() {
        super.onStop();
        if (mAdSlider != null) {
            mAdSlider.stopAutoCycle();
        }
    }


    @Override protected int attachLayoutRes() {
        return R.layout.activity_bill;
    }

    /**
     * The symbol given to BillModule comes from the launch intent, so every request the presenter
     * makes is tied to the symbol passed to launch.
     */
    @Override protected void initInjector() {
        DaggerBillComponent.builder()
          .applicationComponent(getAppComponent())
          .billModule(new BillModule(this,getIntent().getStringExtra(SYMBOL)))
          .build()
          .inject(this);
    }

    @Override protected void initViews() {
        initToolBar(mToolBar, true, "");
        // The list shows mAdapter through an alpha fade-in wrapper, but items are still added and
        // replaced on mAdapter itself.
        RecyclerViewHelper.initRecyclerViewV(this, mRvList, true, new AlphaInAnimationAdapter(mAdapter));
        mAdapter.setRequestDataListener(new OnRequestDataListener() {
            @Override public void onLoadMore() {
                // Load-more reaches the presenter only while logged in; otherwise the login screen
                // opens, no page is requested and the presenter's page counter stays where it was.
                if (!AndroidApplication.isLogin) {
                    LoginMainActivity.launch(BillActivity.this);
                } else {
                    mPresenter.getMoreData();
                }
            }
        });
        // With name "BTC", the title reads "BTC" followed directly by the R.string.Bill text, with
        // no separator.
        title.setText(getIntent().getStringExtra("name")+getResources().getString(R.string.Bill));
    }

    @Override protected void updateViews(boolean isRefresh) {
        // isRefresh goes straight to the presenter, where true resets paging to page 1 and picks
        // the refresh indicator over the loading view.
        if (!AndroidApplication.isLogin) {
            LoginMainActivity.launch(this);
            mAdapter.updateItems(new OpenOrderJson().getData().getList());
        } else {
            mPresenter.getData(isRefresh);
        }
    }

    @Override public void loadAdData(BillJson mBillJson) {

    }

    /**
     * Replaces the whole list with the returned page, unlike loadMoreData, which appends.
     */
    @Override public void loadData(BillJson mBillJson) {
        if (!AndroidApplication.isLogin) {
            LoginMainActivity.launch(this);
        }else{
            // Nothing changes unless checkReturnCode accepts the code; an empty list shows the
            // no-result view and empties the adapter.
            if (HttpCodeHelp.checkReturnCode(this, mBillJson.getCode(), mBillJson.getMsg())) {
                if (mBillJson.getData().getList().size()>0) {
                    noresult.setVisibility(View.GONE);
                    mAdapter.updateItems(mBillJson.getData().getList());
                }else{
                    noresult.setVisibility(View.VISIBLE);
                    mAdapter.updateItems(mBillJson.getData().getList());
                }
            }
        }

    }

    @Override public void loadMoreData(BillJson mBillJson) {
        // Results that arrive while logged out are ignored, and the adapter's load-more state is
        // left as it was.
        if (AndroidApplication.isLogin) {
            mAdapter.loadComplete();
            // Paging stops on null data or an empty list, and after adding a page whose
            // currentPage >= totalPage, e.g. page 3 of 3.
            if (mBillJson.getData() == null
                    || mBillJson.getData().getList().size() == 0) {
                mAdapter.nofoot();
            } else {
                mAdapter.addItems(mBillJson.getData().getList());
                if (mBillJson.getData().getCurrentPage() >= mBillJson.getData().getTotalPage()) {
                    mAdapter.nofoot();
                }
            }
        }
    }

    /**
     * Called when a load-more request fails; by then the presenter has already stepped its page
     * back.
     */
    @Override public void loadNoData() {
        mAdapter.loadAbnormal();
    }

    @Override public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }
}
