/*
 * Gives ButterKnife a factory for SettingsActivity: bind builds a SettingsActivity_ViewBinding for
 * the target and returns it as its Unbinder.
 */
package com.zalladex.app.module.foot_tab.my.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingsActivity_ViewBinder implements ViewBinder<SettingsActivity> {
  @Override
  public Unbinder bind(Finder finder, SettingsActivity target, Object source) {
    return new SettingsActivity_ViewBinding<>(target, finder, source);
  }
}
