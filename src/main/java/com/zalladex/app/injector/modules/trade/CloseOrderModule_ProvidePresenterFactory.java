/*
 * Wraps CloseOrderModule.providePresenter() as a Dagger Factory<IBasePresenter>. Each get() asks
 * the stored module and refuses a null result.
 */
package com.zalladex.app.injector.modules.trade;

import com.zalladex.app.module.base.IBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CloseOrderModule_ProvidePresenterFactory implements Factory<IBasePresenter> {
  private final CloseOrderModule module;

  public CloseOrderModule_ProvidePresenterFactory(CloseOrderModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IBasePresenter get() {
    // A null from the module throws a NullPointerException with the message below instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IBasePresenter> create(CloseOrderModule module) {
    return new CloseOrderModule_ProvidePresenterFactory(module);
  }
}
