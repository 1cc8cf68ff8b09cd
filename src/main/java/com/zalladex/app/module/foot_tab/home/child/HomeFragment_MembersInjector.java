/*
 * Keeps the presenter and adapter providers given to create and, on each injectMembers call, asks
 * each of them for one value. DaggerHomeComponent passes its caching providers, so every fragment
 * it injects gets the same two objects.
 */
package com.zalladex.app.module.foot_tab.home.child;

import com.zalladex.app.module.base.BaseFragment_MembersInjector;
import com.zalladex.app.module.base.IBasePresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills HomeFragment's injected fields: the presenter through BaseFragment's injector
 * first, then mAdapter.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<IBasePresenter> mPresenterProvider;

  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public HomeFragment_MembersInjector(Provider<IBasePresenter> mPresenterProvider, Provider<BaseQuickAdapter> mAdapterProvider) {
    // These asserts check the providers only when assertions are enabled; otherwise a null
    // provider is stored and the failure comes only when injectMembers uses it.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<IBasePresenter> mPresenterProvider, Provider<BaseQuickAdapter> mAdapterProvider) {
      return new HomeFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * Sets mAdapter alone, calling the provider once and leaving the presenter untouched.
   */
  public static void injectMAdapter(HomeFragment instance, Provider<BaseQuickAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
