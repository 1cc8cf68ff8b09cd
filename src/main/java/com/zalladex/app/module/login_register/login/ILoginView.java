/*
 * View contract for login screens that adds one callback receiving a CodeMsgBean result.
 */
package com.zalladex.app.module.login_register.login;

import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.module.base.IBaseView;

public interface ILoginView extends IBaseView {

    /**
     *  加载数据
     */
    void loadData(CodeMsgBean mRegisterBean);
}
