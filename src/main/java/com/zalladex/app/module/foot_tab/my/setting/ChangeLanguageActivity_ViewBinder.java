/*
 * Gives ButterKnife a factory for ChangeLanguageActivity: bind builds a
 * ChangeLanguageActivity_ViewBinding and returns it as the Unbinder that clears its views.
 */
package com.zalladex.app.module.foot_tab.my.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeLanguageActivity_ViewBinder implements ViewBinder<ChangeLanguageActivity> {
  @Override
  public Unbinder bind(Finder finder, ChangeLanguageActivity target, Object source) {
    return new ChangeLanguageActivity_ViewBinding<>(target, finder, source);
  }
}
