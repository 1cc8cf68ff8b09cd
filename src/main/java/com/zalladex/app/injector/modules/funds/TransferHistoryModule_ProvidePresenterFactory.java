/*
 * Wraps TransferHistoryModule's presenter method in Dagger's Factory interface, so a component can
 * hand out an IBasePresenter through a Provider.
 */
package com.zalladex.app.injector.modules.funds;

import com.zalladex.app.module.base.IBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferHistoryModule_ProvidePresenterFactory implements Factory<IBasePresenter> {
    private final TransferHistoryModule module;

    public TransferHistoryModule_ProvidePresenterFactory(TransferHistoryModule module) {
        // This check runs only with assertions enabled; a null module otherwise passes and the
        // first get() fails with NullPointerException.
        assert module != null;
        this.module = module;
    }

    @Override
    public IBasePresenter get() {
        return Preconditions.checkNotNull(
                module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IBasePresenter> create(TransferHistoryModule module) {
        return new TransferHistoryModule_ProvidePresenterFactory(module);
    }
}
