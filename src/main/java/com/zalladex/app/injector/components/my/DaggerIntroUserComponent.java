/*
 * Builds the component that injects an IntroUserActivity. The Builder must receive both an
 * IntroUserModule and an ApplicationComponent before build() succeeds. Construction turns the
 * module's presenter and adapter factories into cached providers and gives both to a members
 * injector. Each later inject call runs that injector on the given activity, so the activity
 * receives the presenter and the adapter.
 */
package com.zalladex.app.injector.components.my;

import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.my.IntroUserModule;
import com.zalladex.app.injector.modules.my.IntroUserModule_ProvideAdapterFactory;
import com.zalladex.app.injector.modules.my.IntroUserModule_ProvidePresenterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.my.share.IntroUserActivity;
import com.zalladex.app.module.foot_tab.my.share.IntroUserActivity_MembersInjector;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIntroUserComponent implements IntroUserComponent {
  /**
   * DoubleCheck caches this provider, so the adapter comes from the module at most once for this
   * component, and repeated inject calls share it.
   */
  private Provider<BaseQuickAdapter> provideAdapterProvider;

  private Provider<IBasePresenter> providePresenterProvider;

  private MembersInjector<IntroUserActivity> introUserActivityMembersInjector;

  private DaggerIntroUserComponent(Builder builder) {
    // This is checked only when assertions are enabled; the sole caller is build(), which passes a
    // non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.providePresenterProvider =
        DoubleCheck.provider(IntroUserModule_ProvidePresenterFactory.create(builder.introUserModule));

    this.provideAdapterProvider =
        DoubleCheck.provider(IntroUserModule_ProvideAdapterFactory.create(builder.introUserModule));

    // The order matters: both providers are created above before the injector captures them, and
    // swapping the steps would hand it null providers.
    this.introUserActivityMembersInjector =
        IntroUserActivity_MembersInjector.create(
            providePresenterProvider, provideAdapterProvider);
  }

  @Override
  public void inject(IntroUserActivity fragment) {
    introUserActivityMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private IntroUserModule introUserModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Each missing dependency raises IllegalStateException with its canonical class name. For
     * example, an unset ApplicationComponent gives
     * "com.zalladex.app.injector.components.ApplicationComponent must be set".
     */
    public IntroUserComponent build() {
      if (introUserModule == null) {
        throw new IllegalStateException(
            com.zalladex.app.injector.modules.my.IntroUserModule.class.getCanonicalName()
                + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            com.zalladex.app.injector.components.ApplicationComponent.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerIntroUserComponent(this);
    }

    public Builder introUserModule(IntroUserModule introUserModule) {
      // Null is rejected right away with NullPointerException; a second call overwrites the first
      // module.
      this.introUserModule = Preconditions.checkNotNull(introUserModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
