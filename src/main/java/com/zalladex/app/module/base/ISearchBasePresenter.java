/*
 * Restates the base presenter's refresh and paging calls under a separate search-presenter type.
 */
package com.zalladex.app.module.base;

public interface ISearchBasePresenter extends IBasePresenter{
    /**
     * 获取数据
     *
     */
    @Override
    void getData(boolean isRefresh);

    /**
     * 获取更多数据（分页加载）
     */
    @Override
    void getMoreData();
}
