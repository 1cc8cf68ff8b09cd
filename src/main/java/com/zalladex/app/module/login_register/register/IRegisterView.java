/*
 * Registration view contract: the base view plus a loadData callback.
 */
package com.zalladex.app.module.login_register.register;

import com.zalladex.app.module.base.IBaseView;

/**
 * @desc 描述：注册逻辑相关操作接口
 */
public interface IRegisterView extends IBaseView {

    void loadData();

}
