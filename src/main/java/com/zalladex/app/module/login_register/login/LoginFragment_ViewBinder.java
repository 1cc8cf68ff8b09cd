/*
 * Butter Knife entry point that binds a LoginFragment by creating its LoginFragment_ViewBinding
 * and returning it as the Unbinder.
 */
package com.zalladex.app.module.login_register.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginFragment_ViewBinder implements ViewBinder<LoginFragment> {
  @Override
  public Unbinder bind(Finder finder, LoginFragment target, Object source) {
    return new LoginFragment_ViewBinding<>(target, finder, source);
  }
}
