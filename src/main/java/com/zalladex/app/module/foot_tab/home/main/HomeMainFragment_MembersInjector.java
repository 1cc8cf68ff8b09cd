/*
 * Performs Dagger member injection for HomeMainFragment. It sets the presenter field through the
 * base fragment's injector and then sets mPagerAdapter from its own provider. The static create
 * method and injectMPagerAdapter let callers build the injector or set that one field directly.
 */
package com.zalladex.app.module.foot_tab.home.main;

import com.zalladex.app.adapter.ViewPagerAdapter;
import com.zalladex.app.module.base.BaseFragment_MembersInjector;
import com.zalladex.app.module.base.IBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMainFragment_MembersInjector implements MembersInjector<HomeMainFragment> {
  private final Provider<IBasePresenter> mPresenterProvider;

  private final Provider<ViewPagerAdapter> mPagerAdapterProvider;

  public HomeMainFragment_MembersInjector(
      Provider<IBasePresenter> mPresenterProvider,
      Provider<ViewPagerAdapter> mPagerAdapterProvider) {
    // These asserts only run when Java assertions are enabled. Otherwise a null provider is
    // accepted here and fails later, at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mPagerAdapterProvider != null;
    this.mPagerAdapterProvider = mPagerAdapterProvider;
  }

  public static MembersInjector<HomeMainFragment> create(
      Provider<IBasePresenter> mPresenterProvider,
      Provider<ViewPagerAdapter> mPagerAdapterProvider) {
    return new HomeMainFragment_MembersInjector(mPresenterProvider, mPagerAdapterProvider);
  }

  @Override
  public void injectMembers(HomeMainFragment instance) {
    // A null fragment is rejected up front, so neither field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set first, then the adapter. Each call fetches a fresh value from its
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mPagerAdapter = mPagerAdapterProvider.get();
  }

  /**
   * Sets only the pager adapter, using the same provider lookup that injectMembers uses.
   */
  public static void injectMPagerAdapter(
      HomeMainFragment instance, Provider<ViewPagerAdapter> mPagerAdapterProvider) {
    instance.mPagerAdapter = mPagerAdapterProvider.get();
  }
}
