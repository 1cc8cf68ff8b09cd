package com.zalladex.app.injector.components.funds;

import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.funds.HqShouYiModule;
import com.zalladex.app.injector.modules.funds.HqShouYiModule_ProvideAdapterFactory;
import com.zalladex.app.injector.modules.funds.HqShouYiModule_ProvidePresenterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.licai.hq.HqShouYiActivity;
import com.zalladex.app.module.foot_tab.funds.licai.hq.HqShouYiActivity_MembersInjector;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides HqShouYiActivity with its presenter and adapter. The nested Builder accepts an
 * HqShouYiModule and an ApplicationComponent and throws from build() if either is absent.
 * initialize turns the module's two factories into DoubleCheck providers and builds the members
 * injector from them. inject() then sets both fields on the activity it receives.
 */
public final class DaggerHqShouYiComponent implements HqShouYiComponent {
  private Provider<IBasePresenter> providePresenterProvider;

  /**
   * DoubleCheck caches the adapter, so repeated injections through one component instance share a
   * single adapter.
   */
  private Provider<BaseQuickAdapter> provideAdapterProvider;

  private MembersInjector<HqShouYiActivity> hqShouYiActivityMembersInjector;

  private DaggerHqShouYiComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers come first: the members injector takes the provider fields as arguments, so creating
   * it earlier would pass null.
   */
  private void initialize(final Builder builder) {

    this.providePresenterProvider =
        DoubleCheck.provider(
            HqShouYiModule_ProvidePresenterFactory.create(builder.hqShouYiModule));

    this.provideAdapterProvider =
        DoubleCheck.provider(HqShouYiModule_ProvideAdapterFactory.create(builder.hqShouYiModule));

    this.hqShouYiActivityMembersInjector =
        HqShouYiActivity_MembersInjector.create(providePresenterProvider, provideAdapterProvider);
  }

  @Override
  public void inject(HqShouYiActivity fragment) {
    hqShouYiActivityMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private HqShouYiModule hqShouYiModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the first missing dependency, with the module
     * checked before the ApplicationComponent.
     */
    public HqShouYiComponent build() {
      if (hqShouYiModule == null) {
        throw new IllegalStateException(HqShouYiModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHqShouYiComponent(this);
    }

    /**
     * checkNotNull throws at once on null, so an unset module can only reach build() if this
     * method was never called.
     */
    public Builder hqShouYiModule(HqShouYiModule hqShouYiModule) {
      this.hqShouYiModule = Preconditions.checkNotNull(hqShouYiModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
