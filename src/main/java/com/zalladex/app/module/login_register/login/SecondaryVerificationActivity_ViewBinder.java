/*
 * Gives Butter Knife a factory for the verification screen: bind builds the binding object, which
 * does all view lookups and click wiring.
 */
package com.zalladex.app.module.login_register.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SecondaryVerificationActivity_ViewBinder implements ViewBinder<SecondaryVerificationActivity> {
  @Override public Unbinder bind(Finder finder, SecondaryVerificationActivity target, Object source) {
    return new SecondaryVerificationActivity_ViewBinding<>(target, finder, source);
  }
}
