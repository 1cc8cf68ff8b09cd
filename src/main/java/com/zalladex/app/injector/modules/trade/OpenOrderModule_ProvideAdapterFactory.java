/*
 * Wraps OpenOrderModule.provideAdapter() as a Dagger Factory for the raw BaseQuickAdapter type.
 * Each get() delegates to the stored module.
 */
package com.zalladex.app.injector.modules.trade;

import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpenOrderModule_ProvideAdapterFactory implements Factory<BaseQuickAdapter> {
  private final OpenOrderModule module;

  public OpenOrderModule_ProvideAdapterFactory(OpenOrderModule module) {
    // This check runs only with Java assertions enabled. Without them, a null module throws a
    // NullPointerException at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseQuickAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseQuickAdapter> create(OpenOrderModule module) {
    return new OpenOrderModule_ProvideAdapterFactory(module);
  }
}
