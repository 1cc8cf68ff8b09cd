/*
 * Adapts MarketMainModule.provideViewPagerAdapter() to Dagger's Factory<ViewPagerAdapter>. Every
 * get() calls the module anew, and nothing is cached here.
 */
package com.zalladex.app.injector.modules.market;

import com.zalladex.app.adapter.ViewPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketMainModule_ProvideViewPagerAdapterFactory implements Factory<ViewPagerAdapter> {
  private final MarketMainModule module;

  public MarketMainModule_ProvideViewPagerAdapterFactory(MarketMainModule module) {
    // This null check happens only with Java assertions enabled. Without them, a null module fails
    // at the first get() instead.
    assert module != null;
    this.module = module;
  }

  @Override
  public ViewPagerAdapter get() {
    return Preconditions.checkNotNull(
        module.provideViewPagerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewPagerAdapter> create(MarketMainModule module) {
    return new MarketMainModule_ProvideViewPagerAdapterFactory(module);
  }
}
