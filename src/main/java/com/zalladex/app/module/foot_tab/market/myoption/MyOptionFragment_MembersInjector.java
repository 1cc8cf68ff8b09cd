/*
 * Injects the presenter into a MyOptionFragment by handing the provider given at construction to
 * the base fragment's injector, which sets mPresenter.
 */
package com.zalladex.app.module.foot_tab.market.myoption;

import com.zalladex.app.module.base.BaseFragment_MembersInjector;
import com.zalladex.app.module.base.IBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOptionFragment_MembersInjector implements MembersInjector<MyOptionFragment> {
  private final Provider<IBasePresenter> mPresenterProvider;

  public MyOptionFragment_MembersInjector(Provider<IBasePresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyOptionFragment> create(
      Provider<IBasePresenter> mPresenterProvider) {  
    return new MyOptionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyOptionFragment instance) {  
    // A null target is rejected with NullPointerException before any member is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
