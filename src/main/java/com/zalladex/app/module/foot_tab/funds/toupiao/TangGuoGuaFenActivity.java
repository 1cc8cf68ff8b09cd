/*
 * Shows a paged list of SweeetsLogJson records and lets the user claim everything at once behind a
 * captcha. initInjector supplies mPresenter and mAdapter, updateViews asks the presenter for data,
 * and the presenter answers through three callbacks: loadData for a first or refreshed page,
 * loadMoreData for later pages, and loadNoData when a later page fails. Tapping fl_layout opens a
 * TCaptchaDialog. A passing result sends its ticket and randstr to sweets_take_all, and an
 * accepted response reloads the list from page 1. Most entry points check
 * AndroidApplication.isLogin first: loadMoreData just returns, while the others open
 * LoginMainActivity.
 */
package com.zalladex.app.module.foot_tab.funds.toupiao;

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
import com.zalladex.app.api.bean.funds.SweeetsLogJson;
import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.api.bean.trade.OpenOrderJson;
import com.zalladex.app.injector.components.funds.DaggerTangGuoGuaFenComponent;
import com.zalladex.app.injector.modules.funds.TangGuoGuaFenModule;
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

public class TangGuoGuaFenActivity extends BaseSwipeBackActivity<IBasePresenter> implements TangGuoGuaFenView {
    private static final String SYMBOL = "symbol";

    @BindView(R.id.openOrder)
    RecyclerView mRvList;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;

    @Inject
    BaseQuickAdapter mAdapter;


    @BindView(R.id.noresult)
    LinearLayout noresult;

    @BindView(R.id.title)
    TextView title;

    private boolean isFirst = true;
    /***  广告条    ***/
    private SliderLayout mAdSlider;
    @BindView(R.id.history)
    TextView history;
    @BindView(R.id.fl_layout)
    FrameLayout fl_layout;

    /**
     * Casts context to Activity for the transition call, so the caller must be an Activity or a
     * ClassCastException follows. finish plays the reverse slide.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, TangGuoGuaFenActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_entry,R.anim.hold);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdSlider != null)
            //启动轮播图
            mAdSlider.startAutoCycle();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mAdSlider != null)
            //结束轮播
            mAdSlider.stopAutoCycle();
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_bill;
    }

    /**
     * Builds the component from the app component and a TangGuoGuaFenModule around this view.
     * mAdapter and mPresenter are only set by inject, and initViews and updateViews both read
     * them.
     */
    @Override
    protected void initInjector() {
        DaggerTangGuoGuaFenComponent.builder()
                .applicationComponent(getAppComponent())
                .tangGuoGuaFenModule(new TangGuoGuaFenModule(this))
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");

        // The adapter is wrapped in AlphaInAnimationAdapter for display, but later updates still
        // go through mAdapter itself.
        RecyclerViewHelper.initRecyclerViewV(this, mRvList, true, new AlphaInAnimationAdapter(mAdapter));
        // Load-more reaches the presenter only when logged in. The presenter's page counter then
        // advances, and results come back through loadMoreData or loadNoData.
        mAdapter.setRequestDataListener(new OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                if(!AndroidApplication.isLogin){
                    LoginMainActivity.launch(TangGuoGuaFenActivity.this);
                }else {
                    mPresenter.getMoreData();
                }
            }
        });
        // fl_layout becomes the claim button and uses history as its label. These texts and
        // colours are set in code rather than taken from the layout.
        fl_layout.setVisibility(View.VISIBLE);
        title.setText("糖果瓜分记录");
        history.setText("一键领取");
        history.setTextColor(getResources().getColor(R.color.percent_green));
        // Each tap builds a new TCaptchaDialog, stores it in YanZhengdialog and reports to
        // listener.
        fl_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YanZhengdialog = new TCaptchaDialog(TangGuoGuaFenActivity.this, AndroidApplication.appID, listener,null);
                YanZhengdialog.show();
            }
        });
    }
    TCaptchaDialog YanZhengdialog;
    /* 验证回调：验证通过后提交票据 */
    TCaptchaVerifyListener listener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            int ret = 0;//验证码返回码
            try {
                ret = jsonObject.getInt("ret");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (ret == 0) {
                try {
                    sweets_take_all(jsonObject.getString("ticket"),jsonObject.getString("randstr"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * When logged out, this opens login and returns without making a request. Otherwise isRefresh
     * goes to getData, which resets to page 1 when it is true.
     */
    @Override
    protected void updateViews(boolean isRefresh) {
        if(!AndroidApplication.isLogin){
            LoginMainActivity.launch(TangGuoGuaFenActivity.this);
            mAdapter.updateItems(new OpenOrderJson().getData().getList());
            return;
        }
        mPresenter.getData(isRefresh);
    }



    /**
     * Re-checks login on each response. Views change only when checkReturnCode accepts the code
     * and msg; otherwise the list and the no-result view stay as they were. A non-empty page hides
     * noresult and replaces all adapter items rather than appending.
     */
    @Override
    public void loadData(SweeetsLogJson mSweeetsLogJson) {
        if (!AndroidApplication.isLogin) {
            LoginMainActivity.launch(this);
            return;
        }
        if (HttpCodeHelp.checkReturnCode(this, mSweeetsLogJson.getCode(), mSweeetsLogJson.getMsg())) {
            // An empty page shows the no-result view and empties the adapter.
            if (mSweeetsLogJson.getData().getList().size() > 0) {
                noresult.setVisibility(View.GONE);
                mAdapter.updateItems(mSweeetsLogJson.getData().getList());
            }else {
                noresult.setVisibility(View.VISIBLE);
                mAdapter.updateItems(mSweeetsLogJson.getData().getList());
            }
        }

    }

    @Override
    public void loadAdData(SweeetsLogJson mSweeetsLogJson) {

    }


    /**
     * Sends the captcha ticket and randstr. A failed request only shows network_anomaly. An
     * accepted response shows the server msg and calls getData(true), which resets the presenter
     * to page 1 and reloads the list.
     */
    public void sweets_take_all(String ticket,String randstr) {
        RetrofitService.sweets_take_all(ticket,randstr)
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
                        if (HttpCodeHelp.checkReturnCode(TangGuoGuaFenActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                            ToastUtils.showToast(mCodeMsgBean.getMsg());
                            mPresenter.getData(true);
                        }
                    }
                });

    }

    @Override
    public void loadMoreData(SweeetsLogJson mSweeetsLogJson) {
        if(!AndroidApplication.isLogin){
            return;
        }

        // loadComplete runs before the checks, so the footer leaves its loading state even on an
        // empty page. For example, with currentPage 3 and totalPage 3, the items are added and
        // then nofoot is called.
        mAdapter.loadComplete();
       // Items are appended only when data is present and the page is non-empty. The footer
       // switches to its no-more state when nothing came back or currentPage reaches totalPage.
       if(mSweeetsLogJson.getData()!=null&&mSweeetsLogJson.getData().getList().size()!=0){
           mAdapter.addItems(mSweeetsLogJson.getData().getList());
        }
       if(mSweeetsLogJson.getData()==null||mSweeetsLogJson.getData().getList().size()==0
               ||mSweeetsLogJson.getData().getCurrentPage()>=mSweeetsLogJson.getData().getTotalPage()){
           /**
            *       没有数据了
            */
           mAdapter.nofoot();

       }

    }

    /**
     * Called after a load-more request fails. The presenter has already stepped mPage back, and
     * the adapter shows its abnormal footer.
     */
    @Override
    public void loadNoData() {
        mAdapter.loadAbnormal();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold,R.anim.slide_right_exit);
    }
}
