/*
 * Builds an HqShouYiActivity binding and returns it as the Unbinder used to release that
 * activity's views.
 */
package com.zalladex.app.module.foot_tab.funds.licai.hq;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HqShouYiActivity_ViewBinder implements ViewBinder<HqShouYiActivity> {
  @Override
  public Unbinder bind(Finder finder, HqShouYiActivity target, Object source) {
    return new HqShouYiActivity_ViewBinding<>(target, finder, source);
  }
}
