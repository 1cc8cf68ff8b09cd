/*
 * Turns HqShouYiModule's adapter method into a Dagger Factory, so a component can supply a
 * BaseQuickAdapter.
 */
package com.zalladex.app.injector.modules.funds;

import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HqShouYiModule_ProvideAdapterFactory implements Factory<BaseQuickAdapter> {
    private final HqShouYiModule module;

    public HqShouYiModule_ProvideAdapterFactory(HqShouYiModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public BaseQuickAdapter get() {
        // Nothing is cached, so each get() reaches the module; if the module returns null,
        // NullPointerException is thrown with this message.
        return Preconditions.checkNotNull(
                module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseQuickAdapter> create(HqShouYiModule module) {
        return new HqShouYiModule_ProvideAdapterFactory(module);
    }
}
