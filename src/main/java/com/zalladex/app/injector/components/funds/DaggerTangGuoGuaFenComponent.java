package com.zalladex.app.injector.components.funds;

import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.funds.TangGuoGuaFenModule;
import com.zalladex.app.injector.modules.funds.TangGuoGuaFenModule_ProvideAdapterFactory;
import com.zalladex.app.injector.modules.funds.TangGuoGuaFenModule_ProvidePresenterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.toupiao.TangGuoGuaFenActivity;
import com.zalladex.app.module.foot_tab.funds.toupiao.TangGuoGuaFenActivity_MembersInjector;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TangGuoGuaFenActivity with a presenter and an adapter taken from TangGuoGuaFenModule. A
 * Builder collects that module and an ApplicationComponent, and build() throws
 * IllegalStateException unless both are set. initialize wraps each module factory in a DoubleCheck
 * provider and then builds the members injector from the two providers. inject() hands an activity
 * to that injector, which fills its presenter and adapter fields.
 */
public final class DaggerTangGuoGuaFenComponent implements TangGuoGuaFenComponent {
  private Provider<IBasePresenter> providePresenterProvider;

  /**
   * Wrapping in DoubleCheck means one adapter instance is created per component and reused across
   * injections.
   */
  private Provider<BaseQuickAdapter> provideAdapterProvider;

  private MembersInjector<TangGuoGuaFenActivity> tangGuoGuaFenActivityMembersInjector;

  private DaggerTangGuoGuaFenComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both providers must exist before the members injector is built, since it is created with the
   * provider fields as they stand at that moment.
   */
  private void initialize(final Builder builder) {

    this.providePresenterProvider =
        DoubleCheck.provider(
            TangGuoGuaFenModule_ProvidePresenterFactory.create(builder.tangGuoGuaFenModule));

    this.provideAdapterProvider =
        DoubleCheck.provider(
            TangGuoGuaFenModule_ProvideAdapterFactory.create(builder.tangGuoGuaFenModule));

    this.tangGuoGuaFenActivityMembersInjector =
        TangGuoGuaFenActivity_MembersInjector.create(providePresenterProvider, provideAdapterProvider);
  }

  @Override
  public void inject(TangGuoGuaFenActivity fragment) {
    tangGuoGuaFenActivityMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private TangGuoGuaFenModule tangGuoGuaFenModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the module, then the ApplicationComponent; the first one missing is named in the
     * IllegalStateException.
     */
    public TangGuoGuaFenComponent build() {
      if (tangGuoGuaFenModule == null) {
        throw new IllegalStateException(TangGuoGuaFenModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTangGuoGuaFenComponent(this);
    }

    /**
     * checkNotNull makes a null argument fail here rather than surfacing as the missing-module
     * error in build().
     */
    public Builder tangGuoGuaFenModule(TangGuoGuaFenModule tangGuoGuaFenModule) {
      this.tangGuoGuaFenModule = Preconditions.checkNotNull(tangGuoGuaFenModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
