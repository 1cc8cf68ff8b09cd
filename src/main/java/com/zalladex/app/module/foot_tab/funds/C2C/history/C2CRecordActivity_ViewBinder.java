/*
 * ButterKnife entry point for C2CRecordActivity: bind builds its view binding and returns it to
 * the caller as the Unbinder.
 */
package com.zalladex.app.module.foot_tab.funds.C2C.history;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class C2CRecordActivity_ViewBinder implements ViewBinder<C2CRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, C2CRecordActivity target, Object source) {
    return new C2CRecordActivity_ViewBinding<>(target, finder, source);
  }
}
