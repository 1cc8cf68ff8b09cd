/*
 * Builds the injection graph for ChooseCoinActivity. The builder requires a ChooseCoinModule and
 * an ApplicationComponent, and build() checks both before construction. initialize then wires the
 * providers in order: the RxBus from the ApplicationComponent feeds the module's presenter
 * factory, and the presenter and adapter providers go to the activity's members injector. These
 * providers are plain factories with no memoizing wrapper, so every request calls back into the
 * module.
 */
package com.zalladex.app.injector.components.search;

import com.zalladex.app.adapter.ViewPagerAdapter;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.search.ChooseCoinModule;
import com.zalladex.app.injector.modules.search.ChooseCoinModule_ProvideMainPresenterFactory;
import com.zalladex.app.injector.modules.search.ChooseCoinModule_ProvideViewPagerAdapterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.search.chooseCoin.main.ChooseCoinActivity;
import com.zalladex.app.module.search.chooseCoin.main.ChooseCoinActivity_MembersInjector;
import com.zalladex.app.rxbus.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerChooseCoinComponent implements ChooseCoinComponent {
  private Provider<RxBus> getRxBusProvider;

  private Provider<IBasePresenter> provideMainPresenterProvider;

  private Provider<ViewPagerAdapter> provideViewPagerAdapterProvider;

  private MembersInjector<ChooseCoinActivity> chooseCoinActivityMembersInjector;

  private DaggerChooseCoinComponent(Builder builder) {
    // This check runs only when assertions are enabled; build() is the only caller and always
    // passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // This is set first because the presenter factory below takes it as an argument; if it were
    // set later, that factory would receive null.
    this.getRxBusProvider =
        new Factory<RxBus>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public RxBus get() {
            // The bus is fetched from the application component on every get(); a null result
            // throws NullPointerException with this message.
            return Preconditions.checkNotNull(
                applicationComponent.getRxBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // There is no DoubleCheck wrapper here, so each get() on this provider calls the module's
    // presenter method again instead of reusing an earlier result.
    this.provideMainPresenterProvider =
        ChooseCoinModule_ProvideMainPresenterFactory.create(
            builder.chooseCoinModule, getRxBusProvider);

    // This provider is also unwrapped, so every request reaches the module.
    this.provideViewPagerAdapterProvider =
        ChooseCoinModule_ProvideViewPagerAdapterFactory.create(builder.chooseCoinModule);

    this.chooseCoinActivityMembersInjector =
        ChooseCoinActivity_MembersInjector.create(
            provideMainPresenterProvider, provideViewPagerAdapterProvider);
  }

  @Override
  public void inject(ChooseCoinActivity activity) {
    // The component is only reachable through build(), whose constructor already ran initialize,
    // so the injector is set here.
    chooseCoinActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChooseCoinModule chooseCoinModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ChooseCoinComponent build() {
      // Each unset dependency makes build() fail with IllegalStateException naming its type.
      if (chooseCoinModule == null) {
        throw new IllegalStateException(ChooseCoinModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChooseCoinComponent(this);
    }

    public Builder chooseCoinModule(ChooseCoinModule chooseCoinModule) {
      // A null module throws NullPointerException here; a second call replaces the first module.
      this.chooseCoinModule = Preconditions.checkNotNull(chooseCoinModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
