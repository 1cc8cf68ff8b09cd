/*
 * Butter Knife entry point: it builds a C2cSellFragment_ViewBinding for the fragment and view
 * source and returns it as the Unbinder.
 */
package com.zalladex.app.module.foot_tab.funds.C2C.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class C2cSellFragment_ViewBinder implements ViewBinder<C2cSellFragment> {
  @Override
  public Unbinder bind(Finder finder, C2cSellFragment target, Object source) {
    return new C2cSellFragment_ViewBinding<>(target, finder, source);
  }
}
