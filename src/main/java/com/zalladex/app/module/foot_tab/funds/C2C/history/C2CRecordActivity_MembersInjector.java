/*
 * Fills a C2CRecordActivity's injected fields from two Dagger providers: the presenter goes
 * through BaseActivity's injector, and the adapter is set directly. Every injection calls get on
 * the providers, so the instance that arrives depends on how those providers are scoped.
 */
package com.zalladex.app.module.foot_tab.funds.C2C.history;

import com.zalladex.app.module.base.BaseActivity_MembersInjector;
import com.zalladex.app.module.base.IBasePresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class C2CRecordActivity_MembersInjector
    implements MembersInjector<C2CRecordActivity> {
  private final Provider<IBasePresenter> mPresenterProvider;

  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public C2CRecordActivity_MembersInjector(
      Provider<IBasePresenter> mPresenterProvider, Provider<BaseQuickAdapter> mAdapterProvider) {
    // These checks run only when Java assertions are enabled; without them, a null provider fails
    // later, at injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<C2CRecordActivity> create(
      Provider<IBasePresenter> mPresenterProvider, Provider<BaseQuickAdapter> mAdapterProvider) {
    return new C2CRecordActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  /**
   * Rejects a null activity first, then injects the presenter before the adapter.
   */
  @Override
  public void injectMembers(C2CRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * Sets only the adapter field and leaves mPresenter untouched.
   */
  public static void injectMAdapter(
      C2CRecordActivity instance, Provider<BaseQuickAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
