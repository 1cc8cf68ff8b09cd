/*
 * Creates the binding that attaches the user-log views to the activity; the returned Unbinder
 * later releases them.
 */
package com.zalladex.app.module.foot_tab.my.SecurityCenter.userlog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserLogActivity_ViewBinder implements ViewBinder<UserLogActivity> {
  @Override
  public Unbinder bind(Finder finder, UserLogActivity target, Object source) {
    return new UserLogActivity_ViewBinding<>(target, finder, source);
  }
}
