/*
 * Adapts MarketChildModule.providePresenter() to Dagger's Factory<IBasePresenter>. Each get() asks
 * the stored module for a presenter and returns it only if it is non-null.
 */
package com.zalladex.app.injector.modules.market;

import com.zalladex.app.module.base.IBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketChildModule_ProvidePresenterFactory implements Factory<IBasePresenter> {
  private final MarketChildModule module;

  public MarketChildModule_ProvidePresenterFactory(MarketChildModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IBasePresenter get() {
    // A null result throws a NullPointerException with the message below instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IBasePresenter> create(MarketChildModule module) {
    return new MarketChildModule_ProvidePresenterFactory(module);
  }
}
