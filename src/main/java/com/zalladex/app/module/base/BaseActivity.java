/*
 * Shared base for the app's screens, built on RxAppCompatActivity. Subclasses supply the layout,
 * their injection and their view setup through the abstract hooks, and onCreate calls these hooks
 * in a fixed order. The IBaseView callbacks all go through one private helper that starts or stops
 * the refresh spinner, and showNetError also shows a network toast. bindToLife exposes
 * RxLifecycle's lifecycle binding for this screen.
 */
package com.zalladex.app.module.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.utils.ToastUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;

/**
 * Base of every screen: onCreate sets the layout, binds the views, injects, then runs initViews and
 * updateViews(false). The loading and refresh callbacks use the layout's swipe_refresh when it has
 * one and do nothing otherwise.
 */
public abstract class BaseActivity<T extends IBasePresenter> extends RxAppCompatActivity implements IBaseView {

    /**
     * Set by the subclass's initInjector through Dagger; it stays null for a subclass whose
     * initInjector is empty.
     */
    @Inject
    protected T mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks the bound views up in
        // it and throws when a required one is missing.
        setContentView(attachLayoutRes());
        ButterKnife.bind(this);
        // Injection comes after binding but before initViews and updateViews, so mPresenter is
        // already set when those hooks run.
        initInjector();
        initViews();
        updateViews(false);
    }

    /**
     * 绑定布局文件
     */
    protected abstract int attachLayoutRes();

    /**
     * Dagger 注入
     */
    protected abstract void initInjector();

    /**
     * 初始化视图控件
     */
    protected abstract void initViews();

    /**
     * 更新视图控件
     */
    protected abstract void updateViews(boolean isRefresh);

    /**
     * Returns the application-wide Dagger component that AndroidApplication holds statically.
     */
    protected ApplicationComponent getAppComponent() {
        return AndroidApplication.getAppComponent();
    }

    /**
     * The toolbar becomes the action bar; with homeAsUpEnabled its arrow goes back.
     */
    protected void initToolBar(Toolbar toolbar, boolean homeAsUpEnabled, String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(homeAsUpEnabled);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow; returning true marks the event as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoading() {
        setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        setRefreshing(false);
    }

    @Override
    public void showNetError() {
        setRefreshing(false);
        ToastUtils.showToast(R.string.network_anomaly);
    }

    @Override
    public void finishRefresh() {
        setRefreshing(false);
    }

    /**
     * This method's own T hides the class's presenter T; here it is the element type of the stream
     * being bound.
     */
    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return this.<T>bindToLifecycle();
    }

    private void setRefreshing(boolean refreshing) {
        // Looked up on every call, not cached; findViewById returns null when the layout has no
        // swipe_refresh, and then the callback does nothing.
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(refreshing);
        }
    }
}
