/*
 * Connects ButterKnife to C2CMainActivity: every bind call returns a new
 * C2CMainActivity_ViewBinding for that target and view source.
 */
package com.zalladex.app.module.foot_tab.funds.C2C.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class C2CMainActivity_ViewBinder implements ViewBinder<C2CMainActivity> {
  @Override
  public Unbinder bind(final Finder finder, final C2CMainActivity target, Object source) {
    return new C2CMainActivity_ViewBinding<>(target, finder, source);
  }
}
