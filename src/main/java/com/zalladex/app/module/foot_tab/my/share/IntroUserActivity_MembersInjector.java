/*
 * A Dagger members injector for IntroUserActivity. It holds providers for the presenter and the
 * adapter. injectMembers sets the presenter through the base activity's injector and sets mAdapter
 * directly.
 */
package com.zalladex.app.module.foot_tab.my.share;

import com.zalladex.app.module.base.BaseActivity_MembersInjector;
import com.zalladex.app.module.base.IBasePresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroUserActivity_MembersInjector implements MembersInjector<IntroUserActivity> {
  private final Provider<IBasePresenter> mPresenterProvider;

  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public IntroUserActivity_MembersInjector(
      Provider<IBasePresenter> mPresenterProvider, Provider<BaseQuickAdapter> mAdapterProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null provider is stored and
    // fails later, on get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<IntroUserActivity> create(
      Provider<IBasePresenter> mPresenterProvider, Provider<BaseQuickAdapter> mAdapterProvider) {
    return new IntroUserActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(IntroUserActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // Each injection calls get(), so whether screens share one adapter depends on the provider's
    // scope.
    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * The static form sets only mAdapter and leaves the presenter alone.
   */
  public static void injectMAdapter(
      IntroUserActivity instance, Provider<BaseQuickAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
