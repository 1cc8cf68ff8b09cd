/*
 * Binds a KlineActivity by returning a new KlineActivity_ViewBinding built from the target, finder
 * and source as its Unbinder.
 */
package com.zalladex.app.module.kline;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KlineActivity_ViewBinder implements ViewBinder<KlineActivity> {
  @Override public Unbinder bind(Finder finder, KlineActivity target, Object source) {
    return new KlineActivity_ViewBinding<>(target, finder, source);
  }
}
