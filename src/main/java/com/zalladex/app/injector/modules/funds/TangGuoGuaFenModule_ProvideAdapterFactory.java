/*
 * Adapts TangGuoGuaFenModule's adapter method to Dagger's Factory interface, so a component can
 * obtain a BaseQuickAdapter on request.
 */
package com.zalladex.app.injector.modules.funds;

import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangGuoGuaFenModule_ProvideAdapterFactory implements Factory<BaseQuickAdapter> {
    private final TangGuoGuaFenModule module;

    public TangGuoGuaFenModule_ProvideAdapterFactory(TangGuoGuaFenModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public BaseQuickAdapter get() {
        // There is no caching, so every get() calls the module again; a null result becomes a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseQuickAdapter> create(TangGuoGuaFenModule module) {
        return new TangGuoGuaFenModule_ProvideAdapterFactory(module);
    }
}
