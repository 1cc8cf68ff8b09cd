/*
 * Turns C2CRecordModule's adapter method into a Dagger Factory, so a component can supply a
 * BaseQuickAdapter through a Provider.
 */
package com.zalladex.app.injector.modules.funds;

import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class C2CRecordModule_ProvideAdapterFactory implements Factory<BaseQuickAdapter> {
    private final C2CRecordModule module;

    public C2CRecordModule_ProvideAdapterFactory(C2CRecordModule module) {
        // This is checked only under enabled assertions; otherwise a null module is stored and the
        // first get() throws NullPointerException.
        assert module != null;
        this.module = module;
    }

    @Override
    public BaseQuickAdapter get() {
        return Preconditions.checkNotNull(
                module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseQuickAdapter> create(C2CRecordModule module) {
        return new C2CRecordModule_ProvideAdapterFactory(module);
    }
}
