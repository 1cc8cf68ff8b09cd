package com.zalladex.app.module.base;

import java.util.List;

/**
 * Presenter over locally kept items of type T, adding insert, update and delete to the paging
 * calls.
 */
public interface ILocalPresenter<T> extends IBasePresenter {

    /**
     * 插入
     * @param bean
     */
    void insert(T bean);

    /**
     * 批量插入
     * @param list
     */
    void update(List<T> list);

    /**
     * 删除
     * @param bean
     */
    void delete(T bean);
}
