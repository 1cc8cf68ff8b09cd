/*
 * Butter Knife entry point that binds a ChengjiaoFragment by creating its view binding for the
 * given source.
 */
package com.zalladex.app.module.kline;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChengjiaoFragment_ViewBinder
    implements ViewBinder<ChengjiaoFragment> {
  @Override
  public Unbinder bind(Finder finder, ChengjiaoFragment target, Object source) {
    return new ChengjiaoFragment_ViewBinding<>(target, finder, source);
  }
}
