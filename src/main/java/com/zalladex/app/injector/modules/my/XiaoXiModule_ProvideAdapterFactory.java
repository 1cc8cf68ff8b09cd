/*
 * Wraps XiaoXiModule.provideAdapter() as a Dagger Factory for the raw BaseQuickAdapter type. Each
 * get() calls the module again.
 */
package com.zalladex.app.injector.modules.my;

import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class XiaoXiModule_ProvideAdapterFactory implements Factory<BaseQuickAdapter> {
  private final XiaoXiModule module;

  public XiaoXiModule_ProvideAdapterFactory(XiaoXiModule module) {
    // This check runs only with Java assertions enabled. Without them, a null module fails with a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseQuickAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseQuickAdapter> create(XiaoXiModule module) {
    return new XiaoXiModule_ProvideAdapterFactory(module);
  }
}
