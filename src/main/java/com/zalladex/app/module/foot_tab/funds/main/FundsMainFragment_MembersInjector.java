/*
 * Dagger members injector for FundsMainFragment. It keeps the presenter provider from the
 * component, rejects a null fragment with NullPointerException, then delegates to the base
 * fragment injector to set the presenter field.
 */
package com.zalladex.app.module.foot_tab.funds.main;

import com.zalladex.app.module.base.BaseFragment_MembersInjector;
import com.zalladex.app.module.base.IBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FundsMainFragment_MembersInjector
    implements MembersInjector<FundsMainFragment> {
  private final Provider<IBasePresenter> mPresenterProvider;

  public FundsMainFragment_MembersInjector(Provider<IBasePresenter> mPresenterProvider) {
    // This check only runs when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FundsMainFragment> create(
      Provider<IBasePresenter> mPresenterProvider) {
    return new FundsMainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FundsMainFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
