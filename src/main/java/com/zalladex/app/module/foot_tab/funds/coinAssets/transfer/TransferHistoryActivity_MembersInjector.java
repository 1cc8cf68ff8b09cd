/*
 * Fills the injected fields of a TransferHistoryActivity from two Providers, implementing Dagger's
 * MembersInjector. The presenter is set through BaseActivity_MembersInjector and the adapter is
 * assigned directly. Each injection calls get() on the provider, so whether the activity shares or
 * gets a fresh object depends on how that provider is bound.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.transfer;

import com.zalladex.app.module.base.IBasePresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 币划转 历史记录
 */
public final class TransferHistoryActivity_MembersInjector
    implements MembersInjector<TransferHistoryActivity> {
  private final Provider<IBasePresenter> mPresenterProvider;

  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public TransferHistoryActivity_MembersInjector(
      Provider<IBasePresenter> mPresenterProvider, Provider<BaseQuickAdapter> mAdapterProvider) {
    // These asserts only run with assertions enabled; otherwise a null provider is stored and
    // fails at the first get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<TransferHistoryActivity> create(
      Provider<IBasePresenter> mPresenterProvider, Provider<BaseQuickAdapter> mAdapterProvider) {
    return new TransferHistoryActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(TransferHistoryActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes through the base activity's injector helper, so base and subclass
    // injection set it the same way.
    com.zalladex.app.module.base.BaseActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider);
    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * Sets only the adapter, without the null check that injectMembers does.
   */
  public static void injectMAdapter(
      TransferHistoryActivity instance, Provider<BaseQuickAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
