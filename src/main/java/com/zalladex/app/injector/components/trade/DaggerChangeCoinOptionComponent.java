/*
 * Implements ChangeCoinOptionComponent. The Builder requires a ChangeCoinOptionModule and an
 * ApplicationComponent, and build rejects a missing one. The private constructor runs initialize,
 * which turns the module's presenter factory into a memoizing provider and hands it to
 * ChangeCoinOptionFragment's members injector. inject then only forwards each fragment to that
 * injector.
 */
package com.zalladex.app.injector.components.trade;

import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.trade.ChangeCoinOptionModule;
import com.zalladex.app.injector.modules.trade.ChangeCoinOptionModule_ProvidePresenterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.trade.changecoin.ChangeCoinOptionFragment;
import com.zalladex.app.module.foot_tab.trade.changecoin.ChangeCoinOptionFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangeCoinOptionComponent implements ChangeCoinOptionComponent {
  /**
   * Wrapped in DoubleCheck, so at most one presenter is created per component instance no matter
   * how many fragments are injected.
   */
  private Provider<IBasePresenter> providePresenterProvider;
  private MembersInjector<ChangeCoinOptionFragment> changeCoinOptionFragmentMembersInjector;

  private DaggerChangeCoinOptionComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The injector is created after the provider field is set, because it captures the field's
    // current value and would otherwise receive null.
    this.providePresenterProvider = DoubleCheck.provider(ChangeCoinOptionModule_ProvidePresenterFactory.create(builder.changeCoinOptionModule));
    this.changeCoinOptionFragmentMembersInjector = ChangeCoinOptionFragment_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(ChangeCoinOptionFragment fragment) {
    // Fills the fragment's injected members from the cached presenter provider; a later call on
    // the same component reuses the same presenter.
    changeCoinOptionFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ChangeCoinOptionModule changeCoinOptionModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {
    }
  
    public ChangeCoinOptionComponent build() {
      // Both checks must pass; an unset module or application component throws
      // IllegalStateException with that class's canonical name.
      if (changeCoinOptionModule == null) {
        throw new IllegalStateException(ChangeCoinOptionModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeCoinOptionComponent(this);
    }
  
    public Builder changeCoinOptionModule(ChangeCoinOptionModule changeCoinOptionModule) {
      // checkNotNull turns a null module into an immediate NullPointerException. A valid module is
      // stored, and the builder is returned for chaining.
      this.changeCoinOptionModule = Preconditions.checkNotNull(changeCoinOptionModule);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
