/*
 * Fills in BankMainActivity's injected members: the presenter through BaseActivity_MembersInjector
 * and the adapter straight from its Provider. The constructor asserts that both providers are
 * non-null, which is checked only when assertions are enabled. injectMembers throws a
 * NullPointerException for a null activity. Each call takes a fresh get() from each provider, so
 * whether the adapter is shared depends on the provider's binding. injectMAdapter sets only the
 * adapter, for callers that need just that field.
 */
package com.zalladex.app.module.foot_tab.funds.bank;

import com.zalladex.app.module.base.BaseActivity_MembersInjector;
import com.zalladex.app.module.base.IBasePresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankMainActivity_MembersInjector implements MembersInjector<BankMainActivity> {
    public BankMainActivity_MembersInjector(Provider<IBasePresenter> mPresenterProvider, Provider<BaseQuickAdapter> mAdapterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert mAdapterProvider != null;
        this.mAdapterProvider = mAdapterProvider;
    }

    @Override
    public void injectMembers(BankMainActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
            instance.mAdapter = mAdapterProvider.get();
        }
    }

    public static MembersInjector<BankMainActivity> create(Provider<IBasePresenter> mPresenterProvider, Provider<BaseQuickAdapter> mAdapterProvider) {
        return new BankMainActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
    }

    private final Provider<IBasePresenter> mPresenterProvider;
    private final Provider<BaseQuickAdapter> mAdapterProvider;

    public static void injectMAdapter(BankMainActivity instance, Provider<BaseQuickAdapter> mAdapterProvider) {
        instance.mAdapter = mAdapterProvider.get();
    }
}
