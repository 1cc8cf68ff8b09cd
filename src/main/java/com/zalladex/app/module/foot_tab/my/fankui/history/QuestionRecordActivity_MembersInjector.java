/*
 * Fills a QuestionRecordActivity's injected fields. injectMembers sets the presenter through
 * BaseActivity_MembersInjector, then sets the adapter by calling get on its provider. The static
 * injectMAdapter sets only the adapter.
 */
package com.zalladex.app.module.foot_tab.my.fankui.history;

import com.zalladex.app.module.base.BaseActivity_MembersInjector;
import com.zalladex.app.module.base.IBasePresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionRecordActivity_MembersInjector implements MembersInjector<QuestionRecordActivity> {
  private final Provider<IBasePresenter> mPresenterProvider;
  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public QuestionRecordActivity_MembersInjector(
      Provider<IBasePresenter> mPresenterProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    // These asserts run only when assertions are enabled. Without them a null provider is stored,
    // and the failure shows up later at get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<QuestionRecordActivity> create(
      Provider<IBasePresenter> mPresenterProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    return new QuestionRecordActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(QuestionRecordActivity instance) {
    // A null instance is rejected with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMAdapter(
      QuestionRecordActivity instance, Provider<BaseQuickAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
