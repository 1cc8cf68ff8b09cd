/*
 * Gives Butter Knife its entry point for BalanceHqSubmitActivity. bind creates a
 * BalanceHqSubmitActivity_ViewBinding from the target, finder and source and returns it as the
 * Unbinder.
 */
package com.zalladex.app.module.foot_tab.funds.licai.hq;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BalanceHqSubmitActivity_ViewBinder implements ViewBinder<BalanceHqSubmitActivity> {
  @Override
  public Unbinder bind(Finder finder, BalanceHqSubmitActivity target, Object source) {
    return new BalanceHqSubmitActivity_ViewBinding<>(target, finder, source);
  }
}
