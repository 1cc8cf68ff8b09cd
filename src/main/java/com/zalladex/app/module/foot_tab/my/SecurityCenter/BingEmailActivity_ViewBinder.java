/*
 * Binds a BingEmailActivity by building a BingEmailActivity_ViewBinding for the given target and
 * source. The returned Unbinder later releases those views.
 */
package com.zalladex.app.module.foot_tab.my.SecurityCenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BingEmailActivity_ViewBinder implements ViewBinder<BingEmailActivity> {
  @Override public Unbinder bind(Finder finder, BingEmailActivity target, Object source) {
    return new BingEmailActivity_ViewBinding<>(target, finder, source);
  }
}
