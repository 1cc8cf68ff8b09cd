/*
 * Wraps TransferHistoryModule's adapter method in Dagger's Factory interface, so a component can
 * hand out a BaseQuickAdapter through a Provider.
 */
package com.zalladex.app.injector.modules.funds;

import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferHistoryModule_ProvideAdapterFactory implements Factory<BaseQuickAdapter> {
    private final TransferHistoryModule module;

    public TransferHistoryModule_ProvideAdapterFactory(TransferHistoryModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public BaseQuickAdapter get() {
        // The module is called on each request, since nothing is cached; a null adapter throws
        // NullPointerException with this message instead of being injected.
        return Preconditions.checkNotNull(
                module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseQuickAdapter> create(TransferHistoryModule module) {
        return new TransferHistoryModule_ProvideAdapterFactory(module);
    }
}
