/*
 * Wraps ChooseCoinChildModule.provideAdapter() as a Dagger Factory for the raw BaseQuickAdapter
 * type. Each get() calls the module anew.
 */
package com.zalladex.app.injector.modules.search;

import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseCoinChildModule_ProvideAdapterFactory implements Factory<BaseQuickAdapter> {
  private final ChooseCoinChildModule module;

  public ChooseCoinChildModule_ProvideAdapterFactory(ChooseCoinChildModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseQuickAdapter get() {
    // A null adapter from the module throws a NullPointerException with the message below, so null
    // is never handed out.
    return Preconditions.checkNotNull(
        module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseQuickAdapter> create(ChooseCoinChildModule module) {
    return new ChooseCoinChildModule_ProvideAdapterFactory(module);
  }
}
