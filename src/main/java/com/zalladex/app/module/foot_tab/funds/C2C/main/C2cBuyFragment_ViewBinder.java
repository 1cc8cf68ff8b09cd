/*
 * Connects ButterKnife to C2cBuyFragment: every bind call returns a new C2cBuyFragment_ViewBinding
 * for that target and view source.
 */
package com.zalladex.app.module.foot_tab.funds.C2C.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class C2cBuyFragment_ViewBinder implements ViewBinder<C2cBuyFragment> {
  @Override
  public Unbinder bind(final Finder finder, final C2cBuyFragment target, Object source) {
    return new C2cBuyFragment_ViewBinding<>(target, finder, source);
  }
}
