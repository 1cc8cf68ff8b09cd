/*
 * Connects ChangeFundsPassActivity to ButterKnife by creating a
 * ChangeFundsPassActivity_ViewBinding for the given target, finder and source.
 */
package com.zalladex.app.module.foot_tab.my.SecurityCenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeFundsPassActivity_ViewBinder implements ViewBinder<ChangeFundsPassActivity> {
  @Override
  public Unbinder bind(Finder finder, ChangeFundsPassActivity target, Object source) {
    return new ChangeFundsPassActivity_ViewBinding<>(target, finder, source);
  }
}
