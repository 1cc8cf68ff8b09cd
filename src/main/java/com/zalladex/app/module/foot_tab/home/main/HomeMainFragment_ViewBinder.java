/*
 * Butter Knife binder for HomeMainFragment. bind creates a HomeMainFragment_ViewBinding for the
 * target and returns it as the Unbinder used to release the bindings.
 */
package com.zalladex.app.module.foot_tab.home.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeMainFragment_ViewBinder implements ViewBinder<HomeMainFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeMainFragment target, Object source) {
    return new HomeMainFragment_ViewBinding<>(target, finder, source);
  }
}
