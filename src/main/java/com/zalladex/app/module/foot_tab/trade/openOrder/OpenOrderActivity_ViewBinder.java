/*
 * Butter Knife entry point that binds an OpenOrderActivity by constructing its view binding,
 * returned as the Unbinder that later releases the views.
 */
package com.zalladex.app.module.foot_tab.trade.openOrder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OpenOrderActivity_ViewBinder implements ViewBinder<OpenOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, OpenOrderActivity target, Object source) {
    return new OpenOrderActivity_ViewBinding<>(target, finder, source);
  }
}
