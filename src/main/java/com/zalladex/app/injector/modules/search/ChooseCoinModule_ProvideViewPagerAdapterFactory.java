/*
 * Wraps ChooseCoinModule.provideViewPagerAdapter() as a Dagger Factory<ViewPagerAdapter>. Each
 * get() calls the module again and caches nothing.
 */
package com.zalladex.app.injector.modules.search;

import com.zalladex.app.adapter.ViewPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseCoinModule_ProvideViewPagerAdapterFactory implements Factory<ViewPagerAdapter> {
  private final ChooseCoinModule module;

  public ChooseCoinModule_ProvideViewPagerAdapterFactory(ChooseCoinModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ViewPagerAdapter get() {
    return Preconditions.checkNotNull(
        module.provideViewPagerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the Factory interface type, so callers depend only on Factory<ViewPagerAdapter> and
   * not on this class.
   */
  public static Factory<ViewPagerAdapter> create(ChooseCoinModule module) {
    return new ChooseCoinModule_ProvideViewPagerAdapterFactory(module);
  }
}
