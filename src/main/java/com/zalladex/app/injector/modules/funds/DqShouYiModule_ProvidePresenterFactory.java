/*
 * Adapts DqShouYiModule's presenter method to Dagger's Factory, so an IBasePresenter can be
 * provided on request.
 */
package com.zalladex.app.injector.modules.funds;

import com.zalladex.app.module.base.IBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DqShouYiModule_ProvidePresenterFactory implements Factory<IBasePresenter> {
    private final DqShouYiModule module;

    public DqShouYiModule_ProvidePresenterFactory(DqShouYiModule module) {
        // This check applies only when assertions are enabled; without them a null module is kept
        // until the first get() throws NullPointerException.
        assert module != null;
        this.module = module;
    }

    @Override
    public IBasePresenter get() {
        return Preconditions.checkNotNull(
                module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IBasePresenter> create(DqShouYiModule module) {
        return new DqShouYiModule_ProvidePresenterFactory(module);
    }
}
