/*
 * Wraps IntroLogModule.providePresenter() as a Dagger Factory<IBasePresenter>. Each get() returns
 * whatever the stored module builds, if non-null.
 */
package com.zalladex.app.injector.modules.my;

import com.zalladex.app.module.base.IBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntroLogModule_ProvidePresenterFactory implements Factory<IBasePresenter> {
  private final IntroLogModule module;

  public IntroLogModule_ProvidePresenterFactory(IntroLogModule module) {
    // This check runs only with assertions enabled. Otherwise a null module is stored and surfaces
    // as a NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public IBasePresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IBasePresenter> create(IntroLogModule module) {
    return new IntroLogModule_ProvidePresenterFactory(module);
  }
}
