/*
 * Implements MyOptionComponent. Its Builder requires a MyOptionModule and an ApplicationComponent
 * before build succeeds. Construction caches the module's presenter factory behind DoubleCheck and
 * passes it to a members injector. Inject then applies that injector to a MyOptionFragment.
 */
package com.zalladex.app.injector.components.market;

import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.market.MyOptionModule;
import com.zalladex.app.injector.modules.market.MyOptionModule_ProvidePresenterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.market.myoption.MyOptionFragment;
import com.zalladex.app.module.foot_tab.market.myoption.MyOptionFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMyOptionComponent implements MyOptionComponent {
  /**
   * One presenter per component instance: DoubleCheck builds it on first get and returns that
   * instance afterwards.
   */
  private Provider<IBasePresenter> providePresenterProvider;

  private MembersInjector<MyOptionFragment> myOptionFragmentMembersInjector;

  private DaggerMyOptionComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The provider is built first because the members injector's create takes it as an argument.
   */
  private void initialize(final Builder builder) {

    this.providePresenterProvider =
        DoubleCheck.provider(MyOptionModule_ProvidePresenterFactory.create(builder.myOptionModule));

    this.myOptionFragmentMembersInjector =
        MyOptionFragment_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(MyOptionFragment activity) {
    myOptionFragmentMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MyOptionModule myOptionModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException with the canonical name of whichever of the two was not set.
     * Setters reject null via checkNotNull, which throws NullPointerException.
     */
    public MyOptionComponent build() {
      if (myOptionModule == null) {
        throw new IllegalStateException(MyOptionModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyOptionComponent(this);
    }

    public Builder myOptionModule(MyOptionModule myOptionModule) {
      this.myOptionModule = Preconditions.checkNotNull(myOptionModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
