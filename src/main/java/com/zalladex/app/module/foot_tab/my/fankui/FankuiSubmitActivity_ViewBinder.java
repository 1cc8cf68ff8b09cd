/*
 * Factory that ButterKnife calls for FankuiSubmitActivity. bind returns a new
 * FankuiSubmitActivity_ViewBinding, whose constructor finds the views and wires their click
 * listeners.
 */
package com.zalladex.app.module.foot_tab.my.fankui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FankuiSubmitActivity_ViewBinder implements ViewBinder<FankuiSubmitActivity> {
  @Override
  public Unbinder bind(Finder finder, FankuiSubmitActivity target, Object source) {
    return new FankuiSubmitActivity_ViewBinding<>(target, finder, source);
  }
}
