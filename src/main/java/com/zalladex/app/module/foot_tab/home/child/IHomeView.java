/*
 * Home view contract: the IBaseView callbacks, plus loadCoinData for a CoinTradeInfo.
 */
package com.zalladex.app.module.foot_tab.home.child;

import com.zalladex.app.api.bean.trade.CoinTradeInfo;
import com.zalladex.app.module.base.IBaseView;

public interface IHomeView extends IBaseView {
    void loadCoinData(CoinTradeInfo coinTradeInfo);
}
