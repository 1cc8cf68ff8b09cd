/*
 * Gives a ChangeCoinFragment its presenter from a Provider of IBasePresenter. The provider is held
 * from construction. injectMembers throws a NullPointerException for a null fragment, and
 * otherwise lets BaseFragment_MembersInjector.injectMPresenter set the presenter.
 */
package com.zalladex.app.module.foot_tab.trade.changecoin;

import com.zalladex.app.module.base.BaseFragment_MembersInjector;
import com.zalladex.app.module.base.IBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeCoinFragment_MembersInjector implements MembersInjector<ChangeCoinFragment> {
  private final Provider<IBasePresenter> mPresenterProvider;

  public ChangeCoinFragment_MembersInjector(Provider<IBasePresenter> mPresenterProvider) {
    // The assert checks the provider only when JVM assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeCoinFragment> create(
      Provider<IBasePresenter> mPresenterProvider) {
    return new ChangeCoinFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeCoinFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
