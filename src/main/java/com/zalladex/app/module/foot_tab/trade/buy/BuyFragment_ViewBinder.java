/*
 * Butter Knife entry point that binds a BuyFragment by creating its BuyFragment_ViewBinding from
 * the finder and source.
 */
package com.zalladex.app.module.foot_tab.trade.buy;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BuyFragment_ViewBinder implements ViewBinder<BuyFragment> {
  @Override
  public Unbinder bind(Finder finder, BuyFragment target, Object source) {
    return new BuyFragment_ViewBinding<>(target, finder, source);
  }
}
