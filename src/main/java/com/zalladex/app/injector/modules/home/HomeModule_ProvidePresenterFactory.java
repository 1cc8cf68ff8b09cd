/*
 * Exposes HomeModule.providePresenter() as a Dagger Factory<IBasePresenter>. The module is fixed
 * at construction and is the only source of presenters.
 */
package com.zalladex.app.injector.modules.home;

import com.zalladex.app.module.base.IBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This factory caches nothing, so each get() calls providePresenter on the module again.
 */
public final class HomeModule_ProvidePresenterFactory implements Factory<IBasePresenter> {
    private final HomeModule module;

    public HomeModule_ProvidePresenterFactory(HomeModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public IBasePresenter get() {
        return Preconditions.checkNotNull(
                module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns the Factory interface type, so callers depend only on Factory<IBasePresenter> and
     * not on this concrete class.
     */
    public static Factory<IBasePresenter> create(HomeModule module) {
        return new HomeModule_ProvidePresenterFactory(module);
    }
}
