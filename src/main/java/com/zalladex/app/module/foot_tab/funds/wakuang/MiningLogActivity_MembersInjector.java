/*
 * Fills MiningLogActivity's injected members from two providers: the presenter through
 * BaseActivity_MembersInjector and mAdapter directly. create and the constructor only store the
 * providers, and each injectMembers call asks them again, so whether instances are shared depends
 * on the providers. A null activity throws NullPointerException, while the asserts on the
 * providers run only when assertions are enabled.
 */
package com.zalladex.app.module.foot_tab.funds.wakuang;

import com.zalladex.app.module.base.BaseActivity_MembersInjector;
import com.zalladex.app.module.base.IBasePresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiningLogActivity_MembersInjector implements MembersInjector<MiningLogActivity> {
  private final Provider<IBasePresenter> mPresenterProvider;
  private final Provider<BaseQuickAdapter> mAdapterProvider;
  public MiningLogActivity_MembersInjector(
      Provider<IBasePresenter> mPresenterProvider, 
      Provider<BaseQuickAdapter> mAdapterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MiningLogActivity> create(
      Provider<IBasePresenter> mPresenterProvider, 
      Provider<BaseQuickAdapter> mAdapterProvider) {
    return new MiningLogActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider);}

  @Override
  public void injectMembers(MiningLogActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * Sets only mAdapter and leaves mPresenter untouched.
   */
  public static void injectMAdapter(
      MiningLogActivity instance, Provider<BaseQuickAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
