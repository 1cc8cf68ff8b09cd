/*
 * Shared base for fragments, built on RxFragment. The root view is inflated and set up once, kept
 * in mRootView and returned again on later onCreateView calls. Subclasses provide the layout,
 * injection and view setup through the abstract hooks. The IBaseView callbacks toggle a
 * swipe_refresh spinner inside the cached root when one is there, and bindToLife hands out
 * RxLifecycle's binding for this fragment.
 */
package com.zalladex.app.module.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.components.support.RxFragment;
import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.utils.ToastUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;

/**
 * Base of every fragment. The view is made once, in onCreateView after attach and onCreate:
 * inflate, bind, inject, initViews, updateViews(false); later onCreateView calls (pagers) reuse it.
 */
public abstract class BaseFragment<T extends IBasePresenter> extends RxFragment implements IBaseView {

    @Inject
    protected T mPresenter;

    /**
     * The host activity, captured only on the first onCreateView; it is null before that.
     */
    protected Context mContext;

    private View mRootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call builds the view, so the setup hooks, injection included, run once
        // per fragment instance even when the view is requested again.
        if (mRootView == null) {
            mContext = getActivity();
            // attachToRoot is false because the fragment manager adds the returned view to
            // container itself.
            mRootView = inflater.inflate(attachLayoutRes(), container, false);
            ButterKnife.bind(this, mRootView);
            initInjector();
            initViews();
            updateViews(false);
        } else if (mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        // When the cached root is reused it has first been detached from its old parent, since
        // Android will not add a view that still has a parent.
        return mRootView;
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

    protected ApplicationComponent getAppComponent() {
        return AndroidApplication.getAppComponent();
    }

    /**
     * The toolbar becomes the host activity's action bar.
     */
    protected void initToolBar(Toolbar toolbar, boolean homeAsUpEnabled, String title) {
        ((BaseActivity) getActivity()).initToolBar(toolbar, homeAsUpEnabled, title);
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

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // This method's T hides the presenter T and stands for the element type of the bound
        // stream.
        return this.<T>bindToLifecycle();
    }

    private void setRefreshing(boolean refreshing) {
        // Before the first onCreateView mRootView is null, so nothing happens; the instanceof test
        // also skips a missing view or a view of another type.
        View swipeRefresh = mRootView == null ? null : mRootView.findViewById(R.id.swipe_refresh);
        if (swipeRefresh instanceof SwipeRefreshLayout) {
            ((SwipeRefreshLayout) swipeRefresh).setRefreshing(refreshing);
        }
    }
}
