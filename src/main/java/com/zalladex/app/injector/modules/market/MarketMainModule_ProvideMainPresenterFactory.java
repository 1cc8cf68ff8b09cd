/*
 * Builds MarketMainModule's presenter binding for Dagger's graph: each get() resolves an RxBus
 * from its provider, hands it to provideMainPresenter and rejects a null result. The static
 * create() pairs a module instance with that provider, and nothing here caches, so every get()
 * yields a new presenter.
 */
package com.zalladex.app.injector.modules.market;

import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.rxbus.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketMainModule_ProvideMainPresenterFactory implements Factory<IBasePresenter> {
    private final MarketMainModule module;
    private final Provider<RxBus> rxBusProvider;

    public MarketMainModule_ProvideMainPresenterFactory(MarketMainModule module, Provider<RxBus> rxBusProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
        // stored and fails later inside get().
        assert module != null;
        this.module = module;
        assert rxBusProvider != null;
        this.rxBusProvider = rxBusProvider;
    }

    @Override
    public IBasePresenter get() {
        // checkNotNull throws a NullPointerException carrying this message if the module returns
        // null.
        return Preconditions.checkNotNull(
                module.provideMainPresenter(rxBusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IBasePresenter> create(MarketMainModule module, Provider<RxBus> rxBusProvider) {
        return new MarketMainModule_ProvideMainPresenterFactory(module, rxBusProvider);
    }
}
