/*
 * Fills the injected fields of a HqShouYiActivity from two Dagger providers: mPresenter through
 * the base activity's injector, and mAdapter directly. injectMembers does both in that order,
 * while injectMAdapter sets only the adapter.
 */
package com.zalladex.app.module.foot_tab.funds.licai.hq;

import com.zalladex.app.module.base.BaseActivity_MembersInjector;
import com.zalladex.app.module.base.IBasePresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation that injects the members of
 * {@link HqShouYiActivity}.
 */
public final class HqShouYiActivity_MembersInjector implements MembersInjector<HqShouYiActivity> {
  private final Provider<IBasePresenter> mPresenterProvider;

  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public HqShouYiActivity_MembersInjector(
      Provider<IBasePresenter> mPresenterProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    // Java asserts are off unless enabled, so a null provider may only show up later, when get()
    // is called.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<HqShouYiActivity> create(
      Provider<IBasePresenter> mPresenterProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    return new HqShouYiActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(HqShouYiActivity instance) {
    // A null activity fails at once with a NullPointerException, before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMAdapter(HqShouYiActivity instance, Provider<BaseQuickAdapter> mAdapterProvider) {
    // Each call pulls a fresh value from the provider, so whether activities share one adapter
    // depends on its scope.
    instance.mAdapter = mAdapterProvider.get();
  }
}
