/*
 * Adapts MyOptionModule.providePresenter() to Dagger's Factory<IBasePresenter>. Each get()
 * delegates to the module held since construction.
 */
package com.zalladex.app.injector.modules.market;

import com.zalladex.app.module.base.IBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOptionModule_ProvidePresenterFactory implements Factory<IBasePresenter> {
  private final MyOptionModule module;

  public MyOptionModule_ProvidePresenterFactory(MyOptionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IBasePresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that matches the constructor but is typed as the Factory interface, hiding
   * this class from callers.
   */
  public static Factory<IBasePresenter> create(MyOptionModule module) {
    return new MyOptionModule_ProvidePresenterFactory(module);
  }
}
