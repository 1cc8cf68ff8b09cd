/*
 * Implements CloseOrderComponent for CloseOrderActivity. The Builder must receive a
 * CloseOrderModule and an ApplicationComponent, and build checks both before constructing.
 * initialize passes that one module to both the presenter and adapter factories, wraps each in a
 * caching provider, and gives them to the activity's members injector. inject then forwards the
 * activity so it receives those shared objects.
 */
package com.zalladex.app.injector.components.trade;

import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.trade.CloseOrderModule;
import com.zalladex.app.injector.modules.trade.CloseOrderModule_ProvideAdapterFactory;
import com.zalladex.app.injector.modules.trade.CloseOrderModule_ProvidePresenterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.trade.closedOrder.CloseOrderActivity;
import com.zalladex.app.module.foot_tab.trade.closedOrder.CloseOrderActivity_MembersInjector;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCloseOrderComponent implements CloseOrderComponent {
  private Provider<IBasePresenter> providePresenterProvider;
  /**
   * DoubleCheck keeps the first adapter the module produces, so every activity injected by this
   * component gets that same adapter object.
   */
  private Provider<BaseQuickAdapter> provideAdapterProvider;
  private MembersInjector<CloseOrderActivity> closeOrderActivityMembersInjector;

  private DaggerCloseOrderComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Both providers come from the same module instance and must be assigned before the members
    // injector is created, because create keeps the references it receives.
    this.providePresenterProvider = DoubleCheck.provider(CloseOrderModule_ProvidePresenterFactory.create(builder.closeOrderModule));
    this.provideAdapterProvider = DoubleCheck.provider(CloseOrderModule_ProvideAdapterFactory.create(builder.closeOrderModule));
    this.closeOrderActivityMembersInjector = CloseOrderActivity_MembersInjector.create(providePresenterProvider, provideAdapterProvider);
  }

  @Override
  public void inject(CloseOrderActivity fragment) {
    // The parameter holds a CloseOrderActivity despite its name. The injector sets its presenter
    // and adapter members from the cached providers.
    closeOrderActivityMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CloseOrderModule closeOrderModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {
    }
  
    public CloseOrderComponent build() {
      // The module is checked before the application component. Either one left unset stops build
      // with IllegalStateException naming that class.
      if (closeOrderModule == null) {
        throw new IllegalStateException(CloseOrderModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCloseOrderComponent(this);
    }
  
    public Builder closeOrderModule(CloseOrderModule closeOrderModule) {
      // A null module fails here with NullPointerException, so build's own check only covers a
      // setter that was never called.
      this.closeOrderModule = Preconditions.checkNotNull(closeOrderModule);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
