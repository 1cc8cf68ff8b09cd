/*
 * Implements BankMainComponent. The builder collects a BankMainModule and an ApplicationComponent,
 * and build rejects either one if it is missing. The constructor then wires memoized presenter and
 * adapter providers from the module into a members injector. Each provider creates its value only
 * once per component, so inject hands the same two objects to every BankMainActivity it receives.
 */
package com.zalladex.app.injector.components.funds;

import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.funds.BankMainModule;
import com.zalladex.app.injector.modules.funds.BankMainModule_ProvideAdapterFactory;
import com.zalladex.app.injector.modules.funds.BankMainModule_ProvidePresenterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.bank.BankMainActivity;
import com.zalladex.app.module.foot_tab.funds.bank.BankMainActivity_MembersInjector;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBankMainComponent implements BankMainComponent {

    /**
     * Memoized: the module's presenter factory runs on the first get, and later gets return that
     * same object.
     */
    private Provider<IBasePresenter> providePresenterProvider;
    private Provider<BaseQuickAdapter> provideAdapterProvider;
    private MembersInjector<BankMainActivity> bankMainActivityMembersInjector;

    /**
     * Only reached from Builder.build, which has already checked both inputs, so the assert
     * (active only with assertions enabled) cannot fail here.
     */
    private DaggerBankMainComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // The providers must be assigned before the members injector, because create takes them as
        // arguments; in the other order it would receive nulls.
        this.providePresenterProvider =
                DoubleCheck.provider(
                        BankMainModule_ProvidePresenterFactory.create(builder.bankMainModule));

        this.provideAdapterProvider =
                DoubleCheck.provider(
                        BankMainModule_ProvideAdapterFactory.create(builder.bankMainModule));

        // Both providers are lazy, so the presenter and adapter are built no earlier than the
        // first injection.
        this.bankMainActivityMembersInjector =
                BankMainActivity_MembersInjector.create(
                        providePresenterProvider,
                        provideAdapterProvider
                );
    }

    @Override
    public void inject(BankMainActivity bankMainActivity) {
        // Each call fills the given activity's fields. Repeated calls, or calls with other
        // activities, share the single presenter and adapter held by this component.
        bankMainActivityMembersInjector.injectMembers(bankMainActivity);
    }

    public static final class Builder {
        private BankMainModule bankMainModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Checks the module first and then the application component; a missing one throws
         * IllegalStateException whose message is its canonical class name followed by " must be
         * set".
         */
        public BankMainComponent build() {
            if (bankMainModule == null) {
                throw new IllegalStateException(BankMainModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBankMainComponent(this);
        }

        /**
         * checkNotNull throws at once on null, so build's checks only catch a setter that was
         * never called.
         */
        public Builder bankMainModule(BankMainModule bankMainModule) {
            this.bankMainModule = Preconditions.checkNotNull(bankMainModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
