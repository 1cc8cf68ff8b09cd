/*
 * Shows the basic real-name verification screen: it inflates activity_realname and sets up the
 * toolbar with an empty title, but loads no data and sends nothing. Closing it plays the
 * slide-right exit animation.
 */
package com.zalladex.app.module.foot_tab.my.realname;

import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;

/**
 * 实名认证。
 */
public class RealNameActivity extends BaseSwipeBackActivity<IBasePresenter> {
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_realname;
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
        // This must run after super.finish() so the hold and slide-right pair replaces the default
        // exit transition.
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }
}
