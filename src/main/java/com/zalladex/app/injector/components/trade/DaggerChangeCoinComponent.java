/*
 * Implements ChangeCoinComponent for the exchange screen. Setting a ChangeCoinModule and an
 * ApplicationComponent on the Builder, then calling build, yields a component whose presenter
 * provider caches one object. Each inject call gives that presenter to the ChangeCoinFragment it
 * receives through the members injector.
 */
package com.zalladex.app.injector.components.trade;

import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.trade.ChangeCoinModule;
import com.zalladex.app.injector.modules.trade.ChangeCoinModule_ProvidePresenterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.trade.changecoin.ChangeCoinFragment;
import com.zalladex.app.module.foot_tab.trade.changecoin.ChangeCoinFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangeCoinComponent implements ChangeCoinComponent {
  /**
   * Cached provider: the module factory runs on the first get only, and every later get returns
   * the same presenter for this component.
   */
  private Provider<IBasePresenter> providePresenterProvider;
  private MembersInjector<ChangeCoinFragment> changeCoinFragmentMembersInjector;

  private DaggerChangeCoinComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The presenter provider is assigned before the injector is created, because create stores
    // this reference; reversing the lines would store null.
    this.providePresenterProvider = DoubleCheck.provider(ChangeCoinModule_ProvidePresenterFactory.create(builder.changeCoinModule));
    this.changeCoinFragmentMembersInjector = ChangeCoinFragment_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(ChangeCoinFragment fragment) {
    // Delegates entirely to the members injector. Two fragments injected through one component end
    // up holding the same presenter.
    changeCoinFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ChangeCoinModule changeCoinModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {
    }
  
    public ChangeCoinComponent build() {
      // Build fails fast with IllegalStateException when either required input is still unset,
      // naming the class that is missing.
      if (changeCoinModule == null) {
        throw new IllegalStateException(ChangeCoinModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeCoinComponent(this);
    }
  
    public Builder changeCoinModule(ChangeCoinModule changeCoinModule) {
      // A null module throws NullPointerException here rather than reaching build.
      this.changeCoinModule = Preconditions.checkNotNull(changeCoinModule);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
