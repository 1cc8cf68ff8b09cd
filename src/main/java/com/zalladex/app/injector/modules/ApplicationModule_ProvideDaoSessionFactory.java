/*
 * Supplies a DaoSession by calling ApplicationModule.provideDaoSession each time get() runs. A
 * null return is turned into a NullPointerException carrying the message shown.
 */
package com.zalladex.app.injector.modules;

import com.zalladex.app.local.table.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideDaoSessionFactory implements Factory<DaoSession> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDaoSessionFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DaoSession get() {
    // No caching happens here, so any reuse of one session comes from a scope wrapper placed
    // around this factory.
    return Preconditions.checkNotNull(
        module.provideDaoSession(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DaoSession> create(ApplicationModule module) {
    return new ApplicationModule_ProvideDaoSessionFactory(module);
  }
}
