/*
 * Assembles the objects an IntroLogActivity needs. A Builder collects an IntroLogModule and an
 * ApplicationComponent, and build() checks that both are present. The private constructor then
 * wires a presenter provider and an adapter provider from the module into one members injector.
 * Each inject call passes the activity to that injector, which fills in the presenter and the
 * adapter.
 */
package com.zalladex.app.injector.components.my;

import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.my.IntroLogModule;
import com.zalladex.app.injector.modules.my.IntroLogModule_ProvideAdapterFactory;
import com.zalladex.app.injector.modules.my.IntroLogModule_ProvidePresenterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.my.share.IntroLogActivity;
import com.zalladex.app.module.foot_tab.my.share.IntroLogActivity_MembersInjector;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIntroLogComponent implements IntroLogComponent {
  private Provider<BaseQuickAdapter> provideAdapterProvider;

  /**
   * DoubleCheck wraps this provider, so the module's presenter factory runs at most once per
   * component, and every activity injected through it gets the same instance.
   */
  private Provider<IBasePresenter> providePresenterProvider;

  private MembersInjector<IntroLogActivity> introLogActivityMembersInjector;

  private DaggerIntroLogComponent(Builder builder) {
    // This is checked only when assertions are enabled; build() always passes itself, so the
    // argument is never null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.providePresenterProvider =
        DoubleCheck.provider(IntroLogModule_ProvidePresenterFactory.create(builder.introLogModule));

    this.provideAdapterProvider =
        DoubleCheck.provider(IntroLogModule_ProvideAdapterFactory.create(builder.introLogModule));

    // This must run after both providers are assigned, because create() receives the current field
    // values and would otherwise get null.
    this.introLogActivityMembersInjector =
        IntroLogActivity_MembersInjector.create(
            providePresenterProvider, provideAdapterProvider);
  }

  @Override
  public void inject(IntroLogActivity fragment) {
    introLogActivityMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private IntroLogModule introLogModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * When both fields are missing, the module is checked first, so the message reads
     * "com.zalladex.app.injector.modules.my.IntroLogModule must be set".
     */
    public IntroLogComponent build() {
      if (introLogModule == null) {
        throw new IllegalStateException(
            com.zalladex.app.injector.modules.my.IntroLogModule.class.getCanonicalName()
                + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            com.zalladex.app.injector.components.ApplicationComponent.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerIntroLogComponent(this);
    }

    public Builder introLogModule(IntroLogModule introLogModule) {
      // A null argument fails here with NullPointerException instead of in build(). Calling the
      // setter again replaces the earlier module.
      this.introLogModule = Preconditions.checkNotNull(introLogModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
