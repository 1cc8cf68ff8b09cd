/*
 * Defines the view contract a sell screen implements to receive and display a coin's trade
 * information.
 */
package com.zalladex.app.module.foot_tab.trade.sell;

import com.zalladex.app.api.bean.trade.CoinTradeInfo;
import com.zalladex.app.module.base.IBaseView;

public interface ISellView extends IBaseView {

    /**
     * 加载币种的信息
     *
     * @param mCoinTradeInfo
     */
    void loadCoinData(CoinTradeInfo mCoinTradeInfo);

}
