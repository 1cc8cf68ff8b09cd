/*
 * Dagger members injector that fills a SellFragment's presenter field from the provider given at
 * construction, through the base fragment injector.
 */
package com.zalladex.app.module.foot_tab.trade.sell;

import com.zalladex.app.module.base.BaseFragment_MembersInjector;
import com.zalladex.app.module.base.IBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellFragment_MembersInjector
    implements MembersInjector<SellFragment> {
  private final Provider<IBasePresenter> mPresenterProvider;

  public SellFragment_MembersInjector(Provider<IBasePresenter> mPresenterProvider) {
    // The assert only runs when assertions are enabled, so a null provider is not otherwise
    // rejected here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SellFragment> create(
      Provider<IBasePresenter> mPresenterProvider) {
    return new SellFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SellFragment instance) {
    // A null fragment fails fast with an explicit message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
