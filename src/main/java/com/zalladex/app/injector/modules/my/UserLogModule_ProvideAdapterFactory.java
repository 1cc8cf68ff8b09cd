/*
 * Wraps UserLogModule.provideAdapter() as a Dagger Factory for the raw BaseQuickAdapter type. Each
 * get() calls the module again.
 */
package com.zalladex.app.injector.modules.my;

import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserLogModule_ProvideAdapterFactory implements Factory<BaseQuickAdapter> {
  private final UserLogModule module;

  public UserLogModule_ProvideAdapterFactory(UserLogModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseQuickAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the Factory interface type, so callers depend only on Factory<BaseQuickAdapter> and
   * not on this class.
   */
  public static Factory<BaseQuickAdapter> create(UserLogModule module) {
    return new UserLogModule_ProvideAdapterFactory(module);
  }
}
