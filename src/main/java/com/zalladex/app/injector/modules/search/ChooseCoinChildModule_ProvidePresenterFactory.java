/*
 * Wraps ChooseCoinChildModule.providePresenter() as a Dagger Factory<IBasePresenter>. Each get()
 * returns a fresh call's result from the stored module.
 */
package com.zalladex.app.injector.modules.search;

import com.zalladex.app.module.base.IBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseCoinChildModule_ProvidePresenterFactory implements Factory<IBasePresenter> {
  private final ChooseCoinChildModule module;

  public ChooseCoinChildModule_ProvidePresenterFactory(ChooseCoinChildModule module) {
    // The assert runs only with assertions enabled. Otherwise a null module is stored and the
    // first get() throws a NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public IBasePresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IBasePresenter> create(ChooseCoinChildModule module) {
    return new ChooseCoinChildModule_ProvidePresenterFactory(module);
  }
}
