/*
 * Defines the view contract for the about-us screen: IBaseView plus a loadData callback that takes
 * a CodeMsgBean.
 */
package com.zalladex.app.module.foot_tab.my.aboutus;

import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.module.base.IBaseView;

public interface IAboutUsView extends IBaseView {
    void loadData(CodeMsgBean mNoticesContentJson);

}
