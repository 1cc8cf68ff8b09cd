/*
 * Wraps UserLogModule.providePresenter() as a Dagger Factory<IBasePresenter>. Each get() asks the
 * stored module and refuses a null presenter.
 */
package com.zalladex.app.injector.modules.my;

import com.zalladex.app.module.base.IBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserLogModule_ProvidePresenterFactory implements Factory<IBasePresenter> {
  private final UserLogModule module;

  public UserLogModule_ProvidePresenterFactory(UserLogModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IBasePresenter get() {
    // A null result throws a NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IBasePresenter> create(UserLogModule module) {
    return new UserLogModule_ProvidePresenterFactory(module);
  }
}
