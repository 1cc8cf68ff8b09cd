/*
 * Connects BingPhoneActivity to ButterKnife by creating a BingPhoneActivity_ViewBinding for the
 * target, finder and source it is given.
 */
package com.zalladex.app.module.foot_tab.my.SecurityCenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BingPhoneActivity_ViewBinder implements ViewBinder<BingPhoneActivity> {
  @Override
  public Unbinder bind(Finder finder, BingPhoneActivity target, Object source) {
    return new BingPhoneActivity_ViewBinding<>(target, finder, source);
  }
}
