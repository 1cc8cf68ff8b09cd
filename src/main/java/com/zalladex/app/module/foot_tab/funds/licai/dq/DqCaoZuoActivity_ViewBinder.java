/*
 * Creates a `DqCaoZuoActivity_ViewBinding` for the target and source, and returns it as the
 * `Unbinder` that releases those bindings.
 */
package com.zalladex.app.module.foot_tab.funds.licai.dq;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DqCaoZuoActivity_ViewBinder implements ViewBinder<DqCaoZuoActivity> {
  @Override 
  public Unbinder bind(Finder finder, DqCaoZuoActivity target, Object source) {
    return new DqCaoZuoActivity_ViewBinding<>(target, finder, source);
  }
}
