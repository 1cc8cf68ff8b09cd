/*
 * Lists the user's mining log page by page and offers a header button that claims everything at
 * once after a captcha. The injected presenter does the fetching: updateViews asks it for page
 * data, and it calls back loadData for a first or refreshed page, loadMoreData for later pages and
 * loadNoData when a later page fails. The header button opens a TCaptchaDialog whose listener
 * sends the ticket and random string to mining_take_all, and an accepted claim reloads from page 1
 * through updateViews(true). updateViews, loadData and the load-more listener send a logged-out
 * user to LoginMainActivity.
 */
package com.zalladex.app.module.foot_tab.funds.wakuang;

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
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.funds.MiningLogJson;
import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.api.bean.trade.OpenOrderJson;
import com.zalladex.app.injector.components.funds.DaggerMiningLogComponent;
import com.zalladex.app.injector.modules.funds.MiningLogModule;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.login_register.login.main.LoginMainActivity;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ToastUtils;
import com.daimajia.slider.library.SliderLayout;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.helper.RecyclerViewHelper;
import com.dl7.recycler.listener.OnRequestDataListener;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.functions.Action0;

/**
 * Receives page results from MiningLogPresenter through the MiningLogView callbacks; loadAdData is
 * left empty.
 */
public class MiningLogActivity extends BaseSwipeBackActivity<IBasePresenter> implements MiningLogView {

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.openOrder)
    RecyclerView mRvList;
    @BindView(R.id.noresult)
    LinearLayout noresult;
    /**
     * Set during initInjector and used by initViews, so injection has to run before the views are
     * set up.
     */
    @Inject
    BaseQuickAdapter mAdapter;


    @BindView(R.id.history)
    TextView history;
    private SliderLayout mAdSlider;
    private boolean isFirst = true;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.fl_layout)
    FrameLayout fl_layout;


    private static final String SYMBOL = "symbol";

    private String symbol;


    /**
     * The cast for the transition means context must be an Activity; any other Context throws
     * ClassCastException.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, MiningLogActivity.class);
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
        // Builds the component from the application component and a MiningLogModule bound to this
        // activity, then injects mPresenter and mAdapter into it.
        DaggerMiningLogComponent.builder()
                .applicationComponent(getAppComponent())
                .miningLogModule(new MiningLogModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        YanZhengdialog = new TCaptchaDialog(this, AndroidApplication.appID, listener, null);
        initToolBar(mToolBar, true, "");
        // The list shows mAdapter wrapped in AlphaInAnimationAdapter for fade-in; updates still go
        // to mAdapter itself.
        RecyclerViewHelper.initRecyclerViewV(this, mRvList, true, new AlphaInAnimationAdapter(mAdapter));
        mAdapter.setRequestDataListener(new OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                // A logged-out user is sent to login instead of fetching the next page, so the
                // presenter's page counter stays unchanged.
                if (!AndroidApplication.isLogin) {
                    LoginMainActivity.launch(MiningLogActivity.this);
                } else {
                    mPresenter.getMoreData();
                }
            }
        });
        // The header area is made visible and its history text is reused as the claim-all button.
        fl_layout.setVisibility(View.VISIBLE);
        history.setTextColor(getResources().getColor(R.color.percent_green));
        title.setText("算力分配记录");
        history.setText("一键领取");
        history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh dialog is built on each tap, replacing the one made at the start of
                // initViews.
                YanZhengdialog = new TCaptchaDialog(MiningLogActivity.this, AndroidApplication.appID, listener, null);
                YanZhengdialog.show();
            }
        });

    }

    TCaptchaDialog YanZhengdialog;

    /**
     * A ret of 0 counts as passed and sends the ticket and randstr to mining_take_all; any other
     * value sends nothing.
     */
    TCaptchaVerifyListener listener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            int ret = 0;
            try {
                ret = jsonObject.getInt("ret");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (ret == 0) {
                try {
                    mining_take_all(jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };


    /**
     * Claims all with the captcha proof; a network error only shows a toast, and nothing reloads
     * unless checkReturnCode accepts the reply.
     */
    public void mining_take_all(String ticket, String randstr) {
        RetrofitService.mining_take_all(ticket, randstr)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new Subscriber<CodeMsgBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(R.string.network_anomaly);
                    }

                    @Override
                    public void onNext(CodeMsgBean mCodeMsgBean) {
                        if (HttpCodeHelp.checkReturnCode(MiningLogActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                            // Reloads from page 1 so the list reflects the claim, then shows the
                            // server's message.
                            updateViews(true);
                            ToastUtils.showToast(mCodeMsgBean.getMsg());
                        }
                    }
                });

    }

    @Override
    protected void updateViews(boolean isRefresh) {
        if (AndroidApplication.isLogin == false) {
            LoginMainActivity.launch(MiningLogActivity.this);
            mAdapter.updateItems(new OpenOrderJson().getData().getList());
        } else {
            // Delegates to the presenter; isRefresh true makes it go back to page 1.
            mPresenter.getData(isRefresh);
        }
    }

    /**
     * A null or empty list shows noresult and empties the adapter.
     */
    @Override
    public void loadData(MiningLogJson obj) {
        if (AndroidApplication.isLogin == false) {
            LoginMainActivity.launch(MiningLogActivity.this);
        } else {
            // Rows change only when checkReturnCode accepts the reply; otherwise the previous list
            // stays.
            if (HttpCodeHelp.checkReturnCode(this, obj.getCode(), obj.getMsg())) {
                if (obj.getData().getList() != null && obj.getData().getList().size() > 0) {
                    noresult.setVisibility(View.GONE);
                    mAdapter.updateItems(obj.getData().getList());
                } else {
                    noresult.setVisibility(View.VISIBLE);
                    mAdapter.updateItems(obj.getData().getList());
                }
            }
        }
    }


    @Override
    public void loadMoreData(MiningLogJson obj) {
        // Ignored when logged out, so loadComplete is not called either.
        if (AndroidApplication.isLogin) {
            // Ends the loading state before checking contents, so it stops whether the page has
            // rows or not.
            mAdapter.loadComplete();
            // Items are appended for every non-empty page. Once currentPage reaches totalPage,
            // nofoot follows. Example: currentPage 3 with totalPage 3 adds that page's items,
            // then goes to nofoot.
            if (obj.getData() != null && obj.getData().getList() != null && obj.getData().getList().size() != 0) {
                mAdapter.addItems(obj.getData().getList());
                if (obj.getData().getCurrentPage() >= obj.getData().getTotalPage()) {
                    mAdapter.nofoot();
                }
            } else {
                mAdapter.nofoot();
            }
        }
    }

    @Override
    public void loadAdData(MiningLogJson obj) {

    }

    @Override
    public void loadNoData() {
        // Called by the presenter after a failed load-more, which has already stepped its page
        // back, so the next attempt asks for the same page.
        mAdapter.loadAbnormal();
    }


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }
}
