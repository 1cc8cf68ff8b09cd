/*
 * ButterKnife entry point that binds a FundsMainFragment by creating its
 * FundsMainFragment_ViewBinding for the given finder and source.
 */
package com.zalladex.app.module.foot_tab.funds.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FundsMainFragment_ViewBinder
    implements ViewBinder<FundsMainFragment> {
  @Override
  public Unbinder bind(Finder finder, FundsMainFragment target, Object source) {
    return new FundsMainFragment_ViewBinding<>(target, finder, source);
  }
}
