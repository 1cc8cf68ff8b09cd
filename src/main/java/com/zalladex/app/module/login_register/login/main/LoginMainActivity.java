package com.zalladex.app.module.login_register.login.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.login_register.login.LoginFragment;

/**
 * 登录：承载 LoginFragment，它在返回或登录成功时关闭本页。
 */
public class LoginMainActivity extends BaseSwipeBackActivity<IBasePresenter> {

    /**
     * A login screen already in the task comes to the front (the screens above it close) rather
     * than a second copy. A null context (a detached fragment's getActivity()) opens nothing.
     */
    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, LoginMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_login_main;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initViews() {
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, LoginFragment.newInstance()).commit();
        }
    }

    @Override
    protected void updateViews(boolean isRefresh) {
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }
}
