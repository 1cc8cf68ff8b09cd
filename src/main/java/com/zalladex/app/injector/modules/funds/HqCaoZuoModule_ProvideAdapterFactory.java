/*
 * Wraps HqCaoZuoModule's adapter method as a Dagger Factory that returns a BaseQuickAdapter on
 * each request.
 */
package com.zalladex.app.injector.modules.funds;

import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HqCaoZuoModule_ProvideAdapterFactory implements Factory<BaseQuickAdapter> {
    private final HqCaoZuoModule module;

    public HqCaoZuoModule_ProvideAdapterFactory(HqCaoZuoModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public BaseQuickAdapter get() {
        // The module is asked again on every call, with no caching; a null result throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseQuickAdapter> create(HqCaoZuoModule module) {
        return new HqCaoZuoModule_ProvideAdapterFactory(module);
    }
}
