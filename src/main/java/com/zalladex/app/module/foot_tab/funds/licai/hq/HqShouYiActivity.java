/*
 * Shows a paged list of BalanceHqRecLogJson records for the symbol passed to launch, titled with
 * the name passed alongside it. launch stores both as intent extras, initInjector hands the symbol
 * to the Dagger module, and inject fills mPresenter and mAdapter. updateViews asks for the first
 * page and the load-more listener asks for later ones; results return through loadData,
 * loadMoreData and loadNoData. At each of these points a logged-out user is sent to the login
 * screen instead of seeing data.
 */
package com.zalladex.app.module.foot_tab.funds.licai.hq;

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
import com.zalladex.app.api.bean.funds.BalanceHqRecLogJson;
import com.zalladex.app.api.bean.trade.OpenOrderJson;
import com.zalladex.app.injector.components.funds.DaggerHqShouYiComponent;
import com.zalladex.app.injector.modules.funds.HqShouYiModule;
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
 * 活期理财收益记录
 */
public class HqShouYiActivity extends BaseSwipeBackActivity<IBasePresenter> implements HqShouYiView {

    @Inject
    BaseQuickAdapter mAdapter;
    @BindView(R.id.tool_bar)
    Toolbar  mToolBar;
    @BindView(R.id.openOrder)
    RecyclerView mRvList;
    @BindView(R.id.noresult)
    LinearLayout    noresult;

    @BindView(R.id.title)
    TextView title;

    private SliderLayout mAdSlider;

    private boolean isFirst = true;

    private static final String SYMBOL = "symbol";

    private String symbol;


    /**
     * symbol and name travel as intent extras, which initInjector and initViews read back; the
     * context must be an Activity for the transition cast.
     */
    public static void launch(Context context,String symbol,String name) {
        Intent intent = new Intent(context, HqShouYiActivity.class);
        intent.putExtra(SYMBOL,symbol);
        intent.putExtra("name",name);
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
        // Skipped when there is no slider; cycling runs only between onResume and onStop.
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
        DaggerHqShouYiComponent.builder()
                .applicationComponent(getAppComponent())
                .hqShouYiModule(new HqShouYiModule(this,getIntent().getStringExtra(SYMBOL)))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");

        // The list displays the fade-in wrapper, but items and paging calls still go to mAdapter.
        RecyclerViewHelper.initRecyclerViewV(this, mRvList, true, new AlphaInAnimationAdapter(mAdapter));
        mAdapter.setRequestDataListener(new OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                // While logged out, load-more becomes a login prompt and no page request is sent.
                if(!AndroidApplication.isLogin){
                    LoginMainActivity.launch(HqShouYiActivity.this);
                }else{
                    mPresenter.getMoreData();
                }

            }
        });
        // If the name extra is missing, string concatenation puts the text null before the fixed
        // suffix.
        title.setText(getIntent().getStringExtra("name")+"活期理财收益记录");

    }

        @Override
    protected void updateViews(boolean isRefresh) {
        if(!AndroidApplication.isLogin){
            LoginMainActivity.launch(this);
            // While logged out, the list is reset from a new OpenOrderJson's list and no request
            // is made.
            mAdapter.updateItems(new OpenOrderJson().getData().getList());
        }else{
            mPresenter.getData(isRefresh);
        }
    }




    @Override
    public void loadData(BalanceHqRecLogJson mBalanceHqRecLogJson) {
        // A response that arrives after logout is discarded, and the login screen opens.
        if(!AndroidApplication.isLogin){
            LoginMainActivity.launch(this);
            return;
        }
        // checkReturnCode decides whether the response is usable; when it returns false, the list
        // and noresult stay as they were.
        if(HttpCodeHelp.checkReturnCode(this,mBalanceHqRecLogJson.getCode(),mBalanceHqRecLogJson.getMsg())) {
            if (mBalanceHqRecLogJson.getData().getList().size() > 0) {
                noresult.setVisibility(View.GONE);
                mAdapter.updateItems(mBalanceHqRecLogJson.getData().getList());
            } else {

                // An empty first page shows noresult and still replaces the adapter contents,
                // which clears any earlier rows.
                noresult.setVisibility(View.VISIBLE);
                mAdapter.updateItems(mBalanceHqRecLogJson.getData().getList());
            }
        }
    }

    @Override
    public void loadAdData(BalanceHqRecLogJson mBalanceHqRecLogJson) {


    }

    /**
     * Appends any non-empty page. An empty page, or one whose currentPage reaches totalPage,
     * ends paging with nofoot(). A logged-out response is ignored.
     */
    @Override
    public void loadMoreData(BalanceHqRecLogJson mBalanceHqRecLogJson) {
        if(AndroidApplication.isLogin) {
            // loadComplete ends the loading state whatever the page holds. Example: currentPage 2
            // of totalPage 3 appends rows and keeps load-more open, while currentPage 3 of 3
            // appends rows and then calls nofoot().
            mAdapter.loadComplete();
            if (mBalanceHqRecLogJson.getData() != null && mBalanceHqRecLogJson.getData().getList().size() != 0) {
                mAdapter.addItems(mBalanceHqRecLogJson.getData().getList());
                if (mBalanceHqRecLogJson.getData().getCurrentPage() >= mBalanceHqRecLogJson.getData().getTotalPage()) {
                    mAdapter.nofoot();
                }
            } else {
                mAdapter.nofoot();
            }
        }
    }

    @Override
    public void loadNoData() {
        // Called when a page request fails; the adapter shows its abnormal load state.
        mAdapter.loadAbnormal();
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation mirrors the slide-in from the right that launch sets up.
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }

}
