/*
 * Presenter for the trade main screen, whose only state is the ITradeMainView it was constructed
 * with.
 */
package com.zalladex.app.module.foot_tab.trade.main;

import com.zalladex.app.module.base.IBasePresenter;

public class TradeMainPresenter implements IBasePresenter {

    private final ITradeMainView mView;

    public TradeMainPresenter(ITradeMainView mView) {
        this.mView = mView;
    }

  @Override
  public void getData(boolean isRefresh) {

  }

  @Override
  public void getMoreData() {

  }
}
