/*
 * Confirms a QR-code login on behalf of the signed-in user. launch passes the scanned key as an
 * extra, and initViews copies it into key. A tap on the submit button sends that key with the
 * user's login token; a successful reply shows the server's message and closes the screen.
 */
package com.zalladex.app.module.foot_tab.my.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ToastUtils;

import rx.Subscriber;

/**
 * 扫码登录确认：确认后以本账号登录网页上显示该二维码（key）的页面。
 */
public class LoginVerificationActivity extends BaseSwipeBackActivity<IBasePresenter> {
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;

    /**
     * Null if the screen was started without the "key" extra; it is sent as is.
     */
    private String key;

    /**
     * The context must be an Activity, because of the cast that follows startActivity.
     */
    public static void launch(Context context, String key) {
        Intent intent = new Intent(context, LoginVerificationActivity.class);
        intent.putExtra("key", key);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_login_verification;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");
        key = getIntent().getStringExtra("key");
    }

    @Override
    protected void updateViews(boolean isRefresh) {
    }

    /**
     * Clicks reach here through the debounced listener that the binding attaches to the sumbit
     * view, which filters clicks arriving in quick succession.
     */
    @OnClick({R.id.sumbit})
    public void onClick(View view) {
        // With no signed-in user the tap does nothing, since there is no token to send.
        if (AndroidApplication.user == null) return;
        RetrofitService.scan_login_confirm("scan_login_confirm", key, AndroidApplication.user.getLoginToken())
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
                        if (HttpCodeHelp.checkReturnCode(LoginVerificationActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                            ToastUtils.showToast(mCodeMsgBean.getMsg());
                            // On an error code or a network failure the screen stays open, so the
                            // user can confirm again.
                            finish();
                        }
                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }
}
