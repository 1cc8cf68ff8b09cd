/*
 * Assembles the objects DqCaoZuoActivity needs. A Builder collects a DqCaoZuoModule and an
 * ApplicationComponent, and build() checks both before constructing the component. initialize then
 * turns the module's presenter and adapter factories into cached providers and hands them to a
 * members injector, which inject() applies to an activity to fill its presenter and adapter
 * fields.
 */
package com.zalladex.app.injector.components.funds;

import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.funds.DqCaoZuoModule;
import com.zalladex.app.injector.modules.funds.DqCaoZuoModule_ProvideAdapterFactory;
import com.zalladex.app.injector.modules.funds.DqCaoZuoModule_ProvidePresenterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.licai.dq.DqCaoZuoActivity;
import com.zalladex.app.module.foot_tab.funds.licai.dq.DqCaoZuoActivity_MembersInjector;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDqCaoZuoComponent implements DqCaoZuoComponent {
  /**
   * DoubleCheck makes the module's presenter be created on first request, and the same instance is
   * then returned for every later injection through this component.
   */
  private Provider<IBasePresenter> providePresenterProvider;

  private Provider<BaseQuickAdapter> provideAdapterProvider;

  private MembersInjector<DqCaoZuoActivity> dqCaoZuoActivityMembersInjector;

  private DaggerDqCaoZuoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The providers must be assigned before the members injector is created, because create()
   * receives these provider fields directly; reversing the order would hand it null.
   */
  private void initialize(final Builder builder) {

    this.providePresenterProvider =
        DoubleCheck.provider(DqCaoZuoModule_ProvidePresenterFactory.create(builder.dqCaoZuoModule));

    this.provideAdapterProvider =
        DoubleCheck.provider(DqCaoZuoModule_ProvideAdapterFactory.create(builder.dqCaoZuoModule));

    this.dqCaoZuoActivityMembersInjector =
        DqCaoZuoActivity_MembersInjector.create(providePresenterProvider, provideAdapterProvider);
  }

  @Override
  public void inject(DqCaoZuoActivity fragment) {
    dqCaoZuoActivityMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DqCaoZuoModule dqCaoZuoModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if either dependency was never set; the module is checked
     * first, so a builder missing both reports the module.
     */
    public DqCaoZuoComponent build() {
      if (dqCaoZuoModule == null) {
        throw new IllegalStateException(DqCaoZuoModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDqCaoZuoComponent(this);
    }

    public Builder dqCaoZuoModule(DqCaoZuoModule dqCaoZuoModule) {
      this.dqCaoZuoModule = Preconditions.checkNotNull(dqCaoZuoModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
