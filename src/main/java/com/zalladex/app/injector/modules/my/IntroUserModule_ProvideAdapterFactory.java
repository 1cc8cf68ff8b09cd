/*
 * Wraps IntroUserModule.provideAdapter() as a Dagger Factory for the raw BaseQuickAdapter type.
 * Each get() calls the module again.
 */
package com.zalladex.app.injector.modules.my;

import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntroUserModule_ProvideAdapterFactory implements Factory<BaseQuickAdapter> {
  private final IntroUserModule module;

  public IntroUserModule_ProvideAdapterFactory(IntroUserModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseQuickAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the Factory interface type, so callers see only Factory<BaseQuickAdapter> and not this
   * class.
   */
  public static Factory<BaseQuickAdapter> create(IntroUserModule module) {
    return new IntroUserModule_ProvideAdapterFactory(module);
  }
}
