/*
 * Wires the dependencies of a LabsLogActivity. The Builder must receive both a LabsLogModule and
 * an ApplicationComponent, or build() throws. The constructor wraps the module's presenter factory
 * and adapter factory in DoubleCheck and passes both to a members injector. Every inject call
 * hands the activity to that injector, so the activity receives the presenter and the adapter.
 */
package com.zalladex.app.injector.components.my;

import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.my.LabsLogModule;
import com.zalladex.app.injector.modules.my.LabsLogModule_ProvideAdapterFactory;
import com.zalladex.app.injector.modules.my.LabsLogModule_ProvidePresenterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.my.duihuan.LabsLogActivity;
import com.zalladex.app.module.foot_tab.my.duihuan.LabsLogActivity_MembersInjector;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLabsLogComponent implements LabsLogComponent {
  private Provider<BaseQuickAdapter> provideAdapterProvider;

  /**
   * The module's presenter factory is called on the first get() only; later injections through
   * this component reuse that one presenter.
   */
  private Provider<IBasePresenter> providePresenterProvider;

  private MembersInjector<LabsLogActivity> labsLogActivityMembersInjector;

  private DaggerLabsLogComponent(Builder builder) {
    // This is active only when the runtime enables assertions; build() is the only caller and
    // passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.providePresenterProvider =
        DoubleCheck.provider(LabsLogModule_ProvidePresenterFactory.create(builder.labsLogModule));

    this.provideAdapterProvider =
        DoubleCheck.provider(LabsLogModule_ProvideAdapterFactory.create(builder.labsLogModule));

    // This step comes after both provider fields are set, since the injector keeps the provider
    // references it is given at this point.
    this.labsLogActivityMembersInjector =
        LabsLogActivity_MembersInjector.create(
            providePresenterProvider, provideAdapterProvider);
  }

  @Override
  public void inject(LabsLogActivity fragment) {
    labsLogActivityMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private LabsLogModule labsLogModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module check runs first, so with nothing set the IllegalStateException names
     * LabsLogModule rather than ApplicationComponent.
     */
    public LabsLogComponent build() {
      if (labsLogModule == null) {
        throw new IllegalStateException(
            com.zalladex.app.injector.modules.my.LabsLogModule.class.getCanonicalName()
                + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            com.zalladex.app.injector.components.ApplicationComponent.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerLabsLogComponent(this);
    }

    public Builder labsLogModule(LabsLogModule labsLogModule) {
      // This fails fast with NullPointerException on null; a repeated call replaces the stored
      // module.
      this.labsLogModule = Preconditions.checkNotNull(labsLogModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
