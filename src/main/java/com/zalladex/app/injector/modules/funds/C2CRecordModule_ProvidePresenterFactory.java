/*
 * Turns C2CRecordModule's presenter method into a Dagger Factory that a component uses to obtain
 * an IBasePresenter.
 */
package com.zalladex.app.injector.modules.funds;

import com.zalladex.app.module.base.IBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class C2CRecordModule_ProvidePresenterFactory implements Factory<IBasePresenter> {
    private final C2CRecordModule module;

    public C2CRecordModule_ProvidePresenterFactory(C2CRecordModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public IBasePresenter get() {
        // There is no caching, so each get() calls the module again; if the module returns null,
        // NullPointerException is thrown with this message.
        return Preconditions.checkNotNull(
                module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IBasePresenter> create(C2CRecordModule module) {
        return new C2CRecordModule_ProvidePresenterFactory(module);
    }
}
