/*
 * Wraps XiaoXiModule.providePresenter() as a Dagger Factory<IBasePresenter>. Each get() delegates
 * to the stored module and rejects null.
 */
package com.zalladex.app.injector.modules.my;

import com.zalladex.app.module.base.IBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class XiaoXiModule_ProvidePresenterFactory implements Factory<IBasePresenter> {
  private final XiaoXiModule module;

  public XiaoXiModule_ProvidePresenterFactory(XiaoXiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IBasePresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor but typed as the Factory interface, so callers don't depend on this
   * concrete class.
   */
  public static Factory<IBasePresenter> create(XiaoXiModule module) {
    return new XiaoXiModule_ProvidePresenterFactory(module);
  }
}
