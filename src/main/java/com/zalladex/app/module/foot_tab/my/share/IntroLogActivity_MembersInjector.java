/*
 * Fills the injected fields of an IntroLogActivity from two Providers. The presenter is set
 * through BaseActivity_MembersInjector and mAdapter is set directly. create wraps the providers,
 * injectMembers calls get on both each time it runs, and injectMAdapter sets only the adapter.
 */
package com.zalladex.app.module.foot_tab.my.share;

import com.zalladex.app.module.base.BaseActivity_MembersInjector;
import com.zalladex.app.module.base.IBasePresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroLogActivity_MembersInjector
    implements MembersInjector<IntroLogActivity> {
  private final Provider<IBasePresenter> mPresenterProvider;

  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public IntroLogActivity_MembersInjector(
      Provider<IBasePresenter> mPresenterProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    // These asserts check only when the runtime has assertions enabled; otherwise null providers
    // are accepted here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<IntroLogActivity> create(
      Provider<IBasePresenter> mPresenterProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
      return new IntroLogActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(IntroLogActivity instance) {
    // A null instance fails with a message before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // Calls get each time, so whether the adapter is shared depends on the provider's scope.
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMAdapter(
      IntroLogActivity instance, Provider<BaseQuickAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
