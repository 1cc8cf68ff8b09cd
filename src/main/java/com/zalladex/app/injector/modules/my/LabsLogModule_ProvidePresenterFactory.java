/*
 * Wraps LabsLogModule.providePresenter() as a Dagger Factory<IBasePresenter>. Each get() calls the
 * module anew and refuses a null result.
 */
package com.zalladex.app.injector.modules.my;

import com.zalladex.app.module.base.IBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LabsLogModule_ProvidePresenterFactory implements Factory<IBasePresenter> {
  private final LabsLogModule module;

  public LabsLogModule_ProvidePresenterFactory(LabsLogModule module) {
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
  public static Factory<IBasePresenter> create(LabsLogModule module) {
    return new LabsLogModule_ProvidePresenterFactory(module);
  }
}
