/*
 * Binds views for SecurityStrategyDetailActivity by passing the target, Finder and source to a new
 * SecurityStrategyDetailActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.zalladex.app.module.foot_tab.my.SecurityCenter.securitystrategy;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SecurityStrategyDetailActivity_ViewBinder implements ViewBinder<SecurityStrategyDetailActivity> {
  @Override
  public Unbinder bind(final Finder finder, final SecurityStrategyDetailActivity target,
      Object source) {
    return new SecurityStrategyDetailActivity_ViewBinding<>(target, finder, source);
  }
}
