/*
 * Adapts TradeMainModule.providePhotosPresenter to Dagger's Factory interface. get() calls the
 * module on every request and throws if it returns null, and create() builds a factory around a
 * given module instance.
 */
package com.zalladex.app.injector.modules.trade;

import com.zalladex.app.module.base.IBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TradeMainModule_ProvidePhotosPresenterFactory implements Factory<IBasePresenter> {
    private final TradeMainModule module;

    public TradeMainModule_ProvidePhotosPresenterFactory(TradeMainModule module) {
        // This check is enforced only when assertions are enabled at runtime.
        assert module != null;
        this.module = module;
    }

    @Override
    public IBasePresenter get() {
        return Preconditions.checkNotNull(
                module.providePhotosPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static Factory<IBasePresenter> create(TradeMainModule module) {
        return new TradeMainModule_ProvidePhotosPresenterFactory(module);
    }
}
