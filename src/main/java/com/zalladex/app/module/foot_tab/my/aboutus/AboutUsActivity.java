/*
 * Shows an about-us screen whose four contact text views are filled from the "index" request.
 * launch opens it with a slide-in animation and finish plays the matching slide-out. initViews
 * sets up the toolbar and then sends the request, so the views must already be bound when index
 * runs. On success the response code is checked before any view is written. On failure a toast is
 * shown and the fields keep their layout text.
 */
package com.zalladex.app.module.foot_tab.my.aboutus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.home.HomeIndexBean;
import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ToastUtils;

import rx.Subscriber;

public class AboutUsActivity extends BaseSwipeBackActivity<IBasePresenter> implements IAboutUsView {

    @BindView(R.id.Email)
    TextView Email;
    @BindView(R.id.Telegram)
    TextView Telegram;
    @BindView(R.id.wechat)
    TextView wechat;
    @BindView(R.id.twitter)
    TextView twitter;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;

    // 启动器
    public static void launch(Context context) {
        // The cast on the transition call needs context to be an Activity. Any other Context
        // throws ClassCastException after this activity has already been started.
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_aboutus;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");
        // This runs after the toolbar setup. The request's result is written into the bound text
        // views.
        index();
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }
    @Override
    public void loadData(CodeMsgBean mNoticesContentJson) {

    }
    @Override
    public void finish() {
        super.finish();
        // This is called after super.finish so the exit animation replaces the default close
        // transition. It pairs with the entry animation used in launch.
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }


    public void index() {
        // Nothing runs on subscribe, so no loading view is shown for this request.
        RetrofitService.index("index")
                .doOnSubscribe(() -> {
                })
                .subscribe(new Subscriber<HomeIndexBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(R.string.network_anomaly);
                        // Any exception thrown by finishRefresh is caught and dropped, so the
                        // toast above stays the only visible effect of a failure.
                        try {
                            finishRefresh();
                        } catch (Exception e1) {

                        }

                    }

                    @Override
                    public void onNext(HomeIndexBean mHomeIndexBean) {
                        // The views are updated only when checkReturnCode accepts the code.
                        // Otherwise every field keeps the text the layout gave it.
                        if (HttpCodeHelp.checkReturnCode(AboutUsActivity.this, mHomeIndexBean.getCode(), mHomeIndexBean.getMsg())) {

                            Email.setText( mHomeIndexBean.getData().getFemail());
                            Telegram.setText( mHomeIndexBean.getData().getFtelegram());
                            // The wechat view shows the Flink field of the response data.
                            wechat.setText( mHomeIndexBean.getData().getFlink());
                            twitter.setText( mHomeIndexBean.getData().getFtwitter());

                        }

                    }

                });
    }
}
