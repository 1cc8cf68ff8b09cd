/*
 * Dagger members injector for BuyFragment that sets only the presenter, delegating to the base
 * fragment injector with its stored provider.
 */
package com.zalladex.app.module.foot_tab.trade.buy;

import com.zalladex.app.module.base.BaseFragment_MembersInjector;
import com.zalladex.app.module.base.IBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyFragment_MembersInjector implements MembersInjector<BuyFragment> {
  private final Provider<IBasePresenter> mPresenterProvider;

  public BuyFragment_MembersInjector(Provider<IBasePresenter> mPresenterProvider) {
    // Checked only when the JVM has assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuyFragment> create(
      Provider<IBasePresenter> mPresenterProvider) {  
      return new BuyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyFragment instance) {
    // A null fragment is rejected with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
