/*
 * Butter Knife binder for MarketChildFragment. bind creates a MarketChildFragment_ViewBinding for
 * the target and returns it as the Unbinder used to release the bindings.
 */
package com.zalladex.app.module.foot_tab.market.child;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MarketChildFragment_ViewBinder implements ViewBinder<MarketChildFragment> {
  @Override
  public Unbinder bind(Finder finder, MarketChildFragment target, Object source) {
    return new MarketChildFragment_ViewBinding<>(target, finder, source);
  }
}
