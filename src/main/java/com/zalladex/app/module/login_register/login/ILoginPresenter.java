/*
 * Presenter that keeps the login view it is given in a final field. Both data hooks required by
 * IBasePresenter are empty, so it makes no requests.
 */
package com.zalladex.app.module.login_register.login;

import com.zalladex.app.module.base.IBasePresenter;

public class ILoginPresenter implements IBasePresenter {
    private final ILoginView mView;

    private static final String HTML_IMG_TEMPLATE = "<img src=\"http\" />";

    /**
     * 初始化绑定view(视图)
     */
    public ILoginPresenter(ILoginView view) {
        this.mView = view;
    }


    @Override
    public void getData(boolean isShowProgress) {
    }


    @Override
    public void getMoreData() {
    }
}
