/*
 * Dagger member injector for OpenOrderActivity: it holds providers for the presenter and the list
 * adapter. On injection it sets the presenter through the base-activity injector and assigns the
 * adapter field straight from its provider. The static injectMAdapter sets only the adapter field.
 */
package com.zalladex.app.module.foot_tab.trade.openOrder;

import com.zalladex.app.module.base.BaseActivity_MembersInjector;
import com.zalladex.app.module.base.IBasePresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenOrderActivity_MembersInjector implements MembersInjector<OpenOrderActivity> {
  private final Provider<IBasePresenter> mPresenterProvider;

  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public OpenOrderActivity_MembersInjector(Provider<IBasePresenter> mPresenterProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    // Assertions are checked only when enabled, so without them null providers are stored
    // unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<OpenOrderActivity> create(Provider<IBasePresenter> mPresenterProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    return new OpenOrderActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(OpenOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // The activity's mAdapter has no access modifier, so it is package-private, which lets this
    // class in the same package assign it directly.
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMAdapter(OpenOrderActivity instance,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
