/*
 * Gives ButterKnife a factory for RealNameNoPassActivity: bind builds a
 * RealNameNoPassActivity_ViewBinding, which is returned as the Unbinder that later clears the
 * views.
 */
package com.zalladex.app.module.foot_tab.my.realname;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RealNameNoPassActivity_ViewBinder implements ViewBinder<RealNameNoPassActivity> {
  @Override
  public Unbinder bind(Finder finder, RealNameNoPassActivity target, Object source) {
    return new RealNameNoPassActivity_ViewBinding<>(target, finder, source);
  }
}
