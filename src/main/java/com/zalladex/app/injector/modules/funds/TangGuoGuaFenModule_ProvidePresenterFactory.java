/*
 * Adapts TangGuoGuaFenModule's presenter method to Dagger's Factory interface, so a component can
 * obtain an IBasePresenter on request.
 */
package com.zalladex.app.injector.modules.funds;

import com.zalladex.app.module.base.IBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangGuoGuaFenModule_ProvidePresenterFactory implements Factory<IBasePresenter> {
    private final TangGuoGuaFenModule module;

    public TangGuoGuaFenModule_ProvidePresenterFactory(TangGuoGuaFenModule module) {
        // This is evaluated only when assertions are enabled; otherwise a null module is accepted
        // here and the first get() throws NullPointerException.
        assert module != null;
        this.module = module;
    }

    @Override
    public IBasePresenter get() {
        return Preconditions.checkNotNull(
                module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IBasePresenter> create(TangGuoGuaFenModule module) {
        return new TangGuoGuaFenModule_ProvidePresenterFactory(module);
    }
}
