/*
 * Wraps ChooseCoinModule.provideMainPresenter as a Dagger Factory. Each get() call takes an RxBus
 * from the injected provider, passes it to the module and rejects a null result. create() pairs a
 * module instance with that RxBus provider.
 */
package com.zalladex.app.injector.modules.search;

import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.rxbus.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseCoinModule_ProvideMainPresenterFactory implements Factory<IBasePresenter> {
    private final ChooseCoinModule module;
    private final Provider<RxBus> rxBusProvider;

    public ChooseCoinModule_ProvideMainPresenterFactory(ChooseCoinModule module, Provider<RxBus> rxBusProvider) {

        // These checks run only when the JVM has assertions enabled. Otherwise a null module or
        // provider passes here and fails later, when get() dereferences it.
        assert module != null;
        this.module = module;
        assert rxBusProvider != null;
        this.rxBusProvider = rxBusProvider;
    }

    @Override
    public IBasePresenter get() {
        return Preconditions.checkNotNull(
                module.provideMainPresenter(rxBusProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IBasePresenter> create(ChooseCoinModule module, Provider<RxBus> rxBusProvider) {
        return new ChooseCoinModule_ProvideMainPresenterFactory(module, rxBusProvider);
    }
}
