package com.zalladex.app.module.base;

import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * Callbacks a presenter drives around a request; bindToLife ties Rx streams to this view's
 * lifecycle.
 */
public interface IBaseView {
    /**
     * 显示 Loading 视图
     */
    void showLoading();

    /**
     * 隐藏 Loading 视图
     */
    void hideLoading();

    /**
     * 网络异常
     */
    void showNetError();

    /**
     * 结束刷新
     */
    void finishRefresh();

    <T> LifecycleTransformer<T> bindToLife();
}
