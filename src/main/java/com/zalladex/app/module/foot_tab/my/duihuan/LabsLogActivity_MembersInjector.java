/*
 * Acts as the Dagger members injector for LabsLogActivity. It holds one provider for the presenter
 * and one for the adapter. injectMembers sets the base presenter field through
 * BaseActivity_MembersInjector and then sets mAdapter. create builds an instance, and
 * injectMAdapter sets only the adapter.
 */
package com.zalladex.app.module.foot_tab.my.duihuan;

import com.zalladex.app.module.base.BaseActivity_MembersInjector;
import com.zalladex.app.module.base.IBasePresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabsLogActivity_MembersInjector implements MembersInjector<LabsLogActivity> {
  private final Provider<IBasePresenter> mPresenterProvider;

  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public LabsLogActivity_MembersInjector(
      Provider<IBasePresenter> mPresenterProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and throws NullPointerException when get is called.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<LabsLogActivity> create(
      Provider<IBasePresenter> mPresenterProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    return new LabsLogActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(LabsLogActivity instance) {
    // A null activity is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // get is called again on each injection, so the provider's scope decides whether the adapter
    // is shared or new.
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMAdapter(
      LabsLogActivity instance, Provider<BaseQuickAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
