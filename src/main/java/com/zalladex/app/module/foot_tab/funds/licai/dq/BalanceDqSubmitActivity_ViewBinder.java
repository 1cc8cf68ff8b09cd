/*
 * ButterKnife entry point that creates a BalanceDqSubmitActivity_ViewBinding for the target,
 * binding views from the given source.
 */
package com.zalladex.app.module.foot_tab.funds.licai.dq;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BalanceDqSubmitActivity_ViewBinder implements ViewBinder<BalanceDqSubmitActivity> {
  @Override public Unbinder bind(Finder finder, BalanceDqSubmitActivity target, Object source) {
    return new BalanceDqSubmitActivity_ViewBinding<>(target, finder, source);
  }
}
