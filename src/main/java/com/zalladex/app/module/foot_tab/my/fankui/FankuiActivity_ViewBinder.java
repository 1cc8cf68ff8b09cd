/*
 * Gives ButterKnife a factory for FankuiActivity: bind hands the finder, target and source to a
 * new FankuiActivity_ViewBinding and returns it.
 */
package com.zalladex.app.module.foot_tab.my.fankui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FankuiActivity_ViewBinder implements ViewBinder<FankuiActivity> {
  @Override
  public Unbinder bind(Finder finder, FankuiActivity target, Object source) {
    return new FankuiActivity_ViewBinding<>(target, finder, source);
  }
}
