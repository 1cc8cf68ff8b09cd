package com.zalladex.app.module.search.chooseCoin.child;

import com.zalladex.app.module.base.IBasePresenter;

/**
 * Keeps the view and coin name given by the module, but getData and getMoreData have empty bodies,
 * so the fragment loads its rows and quotes itself.
 */
public class ChooseCoinChildPresenter implements IBasePresenter {
    private IChooseCoinChildView mView;
    private String CoinName = "";

    public ChooseCoinChildPresenter(IChooseCoinChildView view, String CoinName) {
        this.mView = view;
        this.CoinName = CoinName;

    }


    @Override
    public void getData(final boolean isRefresh) {

    }

    @Override
    public void getMoreData() {

    }

}
