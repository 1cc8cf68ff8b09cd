/*
 * Presenter for the buy view that holds the view and a page counter starting at 1. Its two data
 * methods have empty bodies and make no requests.
 */
package com.zalladex.app.module.foot_tab.trade.buy;

import com.zalladex.app.module.base.IBasePresenter;

public class BuyPresenter implements IBasePresenter {

  private int mPage = 1; //当前页面
  private IBuyView mView;

  public BuyPresenter(IBuyView mView) {
    this.mView = mView;

  }


  @Override
  public void getData(final boolean isRefresh) {
  
  }

  @Override
  public void getMoreData() {

  }
}
