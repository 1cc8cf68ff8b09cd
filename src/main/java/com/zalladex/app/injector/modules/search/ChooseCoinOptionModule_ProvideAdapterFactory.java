/*
 * Wraps ChooseCoinOptionModule.provideAdapter() as a Dagger Factory for the raw BaseQuickAdapter
 * type. Each get() delegates to the stored module.
 */
package com.zalladex.app.injector.modules.search;

import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseCoinOptionModule_ProvideAdapterFactory implements Factory<BaseQuickAdapter> {
  private final ChooseCoinOptionModule module;

  public ChooseCoinOptionModule_ProvideAdapterFactory(ChooseCoinOptionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseQuickAdapter get() {
    // If the module returns null, this throws a NullPointerException carrying the message below
    // instead of returning null.
    return Preconditions.checkNotNull(
        module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseQuickAdapter> create(ChooseCoinOptionModule module) {
    return new ChooseCoinOptionModule_ProvideAdapterFactory(module);
  }
}
