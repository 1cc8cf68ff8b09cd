/*
 * Fills the history activity's injected fields. The presenter goes through the base activity's
 * injector and the adapter is set directly, each taken from its own provider on every injection.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.history;

import com.zalladex.app.module.base.BaseActivity_MembersInjector;
import com.zalladex.app.module.base.IBasePresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinOutHistoryActivity_MembersInjector implements MembersInjector<CoinOutHistoryActivity> {
  private final Provider<IBasePresenter> mPresenterProvider;

  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public CoinOutHistoryActivity_MembersInjector(
      Provider<IBasePresenter> mPresenterProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    // The providers are checked only by assertions, which run only when the JVM has assertions
    // enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CoinOutHistoryActivity> create(
      Provider<IBasePresenter> mPresenterProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    return new CoinOutHistoryActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CoinOutHistoryActivity instance) {
    // A null target is rejected with an explicit exception before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * Sets only the adapter from its provider and leaves the presenter untouched.
   */
  public static void injectMAdapter(
      CoinOutHistoryActivity instance, Provider<BaseQuickAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
