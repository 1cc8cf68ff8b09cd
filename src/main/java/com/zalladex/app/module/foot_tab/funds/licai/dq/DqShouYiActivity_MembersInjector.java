/*
 * Fills an activity's injected fields from two providers. `injectMembers` hands the presenter
 * provider to the base activity's injector helper and then sets `mAdapter` itself. The static
 * `injectMAdapter` sets only the adapter field. The providers are supplied once, through `create`
 * or the constructor, and each injection asks them again for values.
 */
package com.zalladex.app.module.foot_tab.funds.licai.dq;

import com.zalladex.app.module.base.BaseActivity_MembersInjector;
import com.zalladex.app.module.base.IBasePresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DqShouYiActivity_MembersInjector implements MembersInjector<DqShouYiActivity> {
  /**
   * Source for the activity's presenter, passed on to the base activity injector rather than read
   * here.
   */
  private final Provider<IBasePresenter> mPresenterProvider;

  /**
   * Source for the list adapter; `get()` is called once per injection.
   */
  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public DqShouYiActivity_MembersInjector(
      Provider<IBasePresenter> mPresenterProvider, Provider<BaseQuickAdapter> mAdapterProvider) {
    // The assert only runs when Java assertions are enabled; otherwise a null provider is stored
    // and only fails when used.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static factory used in place of the constructor; it takes the same two providers.
   */
  public static MembersInjector<DqShouYiActivity> create(
      Provider<IBasePresenter> mPresenterProvider, Provider<BaseQuickAdapter> mAdapterProvider) {
    return new DqShouYiActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(DqShouYiActivity instance) {
    // Null is rejected up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes in first through the base class helper, then the adapter is assigned.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * Sets only the adapter, leaving the presenter untouched.
   */
  public static void injectMAdapter(
      DqShouYiActivity instance, Provider<BaseQuickAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
