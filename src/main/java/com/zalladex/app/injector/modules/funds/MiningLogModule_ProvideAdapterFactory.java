/*
 * Exposes MiningLogModule's adapter method as a Dagger Factory, so a component can request a
 * BaseQuickAdapter through a Provider.
 */
package com.zalladex.app.injector.modules.funds;

import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MiningLogModule_ProvideAdapterFactory implements Factory<BaseQuickAdapter> {
    private final MiningLogModule module;

    public MiningLogModule_ProvideAdapterFactory(MiningLogModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public BaseQuickAdapter get() {
        // Each call goes back to the module because no result is kept; a null adapter throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseQuickAdapter> create(MiningLogModule module) {
        return new MiningLogModule_ProvideAdapterFactory(module);
    }
}
