/*
 * Wraps OpenOrderModule.providePresenter() as a Dagger Factory<IBasePresenter>. Each get() calls
 * the module held since construction.
 */
package com.zalladex.app.injector.modules.trade;

import com.zalladex.app.module.base.IBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpenOrderModule_ProvidePresenterFactory implements Factory<IBasePresenter> {
  private final OpenOrderModule module;

  public OpenOrderModule_ProvidePresenterFactory(OpenOrderModule module) {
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
   * class.
   */
  public static Factory<IBasePresenter> create(OpenOrderModule module) {
    return new OpenOrderModule_ProvidePresenterFactory(module);
  }
}
