/*
 * Implements ChooseCoinChildComponent. A Builder collects a ChooseCoinChildModule and an
 * ApplicationComponent, and build checks that both are present. The constructor then wires cached
 * presenter and adapter providers into a members injector. Each later inject call hands a
 * ChooseCoinChildFragment to that injector, so every fragment injected through one component
 * instance receives the same presenter and adapter objects.
 */
package com.zalladex.app.injector.components.search;

import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.search.ChooseCoinChildModule;
import com.zalladex.app.injector.modules.search.ChooseCoinChildModule_ProvideAdapterFactory;
import com.zalladex.app.injector.modules.search.ChooseCoinChildModule_ProvidePresenterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.search.chooseCoin.child.ChooseCoinChildFragment;
import com.zalladex.app.module.search.chooseCoin.child.ChooseCoinChildFragment_MembersInjector;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChooseCoinChildComponent implements ChooseCoinChildComponent {
  /**
   * DoubleCheck caches this per component instance: it calls the module's presenter factory at
   * most once, then returns that object on every get.
   */
  private Provider<IBasePresenter> providePresenterProvider;
  private Provider<BaseQuickAdapter> provideAdapterProvider;
  private MembersInjector<ChooseCoinChildFragment> chooseCoinChildFragmentMembersInjector;

  private DaggerChooseCoinChildComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Both factories receive the same module instance. Both providers must be assigned before the
    // members injector is created, because create captures the provider references; swapping the
    // order would hand it null providers.
    this.providePresenterProvider = DoubleCheck.provider(ChooseCoinChildModule_ProvidePresenterFactory.create(builder.chooseCoinChildModule));
    this.provideAdapterProvider = DoubleCheck.provider(ChooseCoinChildModule_ProvideAdapterFactory.create(builder.chooseCoinChildModule));
    this.chooseCoinChildFragmentMembersInjector = ChooseCoinChildFragment_MembersInjector.create(providePresenterProvider, provideAdapterProvider);
  }

  @Override
  public void inject(ChooseCoinChildFragment fragment) {
    chooseCoinChildFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ChooseCoinChildModule chooseCoinChildModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {
    }
  
    public ChooseCoinChildComponent build() {
      // Both inputs are mandatory. Calling build without either setter throws
      // IllegalStateException naming the missing class, instead of failing later during injection.
      if (chooseCoinChildModule == null) {
        throw new IllegalStateException(ChooseCoinChildModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChooseCoinChildComponent(this);
    }
  
    public Builder chooseCoinChildModule(ChooseCoinChildModule chooseCoinChildModule) {
      // checkNotNull rejects a null module at once with a NullPointerException, so build's null
      // check only catches a setter that was never called.
      this.chooseCoinChildModule = Preconditions.checkNotNull(chooseCoinChildModule);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
