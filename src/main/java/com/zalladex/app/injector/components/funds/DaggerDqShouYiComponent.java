package com.zalladex.app.injector.components.funds;

import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.funds.DqShouYiModule;
import com.zalladex.app.injector.modules.funds.DqShouYiModule_ProvideAdapterFactory;
import com.zalladex.app.injector.modules.funds.DqShouYiModule_ProvidePresenterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.licai.dq.DqShouYiActivity;
import com.zalladex.app.module.foot_tab.funds.licai.dq.DqShouYiActivity_MembersInjector;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the injection graph for DqShouYiActivity. Builder stores a DqShouYiModule and an
 * ApplicationComponent, and build() refuses to proceed unless both are present. initialize wraps
 * the module's presenter and adapter factories in DoubleCheck providers and gives them to a
 * members injector. inject() then uses that injector to set the presenter and adapter on the
 * activity passed in.
 */
public final class DaggerDqShouYiComponent implements DqShouYiComponent {
  private Provider<IBasePresenter> providePresenterProvider;

  /**
   * Cached through DoubleCheck, so every activity injected by one component instance receives the
   * same adapter object.
   */
  private Provider<BaseQuickAdapter> provideAdapterProvider;

  private MembersInjector<DqShouYiActivity> dqShouYiActivityMembersInjector;

  private DaggerDqShouYiComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the members injector is built from the two provider fields, so they must
   * already hold their DoubleCheck wrappers when it is created.
   */
  private void initialize(final Builder builder) {

    this.providePresenterProvider =
        DoubleCheck.provider(
            DqShouYiModule_ProvidePresenterFactory.create(builder.dqShouYiModule));

    this.provideAdapterProvider =
        DoubleCheck.provider(DqShouYiModule_ProvideAdapterFactory.create(builder.dqShouYiModule));

    this.dqShouYiActivityMembersInjector =
        DqShouYiActivity_MembersInjector.create(providePresenterProvider, provideAdapterProvider);
  }

  @Override
  public void inject(DqShouYiActivity fragment) {
    dqShouYiActivityMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DqShouYiModule dqShouYiModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public DqShouYiComponent build() {
      if (dqShouYiModule == null) {
        throw new IllegalStateException(DqShouYiModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDqShouYiComponent(this);
    }

    /**
     * checkNotNull rejects null here, so passing null fails at this call with a
     * NullPointerException instead of later in build().
     */
    public Builder dqShouYiModule(DqShouYiModule dqShouYiModule) {
      this.dqShouYiModule = Preconditions.checkNotNull(dqShouYiModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
