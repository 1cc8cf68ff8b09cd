package com.zalladex.app.module.foot_tab.home.main;

import com.zalladex.app.module.base.IBasePresenter;

/**
 * getData and getMoreData are empty, so nothing here calls the view's loadData.
 */
public class HomeMainPresenter implements IBasePresenter {

    private final IHomeMainView mView;

    public HomeMainPresenter(IHomeMainView view) {
        mView = view;
    }

    @Override
    public void getData(boolean isRefresh) {
    }

    @Override
    public void getMoreData() {

    }
}
