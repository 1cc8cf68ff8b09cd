/*
 * ButterKnife binder for RealNameActivity3: bind returns a RealNameActivity3_ViewBinding, which
 * looks up the activity's views in source through the Finder.
 */
package com.zalladex.app.module.foot_tab.my.realname;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RealNameActivity3_ViewBinder implements ViewBinder<RealNameActivity3> {
  @Override
  public Unbinder bind(Finder finder, RealNameActivity3 target, Object source) {
    return new RealNameActivity3_ViewBinding<>(target, finder, source);
  }
}
