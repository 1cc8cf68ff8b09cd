/*
 * Binds views for SecurityStrategyActivity by passing the target, Finder and source to a new
 * SecurityStrategyActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.zalladex.app.module.foot_tab.my.SecurityCenter.securitystrategy;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SecurityStrategyActivity_ViewBinder implements ViewBinder<SecurityStrategyActivity> {
  @Override
  public Unbinder bind(final Finder finder, final SecurityStrategyActivity target, Object source) {
    return new SecurityStrategyActivity_ViewBinding<>(target, finder, source);
  }
}
