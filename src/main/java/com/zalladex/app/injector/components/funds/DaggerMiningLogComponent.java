package com.zalladex.app.injector.components.funds;

import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.funds.MiningLogModule;
import com.zalladex.app.injector.modules.funds.MiningLogModule_ProvideAdapterFactory;
import com.zalladex.app.injector.modules.funds.MiningLogModule_ProvidePresenterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.wakuang.MiningLogActivity;
import com.zalladex.app.module.foot_tab.funds.wakuang.MiningLogActivity_MembersInjector;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Sets up the dependencies for MiningLogActivity. Builder holds a MiningLogModule and an
 * ApplicationComponent, and build() will not create the component until both are supplied.
 * initialize wraps the module's presenter and adapter factories in DoubleCheck providers and
 * passes them to the members injector. inject() runs that injector on an activity so its presenter
 * and adapter are assigned.
 */
public final class DaggerMiningLogComponent implements MiningLogComponent {
  /**
   * With DoubleCheck the presenter is made on first use and the same instance is returned to every
   * later injection from this component.
   */
  private Provider<IBasePresenter> providePresenterProvider;

  private Provider<BaseQuickAdapter> provideAdapterProvider;

  private MembersInjector<MiningLogActivity> miningLogActivityMembersInjector;

  private DaggerMiningLogComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The members injector is created last because it is constructed from the two provider fields
   * and would get null if they were not yet assigned.
   */
  private void initialize(final Builder builder) {

    this.providePresenterProvider =
        DoubleCheck.provider(
            MiningLogModule_ProvidePresenterFactory.create(builder.miningLogModule));

    this.provideAdapterProvider =
        DoubleCheck.provider(MiningLogModule_ProvideAdapterFactory.create(builder.miningLogModule));

    this.miningLogActivityMembersInjector =
        MiningLogActivity_MembersInjector.create(providePresenterProvider, provideAdapterProvider);
  }

  @Override
  public void inject(MiningLogActivity fragment) {
    miningLogActivityMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MiningLogModule miningLogModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Each missing dependency leads to IllegalStateException; the module check runs first.
     */
    public MiningLogComponent build() {
      if (miningLogModule == null) {
        throw new IllegalStateException(MiningLogModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMiningLogComponent(this);
    }

    public Builder miningLogModule(MiningLogModule miningLogModule) {
      this.miningLogModule = Preconditions.checkNotNull(miningLogModule);
      return this;
    }

    /**
     * Rejects null via checkNotNull and returns this builder so the setters can be chained.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
