/*
 * Presenter contract: load data, optionally as a refresh, and load further pages.
 */
package com.zalladex.app.module.base;

public interface IBasePresenter {

    /**
     * 获取数据
     * @param isRefresh
     */
    void getData(boolean isRefresh);

    /**
     * 获取更多数据（分页加载）
     */
    void getMoreData();

}
