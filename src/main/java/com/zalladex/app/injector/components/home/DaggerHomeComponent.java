/*
 * Builds HomeFragment's dependencies from a HomeModule. A Builder checks its inputs, and the
 * component wraps the module's presenter and adapter factories in DoubleCheck caches. A
 * HomeFragment_MembersInjector built over those two providers then fills each fragment passed to
 * inject. Because the caches live in the component instance, fragments injected through one
 * component share one presenter and one adapter, while a second component from the Builder gets
 * its own pair.
 */
package com.zalladex.app.injector.components.home;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.home.HomeModule;
import com.zalladex.app.injector.modules.home.HomeModule_ProvidePresenterFactory;
import com.zalladex.app.injector.modules.home.HomeModule_ProvideAdapterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.home.child.HomeFragment;
import com.zalladex.app.module.foot_tab.home.child.HomeFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each instance holds at most one presenter and one list adapter, and every inject call reuses
 * them.
 */
@SuppressWarnings("unchecked")
public final class DaggerHomeComponent implements HomeComponent {
  private Provider<IBasePresenter> providePresenterProvider;

  private Provider<BaseQuickAdapter> provideAdapterProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private DaggerHomeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck makes the first get() call the module's factory and every later get() return
    // that same presenter, so the presenter is created lazily, at the first injection.
    this.providePresenterProvider =
        DoubleCheck.provider(HomeModule_ProvidePresenterFactory.create(builder.homeModule));

    // The list adapter is cached the same way, once per component instance.
    this.provideAdapterProvider =
        DoubleCheck.provider(
            HomeModule_ProvideAdapterFactory.create(builder.homeModule));

    // The injector receives the caching providers rather than the raw factories, which is what
    // lets repeated inject calls reuse the cached objects.
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(
            providePresenterProvider, provideAdapterProvider);
  }

  @Override
  public void inject(HomeFragment activity) {
    homeFragmentMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HomeModule homeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Each setter already refuses null through Preconditions.checkNotNull, so a null field here
     * means that setter was never called, and build throws IllegalStateException naming the
     * missing type.
     */
    public HomeComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
