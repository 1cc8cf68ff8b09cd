/*
 * Dagger member injector for TradeMainFragment: it keeps a presenter provider and, when asked to
 * inject, passes that provider to the base-fragment injector, which sets the fragment's presenter
 * field.
 */
package com.zalladex.app.module.foot_tab.trade.main;

import com.zalladex.app.module.base.BaseFragment_MembersInjector;
import com.zalladex.app.module.base.IBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradeMainFragment_MembersInjector implements MembersInjector<TradeMainFragment> {
  private final Provider<IBasePresenter> mPresenterProvider;

  public TradeMainFragment_MembersInjector(Provider<IBasePresenter> mPresenterProvider) {
    // Java assertions are checked only when enabled, so without them a null provider is stored
    // here without complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TradeMainFragment> create(Provider<IBasePresenter> mPresenterProvider) {
    return new TradeMainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TradeMainFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
