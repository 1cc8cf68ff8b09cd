/*
 * Gives ButterKnife a binder for CloseOrderActivity: each bind call returns a new
 * CloseOrderActivity_ViewBinding, which serves as the Unbinder.
 */
package com.zalladex.app.module.foot_tab.trade.closedOrder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CloseOrderActivity_ViewBinder implements ViewBinder<CloseOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, CloseOrderActivity target, Object source) {
    return new CloseOrderActivity_ViewBinding<>(target, finder, source);
  }
}
