/*
 * Presenter for the password reset view. It only stores the view it is given, and getData and
 * getMoreData have empty bodies.
 */
package com.zalladex.app.module.login_register.forgetPassword;

import com.zalladex.app.module.base.IBasePresenter;

public class ForgetPassPresenter implements IBasePresenter{

    private IForgetPassView mView;


    public ForgetPassPresenter(IForgetPassView view) {
       mView = view;
    }

    @Override
    public void getData(boolean isRefresh) {


    }

    @Override
    public void getMoreData() {

    }
}
