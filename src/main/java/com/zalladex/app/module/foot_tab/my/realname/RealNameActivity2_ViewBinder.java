/*
 * ButterKnife binder for RealNameActivity2: bind returns a RealNameActivity2_ViewBinding, which
 * looks up the activity's views in source through the Finder.
 */
package com.zalladex.app.module.foot_tab.my.realname;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RealNameActivity2_ViewBinder implements ViewBinder<RealNameActivity2> {
  @Override
  public Unbinder bind(Finder finder, RealNameActivity2 target, Object source) {
    return new RealNameActivity2_ViewBinding<>(target, finder, source);
  }
}
