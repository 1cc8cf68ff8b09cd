/*
 * Butter Knife entry point for ChooseAreaCodeActivity: bind creates the binding that fills the
 * activity's view fields and returns it as the Unbinder that later releases them.
 */
package com.zalladex.app.module.login_register;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseAreaCodeActivity_ViewBinder implements ViewBinder<ChooseAreaCodeActivity> {
  @Override public Unbinder bind(Finder finder, ChooseAreaCodeActivity target, Object source) {
    return new ChooseAreaCodeActivity_ViewBinding<>(target, finder, source);
  }
}
