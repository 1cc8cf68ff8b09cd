/*
 * Implements MarketChildComponent. A Builder takes a MarketChildModule and an
 * ApplicationComponent, and build checks that both were supplied. The constructor wraps the
 * module's presenter factory in a caching provider and hands it to a members injector. Inject then
 * uses that injector to fill a MarketChildFragment.
 */
package com.zalladex.app.injector.components.market;

import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.market.MarketChildModule;
import com.zalladex.app.injector.modules.market.MarketChildModule_ProvidePresenterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.market.child.MarketChildFragment;
import com.zalladex.app.module.foot_tab.market.child.MarketChildFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMarketChildComponent implements MarketChildComponent {
  /**
   * Through DoubleCheck the presenter is created once on first request, then reused for every
   * fragment this component instance injects.
   */
  private Provider<IBasePresenter> providePresenterProvider;

  private MembersInjector<MarketChildFragment> marketChildFragmentMembersInjector;

  private DaggerMarketChildComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The injector receives only the presenter provider, so the presenter is the single binding this
   * component supplies to the fragment.
   */
  private void initialize(final Builder builder) {

    this.providePresenterProvider =
        DoubleCheck.provider(MarketChildModule_ProvidePresenterFactory.create(builder.marketChildModule));

    this.marketChildFragmentMembersInjector =
        MarketChildFragment_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(MarketChildFragment activity) {
    marketChildFragmentMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MarketChildModule marketChildModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException, naming the missing type, when either setter was skipped.
     * Null arguments are rejected earlier by checkNotNull in the setters.
     */
    public MarketChildComponent build() {
      if (marketChildModule == null) {
        throw new IllegalStateException(
            MarketChildModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMarketChildComponent(this);
    }

    public Builder marketChildModule(MarketChildModule marketChildModule) {
      this.marketChildModule = Preconditions.checkNotNull(marketChildModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
