/*
 * Presenter that stores a market child view and a coin name. Both getData and getMoreData have
 * empty bodies, so calling either one has no effect.
 */
package com.zalladex.app.module.foot_tab.market.child;

import com.zalladex.app.module.base.IBasePresenter;

public class MarketChildPresenter implements IBasePresenter {

    private IMarketChildView mView;
    private String CoinName = "";

    public MarketChildPresenter(IMarketChildView view, String CoinName) {
        this.mView = view;
        this.CoinName = CoinName;
    }

    @Override
    public void getData(boolean isRefresh) {

    }

    @Override
    public void getMoreData() {

    }
}
