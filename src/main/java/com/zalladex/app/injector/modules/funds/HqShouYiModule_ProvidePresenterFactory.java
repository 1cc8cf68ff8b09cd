/*
 * Turns HqShouYiModule's presenter method into a Dagger Factory, so a component can supply an
 * IBasePresenter.
 */
package com.zalladex.app.injector.modules.funds;

import com.zalladex.app.module.base.IBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HqShouYiModule_ProvidePresenterFactory implements Factory<IBasePresenter> {
    private final HqShouYiModule module;

    public HqShouYiModule_ProvidePresenterFactory(HqShouYiModule module) {
        // This is checked only when assertions are enabled; a null module otherwise stays stored
        // and the first get() throws NullPointerException.
        assert module != null;
        this.module = module;
    }

    @Override
    public IBasePresenter get() {
        return Preconditions.checkNotNull(
                module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IBasePresenter> create(HqShouYiModule module) {
        return new HqShouYiModule_ProvidePresenterFactory(module);
    }
}
