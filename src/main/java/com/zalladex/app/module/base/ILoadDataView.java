package com.zalladex.app.module.base;

/**
 * View side of paged loading: loadData takes a fresh result, and loadMoreData takes a later page.
 */
public interface ILoadDataView<T> extends IBaseView {


    /**
     * 加载：刷新或请求数据
     * @param data
     */
    void loadData(T data);

    /**
     * 加载更多
     * @param data
     */
    void loadMoreData(T data);

    /**
     * 没有更多数据
     */
    void loadNoData();



}
