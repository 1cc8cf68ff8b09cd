/*
 * Fills a fragment's presenter and adapter fields from the two providers passed in. The presenter
 * field belongs to the base fragment, so its injection is delegated to
 * BaseFragment_MembersInjector, while the adapter is assigned directly.
 */
package com.zalladex.app.module.search.chooseCoin.option;

import com.zalladex.app.module.base.BaseFragment_MembersInjector;
import com.zalladex.app.module.base.IBasePresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCoinOptionFragment_MembersInjector implements MembersInjector<ChooseCoinOptionFragment> {
  private final Provider<IBasePresenter> mPresenterProvider;

  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public ChooseCoinOptionFragment_MembersInjector(
      Provider<IBasePresenter> mPresenterProvider, Provider<BaseQuickAdapter> mAdapterProvider) {
    // These asserts check only when assertions are enabled; otherwise null providers are stored as
    // given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ChooseCoinOptionFragment> create(
      Provider<IBasePresenter> mPresenterProvider, Provider<BaseQuickAdapter> mAdapterProvider) {
    return new ChooseCoinOptionFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ChooseCoinOptionFragment instance) {
    // Fails fast with a clear message instead of a later NullPointerException on field access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // A new get() is made per injection, so the adapter instance depends on the provider's scope.
    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * Sets only the adapter, for callers that inject fields one at a time.
   */
  public static void injectMAdapter(
      ChooseCoinOptionFragment instance, Provider<BaseQuickAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
