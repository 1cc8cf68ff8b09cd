package com.zalladex.app.injector.components.funds;

import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.funds.TransferHistoryModule;
import com.zalladex.app.injector.modules.funds.TransferHistoryModule_ProvideAdapterFactory;
import com.zalladex.app.injector.modules.funds.TransferHistoryModule_ProvidePresenterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.coinAssets.transfer.TransferHistoryActivity;
import com.zalladex.app.module.foot_tab.funds.coinAssets.transfer.TransferHistoryActivity_MembersInjector;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the objects TransferHistoryActivity needs. Its Builder requires a TransferHistoryModule
 * and an ApplicationComponent, and build() throws IllegalStateException when either was never set.
 * initialize wraps the module's presenter and adapter factories in DoubleCheck providers and gives
 * them to the members injector. inject() then applies that injector to an activity, so the
 * presenter and adapter arrive through these cached providers.
 */
public final class DaggerTransferHistoryComponent implements TransferHistoryComponent {
  /**
   * DoubleCheck ensures the module's presenter is created once for this component and then reused
   * for every activity it injects.
   */
  private Provider<IBasePresenter> providePresenterProvider;

  private Provider<BaseQuickAdapter> provideAdapterProvider;

  private MembersInjector<TransferHistoryActivity> transferHistoryActivityMembersInjector;

  private DaggerTransferHistoryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The provider fields are filled before the members injector is created because create() is
   * given those fields directly; swapping the steps would pass null.
   */
  private void initialize(final Builder builder) {

    this.providePresenterProvider =
        DoubleCheck.provider(
            TransferHistoryModule_ProvidePresenterFactory.create(builder.transferHistoryModule));

    this.provideAdapterProvider =
        DoubleCheck.provider(
            TransferHistoryModule_ProvideAdapterFactory.create(builder.transferHistoryModule));

    this.transferHistoryActivityMembersInjector =
        TransferHistoryActivity_MembersInjector.create(providePresenterProvider, provideAdapterProvider);
  }

  /**
   * Delegates to the members injector, so calling this before initialize has run is impossible;
   * the constructor always calls initialize.
   */
  @Override
  public void inject(TransferHistoryActivity activity) {
    transferHistoryActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TransferHistoryModule transferHistoryModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Validates both dependencies, module first, throwing IllegalStateException for the first one
     * absent.
     */
    public TransferHistoryComponent build() {
      if (transferHistoryModule == null) {
        throw new IllegalStateException(
            TransferHistoryModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTransferHistoryComponent(this);
    }

    public Builder transferHistoryModule(TransferHistoryModule transferHistoryModule) {
      this.transferHistoryModule = Preconditions.checkNotNull(transferHistoryModule);
      return this;
    }

    /**
     * checkNotNull rejects null right away; the builder is returned for chaining.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
