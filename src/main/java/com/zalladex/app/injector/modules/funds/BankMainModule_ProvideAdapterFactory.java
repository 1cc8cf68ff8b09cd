/*
 * Adapts BankMainModule's adapter method to Dagger's Factory, so a component can request a
 * BaseQuickAdapter through a Provider.
 */
package com.zalladex.app.injector.modules.funds;

import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankMainModule_ProvideAdapterFactory implements Factory<BaseQuickAdapter> {
    private final BankMainModule module;

    public BankMainModule_ProvideAdapterFactory(BankMainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public BaseQuickAdapter get() {
        // Nothing is cached: every call reaches the module, and a null result throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseQuickAdapter> create(BankMainModule module) {
        return new BankMainModule_ProvideAdapterFactory(module);
    }
}
