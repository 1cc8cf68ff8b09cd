/*
 * Implements OpenOrderComponent for OpenOrderActivity. The Builder takes an OpenOrderModule and an
 * ApplicationComponent, and build refuses to continue unless both are set. Construction wraps the
 * module's presenter and adapter factories in memoizing providers and creates the activity's
 * members injector from them. Each inject call forwards the activity to that injector.
 */
package com.zalladex.app.injector.components.trade;

import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.trade.OpenOrderModule;
import com.zalladex.app.injector.modules.trade.OpenOrderModule_ProvideAdapterFactory;
import com.zalladex.app.injector.modules.trade.OpenOrderModule_ProvidePresenterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.trade.openOrder.OpenOrderActivity;
import com.zalladex.app.module.foot_tab.trade.openOrder.OpenOrderActivity_MembersInjector;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOpenOrderComponent implements OpenOrderComponent {
  private Provider<IBasePresenter> providePresenterProvider;
  /**
   * Adapter provider backed by DoubleCheck: the factory runs on the first get, and the same
   * adapter is returned afterwards for this component.
   */
  private Provider<BaseQuickAdapter> provideAdapterProvider;
  private MembersInjector<OpenOrderActivity> openOrderActivityMembersInjector;

  private DaggerOpenOrderComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The two providers are set first, and then the injector is built from them. Reversing the
    // order would give create two null providers.
    this.providePresenterProvider = DoubleCheck.provider(OpenOrderModule_ProvidePresenterFactory.create(builder.openOrderModule));
    this.provideAdapterProvider = DoubleCheck.provider(OpenOrderModule_ProvideAdapterFactory.create(builder.openOrderModule));
    this.openOrderActivityMembersInjector = OpenOrderActivity_MembersInjector.create(providePresenterProvider, provideAdapterProvider);
  }

  @Override
  public void inject(OpenOrderActivity activity) {
    // Assigns the activity's injected presenter and adapter from the cached providers, so repeated
    // calls reuse the same objects.
    openOrderActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OpenOrderModule openOrderModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {
    }
  
    public OpenOrderComponent build() {
      // If no setter was called, the module check fails first, and the message names
      // OpenOrderModule.
      if (openOrderModule == null) {
        throw new IllegalStateException(OpenOrderModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOpenOrderComponent(this);
    }
  
    public Builder openOrderModule(OpenOrderModule openOrderModule) {
      this.openOrderModule = Preconditions.checkNotNull(openOrderModule);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null with NullPointerException and otherwise returns this builder. build still
      // requires this value to be set.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
