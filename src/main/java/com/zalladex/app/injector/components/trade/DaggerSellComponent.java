/*
 * Builds the object graph that fills a SellFragment's injected fields. The Builder collects a
 * SellModule and an ApplicationComponent, build() refuses to continue until both are set, and the
 * constructor wires the module's presenter factory into a members injector. The presenter provider
 * is wrapped in DoubleCheck, so one component instance creates its IBasePresenter on first request
 * and then reuses it. Callers go builder(), both setters, build(), then inject().
 */
package com.zalladex.app.injector.components.trade;

import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.trade.SellModule;
import com.zalladex.app.injector.modules.trade.SellModule_ProvidePresenterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.trade.sell.SellFragment;
import com.zalladex.app.module.foot_tab.trade.sell.SellFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSellComponent implements SellComponent {
  private Provider<IBasePresenter> providePresenterProvider;

  private MembersInjector<SellFragment> sellFragmentMembersInjector;

  private DaggerSellComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the factory, so SellModule.providePresenter runs at most once per
    // component and later requests get that same presenter.
    this.providePresenterProvider =
        DoubleCheck.provider(SellModule_ProvidePresenterFactory.create(builder.sellModule));

    // The injector pulls from the cached provider, so two fragments injected by one component
    // would share a presenter.
    this.sellFragmentMembersInjector = SellFragment_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(SellFragment sellFragment) {
    sellFragmentMembersInjector.injectMembers(sellFragment);
  }

  public static final class Builder {
    private SellModule sellModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public SellComponent build() {
      // Both setters reject null, so these checks fire only when a setter was never called.
      if (sellModule == null) {
        throw new IllegalStateException(SellModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSellComponent(this);
    }

    public Builder sellModule(SellModule sellModule) {
      this.sellModule = Preconditions.checkNotNull(sellModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
