/*
 * Creates the ChangeLoginPassActivity binding, whose constructor performs every view lookup; the
 * returned Unbinder undoes them.
 */
package com.zalladex.app.module.foot_tab.my.SecurityCenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeLoginPassActivity_ViewBinder implements ViewBinder<ChangeLoginPassActivity> {
  @Override
  public Unbinder bind(Finder finder, ChangeLoginPassActivity target, Object source) {
    return new ChangeLoginPassActivity_ViewBinding<>(target, finder, source);
  }
}
