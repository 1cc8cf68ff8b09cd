/*
 * Sets the activity's presenter field from a Provider by passing the instance and provider to
 * BaseActivity_MembersInjector.injectMPresenter. The inject(this) call in
 * C2CMainActivity.initInjector relies on this to fill mPresenter before onResume uses it.
 */
package com.zalladex.app.module.foot_tab.funds.C2C.main;

import com.zalladex.app.module.base.BaseActivity_MembersInjector;
import com.zalladex.app.module.base.IBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class C2CMainActivity_MembersInjector
    implements MembersInjector<C2CMainActivity> {
  private final Provider<IBasePresenter> mPresenterProvider;

  public C2CMainActivity_MembersInjector(Provider<IBasePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<C2CMainActivity> create(
      Provider<IBasePresenter> mPresenterProvider) {
    return new C2CMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(C2CMainActivity instance) {
    // A null instance is rejected with an exception before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
