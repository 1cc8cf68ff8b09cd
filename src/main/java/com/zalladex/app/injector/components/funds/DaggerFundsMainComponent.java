package com.zalladex.app.injector.components.funds;

import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.funds.FundsMainModule;
import com.zalladex.app.injector.modules.funds.FundsMainModule_ProvidePresenterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.main.FundsMainFragment;
import com.zalladex.app.module.foot_tab.funds.main.FundsMainFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FundsMainFragment with its presenter. A Builder must receive a FundsMainModule and an
 * ApplicationComponent before build() will construct the component, and it throws
 * IllegalStateException otherwise. initialize wraps the module's presenter factory in a
 * DoubleCheck provider and passes it to the fragment's members injector, which inject() runs on a
 * fragment. Unlike the other components here, no adapter is provided.
 */
public final class DaggerFundsMainComponent implements FundsMainComponent {
  /**
   * DoubleCheck creates the presenter once per component and returns that same instance on each
   * later request.
   */
  private Provider<IBasePresenter> providePresenterProvider;

  private MembersInjector<FundsMainFragment> fundsMainFragmentMembersInjector;

  private DaggerFundsMainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.providePresenterProvider =
        DoubleCheck.provider(FundsMainModule_ProvidePresenterFactory.create(builder.fundsMainModule));

    // Built after the provider field is set, since create() is given that field's current value.
    this.fundsMainFragmentMembersInjector =
            FundsMainFragment_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(FundsMainFragment fragment) {
    fundsMainFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private FundsMainModule fundsMainModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both checks must pass; the module is tested first, so its message appears when neither was
     * supplied.
     */
    public FundsMainComponent build() {
      if (fundsMainModule == null) {
        throw new IllegalStateException(FundsMainModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFundsMainComponent(this);
    }

    public Builder fundsMainModule(FundsMainModule fundsMainModule) {
      this.fundsMainModule = Preconditions.checkNotNull(fundsMainModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
