/*
 * Adapts BankMainModule's presenter method to Dagger's Factory, so components can obtain an
 * IBasePresenter through a Provider.
 */
package com.zalladex.app.injector.modules.funds;

import com.zalladex.app.module.base.IBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankMainModule_ProvidePresenterFactory implements Factory<IBasePresenter> {
    private final BankMainModule module;

    public BankMainModule_ProvidePresenterFactory(BankMainModule module) {
        // This is enforced only with assertions on; otherwise a null module is stored and the
        // first get() fails with NullPointerException.
        assert module != null;
        this.module = module;
    }

    @Override
    public IBasePresenter get() {
        return Preconditions.checkNotNull(
                module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IBasePresenter> create(BankMainModule module) {
        return new BankMainModule_ProvidePresenterFactory(module);
    }
}
