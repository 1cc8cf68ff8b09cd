/*
 * Presenter that keeps the sell view passed to its constructor and a page counter starting at 1
 * for the base presenter's refresh and load-more calls.
 */
package com.zalladex.app.module.foot_tab.trade.sell;

import com.zalladex.app.module.base.IBasePresenter;

public class SellPresenter implements IBasePresenter {

    private ISellView mView;
    private int mPage = 1;

    public SellPresenter(ISellView view) {
        mView = view;
    }

    @Override
    public void getData(boolean isRefresh) {
    }

    @Override
    public void getMoreData() {
    }

}
