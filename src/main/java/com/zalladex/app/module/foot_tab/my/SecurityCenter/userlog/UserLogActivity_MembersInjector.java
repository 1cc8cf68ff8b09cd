/*
 * Dagger injector for the user-log screen. It holds providers for the presenter and the adapter,
 * and on injection it takes an instance from each and assigns it to the activity, passing the
 * presenter through the base activity's injector.
 */
package com.zalladex.app.module.foot_tab.my.SecurityCenter.userlog;

import com.zalladex.app.module.base.BaseActivity_MembersInjector;
import com.zalladex.app.module.base.IBasePresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserLogActivity_MembersInjector
    implements MembersInjector<UserLogActivity> {
  private final Provider<IBasePresenter> mPresenterProvider;

  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public UserLogActivity_MembersInjector(
      Provider<IBasePresenter> mPresenterProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces at
    // injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<UserLogActivity> create(
      Provider<IBasePresenter> mPresenterProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    return new UserLogActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(UserLogActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the adapter, and a null instance is rejected before any provider
    // is called.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * Sets only the adapter, from whatever instance the provider returns.
   */
  public static void injectMAdapter(
      UserLogActivity instance, Provider<BaseQuickAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
