/*
 * Keeps the view and coin name passed at construction. The getData and getMoreData bodies are
 * empty, so calling them makes no request and reaches no view.
 */
package com.zalladex.app.module.foot_tab.trade.changecoin;

import com.zalladex.app.module.base.IBasePresenter;

public class ChangeCoinPresenter implements IBasePresenter {
    private IChangeCoinView mView;
    private String CoinName = "";

    public ChangeCoinPresenter(IChangeCoinView mView, String CoinName) {
        this.mView = mView;
        this.CoinName = CoinName;
    }

    @Override
    public void getData(boolean isRefresh) {
    }

    @Override
    public void getMoreData() {
    }
}
