/*
 * Butter Knife entry point that binds a TradeMainFragment by constructing its view binding, which
 * is returned as the Unbinder later used to release the views.
 */
package com.zalladex.app.module.foot_tab.trade.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TradeMainFragment_ViewBinder implements ViewBinder<TradeMainFragment> {
  @Override
  public Unbinder bind(Finder finder, TradeMainFragment target, Object source) {
    return new TradeMainFragment_ViewBinding<>(target, finder, source);
  }
}
