/*
 * Builds the object graph that fills a TradeMainFragment's injected fields. The Builder takes a
 * TradeMainModule and an ApplicationComponent, and build() throws IllegalStateException naming
 * whichever one is still unset. initialize() then turns the module's presenter factory into a
 * DoubleCheck provider and hands it to the fragment's members injector. A component therefore
 * creates one IBasePresenter on first injection and keeps it. Call order is builder(), both
 * setters, build(), then inject().
 */
package com.zalladex.app.injector.components.trade;

import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.trade.TradeMainModule;
import com.zalladex.app.injector.modules.trade.TradeMainModule_ProvidePhotosPresenterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.trade.main.TradeMainFragment;
import com.zalladex.app.module.foot_tab.trade.main.TradeMainFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTradeMainComponent implements TradeMainComponent {
  private Provider<IBasePresenter> providePhotosPresenterProvider;

  private MembersInjector<TradeMainFragment> tradeMainFragmentMembersInjector;

  private DaggerTradeMainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The DoubleCheck wrapper gives single-instance behaviour for this component, matching the
    // @PerFragment scope declared on TradeMainComponent.
    this.providePhotosPresenterProvider =
        DoubleCheck.provider(
            TradeMainModule_ProvidePhotosPresenterFactory.create(builder.tradeMainModule));

    // Built after the provider because the injector needs it at creation time; swapping these
    // steps would pass null.
    this.tradeMainFragmentMembersInjector =
        TradeMainFragment_MembersInjector.create(providePhotosPresenterProvider);
  }

  @Override
  public void inject(TradeMainFragment tradeMainFragment) {
    tradeMainFragmentMembersInjector.injectMembers(tradeMainFragment);
  }

  public static final class Builder {
    private TradeMainModule tradeMainModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public TradeMainComponent build() {
      // The setters already reject null through checkNotNull, so this branch means the setter was
      // skipped.
      if (tradeMainModule == null) {
        throw new IllegalStateException(TradeMainModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTradeMainComponent(this);
    }

    public Builder tradeMainModule(TradeMainModule tradeMainModule) {
      this.tradeMainModule = Preconditions.checkNotNull(tradeMainModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
