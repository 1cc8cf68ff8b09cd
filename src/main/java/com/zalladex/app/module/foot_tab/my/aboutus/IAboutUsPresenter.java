/*
 * Holds an id given to its constructor and implements IBasePresenter with getData and getMoreData
 * bodies that do nothing, so calling them sends no request.
 */
package com.zalladex.app.module.foot_tab.my.aboutus;

import com.zalladex.app.module.base.IBasePresenter;

public class IAboutUsPresenter implements IBasePresenter {
    private static final String HTML_IMG_TEMPLATE = "<img src=\"http\" />";
    private String id = "";

    public IAboutUsPresenter(String id) {
        this.id = id;
    }

    @Override
    public void getData(boolean isRefresh) {


    }

    @Override
    public void getMoreData() {

    }

}
