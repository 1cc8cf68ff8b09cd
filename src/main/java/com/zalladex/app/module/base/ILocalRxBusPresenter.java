package com.zalladex.app.module.base;

import java.util.List;

/**
 * The same insert, update and delete calls as ILocalPresenter, on top of RxBus registration.
 */
public interface ILocalRxBusPresenter<E> extends IRxBusPresenter {

    /**
     * 插入
     * @param e
     */
    void insert(E e);

    /**
     * 批量插入
     * @param es
     */
    void update(List<E> es);

    /**
     * 删除
     * @param e
     */
    void delete(E e);
}
