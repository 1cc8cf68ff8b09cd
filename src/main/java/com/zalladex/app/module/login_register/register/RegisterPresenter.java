/*
 * Keeps the registration view passed to its constructor. Both data-loading callbacks are empty, so
 * the presenter makes no requests itself.
 */
package com.zalladex.app.module.login_register.register;

import com.zalladex.app.module.base.IBasePresenter;

/**
 * @desc 描述：用户注册逻辑相关操作
 */
public class RegisterPresenter implements IBasePresenter {

    private IRegisterView mView;

    public RegisterPresenter(IRegisterView view) {
        mView = view;
    }


    @Override
    public void getData(boolean isRefresh) {

    }

    @Override
    public void getMoreData() {

    }


}
