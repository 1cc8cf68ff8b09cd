/*
 * ButterKnife binder for RealNameActivity1: bind returns a RealNameActivity1_ViewBinding, which
 * looks up the activity's views in source through the Finder.
 */
package com.zalladex.app.module.foot_tab.my.realname;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RealNameActivity1_ViewBinder implements ViewBinder<RealNameActivity1> {
  @Override
  public Unbinder bind(Finder finder, RealNameActivity1 target, Object source) {
    return new RealNameActivity1_ViewBinding<>(target, finder, source);
  }
}
