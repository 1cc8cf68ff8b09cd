/*
 * Butter Knife factory that binds the activity's views and click handlers by creating a
 * BindGoogleauthActivity_ViewBinding for the given target and source.
 */
package com.zalladex.app.module.foot_tab.my.SecurityCenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindGoogleauthActivity_ViewBinder implements ViewBinder<BindGoogleauthActivity> {
  @Override public Unbinder bind(Finder finder, BindGoogleauthActivity target, Object source) {
    return new BindGoogleauthActivity_ViewBinding<>(target, finder, source);
  }
}
