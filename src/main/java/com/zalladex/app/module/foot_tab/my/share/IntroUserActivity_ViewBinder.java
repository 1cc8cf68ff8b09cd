/*
 * Hands binding of IntroUserActivity's views to IntroUserActivity_ViewBinding and returns it as
 * the Unbinder.
 */
package com.zalladex.app.module.foot_tab.my.share;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IntroUserActivity_ViewBinder implements ViewBinder<IntroUserActivity> {
  @Override
  public Unbinder bind(Finder finder, IntroUserActivity target, Object source) {
    return new IntroUserActivity_ViewBinding<>(target, finder, source);
  }
}
