/*
 * Creates a `DqShouYiActivity_ViewBinding` for the target and source, and returns it as the
 * `Unbinder` that releases those bindings.
 */
package com.zalladex.app.module.foot_tab.funds.licai.dq;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DqShouYiActivity_ViewBinder implements ViewBinder<DqShouYiActivity> {
  @Override 
  public Unbinder bind(Finder finder, DqShouYiActivity target, Object source) {
    return new DqShouYiActivity_ViewBinding<>(target, finder, source);
  }
}
