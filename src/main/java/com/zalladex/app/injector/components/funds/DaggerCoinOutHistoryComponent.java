/*
 * Implements CoinOutHistoryComponent. Its builder must receive a CoinOutHistoryModule and an
 * ApplicationComponent before build succeeds. The constructor wraps the module's presenter and
 * adapter factories in memoizing providers and passes them to CoinOutHistoryActivity's members
 * injector. As a result, one presenter and one adapter per component are shared by every activity
 * injected through it.
 */
package com.zalladex.app.injector.components.funds;

import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.funds.CoinOutHistoryModule;
import com.zalladex.app.injector.modules.funds.CoinOutHistoryModule_ProvideAdapterFactory;
import com.zalladex.app.injector.modules.funds.CoinOutHistoryModule_ProvidePresenterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.coinAssets.history.CoinOutHistoryActivity;
import com.zalladex.app.module.foot_tab.funds.coinAssets.history.CoinOutHistoryActivity_MembersInjector;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCoinOutHistoryComponent implements CoinOutHistoryComponent {

    /**
     * Memoized: the module's presenter factory runs once per component, and later gets return that
     * instance.
     */
    private Provider<IBasePresenter> providePresenterProvider;
    /**
     * Memoized the same way for the list adapter.
     */
    private Provider<BaseQuickAdapter> provideAdapterProvider;
    private MembersInjector<CoinOutHistoryActivity> coinOutHistoryActivityMembersInjector;

    /**
     * Only build reaches this, after both null checks, so the assert holds; it is checked only
     * when assertions are enabled.
     */
    private DaggerCoinOutHistoryComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Assigned before the members injector because its create call takes both providers; in
        // the reverse order it would be handed nulls.
        this.providePresenterProvider =
                DoubleCheck.provider(
                        CoinOutHistoryModule_ProvidePresenterFactory.create(builder.coinOutHistoryModule));

        this.provideAdapterProvider =
                DoubleCheck.provider(
                        CoinOutHistoryModule_ProvideAdapterFactory.create(builder.coinOutHistoryModule));


        // Wiring only: the lazy providers defer creating the presenter and adapter until injection
        // first asks for them.
        this.coinOutHistoryActivityMembersInjector =
                CoinOutHistoryActivity_MembersInjector.create(
                        providePresenterProvider,
                        provideAdapterProvider
                );
    }

    @Override
    public void inject(CoinOutHistoryActivity fragment) {
        // Fills the activity's injected fields; later calls reuse the same presenter and adapter.
        coinOutHistoryActivityMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private CoinOutHistoryModule coinOutHistoryModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Validates the module and then the application component; a missing one throws
         * IllegalStateException with its canonical class name and " must be set".
         */
        public CoinOutHistoryComponent build() {
            if (coinOutHistoryModule == null) {
                throw new IllegalStateException(CoinOutHistoryModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCoinOutHistoryComponent(this);
        }

        /**
         * checkNotNull rejects null immediately, so build's null checks only catch a setter that
         * was skipped.
         */
        public Builder coinOutHistoryModule(CoinOutHistoryModule coinOutHistoryModule) {
            this.coinOutHistoryModule = Preconditions.checkNotNull(coinOutHistoryModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
