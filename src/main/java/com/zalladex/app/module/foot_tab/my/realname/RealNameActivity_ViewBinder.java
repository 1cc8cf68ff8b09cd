/*
 * ButterKnife binder for RealNameActivity: bind returns a RealNameActivity_ViewBinding, which
 * looks up the activity's views in source through the Finder.
 */
package com.zalladex.app.module.foot_tab.my.realname;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RealNameActivity_ViewBinder implements ViewBinder<RealNameActivity> {
  @Override
  public Unbinder bind(Finder finder, RealNameActivity target, Object source) {
    return new RealNameActivity_ViewBinding<>(target, finder, source);
  }
}
