/*
 * View contract for the buy screen: the base view callbacks plus delivery of coin trade info.
 */
package com.zalladex.app.module.foot_tab.trade.buy;

import com.zalladex.app.api.bean.trade.CoinTradeInfo;
import com.zalladex.app.module.base.IBaseView;

public interface IBuyView extends IBaseView{
    void loadCoinData(CoinTradeInfo mCoinTradeInfo);
}
