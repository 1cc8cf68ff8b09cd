/*
 * Dagger members injector for BaseFragment's presenter. injectMembers rejects a null instance and
 * then sets mPresenter from the provider; the static injectMPresenter does the same without that
 * check. Each call asks the provider again, so whether fragments share a presenter depends on the
 * provider.
 */
package com.zalladex.app.module.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter field that BaseFragment owns; the subclasses' injectors call injectMPresenter.
 */
public final class BaseFragment_MembersInjector<T extends IBasePresenter> implements MembersInjector<BaseFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<T> mPresenterProvider) {
    // This check runs only when the JVM has assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends IBasePresenter> MembersInjector<BaseFragment<T>> create(Provider<T> mPresenterProvider) {
    return new BaseFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null instance has already been rejected above, so only a real fragment reaches this line.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <T extends IBasePresenter> void injectMPresenter(BaseFragment<T> instance, Provider<T> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
