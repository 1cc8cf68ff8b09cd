/*
 * Implements BuyComponent with a single presenter binding. The Builder gathers a BuyModule and an
 * ApplicationComponent, and build validates them. initialize then wraps the module's presenter
 * factory in a caching provider that feeds BuyFragment's members injector, so each inject call on
 * one component reuses that one presenter.
 */
package com.zalladex.app.injector.components.trade;

import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.trade.BuyModule;
import com.zalladex.app.injector.modules.trade.BuyModule_ProvidePresenterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.trade.buy.BuyFragment;
import com.zalladex.app.module.foot_tab.trade.buy.BuyFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBuyComponent implements BuyComponent {
  /**
   * DoubleCheck memoizes the first presenter the factory returns, so repeated injections into
   * BuyFragment instances from this component share it.
   */
  private Provider<IBasePresenter> providePresenterProvider;
  private MembersInjector<BuyFragment> buyFragmentMembersInjector;

  private DaggerBuyComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The provider must exist before BuyFragment_MembersInjector.create runs, because the injector
    // keeps the reference it is given.
    this.providePresenterProvider = DoubleCheck.provider(BuyModule_ProvidePresenterFactory.create(builder.buyModule));
    this.buyFragmentMembersInjector = BuyFragment_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(BuyFragment fragment) {
    buyFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private BuyModule buyModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {
    }
  
    public BuyComponent build() {
      // The module is checked first, so when neither setter was called the exception names
      // BuyModule.
      if (buyModule == null) {
        throw new IllegalStateException(BuyModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBuyComponent(this);
    }
  
    public Builder buyModule(BuyModule buyModule) {
      // checkNotNull throws NullPointerException at once on a null argument. Otherwise the same
      // builder is returned for chaining.
      this.buyModule = Preconditions.checkNotNull(buyModule);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
