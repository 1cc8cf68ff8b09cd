/*
 * Implements HomeMainComponent. A Builder gathers a HomeMainModule and an ApplicationComponent,
 * and build refuses to proceed unless both are present. Construction turns the module's presenter
 * and ViewPagerAdapter factories into cached providers. These feed a members injector that inject
 * runs against a HomeMainFragment.
 */
package com.zalladex.app.injector.components.home;

import com.zalladex.app.adapter.ViewPagerAdapter;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.home.HomeMainModule;
import com.zalladex.app.injector.modules.home.HomeMainModule_ProvidePresenterFactory;
import com.zalladex.app.injector.modules.home.HomeMainModule_ProvideViewPagerAdapterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.home.main.HomeMainFragment;
import com.zalladex.app.module.foot_tab.home.main.HomeMainFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerHomeMainComponent implements HomeMainComponent {
  /**
   * DoubleCheck caches the first presenter created, so repeated injections through one component
   * instance share it.
   */
  private Provider<IBasePresenter> providePresenterProvider;

  /**
   * Cached in the same way as the presenter: one ViewPagerAdapter per component instance.
   */
  private Provider<ViewPagerAdapter> provideViewPagerAdapterProvider;

  private MembersInjector<HomeMainFragment> homeMainFragmentMembersInjector;

  private DaggerHomeMainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the fragment's members injector is created last, because it needs both
   * providers already built.
   */
  private void initialize(final Builder builder) {

    this.providePresenterProvider =
        DoubleCheck.provider(HomeMainModule_ProvidePresenterFactory.create(builder.homeMainModule));

    this.provideViewPagerAdapterProvider =
        DoubleCheck.provider(
            HomeMainModule_ProvideViewPagerAdapterFactory.create(builder.homeMainModule));

    this.homeMainFragmentMembersInjector =
        HomeMainFragment_MembersInjector.create(
            providePresenterProvider, provideViewPagerAdapterProvider);
  }

  @Override
  public void inject(HomeMainFragment activity) {
    homeMainFragmentMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HomeMainModule homeMainModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Each missing setter call yields an IllegalStateException carrying the module or component's
     * canonical name. Passing null to a setter fails earlier in checkNotNull.
     */
    public HomeMainComponent build() {
      if (homeMainModule == null) {
        throw new IllegalStateException(HomeMainModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeMainComponent(this);
    }

    public Builder homeMainModule(HomeMainModule homeMainModule) {
      this.homeMainModule = Preconditions.checkNotNull(homeMainModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
