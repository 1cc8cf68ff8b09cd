/*
 * View contract through which the funds presenter delivers the wallet list response.
 */
package com.zalladex.app.module.foot_tab.funds.main;

import com.zalladex.app.api.bean.funds.ListWalletJson;
import com.zalladex.app.module.base.IBaseView;

public interface IFundsMainView extends IBaseView {
    void loadCoinData(ListWalletJson Detail);
}
