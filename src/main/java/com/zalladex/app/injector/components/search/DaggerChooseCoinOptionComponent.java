/*
 * Implements ChooseCoinOptionComponent through a builder-then-inject sequence. The Builder must
 * receive a ChooseCoinOptionModule and an ApplicationComponent before build succeeds. Construction
 * wraps the module's presenter and adapter factories in caching providers and passes them to
 * ChooseCoinOptionFragment's members injector. After that, inject only delegates, so the option
 * fragments injected by one component share one presenter and one adapter.
 */
package com.zalladex.app.injector.components.search;

import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.search.ChooseCoinOptionModule;
import com.zalladex.app.injector.modules.search.ChooseCoinOptionModule_ProvideAdapterFactory;
import com.zalladex.app.injector.modules.search.ChooseCoinOptionModule_ProvidePresenterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.search.chooseCoin.option.ChooseCoinOptionFragment;
import com.zalladex.app.module.search.chooseCoin.option.ChooseCoinOptionFragment_MembersInjector;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChooseCoinOptionComponent implements ChooseCoinOptionComponent {
  /**
   * Holds the memoized presenter provider. The first get runs the module factory, and later gets
   * return the stored object.
   */
  private Provider<IBasePresenter> providePresenterProvider;
  private Provider<BaseQuickAdapter> provideAdapterProvider;
  private MembersInjector<ChooseCoinOptionFragment> chooseCoinOptionFragmentMembersInjector;

  private DaggerChooseCoinOptionComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters here: the members injector is created last because it is given these two
    // provider fields and keeps them for every inject call.
    this.providePresenterProvider = DoubleCheck.provider(ChooseCoinOptionModule_ProvidePresenterFactory.create(builder.chooseCoinOptionModule));
    this.provideAdapterProvider = DoubleCheck.provider(ChooseCoinOptionModule_ProvideAdapterFactory.create(builder.chooseCoinOptionModule));
    this.chooseCoinOptionFragmentMembersInjector = ChooseCoinOptionFragment_MembersInjector.create(providePresenterProvider, provideAdapterProvider);
  }

  @Override
  public void inject(ChooseCoinOptionFragment fragment) {
    // Sets the fragment's injected members from the cached providers. Injecting two fragments
    // through this component gives both the same adapter instance.
    chooseCoinOptionFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ChooseCoinOptionModule chooseCoinOptionModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {
    }
  
    public ChooseCoinOptionComponent build() {
      // The module is checked before the application component. If neither setter was called, the
      // exception message names ChooseCoinOptionModule.
      if (chooseCoinOptionModule == null) {
        throw new IllegalStateException(ChooseCoinOptionModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChooseCoinOptionComponent(this);
    }
  
    public Builder chooseCoinOptionModule(ChooseCoinOptionModule chooseCoinOptionModule) {
      // A null argument throws NullPointerException here. A successful call returns this builder
      // so setters can be chained before build.
      this.chooseCoinOptionModule = Preconditions.checkNotNull(chooseCoinOptionModule);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
