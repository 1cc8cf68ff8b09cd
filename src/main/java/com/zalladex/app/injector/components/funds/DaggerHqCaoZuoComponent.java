/*
 * Wires HqCaoZuoActivity to a presenter and an adapter taken from HqCaoZuoModule. Builder gathers
 * the module and an ApplicationComponent, and build() throws unless both were set. initialize
 * creates one DoubleCheck provider per factory and then the members injector that reads from them.
 * inject() applies the injector to the given activity.
 */
package com.zalladex.app.injector.components.funds;

import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.funds.HqCaoZuoModule;
import com.zalladex.app.injector.modules.funds.HqCaoZuoModule_ProvideAdapterFactory;
import com.zalladex.app.injector.modules.funds.HqCaoZuoModule_ProvidePresenterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.licai.hq.HqCaoZuoActivity;
import com.zalladex.app.module.foot_tab.funds.licai.hq.HqCaoZuoActivity_MembersInjector;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHqCaoZuoComponent implements HqCaoZuoComponent {
  /**
   * Through DoubleCheck the module's presenter is obtained once and reused for every injection
   * done by this component.
   */
  private Provider<IBasePresenter> providePresenterProvider;

  private Provider<BaseQuickAdapter> provideAdapterProvider;

  private MembersInjector<HqCaoZuoActivity> hqCaoZuoActivityMembersInjector;

  private DaggerHqCaoZuoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The two providers are created before the members injector because the injector is constructed
   * with them; if they were assigned afterwards it would receive null.
   */
  private void initialize(final Builder builder) {

    this.providePresenterProvider =
        DoubleCheck.provider(
            HqCaoZuoModule_ProvidePresenterFactory.create(builder.hqCaoZuoModule));

    this.provideAdapterProvider =
        DoubleCheck.provider(HqCaoZuoModule_ProvideAdapterFactory.create(builder.hqCaoZuoModule));

    this.hqCaoZuoActivityMembersInjector =
        HqCaoZuoActivity_MembersInjector.create(providePresenterProvider, provideAdapterProvider);
  }

  @Override
  public void inject(HqCaoZuoActivity fragment) {
    hqCaoZuoActivityMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private HqCaoZuoModule hqCaoZuoModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when a dependency is missing, testing the module before the
     * ApplicationComponent.
     */
    public HqCaoZuoComponent build() {
      if (hqCaoZuoModule == null) {
        throw new IllegalStateException(HqCaoZuoModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHqCaoZuoComponent(this);
    }

    public Builder hqCaoZuoModule(HqCaoZuoModule hqCaoZuoModule) {
      this.hqCaoZuoModule = Preconditions.checkNotNull(hqCaoZuoModule);
      return this;
    }

    /**
     * Null is rejected at once by checkNotNull; the setter returns the builder so calls can be
     * chained before build().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
