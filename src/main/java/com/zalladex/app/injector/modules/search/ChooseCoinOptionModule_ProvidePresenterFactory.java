/*
 * Wraps ChooseCoinOptionModule.providePresenter() as a Dagger Factory<IBasePresenter>. Each get()
 * asks the module held since construction.
 */
package com.zalladex.app.injector.modules.search;

import com.zalladex.app.module.base.IBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseCoinOptionModule_ProvidePresenterFactory implements Factory<IBasePresenter> {
  private final ChooseCoinOptionModule module;

  public ChooseCoinOptionModule_ProvidePresenterFactory(ChooseCoinOptionModule module) {
    // This null check happens only with Java assertions enabled. Otherwise a null module fails
    // later, when get() calls providePresenter() on it.
    assert module != null;
    this.module = module;
  }

  @Override
  public IBasePresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IBasePresenter> create(ChooseCoinOptionModule module) {
    return new ChooseCoinOptionModule_ProvidePresenterFactory(module);
  }
}
