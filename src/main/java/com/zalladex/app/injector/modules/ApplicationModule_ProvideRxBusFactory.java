/*
 * Feeds ApplicationModule's RxBus into the graph through Dagger's Factory interface.
 */
package com.zalladex.app.injector.modules;

import com.zalladex.app.rxbus.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideRxBusFactory implements Factory<RxBus> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRxBusFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RxBus get() {
    // provideRxBus returns the single bus built in the ApplicationModule constructor, so every
    // get() hands out that same bus even though this factory caches nothing.
    return Preconditions.checkNotNull(
        module.provideRxBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxBus> create(ApplicationModule module) {
    return new ApplicationModule_ProvideRxBusFactory(module);
  }
}
