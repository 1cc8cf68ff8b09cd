/*
 * Builds the injection graph for MarketMainFragment. The builder collects a MarketMainModule and
 * an ApplicationComponent, and build() checks that both are set before it constructs the
 * component. The constructor runs initialize once, which wires the providers in dependency order:
 * the RxBus comes from the ApplicationComponent and is passed into the module's presenter factory.
 * The presenter and view-pager adapter providers are memoized per component, and inject passes
 * both to the fragment's members injector.
 */
package com.zalladex.app.injector.components.market;

import com.zalladex.app.adapter.ViewPagerAdapter;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.market.MarketMainModule;
import com.zalladex.app.injector.modules.market.MarketMainModule_ProvideMainPresenterFactory;
import com.zalladex.app.injector.modules.market.MarketMainModule_ProvideViewPagerAdapterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.market.main.MarketMainFragment;
import com.zalladex.app.module.foot_tab.market.main.MarketMainFragment_MembersInjector;
import com.zalladex.app.rxbus.RxBus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMarketMainComponent implements MarketMainComponent {
  private Provider<RxBus> getRxBusProvider;

  private Provider<IBasePresenter> provideMainPresenterProvider;

  private Provider<ViewPagerAdapter> provideViewPagerAdapterProvider;

  private MembersInjector<MarketMainFragment> marketMainFragmentMembersInjector;

  private DaggerMarketMainComponent(Builder builder) {
    // This check runs only when the JVM has assertions enabled; Builder.build() is the only caller
    // and always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // This must be assigned before the presenter provider, because that factory receives this
    // field; in the reverse order it would be given null.
    this.getRxBusProvider =
        new Factory<RxBus>() {
          // The application component is read from the builder once, here, so calling the
          // builder's setter again after build() does not change this provider.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public RxBus get() {
            // Each get() asks the application component again; a null bus throws
            // NullPointerException with this message instead of reaching the presenter.
            return Preconditions.checkNotNull(
                applicationComponent.getRxBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck makes the first get() call the module and then return that same presenter on
    // every later get() from this component.
    this.provideMainPresenterProvider =
        DoubleCheck.provider(
            MarketMainModule_ProvideMainPresenterFactory.create(
                builder.marketMainModule, getRxBusProvider));

    // This provider is memoized the same way, so the component holds one adapter instance.
    this.provideViewPagerAdapterProvider =
        DoubleCheck.provider(
            MarketMainModule_ProvideViewPagerAdapterFactory.create(builder.marketMainModule));

    // The injector is created last because it needs both memoized providers to exist.
    this.marketMainFragmentMembersInjector =
        MarketMainFragment_MembersInjector.create(
            provideMainPresenterProvider, provideViewPagerAdapterProvider);
  }

  @Override
  public void inject(MarketMainFragment activity) {
    // A component only exists after build(), and its constructor has already run initialize, so
    // the injector is set by the time this runs.
    marketMainFragmentMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MarketMainModule marketMainModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Each missing dependency fails fast with IllegalStateException naming its type; the two
     * setters may be called in any order beforehand.
     */
    public MarketMainComponent build() {
      if (marketMainModule == null) {
        throw new IllegalStateException(MarketMainModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMarketMainComponent(this);
    }

    public Builder marketMainModule(MarketMainModule marketMainModule) {
      // A null argument is rejected at once with NullPointerException; calling this setter again
      // replaces the module set earlier.
      this.marketMainModule = Preconditions.checkNotNull(marketMainModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null component is rejected here too; the last value set is the one build() uses.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
