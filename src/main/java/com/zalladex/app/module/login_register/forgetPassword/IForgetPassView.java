/*
 * View contract for the password reset screen; it adds loadData to the base view.
 */
package com.zalladex.app.module.login_register.forgetPassword;

import com.zalladex.app.module.base.IBaseView;

public interface IForgetPassView extends IBaseView {


    public void loadData();




}
