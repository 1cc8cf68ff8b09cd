/*
 * Acts as the Butter Knife binder for AboutUsActivity. bind passes the target, finder and source
 * to AboutUsActivity_ViewBinding, which does the lookups and is returned as the Unbinder.
 */
package com.zalladex.app.module.foot_tab.my.aboutus;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutUsActivity_ViewBinder implements ViewBinder<AboutUsActivity> {
  @Override
  public Unbinder bind(Finder finder, AboutUsActivity target, Object source) {
    return new AboutUsActivity_ViewBinding<>(target, finder, source);
  }
}
