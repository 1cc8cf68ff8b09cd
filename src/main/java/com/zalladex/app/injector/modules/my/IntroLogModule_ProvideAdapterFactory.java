/*
 * Wraps IntroLogModule.provideAdapter() as a Dagger Factory for the raw BaseQuickAdapter type.
 * Each get() calls the module again.
 */
package com.zalladex.app.injector.modules.my;

import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntroLogModule_ProvideAdapterFactory implements Factory<BaseQuickAdapter> {
  private final IntroLogModule module;

  public IntroLogModule_ProvideAdapterFactory(IntroLogModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseQuickAdapter get() {
    // A null adapter from the module throws a NullPointerException carrying this message instead
    // of being handed out.
    return Preconditions.checkNotNull(
        module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseQuickAdapter> create(IntroLogModule module) {
    return new IntroLogModule_ProvideAdapterFactory(module);
  }
}
