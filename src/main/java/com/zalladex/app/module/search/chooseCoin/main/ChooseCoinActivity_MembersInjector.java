package com.zalladex.app.module.search.chooseCoin.main;

import com.zalladex.app.adapter.ViewPagerAdapter;
import com.zalladex.app.module.base.BaseActivity_MembersInjector;
import com.zalladex.app.module.base.IBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's injected fields. The presenter is set through the base activity's injector
 * and the pager adapter is set directly from its provider. create wraps the constructor, and
 * injectMPagerAdapter sets only the adapter.
 */
public final class ChooseCoinActivity_MembersInjector implements MembersInjector<ChooseCoinActivity> {
  private final Provider<IBasePresenter> mPresenterProvider;

  private final Provider<ViewPagerAdapter> mPagerAdapterProvider;

  public ChooseCoinActivity_MembersInjector(Provider<IBasePresenter> mPresenterProvider, Provider<ViewPagerAdapter> mPagerAdapterProvider) {  
    // These asserts are checked only when assertions are enabled; otherwise a null provider fails
    // later, at get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mPagerAdapterProvider != null;
    this.mPagerAdapterProvider = mPagerAdapterProvider;
  }

  public static MembersInjector<ChooseCoinActivity> create(Provider<IBasePresenter> mPresenterProvider, Provider<ViewPagerAdapter> mPagerAdapterProvider) {  
      return new ChooseCoinActivity_MembersInjector(mPresenterProvider, mPagerAdapterProvider);
  }

  @Override
  public void injectMembers(ChooseCoinActivity instance) {  
    // Rejects a null activity before touching either provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base activity fields go first, then the pager adapter declared by this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);  
    instance.mPagerAdapter = mPagerAdapterProvider.get();
  }

  public static void injectMPagerAdapter(ChooseCoinActivity instance, Provider<ViewPagerAdapter> mPagerAdapterProvider) {  
    instance.mPagerAdapter = mPagerAdapterProvider.get();  
  }
}
