/*
 * Implements BillComponent. A builder gathers a BillModule and an ApplicationComponent, and build
 * refuses to go on without both. initialize then wraps the module's presenter and adapter
 * factories in memoizing providers and hands them to BillActivity's members injector. One
 * presenter and one adapter therefore exist per component and are shared by every activity it
 * injects.
 */
package com.zalladex.app.injector.components.funds;

import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.funds.BillModule;
import com.zalladex.app.injector.modules.funds.BillModule_ProvideAdapterFactory;
import com.zalladex.app.injector.modules.funds.BillModule_ProvidePresenterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.coinAssets.bill.BillActivity;
import com.zalladex.app.module.foot_tab.funds.coinAssets.bill.BillActivity_MembersInjector;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBillComponent implements BillComponent {

    /**
     * Memoized presenter provider: the factory runs once and its result is reused on every later
     * get.
     */
    private Provider<IBasePresenter> providePresenterProvider;
    private Provider<BaseQuickAdapter> provideAdapterProvider;
    private MembersInjector<BillActivity> billActivityMembersInjector;

    /**
     * Only build calls this, after both null checks, so the assert holds; it runs only when
     * assertions are enabled.
     */
    private DaggerBillComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Built before the members injector, which needs both providers at creation; if the order
        // were reversed it would be given null fields.
        this.providePresenterProvider =
                DoubleCheck.provider(
                        BillModule_ProvidePresenterFactory.create(builder.billModule));

        this.provideAdapterProvider =
                DoubleCheck.provider(
                        BillModule_ProvideAdapterFactory.create(builder.billModule));


        // Nothing is created here: the lazy providers defer the presenter and adapter until
        // injection first asks for them.
        this.billActivityMembersInjector =
                BillActivity_MembersInjector.create(
                        providePresenterProvider,
                        provideAdapterProvider
                );
    }

    @Override
    public void inject(BillActivity fragment) {
        // Fills the activity's injected fields from this component's cached presenter and adapter.
        billActivityMembersInjector.injectMembers(fragment);
    }


    public static final class Builder {
        private BillModule billModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * The module is checked before the application component, so with both unset the error
         * names BillModule.
         */
        public BillComponent build() {
            if (billModule == null) {
                throw new IllegalStateException(BillModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBillComponent(this);
        }

        /**
         * Null is rejected here with an exception, so build's checks only fire when a setter was
         * skipped.
         */
        public Builder billModule(BillModule billModule) {
            this.billModule = Preconditions.checkNotNull(billModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
