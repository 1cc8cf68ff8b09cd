/*
 * Exposes HomeModule.provideAdapter() as a Dagger Factory for the raw BaseQuickAdapter type, so
 * what it hands out carries no type argument.
 */
package com.zalladex.app.injector.modules.home;

import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This factory caches nothing, so each get() calls provideAdapter on the module again.
 */
public final class HomeModule_ProvideAdapterFactory implements Factory<BaseQuickAdapter> {
    private final HomeModule module;

    public HomeModule_ProvideAdapterFactory(HomeModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public BaseQuickAdapter get() {
        // If provideAdapter() returns null, this throws a NullPointerException with the message
        // below instead of returning it.
        return Preconditions.checkNotNull(
                module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseQuickAdapter> create(HomeModule module) {
        return new HomeModule_ProvideAdapterFactory(module);
    }
}
