/*
 * Fills a BillActivity's injected fields from two providers: the presenter through the base
 * activity's injector and the adapter by direct assignment.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.bill;

import com.zalladex.app.module.base.BaseActivity_MembersInjector;
import com.zalladex.app.module.base.IBasePresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillActivity_MembersInjector implements MembersInjector<BillActivity> {
  private final Provider<IBasePresenter> mPresenterProvider;
  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public BillActivity_MembersInjector(
      Provider<IBasePresenter> mPresenterProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider shows up only when
    // it is used.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<BillActivity> create(
      Provider<IBasePresenter> mPresenterProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    return new BillActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(BillActivity instance) {
    // A null activity fails here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * Sets only the adapter field, calling the provider's get() on each call.
   */
  public static void injectMAdapter(
      BillActivity instance, Provider<BaseQuickAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
