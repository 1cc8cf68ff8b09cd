/*
 * Shows the failed real-name check screen: it inflates activity_realname_nopass and binds the
 * toolbar, a result text field and a submit button, but sets no text and attaches no handlers to
 * them here. Closing it plays the slide-right exit animation.
 */
package com.zalladex.app.module.foot_tab.my.realname;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;

/**
 * 实名认证未通过。
 */
public class RealNameNoPassActivity extends BaseSwipeBackActivity<IBasePresenter> {
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.result)
    EditText result;
    @BindView(R.id.sumbit)
    Button sumbit;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_realname_nopass;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");
    }

    @Override
    protected void updateViews(boolean isRefresh) {
    }

    @Override
    public void finish() {
        super.finish();
        // This must follow super.finish() so the hold and slide-right pair replaces the default
        // exit transition.
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }
}
