/*
 * Butter Knife entry point for ForgetPassActivity: bind passes target, finder and source to
 * ForgetPassActivity_ViewBinding and returns it as the Unbinder.
 */
package com.zalladex.app.module.login_register.forgetPassword;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetPassActivity_ViewBinder implements ViewBinder<ForgetPassActivity> {
  @Override public Unbinder bind(Finder finder, ForgetPassActivity target, Object source) {
    return new ForgetPassActivity_ViewBinding<>(target, finder, source);
  }
}
