/*
 * ButterKnife binder for LoginVerificationActivity: bind creates a
 * LoginVerificationActivity_ViewBinding that uses the Finder to look up the target's views in
 * source, and returns it as the Unbinder that later releases them.
 */
package com.zalladex.app.module.foot_tab.my.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginVerificationActivity_ViewBinder implements ViewBinder<LoginVerificationActivity> {
  @Override
  public Unbinder bind(Finder finder, LoginVerificationActivity target, Object source) {
    return new LoginVerificationActivity_ViewBinding<>(target, finder, source);
  }
}
