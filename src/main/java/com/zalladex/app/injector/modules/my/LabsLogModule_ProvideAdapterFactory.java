/*
 * Wraps LabsLogModule.provideAdapter() as a Dagger Factory for the raw BaseQuickAdapter type. Each
 * get() delegates to the stored module.
 */
package com.zalladex.app.injector.modules.my;

import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LabsLogModule_ProvideAdapterFactory implements Factory<BaseQuickAdapter> {
  private final LabsLogModule module;

  public LabsLogModule_ProvideAdapterFactory(LabsLogModule module) {
    // This null check runs only with Java assertions enabled. Otherwise a null module fails on the
    // first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseQuickAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseQuickAdapter> create(LabsLogModule module) {
    return new LabsLogModule_ProvideAdapterFactory(module);
  }
}
