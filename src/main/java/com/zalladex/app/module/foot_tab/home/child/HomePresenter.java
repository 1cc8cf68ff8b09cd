/*
 * Presenter for the home view whose getData and getMoreData do nothing; it only keeps the
 * IHomeView it was constructed with.
 */
package com.zalladex.app.module.foot_tab.home.child;

import com.zalladex.app.module.base.IBasePresenter;

public class HomePresenter implements IBasePresenter {

    private IHomeView mView;
    private int mPage = 1;
    public HomePresenter(IHomeView view) {
        mView = view;
    }

    @Override
    public void getData(final boolean isRefresh) {
    }

    @Override
    public void getMoreData() {

    }


}
