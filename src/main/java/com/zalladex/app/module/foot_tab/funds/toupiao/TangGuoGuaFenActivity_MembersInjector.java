/*
 * Fills a TangGuoGuaFenActivity's injected fields from two providers: mPresenter through
 * BaseActivity_MembersInjector and mAdapter directly. create and the constructor take the same
 * pair of providers. injectMembers does the full pass, while injectMAdapter sets only the adapter.
 */
package com.zalladex.app.module.foot_tab.funds.toupiao;

import com.zalladex.app.module.base.BaseActivity_MembersInjector;
import com.zalladex.app.module.base.IBasePresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangGuoGuaFenActivity_MembersInjector implements MembersInjector<TangGuoGuaFenActivity> {
  private final Provider<IBasePresenter> mPresenterProvider;

  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public TangGuoGuaFenActivity_MembersInjector(
      Provider<IBasePresenter> mPresenterProvider, Provider<BaseQuickAdapter> mAdapterProvider) {
    // These asserts only fire when Java assertions are enabled. Otherwise a null provider is
    // stored and throws a NullPointerException at its first get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<TangGuoGuaFenActivity> create(
      Provider<IBasePresenter> mPresenterProvider, Provider<BaseQuickAdapter> mAdapterProvider) {
    return new TangGuoGuaFenActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(TangGuoGuaFenActivity instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes in through the base injector and the adapter second, each from a fresh
    // get call on its provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMAdapter(
      TangGuoGuaFenActivity instance, Provider<BaseQuickAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
