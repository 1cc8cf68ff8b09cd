/*
 * Exposes HomeMainModule.provideViewPagerAdapter() as a Dagger Factory<ViewPagerAdapter>. The one
 * module given to create() or the constructor is held for the factory's whole lifetime.
 */
package com.zalladex.app.injector.modules.home;

import com.zalladex.app.adapter.ViewPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This factory caches nothing, so each get() calls provideViewPagerAdapter on the module again.
 */
public final class HomeMainModule_ProvideViewPagerAdapterFactory implements Factory<ViewPagerAdapter> {
    private final HomeMainModule module;

    public HomeMainModule_ProvideViewPagerAdapterFactory(HomeMainModule module) {
        // The assert runs only when Java assertions are enabled. Otherwise a null module is
        // stored, and the first get() throws a NullPointerException.
        assert module != null;
        this.module = module;
    }

    @Override
    public ViewPagerAdapter get() {
        return Preconditions.checkNotNull(
                module.provideViewPagerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ViewPagerAdapter> create(HomeMainModule module) {
        return new HomeMainModule_ProvideViewPagerAdapterFactory(module);
    }
}
