/*
 * Wraps BillModule's adapter method as a Dagger Factory that yields a BaseQuickAdapter on each
 * request.
 */
package com.zalladex.app.injector.modules.funds;

import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillModule_ProvideAdapterFactory implements Factory<BaseQuickAdapter> {
    private final BillModule module;

    public BillModule_ProvideAdapterFactory(BillModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public BaseQuickAdapter get() {
        // The module is called on every get() with no caching; a null adapter becomes a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseQuickAdapter> create(BillModule module) {
        return new BillModule_ProvideAdapterFactory(module);
    }
}
