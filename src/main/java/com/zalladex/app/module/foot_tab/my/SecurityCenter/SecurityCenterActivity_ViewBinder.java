/*
 * Hands view binding for a SecurityCenterActivity to a new SecurityCenterActivity_ViewBinding
 * built from the target, finder and source, returned as its Unbinder.
 */
package com.zalladex.app.module.foot_tab.my.SecurityCenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SecurityCenterActivity_ViewBinder implements ViewBinder<SecurityCenterActivity> {
  @Override
  public Unbinder bind(Finder finder, SecurityCenterActivity target, Object source) {
    return new SecurityCenterActivity_ViewBinding<>(target, finder, source);
  }
}
