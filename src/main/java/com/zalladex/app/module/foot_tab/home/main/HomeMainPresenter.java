package com.zalladex.app.module.foot_tab.home.main;

import com.zalladex.app.module.base.IBasePresenter;

import java.util.ArrayList;

/**
 * getData has the view build its page (the view takes no news types); getMoreData is empty.
 */
public class HomeMainPresenter implements IBasePresenter {

    private final IHomeMainView mView;

    public HomeMainPresenter(IHomeMainView view) {
        mView = view;
    }

    @Override
    public void getData(boolean isRefresh) {
        mView.loadData(new ArrayList<>());
    }

    @Override
    public void getMoreData() {

    }
}
