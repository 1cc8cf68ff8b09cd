/*
 * Implements C2CMainComponent with a single binding. The builder requires a C2CMainModule and an
 * ApplicationComponent. initialize wraps the module's presenter factory in a memoizing provider
 * and gives it to C2CMainActivity's members injector. Each injected activity therefore receives
 * the one presenter this component holds.
 */
package com.zalladex.app.injector.components.funds;

import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.funds.C2CMainModule;
import com.zalladex.app.injector.modules.funds.C2CMainModule_ProvidePresenterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.C2C.main.C2CMainActivity;
import com.zalladex.app.module.foot_tab.funds.C2C.main.C2CMainActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerC2CMainComponent implements C2CMainComponent {

    /**
     * Memoized so the module's presenter factory runs at most once for this component.
     */
    private Provider<IBasePresenter> providePresenterProvider;
    private MembersInjector<C2CMainActivity> c2CMainActivityMembersInjector;

    /**
     * Reached only through build, which has already checked both inputs; the assert is a no-op
     * unless assertions are enabled.
     */
    private DaggerC2CMainComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Must be assigned before the members injector is created, since create takes this
        // provider and would otherwise get null.
        this.providePresenterProvider =
                DoubleCheck.provider(
                        C2CMainModule_ProvidePresenterFactory.create(builder.c2CMainModule));

        this.c2CMainActivityMembersInjector =
                C2CMainActivity_MembersInjector.create(
                        providePresenterProvider
                );
    }

    @Override
    public void inject(C2CMainActivity c2CMainActivity) {
        // Sets the activity's injected presenter; repeated calls hand out the same instance.
        c2CMainActivityMembersInjector.injectMembers(c2CMainActivity);
    }

    public static final class Builder {
        private C2CMainModule c2CMainModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Checks the module first; a missing input throws IllegalStateException with its canonical
         * class name and " must be set".
         */
        public C2CMainComponent build() {
            if (c2CMainModule == null) {
                throw new IllegalStateException(C2CMainModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerC2CMainComponent(this);
        }

        /**
         * checkNotNull throws on null right away, so build only catches a setter that was never
         * called.
         */
        public Builder c2CMainModule(C2CMainModule c2CMainModule) {
            this.c2CMainModule = Preconditions.checkNotNull(c2CMainModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
