/*
 * Implements C2CRecordComponent. A builder takes a C2CRecordModule and an ApplicationComponent,
 * and build throws if either is absent. The private constructor turns the module's presenter and
 * adapter factories into memoizing providers and passes both to C2CRecordActivity's members
 * injector. Every activity injected through one component gets the same presenter and adapter.
 */
package com.zalladex.app.injector.components.funds;

import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.funds.C2CRecordModule;
import com.zalladex.app.injector.modules.funds.C2CRecordModule_ProvideAdapterFactory;
import com.zalladex.app.injector.modules.funds.C2CRecordModule_ProvidePresenterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.C2C.history.C2CRecordActivity;
import com.zalladex.app.module.foot_tab.funds.C2C.history.C2CRecordActivity_MembersInjector;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerC2CRecordComponent implements C2CRecordComponent {

    /**
     * Memoized presenter provider: the first get runs the module factory, and later gets reuse the
     * result.
     */
    private Provider<IBasePresenter> providePresenterProvider;
    private Provider<BaseQuickAdapter> provideAdapterProvider;
    private MembersInjector<C2CRecordActivity> c2CRecordActivityMembersInjector;

    /**
     * Only build calls this, after both null checks, so the assert cannot fail; it runs only when
     * assertions are enabled.
     */
    private DaggerC2CRecordComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // The providers are set up before the injector, whose create needs them; in the reverse
        // order it would capture null fields.
        this.providePresenterProvider =
                DoubleCheck.provider(
                        C2CRecordModule_ProvidePresenterFactory.create(builder.c2CRecordModule));

        this.provideAdapterProvider =
                DoubleCheck.provider(
                        C2CRecordModule_ProvideAdapterFactory.create(builder.c2CRecordModule));


        // The providers are lazy, so no presenter or adapter exists until the first injection
        // requests one.
        this.c2CRecordActivityMembersInjector =
                C2CRecordActivity_MembersInjector.create(
                        providePresenterProvider,
                        provideAdapterProvider
                );
    }

    @Override
    public void inject(C2CRecordActivity fragment) {
        // Fills the activity's fields from this component's single presenter and adapter, shared
        // across calls.
        c2CRecordActivityMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private C2CRecordModule c2CRecordModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * The module is checked before the application component; with neither set, the exception
         * names C2CRecordModule.
         */
        public C2CRecordComponent build() {
            if (c2CRecordModule == null) {
                throw new IllegalStateException(C2CRecordModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerC2CRecordComponent(this);
        }

        /**
         * Null throws here at once, so build's checks cover only setters that were never called.
         */
        public Builder c2CRecordModule(C2CRecordModule c2CRecordModule) {
            this.c2CRecordModule = Preconditions.checkNotNull(c2CRecordModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
