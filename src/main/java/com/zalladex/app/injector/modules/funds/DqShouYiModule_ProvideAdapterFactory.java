/*
 * Adapts DqShouYiModule's adapter method to Dagger's Factory, so a BaseQuickAdapter can be
 * provided on request.
 */
package com.zalladex.app.injector.modules.funds;

import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DqShouYiModule_ProvideAdapterFactory implements Factory<BaseQuickAdapter> {
    private final DqShouYiModule module;

    public DqShouYiModule_ProvideAdapterFactory(DqShouYiModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public BaseQuickAdapter get() {
        // This calls the module on every request without caching; a null adapter throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseQuickAdapter> create(DqShouYiModule module) {
        return new DqShouYiModule_ProvideAdapterFactory(module);
    }
}
