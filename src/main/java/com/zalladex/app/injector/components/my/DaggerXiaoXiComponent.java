/*
 * Injects a XiaoXiActivity with a presenter and an adapter taken from XiaoXiModule. build()
 * requires both a XiaoXiModule and an ApplicationComponent on the Builder. The constructor caches
 * each module factory behind DoubleCheck and feeds the two providers into a members injector. That
 * injector does all the work when inject is called.
 */
package com.zalladex.app.injector.components.my;

import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.my.XiaoXiModule;
import com.zalladex.app.injector.modules.my.XiaoXiModule_ProvideAdapterFactory;
import com.zalladex.app.injector.modules.my.XiaoXiModule_ProvidePresenterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.my.xiaoxi.XiaoXiActivity;
import com.zalladex.app.module.foot_tab.my.xiaoxi.XiaoXiActivity_MembersInjector;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerXiaoXiComponent implements XiaoXiComponent {
  /**
   * The adapter factory runs on the first get() only; later calls return the same adapter.
   */
  private Provider<BaseQuickAdapter> provideAdapterProvider;

  private Provider<IBasePresenter> providePresenterProvider;

  private MembersInjector<XiaoXiActivity> xiaoXiActivityMembersInjector;

  private DaggerXiaoXiComponent(Builder builder) {
    // This is checked only under enabled assertions; the sole caller, build(), passes a non-null
    // builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.providePresenterProvider =
        DoubleCheck.provider(XiaoXiModule_ProvidePresenterFactory.create(builder.xiaoXiModule));

    this.provideAdapterProvider =
        DoubleCheck.provider(XiaoXiModule_ProvideAdapterFactory.create(builder.xiaoXiModule));

    // This must follow the two assignments above, or the injector would receive null providers.
    this.xiaoXiActivityMembersInjector =
        XiaoXiActivity_MembersInjector.create(
            providePresenterProvider, provideAdapterProvider);
  }

  @Override
  public void inject(XiaoXiActivity fragment) {
    xiaoXiActivityMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private XiaoXiModule xiaoXiModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing dependency raises IllegalStateException; for example, an unset module yields
     * "com.zalladex.app.injector.modules.my.XiaoXiModule must be set".
     */
    public XiaoXiComponent build() {
      if (xiaoXiModule == null) {
        throw new IllegalStateException(
            com.zalladex.app.injector.modules.my.XiaoXiModule.class.getCanonicalName()
                + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            com.zalladex.app.injector.components.ApplicationComponent.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerXiaoXiComponent(this);
    }

    public Builder xiaoXiModule(XiaoXiModule xiaoXiModule) {
      // Null throws NullPointerException at once; a later call replaces the module.
      this.xiaoXiModule = Preconditions.checkNotNull(xiaoXiModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
