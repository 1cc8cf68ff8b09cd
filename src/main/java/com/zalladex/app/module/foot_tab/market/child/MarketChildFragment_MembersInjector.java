/*
 * Performs Dagger member injection for MarketChildFragment. It only sets the presenter field,
 * through the base fragment's injector, using the provider passed to the constructor or to create.
 */
package com.zalladex.app.module.foot_tab.market.child;

import com.zalladex.app.module.base.BaseFragment_MembersInjector;
import com.zalladex.app.module.base.IBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketChildFragment_MembersInjector
    implements MembersInjector<MarketChildFragment> {
  private final Provider<IBasePresenter> mPresenterProvider;

  public MarketChildFragment_MembersInjector(Provider<IBasePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MarketChildFragment> create(
      Provider<IBasePresenter> mPresenterProvider) {
    return new MarketChildFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MarketChildFragment instance) {
    // A null fragment is rejected before the presenter provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injects only the base presenter field, since this fragment has no @Inject fields of its own.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
