/*
 * Prepares the injection of a UserLogActivity. The Builder needs a UserLogModule and an
 * ApplicationComponent, and build() throws when either is absent. The private constructor turns
 * the module's presenter factory and adapter factory into single-instance providers, then builds a
 * members injector from them. Each inject call runs that injector on the activity, which sets the
 * presenter and the adapter.
 */
package com.zalladex.app.injector.components.my;

import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.my.UserLogModule;
import com.zalladex.app.injector.modules.my.UserLogModule_ProvideAdapterFactory;
import com.zalladex.app.injector.modules.my.UserLogModule_ProvidePresenterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.my.SecurityCenter.userlog.UserLogActivity;
import com.zalladex.app.module.foot_tab.my.SecurityCenter.userlog.UserLogActivity_MembersInjector;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserLogComponent implements UserLogComponent {
  private Provider<BaseQuickAdapter> provideAdapterProvider;

  /**
   * Because DoubleCheck wraps it, this provider creates the presenter at most once, and all
   * activities injected by this component share that instance.
   */
  private Provider<IBasePresenter> providePresenterProvider;

  private MembersInjector<UserLogActivity> userLogActivityMembersInjector;

  private DaggerUserLogComponent(Builder builder) {
    // This is evaluated only when assertions are on; build() always supplies the builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.providePresenterProvider =
        DoubleCheck.provider(UserLogModule_ProvidePresenterFactory.create(builder.userLogModule));

    this.provideAdapterProvider =
        DoubleCheck.provider(UserLogModule_ProvideAdapterFactory.create(builder.userLogModule));

    // The injector is created last because it takes the provider fields, which must already be
    // non-null.
    this.userLogActivityMembersInjector =
        UserLogActivity_MembersInjector.create(
            providePresenterProvider, provideAdapterProvider);
  }

  @Override
  public void inject(UserLogActivity fragment) {
    userLogActivityMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private UserLogModule userLogModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run in order, so a missing module is reported even when the ApplicationComponent is
     * also unset.
     */
    public UserLogComponent build() {
      if (userLogModule == null) {
        throw new IllegalStateException(
            com.zalladex.app.injector.modules.my.UserLogModule.class.getCanonicalName()
                + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            com.zalladex.app.injector.components.ApplicationComponent.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerUserLogComponent(this);
    }

    public Builder userLogModule(UserLogModule userLogModule) {
      // This rejects null immediately with NullPointerException; setting the module twice keeps
      // the second one.
      this.userLogModule = Preconditions.checkNotNull(userLogModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
