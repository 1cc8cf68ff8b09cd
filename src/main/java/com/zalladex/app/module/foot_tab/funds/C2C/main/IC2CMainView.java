/*
 * A view that is handed loaded C2cInfoJson through loadData, on top of IBaseView.
 */
package com.zalladex.app.module.foot_tab.funds.C2C.main;

import com.zalladex.app.api.bean.funds.C2cInfoJson;
import com.zalladex.app.module.base.IBaseView;

public interface IC2CMainView extends IBaseView {

    void loadData(C2cInfoJson mC2cInfoJson);

}
