/*
 * Injects CloseOrderActivity's fields from two providers. The presenter is set through the base
 * activity's injector and the adapter is set directly. create and the constructor take the same
 * providers, while injectMAdapter sets only the adapter.
 */
package com.zalladex.app.module.foot_tab.trade.closedOrder;

import com.zalladex.app.module.base.BaseActivity_MembersInjector;
import com.zalladex.app.module.base.IBasePresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloseOrderActivity_MembersInjector
        implements MembersInjector<CloseOrderActivity> {
    private final Provider<IBasePresenter> mPresenterProvider;

    private final Provider<BaseQuickAdapter> mAdapterProvider;

    public CloseOrderActivity_MembersInjector(
            Provider<IBasePresenter> mPresenterProvider,
            Provider<BaseQuickAdapter> mAdapterProvider) {
        // These checks run only when assertions are enabled. Otherwise a null provider shows up
        // later, when injectMembers calls get().
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert mAdapterProvider != null;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<CloseOrderActivity> create(
            Provider<IBasePresenter> mPresenterProvider,
            Provider<BaseQuickAdapter> mAdapterProvider) {
        return new CloseOrderActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(CloseOrderActivity instance) {
        // A null instance fails here, before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter is set first, then the adapter. Each get() call supplies the value at
        // injection time.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        instance.mAdapter = mAdapterProvider.get();
    }

    public static void injectMAdapter(
            CloseOrderActivity instance, Provider<BaseQuickAdapter> mAdapterProvider) {
        instance.mAdapter = mAdapterProvider.get();
    }
}
