/*
 * Builds the Butter Knife binding for HomeFragment by passing target, finder and source to
 * HomeFragment_ViewBinding, which is returned as the Unbinder.
 */
package com.zalladex.app.module.foot_tab.home.child;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFragment_ViewBinder implements ViewBinder<HomeFragment> {
  @Override public Unbinder bind(Finder finder, HomeFragment target, Object source) {
    return new HomeFragment_ViewBinding<>(target, finder, source);
  }
}
