/*
 * Wraps ChangeCoinModule.providePresenter() as a Dagger Factory<IBasePresenter>. Each get() calls
 * the module anew rather than caching a presenter.
 */
package com.zalladex.app.injector.modules.trade;

import com.zalladex.app.module.base.IBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeCoinModule_ProvidePresenterFactory implements Factory<IBasePresenter> {
  private final ChangeCoinModule module;

  public ChangeCoinModule_ProvidePresenterFactory(ChangeCoinModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IBasePresenter get() {
    // A null presenter throws a NullPointerException with this message, so it never reaches the
    // injection point.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IBasePresenter> create(ChangeCoinModule module) {
    return new ChangeCoinModule_ProvidePresenterFactory(module);
  }
}
