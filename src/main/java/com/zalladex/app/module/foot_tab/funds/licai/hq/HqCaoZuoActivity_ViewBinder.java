/*
 * Creates the binding for an HqCaoZuoActivity and returns it as the Unbinder that later releases
 * its views.
 */
package com.zalladex.app.module.foot_tab.funds.licai.hq;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HqCaoZuoActivity_ViewBinder implements ViewBinder<HqCaoZuoActivity> {
  @Override
  public Unbinder bind(Finder finder, HqCaoZuoActivity target, Object source) {
    return new HqCaoZuoActivity_ViewBinding<>(target, finder, source);
  }
}
