/*
 * Dagger members injector for the market fragment. It holds providers for the presenter and the
 * pager adapter and assigns both fields when injectMembers runs.
 */
package com.zalladex.app.module.foot_tab.market.main;

import com.zalladex.app.adapter.ViewPagerAdapter;
import com.zalladex.app.module.base.BaseFragment_MembersInjector;
import com.zalladex.app.module.base.IBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketMainFragment_MembersInjector implements MembersInjector<MarketMainFragment> {
  private final Provider<IBasePresenter> mPresenterProvider;

  private final Provider<ViewPagerAdapter> mPagerAdapterProvider;

  public MarketMainFragment_MembersInjector(
      Provider<IBasePresenter> mPresenterProvider,
      Provider<ViewPagerAdapter> mPagerAdapterProvider) {
    // A Java assert, so this null check runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mPagerAdapterProvider != null;
    this.mPagerAdapterProvider = mPagerAdapterProvider;
  }

  public static MembersInjector<MarketMainFragment> create(
      Provider<IBasePresenter> mPresenterProvider,
      Provider<ViewPagerAdapter> mPagerAdapterProvider) {
    return new MarketMainFragment_MembersInjector(mPresenterProvider, mPagerAdapterProvider);
  }

  @Override
  public void injectMembers(MarketMainFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set through the base fragment's injector first, then the adapter field is
    // assigned directly; each assignment calls its provider's get().
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mPagerAdapter = mPagerAdapterProvider.get();
  }

  public static void injectMPagerAdapter(
      MarketMainFragment instance, Provider<ViewPagerAdapter> mPagerAdapterProvider) {
    instance.mPagerAdapter = mPagerAdapterProvider.get();
  }
}
