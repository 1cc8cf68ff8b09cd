package com.zalladex.app.module.base;

import rx.functions.Action1;

/**
 * Presenter that also listens on RxBus; registerRxBus routes events of type T to action1.
 */
public interface IRxBusPresenter extends IBasePresenter {

    /**
     * 注册 RxBus
     * @param type
     * @param action1
     */
    <T> void registerRxBus(Class<T> type, Action1<T> action1);

    /**
     * 注销 RxBus
     */
    void unregisterRxBus();
}
