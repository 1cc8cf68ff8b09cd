/*
 * Wraps HqCaoZuoModule's presenter method as a Dagger Factory that returns an IBasePresenter on
 * each request.
 */
package com.zalladex.app.injector.modules.funds;

import com.zalladex.app.module.base.IBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HqCaoZuoModule_ProvidePresenterFactory implements Factory<IBasePresenter> {
    private final HqCaoZuoModule module;

    public HqCaoZuoModule_ProvidePresenterFactory(HqCaoZuoModule module) {
        // This runs only under enabled assertions; otherwise a null module is kept and fails at
        // the first get() with NullPointerException.
        assert module != null;
        this.module = module;
    }

    @Override
    public IBasePresenter get() {
        return Preconditions.checkNotNull(
                module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IBasePresenter> create(HqCaoZuoModule module) {
        return new HqCaoZuoModule_ProvidePresenterFactory(module);
    }
}
