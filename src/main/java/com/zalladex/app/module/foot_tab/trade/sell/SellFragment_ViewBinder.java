/*
 * Butter Knife entry point that binds a SellFragment by creating its view binding for the given
 * source.
 */
package com.zalladex.app.module.foot_tab.trade.sell;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SellFragment_ViewBinder implements ViewBinder<SellFragment> {
  @Override
  public Unbinder bind(Finder finder, SellFragment target, Object source) {
    return new SellFragment_ViewBinding<>(target, finder, source);
  }
}
