/*
 * Builds the application-wide object graph. A Builder takes an ApplicationModule, build checks
 * that it was given, and the constructor wires one provider per dependency from the module's
 * factories. Each provider is wrapped in DoubleCheck, so nothing is created until the first getter
 * call. That call makes the DaoSession, Context or RxBus, and later calls return that same
 * instance.
 */
package com.zalladex.app.injector.components;

import android.content.Context;

import com.zalladex.app.injector.modules.ApplicationModule;
import com.zalladex.app.injector.modules.ApplicationModule_ProvideApplicationContextFactory;
import com.zalladex.app.injector.modules.ApplicationModule_ProvideDaoSessionFactory;
import com.zalladex.app.injector.modules.ApplicationModule_ProvideRxBusFactory;
import com.zalladex.app.local.table.DaoSession;
import com.zalladex.app.rxbus.RxBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Concrete ApplicationComponent; every provision is a @Singleton, so each is made once.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    private Provider<DaoSession> provideDaoSessionProvider;
    private Provider<Context> provideApplicationContextProvider;
    private Provider<RxBus> provideRxBusProvider;

    private DaggerApplicationComponent(Builder builder) {
        // Builder.build is the only caller, so builder is not null here. The assert runs only when
        // assertions are enabled.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // None of these factories depends on another, so the three assignments could go in any
        // order.
        this.provideDaoSessionProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideDaoSessionFactory.create(builder.applicationModule));

        this.provideApplicationContextProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));

        this.provideRxBusProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideRxBusFactory.create(builder.applicationModule));
    }

    @Override
    public DaoSession getDaoSession() {
        return provideDaoSessionProvider.get();
    }

    @Override
    public Context getContext() {
        return provideApplicationContextProvider.get();
    }

    @Override
    public RxBus getRxBus() {
        return provideRxBusProvider.get();
    }

    public static final class Builder {
        private ApplicationModule applicationModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException if applicationModule was never called.
         */
        public ApplicationComponent build() {
            if (applicationModule == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerApplicationComponent(this);
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            // checkNotNull rejects a null module at once, so build sees only a missing call, not a
            // null argument.
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }
    }
}
