/*
 * Turns C2CMainModule's presenter method into a Dagger Factory, so a component can supply an
 * IBasePresenter through a Provider.
 */
package com.zalladex.app.injector.modules.funds;

import com.zalladex.app.module.base.IBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class C2CMainModule_ProvidePresenterFactory implements Factory<IBasePresenter> {
    private final C2CMainModule module;

    public C2CMainModule_ProvidePresenterFactory(C2CMainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public IBasePresenter get() {
        // Every call goes back to the module, since no result is kept; a null presenter throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IBasePresenter> create(C2CMainModule module) {
        return new C2CMainModule_ProvidePresenterFactory(module);
    }
}
